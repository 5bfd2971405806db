/*
 * Runs the order-cancel flow of the order detail screen as extensions on MyOrdersDetailViewModel,
 * keeping all of its progress in viewState's orderCancelState and changing it only through
 * updateOrderDetailState. onTriggerActionOrderCancel routes each sheet action either to a local
 * state edit (adding or removing products, picking reasons, typing descriptions, stepping back,
 * closing) or to a request sent through sendApiRequest. The cancel-info and cancel requests first
 * set their own button-loading flag. handleSuccessOrderCancel then applies the three result types:
 * reasons open the sheet, info moves it to the approve step, and a finished cancel moves it to the
 * canceled step and reloads the order.
 */
package com.evmerel.profile.presentation.myorders.detail.viewmodels

import com.evmerel.components.utils.safeGet
import com.evmerel.profile.domain.myorders.model.UIOrderStatusGroup
import com.evmerel.profile.domain.myorders.model.ordercancel.OrderCancelInfoResult
import com.evmerel.profile.domain.myorders.model.ordercancel.OrderCancelReasonListResult
import com.evmerel.profile.domain.myorders.model.ordercancel.OrderCancelResult
import com.evmerel.profile.domain.myorders.usecase.ordercancel.GetOrderCancelInfoUseCase
import com.evmerel.profile.domain.myorders.usecase.ordercancel.GetOrderCancelReasonListUseCase
import com.evmerel.profile.domain.myorders.usecase.ordercancel.GetOrderCancelUseCase
import com.evmerel.profile.presentation.myorders.detail.CancelButtonLoadings
import com.evmerel.profile.presentation.myorders.detail.CancelUiSteps
import com.evmerel.profile.presentation.myorders.detail.MyOrderDetailEffect
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailAction
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailViewModel
import com.evmerel.profile.presentation.myorders.detail.OrderCancelState
import com.evmerel.profile.presentation.myorders.events.OrderCancelClickEvent

/**
 * Handles every OrderCancelAction subtype; actions that need the server call the request functions
 * below instead of editing state here.
 */
internal fun MyOrdersDetailViewModel.onTriggerActionOrderCancel(action: MyOrdersDetailAction.OrderCancelAction){
    when(action){
        is MyOrdersDetailAction.OrderCancelAction.OnClickContinue->{
            getOrderCancelInfo()
        }
        is MyOrdersDetailAction.OrderCancelAction.OnClickStepBackCancel->{
            onBackStepOrderCancelSheet()
        }
        is MyOrdersDetailAction.OrderCancelAction.OnClickApproveCancel->{
            getOrderCancel()
        }
        is MyOrdersDetailAction.OrderCancelAction.OnCloseOrderCancelSheet ->{
            onCloseOrderCancelSheet()
        }
        is MyOrdersDetailAction.OrderCancelAction.OnCancelProductAdd->{
            // Appends the product to orderCancelItems, or starts a one-element list when the list
            // is still null, for example after stepping back to product selection.
            updateOrderDetailState {
                state -> state.copy(
                    orderCancelState=viewState.value.orderCancelState.copy(
                        orderCancelItems = viewState.value.orderCancelState.orderCancelItems?.plus(action.product)?: listOf(action.product)
                    )
                )
            }
        }
        is MyOrdersDetailAction.OrderCancelAction.OnCancelProductRemove->{
            // Drops every entry whose orderItemId matches the product; a null list becomes an
            // empty list, not null.
            updateOrderDetailState {
                    state -> state.copy(
                orderCancelState=viewState.value.orderCancelState.copy(
                    orderCancelItems = viewState.value.orderCancelState.orderCancelItems?.filter { it.orderItemId!=action.product.orderItemId }?: emptyList()
                        )
                    )
            }
        }
        is MyOrdersDetailAction.OrderCancelAction.OnCancelProductReasonSelected->{
            // Only the reasons of the affected product are re-selected; other products keep theirs
            val oldOrderCancelItems=viewState.value.orderCancelState.orderCancelItems?.map { item->
                if (item.orderItemId == action.product.orderItemId) item.copy(
                    uiReturnReasons = item.uiReturnReasons?.map {
                        // Marks only reasons whose text equals the chosen text as selected, so
                        // choosing "B" from reasons "A" and "B" gives A=false and B=true, and the
                        // choice stays single.
                        it.copy(isSelected = it.text==action.reasonText) }
                    ) else item
            }

            // The same selection is applied to orderItems, which holds the sheet's full product
            // list, so both lists show the same reason for the product.
            val oldOrderCancelInitialItems=viewState.value.orderCancelState.orderItems?.map { item->
                if (item.orderItemId == action.product.orderItemId) item.copy(
                    uiReturnReasons = item.uiReturnReasons?.map {
                        it.copy(isSelected = it.text==action.reasonText) }
                ) else item
            }
            updateOrderDetailState {
                it.copy(
                    orderCancelState=viewState.value.orderCancelState.copy(
                        orderCancelItems = oldOrderCancelItems,
                        orderItems=oldOrderCancelInitialItems
                    )
                )
            }
        }
        is MyOrdersDetailAction.OrderCancelAction.OnCancelProductReasonDescriptionChange->{
            // Copies every item but changes returnReasonDescription only on the matching product;
            // the other items keep their existing text.
            val oldOrderCancelItems=viewState.value.orderCancelState.orderCancelItems?.map { item->
                item.copy(
                    returnReasonDescription = if(item.orderItemId == action.product.orderItemId)
                        action.text else item.returnReasonDescription
                )
            }
            // Mirrors the description into orderItems, as the reason change does.
            val oldOrderCancelInitialItems=viewState.value.orderCancelState.orderItems?.map { item->
                item.copy(
                    returnReasonDescription = if(item.orderItemId == action.product.orderItemId)
                        action.text else item.returnReasonDescription
                )
            }
            // Both rebuilt lists are written in one update, so the state never holds one list
            // edited and the other not.
            updateOrderDetailState {
                it.copy(
                    orderCancelState=viewState.value.orderCancelState.copy(
                        orderCancelItems = oldOrderCancelItems,
                        orderItems=oldOrderCancelInitialItems
                    )
                )
            }
        }
    }
}

/**
 * Replaces the whole cancel state with a default-constructed OrderCancelState, discarding the
 * step, the selections, the loading flags and the results.
 */
internal fun MyOrdersDetailViewModel.onCloseOrderCancelSheet(){
    updateOrderDetailState {
        it.copy(orderCancelState = OrderCancelState())
    }
}

internal fun MyOrdersDetailViewModel.onBackStepOrderCancelSheet(){
    // The previous step is worked out from the state before the update; getPreviousStep decides
    // what "previous" means for each step.
    val prevStep = viewState.value.orderCancelState.getPreviousStep()
    updateOrderDetailState {
        // Going back to product selection drops the chosen products
        it.copy(orderCancelState = viewState.value.orderCancelState.copy(
            screenSteps = prevStep,
            orderCancelItems = if(prevStep == CancelUiSteps.STEP_SELECT_PRODUCTS) null else viewState.value.orderCancelState.orderCancelItems
        ))
    }
}
internal fun MyOrdersDetailViewModel.getOrderCancelInfo(){
    // The info button's loading flag is set before the request; it is cleared only when the info
    // result arrives, where cancelButtonLoadings is reset to its defaults.
    updateOrderDetailState {
        it.copy(orderCancelState = viewState.value.orderCancelState.copy(cancelButtonLoadings = viewState.value.orderCancelState.cancelButtonLoadings.copy(cancelInfoLoading = true)))
    }
    // The product list is read once here, so the request sends the selection as it stood when
    // Continue was pressed.
    val orderCancelState = viewState.value.orderCancelState
    // Missing ids, token, order code or email are sent as safeGet defaults, and a null product
    // list is sent as an empty list.
    sendApiRequest {
        getOrderCancelInfoUseCase(GetOrderCancelInfoUseCase.Params(
            correlationId  = viewState.value.correlationId.safeGet(),
            gstok          = viewState.value.gstok.safeGet(),
            orderCode      = viewState.value.orderInfo?.orderCode.safeGet(),
            email          = viewState.value.userMail.safeGet(),
            orderCancelItems = orderCancelState.orderCancelItems.orEmpty()
        ))
    }
}

/**
 * Uses the same parameters as getOrderCancelInfo but sets cancelLoading instead and calls the use
 * case that performs the cancellation.
 */
internal fun MyOrdersDetailViewModel.getOrderCancel(){
    updateOrderDetailState {
        it.copy(orderCancelState = viewState.value.orderCancelState.copy(cancelButtonLoadings = viewState.value.orderCancelState.cancelButtonLoadings.copy(cancelLoading = true)))
    }
    val orderCancelState = viewState.value.orderCancelState
    sendApiRequest {
        getOrderCancelUseCase(GetOrderCancelUseCase.Params(
            correlationId  = viewState.value.correlationId.safeGet(),
            gstok          = viewState.value.gstok.safeGet(),
            orderCode      = viewState.value.orderInfo?.orderCode.safeGet(),
            email          = viewState.value.userMail.safeGet(),
            orderCancelItems = orderCancelState.orderCancelItems.orEmpty()
        ))
    }
}

/**
 * Asks for cancel reasons for the given status group; unlike the two calls above it sets no
 * loading flag.
 */
internal fun MyOrdersDetailViewModel.getOrderCancelReasonList(orderStatusGroup: UIOrderStatusGroup){
    sendApiRequest {
        getOrderCancelReasonListUseCase(GetOrderCancelReasonListUseCase.Params(
            correlationId =  viewState.value.correlationId.safeGet(),
            gstok =  viewState.value.gstok.safeGet(),
            uiOrderStatusGroup = orderStatusGroup
        ))
    }
}
/**
 * The result type is checked at run time, and a value of any other type leaves the state
 * unchanged.
 */
internal fun <T> MyOrdersDetailViewModel.handleSuccessOrderCancel(data: T){
    when(data){
        is OrderCancelReasonListResult->{
            // Opens the sheet, copies the login flag from the screen state, and lists only
            // products whose isGvpProduct is not true; null or false both count as selectable.
            updateOrderDetailState {
                it.copy(
                    orderCancelState=viewState.value.orderCancelState.copy(isLogin = it.isLoginUser,
                        isOrderCancelSheetVisible = true,
                        orderItems = data.uiOrderStatusGroup.uiOrderProductItems?.filter { it.isGvpProduct != true }
                    )
                )
            }
        }
        is OrderCancelInfoResult->{
            // Stores the summary and total returned for the chosen products and moves to the
            // approve step, where the user confirms.
            updateOrderDetailState {
                it.copy(orderCancelState=viewState.value.orderCancelState.copy(
                    cancelResult = data.cancelInfo,
                    cancelResultInfoText = data.cancelInfoText,
                    totalCancelAmount = data.totalAmount,
                    screenSteps = CancelUiSteps.STEP_APPROVE,
                    cancelButtonLoadings = CancelButtonLoadings()
                ))
            }
        }
        is OrderCancelResult->{
            // Stores the final result, shows the canceled step and clears the loading flags.
            updateOrderDetailState {
                it.copy(orderCancelState=viewState.value.orderCancelState.copy(
                    cancelResult = data.cancelInfo,
                    cancelResultInfoText = data.cancelInfoText,
                    totalCancelAmount = data.totalAmount,
                    screenSteps = CancelUiSteps.STEP_CANCELED,
                    cancelButtonLoadings = CancelButtonLoadings()
                ))
            }
            // Reloads the order detail so it shows the order's new status.
            getOrderDetail()
            // Tells the screen to refresh the order list as well.
            setUiEffect(MyOrderDetailEffect.RefreshOrderList)
        }
    }
}

internal fun MyOrdersDetailViewModel.sendOrderCancelClickEvent(){
    // Sends the cancel-click event with default parameters; it reads nothing from the screen
    // state.
    OrderCancelClickEvent(eventParams = OrderCancelClickEvent.Params()).send()
}
