/*
 * Runs the login screen's logic on top of StateViewModel. UI actions either build and send a login
 * request, record whether to go back after login, load a stored guest address, or turn coordinates
 * into an address followed by a store lookup. handleSuccess branches on the type of the data it
 * receives: login results, reverse-geocoding results or store availability. Login handling reads
 * state written earlier: the stored request for OTP navigation, the back flag, the guest address
 * and the store location for analytics. The login request is cleared from state after every login
 * result.
 */
package com.evmerel.authentication.login

import dagger.hilt.android.lifecycle.HiltViewModel

import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.authentication.login.event.SetSuccesLoginEvent
import com.evmerel.authentication.navigateToOtp
import com.evmerel.authentication.navigateToProfile
import com.evmerel.components.utils.isNotNullOrEmpty
import com.evmerel.components.utils.safeGet
import com.evmerel.login.LoginUIModel
import com.evmerel.login.LoginUseCase
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.putObjectToArgs
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.shared.domain.addresslist.model.EvmerelNowAvailable
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.GeoCodingUIModel
import com.evmerel.now.shared.domain.addresslist.usecase.EvmerelNowAvailableStoreUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.GetReverseGeocodingUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.InsertEvmerelNowAddressUseCase
import com.evmerel.now.shared.feature.map.ext.getAddressByLatLong
import com.evmerel.now.shared.feature.map.ext.isGmsAvailable
import com.evmerel.otp.CustomerOTP
import com.evmerel.otp.LoginRequest
import com.evmerel.register.RegisterMain
import com.evmerel.session.prefs.usecase.GetNowGuestAddress
import com.evmerel.session.prefs.usecase.SetUserUseCase
import com.evmerel.session.prefs.usecase.UserSession
import javax.inject.Inject

/**
 * Starts from a default LoginScreenState and shares the navigation service with the base class,
 * which this class also uses directly for navController calls.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val setUserUseCase: SetUserUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
    val getReverseGeocodingUseCase: GetReverseGeocodingUseCase,
    private val getEvmerelNowAvailableStoreUseCase: EvmerelNowAvailableStoreUseCase,
    private val insertEvmerelNowAddressUseCase: InsertEvmerelNowAddressUseCase,
    private val getNowGuestAddress: GetNowGuestAddress,
    private val userSession: UserSession

) :
    StateViewModel<LoginScreenState, LoginScreenAction>(
        LoginScreenState(),
        navigationAndEffectService
    ) {
    /**
     * Each branch only updates state or starts a request; navigation happens later, in
     * handleSuccess.
     */
    override fun onTriggerAction(action: LoginScreenAction) {
        when (action) {
            is LoginScreenAction.OnClickUpdateItem -> {
                // Instant OTP approval is always requested, and the phone number is wrapped in
                // CustomerOTP. The request is kept in state so the OTP branch of handleSuccess can
                // reuse its email and password.
                val request = LoginRequest(
                    instantApproveOTPRequest = true,
                    password = action.password,
                    email = action.email,
                    CustomerOTP(action.cellPhone)
                )
                setState {
                    copy(
                        loginRequest = request
                    )
                }
                val params = LoginUseCase.Params(
                    loginRequest = request
                )
                sendRequest { loginUseCase.invoke(params) }
            }

            is LoginScreenAction.ShouldGoBack -> {
                // The flag decides the route after a successful login: navigateUp when true, the
                // profile screen otherwise, including when it is null.
                setState {
                    copy(
                        shouldGoBack = action.shouldGoBackValue
                    )
                }
            }

            is LoginScreenAction.GetAddressList -> {
                // The guest address is read synchronously and stored, and may be null. When it is
                // present at login, it is copied onto the new customer's account.
                getNowGuestAddress().also { guest ->
                    setState {
                        viewState.value.copy(guestAddress = guest)
                    }
                }

            }

            is LoginScreenAction.AddressLatLngObtained -> {
                // With Google Play services, the device geocoder is used right away. Without them,
                // the lookup goes through the reverse-geocoding use case, and its GeoCodingUIModel
                // result is handled in handleSuccess.
                if (isGmsAvailable(action.context)) {
                    val addressByLatLong =
                        action.context.getAddressByLatLong(
                            action.latitude, action.longitude
                        )

                    // Title and description both take the first address line, and the coordinates
                    // are stored as text, so a 41.0 latitude becomes "41.0".
                    setState {
                        copy(
                            geoAddress = addressByLatLong,
                            address = ChosenAddressUIModel(
                                title = addressByLatLong?.getAddressLine(0).safeGet(),
                                description = addressByLatLong?.getAddressLine(0).safeGet(),
                                latitude = addressByLatLong?.latitude.getSafe().toString(),
                                longitude = addressByLatLong?.longitude.getSafe().toString()
                            ),

                            )
                    }
                    // A null geocoder result still triggers a store lookup, with "0" as the zip
                    // code.
                    getAvailableStore(addressByLatLong?.postalCode)
                } else {
                    // The coordinates are sent as one "lat,lng" string, for example "41.0,29.0".
                    sendRequest {
                        getReverseGeocodingUseCase.invoke(
                            GetReverseGeocodingUseCase.Params("${action.latitude},${action.longitude}")
                        )
                    }
                }

            }
        }
    }

    override fun <T> handleSuccess(data: T) {
        when (data) {
            is LoginUIModel -> {
                data.apply {
                    // A result that carries a user counts as a finished login, and the OTP branch
                    // below handles the case without a user.
                    loginModel?.user?.let {
                        if (loginModel?.user?.guid.getSafe().isNotNullOrEmpty()) {
                            // The user is persisted only when its guid is non-empty, but
                            // navigation and analytics still run without it.
                            setUserUseCase(
                                SetUserUseCase.Params(
                                    user = it.toUserModel()
                                )
                            )
                        }

                        if (viewState.value.shouldGoBack == true) {
                            navigationAndEffectService.navController.navigateUp()
                        } else
                            navigationAndEffectService.navController.navigateToProfile(
                                profile = "forLogin"
                            )
                        // The analytics fields come from the first store's pickup location, so
                        // they are all null if no store lookup has finished. The city field gets
                        // cityName, and the store id gets the pickup location's name.
                        val nowStoreName = viewState.value.evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.name

                        val provinceName =  viewState.value.evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.cityName
                        val districtName = viewState.value.evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.districtName
                        val townName =  viewState.value.evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.townName

                        val setSuccesLoginEvent = SetSuccesLoginEvent(eventParams = SetSuccesLoginEvent.Params(
                            city = provinceName,
                            district = districtName,
                            homeTown = townName,
                            storeId = nowStoreName,
                            isAfterReg = false,
                            userSession = userSession
                        ))
                        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(setSuccesLoginEvent)

                        // The guest address is saved again under the logged-in customer, with that
                        // customer's guid, name, phone and email put in place of the guest's.
                        viewState.value.guestAddress?.let { guest ->
                            val params = InsertEvmerelNowAddressUseCase.Params(
                                guest.copy(
                                    customerID = it.guid.getSafe(),
                                    name = it.fullUserName,
                                    phone = it.cellPhone,
                                    email = it.email
                                )
                            )
                            sendRequest { insertEvmerelNowAddressUseCase(params) }
                        }


                    } ?: this?.loginModel?.otpResult?.let {
                        // Only an OTP-required result navigates. The email and password come from
                        // the request stored earlier, and the phone and reference code come from
                        // the OTP result.
                        if (it.otpRequired) {
                            navigationAndEffectService.navController.navigateToOtp(
                                data = putObjectToArgs(
                                    RegisterMain(
                                        null,
                                        null,
                                        email = viewState.value.loginRequest?.email,
                                        password = viewState.value.loginRequest?.password,
                                        null,
                                        cellphone = it.mobilePhone,
                                        false,
                                        refCode = it.refCode
                                    )
                                ).getSafe(), "false", "true"
                            )
                        }
                    }
                    // This runs for every login result, after the OTP branch has read the stored
                    // email and password.
                    setState {
                        copy(loginRequest = null)
                    }

                }
            }

            is GeoCodingUIModel -> {
                // This mirrors the on-device geocoder path, filling geoAddress and a
                // ChosenAddressUIModel the same way.
                setState {
                    copy(
                        geoAddress = data.address,
                        address = ChosenAddressUIModel(
                            title = data.address.getAddressLine(0).safeGet(),
                            description = data.address.getAddressLine(0).safeGet(),
                            latitude = data.address.latitude.getSafe().toString(),
                            longitude = data.address.longitude.getSafe().toString()
                        ),

                        )
                }
                // The postal code is sent back to the backend as the same text.
                getAvailableStore(data.address.postalCode)
            }

            is EvmerelNowAvailable -> {
                // An address is in scope when the store list has at least one entry, so both an
                // empty and a null list give false. If no address has been chosen yet,
                // chosenStoreAddress becomes null.
                setState {
                    val newChosenAddress =
                        viewState.value.address?.copy(isEvmerelNowScope = data.stores.isNullOrEmpty().not())
                    copy(
                        evmerelStoreLocation = data,
                        chosenStoreAddress = newChosenAddress,
                    )
                }
            }
        }

    }

    /**
     * Both geocoding paths share this store lookup. It supplies only the zip code and passes the
     * two other parameters as null.
     */
    private fun getAvailableStore(zipCode: String?) {
        sendRequest {
            getEvmerelNowAvailableStoreUseCase(
                EvmerelNowAvailableStoreUseCase.Params(
                    null,
                    null,
                    zipCode = zipCode ?: "0"
                )
            )
        }
    }
}
