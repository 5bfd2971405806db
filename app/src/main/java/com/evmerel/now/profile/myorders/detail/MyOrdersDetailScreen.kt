/*
 * Draws one order's detail from MyOrdersDetailScreenState and routes taps either to
 * MyOrdersDetailAction or to the navigation lambdas it is given. The whole column scrolls as one.
 * The address sheet's visibility is held here rather than in the screen state. The agreement
 * dialog and the invoice toast are driven by state fields that an action clears after use.
 */
package com.evmerel.now.profile.myorders.detail

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.component.topBar.EvmerelTopBar
import com.evmerel.now.profile.myorders.detail.layouts.Agreements
import com.evmerel.now.profile.myorders.detail.layouts.DeliveryInfo
import com.evmerel.now.profile.myorders.detail.layouts.GiftPackageDetail
import com.evmerel.now.profile.myorders.detail.layouts.Payment
import com.evmerel.now.profile.myorders.detail.layouts.PriceSummary
import com.evmerel.now.profile.myorders.detail.layouts.Products
import com.evmerel.now.profile.myorders.detail.layouts.sheet.AddressInfoSheet
import com.evmerel.profile.R
import com.evmerel.now.profile.myorders.detail.layouts.OrderInfo as OrderInfoCard

/**
 * One order of the Now profile: its summary, the items by status, the delivery address, the
 * payment, the gift wrapping, the price summary and the agreements of the order.
 */
@Composable
fun MyOrdersDetailScreen(
    topBar: MutableState<@Composable () -> Unit>,
    myOrdersDetailScreenState: MyOrdersDetailScreenState,
    onTriggerAction: (MyOrdersDetailAction) -> Unit,
    navigateToOrderTracking: (Long) -> Unit,
    navigateToProductDetail: (String, String, Boolean) -> Unit,
    onBackPressed: () -> Unit
) {
    // A short alias; every section reads from this one snapshot.
    val state = myOrdersDetailScreenState
    topBar.value = {
        EvmerelTopBar(title = stringResource(R.string.my_orders_text), onLeftClick = onBackPressed)
    }
    // Remembered only in this composition, so it is not part of the screen state and is lost when
    // the screen leaves composition.
    var showAddressSheet by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EvmerelColors.lightest)
            .verticalScroll(rememberScrollState())
    ) {
        // Tracking is ignored until orderInfo has loaded.
        OrderInfoCard(
            info = state.orderInfo,
            onClickAddressInfo = { showAddressSheet = true },
            onClickTracking = { state.orderInfo?.let { navigateToOrderTracking(it.orderId) } }
        )
        // Opening a product passes the approval flag as true only when it is exactly true, so null
        // counts as false. Rating first stores the tapped product, even when it is null, then asks
        // for the category surveys only when the product has an id.
        Products(
            giftPackages = state.giftPackageInfo?.giftPackages,
            statusGroups = state.orderStatusGroups,
            onClickProduct = { productId ->
                navigateToProductDetail(
                    productId.toString(),
                    state.evmerelNowStoreId.getSafe().toString(),
                    state.evmerelNowApproval == true
                )
            },
            onClickProductRate = { product ->
                onTriggerAction(MyOrdersDetailAction.SetSelectedProduct(product))
                product?.productId?.let { onTriggerAction(MyOrdersDetailAction.GetCategorySurveys(it.toLong())) }
            },
            sendInvoice = {
                state.orderInfo?.let { onTriggerAction(MyOrdersDetailAction.SendInvoice(it.orderId, it.invoiceId)) }
            }
        )
        Spacer(modifier = Modifier.height(8.dp))
        DeliveryInfo(address = state.orderInfo?.orderAddress)
        Spacer(modifier = Modifier.height(8.dp))
        Payment(info = state.paymentInfo)
        // The gift section and its spacer appear only when packages exist, so no extra gap is left
        // otherwise.
        if (!state.giftPackageInfo?.giftPackages.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            GiftPackageDetail(info = state.giftPackageInfo)
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The total comes from orderInfo rather than from orderSummary.
        PriceSummary(summary = state.orderSummary, orderTotalStr = state.orderInfo?.total.getSafe())
        Spacer(modifier = Modifier.height(8.dp))
        // onClick toggles the agreement sheet, while onAction lets the block send actions
        // directly.
        Agreements(
            onClick = { onTriggerAction(MyOrdersDetailAction.ToggleShowAgreementSheet) },
            onAction = onTriggerAction
        )
    }

    // Drawn after the column, so the sheet appears over the page; dismissing it only flips the
    // local flag.
    if (showAddressSheet) {
        AddressInfoSheet(address = state.orderInfo?.orderAddress, onDismiss = { showAddressSheet = false })
    }

    // The agreement opens once its text has loaded; closing it clears it from the state.
    state.agreement?.text?.let { text ->
        AlertDialog(
            onDismissRequest = { onTriggerAction(MyOrdersDetailAction.OnDismissAgreement) },
            confirmButton = {
                TextButton(onClick = { onTriggerAction(MyOrdersDetailAction.OnDismissAgreement) }) {
                    // Uses the platform's own OK label.
                    Text(text = stringResource(android.R.string.ok))
                }
            },
            title = { Text(text = state.agreement.title) },
            text = {
                Text(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
                )
            }
        )
    }

    // The answer to an invoice request is shown once, then reported as shown.
    val context = LocalContext.current
    // Keyed on the message text, so a change of text runs it once, and an empty message shows
    // nothing. The same text arriving twice in a row runs it again only if the state changed in
    // between.
    LaunchedEffect(state.invoiceMessage) {
        if (state.invoiceMessage.isNotEmpty()) {
            // Uses the context captured during composition, since the effect runs outside it.
            Toast.makeText(context, state.invoiceMessage, Toast.LENGTH_LONG).show()
            onTriggerAction(MyOrdersDetailAction.InvoiceMessageShown)
        }
    }
}
