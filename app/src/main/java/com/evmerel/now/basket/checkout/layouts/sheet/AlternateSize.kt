/*
 * Shows a bottom sheet that lists basket products with an alternate size and offers two buttons:
 * remove, or pay at the door. AlternateSizeSheet wraps the content in BaseSheet with its own sheet
 * state and coroutine scope. Each button launches a coroutine that hides the sheet, calls
 * onDismiss and then runs the caller's action. AlternateSize stacks the title, description and
 * filtered list in a Box, and pins the buttons to the bottom over the list. AlternateSizeItem
 * draws one product row.
 */
package com.evmerel.now.basket.checkout.layouts.sheet

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.domain.ext.findItemsWithAlternateSize
import com.evmerel.now.basket.domain.ext.getAlternateSizeAsString
import com.evmerel.now.basket.domain.ext.getAttributeText
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.ext.fontToTextStyle
import com.evmerel.now.core.ui.sheet.BaseSheet
import com.evmerel.now.shared.domain.basketcount.model.BasketProductItemUIModel

import kotlinx.coroutines.launch

/**
 * The three texts fall back to string resources when the caller omits them. A null products list
 * shows no rows at all.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlternateSizeSheet(
    description: String = stringResource(R.string.checkout_payment_masterpass_alternate_size_desc),
    removeButtonText: String = stringResource(R.string.checkout_payment_masterpass_alternate_size_remove_button),
    payAtDoorButtonText: String = stringResource(R.string.checkout_payment_masterpass_alternate_size_pay_at_door_button),
    products: List<BasketProductItemUIModel>?,
    onClickRemove: () -> Unit,
    onClickPayAtDoor: () -> Unit,
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded = true opens the sheet straight to full height, and hide() goes
    // directly to hidden with no half-open stop.
    val sheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // hide() is a suspend call, so the click lambdas need this composition-bound scope to launch
    // it.
    val scope = rememberCoroutineScope()

    BaseSheet(
        modifier = Modifier.padding(top = 24.dp),
        sheetState = sheetState,
        containerColor = EvmerelColors.white,
        onDismiss = onDismiss
    ) {
        AlternateSize(
            description = description,
            removeButtonText = removeButtonText,
            payAtDoorButtonText = payAtDoorButtonText,
            products = products,
            // Both actions close the sheet before running the chosen callback
            onClickRemove = {
                scope.launch {
                    // hide() suspends until the sheet has animated away, so onDismiss and the
                    // action only run after it is off screen.
                    sheetState.hide()
                    // onDismiss always comes before the action in both handlers, so the sheet's
                    // owner sees the dismissal first.
                    onDismiss()
                    onClickRemove()
                }
            },
            onClickPayAtDoor = {
                scope.launch {
                    sheetState.hide()
                    onDismiss()
                    onClickPayAtDoor()
                }
            }
        )
    }
}

/**
 * The Box holds two Columns: the text and list column starts at the top, and the button column is
 * aligned to the bottom and drawn over it.
 */
@Composable
private fun AlternateSize(
    description: String,
    removeButtonText: String,
    payAtDoorButtonText: String,
    products: List<BasketProductItemUIModel>?,
    onClickRemove: () -> Unit,
    onClickPayAtDoor: () -> Unit
) {
    // The interop nested-scroll connection passes scroll events from the LazyColumn on to a
    // view-based parent.
    Box(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .padding(top = 29.dp, bottom = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The 148.dp bottom padding leaves room under the list, so its last rows can scroll clear
        // of the button column drawn on top.
        Column(modifier = Modifier.padding(bottom = 148.dp)) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.checkout_payment_masterpass_alternate_size_title),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h18sp,
                textAlign = TextAlign.Center
            )

            Text(
                modifier = Modifier.padding(bottom = 24.dp),
                text = description,
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p16,
                textAlign = TextAlign.Center
            )

            // The list is built from findItemsWithAlternateSize on the given products. When
            // products is null, items is null too.
            val items = products?.findItemsWithAlternateSize()

            // A null items value composes nothing, while an empty list still composes an empty
            // LazyColumn.
            if (items != null) {
                LazyColumn {
                    items(items) { item ->
                        AlternateSizeItem(item)
                    }
                }
            }
        }

        Column(
            modifier = Modifier
                .drawBehind {
                    // A solid white rectangle behind the buttons hides list rows that scroll
                    // underneath them.
                    drawRect(EvmerelColors.white)
                }
                .align(Alignment.BottomCenter)
        ) {
            // This button has 8.dp bottom padding and the next has 8.dp top padding, which gives a
            // 16.dp gap between them.
            EvmerelButtons.CustomColorButton(
                text = removeButtonText,
                enabledContainerColor = EvmerelColors.bnGreen,
                enabledContentColor = EvmerelColors.darkest,
                buttonWidth = EvmerelButtonWidth.MatchParent,
                paddings = PaddingValues(top = 16.dp, bottom = 8.dp),
                onClick = onClickRemove
            )

            EvmerelButtons.SecondaryButton(
                text = payAtDoorButtonText,
                buttonWidth = EvmerelButtonWidth.MatchParent,
                paddings = PaddingValues(top = 8.dp),
                onClick = onClickPayAtDoor
            )
        }
    }
}

/**
 * Every field is read through ?. and getSafe, so a null model still composes the row, with a null
 * image model.
 */
@Composable
internal fun AlternateSizeItem(
    model: BasketProductItemUIModel?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(0.5.dp, EvmerelColors.light)
            .padding(start = 16.dp, top = 16.dp, end = 12.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = 16.dp)
        ) {
            // The image box is a fixed 77 by 105 dp. Crop fills the box and trims whatever sticks
            // out of that ratio.
            AsyncImage(
                modifier = Modifier
                    .width(77.dp)
                    .height(105.dp),
                model = model?.cartItemPictureUrl,
                contentDescription = stringResource(R.string.now_checkout_success_product_content_desc),
                contentScale = ContentScale.Crop
            )
            Column(modifier = Modifier.padding(start = 12.dp)) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    // weight(1f) lets the name take the width left in the row and end in an
                    // ellipsis on a single line. fontToTextStyle styles the brand name inside the
                    // display name with h5.
                    Text(
                        modifier = Modifier.weight(1f).padding(end = 16.dp),
                        text = fontToTextStyle(
                            text = getSafe(model?.displayName),
                            highlight = getSafe(model?.brandName),
                            fontStyle = EvmerelTypography.h5
                        ),
                        style = EvmerelTypography.p16,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // A Spacer with no size of its own takes its 4.dp height from the top padding.
                Spacer(Modifier.padding(top = 4.dp))

                // clip comes before drawBehind, so the lightest background is cut to a 30.dp
                // rounded pill around the attribute text.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(30.dp))
                        .drawBehind { drawRect(EvmerelColors.lightest) }
                        .padding(end = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.padding(start = 8.dp, top = 2.dp, bottom = 2.dp, end = 4.dp),
                        text = getSafe(model?.getAttributeText()),
                        style = EvmerelTypography.p14
                    )
                }

                // A fixed 30.dp gap separates the attribute pill from the alternate-size line.
                Spacer(Modifier.height(30.dp))

                Row(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(vertical = 2.dp, horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = EvmerelIcons.BI_COAT_HANGER.id),
                        contentDescription = stringResource(R.string.checkout_payment_masterpass_alternate_product_icon)
                    )
                    // getAlternateSizeAsString is read twice. The first value fills the
                    // alternate_size resource's format argument, and the second tells fontToH6
                    // which part of that text to style.
                    Text(
                        modifier = Modifier.padding(start = 4.dp),
                        text = com.evmerel.components.utils.fontToH6(
                            stringResource(
                                id = com.evmerel.components.R.string.alternate_size,
                                getSafe(model?.getAlternateSizeAsString())
                            ),
                            getSafe(model?.getAlternateSizeAsString())
                        ),
                        style = EvmerelTypography.p14,
                        color = EvmerelColors.darker
                    )
                }
            }
        }
    }
}

/**
 * The preview calls AlternateSize directly rather than the sheet, so no sheet state or coroutine
 * scope is needed.
 */
@Preview(showBackground = true)
@Composable
private fun AlternateSizePreview() {
    Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)) {
        // With an empty list the LazyColumn has no rows, so the preview shows only the title,
        // description and buttons.
        val demoList = emptyList<BasketProductItemUIModel>()

        AlternateSize("Online ödeme yapmak için alternatif bedeni kaldırmalısın.",
            removeButtonText = "ONAYLA",
            payAtDoorButtonText = "VAZGEÇ",
            products = demoList,
            onClickRemove = { },
            onClickPayAtDoor = { })
    }
}
