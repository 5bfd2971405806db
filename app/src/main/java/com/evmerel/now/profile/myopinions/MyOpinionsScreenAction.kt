/*
 * Declares the closed set of actions this screen sends as UIAction values. Data classes carry the
 * values each action needs, while data objects carry none and are single shared instances.
 */
package com.evmerel.now.profile.myopinions

import android.net.Uri
import com.evmerel.now.core.ui.state.UIAction
import com.evmerel.now.features.profile.domain.myopinions.CustomerAnswerModel

/**
 * Because the interface is sealed, every implementation is listed here, so a when over it can be
 * exhaustive without an else branch.
 */
sealed interface MyOpinionsScreenAction: UIAction {
    data class SelectedCategoryIdChanged(val categoryId: Int): MyOpinionsScreenAction
    data class OnRatingSelected(val rating: Float): MyOpinionsScreenAction
    data object GetAddressList: MyOpinionsScreenAction
    /**
     * Height and weight stay as the raw entered strings, and this type does no parsing or
     * validation of them.
     */
    data class OnClickEvaluateButton(
        val productId: Long,
        val comment: String,
        val rating: Float,
        val isMaskCustomerData: Boolean,
        val allowSize: Boolean,
        val enteredHeight: String,
        val enteredWeight: String
    ): MyOpinionsScreenAction
    /**
     * Unlike the evaluate action, this one names its target by a String opinion id rather than a
     * Long product id, and adds the isEdit flag.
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
    ): MyOpinionsScreenAction
    data class OnClickItem(val productId: Long): MyOpinionsScreenAction
    data class OnPhotoCaptured(val uri: Uri): MyOpinionsScreenAction
    data class OnPhotoRemoved(
        val productId: Long,
        val index: Int
    ): MyOpinionsScreenAction
    data object ClearAllPhotos: MyOpinionsScreenAction
    data class OnSelectedSuitability(
        val customerAnswer: CustomerAnswerModel
    ): MyOpinionsScreenAction

    data class OnSelectedProductQuality(
        val customerAnswer: CustomerAnswerModel
    ): MyOpinionsScreenAction

    data object OnClearErrorText: MyOpinionsScreenAction
    data class OnLoadImages(val productId: Long): MyOpinionsScreenAction
}
