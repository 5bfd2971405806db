package com.evmerel.now.product.productdetail.opinions.photocommentpopup

import androidx.lifecycle.SavedStateHandle
import com.evmerel.now.core.ui.ext.getObjectFromArgs
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.core.ui.state.UIAction
import com.evmerel.now.core.ui.state.UIState
import com.evmerel.now.product.domain.productdetail.opinions.OpinionAndImage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The photos of a product's reviews and the one the gallery opens at. */
data class PhotoCommentScreenState(
    val photoList: List<OpinionAndImage>? = null,
    val index: Int = 0,
) : UIState

/** The photo gallery sends no actions: its view model ignores them. */
interface PhotoCommentScreenAction : UIAction

/** The photo gallery route's argument: an OpinionPhotoListArgs as URL-encoded JSON. */
const val OPINION_PHOTO_LIST_ARGS = "OPINION_PHOTO_LIST_ARGS"

/** What the review photo gallery is opened with. */
data class OpinionPhotoListArgs(
    val photoList: List<OpinionAndImage>?,
    val position: Int,
)

@HiltViewModel
class PhotoCommentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    navigationAndEffectService: NavigationAndEffectService,
) : StateViewModel<PhotoCommentScreenState, PhotoCommentScreenAction>(
    PhotoCommentScreenState(),
    navigationAndEffectService
) {

    init {
        savedStateHandle.get<String>(OPINION_PHOTO_LIST_ARGS)
            ?.let { getObjectFromArgs<OpinionPhotoListArgs>(it) }
            ?.let { args -> setState { copy(photoList = args.photoList, index = args.position) } }
    }

    override fun onTriggerAction(action: PhotoCommentScreenAction) {
    }
}
