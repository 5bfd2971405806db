/*
 * Holds the state of the merchant review photo gallery. At construction the view model takes the
 * JSON argument from SavedStateHandle, parses it with Gson into MerchantOpinionPhotoListArgs, and
 * copies its list and position into MerchantPhotoCommentScreenState. This class changes the state
 * only in init, because onTriggerAction ignores every action.
 */
package com.evmerel.product.presentation.listing.merchant.info.evaluations.photocommentpopup

import androidx.lifecycle.SavedStateHandle
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantOpinionAndImage
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import com.evmerel.ui.state.UIAction
import com.evmerel.ui.state.UIState
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The photos of a merchant's reviews and the one the gallery opens at. */
data class MerchantPhotoCommentScreenState(
    val photoList: List<MerchantOpinionAndImage>? = null,
    val index: Int = 0,
) : UIState

sealed interface MerchantPhotoCommentScreenAction : UIAction

/** What the merchant review photo gallery is opened with. */
data class MerchantOpinionPhotoListArgs(
    val photoList: List<MerchantOpinionAndImage>?,
    val position: Int,
)

/** The navigation argument that carries MerchantOpinionPhotoListArgs as JSON. */
internal const val MERCHANT_OPINION_PHOTO_LIST = "MERCHANT_OPINION_PHOTO_LIST"

@HiltViewModel
class MerchantPhotoCommentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    navigationAndEffectService: NavigationAndEffectService,
) : StateViewModel<MerchantPhotoCommentScreenState, MerchantPhotoCommentScreenAction>(
    MerchantPhotoCommentScreenState(),
    navigationAndEffectService
) {

    /**
     * Without the argument the state keeps its defaults: a null list and index 0. The position is
     * copied as is and is not checked against the list size.
     */
    init {
        // Gson throws on malformed JSON, which fails construction. A result of null from fromJson
        // skips the second let and leaves the defaults.
        savedStateHandle.get<String>(MERCHANT_OPINION_PHOTO_LIST)
            ?.let { Gson().fromJson(it, MerchantOpinionPhotoListArgs::class.java) }
            ?.let { args -> setState { copy(photoList = args.photoList, index = args.position) } }
    }

    /**
     * Does nothing for any action, so the state set in init is final.
     */
    override fun onTriggerAction(action: MerchantPhotoCommentScreenAction) {
    }
}
