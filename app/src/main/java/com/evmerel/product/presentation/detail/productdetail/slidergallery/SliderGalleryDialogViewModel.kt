package com.evmerel.product.presentation.detail.productdetail.slidergallery

import androidx.lifecycle.SavedStateHandle
import com.evmerel.core.ext.getObjectFromArgs
import com.evmerel.now.product.productdetail.slidergallery.SLIDER_GALLERY_ARGS
import com.evmerel.now.product.productdetail.slidergallery.SliderGalleryArgHolder
import com.evmerel.now.product.productdetail.slidergallery.SliderGalleryDialogScreenState
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import com.evmerel.ui.state.UIAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The gallery sends no actions: its view model ignores them. */
interface SliderGalleryDialogScreenAction : UIAction

/** Reads the product photos the gallery shows from the route's argument. */
@HiltViewModel
class SliderGalleryDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    navigationAndEffectService: NavigationAndEffectService,
) : StateViewModel<SliderGalleryUiState, SliderGalleryDialogScreenAction>(
    SliderGalleryUiState(),
    navigationAndEffectService
) {

    init {
        savedStateHandle.get<String>(SLIDER_GALLERY_ARGS)
            ?.let { getObjectFromArgs<SliderGalleryArgHolder>(it) }
            ?.let { args -> setState { copy(gallery = SliderGalleryDialogScreenState(args.item?.list, args.index)) } }
    }

    override fun onTriggerAction(action: SliderGalleryDialogScreenAction) {
    }
}

/** The gallery's state, in the form the gallery screen draws. */
data class SliderGalleryUiState(
    val gallery: SliderGalleryDialogScreenState = SliderGalleryDialogScreenState()
) : com.evmerel.ui.state.UIState
