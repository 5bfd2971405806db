/*
 * Shows the text titled by `kvkk_text` in a full-screen modal bottom sheet, with a top bar above
 * `KvkkContent`. The back action hides the sheet first and then calls `onDismiss`. The preview
 * draws a static mock of a header row only, not the sheet itself.
 */
package com.evmerel.now.shared.feature.agreement

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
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
import com.evmerel.now.core.ui.component.topBar.EvmerelTopBar
import com.evmerel.now.core.ui.sheet.BaseSheetWithoutPin
import kotlinx.coroutines.launch

@Composable
fun KvkkSheet(onDismiss: () -> Unit) {
    // Passing true skips the partially expanded state, so the sheet opens fully and never rests at
    // half height.
    val sheetState = rememberModalBottomSheetState(true)
    // `hide()` suspends, so the back click needs a coroutine scope tied to this composition.
    val scope = rememberCoroutineScope()
    // The same `sheetState` goes to the sheet, so calling `hide()` on it animates this sheet.
    BaseSheetWithoutPin(
        modifier = Modifier
            .fillMaxSize(),
        shape = RectangleShape,
        sheetState = sheetState,
        containerColor = EvmerelColors.white,
        onDismiss = onDismiss,
        header = {
            EvmerelTopBar(
                title = stringResource(R.string.kvkk_text),
                onLeftClick = {
                    // Let the sheet finish its hide animation before dismissing
                    scope.launch {
                        sheetState.hide()
                        // If the scope is cancelled while `hide()` is still running, `onDismiss`
                        // is not reached.
                        onDismiss()
                    }
                }
            )
        },
        content = {
            KvkkContent()
        }
    )
}

/**
 * The preview has a hard-coded title and a back icon whose click does nothing.
 */
@Preview
@Composable
private fun AgreementSheetPreview() {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .drawBehind { drawRect(EvmerelColors.bnGreen) }
                .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            Icon(
                painter = painterResource(EvmerelIcons.BI_ARROW_BACK_BOLD.id),
                contentDescription = stringResource(R.string.agreement_back_icon_content_desc),
                modifier = Modifier
                    .size(26.dp)
                    .clickable { },
                tint = Color.Unspecified
            )
            // The leftover width is split 0.8 to 1 between the two spacers. With 180dp left over,
            // the gaps are 80dp and 100dp, so the title sits slightly left of centre.
            Spacer(Modifier.weight(0.8f))
            Text(
                text = "Kişisel Verilerin Korunması Aydınlatma Metni",
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h18sp
            )
            Spacer(Modifier.weight(1f))
        }
    }
}
