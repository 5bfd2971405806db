/*
 * Draws the product detail toolbar row, with a back arrow at the start edge and a round share
 * button at the end edge. The back arrow only calls onBackClick. The share button reports a share
 * click event and then opens the share sheet, but only when shareUrl has non-whitespace text.
 */
package com.evmerel.product.presentation.detail.productdetail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.detail.event.Params
import com.evmerel.product.presentation.detail.event.ProductShareClickedEvent
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.sendShareIntent

@Composable
fun BackButton(modifier: Modifier, shareUrl: String, onBackClick: () -> Unit) {
    // The context is read here because a composition local cannot be read inside the
    // non-composable click lambda below.
    val context = LocalContext.current
    
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .padding(horizontal = 16.dp)
            .automationTag("product-detail-toolbar")
    ) {
        // The clickable modifier comes after size, so the tap target is the 32dp icon. The 4dp
        // vertical padding lies outside the tap target and makes the slot 40dp tall.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_ARROW_BACK_BOLD.id),
            contentDescription = stringResource(R.string.content_description_back_button),
            modifier = Modifier
                .automationTag("product-detail-back-button")
                .padding(vertical = 4.dp)
                .align(Alignment.CenterStart)
                .size(32.dp)
                .clickable { onBackClick() },
            tint = EvmerelComponent.foregroundDefaultColors.primary
        )

        Box(
            modifier = Modifier
                .automationTag("product-detail-share-button")
                .align(Alignment.CenterEnd)
                .clickable {
                    // An empty or whitespace-only URL makes a tap do nothing, with no event and no
                    // intent. The box still stays clickable.
                    if (shareUrl.isNotBlank()) {
                        // The analytics event is sent before the share intent, so it is recorded
                        // even if no share target is picked.
                        ProductShareClickedEvent(
                            params = Params("evmerel")
                        ).send()
                        context.sendShareIntent(shareUrl)
                    }
                }
        ) {
            // Padding comes after background, so the translucent circle is 8 + 24 + 8 = 40dp
            // around a 24dp glyph.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_UPLOAD_BOLD.id),
                contentDescription = null,
                modifier = Modifier
                    .background(
                        color = EvmerelColors.white.copy(alpha = 0.6f),
                        shape = CircleShape
                    )
                    .clip(shape = CircleShape)
                    .padding(8.dp)
                    .size(24.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
        }
    }
}

@Composable
@Preview
private fun PreviewToolBar() {
    // With an empty URL, taps on the share button do nothing in the preview.
    BackButton(modifier = Modifier, shareUrl = "") { }
}
