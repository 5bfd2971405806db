/*
 * Renders one order item in the order cancellation sheet: a checkbox that adds the item to or
 * removes it from the cancellation, the item card, its gift products with a warning note, and a
 * cancel reason picker. Checked state and typed text live in local Compose state, and every change
 * is sent upward through onAction as a MyOrdersDetailAction, so the parent holds the cancellation
 * data. The card calls CancelReasonPicker only when the item has a reason list. Picking the last
 * reason opens a free-text field limited to 200 characters. ProductCardSkeleton draws two shimmer
 * placeholders shaped like the card.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.orderCancel

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.items.select.DrawerLayoutType
import com.evmerel.components.items.select.SelectData
import com.evmerel.components.items.select.SelectDrawer
import com.evmerel.components.items.select.SelectSize
import com.evmerel.components.items.select.SelectWidth
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.safeGetZero
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeZero
import com.evmerel.local_components.cards.product.order.OrderDetailProductCard
import com.evmerel.profile.domain.myorders.model.UIOrderProductItem
import com.evmerel.profile.domain.myorders.model.UIReturnReason
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailAction
import com.evmerel.profile.presentation.myorders.detail.layouts.OrderGiftProductCard
import com.evmerel.profile.presentation.myorders.detail.mapper.toOrderProductItem
import com.evmerel.profile.presentation.testidentifiers.EvmerelProfileTestTags
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag

/**
 * Lays out the checkbox row, the gift list, the gift warning and the reason picker for one item,
 * top to bottom, inside a bordered column.
 */
@Composable
fun OrderCancelProductCard(
    item: UIOrderProductItem?,
    onAction: (MyOrdersDetailAction) -> Unit
) {
    // The checkbox always starts unchecked and is not read from the product. It is remembered per
    // call site, so a recomposition keeps it but a fresh composition resets it.
    val isSelected = remember { mutableStateOf(false) }

    // A null item draws nothing, which is all the first preview shows.
    item?.let { product ->
        Column(
            modifier = Modifier
                .border(1.dp, EvmerelColors.medium, RectangleShape)
                .fillMaxWidth()
                .automationTag(EvmerelProfileTestTags.MyOrdersDetail.productItem(product.productId ?: 0))
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(16.dp))
                // Keying on the checked value recreates the checkbox on every toggle, so any
                // internal state it keeps restarts from the new isChecked.
                key(isSelected.value) {
                    // The handler flips the local flag first, then sends Add if the box is now
                    // checked and Remove if it is not. Two taps send Add, then Remove.
                    EvmerelCheckBox.SimpleCheckBox(
                        size = 24.dp,
                        isChecked = isSelected.value,
                        onCheckedChange = {
                            isSelected.value = !isSelected.value
                            if (isSelected.value)
                                onAction(MyOrdersDetailAction.OrderCancelAction.OnCancelProductAdd(product))
                            else
                                onAction(MyOrdersDetailAction.OrderCancelAction.OnCancelProductRemove(product))
                        }
                    )
                }

                // The item card here only displays the item: all four of its callbacks do nothing.
                OrderDetailProductCard(
                    Modifier,
                    product.toOrderProductItem(),
                    {},
                    {},
                    {},
                    {},
                )
            }

            product.giftProducts?.forEach {
                // The 72dp start padding is wider than the 16dp row padding, 16dp spacer and 24dp
                // checkbox (56dp) that sit before the item card.
                Column(modifier = Modifier.padding(start = 72.dp)) {
                    OrderGiftProductCard(it)
                    Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
                }
            }

            // The warning row appears only when the item has at least one gift product.
            if (product.giftProducts?.size.safeGetZero() > 0) {
                Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(EvmerelComponent.foregroundSystemColors.warningFaded)
                        .wrapContentHeight()
                        .padding(Dimensions.SMALL),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = EvmerelIcons.BI_INFO_LIGHT.id),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp)
                    )
                    Space(value = Dimensions.SMALL)
                    Text(
                        text = stringResource(R.string.my_order_detail_order_cancel_step_1_gift_message),
                        style = EvmerelTypography.p12.copy(color = EvmerelComponent.foregroundDefaultColors.secondary)
                    )
                }
            }

            // This list is used only as a null check. It is null exactly when uiReturnReasons is
            // null, so an empty or all-blank reason list still shows the picker.
            val reasonList = product.uiReturnReasons?.mapNotNull { reason ->
                reason.text?.takeIf { it.isNotBlank() }
            }

            if (reasonList != null) {
                // The picker gets the raw reasons, not the filtered texts, so it can find the
                // reason flagged as selected.
                CancelReasonPicker(product, product.uiReturnReasons, onAction)
            }
        }
    }
}

/**
 * Shows a drawer of non-blank reason texts and reports each choice with the product. When the last
 * reason is picked, it also shows a multi-line field whose text is reported on every change, with
 * a counter of the characters left.
 */
@Composable
fun CancelReasonPicker(
    product: UIOrderProductItem,
    list: List<UIReturnReason>?,
    onAction: (MyOrdersDetailAction) -> Unit,
) {
    // Starts false even if the preselected reason is the last one, so the text field appears only
    // after a choice is made in the drawer.
    val isOtherSelected = remember { mutableStateOf(false) }
    val descriptionText = remember { mutableStateOf("") }

    // A reason's position in this filtered list becomes its SelectData id. The default-item lookup
    // below must use the same list so the ids match.
    val items = product.uiReturnReasons
        ?.mapNotNull { it.text?.takeIf { text -> text.isNotBlank() } }

    // derivedStateOf reads descriptionText, so each edit yields a new int state holding 200 minus
    // the length. With 15 characters typed, the counter reads 185.
    val counterState = remember {
        derivedStateOf { mutableIntStateOf(200 - descriptionText.value.length.getSafeZero()) }
    }

    // The first reason flagged isSelected becomes the preselected drawer entry. If none is
    // flagged, the drawer has no default.
    val selectedReason = list?.firstOrNull { it.isSelected }

    var selectedItem: SelectData? = null

    selectedReason?.let {
        // indexOf gives the same number mapIndexed uses as the id. A reason whose text is null or
        // blank is not in the list and gives -1.
        val index = items?.indexOf(it.text)
        selectedItem = SelectData(index.toString(), it.text.getSafe())
    }

    // items!! requires non-null uiReturnReasons. OrderCancelProductCard only calls this function
    // when that holds.
    SelectDrawer(
        type = DrawerLayoutType.HEADER,
        size = SelectSize.LARGE,
        width = SelectWidth.MatchParent,
        title = stringResource(R.string.my_order_detail_order_cancel_title_text_cancel_reason),
        list = items!!.mapIndexed { index, it ->
            SelectData(
                id = index.toString(),
                text = it
            )
        },
        defaultItem = selectedItem,
        isError = false,
        isDisabled = false,
        errorMessage = "",
        onItemSelected = { item ->
            // The last reason enables the free text description input
            isOtherSelected.value = item.text == items.last()
            onAction(
                MyOrdersDetailAction.OrderCancelAction.OnCancelProductReasonSelected(
                    item.text,
                    product
                )
            )
        }
    )

    // Hiding the field keeps descriptionText, so the counter keeps its value if the field is shown
    // again.
    if (isOtherSelected.value) {
        Spacer(modifier = Modifier.padding(top = 16.dp))
        // maxLength 200 matches the 200 the counter subtracts from, so the counter does not go
        // below zero while the limit holds.
        EvmerelTextField.TextFieldMultiLineInput(
            description = "",
            supportText = counterState.value.intValue.toString(),
            errorText = null,
            maxLength = 200,
            label = stringResource(R.string.my_order_detail_order_cancel_other_hint),
            placeholder = null,
            onValueChange = {
                descriptionText.value = it
                onAction(
                    MyOrdersDetailAction.OrderCancelAction.OnCancelProductReasonDescriptionChange(
                        it,
                        product
                    )
                )
            }
        )
    }
}

/**
 * Draws two placeholder cards with shimmer blocks in the image, title, chip, text-line and button
 * positions of a product card.
 */
@Composable
fun ProductCardSkeleton() {
    Column {
        // Exactly two placeholders are drawn, and the divider check below uses the same count.
        repeat(2) { index ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 32.dp),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    verticalAlignment = Alignment.Top

                ) {
                    Box(
                        modifier = Modifier
                            .width(102.dp)
                            .height(138.dp)
                            .background(brush = ShimmerBrush())
                    )
                    Column(
                        modifier = Modifier
                            .padding(start = 12.dp),
                        verticalArrangement = Arrangement.Top
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // A string of spaces gives the Text the height of one line of its
                            // style and a width that grows with the count, so the shimmer looks
                            // like a line of text.
                            Text(
                                text = " ".repeat(28),
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = 32.dp)
                                    .background(brush = ShimmerBrush())
                            )
                        }
                        Spacer(modifier = Modifier.padding(top = 14.dp))
                        // Clipping to a 30dp rounded shape before drawing the light background
                        // gives this row a pill shape around the shimmer text.
                        Row(
                            modifier = Modifier
                                .clip(RoundedCornerShape(30.dp))
                                .drawBehind { drawRect(color = EvmerelColors.lightest) }
                                .padding(end = 6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = " ".repeat(23),
                                modifier = Modifier
                                    .padding(start = 8.dp, top = 2.dp, end = 4.dp, bottom = 2.dp)
                                    .background(brush = ShimmerBrush())
                            )
                        }
                        Column(
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp, end = 15.dp)
                        ) {
                            Text(
                                text = " ".repeat(19),
                                modifier = Modifier
                                    .padding(end = 4.dp, bottom = 4.dp)
                                    .background(brush = ShimmerBrush())
                            )
                            Text(
                                text = " ".repeat(21),
                                modifier = Modifier.background(brush = ShimmerBrush())
                            )
                        }
                        Box(
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .width(172.dp)
                                .height(36.dp)
                                .background(brush = ShimmerBrush())
                        )

                    }
                }

                // With two placeholders this is true only for index 0, so one divider is drawn
                // between them and none after the last.
                if (index < 2 - 1) {

                    HorizontalDivider(
                        thickness = 0.5.dp,
                        color = EvmerelColors.light
                    )
                }
            }
        }
    }
}

@Composable
@Preview
private fun OrderCancelProductCardPreview() {
    // Passing a null item makes the card draw nothing.
    OrderCancelProductCard(
        item = null,
        onAction = {})
}

@Composable
@Preview
private fun OrderCancelProductCardSkeletonPreview() {
    // Shows both skeleton placeholders and the divider between them.
    ProductCardSkeleton()
}
