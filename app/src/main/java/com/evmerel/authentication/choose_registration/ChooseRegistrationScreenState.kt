/*
 * Screen state for registration choice: the entry reason or selected tab, a go-back flag, and the
 * resolved address in raw and display form.
 */
package com.evmerel.authentication.choose_registration

import android.location.Address
import com.evmerel.now.core.ui.state.UIState
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel

data class ChooseRegistrationScreenState(
    var cameFor: String? = "",
    val shouldGoBack:Boolean=false,
    val obtainedAddress: Address? =null,
    val tempAddress: ChosenAddressUIModel?=null,

    ) : UIState
