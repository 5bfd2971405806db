package com.evmerel.basket.presentation.checkout

import com.evmerel.basket.domain.usecase.checkout.GetCheckoutUseCase
import com.evmerel.shared.domain.masterpass.MasterPassPinType
import com.evmerel.shared.domain.masterpass.MasterPassStatus
import com.evmerel.shared.domain.masterpass.MasterPassTransactionType
import com.evmerel.shared.domain.masterpass.model.MasterpassSavedCard
import com.evmerel.shared.domain.masterpass.model.SavedCardUiModel

/**
 * The Masterpass part of checkout: the account status, the saved cards with their installments,
 * the selected card, the running transaction and which Masterpass sheet is open.
 */
data class MasterPassUiData(
    val masterPassStatus: MasterPassStatus? = null,
    val masterPassTransactionType: MasterPassTransactionType? = null,
    val masterPassCards: List<MasterpassSavedCard>? = null,
    val savedCards: List<SavedCardUiModel>? = null,
    val selectedCard: SavedCardUiModel? = null,
    val isMasterPassCardsCalled: Boolean = false,
    val isMasterPassInstallmentsLoaded: Boolean = false,
    val isShowMasterPassLinkSheet: Boolean = false,
    val isShowMasterPassAddNewCardCvvSheet: Boolean = false,
    /** The code the open OTP sheet asks for; null when no OTP sheet is open. */
    val actionType: MasterPassPinType? = null,
    val lastOtpSheetPinType: MasterPassPinType? = null,
    val masterPassPin: String? = null,
    val masterPassInfoData: GetCheckoutUseCase.MasterPassInfoData? = null,
    val isVisibleBnplMasterPassNotAvailable: Boolean = false,
    val bnplMessage: String? = null,
    val redErrorTitle: String? = null,
    val isCvvMandatory: Boolean = false,
    val isMpDefaultCard: Boolean = false,
) {
    val showOtpSheetPinType: MasterPassPinType?
        get() = actionType

    val showCvvSheet: Boolean
        get() = isShowMasterPassAddNewCardCvvSheet

    /** The user has Masterpass cards to pay with. */
    val isHasMasterpass: Boolean
        get() = !savedCards.isNullOrEmpty()

    /** The phone has a Masterpass account that is not linked to the shop yet. */
    val isConnectStateVisible: Boolean
        get() = masterPassStatus == MasterPassStatus.UNLINKED_ACCOUNT
}
