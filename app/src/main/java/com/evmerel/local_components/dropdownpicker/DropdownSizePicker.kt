/*
 * Draws a product size picker: product details at the top, a size list, optional notes and
 * warnings, and one action button whose label and behaviour depend on the stock type of the
 * selected size. The caller owns the selection: selectedSize is passed in and new choices go out
 * through onSizeSelected, so the view changes only when the caller passes the new size back. The
 * only local state is a flag that the no-selection add-to-cart button sets. TitleFindMySize
 * receives that flag and clears it through its animation-end callback.
 */
package com.evmerel.local_components.dropdownpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.evmerel_local_components.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.toAnnotatedStringFromHtml
import com.evmerel.local_components.dropdownpicker.items.DropdownSizeInfo
import com.evmerel.local_components.dropdownpicker.items.PickerSize
import com.evmerel.local_components.dropdownpicker.items.SizeStockType
import com.evmerel.local_components.dropdownpicker.layouts.EstimatedDeliveryWarning
import com.evmerel.local_components.dropdownpicker.layouts.FastDeliveryWarning
import com.evmerel.local_components.dropdownpicker.layouts.ProductDetail
import com.evmerel.local_components.dropdownpicker.layouts.SizeList
import com.evmerel.local_components.dropdownpicker.layouts.StocksDecreaseWarning
import com.evmerel.local_components.dropdownpicker.layouts.TitleFindMySize

/**
 * testTag defaults to empty and is passed to every child and tag builder below, so all automation
 * tags in the panel share the same suffix.
 */
@Composable
fun DropdownSizePicker(
    dropdownSizeInfo: DropdownSizeInfo,
    pickerSizeList : List<PickerSize>,
    selectedSize: PickerSize?,
    isRemindMe : Boolean,
    showFindMySize : Boolean,
    htmlText: String? = null,
    fastDeliveryText: String?= null,
    estimatedDeliveryText: String? = null,
    onAddToCartClicked: () -> Unit,
    onFindSizeClicked: () -> Unit,
    onLetMeKnowClicked: () -> Unit,
    onSizeSelected: (PickerSize) -> Unit,
    onClose: () -> Unit,
    testTag: String = ""
) {
    // Set when add to cart is tapped before any size has been selected
    val firstShowNoStock = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .background(color = EvmerelComponent.backgroundDefaultColors.primary)
            .padding(16.dp).automationTag(TestTags.DropdownPicker.container(testTag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        ProductDetail(
            imageUrl = dropdownSizeInfo.imageUrl,
            description = dropdownSizeInfo.description,
            title = dropdownSizeInfo.title,
            detailPrice = dropdownSizeInfo.detailPrice,
            onClose = onClose,
            tag=testTag
        )

        Spacer(modifier =Modifier.height(16.dp))

        // firstShowNoStock is passed as sizeWarning and reset to false in onWarningAnimationEnd,
        // so each tap on the no-selection button can raise the warning again.
        TitleFindMySize(
            onFindSizeClicked = onFindSizeClicked,
            sizeWarning = firstShowNoStock.value,
            showFindMySizeButton=showFindMySize,
            onWarningAnimationEnd={
                firstShowNoStock.value=false
            },
            testTag=testTag
        )
        Spacer(modifier =Modifier.height(16.dp))
        // SizeList reports a nullable size, and the let call drops nulls, so onSizeSelected only
        // ever receives a real PickerSize.
        SizeList(pickerSizeList = pickerSizeList, size =selectedSize, onSizeSelected = { it?.let(onSizeSelected) }, testTagSuffix=testTag)
        Spacer(modifier =Modifier.height(16.dp))

        // The HTML note needs a selected size, non-blank text and a stock type other than
        // NO_STOCK; a blank string such as spaces is skipped like null.
        if (selectedSize != null && htmlText != null && htmlText.isNotBlank() && selectedSize.sizeStockType != SizeStockType.NO_STOCK) {
            val annotatedString = htmlText.toAnnotatedStringFromHtml()
            Text(
                text = annotatedString,
                style = EvmerelTypography.p14,
                color = EvmerelColors.cinnabar,
            )
            Spacer(modifier =Modifier.height(16.dp))
        }
        // Only STOCK_DECREASE adds this warning, and it has no spacer after it.
        if (selectedSize?.sizeStockType == SizeStockType.STOCK_DECREASE) {
            StocksDecreaseWarning(testTag)
        }

        // Because the safe call gives null when nothing is selected, and null is not NO_STOCK, the
        // delivery texts also show before any size is chosen; they are hidden only for a selected
        // NO_STOCK size.
        if (!fastDeliveryText.isNullOrBlank() && selectedSize?.sizeStockType != SizeStockType.NO_STOCK){
                FastDeliveryWarning(fastDeliveryText, testTag )
                Spacer(modifier =Modifier.height(12.dp))
            }

        if (!estimatedDeliveryText.isNullOrBlank() && selectedSize?.sizeStockType != SizeStockType.NO_STOCK) {

                // The enclosing Column's receiver is passed in as boxScope.
                EstimatedDeliveryWarning(
                    boxScope = this,
                    estimatedDeliveryText=estimatedDeliveryText, testTag = testTag
                )

                Spacer(modifier= Modifier.height(16.dp))
            }
        // For a size in stock, or running low, the button calls onAddToCartClicked first and then
        // onClose, so the add runs before the panel is dismissed.
        if (selectedSize?.sizeStockType == SizeStockType.STOCK || selectedSize?.sizeStockType == SizeStockType.STOCK_DECREASE) {
            EvmerelButton.PrimaryButton(
                text = stringResource(
                    id = R.string.text_add_to_cart

                ),widthMode = EvmerelButtonWidth.MatchParent,
                testTag= TestTags.DropdownPicker.button(testTag),
                onClick = {
                    onAddToCartClicked()
                    onClose()
                }
            )
        } else if (selectedSize?.sizeStockType == SizeStockType.NO_STOCK) {

            // For a NO_STOCK size, once isRemindMe is true the label switches to the confirmation
            // text and the button is disabled, so onLetMeKnowClicked can only fire while no
            // reminder is set.
            EvmerelButton.SecondaryButton(
                text = if (isRemindMe) stringResource(
                    id = R.string.product_remind_ok_button
                ) else stringResource(
                    id = R.string.product_no_stock_button
                ),
                widthMode = EvmerelButtonWidth.MatchParent,
                enabled = !isRemindMe,
                testTag= TestTags.DropdownPicker.button(testTag),
                onClick = { onLetMeKnowClicked() }
            )
        } else if(selectedSize==null) {
            // With nothing selected, the button looks like add to cart but only sets the warning
            // flag, so no add happens. For example, sizes [NO_STOCK, STOCK] give this enabled
            // button, while an all NO_STOCK or empty list falls through to the disabled button
            // below.
            if (pickerSizeList.any { it.sizeStockType == SizeStockType.STOCK || it.sizeStockType == SizeStockType.STOCK_DECREASE }) {
                EvmerelButton.PrimaryButton(
                    text = stringResource(
                        id = R.string.text_add_to_cart

                    ),widthMode = EvmerelButtonWidth.MatchParent,
                    testTag= TestTags.DropdownPicker.button(testTag),
                    onClick = { firstShowNoStock.value=true }
                )
            } else {
                // Every listed size is out of stock, or the list is empty, so the no-stock label
                // is shown on a disabled button with an empty click handler.
                EvmerelButton.PrimaryButton(
                    text = stringResource(
                        id = R.string.product_no_stock_button

                    ),widthMode = EvmerelButtonWidth.MatchParent,
                    enabled = false,
                    testTag= TestTags.DropdownPicker.button(testTag),
                    onClick = { }
                )
            }
        }
    }
}
