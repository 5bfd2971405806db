/*
 * Groups the order screens' composables under one object so callers reach them through a single
 * name. Each function forwards its arguments to one other composable and adds no state of its own.
 * The second OrderItemDetail renames its parameters and calls the first, which hands them on to
 * OrderItemDetailCard, so a change to that card's parameters must be carried through both
 * overloads.
 */
package com.evmerel.local_components.order

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.local_components.cards.product.order.OrderProductItem
import com.evmerel.local_components.order.detail.ActionModel
import com.evmerel.local_components.order.detail.InfoType
import com.evmerel.local_components.order.detail.OrderItemDetailCard

object EvmerelComponentOrder {

    /**
     * Passes its arguments to CargoTrackingNo by position, so their order here must match that
     * function's parameter order; callers may omit copyIconDescription.
     */
    @Composable
    fun CargoTrackingLabel(
        modifier: Modifier = Modifier,
        label: String,
        cargoTrackingNo: String,
        copyIconClicked: () -> Unit,
        copyIconDescription: String = ""
    ) {
        CargoTrackingNo(
            modifier, label, cargoTrackingNo, copyIconClicked, copyIconDescription
        )
    }

    /**
     * orderIds is nullable and passes through unchanged, so the card gets null as given, not an
     * empty list.
     */
    @Composable
    fun OrderItemList(
        modifier: Modifier,
        orderIds: List<String>?,
        statusModel: StatusModel,
        orderDate: String,
        orderTotal: String,
        onClickOrder: () -> Unit,
    ) {
        // These arguments are positional, so reordering them or the card's parameters could swap
        // values of the same type, such as orderDate and orderTotal, without a compile error.
        OrderItemListCard(
            modifier,
            orderIds,
            statusModel,
            orderDate,
            orderTotal,
            onClickOrder,
        )
    }

    /**
     * Gives statusBorderColor to the card as backgroundColor, statusTitleColor as statusColor and
     * onClickAction as onClickProductReturn. Callers may omit infoType and onClickAction, which
     * both default to null.
     */
    @Composable
    fun OrderItemDetail(
        modifier: Modifier,
        statusCodeIcon: EvmerelIcons,
        statusText: String,
        statusTitleColor: Color,
        statusBorderColor: Color,
        statusDescription: String,
        infoType: InfoType? = null,
        orderProductItems: List<OrderProductItem>,
        actionList: List<ActionModel>?,
        orderStatusNote: String? = "",
        onClickProduct: (position: Int) -> Unit,
        onClickRateProduct: (position: Int) -> Unit,
        onClickMerchantRate: () -> Unit,
        onClickAction: (() -> Unit)? = null,
    ) {
        // Arguments go by name because the card's parameters differ in name and order: statusText
        // becomes statusTitle and onClickMerchantRate becomes onClickRateAllProducts. The card has
        // no note, so orderStatusNote is not shown.
        OrderItemDetailCard(
            modifier = modifier,
            statusCodeIcon = statusCodeIcon,
            statusText = statusText,
            backgroundColor = statusBorderColor,
            statusColor = statusTitleColor,
            statusDescription = statusDescription,
            type = infoType,
            orderProductItems = orderProductItems,
            actionModels = actionList,
            onClickProduct = onClickProduct,
            onClickRateProduct = onClickRateProduct,
            onClickMerchantRate = onClickMerchantRate,
            onClickProductReturn = onClickAction
        )
    }

    /**
     * The order detail screen's form of [OrderItemDetail]: the header colour is the status title's,
     * the area colour the border's. The card has no "purchase again" row, so that click is not used.
     */
    @Composable
    fun OrderItemDetail(
        modifier: Modifier,
        statusIcon: EvmerelIcons,
        statusTitle: String,
        statusHeaderColor: Color,
        statusAreaColor: Color,
        description: String,
        infoArea: InfoType?,
        products: List<OrderProductItem>,
        actions: List<ActionModel>?,
        onClickProduct: (position: Int) -> Unit,
        onClckRate: (position: Int) -> Unit,
        onClckPurchaseAgain: () -> Unit,
        onClickMerchant: () -> Unit,
    ) {
        // Named arguments select the first overload. onClickAction is left out, so it takes its
        // null default, and orderStatusNote keeps its default. For example, statusAreaColor
        // reaches the card as backgroundColor.
        OrderItemDetail(
            modifier = modifier,
            statusCodeIcon = statusIcon,
            statusText = statusTitle,
            statusTitleColor = statusHeaderColor,
            statusBorderColor = statusAreaColor,
            statusDescription = description,
            infoType = infoArea,
            orderProductItems = products,
            actionList = actions,
            onClickProduct = onClickProduct,
            onClickRateProduct = onClckRate,
            onClickMerchantRate = onClickMerchant,
        )
    }

    @Composable
    fun StoreInfoCard(
        modifier: Modifier = Modifier,
        storeTitle: String,
        storeAddress: String,
        workingHours: String,
        storeNote: String = ""
    ) {
        // Forwarded by position to CardStoreInfo, so the four String arguments after the modifier
        // depend on that function's parameter order; swapping two would still compile but show the
        // wrong text.
        CardStoreInfo(
            modifier, storeTitle, storeAddress, workingHours, storeNote
        )
    }
}
