/*
 * Holds the state of the checkout payment screen: the applied gift card, Masterpass phone, token
 * and cards, new card details, and campaign cart limits. It also derives the visibility flags the
 * screen reads. The gift card amount is parsed from its formatted text on each read, and the
 * top-up check compares the total against that amount. The gift card button flags compare the
 * newly typed number with the applied number while the change panel is open.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import com.telnedex.evmerel.model.MasterCartItem
import com.telnedex.evmerel.model.MasterPassConfig
import com.telnedex.evmerel.utils.ext.doublePrice

data class PaymentInfoUIState(
    val appliedGiftCardNumber: String? = null,
    val appliedGiftCardNewNumber: String? = null,
    val appliedGiftCardAmountWithTL: String? = null,
    val isGiftCardChangeOpen: Boolean = false,
    val isHasMasterpass: Boolean = false,
    val totalAmount: Double? = null,
    val shouldSavedCardsVisible: Boolean = true,
    val askTokenCount:Int = 0,
    val userMpCellPhone: String? = null,
    val userMpCellPhoneWithCode: String? = null,
    val mpToken: String? = null,
    var mpReferenceCode: String? = null,
    val masterPassCardList: List<MasterCartItem>? = null,
    val isEmptyStateVisible: Boolean? = false,
    val isFullStateVisible: Boolean? = false,
    val isConnectStateVisible: Boolean? = false,
    val selectedMasterPassCard: MasterCartItem? = null,
    val masterPassConfig: MasterPassConfig? = null,
    val userCustomerId: String? = null,
    val userFormattedPhone: String? = null,
    val cardHolderName: String? = null,
    val cardName: String? = null,
    val cardExpireMonth: Int? = null,
    val cardExpireYear: Int? = null,
    val isAddingNewGiftCard: Boolean = false,
    val paymentMethodId: String? = null,
    val roundUpId: String? = null,
    val campaignCartLimit: CampaignCartLimit? = null,
    val existingCampaignCartLimit: CampaignCartLimit? = null){

    // Always read from the formatted amount; a value set here is stored but never returned.
    var appliedGiftCardAmount: Double? = null
        get() = appliedGiftCardAmountWithTL?.doublePrice

    fun getShouldTopOffVisible(): Boolean
    {
        // A null total gives false, and a missing gift card counts as 0.0, so a total of 150.0
        // against a 100.0 card gives true, while 80.0 against 100.0 gives false.
        return this.totalAmount != null && this.totalAmount > if (appliedGiftCardAmount==null) 0.0 else appliedGiftCardAmount!!

    }

    fun isSavedCardsVisible(): Boolean
    {
        // shouldSavedCardsVisible defaults to true, so Masterpass presence alone normally decides
        // the result.
        return isHasMasterpass && this.shouldSavedCardsVisible
    }

    fun isVisibleApplyChangeGiftBtn(): Boolean {
        // A null number compared with a non-null one counts as different, so apply shows.
        return appliedGiftCardNewNumber != appliedGiftCardNumber && isGiftCardChangeOpen
    }

    fun isVisibleRemoveGiftBtn(): Boolean {
        // This is the exact complement of apply while the panel is open, so at most one of the two
        // buttons is visible, and neither shows when the panel is closed.
        return appliedGiftCardNewNumber == appliedGiftCardNumber && isGiftCardChangeOpen
    }

}

/**
 * A campaign's cart limit; while needRemove is true the gift card or round-up entry may not be removed.
 */
data class CampaignCartLimit(val needRemove: Boolean? = null)
