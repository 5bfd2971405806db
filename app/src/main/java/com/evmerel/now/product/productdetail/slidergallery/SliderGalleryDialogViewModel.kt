package com.evmerel.now.product.productdetail.slidergallery

import androidx.lifecycle.SavedStateHandle
import com.evmerel.now.core.ui.ext.getObjectFromArgs
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.core.ui.state.UIAction
import com.evmerel.now.core.ui.state.UIState
import com.evmerel.now.product.productdetail.SliderGalleryItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The product photos the gallery shows, null until the view model reads its argument, and the
 * index of the tapped photo it opens on.
 */
data class SliderGalleryDialogScreenState(val photoList: List<String>? = null, val index: Int = 0) : UIState

/** The gallery sends no actions: its view model ignores them. */
interface SliderGalleryDialogScreenAction : UIAction

/** The gallery route's argument: a SliderGalleryArgHolder as URL-encoded JSON. */
const val SLIDER_GALLERY_ARGS = "SLIDER_GALLERY_ARGS"

/** What the gallery is opened with: the photo tapped and the product's photos. */
data class SliderGalleryArgHolder(val index: Int, val item: SliderGalleryItem?)

@HiltViewModel
class SliderGalleryDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    navigationAndEffectService: NavigationAndEffectService,
) : StateViewModel<SliderGalleryDialogScreenState, SliderGalleryDialogScreenAction>(
    initialState = SliderGalleryDialogScreenState(),
    navigationAndEffectService = navigationAndEffectService
) {

    init {
        savedStateHandle.get<String>(SLIDER_GALLERY_ARGS)
            ?.let { getObjectFromArgs<SliderGalleryArgHolder>(it) }
            ?.let { args -> setState { copy(photoList = args.item?.list, index = args.index) } }
    }

    override fun onTriggerAction(action: SliderGalleryDialogScreenAction) {
    }
}
