/*
 * Shows the final confirmation screen of an order cancellation as one scrolling column. The column
 * holds refund lines built from the cancel state, navigation buttons and cards for the cancelled
 * products. getCancelInfoStateApproved turns the optional refund amounts in OrderCancelState into
 * bolded text lines for CancelInfoView. OrderCanceledProductCard draws each cancelled product with
 * its gift items nested below it. ThreeSideBorderBox is a standalone container that draws a border
 * on every side except the bottom.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.orderCancel

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.local_components.cards.product.order.OrderDetailProductCard
import com.evmerel.profile.domain.myorders.model.UIOrderProductItem
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailAction
import com.evmerel.profile.presentation.myorders.detail.OrderCancelState
import com.evmerel.profile.presentation.myorders.detail.layouts.OrderGiftProductCard
import com.evmerel.profile.presentation.myorders.detail.mapper.toOrderProductItem
import com.evmerel.ui.ext.toBold

@Composable
fun OrderCancelInfoStep3(
    state: OrderCancelState,
    onAction: (MyOrdersDetailAction) -> Unit,
    navigationToHomeScreen: (String) -> Unit,
    navigateToMyOrders: () -> Unit
) {
    // The scroll state is remembered so the scroll position survives recomposition while the state
    // changes.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The refund lines are rebuilt on every recomposition, so they always follow the current
        // state's amounts.
        CancelInfoView(
            state = state,
            cancelInfo = getCancelInfoStateApproved(state),
            onAction = onAction
        )
        Spacer(modifier = Modifier.height(height = 24.dp))
        // The home button passes the fixed route string "PROFILE_GRAPH_ROUTE" to the caller's
        // navigation lambda rather than navigating itself.
        EvmerelButton.PrimaryButton(
            text = stringResource(R.string.my_order_detail_order_cancel_go_to_home_page_button),
            width = EvmerelButtonWidth.MatchParent,
            onClick = { navigationToHomeScreen("PROFILE_GRAPH_ROUTE") }
        )
        Spacer(modifier = Modifier.height(height = 16.dp))
        // Only logged-in users see the my-orders button, but the spacer after it is always added,
        // so the gap under the primary button differs by login state.
        if (state.isLogin) EvmerelButton.SecondaryButton(
            text = stringResource(R.string.my_order_detail_order_cancel_go_to_my_order_button),
            width = EvmerelButtonWidth.MatchParent,
            isEnabled = true,
            onClick = { navigateToMyOrders() }
        )
        Spacer(modifier = Modifier.height(height = 16.dp))
        Text(
            modifier = Modifier,
            text = stringResource(R.string.my_order_detail_order_cancel_step_3_canceled_products),
            style = EvmerelTypography.h5.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
        )
        Spacer(modifier = Modifier.height(height = 16.dp))
        // A null item list draws no cards and leaves only the header. For three items, lastIndex
        // is 2, so spacers follow indexes 0 and 1 and none follows the last card.
        state.orderCancelItems?.forEachIndexed { index, item ->
            OrderCanceledProductCard(product = item)
            if (index < state.orderCancelItems.lastIndex) Spacer(modifier = Modifier.height(height = 16.dp))
        }
    }
}

@Composable
fun getCancelInfoStateApproved(state: OrderCancelState): List<AnnotatedString> {
    return mutableListOf<AnnotatedString>().apply {

        // Each line is added only when its amount getter returns non-null. The amount is both
        // inserted into the format string and listed as a part to make bold, together with a
        // separate bold phrase resource.
        state.getHopiAmount()?.let {
            add(
                toBold(
                    fullText = stringResource(
                        R.string.my_order_detail_order_canceled_hopi_info,
                        it
                    ),
                    partsToMakeBold = listOf(
                        it,
                        stringResource(R.string.my_order_detail_order_cancel_hopi_info_bold)
                    )
                )
            )
        }
        // This uses the same pattern as the Hopi line, with the gift card amount and the gift card
        // strings.
        state.getGiftCardAmount()?.let {
            add(
                toBold(
                    fullText = stringResource(
                        R.string.my_order_detail_order_canceled_gift_card_info,
                        it
                    ),
                    partsToMakeBold = listOf(
                        it,
                        stringResource(R.string.my_order_detail_order_cancel_gift_card_info_bold)
                    )
                )
            )
        }
        // This uses the same pattern again for the credit card refund, which is always the last
        // line when present.
        state.getCreditCardAmount()?.let {
            add(
                toBold(
                    fullText = stringResource(
                        R.string.my_order_detail_order_canceled_credit_card_info,
                        it
                    ),
                    partsToMakeBold = listOf(
                        it,
                        stringResource(R.string.my_order_detail_order_cancel_credit_card_info_bold)
                    )
                )
            )
        }
    }
}

@Composable
fun OrderCanceledProductCard(product: UIOrderProductItem) {
    // The border is drawn before fillMaxWidth in the modifier chain, and both apply to the whole
    // column, so one rectangle frames the product and all of its gift items.
    Column(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = EvmerelComponent.borderInputColors.active,
                shape = RectangleShape
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The card is read-only here, so all its callbacks are no-ops
        OrderDetailProductCard(
            Modifier,
            item = product.toOrderProductItem(),
            {},
            {},
            {},
            {},
        )
        // The null check and the empty check together skip the gift section when giftProducts is
        // null or empty.
        if (product.giftProducts?.isNotEmpty() == true) {
            product.giftProducts.forEach { item ->
                Column(
                    modifier = Modifier.padding(
                        start = Dimensions.MEDIUM,
                        end = Dimensions.MEDIUM
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    OrderGiftProductCard(item)
                    // Every gift item, including the last, is followed by a spacer, so there is
                    // space below the final gift inside the border.
                    Spacer(Modifier.height(Dimensions.MEDIUM))
                }
            }
        }
    }
}

/**
 * The width parameter is a raw Float taken as pixels by strokeWidth, not dp, so the same value
 * gives a thinner line on denser screens.
 */
@Composable
fun ThreeSideBorderBox(
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    width: Float = 1f,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier
            .drawBehind {
                // Each line is centred on the box edge, so about half of the stroke falls outside
                // the box bounds, because drawBehind does not clip.
                val stroke = width
                val w = size.width
                val h = size.height

                // Üst çizgi
                drawLine(
                    color = color,
                    start = Offset(0f, 0f),
                    end = Offset(w, 0f),
                    strokeWidth = stroke
                )
                // Sol çizgi
                drawLine(
                    color = color,
                    start = Offset(0f, 0f),
                    end = Offset(0f, h),
                    strokeWidth = stroke
                )
                // Sağ çizgi
                drawLine(
                    color = color,
                    start = Offset(w, 0f),
                    end = Offset(w, h),
                    strokeWidth = stroke
                )
                // Alt çizgi yok
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The content is drawn above the lines, since drawBehind paints before the box's children.
        content()
    }
}
