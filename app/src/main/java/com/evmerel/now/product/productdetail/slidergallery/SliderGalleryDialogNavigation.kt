/*
 * Opens the product slider gallery. navigateToSliderGallery packs the tapped index and the
 * SliderGalleryItem into one SliderGalleryArgHolder, which becomes the route's path argument. The
 * destination renders SliderGalleryDialogViewModel's state and passes the screen's actions back to
 * it.
 */
package com.evmerel.now.product.productdetail.slidergallery

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evmerel.now.core.ui.ext.putObjectToArgs
import com.evmerel.now.product.productdetail.SliderGalleryItem

const val SLIDER_GALLERY_ROUTE = "SLIDER_GALLERY_ROUTE/{$SLIDER_GALLERY_ARGS}"

fun NavController.navigateToSliderGallery(index: Int, item: SliderGalleryItem) {
    navigate(SLIDER_GALLERY_ROUTE.replace("{$SLIDER_GALLERY_ARGS}", putObjectToArgs(SliderGalleryArgHolder(index, item))))
}

fun NavGraphBuilder.sliderGalleryDialog(onPhotoClick: (String) -> Unit, onBackClick: () -> Unit) {
    composable(route = SLIDER_GALLERY_ROUTE) {
        val viewModel = hiltViewModel<SliderGalleryDialogViewModel>()
        val viewState by viewModel.viewState.collectAsState()
        // Photo taps and back go to the caller. Only onAction reaches the view model, and its
        // onTriggerAction does nothing.
        SliderGalleryDialogScreen(
            uiState = viewState,
            onAction = viewModel::onTriggerAction,
            onPhotoClick = onPhotoClick,
            onBackClick = onBackClick
        )
    }
}
