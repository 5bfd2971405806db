/*
 * Renders one ordered product inside the order-return sheet: a checkbox to include it, its product
 * card, the gift products that must be sent back with it, a warning banner about those gifts, and
 * a return-reason picker with an optional free-text field. The UIOrderProductItem supplies all of
 * this data. Every user choice leaves as a MyOrdersDetailAction.OrderReturnAction through
 * onAction, while the checkbox and the typed text are also kept as local Compose state. A shimmer
 * skeleton with two placeholder blocks stands in while products load, and previews exercise both.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.orderreturn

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.components.utils.safeGetZero
import com.evmerel.core.ext.safe
import com.evmerel.core.ext.safeZero
import com.evmerel.local_components.cards.product.order.OrderDetailProductCard
import com.evmerel.profile.domain.myorders.model.UIOrderProductItem
import com.evmerel.profile.domain.myorders.model.UIReturnReason
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailAction
import com.evmerel.profile.presentation.myorders.detail.layouts.OrderGiftProductCard
import com.evmerel.profile.presentation.myorders.detail.mapper.toOrderProductItemForReturn
import com.evmerel.profile.presentation.testidentifiers.EvmerelProfileTestTags
import com.evmerel.ui.ext.automationTag

/**
 * The checkbox state lives only here, so the receiver of onAction sees add and remove events but
 * never pushes a checked value back into the card.
 */
@Composable
fun OrderReturnProductCard(
    item: UIOrderProductItem?,
    onAction: (MyOrdersDetailAction.OrderReturnAction) -> Unit
) {
    // Remembered without keys, so the card always starts unchecked when it enters composition,
    // whatever selection the action receiver already holds.
    var isChecked by remember {
        mutableStateOf(false)
    }
    // A null item renders nothing at all; inside the block it is the non-null product. The
    // automation tag falls back to id 0 when productId is null.
    item?.let {
        Column(
            modifier = Modifier
                .border(width = 1.dp, color = EvmerelColors.medium, shape = RectangleShape)
                .fillMaxWidth()
                .automationTag(EvmerelProfileTestTags.MyOrdersDetail.productItem(it.productId ?: 0))
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Together with the row's 16dp padding, this puts the checkbox 32dp from the left
                // border.
                Spacer(modifier = Modifier.width(16.dp))
                // Keying on isChecked discards and rebuilds the checkbox on every toggle, so it
                // redraws from the isChecked value passed in rather than from any state it keeps
                // itself.
                key(isChecked) {
                    // The callback ignores the value the checkbox reports and flips local state
                    // instead, so the add or remove event always matches the state shown after the
                    // tap.
                    EvmerelCheckBox.SimpleCheckBox(
                        size = 24.dp,
                        isChecked = isChecked,
                        onCheckedChange = { _ ->
                            isChecked = !isChecked
                            if (isChecked) {
                                // Sent only on the unchecked-to-checked transition.
                                onAction(
                                    MyOrdersDetailAction.OrderReturnAction.OnReturnProductAdd(
                                        product = it
                                    )
                                )
                            } else {
                                // Sent on the checked-to-unchecked transition, with the same
                                // product instance as the add.
                                onAction(
                                    MyOrdersDetailAction.OrderReturnAction.OnReturnProductRemove(
                                        product = it
                                    )
                                )
                            }
                        }
                    )
                }
                // Every click handler is a no-op, so the embedded product card is display-only in
                // the return flow.
                OrderDetailProductCard(
                    modifier = Modifier,
                    item = it.toOrderProductItemForReturn(),
                    onClickProduct = {},
                    onClickRateProduct = {},
                    onClickMerchantRate = {},
                    onClickMerchantName = {}
                )
            }
            // Only gifts flagged as requiring return are listed; a null flag counts as false. If
            // giftProducts is null, nothing is listed.
            val giftProducts = it.giftProducts?.filter {
                it.isGvpReturnRequired.safeGetFalse()
            }
            // The 72dp start padding indents gifts under the product, past the checkbox column.
            giftProducts?.forEach { item ->
                Column(modifier = Modifier.padding(start = 72.dp)) {
                    OrderGiftProductCard(item)
                    Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
                }
            }

            // The banner needs at least one gift product; a null list counts as size zero.
            if (it.giftProducts?.size.safeGetZero() > 0){
                // This uses the same condition as the filter above, so the banner appears exactly
                // when at least one gift row was drawn.
                val isGvpReturnRequired = it.giftProducts?.any { it.isGvpReturnRequired.safeGetFalse() }
                if (isGvpReturnRequired.safeGetFalse()){
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = EvmerelComponent.foregroundSystemColors.warningFaded)
                            .wrapContentHeight()
                            .padding(Dimensions.SMALL),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The empty content description gives the icon no spoken label; the text
                        // beside it carries the message.
                        Icon(
                            painter = painterResource(id = EvmerelIcons.BI_INFO_LIGHT.id),
                            contentDescription = "",
                            modifier = Modifier.size(16.dp)
                        )
                        Spacer(modifier = Modifier.width(Dimensions.SMALL_X))
                        Text(
                            text = stringResource(id = R.string.my_order_detail_order_return_step_1_gift_message),
                            style = EvmerelTypography.p12.copy(
                                color = EvmerelComponent.foregroundDefaultColors.secondary
                            )
                        )
                    }
                }
            }
            // mapNotNull returns a list, even an empty one, whenever uiReturnReasons is non-null,
            // so the picker shows whenever the reason list exists, even if every reason is blank.
            // It is skipped only when the list is null.
            it.uiReturnReasons?.mapNotNull {
                it.text?.takeIf { it.isNotBlank() }
            }?.also { _ ->
                ReturnReasonPicker(
                    product = it,
                    reasons = it.uiReturnReasons,
                    onAction = onAction
                )
            }
        }
    }
}

/**
 * Turns a product's return reasons into a drawer of choices. Picking the last non-blank reason
 * also shows a multi-line field whose text is reported on every change.
 */
@Composable
fun ReturnReasonPicker(
    product: UIOrderProductItem,
    reasons: List<UIReturnReason>?,
    onAction: (MyOrdersDetailAction.OrderReturnAction) -> Unit
) {
    // Held as the state object itself rather than delegated, so it is read and written through
    // .value below.
    var isOtherFieldVisible = remember {
        mutableStateOf(false)
    }
    // Starts empty each time the picker enters composition; earlier text is not restored from the
    // product.
    var otherText by remember {
        mutableStateOf("")
    }
    // Blank and null texts are dropped, so drawer indexes count only usable reasons and may differ
    // from positions in the raw list.
    val reasonTexts = product.uiReturnReasons?.mapNotNull {
        it.text?.takeIf {
            it.isNotBlank()
        }
    }
    val maxCharacters = 200
    // derivedStateOf reads otherText, so it recomputes after each edit and produces a new int
    // state. For example, 37 typed characters make the helper show 200 - 37 = 163.
    val remainingCharacters by remember {
        derivedStateOf {
            mutableIntStateOf(maxCharacters - otherText.length.safeZero)
        }
    }
    SelectDrawer(
        layoutType = DrawerLayoutType.HEADER,
        size = SelectSize.LARGE,
        width = SelectWidth.MatchParent,
        selectedItemText = reasons?.firstOrNull {
            // The first reason marked selected becomes the drawer's current value; if none is
            // marked, the drawer shows no selection.
            it.isSelected
        }?.let {
            // The id is the reason's index among the filtered texts, matching the ids of the items
            // list, so three reasons give ids "0", "1" and "2". It is "-1" when the selected text
            // was filtered out as blank.
            SelectData(
                id = reasonTexts?.indexOf(it.text).toString(),
                text = it.text.safe
            )
        },
        title = stringResource(
            id = R.string.my_order_detail_order_return_title_text_return_reason
        ),
        items = reasonTexts!!.mapIndexed { index, text ->
            SelectData(
                id = index.toString(),
                text = text
            )
        },
        isRequired = false,
        isError = false,
        errorText = "",
        onClick = {
            // The last reason opens the free-text description field
            isOtherFieldVisible.value = it.text == reasonTexts.last()
            onAction(
                MyOrdersDetailAction.OrderReturnAction.OnReturnProductReasonSelected(
                    reasonText = it.text,
                    product = product
                )
            )
        }
    )
    // The visibility flag is set only by a drawer click, so a preselected last reason does not
    // open the field until the user picks again.
    if (isOtherFieldVisible.value) {
        Spacer(modifier = Modifier.padding(top = 16.dp))
        // The field's maxLength matches the 200 used for the counter, so the helper text stays
        // within 0..200 as long as the field enforces it.
        EvmerelTextField.TextFieldMultiLineInput(
            value = otherText,
            helperText = remainingCharacters.intValue.toString(),
            errorText = null,
            titleText = stringResource(R.string.my_order_detail_order_return_other_hint),
            infoText = null,
            maxLength = maxCharacters,
            onValueChange = {
                otherText = it
                onAction(
                    MyOrdersDetailAction.OrderReturnAction.OnReturnProductReasonDescriptionChange(
                        text = it,
                        product = product
                    )
                )
            }
        )
    }
}

/**
 * Loading placeholder with shimmer blocks shaped like product rows; it takes no data.
 */
@Composable
fun ProductCardSkeleton() {
    Column {
        // Two placeholder rows are drawn, numbered 1 and 2 so the divider check below can spot the
        // last.
        for (index in 1..2) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 32.dp)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // A fixed 102 by 138 dp shimmer block on the left of each row.
                    Box(
                        modifier = Modifier
                            .width(102.dp)
                            .height(138.dp)
                            .background(ShimmerBrush())
                    )

                    Column(
                        modifier = Modifier.padding(start = 12.dp),
                        verticalArrangement = Arrangement.Top
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // The strings of spaces give each Text a width without visible
                            // content, so the shimmer background has an area to paint.
                            Text(
                                text = "                            ",
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = 32.dp)
                                    .background(ShimmerBrush())
                            )
                        }

                        Spacer(modifier = Modifier.padding(top = 14.dp))

                        // The clip to a 30dp rounded shape also bounds the light drawBehind fill,
                        // producing a pill behind the inner shimmer text.
                        Row(
                            modifier = Modifier
                                .clip(RoundedCornerShape(30.dp))
                                .drawBehind { drawRect(color = EvmerelColors.lightest) }
                                .padding(end = 6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "                       ",
                                modifier = Modifier
                                    .padding(
                                        start = 8.dp,
                                        top = 2.dp,
                                        end = 4.dp,
                                        bottom = 2.dp
                                    )
                                    .background(ShimmerBrush())
                            )
                        }
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = 16.dp,
                                    end = 15.dp
                                ),
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = "                   ",
                                modifier = Modifier
                                    .padding(end = 4.dp, bottom = 4.dp)
                                    .background(ShimmerBrush())
                            )
                            Text(
                                text = "                     ",
                                modifier = Modifier.background(ShimmerBrush())
                            )
                        }
                        Box(
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .width(172.dp)
                                .height(36.dp)
                                .background(ShimmerBrush())
                        )
                    }
                }

                // Only the first row gets a divider, so the last placeholder has no line under it.
                if (index < 2) {
                    HorizontalDivider(thickness = 0.5.dp, color = EvmerelColors.light)
                }
            }
        }
    }
}

@Preview
@Composable
private fun OrderReturnProductCardPreview() {
    // Only id, brand, name and merchant are set; the rest of the fields keep whatever defaults
    // UIOrderProductItem declares.
    val mockReturnProduct = UIOrderProductItem(
        id = 1L,
        brand = "brand",
        productName = "ProductName",
        merchantName = "SellerName"
    )
    OrderReturnProductCard(
        item = mockReturnProduct,
        onAction = {}
    )
}

@Preview
@Composable
private fun OrderReturnProductCardSkeletonPreview() {
    ProductCardSkeleton()
}
