/*
 * Defines the closed set of events that the my-opinions screen can send as UIAction values, so
 * that a handler can match them exhaustively with a when expression. Each variant carries only the
 * data for its event, such as product ids, photo URIs, ratings or raw form input.
 */
package com.evmerel.profile.presentation.myopinions

import android.net.Uri
import com.evmerel.local_components.cards.review.evaluations.MyEvaluationItemModel
import com.evmerel.profile.domain.myopinions.CustomerAnswerModel
import com.evmerel.ui.state.UIAction

/**
 * Because the interface is sealed, all variants must stay in this module and package, and adding a
 * variant makes every exhaustive when over this type fail to compile until it gets a branch.
 */
sealed interface MyOpinionsScreenAction : UIAction {
    data class OnClickItem(val productId: Long) : MyOpinionsScreenAction
    /**
     * photos is nullable, so a receiver can tell an absent list apart from an empty one.
     */
    data class OnClickEditOrReEvaluation(val productId: Long, val photos: List<String>?) :
        MyOpinionsScreenAction

    data class OnClickReEvaluation(val myEvaluationItemModel: MyEvaluationItemModel) :
        MyOpinionsScreenAction

    /**
     * The entered height and weight stay as raw typed strings, so any parsing and validation is
     * left to whatever handles this action.
     */
    data class OnClickEditEvaluationButton(
        val isEdit: Boolean,
        val opinionId: String,
        val rating: Float,
        val comment: String,
        val isMaskCustomerData: Boolean,
        val allowSize: Boolean,
        val enteredHeight: String,
        val enteredWeight: String
    ) : MyOpinionsScreenAction

    /**
     * Payload-free events are data objects, which makes them singletons that compare equal and
     * print by name.
     */
    data object ClearAllPhotos : MyOpinionsScreenAction

    data class OnPhotoCaptured(val uri: Uri) : MyOpinionsScreenAction
    /**
     * changeIndex is not range-checked here, so the receiver must make sure it points at an
     * existing photo.
     */
    data class OnChangePhotoCaptured(val changeIndex: Int, val uri: Uri) : MyOpinionsScreenAction
    data class OnPhotoRemoved(val productId: Long, val index: Int) : MyOpinionsScreenAction

    data class OnRatingSelected(val rating: Float) : MyOpinionsScreenAction
    /**
     * The fields mirror OnClickEditEvaluationButton but are keyed by productId instead of
     * opinionId and have no isEdit flag.
     */
    data class OnClickEvaluateButton(
        val productId: Long,
        val comment: String,
        val rating: Float,
        val isMaskCustomerData: Boolean,
        val allowSize: Boolean,
        val enteredHeight: String,
        val enteredWeight: String
    ) : MyOpinionsScreenAction

    data class OnClickMerchant(val merchantId: String) : MyOpinionsScreenAction
    data class OnSelectedSuitability(val customerAnswer: CustomerAnswerModel) :
        MyOpinionsScreenAction

    data class OnSelectedProductQuality(val customerAnswer: CustomerAnswerModel) :
        MyOpinionsScreenAction

    data object ResetComplete : MyOpinionsScreenAction
    data object ResetRemovePhotoSuccess : MyOpinionsScreenAction
    data object OnClearErrorText : MyOpinionsScreenAction
    data class OnLoadImages(val productId: Long) : MyOpinionsScreenAction
    data class SelectedCategoryIdChanged(val categoryId: Int) : MyOpinionsScreenAction

}
