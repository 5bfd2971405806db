/*
 * Drives the registration-choice screen: it logs a screen-view analytics event on creation,
 * applies navigation arguments, tracks the selected tab and turns a latitude/longitude pair into
 * an address. Every action arrives through onTriggerAction and updates state by copying it inside
 * setState. When isGmsAvailable reports true the address is looked up from the Context directly;
 * otherwise a reverse-geocoding request is sent, and a GeoCodingUIModel passed to handleSuccess
 * fills the same two address fields. The arguments only reach state once ScreenLoadAction is
 * triggered.
 */
package com.evmerel.authentication.choose_registration

import androidx.lifecycle.SavedStateHandle
import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.authentication.ChooseRegistrationScreenArgs
import com.evmerel.authentication.choose_registration.event.ChooseRegistrationViewEvent
import com.evmerel.components.utils.safeGet
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.GeoCodingUIModel
import com.evmerel.now.shared.domain.addresslist.usecase.GetReverseGeocodingUseCase
import com.evmerel.now.shared.feature.map.ext.getAddressByLatLong
import com.evmerel.now.shared.feature.map.ext.isGmsAvailable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChooseRegistrationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getReverseGeocodingUseCase: GetReverseGeocodingUseCase,
    navigationAndEffectService: NavigationAndEffectService

) : StateViewModel<ChooseRegistrationScreenState, ChooseRegistrationScreenAction>(
    initialState = ChooseRegistrationScreenState(),
    navigationAndEffectService =navigationAndEffectService
) {
    /**
     * Built once from the saved state handle; ScreenLoadAction later copies its cameFor and
     * shouldGoBack into state.
     */
    private val args: ChooseRegistrationScreenArgs = ChooseRegistrationScreenArgs(savedStateHandle)

    init {
        // Runs in init before any action is handled, so the location fields come from whatever
        // tempAddress the state holds at construction.
        sendScreenViewEvent()
    }

    private fun sendScreenViewEvent() {
        // screenName is the class name of the current state object, not of this view model.
        val className = this.viewState.value.javaClass.name
        val tempAddress = viewState.value.tempAddress
        val cityId = tempAddress?.cityName.getSafe()
        val districtId = tempAddress?.districtName.getSafe()
        val localityId = tempAddress?.homeTownName.getSafe()
        val event = ChooseRegistrationViewEvent(
            params = ChooseRegistrationViewEvent.Params(
                addressType = "",
                screenName = className,
                isMobileAppEnabled = false,
                appVersion = 0,
                selectedCity = cityId,
                selectedDistrict = districtId,
                selectedDistrictLocality = localityId,
                profession = "",
            )
        )
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(event)
    }

    override fun onTriggerAction(action: ChooseRegistrationScreenAction) {
        when (action) {
            // Copies the navigation arguments into state, converting shouldGoBack with toBoolean.
            ChooseRegistrationScreenAction.ScreenLoadAction -> {
                setState {
                    copy(
                        cameFor = args.cameFor,
                        shouldGoBack = args.shouldGoBack.toBoolean()
                    )
                }
            }

            is ChooseRegistrationScreenAction.AddressLatLngObtained -> {
                if (action.context.isGmsAvailable()) {
                    // This lookup is called directly inside onTriggerAction rather than through
                    // sendRequest, and its result may be null.
                    val address = action.context.getAddressByLatLong(
                        action.latitude,
                        action.longitude
                    )
                    setState {

                        copy(
                            obtainedAddress = address,
                            tempAddress = ChosenAddressUIModel(
                                title = address?.getAddressLine(0).safeGet(),
                                description = address?.getAddressLine(0).safeGet(),
                                latitude = address?.latitude.getSafe().toString(),
                                longitude = address?.longitude.getSafe().toString(),
                            )
                        )
                    }
                } else {
                    // Without Play Services the address is resolved through the reverse geocoding service
                    sendRequest {
                        // Coordinates are joined as "lat,lng", so 41.0 and 29.0 become
                        // "41.0,29.0".
                        getReverseGeocodingUseCase.invoke(
                            GetReverseGeocodingUseCase.Params(latLng = "${action.latitude},${action.longitude}")
                        )
                    }
                }
            }

            is ChooseRegistrationScreenAction.SelectedTabChanged -> {
                setState {
                    // The selected tab overwrites cameFor, so after any tab switch that field
                    // holds the current tab rather than the navigation argument.
                    copy(cameFor = action.selectedTab)
                }
            }
        }
    }

    override fun <T> handleSuccess(data: T) {
        // Only GeoCodingUIModel results change state; any other success type is ignored.
        when (data) {
            is GeoCodingUIModel -> {
                setState {
                    copy(
                        tempAddress = ChosenAddressUIModel(
                            title = data.address.getAddressLine(0).safeGet(),
                            description = data.address.getAddressLine(0).safeGet(),
                            latitude = data.address.latitude.getSafe().toString(),
                            longitude = data.address.longitude.getSafe().toString(),
                        ),
                        obtainedAddress = data.address

                    )
                }
            }
        }
    }
}
