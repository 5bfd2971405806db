package com.evmerel.authentication.otp

import android.location.Address
import com.evmerel.now.core.ui.state.UIState
import com.evmerel.now.shared.domain.addresslist.model.EvmerelNowAvailable
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel
import com.evmerel.otp.OtpWithRegisterResponseUIModel
import com.evmerel.register.RegisterMain

/**
 * The flat OTP step: the form it confirms (registerMain, read from the arguments), whether a wrong or
 * missing code shows its error box (isOtpVisible), the privacy text and the shopper's location.
 */
data class OtpScreenState(
    var registerMain: RegisterMain? = null,
    val shouldGoBack: Boolean? = null,
    val isOtpVisible: Boolean = false,
    val agreementBody: String? = null,
    val address: Address? = null,
    val chosenAddress: ChosenAddressUIModel? = null,
    val registerResponse: OtpWithRegisterResponseUIModel? = null,
    val evmerelStoreLocation: EvmerelNowAvailable? = null,
) : UIState
