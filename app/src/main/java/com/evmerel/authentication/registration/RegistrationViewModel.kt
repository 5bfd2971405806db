/*
 * Drives the registration screen: it loads agreement text once at creation, submits the sign-up
 * form, resolves the user's address and reports a screen-view analytics event. A register click
 * builds a RegisterMain and sends it through RegisterUseCase. A successful RegisterUIModel copies
 * its refCode into that same RegisterMain, serializes it and navigates to the OTP screen, so a
 * click must come before that success. The address is resolved on-device when Google Play services
 * are available and otherwise through GetReverseGeocodingUseCase. Both address paths fill address
 * and tempAddress and then send the analytics event.
 */
package com.evmerel.authentication.registration

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.navigation.NavController
import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.authentication.navigateToOtp
import com.evmerel.authentication.registration.event.RegisterViewEvent
import com.evmerel.components.utils.safeGet
import com.evmerel.now.core.EvmerelModel
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.putObjectToArgs
import com.evmerel.now.core.ui.enums.AlertPosition
import com.evmerel.now.core.ui.enums.AlertType
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.service.ViewEffect
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.GeoCodingUIModel
import com.evmerel.now.shared.domain.addresslist.usecase.GetReverseGeocodingUseCase
import com.evmerel.now.shared.feature.map.ext.getAddressByLatLong
import com.evmerel.now.shared.feature.map.ext.isGmsAvailable
import com.evmerel.register.RegisterMain
import com.evmerel.register.RegisterRequest
import com.evmerel.register.RegisterUIModel
import com.evmerel.register.RegisterUseCase
import com.evmerel.register_agreement.RegisterAgreementUIModel
import com.evmerel.register_agreement.RegisterAgreementUseCase
import javax.inject.Inject

@HiltViewModel
class RegistrationViewModel @Inject constructor(
    private val registerUseCase: RegisterUseCase,
    private val registerAgreementUseCase: RegisterAgreementUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val getReverseGeocodingUseCase: GetReverseGeocodingUseCase
) :
    StateViewModel<RegisterScreenState, RegisterScreenAction>(RegisterScreenState(),navigationAndEffectService) {

    /**
     * Assigned on every register click and later mutated and serialized in handleSuccess; reading
     * it before any click throws UninitializedPropertyAccessException.
     */
    private lateinit var registerMain : RegisterMain
    companion object {
        /**
         * Passed as the friendly URL parameter of the agreement request made in init.
         */
        const val FRIENDLY_URL = "gizlilik-politikasi"
    }

    /**
     * Holds the last registration response; its refCode is copied into the next RegisterMain, so
     * the first attempt sends a null refCode.
     */
    private var registerResponseModel by mutableStateOf<RegisterUIModel?>(null)

    /**
     * The agreement is requested once per ViewModel; its result arrives as a
     * RegisterAgreementUIModel and fills agreementBody.
     */
    init {
        val params = RegisterAgreementUseCase.Params(FRIENDLY_URL)
        sendRequest {
            registerAgreementUseCase.invoke(params)
        }
    }

    override fun onTriggerAction(action: RegisterScreenAction) {
        when (action) {
            is RegisterScreenAction.GetRegister -> {
            }
            is RegisterScreenAction.OnRegisterButtonClick -> {
                // Rebuilt from the action's fields on each click, so earlier form values are never
                // reused.
                registerMain = RegisterMain(
                    firstName = action.firstName,
                    lastName = action.lastName,
                    email = action.email,
                    password = action.password,
                    genderId = action.genderId,
                    cellphone = action.cellphone,
                    receiveCampaignMessages = action.receiveCampaignMessages,
                    refCode = registerResponseModel?.registerModel?.refCode
                )
                setState {
                    copy(shouldGoBack = shouldGoBack)
                }
                val params = RegisterUseCase.Params(
                    RegisterRequest(
                       registerMain
                    )
                )
                sendRequest {
                    registerUseCase.invoke(params)
                }
            }
            is RegisterScreenAction.ShowMissingFieldError -> {
                // Shown only as a top alert and not stored in state, so ClearErrorMessage does not
                // affect it.
                navigationAndEffectService.onViewEffect(
                    ViewEffect.ShowAlert(
                        alertType = AlertType.ERROR,
                        position = AlertPosition.TOP,
                        message = action.message,
                        hasCloseButton = true
                    )
                )
            }
            is RegisterScreenAction.AddressLatLngObtained -> if (action.context.isGmsAvailable()) {
                // The result is nullable and every read below goes through a safe call, so a
                // failed lookup still builds a ChosenAddressUIModel from fallback values.
                val savedAddress = action.context.getAddressByLatLong(action.latitude, action.longitude)
                setState {
                    copy(address = savedAddress,
                        tempAddress = ChosenAddressUIModel(
                            savedAddress?.getAddressLine(0).safeGet(),
                            savedAddress?.getAddressLine(0).safeGet(),
                            latitude = savedAddress?.latitude.getSafe().toString(),
                            longitude = savedAddress?.longitude.getSafe().toString()
                        ))
                }
                // Runs after the state update because the event reads city, district and home town
                // from tempAddress.
                sendScreenViewEvent()
            } else {
                // Without Google Play services the address is resolved by the reverse geocoding service
                sendRequest {
                    // Coordinates are joined with a comma, for example 41.0 and 29.0 become
                    // "41.0,29.0".
                    getReverseGeocodingUseCase.invoke(
                        GetReverseGeocodingUseCase.Params(
                            latLng = "${action.latitude},${action.longitude}"
                        )
                    )
                }
            }

            is RegisterScreenAction.ClearErrorMessage -> {
                // Clears the message that handleError sets for a failed registration.
                setState {
                    copy(
                        errorMessage = null
                    )
                }
            }
        }
    }

    /**
     * Results are routed by their runtime type; types not listed here are ignored.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is RegisterUIModel -> {
                registerResponseModel = data
                setState {
                    // The server's refCode is written into registerMain before serialization so
                    // the OTP screen receives it.
                    registerMain.refCode = data.registerModel?.refCode
                    // Navigation only happens when serialization returns a non-null JSON string.
                    val jsonStringArgs = putObjectToArgs(registerMain)
                    // The shouldGoBack flag is read from the current state and passed as a string,
                    // together with the literal "false".
                    jsonStringArgs?.let { json -> (navigationAndEffectService.navController as NavController).navigateToOtp(
                        json,
                        (viewState.value as RegisterScreenState).shouldGoBack.toString(), false.toString()
                    ) }
                    copy(registerUIModel = data)
                }
            }
            is RegisterAgreementUIModel -> {
                setState {
                    // A missing agreement model leaves agreementBody null.
                    copy(agreementBody = data.agreementModel?.body)
                }
            }
            is GeoCodingUIModel ->{
                setState {
                    // The mapping mirrors the on-device path, but this address is non-null and is
                    // read directly.
                    copy(address = data.address, tempAddress = ChosenAddressUIModel(data.address.getAddressLine(0).safeGet(),
                        data.address.getAddressLine(0).safeGet(),
                        latitude = data.address.latitude.getSafe().toString(),
                        longitude = data.address.longitude.getSafe().toString()))
                }
                sendScreenViewEvent()
            }
        }
    }

    private fun sendScreenViewEvent() {
        // The cast assumes the state held by the base class is always a RegisterScreenState.
        val state = viewState.value as RegisterScreenState
        // On this screen, loginStatus is fixed to false, cartCount to 0 and the store and screen
        // names to empty strings; only the location fields vary.
        val params = RegisterViewEvent.Params(
            "",
            screenClass = state.javaClass.name,
            loginStatus = false,
            cartCount = 0,
            city = state.tempAddress?.cityName.getSafe(),
            district = state.tempAddress?.districtName.getSafe(),
            homeTown = state.tempAddress?.homeTownName.getSafe(),
            storeId = "",
            screenName = "",
        )
        val analyticEvent = RegisterViewEvent(eventParams = params)
        // The event is sent through the shared analytics provider rather than through the state.
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(analyticEvent)
    }

    override fun <E> handleError(errorData: E) {
        when (errorData) {
            is RegisterUIModel -> {
                setState {
                    // A RegisterUIModel error is treated as a EvmerelModel, and its message is
                    // shown through state. Every other error type goes to the base handler.
                    copy(errorMessage = (errorData as EvmerelModel).message)
                }
            }
            else -> super.handleError(errorData)
        }
    }
}
