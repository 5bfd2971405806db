/*
 * Holds the picture for the zoom dialog, read once at creation from the IMAGE_ZOOM_ARGS route
 * argument via getObjectFromArgs. Actions are ignored, so the state stays as set here.
 */
package com.evmerel.product.presentation.detail.productdetail.imagezoom

import androidx.lifecycle.SavedStateHandle
import com.evmerel.core.ext.getObjectFromArgs
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import com.evmerel.ui.state.UIAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The zoom dialog sends no actions: its view model ignores them. */
interface ImageZoomDialogScreenAction : UIAction

/** Reads the picture to zoom from the route's argument. */
@HiltViewModel
class ImageZoomDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    navigationAndEffectService: NavigationAndEffectService,
) : StateViewModel<ImageZoomDialogScreenState, ImageZoomDialogScreenAction>(
    ImageZoomDialogScreenState(),
    navigationAndEffectService
) {

    init {
        // Each step is null-checked: a missing argument or a null result from getObjectFromArgs
        // skips setState and leaves photoUrl null.
        savedStateHandle.get<String>(IMAGE_ZOOM_ARGS)
            ?.let { getObjectFromArgs<ImageZoomArgHolder>(it) }
            ?.let { holder -> setState { copy(photoUrl = holder) } }
    }

    override fun onTriggerAction(action: ImageZoomDialogScreenAction) {
    }
}
