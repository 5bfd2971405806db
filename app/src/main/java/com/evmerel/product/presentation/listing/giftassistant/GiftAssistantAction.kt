/*
 * Defines every event the gift assistant screen sends to its view model as a sealed UIAction
 * hierarchy, so a `when` over it can cover each case.
 */
package com.evmerel.product.presentation.listing.giftassistant

import com.evmerel.shared.domain.giftassistant.model.AnswerUiModel
import com.evmerel.ui.state.UIAction

sealed interface GiftAssistantAction : UIAction {

    object OnLoadAction : GiftAssistantAction

    /**
     * The answer may be null, so handlers must accept a property name with no answer.
     */
    data class ChangeAnswer(val propName: String, val answer: AnswerUiModel?) :
        GiftAssistantAction

    data class OnShowGift(
        val isLoading: Boolean?,
        val categories: List<String>?,
        val occasion: List<String>?,
        val spacialDateType: String?,
        val toWho: String?,
        val gender: String?,
    ) : GiftAssistantAction

    /**
     * This has the same fields as OnSelectPromotion, so handlers tell a view from a selection only
     * by its class.
     */
    data class OnViewPromotion(
        val promotionName: String,
        val promotionCreative: String?,
        val promotionPosition: Int,
    ) : GiftAssistantAction

    data class OnSelectPromotion(
        val promotionName: String,
        val promotionCreative: String?,
        val promotionPosition: Int,
    ) : GiftAssistantAction
}
