/*
 * Shows the gift assistant's full-screen loading state: a spinner above a title and a two-line
 * message. Everything is drawn in the primary foreground color on the primary default background.
 * The composable takes no parameters and holds no state, so callers decide when to show it.
 */
package com.evmerel.product.presentation.listing.giftassistant.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.automationTag

@Composable
fun GiftAssistantLoadingLayout() {
    // The Box fills the screen and centers its content both ways. Its automation tag is the same
    // string the category selector uses, so a test matching that tag can find either screen.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxSize()
            .background(color = EvmerelComponent.backgroundDefaultColors.primary)
            .automationTag("gift-assistant-screen-container")
    ) {
        // The Column is only as tall as its children, so Arrangement.Top just stacks them, and the
        // Box's center alignment places the whole stack mid-screen.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator(
                color = EvmerelComponent.foregroundDefaultColors.primary,
                strokeWidth = 4.dp
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.gift_assistant_thank_page_title),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h3
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Unlike the title, this message is an inline literal rather than a string resource.
            // trimIndent strips the shared leading whitespace and the blank first and last lines,
            // leaving two lines joined by a newline, and TextAlign.Center centers each line.
            Text(
                text = """
                En doğru hediyeyi seçebilmene yardımcı
                olacak hediye seçeneklerini hazırlıyoruz.
            """.trimIndent(),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                textAlign = TextAlign.Center,
                style = EvmerelTypography.p16
            )
        }
    }
}
