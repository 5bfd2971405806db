/*
 * Renders the products section of an order detail screen. It draws one bordered card for each
 * non-null status group. Each card holds a status header tinted by status, an optional return-code
 * panel, the group's product cards with gift badges and dividers, an invoice row for returned or
 * delivered groups, and action rows filtered by the group's flags. A null group list shows a
 * shimmer skeleton instead, while an empty list draws nothing. The caller owns all state and
 * receives taps through the passed callbacks.
 */
package com.evmerel.now.profile.myorders.detail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.items.button.ButtonDimens
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.now.core.enums.OrderShipmentStatus
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ui.ext.toBold
import com.evmerel.now.core.ui.ext.getBackgroundColorByStatus
import com.evmerel.now.core.ui.ext.getOrderDetailStatusIcon
import com.evmerel.now.features.profile.domain.myorders.GiftPackage
import com.evmerel.now.features.profile.domain.myorders.UIOrderProductItem
import com.evmerel.now.features.profile.domain.myorders.UIOrderStatusGroup
import com.evmerel.now.profile.myorders.detail.ProductActions
import com.evmerel.profile.R

/**
 * Stateless composable: every visible decision is read from the passed groups and gift packages on
 * each recomposition. Product taps, rate taps and invoice taps are forwarded to the caller's
 * lambdas.
 */
@Composable
fun Products(
    giftPackages: List<GiftPackage?>?,
    statusGroups: List<UIOrderStatusGroup?>?,
    onClickProduct: (productId: Int) -> Unit,
    onClickProductRate: (UIOrderProductItem?) -> Unit,
    sendInvoice: () -> Unit
) {
    // Only null triggers the skeleton; an empty list skips the skeleton and the loop draws no
    // cards, so callers must pass null, not an empty list, to show loading.
    if (statusGroups == null) {
        ProductsSkeleton()
        return
    }

    for (statusGroup in statusGroups) {
        // Null entries are skipped, so a list of two groups with one null renders a single card.
        if (statusGroup == null) continue
        // The outer card has start, top and end padding but no bottom padding, so stacked groups
        // are separated by the next card's 16dp top gap.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp
                )
                .border(0.5.dp, color = EvmerelColors.light)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .drawBehind {
                        // The header background color is chosen from the group's status key on
                        // every draw, so the tint follows the key without extra state.
                        drawRect(
                            color = getBackgroundColorByStatus(statusGroup.itemStatusKey.getSafe())
                        )
                    }
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Color.Unspecified keeps the status icon's own colors instead of applying the
                    // default content tint.
                    Icon(
                        painter = getOrderDetailStatusIcon(statusGroup.itemStatusKey.getSafe()),
                        contentDescription = stringResource(R.string.my_orders_detail_order_products_status_icon_content_desc),
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 8.dp
                            )
                            .size(48.dp),
                        tint = Color.Unspecified
                    )
                    // weight(1f) gives the text column all width left after the 48dp icon and its
                    // padding, so long status texts wrap rather than push the row wider.
                    Column(
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 8.dp,
                                bottom = 8.dp
                            )
                            .weight(1f)
                    ) {
                        Text(
                            text = statusGroup.statusText.getSafe(),
                            color = EvmerelColors.darkest,
                            style = EvmerelTypography.h5
                        )
                        Text(
                            modifier = Modifier
                                .padding(top = 4.dp),
                            text = statusGroup.statusTextInfo.getSafe(),
                            color = EvmerelColors.darkest,
                            style = EvmerelTypography.p14
                        )
                    }
                }
                // The white return panel appears only when both statusDesc and returnCode are
                // non-empty; for example, a description with a null or empty return code shows no
                // panel.
                if (!statusGroup.statusDesc.isNullOrEmpty() && !statusGroup.returnCode.isNullOrEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .drawBehind {
                                drawRect(
                                    color = EvmerelColors.white,
                                )
                            }) {
                        // The cargo URL is handed to Coil unchanged, and the fixed 90x35dp box
                        // reserves the logo area whatever the image's own size.
                        AsyncImage(
                            modifier = Modifier
                                .padding(start = 16.dp, top = 16.dp)
                                .size(width = 90.dp, height = 35.dp),
                            model = statusGroup.cargoImgUrl,
                            contentDescription = ""
                        )

                        // The return code is both inserted into the formatted string and passed as
                        // the highlight, so toBold can emphasise that same substring inside the
                        // sentence.
                        Text(
                            modifier = Modifier
                                .padding(
                                    start = 16.dp,
                                    top = 20.dp
                                ),
                            text = toBold(
                                text = stringResource(
                                    R.string.my_orders_detail_product_return_code,
                                    statusGroup.returnCode.getSafe()
                                ),
                                highlight = statusGroup.returnCode.getSafe(),
                            ),
                            style = EvmerelTypography.h6,
                            color = EvmerelColors.darkest
                        )

                        Text(
                            modifier = Modifier
                                .padding(
                                    start = 16.dp,
                                    top = 12.dp
                                ),
                            text = statusGroup.statusDesc.getSafe(),
                            style = EvmerelTypography.p14,
                            color = EvmerelColors.darkest
                        )

                        val buttonText =
                            stringResource(R.string.my_orders_detail_text_follow_check_return_status)
                        // XSMALL primary button; the explicit content padding keeps it aligned
                        // with the 16dp start inset of the texts above.
                        EvmerelButtons.PrimaryButton(
                            text = buttonText,
                            size = ButtonDimens.XSMALL,
                            contentPadding = PaddingValues(
                                start = 16.dp,
                                top = 16.dp,
                                end = 0.dp,
                                bottom = 16.dp
                            ),
                            onClickListener = {}
                        )
                    }
                }
            }
            Column {
                // Items are visited with their index so dividers can be placed between them. Each
                // item may be null, which is why its id is read with a safe call.
                statusGroup.uiOrderProductItems?.forEachIndexed { index, item ->
                    val showGift = giftPackages?.any { it?.orderItemID == item?.id }.getSafeFalse()
                    // The product tap forwards the id the card reports, while the rate tap sends
                    // the whole item captured from this iteration.
                    ProductCard(
                        item = item,
                        showBadge = showGift,
                        onClickProduct = { onClickProduct(it) },
                        onClickRate = { onClickProductRate(item) }
                    )
                    // Dividers go only between items: with 3 items, indices 0 and 1 pass (1<3,
                    // 2<3) and index 2 fails (3<3), so no divider follows the last card.
                    if (index + 1 < statusGroup.uiOrderProductItems?.size.getSafe()) {
                        HorizontalDivider(
                            modifier = Modifier,
                            thickness = 0.5.dp,
                            color = EvmerelColors.light
                        )
                    }
                }
                // The invoice row depends only on the status key matching the RETURNED or
                // SHIPMENT_DELIVERED status value, independent of the isValidInvoice flag used for
                // the action rows below.
                if (statusGroup.itemStatusKey == OrderShipmentStatus.RETURNED.status || statusGroup.itemStatusKey == OrderShipmentStatus.SHIPMENT_DELIVERED.status) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = EvmerelColors.white)
                            .border(0.5.dp, EvmerelColors.light)
                            .padding(horizontal = Dimensions.MEDIUM, vertical = Dimensions.LARGE_X)
                    ) {
                        // Only this row is clickable, so taps on the surrounding padded column do
                        // not call sendInvoice.
                        Row(
                            modifier = Modifier.clickable(onClick = sendInvoice),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(EvmerelIcons.BI_INVOICE_LIGHT.id),
                                contentDescription = "",
                                modifier = Modifier.size(Dimensions.LARGE)
                            )
                            Spacer(modifier = Modifier.width(Dimensions.SMALL_X))
                            Text("Faturayı Gönder", style = EvmerelTypography.p16)
                        }
                    }
                }
            }

            // Every ProductActions entry is visited in declaration order. Because the when is used
            // as a value, it must cover every entry, so adding an action forces a visibility
            // decision here. CHANGE_ADDRESS, CANCEL_RETURN and RETURN_STATUS are always hidden.
            ProductActions.entries.forEach {
                val isVisible = when (it) {
                    ProductActions.CHANGE_ADDRESS -> false
                    ProductActions.WHERE_IS_CARGO -> statusGroup.isValidWhereIsCargo.getSafeFalse()
                    ProductActions.CANCEL_ORDER -> statusGroup.isValidProductCancelable.getSafeFalse()
                    ProductActions.CANCEL_RETURN -> false
                    ProductActions.RETURN_REQUEST -> statusGroup.canBeReturn.getSafeFalse()
                    ProductActions.RETURN_STATUS -> false
                    ProductActions.SEND_INVOICE -> statusGroup.isValidInvoice.getSafeFalse()
                }
                // Hidden actions are still passed along; ProductActionRow emits nothing for them,
                // so they take no space.
                ProductActionRow(isVisible, it)
            }
        }
    }
}

/**
 * Mirrors one group card's header followed by a single product card skeleton, using the same
 * padding and border, so the layout keeps its shape when real data replaces it.
 */
@Composable
private fun ProductsSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            )
            .border(0.5.dp, color = EvmerelColors.light)
    ) {
        Column(Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 8.dp)
            ) {
                // The background sits before padding and size in the chain, so the shimmer fills
                // the padded area, 64 by 56dp, not just the 48dp square.
                Box(
                    modifier = Modifier
                        .background(brush = ShimmerBrush())
                        .padding(
                            start = 16.dp,
                            top = 8.dp
                        )
                        .size(48.dp),
                )
                Column(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 8.dp,
                            bottom = 8.dp
                        )
                        .weight(1f)
                ) {
                    // A run of spaces gives the shimmer bar a width and the line height of the h5
                    // style used by the real status text.
                    Text(
                        modifier = Modifier
                            .padding(bottom = 4.dp)
                            .background(brush = ShimmerBrush()),
                        text = "                                 ",
                        style = EvmerelTypography.h5
                    )
                    // Here too the background precedes the top padding, so the shimmer bar
                    // includes that 4dp strip.
                    Text(
                        modifier = Modifier
                            .background(brush = ShimmerBrush())
                            .padding(top = 4.dp),
                        text = "                                         ",
                        style = EvmerelTypography.p14
                    )
                }
            }
        }
        Column {
            ProductCardSkeleton()
        }
    }
}

/**
 * Emits nothing when isVisible is false. Otherwise it draws the action's icon and string resource,
 * plus an info icon when the action asks for one.
 */
@Composable
private fun ProductActionRow(isVisible: Boolean, action: ProductActions) {
    if (isVisible) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp),
        ) {
            Icon(
                painter = painterResource(action.icon.id),
                contentDescription = "",
                modifier = Modifier.size(24.dp)
            )
            Text(
                modifier = Modifier.padding(start = 12.dp),
                text = stringResource(action.text),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p16
            )
            // hasInfoIcon is a per-action property, so the trailing 24dp info icon appears only
            // for the actions that set it.
            if (action.hasInfoIcon) {
                Icon(
                    painter = painterResource(EvmerelIcons.BI_INFO_MEDIUM.id),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(24.dp)
                )
            }
        }
    }
}

/**
 * Passing null status groups sends the preview down the skeleton path, so it shows the loading
 * state, not real cards.
 */
@Preview
@Composable
private fun ProductsPreview() {
    Products(null, null, {}, {}) {}
}

@Preview
@Composable
private fun ProductsSkeletonPreview() {
    ProductsSkeleton()
}
