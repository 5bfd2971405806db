/*
 * Shows a promotional block: an icon beside a short text with a bold lead phrase, followed by an
 * underlined link label. The composable holds no state; the only behavior comes from the caller
 * through onLinkClicked, which is invoked on each tap of the link label.
 */
package com.evmerel.product.presentation.detail.productdetail.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.automationTag

@Composable
fun NowWidget(
    onLinkClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .automationTag("product-detail-product-info")
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null contentDescription makes accessibility services skip the icon.
            // Color.Unspecified leaves the drawable's own colors untinted. align(Alignment.Top)
            // overrides the row's vertical centering, so the icon stays level with the first line
            // of text however tall the text column grows.
            Icon(
                painter = painterResource(id = R.drawable.evmerel_now_icon),
                contentDescription = null,
                modifier = Modifier
                    .size(28.dp)
                    .align(Alignment.Top),
                tint = Color.Unspecified
            )
            Spacer(Modifier.width(8.dp))
            Column {
                Column {
                    Text(
                        text = buildAnnotatedString {
                            // Only the lead phrase is bold. The rest of the sentence is appended
                            // outside the style block, so it uses the default weight, and its
                            // leading space keeps the two runs from joining.
                            withStyle(
                                SpanStyle(fontWeight = FontWeight.Bold)
                            ) {
                                append("Evmerel Now")
                            }
                            append(" ile istediğin ürünler farklı bedenleriyle, 90 dakikada ya da randevulu teslimat ile kapında.")
                        },
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.p14
                    )
                }

                Spacer(Modifier.height(8.dp))

                // The underline is drawn at y = size.height, the bottom of the text's layout
                // bounds rather than its baseline. With no padding on this modifier, the tap area
                // matches the drawn text bounds.
                Text(
                    text = "KEŞFET",
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.h7,
                    modifier = Modifier
                        .automationTag("product-detail-now-widget-link")
                        // Underline along the bottom edge of the link text
                        .drawBehind {
                            // toPx converts the stroke width for the current screen density; at
                            // density 3, for example, 1.dp becomes 3 pixels.
                            drawLine(
                                color = EvmerelComponent.foregroundDefaultColors.primary,
                                start = Offset(0f, size.height),
                                end = Offset(size.width, size.height),
                                strokeWidth = 1.dp.toPx()
                            )
                        }
                        .clickable { onLinkClicked() }
                )
            }
        }
    }
}
