/*
 * Shows an HTML agreement inside a full-screen modal bottom sheet, with a top bar above a web view
 * that renders the given markup. The caller supplies nullable title and HTML text. The title goes
 * through the safe extension before reaching the top bar, and the HTML is passed to the web view
 * unchanged. A preview builds its own static green header row with a back icon and fixed text, and
 * never calls AgreementSheet.
 */
package com.evmerel.now.shared.feature.agreement

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.safe
import com.evmerel.now.core.ui.component.topBar.EvmerelTopBar
import com.evmerel.now.core.ui.sheet.BaseSheetWithoutPin
import com.evmerel.now.shared.feature.webview.WebViewHtmlScreen

/**
 * onDismiss is passed to both the sheet's dismissal and the top bar's left button, so closing by
 * gesture or by back button reaches the same caller handler.
 */
@Composable
fun AgreementSheet(
    title: String?,
    html: String?,
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height instead of
    // stopping at a half-expanded state first.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // fillMaxSize with system-bar insets padding keeps the sheet clear of the status and
    // navigation bars, and RectangleShape gives it square corners like a full page.
    BaseSheetWithoutPin(
        sheetState = sheetState,
        onDismiss = onDismiss,
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars),
        shape = RectangleShape,
        header = {
            EvmerelTopBar(
                title = title.safe,
                onLeftClick = onDismiss
            )
        },
        content = {
            WebViewHtmlScreen(htmlText = html)
        },
        containerColor = EvmerelColors.white
    )
}

@Composable
@Preview
private fun AgreementSheetPreview() {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .drawBehind { drawRect(color = EvmerelColors.bnGreen) }
                .padding(top = 16.dp,
                    start = 16.dp,
                    bottom = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top) {
            // Color.Unspecified as the tint draws the icon in the drawable's own colors rather
            // than a single tint color.
            Icon(painter = painterResource(EvmerelIcons.BI_ARROW_BACK_BOLD.id),
                contentDescription = stringResource(R.string.agreement_back_icon_content_desc),
                modifier = Modifier
                    .size(26.dp)
                    .clickable { },
                tint = Color.Unspecified)
            // Because the two spacers take all leftover width, horizontalArrangement.Center has no
            // effect here. The spacers split that width 0.8 to 1, so with 180dp spare the left
            // spacer gets 80dp and the right gets 100dp, which places the title slightly left of
            // center.
            Spacer(modifier = Modifier.weight(0.8f))
            Text(text = "Cayma Hakkı",
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h18sp)
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
