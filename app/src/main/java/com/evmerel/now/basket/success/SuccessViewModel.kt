/*
 * Drives the order success screen. The load action fills SuccessState from navigation arguments
 * and the stored user, then requests the received-order details for that user's email and order
 * code. A separate action requests the address list. Results arrive in handleSuccess and are
 * sorted by type: order details are kept in state, while the address list only feeds an analytics
 * screen-view event. That event is built from the default delivery address, the stored user and
 * the product count already in state. Order-detail errors become a top error alert, and other
 * errors go to the base class.
 */
package com.evmerel.now.basket.success

import androidx.lifecycle.SavedStateHandle
import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.now.basket.domain.model.orderreceived.OrderReceivedUIModel
import com.evmerel.now.basket.checkout.masterpass.formattedPhone
import com.evmerel.now.basket.domain.usecase.orderreceived.GetOrderReceivedUseCase
import com.evmerel.now.basket.success.event.SuccessScreenViewEvent
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.enums.AlertPosition
import com.evmerel.now.core.ui.enums.AlertType
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.service.ViewEffect
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.shared.domain.addresslist.model.Address
import com.evmerel.now.shared.domain.addresslist.model.AddressUIModel
import com.evmerel.now.shared.domain.addresslist.usecase.AddressListUseCase
import com.evmerel.session.prefs.usecase.GetUserUseCase
import com.evmerel.session.prefs.usecase.set.SetNowHopiInfoUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SuccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getOrderReceivedUseCase: GetOrderReceivedUseCase,
    private val getAddressListUseCase: AddressListUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val setNowHopiInfoUseCase: SetNowHopiInfoUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
) : StateViewModel<SuccessState, SuccessAction>(
    initialState = SuccessState(),
    navigationAndEffectService = navigationAndEffectService
) {

    /**
     * Argument wrapper built once from savedStateHandle; every read of order code, date, time,
     * store name and the other arguments goes through it.
     */
    private val successArgs = SuccessArgs(savedStateHandle)

    override fun onTriggerAction(action: SuccessAction) {
        when (action) {
            is SuccessAction.OnLoadOrderReceived -> {
                // Runs first on each load, handing the Hopi-info setter a null parameter.
                setNowHopiInfoUseCase(SetNowHopiInfoUseCase.Params(null))

                // The same user value supplies both the phone in state and the email sent with the
                // order request.
                val user = getUserUseCase()
                // State is filled from arguments before the request, so these fields are set even
                // if the request fails.
                setState {
                    copy(
                        orderCode = successArgs.orderCode,
                        giftItemVariants = successArgs.giftItemVariants,
                        // formatted phone without its first character
                        customerPhone = user?.formattedPhone()?.substring(1).getSafe(),
                        maskedPan = successArgs.maskedPan,
                        date = successArgs.date,
                        time = successArgs.time,
                        deliveryTime = successArgs.deliveryTime,
                    )
                }
                sendRequest {
                    getOrderReceivedUseCase(
                        params = GetOrderReceivedUseCase.Params(
                            email = user?.email.getSafe(),
                            orderCode = successArgs.orderCode,
                        ),
                    )
                }
            }

            is SuccessAction.OnClickReturnHome -> {}
            is SuccessAction.OnClickOrderTracking -> {}
            is SuccessAction.GetAddressList -> {
                sendRequest {
                    getAddressListUseCase()
                }
            }
        }
    }

    override fun <T> handleSuccess(data: T) {
        when (data) {
            is OrderReceivedUIModel -> {
                setState { copy(orderReceivedData = data) }
            }

            is AddressUIModel -> {
                // A null list, or one with no default delivery address, sends no event; only the
                // first match is used, and null entries fail the true comparison.
                data.addressList?.let { addressList ->
                    addressList.find {
                        it?.isDefaultDeliveryAddress == true
                    }?.let { address ->
                        sendSuccessScreenViewEvent(address)
                    }
                }
            }
        }
    }

    override fun <E> handleError(errorData: E) {
        when (errorData) {
            is OrderReceivedUIModel -> {
                sendErrorAlert(message = errorData.message.getSafe())
            }

            else -> {
                super.handleError(errorData)
            }
        }
    }

    private fun sendErrorAlert(message: String) {
        navigationAndEffectService.onViewEffect(
            viewEffect = ViewEffect.ShowAlert(
                alertType = AlertType.ERROR,
                position = AlertPosition.TOP,
                message = message.getSafe()
            )
        )
    }

    private fun sendSuccessScreenViewEvent(address: Address) {
        // The user is read again here rather than taken from the load action, and loginStatus is
        // true exactly when it is non-null.
        val user = getUserUseCase()
        // cartCount reads orderReceivedData from current state, so it counts products only if the
        // order result has already been stored; otherwise the count comes from a null value.
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
            event = SuccessScreenViewEvent(
                eventParams = SuccessScreenViewEvent.Params(
                    userId = user?.guid.getSafe(),
                    screenClass = javaClass.name,
                    loginStatus = user != null,
                    cartCount = (viewState.value as SuccessState)
                        .orderReceivedData?.products?.size.getSafe(),
                    city = address.cityName.getSafe(),
                    district = address.districtName.getSafe(),
                    homeTown = address.homeTownName.getSafe(),
                    storeId = successArgs.storeName.getSafe(),
                )
            )
        )
    }
}
