/*
 * Holds the login screen's immutable UI state; every field is nullable and defaults to null, so a
 * freshly built state has nothing loaded or chosen.
 */
package com.evmerel.authentication.login

import android.location.Address
import com.evmerel.login.LoginUIModel
import com.evmerel.now.core.ui.state.UIState
import com.evmerel.now.shared.domain.addresslist.model.EvmerelNowAvailable
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel
import com.evmerel.otp.LoginRequest
import com.evmerel.session.model.Address as SessionAddress

data class LoginScreenState(
    val loginModel: LoginUIModel? = null,
    val geoAddress: Address? = null,
    val tempAddress: ChosenAddressUIModel? = null,
    val shouldGoBack: Boolean? = null,
    val loginRequest: LoginRequest? = null,
    val evmerelStoreLocation: EvmerelNowAvailable? = null,
    val address: ChosenAddressUIModel? = null,
    val chosenStoreAddress: ChosenAddressUIModel? = null,
    val guestAddress: SessionAddress? = null
) : UIState
