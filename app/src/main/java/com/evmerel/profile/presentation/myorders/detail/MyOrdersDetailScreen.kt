/*
 * Renders the detail screen for a single order and every sheet or dialog that can open over it,
 * driven by one MyOrdersDetailScreenState and one onAction callback. MyOrdersDetailScreen draws a
 * scrolling column: order info, one status card per order status group with its per-group actions,
 * delivery address, price summary, payment info, gift packages and agreements. User taps become
 * MyOrdersDetailAction values sent through onAction, or calls to the navigation lambdas passed in.
 * MyOrderDetailDialogAndSheets is composed first and shows each sheet whose visibility flag is set
 * in the state. The one exception is the address-info sheet, whose visibility is a local flag
 * shared between the two composables.
 */
package com.evmerel.profile.presentation.myorders.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.asAnnotatedString
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.components.utils.safeGetZero
import com.evmerel.core.ext.safe
import com.evmerel.core.ext.safeFalse
import com.evmerel.local_components.order.EvmerelComponentOrder
import com.evmerel.local_components.order.getOrderDetailBackgroundColorByStatus
import com.evmerel.local_components.order.getOrderDetailStatusEvmerelIcon
import com.evmerel.local_components.order.getOrderDetailStatusIconBackgroundColor
import com.evmerel.local_components.order.detail.ActionModel
import com.evmerel.local_components.order.detail.InfoType
import com.evmerel.local_components.order.detail.ReturnModel
import com.evmerel.local_components.payment.EvmerelComponentPayment
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myorders.detail.layouts.Agreements
import com.evmerel.profile.presentation.myorders.detail.layouts.DeliveryInfo
import com.evmerel.profile.presentation.myorders.detail.layouts.GiftPackageDetail
import com.evmerel.profile.presentation.myorders.detail.layouts.OrderInfo
import com.evmerel.profile.presentation.myorders.detail.layouts.PriceSummary
import com.evmerel.profile.presentation.myorders.detail.layouts.sheet.EvaluateSheet
import com.evmerel.profile.presentation.myorders.detail.layouts.sheet.address.AddressChangeSheet
import com.evmerel.profile.presentation.myorders.detail.layouts.sheet.address.AddressInfoSheet
import com.evmerel.profile.presentation.myorders.detail.layouts.sheet.cargoOrderTracking.CargoTrackingSheet
import com.evmerel.profile.presentation.myorders.detail.layouts.sheet.orderCancel.OrderCancelSheet
import com.evmerel.profile.presentation.myorders.detail.layouts.sheet.orderreturn.OrderReturnSheet
import com.evmerel.profile.presentation.myorders.detail.mapper.toOrderProductItem
import com.evmerel.profile.presentation.myorders.layouts.BaseInteractionSheet
import com.evmerel.shared.WebViewUrl
import com.evmerel.shared.agreement.WebviewSheet
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.localNavEffectService
import com.evmerel.ui.service.items.WebViewType
import com.evmerel.ui.topBar.EvmerelTopBar

/**
 * Stateless apart from the address-info flag: everything else comes from state, and every user
 * intent leaves through onAction or one of the navigation lambdas. For guest users (isLoginUser
 * false) it overlays a fixed "different order" button at the bottom and pads the scroll content so
 * the button does not cover it.
 */
@Composable
internal fun MyOrdersDetailScreen(
    state: MyOrdersDetailScreenState,
    onAction: (MyOrdersDetailAction) -> Unit,
    navigationToHomeScreen: (String) -> Unit,
    navigateToMyOrders: () -> Unit,
    navigateToProductDetail: (String, String, String) -> Unit,
    navigateToGuestOrderTracking: () -> Unit,
    navigateToMerchant: (String) -> Unit,
    onBackPressed: () -> Unit
) {

    // Taken from the composition local here because it is needed inside the info-area click
    // lambda, where composition locals cannot be read.
    val navEffectService = localNavEffectService.current

    // Kept in composition, not in MyOrdersDetailScreenState, so the view model never sees it.
    // Every change is a toggle: OrderInfo flips it to open the sheet, and the sheet flips it back
    // to close.
    var isAddressInfoVisible by remember { mutableStateOf(false) }

    // The sheets are composed before the main Box, so they are independent of the scrolling
    // content. Their visibility depends only on state flags and the local address-info flag.
    MyOrderDetailDialogAndSheets(
        state = state,
        onAction = onAction,
        navigationToHomeScreen = navigationToHomeScreen,
        navigateToMyOrders = navigateToMyOrders,
        onBackPressed = onBackPressed,
        isAddressInfoVisible = isAddressInfoVisible,
        onDismissAddressInfo = { isAddressInfoVisible = !isAddressInfoVisible }
    )

    // The Box lets the guest-only button be aligned to the bottom on top of the column. It is
    // declared after the column, so it draws above the content.
    Box(
        modifier = Modifier
    ) {
        Column(
            modifier = Modifier.automationTag("my-orders-detail-screen-container")
        ) {
            EvmerelTopBar(
                title = stringResource(id = R.string.my_orders_detail_title),
                onClickLeft = { onBackPressed() }
            )

            // Only this inner column scrolls. The top bar above it stays fixed.
            Column(
                modifier = Modifier
                    .background(EvmerelComponent.backgroundDefaultColors.primary)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                Space(Dimensions.MEDIUM)

                // The trailing lambda only toggles the local flag. The sheet itself is shown by
                // MyOrderDetailDialogAndSheets.
                OrderInfo(state.orderInfo) { isAddressInfoVisible = !isAddressInfoVisible }

                Space(Dimensions.LARGE_X)

                // One OrderItemDetail card per status group. Nothing in this section is drawn when
                // orderStatusGroup is null.
                state.orderStatusGroup?.forEachIndexed { index, it ->

                    val itemPadding = 16.dp
                    val modifier = Modifier
                        .background(EvmerelComponent.backgroundDefaultColors.primary)
                        .padding(start = itemPadding, end = itemPadding)

                    EvmerelComponentOrder.OrderItemDetail(
                        modifier = modifier,
                        statusIcon = getOrderDetailStatusEvmerelIcon(it.itemStatusKey.safe),
                        statusTitle = it.statusText.safeGet(),
                        statusHeaderColor = getOrderDetailStatusIconBackgroundColor(
                            it.itemStatusKey.safeGet()
                        ),
                        statusAreaColor = getOrderDetailBackgroundColorByStatus(
                            it.itemStatusKey.safeGet()
                        ),
                        description = it.statusTextInfo.safeGet(),
                        infoArea = when {
                            // The when takes the first matching branch. A visible return code
                            // therefore wins over the plain text info area even when
                            // isInfoAreaVisible is also true, and with neither flag the card gets
                            // no info area (null).
                            it.isReturnCodeVisible.safeGetFalse() -> {
                                // The carrier name shown in the return-cargo box is read from
                                // statusDesc. The info icon's visibility and its click both depend
                                // on the return-status flag, and the click sends RETURN_STATUS for
                                // this group.
                                InfoType.ReturnCargoInfo(
                                    model = ReturnModel(
                                        cargoUrl = it.cargoImgUrl.safeGet(),
                                        returnCode = it.returnCode.safeGet(),
                                        cargoCompany = it.statusDesc.safeGet(),
                                        onClickInfo = { onAction(MyOrdersDetailAction.OnClickOrderProductActions(ProductActions.RETURN_STATUS,it)) },
                                        showInfo = it.isValidReturnStatus.safeGetFalse()
                                    )
                                )
                            }
                            // isInfoAreaVisible and isMoreInfoBtnVisible are read without the safe
                            // helpers, so they are plain Booleans on the group model.
                            it.isInfoAreaVisible -> {
                                InfoType.TextInfo(
                                    description = it.statusDesc.safeGet().asAnnotatedString(),
                                    moreInfoText = if (it.isMoreInfoBtnVisible) {
                                        // The more-info text is only supplied when the button is
                                        // visible. With null text the card has no more-info label.
                                        stringResource(R.string.my_order_detail_order_return_more_info_button_text)
                                    } else null,
                                    onClickDetail = {
                                        if (it.isMoreInfoBtnVisible) {
                                            // The flag is checked again inside the click. Even if
                                            // the card fires onClickDetail without a label,
                                            // nothing opens unless the button is meant to be
                                            // visible.
                                            navEffectService.showWebViewDrawer(WebViewType.Basic(url = WebViewUrl.Help.url))
                                        }
                                    }
                                )
                            }
                            else -> null
                        },
                        products = it.uiOrderProductItems!!.map { it.toOrderProductItem() },
                        actions = buildList {
                            // The actions list is built from independent checks, so a group can
                            // show any combination of actions. Each action's click sends
                            // OnClickOrderProductActions with the matching ProductActions value
                            // and this whole status group as data, leaving the view model to
                            // decide what follows.
                            if (it.isValidProductCancelable.safeFalse) add(
                                ActionModel(
                                    icon = EvmerelIcons.BI_CLOSE_LIGHT,
                                    title = "Siparişi İptal Et",
                                    onClick = {
                                        onAction(
                                            MyOrdersDetailAction.OnClickOrderProductActions(
                                                actions = ProductActions.CANCEL_ORDER,
                                                data = it
                                            )
                                        )
                                    },
                                    onClickInfo = {}
                                )
                            )
                            // Invoice action. Added only when isValidInvoice passes through
                            // safeFalse as true.
                            if (it.isValidInvoice.safeFalse) add(
                                ActionModel(
                                    icon = EvmerelIcons.BI_INVOICE_LIGHT,
                                    title = "Faturayı Gönder",
                                    onClick = {
                                        onAction(
                                            MyOrdersDetailAction.OnClickOrderProductActions(
                                                actions = ProductActions.SEND_INVOICE,
                                                data = it
                                            )
                                        )
                                    },
                                    onClickInfo = {}
                                )
                            )
                            // This check and the next share isValidWhereIsCargo but test
                            // isShipmentStarted with == true and != true. Exactly one "where"
                            // action is added whenever the first flag holds. A null
                            // isShipmentStarted counts as not started and yields the
                            // order-tracking action instead of the cargo one.
                            if (it.isValidWhereIsCargo.safeFalse &&
                                it.isShipmentStarted == true
                            ) {
                                // Shipment started: the action sends WHERE_IS_CARGO.
                                add(
                                    ActionModel(
                                        icon = EvmerelIcons.BI_DELIVERY2_LIGHT,
                                        title = "Kargom Nerede",
                                        onClick = {
                                            onAction(
                                                MyOrdersDetailAction.OnClickOrderProductActions(
                                                    actions = ProductActions.WHERE_IS_CARGO,
                                                    data = it
                                                )
                                            )
                                        },
                                        onClickInfo = {}
                                    )
                                )
                            }
                            // Shipment not started, or isShipmentStarted is null: the action sends
                            // WHERE_IS_ORDER.
                            if (it.isValidWhereIsCargo.safeFalse &&
                                it.isShipmentStarted != true
                            ) {
                                // Uses the same delivery icon as the cargo action. Only the title
                                // and the ProductActions value differ.
                                add(
                                    ActionModel(
                                        icon = EvmerelIcons.BI_DELIVERY2_LIGHT,
                                        title = "Siparişim Nerede",
                                        onClick = {
                                            onAction(
                                                MyOrdersDetailAction.OnClickOrderProductActions(
                                                    actions = ProductActions.WHERE_IS_ORDER,
                                                    data = it
                                                )
                                            )
                                        },
                                        onClickInfo = {}
                                    )
                                )
                            }
                            // Only this action sets the info icon. Its onClickInfo is an empty
                            // lambda, so tapping the icon sends nothing.
                            if (it.canBeReturn.safeFalse) add(
                                ActionModel(
                                    icon = EvmerelIcons.BI_RECEIVE_PACKAGE_LIGHT,
                                    title = "İade Talebi Oluştur",
                                    info = EvmerelIcons.BI_INFO_LIGHT,
                                    onClick = {
                                        onAction(
                                            MyOrdersDetailAction.OnClickOrderProductActions(
                                                actions = ProductActions.RETURN_REQUEST,
                                                data = it
                                            )
                                        )
                                    },
                                    onClickInfo = {}
                                )
                            )
                            // The same return-status flag also drives showInfo in the return-cargo
                            // info area above. When it holds, the return status can be reached
                            // from two places on one card.
                            if (it.isValidReturnStatus.safeGetFalse()) add(
                                ActionModel(
                                    icon = EvmerelIcons.BI_RECEIVE_PACKAGE_LIGHT,
                                    title = "İade Durumu",
                                    onClick = {
                                        onAction(
                                            MyOrdersDetailAction.OnClickOrderProductActions(
                                                actions = ProductActions.RETURN_STATUS,
                                                data = it
                                            )
                                        )
                                    },
                                    onClickInfo = {}
                                )
                            )
                            // Sends CANCEL_RETURN. The confirmation sheet shown further down
                            // depends on showOrderCancelReturnConfirmation in the state.
                            if (it.hasReturnDemand.safeGetFalse()) add(
                                ActionModel(
                                    icon = EvmerelIcons.BI_CLOSE_LIGHT,
                                    title = "İade Talebini İptal Et",
                                    onClick = {
                                        onAction(
                                            MyOrdersDetailAction.OnClickOrderProductActions(
                                                actions = ProductActions.CANCEL_RETURN,
                                                data = it
                                            )
                                        )
                                    },
                                    onClickInfo = {}
                                )
                            )
                        },
                        onClickProduct = { productId ->
                            navigateToProductDetail(productId.toString(), "", "")
                        },
                        onClckRate = { productId ->
                            onAction(MyOrdersDetailAction.GetCategorySurveys(productId.toLong()))
                            onAction(MyOrdersDetailAction.SetSelectedProduct(productId.toLong()))
                        },
                        onClckPurchaseAgain = {
                        },
                        onClickMerchant = {
                            it.uiOrderProductItems?.firstOrNull()?.merchantId?.let { merchantId ->
                                navigateToMerchant(merchantId.toString())
                            }
                        }
                    )


                    // Adds the 16 dp gap only between cards. With three groups, indexes 0 and 1
                    // get a spacer and index 2 does not, so two gaps are drawn. The size is read
                    // directly because orderStatusGroup is non-null inside the safe-call block.
                    if (index < state.orderStatusGroup.size - 1) {
                        Spacer(modifier = Modifier.height(itemPadding))
                    }
                }

                // The sections below are always drawn, whatever the number of status groups.
                Space(Dimensions.LARGE_X)

                // Receives the address, which may be null. Its click sends the same change-address
                // action that the address-info sheet sends.
                DeliveryInfo(address = state.orderInfo?.orderAddress) {
                    onAction(MyOrdersDetailAction.MyOrderDetailAddressScreenAction.OnClickChangeDeliveryAddress)
                }

                Space(Dimensions.LARGE_X)

                // The dividers and MEDIUM spaces frame the price summary on both sides.
                Divider(attributes = DividerAttributes.DP_05)

                Space(Dimensions.MEDIUM)

                // Loading is decided by the raw orderSummary being null, while the content comes
                // from the separate orderSummaryUiModel. Both must be set for a loaded summary
                // with data.
                PriceSummary(isLoading = state.orderSummary == null, priceSummaryModel = state.orderSummaryUiModel)

                Space(Dimensions.MEDIUM)

                Divider(attributes = DividerAttributes.DP_05)

                Space(Dimensions.LARGE_X)

                // Padded horizontally by MEDIUM to line up with the other sections. Its items come
                // straight from paymentInfoIiLibList.
                EvmerelComponentPayment.PaymentInfo(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(EvmerelComponent.backgroundDefaultColors.primary)
                        .padding(start = Dimensions.MEDIUM, end = Dimensions.MEDIUM),
                    titleText = stringResource(R.string.my_orders_detail_payment_title),
                    paymentInfoItems = state.paymentInfoIiLibList
                )

                // The safe calls make the condition null when giftPackageInfo or its list is null,
                // and safeFalse then decides. Both branches add one LARGE_X space above, and only
                // the gift branch adds a second one below the gift details.
                if (state.giftPackageInfo?.giftPackages?.isNotEmpty().safeFalse) {
                    Space(Dimensions.LARGE_X)
                    GiftPackageDetail(state.giftPackageInfo)
                    Space(Dimensions.LARGE_X)
                } else {
                    Space(Dimensions.LARGE_X)
                }

                // Agreements receives onAction directly. The agreement webview sheet opens from
                // state.agreement in MyOrderDetailDialogAndSheets.
                Agreements(onAction = onAction)

                Space(Dimensions.LARGE_X)

                // The extra 100 dp lets guests scroll the last content above the overlaid bottom
                // button.
                if (!state.isLoginUser) {
                    Spacer(modifier = Modifier.height(100.dp))
                }
            }
        }

        // Shown only for guests, pinned to the bottom of the outer Box on the primary background.
        if (!state.isLoginUser) {
            Box(
                modifier = Modifier
                    .background(EvmerelComponent.backgroundDefaultColors.primary)
                    .padding(Dimensions.MEDIUM)
                    .align(Alignment.BottomCenter),
                contentAlignment = Alignment.BottomCenter
            ) {
                EvmerelButton.SecondaryButton(
                    title = stringResource(R.string.guest_order_tracking_different_order_button_text),
                    width = EvmerelButtonWidth.MatchParent
                ) {
                    // Leaves the screen through the guest tracking navigation. No action is sent
                    // to the view model.
                    navigateToGuestOrderTracking()
                }
            }
        }
    }

}

/**
 * Each block below checks its own flag independently, so several sheets can be composed at once if
 * the state sets several flags. Most sheets get onAction only, while the cancel and return sheets
 * also get navigation lambdas so they can leave the screen.
 */
@Composable
private fun MyOrderDetailDialogAndSheets(
    state: MyOrdersDetailScreenState,
    onAction: (MyOrdersDetailAction) -> Unit,
    navigationToHomeScreen: (String) -> Unit,
    navigateToMyOrders: () -> Unit,
    onBackPressed: () -> Unit,
    isAddressInfoVisible: Boolean,
    onDismissAddressInfo: () -> Unit
) {

    val scrollState = rememberScrollState()

    // run makes the cancel sub-state the receiver, so the whole sub-state is passed as the sheet's
    // state through this.
    state.orderCancelState.run {
        if (isOrderCancelSheetVisible.safeGetFalse()) {
            OrderCancelSheet(
                state = this,
                onAction = onAction,
                navigationToHomeScreen = navigationToHomeScreen,
                navigateToMyOrders = navigateToMyOrders,
                onBackPressed = onBackPressed
            )
        }
    }

    // Same pattern as the cancel sheet, with the navigation lambdas passed through for the return
    // flow.
    state.orderReturnState.run {
        if (isOrderReturnSheetVisible.safeGetFalse()) {
            OrderReturnSheet(
                state = this,
                onAction = onAction,
                navigationToHomeScreen = navigationToHomeScreen,
                navigateToMyOrders = navigateToMyOrders,
                onBackPressed = onBackPressed
            )
        }
    }

    // isCargoTrackingSheetVisible is read as a plain Boolean, without a safe helper.
    state.cargoTrackingState.run {
        if (this.isCargoTrackingSheetVisible) {
            CargoTrackingSheet(
                state = this,
                onAction = onAction
            )
        }
    }

    val orderChangeAddress = state.orderAddressChangeState
    // Only the sheet's flag is checked here. The whole address-change sub-state is passed to the
    // sheet.
    if (orderChangeAddress.isAddressChangeSheetVisible.safeGetFalse()) {
        AddressChangeSheet(
            state = orderChangeAddress,
            onAction = onAction,
        )
    }

    // All three conditions are needed: the visibility flag, a title with text, and at least one of
    // agreementHtml or agreementUrl with text. If html is null but url has text, the sheet opens
    // with the url. If both are empty, nothing is shown even when the flag is set.
    state.agreement.run {
        if (isSheetVisible.safeGetFalse() && !this.title.isNullOrEmpty() &&
            !(this.agreementHtml.isNullOrEmpty() && this.agreementUrl.isNullOrEmpty())
        ) {
            WebviewSheet(
                html = agreementHtml,
                url = agreementUrl,
                title = this@run.title.safeGet(),
                onCloseClick = {
                    onAction(MyOrdersDetailAction.OnDismissAgreementWebview)
                }
            )
        }
    }

    // The confirmation for cancelling a return request. Allowing sends OrderCancelReturn and
    // declining sends OrderCancelReturnDismissDialog, so the view model owns both outcomes.
    if (state.showOrderCancelReturnConfirmation) {
        BaseInteractionSheet(
            modifier = Modifier,
            headerText = stringResource(R.string.my_order_detail_order_return_cancel_confirmation_title),
            messageText =
            stringResource(R.string.my_order_detail_order_return_cancel_confirmation_description),
            primaryActionText =
            stringResource(R.string.my_order_detail_order_return_cancel_confirmation_button_allow),
            secondaryActionText =
            stringResource(R.string.my_order_detail_order_return_cancel_confirmation_button_decline),
            onClickPrimaryAction = { onAction(MyOrdersDetailAction.OrderCancelReturn) }, onClickSecondary = {
                onAction(MyOrdersDetailAction.OrderCancelReturnDismissDialog)
            },
        )
    }
    // A generic message sheet shown whenever bottomSheetMessage is non-null. Each text prefers a
    // string resource id above zero and falls back to the literal text otherwise. For example,
    // titleId 0 with title set shows the literal title.
    state.bottomSheetMessage?.let {

        val title = if (it.titleId.safeGetZero() > 0) {
            // The !! is reached only after the id passed safeGetZero with a value greater than
            // zero.
            stringResource(id = it.titleId!!)
        } else it.title
        val messageText = if (it.messageId.safeGetZero() > 0) {
            stringResource(id = it.messageId!!)
        } else it.message
        val primaryAction = if (it.okButtonTextId.safeGetZero() > 0) {
            stringResource(id = it.okButtonTextId!!)
        } else it.okButtonText

        // There is no secondary text, and both callbacks send OnDismissBottomSheetMessage, so any
        // way of leaving the sheet clears the message the same way.
        BaseInteractionSheet(
            modifier = Modifier,
            headerText = title,
            messageText = messageText,
            primaryActionText = primaryAction,
            secondaryActionText = null,
            onClickPrimaryAction = { onAction(MyOrdersDetailAction.OnDismissBottomSheetMessage) },
            onClickSecondary = { onAction(MyOrdersDetailAction.OnDismissBottomSheetMessage) },
        )
    }

    // Driven by the local flag from MyOrdersDetailScreen. onDismissAddressInfo toggles it, and
    // since the sheet only exists while the flag is true, the toggle closes it.
    if (isAddressInfoVisible) {
        AddressInfoSheet(
            address = state.orderInfo?.orderAddress,
            onDismiss = { onDismissAddressInfo() },
        ) {
            // Closes the info sheet before sending the change-address action, so the info sheet is
            // not left open under whatever that action opens.
            onDismissAddressInfo()
            onAction(MyOrdersDetailAction.MyOrderDetailAddressScreenAction.OnClickChangeDeliveryAddress)
        }
    }

    // The rate tap on a product sends GetCategorySurveys and SetSelectedProduct. This sheet then
    // reads the whole screen state, not a sub-state.
    if (state.showEvaluateSheet) {
        EvaluateSheet(state, onAction)
    }
}

/**
 * Preview with a default-constructed state and no-op callbacks, so only what a fresh state
 * produces is drawn.
 */
@Preview(showSystemUi = true)
@Composable
private fun MyOrdersDetailPreview() {
    // Colours are set before the screen is composed, since the screen reads EvmerelComponent colour
    // sets while drawing.
    ColorSet.setEvmerelColors()
    // Because every callback is a no-op, taps in the preview send nothing. The address-info toggle
    // still works, since it is local state.
    val state = MyOrdersDetailScreenState()
    MyOrdersDetailScreen(
        state = state,
        onAction = {},
        navigationToHomeScreen = {},
        navigateToMyOrders = {},
        navigateToProductDetail = { _, _, _ -> },
        navigateToGuestOrderTracking = {},
        navigateToMerchant = {},
        onBackPressed = {}
    )
}
