/*
 * Builds the order confirmation screen shown after checkout. On composition it publishes a toolbar
 * composable through the host-provided `contentState` and remembers whether notifications are
 * disabled for the app. It then stacks the success icon and title, an optional appointment line,
 * and the order sections inside one vertically scrolling column. All order data is read from
 * `SuccessState`. Navigation is delegated to the two callbacks passed into `SuccessButtons`.
 */
package com.evmerel.now.basket.success

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.safeGet
import com.evmerel.now.basket.R
import com.evmerel.now.basket.ordertracking.OrderTrackingArgs
import com.evmerel.now.basket.success.layouts.OrderNoCard
import com.evmerel.now.basket.success.layouts.OrderSummary
import com.evmerel.now.basket.success.layouts.Payment
import com.evmerel.now.basket.success.layouts.Products
import com.evmerel.now.basket.success.layouts.ProgressIndicator
import com.evmerel.now.basket.success.layouts.ShippingInfoScreen
import com.evmerel.now.basket.success.layouts.SuccessButtons
import com.evmerel.now.basket.success.layouts.sheet.NotificationSheet
import com.evmerel.now.core.enums.DeliveryTime
import com.evmerel.now.core.enums.OrderStatus
import com.evmerel.now.core.ext.DateFormats
import com.evmerel.now.core.ext.convertDate

@Composable
fun SuccessScreen(
    contentState: MutableState<@Composable () -> Unit>?,
    state: SuccessState,
    onReturnHomeClick: () -> Unit,
    onNavigateOrderTracking: (OrderTrackingArgs) -> Unit,
) {
    val context = LocalContext.current
    // Evaluated only on first composition because `remember` has no keys, so enabling
    // notifications in system settings while this screen stays composed does not hide the sheet.
    val showNotificationSheet = remember {
        mutableStateOf(!NotificationManagerCompat.from(context).areNotificationsEnabled())
    }
    // Top bar content handed to the host screen
    val toolbarContent = remember {
        mutableStateOf<@Composable () -> Unit>({ BoyNowToolbar() })
    }
    // Skipped when `contentState` is null, as in the preview, leaving the host's top bar
    // unchanged.
    contentState?.value = toolbarContent.value
    val scrollState = rememberScrollState()

    // The 64 dp top padding sits inside the scroll, so it scrolls away with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(top = 64.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            modifier = Modifier.padding(bottom = 32.dp),
            painter = painterResource(id = R.drawable.ic_checkout_success),
            contentDescription = stringResource(R.string.now_checkout_success_icon_content_desc),
            tint = Color.Unspecified
        )
        Text(
            modifier = Modifier.padding(bottom = 16.dp),
            text = stringResource(id = R.string.now_checkout_success_title),
            style = EvmerelTypography.h3
        )

        // No appointment line is shown when `date` is null.
        state.date?.let {
            // Compares the raw delivery-time string with the INSTANT option's text, so instant
            // orders skip the line. Any other value, including null, shows it.
            if (state.deliveryTime != DeliveryTime.INSTANT.text) {
                // `date` is reformatted from the `YYYY_MM_DD_T_HH_MM_SS` pattern to `DD_MMM_EEEE`,
                // and `state.time` fills the string resource's second argument.
                Text(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 24.dp,
                    ),
                    text = stringResource(
                        R.string.now_success_info_appointment_text,
                        convertDate(it, DateFormats.YYYY_MM_DD_T_HH_MM_SS, DateFormats.DD_MMM_EEEE),
                        state.time,
                    ),
                    textAlign = TextAlign.Center,
                    style = EvmerelTypography.p16,
                )
            }
        }
        OrderNoCard(state)
        // The step is fixed at `PREPARING` rather than read from the state.
        ProgressIndicator(OrderStatus.PREPARING)

        SuccessButtons(state, onReturnHomeClick, onNavigateOrderTracking)

        // All of these sections receive the nullable fields of `orderReceivedData` directly, so
        // they are composed even before order data exists.
        Products(
            state.orderReceivedData?.products,
            state.giftItemVariants,
        )
        OrderSummary(
            deliveryTime = safeGet(state.deliveryTime),
            model = state.orderReceivedData,
        )
        ShippingInfoScreen(
            customerPhone = state.customerPhone,
            state.orderReceivedData?.shippingInfo,
        )
        Payment(
            list = state.orderReceivedData?.paymentInfo,
        )

        // Both callbacks flip the flag, which is true whenever the sheet is visible, so either
        // choice hides it for the rest of this composition.
        if (showNotificationSheet.value) {
            NotificationSheet(
                onDismiss = {
                    showNotificationSheet.value = !showNotificationSheet.value
                },
                onAllow = {
                    showNotificationSheet.value = !showNotificationSheet.value
                },
            )
        }
    }
}

@Preview
@Composable
private fun SuccessPreview() {
    // Only `orderCode` is set; every other field keeps its default.
    val successState = SuccessState(
        orderCode = "1234567890",
    )
    // Passes a null `contentState` and no-op callbacks, so the preview renders only the scrolling
    // body.
    SuccessScreen(
        contentState = null,
        state = successState,
        {},
        { _: OrderTrackingArgs -> },
    )
}
