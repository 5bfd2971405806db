/*
 * Handles the delivery-address-change actions of the order detail screen as extension functions on
 * MyOrdersDetailViewModel. Each action either rewrites the nested orderAddressChangeState through
 * setOrderDetailState, or hands a use case call to sendApiRequest. The current screen state is
 * read by casting viewState.value to MyOrdersDetailScreenState. None of these functions reads a
 * request result. The index stored by OnSelectAddress is what OnSaveNewAddress later uses to pick
 * the address, so a selection must come before saving.
 */
package com.evmerel.profile.presentation.myorders.detail.viewmodels

import com.evmerel.components.utils.safeGet
import com.evmerel.core.ext.getSafe
import com.evmerel.profile.domain.myorders.usecase.UpdateShippingForLoginCustomerUseCase
import com.evmerel.profile.presentation.address.AddressScreenState
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailAction
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailScreenState
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailViewModel
import com.evmerel.session.model.Address
import com.sybelix.address.usecase.GetDistrictListUseCase
import com.sybelix.address.usecase.GetTownListUseCase
import com.sybelix.address.usecase.InsertEvmerelAddressUseCase

/**
 * Every branch re-reads viewState.value when it runs, so it sees whatever state earlier actions
 * wrote.
 */
fun MyOrdersDetailViewModel.onTriggerActionChangeDeliveryAddress(
    action: MyOrdersDetailAction.MyOrderDetailAddressScreenAction
) {
    when (action) {
        MyOrdersDetailAction.MyOrderDetailAddressScreenAction.OnClickChangeDeliveryAddress -> {
            // Logged-in users get their saved addresses fetched and a fresh AddressScreenState,
            // which drops any earlier index or new-address title. Other users only get the sheet
            // opened with the order code and keep any previous addressScreenState.
            if ((viewState.value as MyOrdersDetailScreenState).isLoginUser) {
                getAddressList()
                setOrderDetailState {
                    copy(
                        orderAddressChangeState = (viewState.value as MyOrdersDetailScreenState)
                            .orderAddressChangeState.copy(
                                isAddressChangeSheetVisible = true,
                                orderCode = (viewState.value as MyOrdersDetailScreenState).orderInfo?.orderCode.safeGet(),
                                addressScreenState = AddressScreenState()
                            )
                    )
                }
            } else {
                setOrderDetailState {
                    copy(
                        orderAddressChangeState = (viewState.value as MyOrdersDetailScreenState)
                            .orderAddressChangeState.copy(
                                isAddressChangeSheetVisible = true,
                                orderCode = (viewState.value as MyOrdersDetailScreenState).orderInfo?.orderCode.safeGet()
                            )
                    )
                }
            }
        }

        is MyOrdersDetailAction.MyOrderDetailAddressScreenAction.OnCloseAddressChangeSheet -> {
            // Closing only hides the sheet. orderCode and addressScreenState stay as they were, so
            // a guest who reopens the sheet finds them unchanged.
            setOrderDetailState {
                copy(
                    orderAddressChangeState = (viewState.value as MyOrdersDetailScreenState)
                        .orderAddressChangeState.copy(
                            isAddressChangeSheetVisible = false
                        )
                )
            }
        }

        is MyOrdersDetailAction.MyOrderDetailAddressScreenAction.AddressListUpdated -> {
            // Refetches the saved addresses through the same request that opening the sheet uses.
            getAddressList()
        }

        is MyOrdersDetailAction.MyOrderDetailAddressScreenAction.GetDistrictList -> {
            // Districts are requested for the chosen city id, and towns in the next branch for the
            // chosen district id.
            sendApiRequest {
                getDistrictListUseCase(GetDistrictListUseCase.Param(action.cityId))
            }
        }

        is MyOrdersDetailAction.MyOrderDetailAddressScreenAction.GetTownList -> {
            sendApiRequest {
                getTownListUseCase(
                    GetTownListUseCase.Param(
                        action.districtId
                    )
                )
            }
        }

        is MyOrdersDetailAction.MyOrderDetailAddressScreenAction.InsertAddressClicked -> {
            // The title is stored right after the insert request is handed to sendApiRequest,
            // without waiting on any result here. A null addressState stores a null title.
            sendApiRequest {
                insertAddressUseCase(InsertEvmerelAddressUseCase.Params(action.addressState))
            }

            setOrderDetailState {
                copy(
                    orderAddressChangeState = (viewState.value as MyOrdersDetailScreenState)
                        .orderAddressChangeState.copy(
                            addressScreenState = (viewState.value as MyOrdersDetailScreenState)
                                .orderAddressChangeState.addressScreenState.copy(
                                    newAddedAddressTitle = action.addressState?.addressDescription
                                )
                        )
                )
            }
        }

        is MyOrdersDetailAction.MyOrderDetailAddressScreenAction.OnSaveNewAddress -> {
            // getOrNull yields null when addressList is null or currentIndex is out of range, for
            // example index 3 with two addresses; in that case no request is sent.
            val address = (viewState.value as MyOrdersDetailScreenState)
                .orderAddressChangeState.addressScreenState.let { it.addressList?.getOrNull(it.currentIndex) }
            if (address != null) {
                sendApiRequest {
                    // The correlation id, order id and order code are read from the state at save
                    // time, not from the orderCode stored when the sheet opened.
                    updateShippingForLoginCustomerUseCase(
                        UpdateShippingForLoginCustomerUseCase.Params(
                            (viewState.value as MyOrdersDetailScreenState).correlationId,
                            (viewState.value as MyOrdersDetailScreenState).orderInfo?.orderId.getSafe(),
                            (viewState.value as MyOrdersDetailScreenState).orderInfo?.orderCode.getSafe(),
                            address
                        )
                    )
                }
            }
        }

        is MyOrdersDetailAction.MyOrderDetailAddressScreenAction.GetCityList -> {
            getCityList()
        }

        is MyOrdersDetailAction.MyOrderDetailAddressScreenAction.OnSelectAddress -> {
            // Only the index is stored and the address is looked up at save time, so a list
            // refetched between selecting and saving can change which address is sent.
            setOrderDetailState {
                copy(
                    orderAddressChangeState = (viewState.value as MyOrdersDetailScreenState)
                        .orderAddressChangeState.copy(
                            addressScreenState = (viewState.value as MyOrdersDetailScreenState)
                                .orderAddressChangeState.addressScreenState.copy(
                                    currentIndex = action.index
                                )
                        )
                )
            }
        }
    }
}

/**
 * Called when a logged-in user opens the sheet and on AddressListUpdated.
 */
fun MyOrdersDetailViewModel.getAddressList() {
    sendApiRequest {
        addressListUseCase()
    }
}

/**
 * Called only from the GetCityList action.
 */
fun MyOrdersDetailViewModel.getCityList() {
    sendApiRequest {
        getCityListUseCase()
    }
}
