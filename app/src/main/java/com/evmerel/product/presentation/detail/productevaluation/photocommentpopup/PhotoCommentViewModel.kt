package com.evmerel.product.presentation.detail.productevaluation.photocommentpopup

import androidx.lifecycle.SavedStateHandle
import com.evmerel.product.domain.detail.productevaluation.OpinionAndImage
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import com.evmerel.ui.state.UIAction
import com.evmerel.ui.state.UIState
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The photos of a product's reviews and the one the gallery opens at. */
data class PhotoCommentScreenState(
    val photoList: List<OpinionAndImage>? = null,
    val index: Int = 0,
) : UIState

/** What the review photo gallery is opened with. */
data class OpinionPhotoListArgs(
    val photoList: List<OpinionAndImage>?,
    val position: Int,
)

/** The review photo gallery sends no actions: its view model ignores them. */
interface PhotoCommentScreenAction : UIAction

/** The review photo gallery route's argument: an OpinionPhotoListArgs as JSON. */
internal const val OPINION_PHOTO_LIST = "OPINION_PHOTO_LIST"

/** Reads the review photos and the position to open at from the route's argument. */
@HiltViewModel
class PhotoCommentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    navigationAndEffectService: NavigationAndEffectService,
) : StateViewModel<PhotoCommentScreenState, PhotoCommentScreenAction>(
    PhotoCommentScreenState(),
    navigationAndEffectService
) {

    init {
        savedStateHandle.get<String>(OPINION_PHOTO_LIST)
            ?.let { Gson().fromJson(it, OpinionPhotoListArgs::class.java) }
            ?.let { args -> setState { copy(photoList = args.photoList, index = args.position) } }
    }

    override fun onTriggerAction(action: PhotoCommentScreenAction) {
    }
}
