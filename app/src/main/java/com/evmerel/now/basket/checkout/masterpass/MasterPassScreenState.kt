/*
 * Immutable UI state for that screen; every field has a default, so an empty constructor gives the
 * initial state.
 */
package com.evmerel.now.basket.checkout.masterpass

import com.evmerel.now.basket.domain.model.payment.SavedCard
import com.evmerel.now.basket.domain.service.masterpass.MasterPassPinType
import com.evmerel.now.core.ui.state.UIState

data class MasterPassScreenState(
    val customerPhone: String = "",
    val masterPassCards: List<SavedCard>? = null,
    val selection: Int = 0,
    val showOtpSheet: MasterPassPinType? = null,
) : UIState
