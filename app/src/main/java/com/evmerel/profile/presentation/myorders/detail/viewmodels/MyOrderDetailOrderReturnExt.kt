/*
 * Extension functions on MyOrdersDetailViewModel drive a multi-step order return sheet. User
 * actions go to onTriggerActionOrderReturn, which either rewrites orderReturnState as a copy of
 * the current viewState value or starts a request through sendApiRequest. Results passed to
 * handleSuccessOrderReturn choose the next screen step by their runtime type. The usual path is:
 * the reason list opens the sheet on product selection, the store list moves to return type
 * selection, then createReturnRequestUseCase yields a ReturnSuccessModel that finishes the flow
 * and reloads the order. All state lives in the view model's viewState, and each handler reads the
 * current value before it writes.
 */
package com.evmerel.profile.presentation.myorders.detail.viewmodels

import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.profile.domain.myorders.model.UIOrderStatusGroup
import com.evmerel.profile.domain.myorders.model.orderreturn.OrderReturnReasonListResult
import com.evmerel.profile.domain.myorders.model.orderreturn.ReturnSuccessModel
import com.evmerel.profile.domain.myorders.model.orderreturn.StoreListResult
import com.evmerel.profile.domain.myorders.usecase.orderreturn.CreateReturnRequestUseCase
import com.evmerel.profile.domain.myorders.usecase.orderreturn.GetOrderReturnReasonListUseCase
import com.evmerel.profile.presentation.myorders.detail.MyOrderDetailEffect
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailAction
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailViewModel
import com.evmerel.profile.presentation.myorders.detail.OrderReturnState
import com.evmerel.profile.presentation.myorders.detail.ReturnType
import com.evmerel.profile.presentation.myorders.detail.ReturnUiSteps
import com.evmerel.profile.presentation.myorders.detail.UIReturnSuccessModel
import com.evmerel.profile.presentation.myorders.events.OrderReturnClickEvent

/**
 * Dispatches on the runtime type of data; the when has no else branch, so any other type is
 * ignored and the state stays the same.
 */
internal fun <T> MyOrdersDetailViewModel.handleSuccessOrderReturn(data: T) {
    when (data) {
        is OrderReturnReasonListResult -> {
            // Opens the sheet on the product selection step. orderItems is seeded from the group's
            // product items, and isLogin is taken from the view model at this moment.
            setOrderDetailState {
                copy(
                    orderReturnState = viewState.value.orderReturnState.copy(
                        isOrderReturnSheetVisible = true,
                        orderStatusGroup = data.uiOrderStatusGroup,
                        screenSteps = ReturnUiSteps.STEP_SELECT_PRODUCTS,
                        orderItems = data.uiOrderStatusGroup.uiOrderProductItems,
                        isLogin = isLoginUser
                    )
                )
            }
        }

        is StoreListResult -> {
            // Stores the fetched list so that a later OnClickContinue skips the network call and
            // jumps straight to the return type step.
            setOrderDetailState {
                copy(
                    orderReturnState = viewState.value.orderReturnState.copy(
                        screenSteps = ReturnUiSteps.STEP_SELECT_RETURN_TYPE,
                        storeList = data.storeList
                    )
                )
            }
        }

        is ReturnSuccessModel -> {
            // Nullable logo, name and code fields fall back through safeGet. loadingButton is
            // cleared because every send path sets it to true before calling sendReturnRequest.
            setOrderDetailState {
                copy(
                    orderReturnState = viewState.value.orderReturnState.copy(
                        screenSteps = ReturnUiSteps.STEP_FINISHED,
                        successModel = UIReturnSuccessModel(
                            cargoCompanyLogo = data.cargoCompanyLogo.safeGet(),
                            cargoCompanyName = data.cargoCompanyName.safeGet(),
                            returnCode = data.returnCode.safeGet(),
                            returnInfo = data.returnInfo,
                            isReturnStore = data.isReturnStore
                        ),
                        loadingButton = false
                    )
                )
            }
            // Reloads this order's detail and tells the screen to refresh the order list, since
            // the return changes the order's status.
            getOrderDetail()
            setUiEffect(MyOrderDetailEffect.RefreshOrderList)
        }
    }
}

internal fun MyOrdersDetailViewModel.onTriggerActionOrderReturn(action: MyOrdersDetailAction.OrderReturnAction) {
    when (action) {
        is MyOrdersDetailAction.OrderReturnAction.OnClickContinue -> {
            // A null or empty cached list triggers getStoreList. Its StoreListResult then sets the
            // step in handleSuccessOrderReturn, so the step is not changed here.
            val storeList = viewState.value.orderReturnState.storeList
            if (storeList.isNullOrEmpty()) {
                getStoreList()
            } else {
                setOrderDetailState {
                    copy(
                        orderReturnState = viewState.value.orderReturnState.copy(
                            screenSteps = ReturnUiSteps.STEP_SELECT_RETURN_TYPE
                        )
                    )
                }
            }
        }

        is MyOrdersDetailAction.OrderReturnAction.OnClickShowChangeInfo -> {
            setOrderDetailState {
                copy(
                    orderReturnState = viewState.value.orderReturnState.copy(
                        screenSteps = ReturnUiSteps.STEP_SHOW_CHANGE_INFO
                    )
                )
            }
        }

        is MyOrdersDetailAction.OrderReturnAction.OnClickStepBackReturn -> {
            onBackStepOrderReturnSheet()
        }

        is MyOrdersDetailAction.OrderReturnAction.OnReturnProductAdd -> {
            // A null list becomes a one-item list. No existing orderItemId is checked, so adding
            // the same product twice gives two entries, and one remove call drops both.
            setOrderDetailState {
                copy(
                    orderReturnState = viewState.value.orderReturnState.copy(
                        orderReturnItems = if (viewState.value.orderReturnState.orderReturnItems == null) {
                            listOf(action.product)
                        } else {
                            viewState.value.orderReturnState.orderReturnItems?.plus(action.product)
                        }
                    )
                )
            }
        }

        is MyOrdersDetailAction.OrderReturnAction.OnReturnProductRemove -> {
            // Removes every entry whose orderItemId matches. A null list becomes an empty list
            // instead of staying null.
            setOrderDetailState {
                copy(
                    orderReturnState = viewState.value.orderReturnState.copy(
                        orderReturnItems = viewState.value.orderReturnState.orderReturnItems
                            ?.filter { it.orderItemId != action.product.orderItemId } ?: emptyList()
                    )
                )
            }
        }

        is MyOrdersDetailAction.OrderReturnAction.OnReturnProductReasonSelected -> {

            // Works like a radio group: on the matching item, only reasons whose text equals
            // reasonText are selected and all others are cleared. If the product was never added,
            // this list is unchanged.
            val selectedOrderReturnItems = viewState.value.orderReturnState.orderReturnItems?.map { item ->
                if (item.orderItemId == action.product.orderItemId) {
                    item.copy(
                        uiReturnReasons = item.uiReturnReasons?.map { reason ->
                            reason.copy(isSelected = reason.text == action.reasonText)
                        }
                    )
                } else {
                    item
                }
            }

            // Applies the same selection to the full orderItems list so both lists agree. Both
            // lists must be updated together or the product screen and the request would disagree.
            val selectedOrderReturnAllItems = viewState.value.orderReturnState.orderItems?.map { item ->
                if (item.orderItemId == action.product.orderItemId) {
                    item.copy(
                        uiReturnReasons = item.uiReturnReasons?.map { reason ->
                            reason.copy(isSelected = reason.text == action.reasonText)
                        }
                    )
                } else {
                    item
                }
            }

            setOrderDetailState {
                copy(
                    orderReturnState = viewState.value.orderReturnState.copy(
                        orderReturnItems = selectedOrderReturnItems,
                        orderItems = selectedOrderReturnAllItems
                    )
                )
            }
        }

        is MyOrdersDetailAction.OrderReturnAction.OnReturnProductReasonDescriptionChange -> {
            // Stores the free-text description on the matching item, mirrored below into
            // orderItems for the same reason as the reason selection.
            val orderReturnItems = viewState.value.orderReturnState.orderReturnItems?.map { item ->
                if (item.orderItemId == action.product.orderItemId) {
                    item.copy(
                        returnReasonDescription = action.text
                    )
                } else {
                    item
                }
            }

            val orderItems = viewState.value.orderReturnState.orderItems?.map { item ->
                if (item.orderItemId == action.product.orderItemId) {
                    item.copy(
                        returnReasonDescription = action.text
                    )
                } else {
                    item
                }
            }

            setOrderDetailState {
                copy(
                    orderReturnState = viewState.value.orderReturnState.copy(
                        orderReturnItems = orderReturnItems,
                        orderItems = orderItems
                    )
                )
            }
        }

        is MyOrdersDetailAction.OrderReturnAction.OnCloseOrderReturnSheet -> {
            onCloseOrderReturnSheet()
        }

        is MyOrdersDetailAction.OrderReturnAction.OnClickBankInfoDone -> {
            // Shows the button spinner before the request. handleSuccessOrderReturn clears it on
            // success.
            setOrderDetailState {
                copy(orderReturnState = viewState.value.orderReturnState.copy(loadingButton = true))
            }

            sendReturnRequest()
        }

        is MyOrdersDetailAction.OrderReturnAction.OnClickStep2Continue -> {
            // A null status group counts as not pay-at-door. Pay-at-door orders first collect bank
            // details, and OnClickBankInfoDone sends the request later.
            val isPayAtDoor = viewState.value.orderReturnState.orderStatusGroup?.isPayAtDoor.safeGetFalse()

            // Returns early so the invoice check and the send below do not run in the same click.
            if (isPayAtDoor) {
                setOrderDetailState {
                    copy(
                        orderReturnState = viewState.value.orderReturnState.copy(
                            screenSteps = ReturnUiSteps.STEP_ENTER_BANK_INFO,
                            loadingButton = false
                        )
                    )
                }
                return
            }

            // Counts chosen items whose merchantId is not 1; a null list counts as 0. For example,
            // items with merchantIds 1 and 5 give a count of 1, so the result is true.
            val isThereItemToCollect = viewState.value.orderReturnState.orderReturnItems
                ?.count { it.merchantId != 1 }.getSafe() > 0

            // An order counts as invoiced only when the status group exists and its invoiceId is
            // non-null.
            val isInvoice = viewState.value.orderReturnState.orderStatusGroup?.invoiceId != null

            // Items to collect on an order with no invoice go to the invoice message step, and
            // OnClickInvoiceInfoReturn sends the request from there.
            if (isThereItemToCollect && !isInvoice) {
                setOrderDetailState {
                    copy(
                        orderReturnState = viewState.value.orderReturnState.copy(
                            screenSteps = ReturnUiSteps.STEP_INVOICE_MESSAGE,
                            loadingButton = false
                        )
                    )
                }
                return
            }

            // The remaining case, not pay-at-door and no invoice message needed, sends at once.
            setOrderDetailState {
                copy(orderReturnState = viewState.value.orderReturnState.copy(loadingButton = true))
            }

            sendReturnRequest()
        }

        is MyOrdersDetailAction.OrderReturnAction.OnClickInvoiceInfoReturn -> {
            // Confirms from the invoice message step; it sets the same loading state as the other
            // send paths.
            setOrderDetailState {
                copy(orderReturnState = viewState.value.orderReturnState.copy(loadingButton = true))
            }

            sendReturnRequest()
        }

        is MyOrdersDetailAction.OrderReturnAction.OnPayAtDoorReturnInfoIbanChange -> {
            // Copies only the IBAN field, so a full name already entered is kept; the name handler
            // below mirrors this.
            setOrderDetailState {
                copy(
                    orderReturnState = viewState.value.orderReturnState.copy(
                        returnBankInfoModel = viewState.value.orderReturnState.returnBankInfoModel.copy(
                            returnPayInfoIban = action.text
                        )
                    )
                )
            }
        }

        is MyOrdersDetailAction.OrderReturnAction.OnPayAtDoorReturnInfoNameChange -> {
            setOrderDetailState {
                copy(
                    orderReturnState = viewState.value.orderReturnState.copy(
                        returnBankInfoModel = viewState.value.orderReturnState.returnBankInfoModel.copy(
                            returnPayInfoFullName = action.text
                        )
                    )
                )
            }
        }

        is MyOrdersDetailAction.OrderReturnAction.OrderReturnTypeSelect -> {
            // Only records the choice. sendReturnRequest later reads it to set isReturnStore.
            setOrderDetailState {
                copy(
                    orderReturnState = viewState.value.orderReturnState.copy(
                        selectedReturnType = action.returnType
                    )
                )
            }
        }

        is MyOrdersDetailAction.OrderReturnAction.OnSetPickupLocationId -> {
            // Marks the store whose id matches as selected and clears all others, in both the full
            // and filtered lists, so the selection survives a later search. An id that is not
            // found leaves no store selected.
            setOrderDetailState {
                val storeList = viewState.value.orderReturnState.storeList?.map { item ->
                    item.copy(
                        isSelected = item.id == action.pickupLocationId
                    )
                }

                val filteredStoreList = viewState.value.orderReturnState.filteredStoreList.map { item ->
                    item.copy(
                        isSelected = item.id == action.pickupLocationId
                    )
                }

                copy(
                    orderReturnState = viewState.value.orderReturnState.copy(
                        pickupLocationId = action.pickupLocationId,
                        storeList = storeList,
                        filteredStoreList = filteredStoreList
                    )
                )
            }
        }

        is MyOrdersDetailAction.OrderReturnAction.OnSearchPickupLocation -> {
            setOrderDetailState {
                // Keeps stores whose title, address or districtAndCity contains the query,
                // ignoring case; null fields never match. An empty query matches any store with at
                // least one non-null field, and a null storeList gives an empty result.
                val filteredStoreList = viewState.value.orderReturnState.storeList?.filter { item ->
                    item.title?.contains(action.query, true) == true ||
                            item.address?.contains(action.query, true) == true ||
                            item.districtAndCity?.contains(action.query, true) == true
                }

                copy(
                    orderReturnState = viewState.value.orderReturnState.copy(
                        filteredStoreList = filteredStoreList ?: emptyList(),
                        storeSearchQuery = action.query
                    )
                )
            }
        }
    }
}

internal fun MyOrdersDetailViewModel.getOrderReturnReasonList(orderStatusGroup: UIOrderStatusGroup) {
    // Null correlationId and gstok fall back through safeGet. The result comes back as an
    // OrderReturnReasonListResult that opens the sheet.
    sendApiRequest {
        getOrderReturnReasonListUseCase(
            params = GetOrderReturnReasonListUseCase.Params(
                correlationId = viewState.value.correlationId.safeGet(),
                gstok = viewState.value.gstok.safeGet(),
                uiOrderStatusGroup = orderStatusGroup
            )
        )
    }
}

internal fun MyOrdersDetailViewModel.onCloseOrderReturnSheet() {
    // Replaces the whole return state with defaults, dropping the cached store list, selections,
    // bank details and step, so the next opening starts fresh.
    setOrderDetailState {
        copy(orderReturnState = OrderReturnState())
    }
}

/**
 * currentStep holds the state's previousStep. Going back to product selection clears the chosen
 * items so the user picks again, while other steps keep them.
 */
internal fun MyOrdersDetailViewModel.onBackStepOrderReturnSheet() {
    val currentStep = viewState.value.orderReturnState.previousStep
    setOrderDetailState {
        copy(
            orderReturnState = viewState.value.orderReturnState.copy(
                orderReturnItems = if (currentStep == ReturnUiSteps.STEP_SELECT_PRODUCTS) {
                    null
                } else {
                    viewState.value.orderReturnState.orderReturnItems
                },
                screenSteps = currentStep
            )
        )
    }
}

/**
 * Takes no parameters; its StoreListResult is handled in handleSuccessOrderReturn.
 */
internal fun MyOrdersDetailViewModel.getStoreList() {
    sendApiRequest {
        getStoreListUseCase()
    }
}

/**
 * Needs orderReturnItems to be non-null, because the !! throws otherwise. isReturnStore is true
 * only for ReturnType.STORE. Bank fields fall back through getSafe, and orderId is turned into a
 * string after its getSafe fallback.
 */
internal fun MyOrdersDetailViewModel.sendReturnRequest() {
    sendApiRequest {
        createReturnRequestUseCase(
            params = CreateReturnRequestUseCase.Params(
                correlationId = viewState.value.correlationId.safeGet(),
                gstok = viewState.value.gstok.safeGet(),
                returnItems = viewState.value.orderReturnState.orderReturnItems!!,
                isReturnStore = viewState.value.orderReturnState.selectedReturnType == ReturnType.STORE,
                pickupLocationId = viewState.value.orderReturnState.pickupLocationId,
                // The request has no mobile-invoice flag; a planned return is not asked for here.
                isScheduledReturn = null,
                fullname = viewState.value.orderReturnState.returnBankInfoModel.returnPayInfoFullName.getSafe(),
                iban = viewState.value.orderReturnState.returnBankInfoModel.returnPayInfoIban.getSafe(),
                orderId = viewState.value.orderReturnState.orderStatusGroup?.orderId.getSafe().toString(),
                orderCode = viewState.value.orderReturnState.orderStatusGroup?.orderNo.getSafe()
            )
        )
    }
}

/**
 * Sends the order return click analytics event with default params. Unlike the other functions
 * here, it is a top-level function and is not tied to the view model.
 */
internal fun sendOrderReturnClickEvent() {
    OrderReturnClickEvent(eventParams = OrderReturnClickEvent.Params()).send()
}
