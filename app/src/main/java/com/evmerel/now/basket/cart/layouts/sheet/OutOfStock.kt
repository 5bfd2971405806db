/*
 * Shows a bottom sheet telling the user that some basket items are out of stock, with a close
 * icon, a title, a description carrying the item count, a horizontal row of images loaded from the
 * given URLs, and a continue button. OutOfStockSheet holds the sheet state and a coroutine scope
 * and gives OutOfStockScreen wrapped callbacks. Each wrapper hides the sheet, then calls the
 * caller's action, then onDismiss. The preview draws only the inner screen with sample URLs,
 * without the sheet.
 */
package com.evmerel.now.basket.cart.layouts.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.core.ui.sheet.BaseSheet

import kotlinx.coroutines.launch

@Composable
fun OutOfStockSheet(
    itemList: List<String>,
    onClickClose: () -> Unit,
    onClickContinue: () -> Unit,
    onDismiss: () -> Unit
) {
    val sheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    BaseSheet(sheetState = sheetState, onDismiss = onDismiss) {
        OutOfStockScreen(itemList, onClickClose = {
            coroutineScope.launch {
                // hide() suspends until the sheet is hidden, so the callbacks below run only after
                // it is off screen; this is why the click launches a coroutine instead of calling
                // them directly.
                sheetState.hide()
                onClickClose.invoke()
                // onDismiss runs after onClickClose, so a caller handling both sees the close
                // action first.
                onDismiss.invoke()
            }
        }, onClickContinue = {
            coroutineScope.launch {
                sheetState.hide()
                onClickContinue.invoke()
                onDismiss.invoke()
            }
        })
    }
}

/**
 * The ColumnScope receiver makes align() available, so this must be called inside a column, as
 * BaseSheet's content and the preview's Column provide.
 */
@Composable
private fun ColumnScope.OutOfStockScreen(
    list: List<String>,
    onClickClose: () -> Unit,
    onClickContinue: () -> Unit,
) {
    Icon(
        modifier = Modifier
            .align(Alignment.End)
            .padding(top = 11.dp)
            .size(24.dp)
            .clickable { onClickClose() },
        painter = painterResource(id = EvmerelIcons.BI_CLOSE_BOLD.id),
        contentDescription = stringResource(id = R.string.free_cargo_close_icon_content_description),
        tint = Color.Unspecified,
    )
    Text(
        modifier = Modifier
            .align(Alignment.Start)
            .padding(end = 111.dp, bottom = 17.dp),
        text = stringResource(id = R.string.basket_out_of_stock_popup_title),
        color = EvmerelColors.darkest,
        style = EvmerelTypography.h4
    )
    Text(
        modifier = Modifier
            .align(Alignment.Start)
            .padding(bottom = 24.dp),
        text = stringResource(id = R.string.basket_out_of_stock_description, list.size),
        color = EvmerelColors.darkest,
        style = EvmerelTypography.p16
    )
    LazyRow(
        modifier = Modifier
            .align(Alignment.Start)
            .padding(bottom = 24.dp)
    ) {
        // Each string is used directly as the image model, and duplicate URLs draw as separate
        // images. The 12 dp end padding sits inside the 92 by 124 dp size, so the gap is taken
        // from the image area.
        items(list) { imageUrl ->
            AsyncImage(
                model = imageUrl,
                contentDescription = "",
                modifier = Modifier
                    .size(92.dp, 124.dp)
                    .padding(end = 12.dp)
            )
        }
    }
    // This onClickContinue is the wrapped one from OutOfStockSheet, so a tap hides the sheet
    // before the caller's action runs.
    EvmerelButtons.CustomColorButton(
        text = stringResource(id = R.string.btn_text_continue),
        textColor = EvmerelColors.darkest,
        backgroundColor = EvmerelColors.bnGreen,
        width = EvmerelButtonWidth.MatchParent,
        onClick = onClickContinue
    )
}

@Composable
@Preview(showBackground = true)
private fun OutOfStockPreview() {
    val list = listOf(
        "https://images.example/productimages/sample_01.jpg",
        "https://images.example/productimages/sample_01.jpg",
        "https://images.example/productimages/sample_01.jpg"
    )
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both callbacks are no-ops here, so tapping in the preview does nothing.
        OutOfStockScreen(list, {}, {})
    }
}
