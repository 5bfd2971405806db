/*
 * Holds the saved cards screen state; every field has a default, so SavedCardsUiState() builds an
 * empty state.
 */
package com.telnedex.evmerel.ui.membership.savedcards

import com.telnedex.evmerel.model.MasterCartItem
import com.telnedex.evmerel.model.MasterPassConfig

/**
 * mpReferenceCode is the only var and can change in place; other fields need a new instance, such
 * as from copy(). The visibility flags are nullable but start false.
 */
data class SavedCardsUiState(
    val masterPassCardList: List<MasterCartItem>? = null,
    val userMpCellPhone: String? = null,
    val userMpCellPhoneWithCode: String? = null,
    val userFormattedPhone: String? = null,
    val userCustomerId: String? = null,
    val selectedMasterPassCard: MasterCartItem? = null,
    val masterPassConfig: MasterPassConfig? = null,
    val mpToken: String? = null,
    var mpReferenceCode: String? = null,
    val cardHolderName: String? = null,
    val cardName: String? = null,
    val cardExpireMonth: Int? = null,
    val cardExpireYear: Int? = null,
    val isEmptyStateVisible: Boolean? = false,
    val isFullStateVisible: Boolean? = false,
    val isConnectStateVisible: Boolean? = false,
    val askTokenCount: Int = 0
)
