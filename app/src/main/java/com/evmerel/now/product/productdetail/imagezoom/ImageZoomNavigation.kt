/*
 * Connects the image zoom screen to navigation and draws it. navigateToImageZoom encodes an
 * ImageZoomArgHolder into the route's one path argument. The destination registered by
 * imageZoomDialog gets ImageZoomDialogViewModel, which reads that argument back, and passes the
 * holder's url to ImageZoomDialogScreen. The screen keeps zoom and pan as remembered local state,
 * so they reset whenever the destination leaves composition.
 */
package com.evmerel.now.product.productdetail.imagezoom

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import coil.compose.AsyncImage
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.now.core.ui.ext.putObjectToArgs

const val IMAGE_ZOOM_ARGS = "IMAGE_ZOOM_ARGS"
/**
 * The braces make IMAGE_ZOOM_ARGS a path placeholder, and the same name is the SavedStateHandle
 * key that ImageZoomArgs reads.
 */
const val IMAGE_ZOOM_ROUTE = "IMAGE_ZOOM_ROUTE/{$IMAGE_ZOOM_ARGS}"

fun NavController.navigateToImageZoom(argHolder: ImageZoomArgHolder) {
    // The placeholder text is swapped for the encoded holder, which the view model later
    // URL-decodes as UTF-8 and parses with Gson.
    navigate(IMAGE_ZOOM_ROUTE.replace("{$IMAGE_ZOOM_ARGS}", putObjectToArgs(argHolder)))
}

fun NavGraphBuilder.imageZoomDialog(onDismiss: () -> Unit) {
    composable(route = IMAGE_ZOOM_ROUTE) {
        val viewModel = hiltViewModel<ImageZoomDialogViewModel>()
        // When argHolder is null, url is null, and AsyncImage receives null as its model.
        val viewState by viewModel.viewState.collectAsState()
        ImageZoomDialogScreen(url = viewState.argHolder?.url, onDismiss = onDismiss)
    }
}

/** The picture on a white page; pinching zooms (1x to 5x) and dragging moves it; the cross closes. */
@Composable
fun ImageZoomDialogScreen(url: String?, onDismiss: () -> Unit) {
    // Starts at 1x, the lower bound of the clamp below.
    var scale by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    Box(Modifier.fillMaxSize().background(EvmerelColors.white)) {
        // ContentScale.Fit first fits the whole picture in the box, then graphicsLayer applies the
        // gesture scale and offset on top.
        AsyncImage(
            model = url,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // Each zoom factor multiplies the current scale, which is then clamped. For
                    // example, pinching 4x on a 2x image gives 5x, not 8x, and pinching out below
                    // 1x stops at 1x.
                    detectTransformGestures { _, pan, zoom, _ ->
                        scale = (scale * zoom).coerceIn(1f, 5f)
                        // Back at 1x the offset returns to zero, so the picture recentres. Above
                        // 1x each pan is added without any limit.
                        offset = if (scale == 1f) Offset.Zero else offset + pan
                    }
                }
                .graphicsLayer(scaleX = scale, scaleY = scale, translationX = offset.x, translationY = offset.y)
        )
        // The icon is drawn after the image in the Box, so it stays on top at the top end whatever
        // the zoom.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_CLOSE_BOLD.id),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(16.dp)
                .size(24.dp)
                .clickable { onDismiss() }
        )
    }
}
