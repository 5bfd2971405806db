/*
 * Renders the first step of an order-cancel sheet, plus helpers that show the products chosen for
 * cancellation as a horizontal strip of tiles. Step 1 reads OrderCancelState and shows a message,
 * a scrollable list of order items and a continue button. Each item is drawn by
 * OrderCancelProductCard, which receives onAction so its events reach the same handler.
 * OrderCancelProducts lays out each cancel item followed by its gift products, drawing each one
 * with OrderCancelProductStep2. No composable here changes state directly; every user event leaves
 * as a MyOrdersDetailAction.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.orderCancel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.profile.domain.myorders.model.UIOrderProductItem
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailAction
import com.evmerel.profile.presentation.myorders.detail.OrderCancelState

@Composable
fun OrderCancelSelectProductStep1(
    state: OrderCancelState,
    onAction: (MyOrdersDetailAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(id = R.string.my_order_detail_order_cancel_step_1_message),
            style = EvmerelTypography.p16.copy(EvmerelComponent.foregroundDefaultColors.primary)
        )

        Spacer(modifier = Modifier.height(24.dp))

        // weight(1f) gives this list only the height left after the header and the button, so the
        // button stays pinned at the bottom while the list scrolls.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(bottom = 18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When orderItems is null the scroll area stays empty, but the continue button is
            // still shown.
            state.orderItems?.let {
                it.forEachIndexed { index, product ->
                    OrderCancelProductCard(product, onAction)
                    // Adds a spacer only between cards. With 3 items, indices 0 and 1 get one and
                    // index 2 does not, so no gap is left above the bottom padding.
                    if (index < it.size - 1)
                        Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
                }
            }
        }

        // The enabled state comes from isFirstStepButtonActive() and the spinner from
        // cancelInfoLoading, so both must be kept current in OrderCancelState.
        EvmerelButton.PrimaryButton(
            text = stringResource(R.string.my_order_detail_order_cancel_continue),
            widthType = EvmerelButtonWidth.MatchParent,
            isLoading = state.cancelButtonLoadings.cancelInfoLoading,
            isEnabled = state.isFirstStepButtonActive(),
        ) {
            // While cancelInfoLoading is true, clicks are dropped here so a repeated
            // OnClickContinue is not dispatched.
            if (!state.cancelButtonLoadings.cancelInfoLoading)
                onAction(MyOrdersDetailAction.OrderCancelAction.OnClickContinue)
        }
    }
}

/**
 * Emits a Text, a Spacer and a LazyRow with no wrapping container, so the caller's layout decides
 * how they are arranged.
 */
@Composable
fun OrderCancelProducts(state: OrderCancelState, onAction: (MyOrdersDetailAction) -> Unit) {
    Text(
        text = stringResource(id = R.string.my_order_detail_order_cancel_step_2_cancel_products),
        style = EvmerelTypography.h5.copy(EvmerelComponent.foregroundDefaultColors.primary)
    )

    Spacer(modifier = Modifier.height(16.dp))

    LazyRow(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL),
    ) {
        // Each cancel item is followed by its gift products as separate tiles. For example, item A
        // with two gifts and then item B gives the order A, gift1, gift2, B. No keys are passed,
        // so tiles are identified by position.
        state.orderCancelItems?.forEach {
            item {
                OrderCancelProductStep2(product = it)
            }
            it.giftProducts?.forEach { gift ->
                item {
                    OrderCancelProductStep2(gift)
                }
            }
        }
    }
}

/**
 * Draws a fixed 80×112 dp tile. FillBounds stretches the image to that size, ignoring its aspect
 * ratio.
 */
@Composable
fun OrderCancelProductStep2(product: UIOrderProductItem) {
    Box(
        modifier = Modifier
            .width(80.dp)
            .height(112.dp),
        contentAlignment = Alignment.TopStart
    ) {
        AsyncImage(
            model = product.imgUrl,
            contentDescription = stringResource(R.string.my_orders_detail_product_content_desc),
            modifier = Modifier
                .width(80.dp)
                .height(112.dp),
            contentScale = ContentScale.FillBounds
        )

        // This label is declared after the image inside the Box, so it draws over the image's
        // bottom edge. It appears only when isGvpProduct.safeGetFalse() is true.
        if (product.isGvpProduct.safeGetFalse()) {
            Text(
                text = stringResource(id = R.string.my_order_detail_order_cancel_gift),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(color = EvmerelColors.veryPeri10)
                    .width(80.dp)
                    .padding(Dimensions.SMALL_2X),
                textAlign = TextAlign.Center,
                style = EvmerelTypography.h8.copy(EvmerelColors.veryPeri)
            )
        }
    }
}
