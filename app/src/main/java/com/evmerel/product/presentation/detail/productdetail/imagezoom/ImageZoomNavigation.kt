/*
 * Route for the full-screen image zoom. navigateToImageZoom writes an ImageZoomArgHolder into the
 * path with putObjectToArgs. The registered destination shows ImageZoomDialogScreen, with state
 * from ImageZoomDialogViewModel reading the same key back.
 */
package com.evmerel.product.presentation.detail.productdetail.imagezoom

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.evmerel.core.ext.putObjectToArgs

/**
 * Internal so ImageZoomDialogViewModel reads its argument under this exact key.
 */
internal const val IMAGE_ZOOM_ARGS = "IMAGE_ZOOM_ARGS"
private const val IMAGE_ZOOM_ROUTE = "product-image-zoom/{$IMAGE_ZOOM_ARGS}"

/** Opens the zoom dialog on one picture, passed in the route as URL-encoded JSON. */
fun NavController.navigateToImageZoom(argHolder: ImageZoomArgHolder) {
    navigate(IMAGE_ZOOM_ROUTE.replace("{$IMAGE_ZOOM_ARGS}", argHolder.putObjectToArgs()))
}

fun NavGraphBuilder.imageZoomDialog(goBack: () -> Unit) {
    // The argument is nullable, so the destination still opens without one; the dialog then gets a
    // state whose photoUrl is null.
    composable(
        route = IMAGE_ZOOM_ROUTE,
        arguments = listOf(navArgument(IMAGE_ZOOM_ARGS) { type = NavType.StringType; nullable = true }),
    ) {
        val viewModel = hiltViewModel<ImageZoomDialogViewModel>()
        val uiState by viewModel.viewState.collectAsState()
        ImageZoomDialogScreen(uiState = uiState, onBackClick = goBack)
    }
}
