/*
 * Drives the OTP step of sign-up and login: it turns the form data passed in navigation arguments
 * into state, sends the entered code to the register or login OTP use case, and routes each result
 * to state changes, saved user data, analytics and navigation. Every request goes through
 * sendRequest, and its result comes back into handleSuccess or handleError, picked by the runtime
 * type of the data. OtpLoadAction has to run first, because Login, ResendOtp and OnClickUpdateItem
 * read registerMain from the state it fills; before that it is null and OnClickUpdateItem on the
 * register path sends nothing. A location is resolved to an address either on the device or
 * through a reverse geocoding request, and both paths end in a store lookup by postal code.
 */
package com.evmerel.authentication.otp

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.SavedStateHandle
import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.authentication.OtpScreenArgs
import com.evmerel.authentication.login.event.SetSuccesLoginEvent
import com.evmerel.authentication.navigateToProfile
import com.evmerel.authentication.registration.event.SetSignUpEvent
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.components.utils.safeGetZero
import com.evmerel.login.LoginUIModel
import com.evmerel.login.LoginUseCase
import com.evmerel.now.core.ext.decode
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.GeoCodingUIModel
import com.evmerel.now.shared.domain.addresslist.usecase.EvmerelNowAvailableStoreUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.GetReverseGeocodingUseCase
import com.evmerel.now.shared.feature.map.ext.getAddressByLatLong
import com.evmerel.now.shared.feature.map.ext.isGmsAvailable
import com.evmerel.otp.CustomerOTP
import com.evmerel.otp.CustomerOTPModel
import com.evmerel.otp.LoginOtpUseCase
import com.evmerel.otp.LoginRequest
import com.evmerel.otp.OtpWithLoginUIModel
import com.evmerel.otp.OtpWithRegisterRequest
import com.evmerel.otp.OtpWithRegisterResponseUIModel
import com.evmerel.otp.OtpWithRegisterUserModel
import com.evmerel.otp.RegisterOtpUseCase
import com.evmerel.otp.toUserModel
import com.evmerel.register.RegisterMain
import com.evmerel.register.RegisterRequest
import com.evmerel.register.RegisterUseCase
import com.evmerel.register_agreement.RegisterAgreementUIModel
import com.evmerel.register_agreement.RegisterAgreementUseCase
import com.evmerel.session.prefs.usecase.SetUserUseCase
import com.evmerel.session.prefs.usecase.UserSession
import com.google.gson.Gson
import javax.inject.Inject

@HiltViewModel
class OtpRegisterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val registerAgreementUseCase: RegisterAgreementUseCase,
    private val registerOtpUseCase: RegisterOtpUseCase,
    private val registerUseCase: RegisterUseCase,
    val loginOtpUseCase: LoginOtpUseCase,
    private val loginUseCase: LoginUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val setUserUseCase: SetUserUseCase,
    private val getEvmerelNowAvailableStoreUseCase: EvmerelNowAvailableStoreUseCase,
    val getReverseGeocodingUseCase: GetReverseGeocodingUseCase,
    private val userSession: UserSession
) : StateViewModel<OtpScreenState, OtpScreenAction>(
    initialState = OtpScreenState(),
    navigationAndEffectService = navigationAndEffectService
) {
    /**
     * Built once from the saved navigation arguments; the flags it holds are strings and are
     * turned into booleans where they are read.
     */
    private val args: OtpScreenArgs = OtpScreenArgs(savedStateHandle)

    init {
        // Starts as soon as the screen is created; the result arrives in handleSuccess as a
        // RegisterAgreementUIModel and fills agreementBody.
        sendRequest {
            registerAgreementUseCase.invoke(params = RegisterAgreementUseCase.Params("gizlilik-politikasi"))
        }
    }

    override fun onTriggerAction(action: OtpScreenAction) {
        when (action) {
            is OtpScreenAction.OtpLoadAction -> {
                setState {
                    // Escape stray '%' characters that are not part of a percent-encoded sequence before decoding
                    val decodedJson = Regex("%(?![0-9a-fA-F]{2})").replace(args.registerUIModel, "%25").decode()

                    val gson = Gson()
                    // Gson throws on malformed JSON, so a bad registerUIModel argument fails here
                    // instead of leaving registerMain null.
                    registerMain = gson.fromJson(decodedJson, RegisterMain::class.java)
                    // toBoolean is true only for "true" in any letter case, so a missing or other
                    // value leaves shouldGoBack false and sends the user to the profile screen
                    // later.
                    copy(registerMain = registerMain, shouldGoBack = args.shouldGoBack.toBoolean())
                }
            }
            is OtpScreenAction.OtpAction -> {
            }
            is OtpScreenAction.Login -> {
                // Reads a snapshot of the current state; the LoginUIModel result later writes the
                // new cellphone and refCode back into registerMain so the next code check uses
                // them.
                val viewState = viewState.value as OtpScreenState
                sendRequest {
                    loginUseCase.invoke(params = LoginUseCase.Params(
                        LoginRequest(
                            isOtp = action.isEtk,
                            password = viewState.registerMain?.password.getSafe(),
                            email = viewState.registerMain?.email.getSafe(),
                            customerOTP = CustomerOTP(cellPhone = action.phoneNumber)
                        )
                    ))
                }
            }
            is OtpScreenAction.ResendOtp -> {
                // Sends the whole registerMain again to the register use case.
                val request = RegisterRequest((viewState.value as OtpScreenState).registerMain)
                sendRequest {
                    registerUseCase.invoke(params = RegisterUseCase.Params(request))
                }
            }
            is OtpScreenAction.OnClickUpdateItem -> {
                val viewState = viewState.value as OtpScreenState
                // toBooleanStrict throws for anything other than exactly "true" or "false", so
                // this argument must always be set.
                if (args.isLoginScreen.toBooleanStrict()) {
                    sendRequest {
                        loginOtpUseCase.invoke(
                            params = LoginOtpUseCase.Params(
                                password = viewState.registerMain?.password.getSafe(),
                                email = viewState.registerMain?.email.getSafe(),
                                refCode = viewState.registerMain?.refCode.getSafe(),
                                otpCode = action.otpCode.getSafe(),
                                cellphone = viewState.registerMain?.cellphone.getSafe(),
                            )
                        )
                    }
                } else {
                    // When registerMain is null, nothing is sent and the tap has no effect.
                    viewState.registerMain?.let { registerMain ->
                        val model = OtpWithRegisterUserModel(
                            cellPhone = registerMain.cellphone.safeGet(),
                            lastname = registerMain.lastName.safeGet(),
                            firstname = registerMain.firstName.safeGet(),
                            genderID = registerMain.genderId.safeGetZero(),
                            password = registerMain.password.safeGet(),
                            email = registerMain.email.safeGet(),
                            receiveCampaignMessages = registerMain.receiveCampaignMessages.safeGetFalse(),
                        )
                        // The same cellphone goes into both the user model and the OTP model,
                        // paired with the refCode from the earlier step and the code the user
                        // typed.
                        val customerOTP = CustomerOTPModel(
                            refCode = registerMain.refCode.safeGet(),
                            otpCode = action.otpCode.safeGet(),
                            mobilePhone = registerMain.cellphone.safeGet()
                        )
                        sendRequest {
                            registerOtpUseCase.invoke(
                                params = RegisterOtpUseCase.Params(
                                    OtpWithRegisterRequest(
                                        user = model,
                                        customerOTP = customerOTP
                                    )
                                )
                            )
                        }
                    }
                }
            }
            // Only hides the OTP input; no other state is reset.
            OtpScreenAction.ClearError -> {
                setState {
                    copy(isOtpVisible = false)
                }
            }

            is OtpScreenAction.AddressLatLngObtained -> {

                // With Play services present the device geocoder is used directly; otherwise the
                // server is asked, with the pair sent as text such as "41.0,29.0", and the answer
                // returns as a GeoCodingUIModel.
                if (isGmsAvailable(action.context)) {
                    val address = getAddressByLatLong(action.context, action.latitude, action.longitude)

                    setState {
                        copy(
                            address = address,
                            chosenAddress = ChosenAddressUIModel(
                                title = address?.getAddressLine(0).safeGet(),
                                addressText = address?.getAddressLine(0).safeGet(),
                                latitude = address?.latitude.getSafe().toString(),
                                longitude = address?.longitude.getSafe().toString()
                            )
                        )
                    }

                    // Runs even when no address was found, and then the lookup is made with a null
                    // postal code.
                    getAvailableStore(address?.postalCode)

                } else {
                    sendRequest {
                        getReverseGeocodingUseCase.invoke(
                            params = GetReverseGeocodingUseCase.Params(
                                latLng = "${action.latitude},${action.longitude}"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Results of types not listed here, such as the one from ResendOtp, are dropped without any
     * state change.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is RegisterAgreementUIModel -> {
                setState {
                    copy(agreementBody = data.agreementModel?.body)
                }
            }

            is OtpWithRegisterResponseUIModel -> {
                // An explicit otpRequired decides alone: true shows the code input, false finishes
                // sign-up. Only when it is null does the presence of customerOTPModel decide, for
                // example null plus a present customerOTPModel shows the input.
                if (data.registerOtpModel?.otpRequired != null) {
                    if (data.registerOtpModel?.otpRequired == true) {
                        setState {
                            copy(isOtpVisible = true)
                        }
                    } else {
                        successLogin(data)
                    }
                } else {
                    if (data.registerOtpModel?.customerOTPModel != null) {
                        setState {
                            copy(isOtpVisible = true)
                        }
                    } else {
                        successLogin(data)
                    }
                }
            }
            is LoginUIModel -> {
                // Updates the state only when the login response carries an otpResult.
                data.loginModel?.otpResult?.let { otpResult ->
                    setState {
                        copy(
                            registerMain = registerMain?.copy(
                                cellphone = otpResult.mobilePhone,
                                refCode = otpResult.refCode
                            )
                        )
                    }
                }
            }

            is GeoCodingUIModel -> {
                setState {
                    copy(
                        address = data.address,
                        chosenAddress = ChosenAddressUIModel(
                            title = data.address.getAddressLine(0).safeGet(),
                            addressText = data.address.getAddressLine(0).safeGet(),
                            latitude = data.address.latitude.getSafe().toString(),
                            longitude = data.address.longitude.getSafe().toString()
                        )
                    )
                }


                // Same store lookup as the on-device path, so both ways of resolving a location
                // end in the same request.
                getAvailableStore(data.address.postalCode)
            }

            is OtpWithLoginUIModel -> {
                val customerDO = data.customerDO
                // The login counts as finished only when the customer has a evmerelNowGuid.
                // Otherwise the OTP input stays visible so the code can be entered again.
                if (customerDO != null && customerDO.evmerelNowGuid != null) {
                    sendLoginEvent(data)
                    setUserUseCase.invoke(SetUserUseCase.Params(toUserModel(customerDO)))
                    // false selects the login label when navigating to the profile.
                    navigateToBack(false)
                } else {
                    setState {
                        copy(isOtpVisible = true)
                    }
                }
            }
        }
    }

    private fun sendLoginEvent(data: OtpWithLoginUIModel) {
        // Every ship field comes from the first store in evmerelStoreLocation. If no stores are
        // held, each field is null.
        val viewState = viewState.value as OtpScreenState
        SetSuccesLoginEvent.Params(
            city = viewState.evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.cityName,
            district = viewState.evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.districtName,
            homeTown = viewState.evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.townName,
            storeId = viewState.evmerelStoreLocation?.stores?.firstOrNull()?.pickupLocation?.name,
            isAfterReg = false,
            userSession = userSession
        ).also {
            // The event goes out through the shared analytics provider straight after the
            // parameters are built.
            EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(SetSuccesLoginEvent(eventParams = it))
        }
    }

    private fun successLogin(data: OtpWithRegisterResponseUIModel) {
        // The let returns its own value, so this is only a null check on main. Without main, no
        // state, event or user is saved, but navigation below still runs.
        if (data.registerOtpModel?.main?.let { it } != null) {
            setState {
                copy(registerResponse = data)
            }
            SetSignUpEvent.Params(
                "",
                "",
                "",
                "",
                userSession = userSession,
                isAfterReg = true
            ).also {
                EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
                    SetSignUpEvent(
                        eventParams = it,
                    )
                )

                // Saves the user only on the path where main was present and the sign-up event was
                // sent.
                setUserUseCase.invoke(SetUserUseCase.Params(toUserModel(data.registerOtpModel?.main)))
            }
        }

        // Runs in every case, so sign-up always leaves this screen once the OTP step is done.
        navigateToBack(true)
    }

    /**
     * The isRegister flag only picks the label passed to the profile route.
     */
    private fun navigateToBack(isRegister: Boolean) {
        val viewState = viewState.value as OtpScreenState
        // A null shouldGoBack counts as false.
        if (viewState.shouldGoBack == true) {
            // Pops back to the screen that opened OTP instead of opening the profile.
            navigationAndEffectService.navController.navigateUp()
        } else {
            val text = if (isRegister) "forRegister" else "forLogin"
            navigationAndEffectService.navController.navigateToProfile(text)
        }
    }

    /**
     * Stores are looked up by postal code only, so latLng and address are sent as null. The code
     * is sent as text as given, or "0" when there is none.
     */
    private fun getAvailableStore(zipCode: String?) {
        // The result comes back through handleSuccess, which has no case for it here, so this
        // class does not store it.
        sendRequest {
            getEvmerelNowAvailableStoreUseCase.invoke(
                params = EvmerelNowAvailableStoreUseCase.Params(
                    homeTownId = null,
                    homeTownName = null,
                    zipCode = zipCode ?: "0",
                )
            )
        }
    }

    /**
     * Errors that carry an OtpWithLoginUIModel are swallowed with no state change; every other
     * error goes to the base class handling.
     */
    override fun <E> handleError(errorData: E) {
        when (errorData) {
            is OtpWithLoginUIModel -> {
                return
            }

            else -> super.handleError(errorData)
        }
    }

}
