package com.evmerel.authentication.registration

import android.location.Address
import com.evmerel.now.core.ui.state.UIState
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel
import com.evmerel.register.RegisterUIModel

/**
 * The flat registration form: the registration's answer, the privacy text, the server's error message
 * (null when none shows) and the shopper's location for the screen-view event.
 */
data class RegisterScreenState(
    val shouldGoBack: Boolean? = null,
    val registerUIModel: RegisterUIModel? = null,
    val agreementBody: String? = null,
    val errorMessage: String? = null,
    val address: Address? = null,
    val tempAddress: ChosenAddressUIModel? = null,
) : UIState
