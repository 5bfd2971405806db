package com.evmerel.product.presentation.detail.productdetail.slidergallery

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evmerel.now.product.productdetail.slidergallery.SLIDER_GALLERY_ROUTE
import com.evmerel.now.product.productdetail.slidergallery.SliderGalleryDialogScreen
import com.evmerel.now.product.productdetail.slidergallery.navigateToSliderGallery as navigateToGalleryDialog
import com.evmerel.now.product.productdetail.SliderGalleryItem as GalleryItem

/** The product photos the gallery shows. */
data class SliderGalleryItem(
    val list: List<String> = listOf()
)

/** Opens the photo gallery (the app's slider gallery dialog) on the photo at [index]. */
fun NavController.navigateToSliderGallery(index: Int, item: SliderGalleryItem) {
    navigateToGalleryDialog(index, GalleryItem(item.list))
}

/** The photo gallery: tapping a photo opens it zoomed, the back button closes the gallery. */
fun NavGraphBuilder.sliderGalleryDialog(onImageZoom: (String) -> Unit, goBack: () -> Unit) {
    composable(route = SLIDER_GALLERY_ROUTE) {
        val viewModel = hiltViewModel<SliderGalleryDialogViewModel>()
        val viewState by viewModel.viewState.collectAsState()
        SliderGalleryDialogScreen(
            uiState = viewState.gallery,
            onAction = {},
            onPhotoClick = onImageZoom,
            onBackClick = goBack
        )
    }
}
