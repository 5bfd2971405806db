/*
 * Builds and registers the checkout success destination. navigateToCheckoutSuccess fills the seven
 * placeholders of CHECKOUT_SUCCESS_ROUTE and drops the basket from the back stack. successScreen
 * registers that route, gets a Hilt SuccessViewModel, collects its state, sends the two load
 * actions once and hands state and callbacks to SuccessScreen. SuccessArgs reads the same
 * placeholder names back, so both sets of names must change together.
 */
package com.evmerel.now.basket.success

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evmerel.now.basket.ordertracking.OrderTrackingArgs
import com.evmerel.now.core.enums.DeliveryTime
import com.evmerel.now.core.ext.getSafe

/**
 * Each name is both a route placeholder and a SavedStateHandle key read by SuccessArgs, so
 * renaming one here alone makes that checkNotNull fail.
 */
private const val CHECKOUT_SUCCESS_ORDER_CODE_ARG = "orderCode"
private const val CHECKOUT_GIFT_VARIANTS = "giftVariants"
private const val CHECKOUT_SUCCESS_MASKED_PAN_CARD = "maskedPan"
private const val CHECKOUT_SUCCESS_STORE_NAME = "storeName"
private const val CHECKOUT_SUCCESS_DATE = "date"
private const val CHECKOUT_SUCCESS_TIME = "time"
private const val CHECKOUT_DELIVERY_TIME = "deliveryTime"
/**
 * Every argument is an untyped path placeholder, so each value arrives as a String.
 */
const val CHECKOUT_SUCCESS_ROUTE = "checkout_success/{$CHECKOUT_SUCCESS_ORDER_CODE_ARG}/{$CHECKOUT_GIFT_VARIANTS}/{$CHECKOUT_SUCCESS_MASKED_PAN_CARD}/{$CHECKOUT_SUCCESS_STORE_NAME}/{$CHECKOUT_SUCCESS_DATE}/{$CHECKOUT_SUCCESS_TIME}/{$CHECKOUT_DELIVERY_TIME}"

fun NavController.navigateToCheckoutSuccess(
    deliveryTime: DeliveryTime?,
    orderCode: String,
    giftItemVariants: String,
    maskedPan: String,
    storeName: String,
    date: String,
    time: String,
) {
    // Values go into path segments unencoded, except the store name (Uri.encode, which the
    // route's decoding undoes), so each one must fill exactly one segment and contain no slash.
    navigate(
        CHECKOUT_SUCCESS_ROUTE
            .replace("{$CHECKOUT_SUCCESS_ORDER_CODE_ARG}", orderCode)
            .replace("{$CHECKOUT_GIFT_VARIANTS}", giftItemVariants)
            .replace("{$CHECKOUT_SUCCESS_MASKED_PAN_CARD}", maskedPan)
            .replace("{$CHECKOUT_SUCCESS_STORE_NAME}", Uri.encode(storeName))
            .replace("{$CHECKOUT_SUCCESS_DATE}", date)
            .replace("{$CHECKOUT_SUCCESS_TIME}", time)
            .replace("{$CHECKOUT_DELIVERY_TIME}", deliveryTime?.text.getSafe()),
    ) {
        // Popping up to and including "basket" removes the basket from the back stack, so Back
        // from this screen does not return to the finished basket.
        popUpTo("basket") {
            inclusive = true
        }
    }
}

fun NavGraphBuilder.successScreen(
    topBar: MutableState<@Composable () -> Unit>,
    onNavigateOrderTracking: (OrderTrackingArgs) -> Unit,
    onReturnHomeClick: () -> Unit,
) {
    // The values matched from the route go into this entry's SavedStateHandle, the source the
    // SuccessArgs constructor reads from.
    composable(CHECKOUT_SUCCESS_ROUTE) {
        val viewModel = hiltViewModel<SuccessViewModel>()
        val state by viewModel.viewState.collectAsState()
        // Keyed on the view model, the effect runs once per ViewModel instance rather than on
        // every recomposition, sending the order-received load before the address list.
        LaunchedEffect(viewModel) {
            viewModel.onTriggerAction(SuccessAction.OnLoadOrderReceived)
            viewModel.onTriggerAction(SuccessAction.GetAddressList)
        }
        SuccessScreen(
            contentState = topBar,
            state = state,
            onReturnHomeClick = onReturnHomeClick,
            onNavigateOrderTracking = onNavigateOrderTracking,
        )
    }
}
