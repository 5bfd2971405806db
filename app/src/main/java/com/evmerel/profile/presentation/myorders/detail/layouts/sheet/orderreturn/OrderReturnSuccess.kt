/*
 * Renders the confirmation screen shown after an order return, built from an OrderReturnState.
 * OrderReturnSuccess is the entry point: it picks a store-return or a cargo-return panel by the
 * success model's isReturnStore flag, then lays out navigation buttons and one returned-product
 * card per return item. The cargo panel shows the carrier logo and the return code, with an icon
 * that copies that code to the clipboard through copyCargoTrackingCode. Both panels end with a
 * warning-toned info block whose second row depends on isReturnMessageVisible. The screen only
 * reads the state, and navigation leaves through navigationToHomeScreen and onBackPressed.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.orderreturn

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.components.utils.safeGet
import com.evmerel.local_components.cards.product.order.OrderDetailProductCard
import com.evmerel.profile.domain.myorders.model.getMockOrderProductItem
import com.evmerel.profile.domain.myorders.model.UIOrderProductItem
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailAction
import com.evmerel.profile.presentation.myorders.detail.OrderReturnState
import com.evmerel.profile.presentation.myorders.detail.UIReturnSuccessModel
import com.evmerel.profile.presentation.myorders.detail.layouts.OrderGiftProductCard
import com.evmerel.profile.presentation.myorders.detail.mapper.toOrderProductItemForReturn
import com.evmerel.ui.EvmerelCompose
import com.evmerel.ui.ext.toBold
import com.evmerel.ui.ext.safeClickable

/**
 * Stateless screen root: everything comes from state and leaves through the callbacks, so
 * recomposing with a new OrderReturnState redraws the whole page.
 */
@Composable
fun OrderReturnSuccess(
    state: OrderReturnState,
    onAction: (MyOrdersDetailAction.OrderReturnAction) -> Unit,
    navigationToHomeScreen: (String) -> Unit,
    navigateToMyOrders: () -> Unit,
    onBackPressed: () -> Unit
) {

    Box(modifier = Modifier.fillMaxSize()) {
        // Scroll is applied before padding, so the 16dp inset belongs to the scrolled content and
        // moves with it rather than staying fixed at the viewport edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(vertical = 16.dp, horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // A null successModel makes the safe call yield null, which is handed to safeGetFalse;
            // only when its result is true is the store panel drawn, otherwise the cargo panel.
            // The unbraced if/else covers exactly one call per branch.
            if (state.successModel?.isReturnStore.safeGetFalse())
                OrderReturnStoreSuccess(state, onAction)
            else
                OrderReturnCargoSuccess(state, onAction)

            Spacer(modifier = Modifier.height(Dimensions.LARGE_X))

            // The home button is always shown and passes the fixed route string "PROFILE_ROUTE" to
            // navigationToHomeScreen; where that leads is decided by whoever supplies the lambda.
            EvmerelButton.PrimaryButton(
                textButton = stringResource(R.string.my_order_detail_order_cancel_go_to_home_page_button),
                enabled = true,
                onClick = {
                    navigationToHomeScreen("PROFILE_ROUTE")
                },
                width = EvmerelButtonWidth.MatchParent
            )
            // Only logged-in users get the second button, whose click goes to onBackPressed; the
            // 16dp spacer sits inside the condition so no gap is left when the button is hidden.
            if (state.isLogin) {
                Spacer(modifier = Modifier.height(16.dp))

                EvmerelButton.SecondaryButton(
                    textButton = stringResource(R.string.my_order_detail_order_cancel_go_to_my_order_button),
                    enabled = true,
                    onClick = {

                        onBackPressed()

                    },
                    width = EvmerelButtonWidth.MatchParent
                )
            }
            Spacer(modifier = Modifier.height(16.dp))

            // A null list skips the loop entirely, leaving only the spacer above. Each item is
            // drawn with OrderReturnedProductCard.
            state.orderReturnItems?.forEachIndexed { index, cancelItem ->
                OrderReturnedProductCard(product = cancelItem)
                // Spacers go only between cards: with three items, indexes 0 and 1 get one and
                // index 2 does not. The !! rereads the property that the safe call above found
                // non-null.
                if (index < state.orderReturnItems!!.size - 1)
                    Spacer(modifier = Modifier.height(16.dp))
            }

        }
    }
}



/**
 * Store-return panel: a bordered card followed by the info block, whose first row always shows the
 * store-return notice and whose second row appears only when isReturnMessageVisible is set.
 */
@Composable
fun OrderReturnStoreSuccess(
    state: OrderReturnState,
    onAction: (MyOrdersDetailAction.OrderReturnAction) -> Unit,
) {
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier
                .background(EvmerelComponent.backgroundDefaultColors.primary)
                .border(1.dp, EvmerelComponent.borderDefaultColors.primary, RectangleShape)
                .padding(16.dp),
            shape = RectangleShape
            ,
            colors = CardDefaults.cardColors().copy(containerColor = EvmerelComponent.backgroundDefaultColors.primary)
        ) {
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The warning-faded background is set before padding, so the colour also fills the padded
        // area around the rows.
        Column(
            modifier = Modifier
                .background(EvmerelComponent.backgroundSystemColors.warningFaded)
                .padding(Dimensions.LARGE_X),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(id = EvmerelIcons.BI_INFO_LIGHT.id),
                    contentDescription = null,
                    tint = EvmerelComponent.foregroundDefaultColors.secondary
                )

                Spacer(Modifier.width(8.dp))

                // toBold receives the full localized notice plus a one-item list holding a second
                // resource's text as the part to style.
                Text(
                    text = toBold(
                        fullText = stringResource(R.string.my_order_detail_order_return__text_return_store_info),
                        textToStyle = listOf(
                            stringResource(R.string.my_order_detail_order_return__text_return_store_info_highlight)
                        )
                    ),
                    style = EvmerelTypography.P12.copy(color = EvmerelComponent.foregroundDefaultColors.secondary)
                )
            }

            // Same gift-message row as in the cargo panel; the 8dp spacer sits inside the
            // condition so the block shrinks back to a single row when hidden.
            if (state.isReturnMessageVisible) {

                Spacer(Modifier.height(8.dp))

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(id = EvmerelIcons.BI_INFO_LIGHT.id),
                        contentDescription = null,
                        tint = EvmerelComponent.foregroundDefaultColors.secondary
                    )

                    Spacer(Modifier.width(8.dp))

                    Text(
                        text = stringResource(R.string.my_order_detail_order_return_step_1_gift_message),
                        style = EvmerelTypography.P12.copy(color = EvmerelComponent.foregroundDefaultColors.secondary)
                    )
                }
            }
        }
    }
}

/**
 * Copies a string to the system clipboard as plain text; the screen calls it with the return code
 * from the success model.
 */
private fun copyCargoTrackingCode(context: Context, cargoTrackingNo: String) {
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The first argument is only a label for the clip; the clipboard content is the second
    // argument.
    val clipData = ClipData.newPlainText("Cargo Tracking No", cargoTrackingNo)
    // Replaces whatever clip was previously primary; this runs synchronously inside the click
    // handler.
    clipboardManager.setPrimaryClip(clipData)
}

@Preview
@Composable
fun OrderReturnCargoSuccessPreview() {
    // Sets the colour set before composing so the preview draws with EvmerelComponent colours.
    ColorSet.setEvmerelColors()
    // Preview of the cargo panel with sample values; isLogin, the item list and the flags take
    // whatever defaults the OrderReturnState constructor declares.
    OrderReturnCargoSuccess(
        state = OrderReturnState(
            successModel = UIReturnSuccessModel(
                returnCode = "12313145151",
                cargoCompanyName = "Yurtiçi Kargo",
                cargoCompanyLogo = "123151515"
            )
        ),
        onAction = {})
}

/**
 * Cargo-return panel: one card with the carrier label and logo, one with the return code and a
 * copy icon, then the info block naming the carrier.
 */
@Composable
fun OrderReturnCargoSuccess(
    state: OrderReturnState,
    onAction: (MyOrdersDetailAction.OrderReturnAction) -> Unit,

    ) {
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier order gives background, then a 1dp rectangular border, then inner padding, so
        // the content sits LARGE_X inside the border.
        Card(
            modifier = Modifier
                .background(EvmerelComponent.backgroundDefaultColors.primary)
                .border(1.dp, EvmerelComponent.borderDefaultColors.primary, RectangleShape)
                .padding(Dimensions.LARGE_X)
            ,
            shape = RectangleShape,
            colors = CardDefaults.cardColors().copy(containerColor = EvmerelComponent.backgroundDefaultColors.primary)
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.my_order_detail_order_return_cargo_company_label),
                    style = EvmerelTypography.H6.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                )

                // The weighted spacer takes all remaining row width, pushing the logo to the far
                // end of the card.
                Spacer(modifier = Modifier.weight(1f))

                // The logo is drawn into a fixed 90 by 35dp box with FillBounds, so it is
                // stretched to that shape rather than cropped. imageUrl is the cargoCompanyLogo
                // string passed through safeGet.
                EvmerelCompose.images.RectangleImage(
                    modifier = Modifier
                        .width(90.dp)
                        .height(35.dp),
                    imageUrl = state.successModel?.cargoCompanyLogo.safeGet(),
                    contentScale = ContentScale.FillBounds
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        Card(
            modifier = Modifier
                .background(EvmerelComponent.backgroundDefaultColors.primary)
                .border(1.dp, EvmerelComponent.borderDefaultColors.primary, RectangleShape)
                .padding(Dimensions.LARGE_X)
            ,
            shape = RectangleShape
            ,
            colors = CardDefaults.cardColors().copy(containerColor = EvmerelComponent.backgroundDefaultColors.primary)
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.my_order_detail_order_return_code_label),
                    style = EvmerelTypography.H6.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                )

                Spacer(modifier = Modifier.weight(1f))


                // The nested row keeps the code and its copy icon vertically centred with each
                // other while the outer row aligns to the top.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = state.successModel?.returnCode.safeGet(),
                        style = EvmerelTypography.H5.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // Tapping the 20dp icon copies the return code with the ripple turned off; no
                    // confirmation is shown from this code.
                    Icon(
                        modifier = Modifier
                            .size(20.dp)
                            .safeClickable(showRipple = false) {
                                // context is taken from LocalContext during composition; the code
                                // is read from the captured state when the click happens, not when
                                // the icon is drawn.
                                copyCargoTrackingCode(
                                    context = context,
                                    cargoTrackingNo = state.successModel?.returnCode.safeGet()
                                )
                            },
                        painter = painterResource(id = R.drawable.ic_copy_to_clipboard),
                        contentDescription = "ic_copy_to_clipboard",
                        tint = EvmerelComponent.foregroundDefaultColors.primary
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Same warning-faded info block as the store panel, but its first line is drawn in the
        // primary rather than the secondary foreground colour.
        Column(
            modifier = Modifier
                .background(EvmerelComponent.backgroundSystemColors.warningFaded)
                .padding(Dimensions.LARGE_X),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(id = EvmerelIcons.BI_INFO_LIGHT.id),
                    contentDescription = null,
                    tint = EvmerelComponent.foregroundDefaultColors.secondary
                )

                Spacer(Modifier.width(8.dp))

                // The carrier name is formatted into the string and also passed in the style list,
                // so toBold gets two substrings to style: the highlight resource's text and the
                // inserted name.
                Text(
                    text = toBold(
                        fullText = stringResource(R.string.my_order_detail_order_return_cargo_info_text, state.successModel?.cargoCompanyName.safeGet()),
                        textToStyle = listOf(
                            stringResource(R.string.my_order_detail_order_return_cargo_info_highlight_1),
                            state.successModel?.cargoCompanyName.safeGet()
                        )
                    ),
                    style = EvmerelTypography.P12.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                )
            }


            // Mirrors the store panel's optional gift-message row.
            if (state.isReturnMessageVisible) {

                Spacer(Modifier.height(8.dp))

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(id = EvmerelIcons.BI_INFO_LIGHT.id),
                        contentDescription = null,
                        tint = EvmerelComponent.foregroundDefaultColors.secondary
                    )

                    Spacer(Modifier.width(8.dp))

                    Text(
                        text = stringResource(R.string.my_order_detail_order_return_step_1_gift_message),
                        style = EvmerelTypography.P12.copy(color = EvmerelComponent.foregroundDefaultColors.secondary)
                    )
                }
            }

        }
    }
}

/**
 * Preview of the store panel; it is given the same sample model as the cargo preview, though the
 * store panel reads none of those fields.
 */
@Preview
@Composable
fun OrderReturnStoreSuccessPreview() {
    // Sets the colour set before composing so the preview draws with EvmerelComponent colours.
    ColorSet.setEvmerelColors()
    OrderReturnStoreSuccess(
        state = OrderReturnState(
            successModel = UIReturnSuccessModel(
                returnCode = "12313145151",
                cargoCompanyName = "Yurtiçi Kargo",
                cargoCompanyLogo = "123151515"
            )
        ),
        onAction = {})
}

/**
 * Renders one product card from the mock item returned by getMockOrderProductItem.
 */
@Preview
@Composable
fun OrderReturnedProductCardPreview() {
    OrderReturnedProductCard(product = getMockOrderProductItem())
}

/**
 * Draws one returned product: the main product card followed by any gift items that require a
 * return, all inside one thin bordered column.
 */
@Composable
fun OrderReturnedProductCard(product: UIOrderProductItem) {
    // Border is applied before padding, so the 16dp bottom padding lies inside the border, below
    // the last card.
    Column(
        modifier = Modifier
            .border(
                width = 0.5.dp,
                color = EvmerelComponent.borderInputColors.active
            )
            .padding(bottom = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // All four click callbacks are empty, so the card is display-only here; the product is
        // mapped by toOrderProductItemForReturn before display.
        OrderDetailProductCard(
            modifier = Modifier,
            item = product.toOrderProductItemForReturn(),
            onClickProduct = {},
            onClickRateProduct = {},
            onClickMerchantRate = {},
            onClickMerchantName = {},
        )

        // Only gifts whose isGvpReturnRequired passes safeGetFalse are listed; a null gift list
        // skips this block through the safe calls.
        product.giftProducts?.filter { it.isGvpReturnRequired.safeGetFalse() }
            ?.forEach { uiOrderProductItem ->

                Box(
                    modifier = Modifier.padding(start = 16.dp),
                    contentAlignment = Alignment.TopStart
                ) {

                    // Each gift card is wrapped in a Box indented 16dp from the start so it sits
                    // nested under the main product.
                    OrderGiftProductCard(
                        item = uiOrderProductItem
                    )
                }
            }
    }
}
