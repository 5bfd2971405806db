/*
 * Renders a full-screen product delivery information page: a fixed top bar with a back button and
 * a centered title, a hairline divider, then a scrolling column with a cargo-delivery section and
 * a click-and-collect section. Each section stacks a title, underlined body text from
 * getUnderlinedText and icon rows whose text passes through boldPartInText to bold one phrase. The
 * only data read from DeliveryInfo is the shipping cost; the other bold phrases are literals that
 * must appear verbatim in the localized strings to be bolded. The screen leaves through two
 * callbacks: onBackPressed for the back arrow and onLinkClicked for the help links.
 */
package com.evmerel.product.presentation.detail.productdetail.deliveryInfo

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.detail.productdetail.returnexchange.getUnderlinedText
import com.evmerel.shared.domain.product.detail.DeliveryInfo
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.LocalNavEffectService

/**
 * Shows delivery details for a product; info may be null, in which case the shipping cost line
 * renders with an empty cost.
 */
@Composable
fun DeliveryInfoScreen(
    onBackPressed: () -> Unit,
    info: DeliveryInfo?,
    onLinkClicked: () -> Unit
) {
    // Runs on every composition of this screen and asks the navigation effect service to hide the
    // bottom bar; nothing in this file shows it again.
    LocalNavEffectService.current.bottomBarVisibility(false)

    Column(
        modifier = Modifier
            .automationTag("product-detail-screen-container")
    ) {
        // Top bar sits outside the scrolling column, so it stays in place while the content below
        // scrolls.
        Row(
            modifier = Modifier
                .background(EvmerelColors.white)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = onBackPressed,
                modifier = Modifier
                    .size(26.dp),
                content = {
                    Icon(
                        painter = painterResource(R.drawable.bi_arrow_back_sharp),
                        contentDescription = null,
                        modifier = Modifier
                            .size(22.dp),
                        tint = EvmerelComponent.foregroundDefaultColors.primary
                    )
                })
            // fillMaxWidth inside the Row takes only the width left after the 26dp back button, so
            // the title is centered in that remaining space rather than across the whole screen.
            Text(
                text = stringResource(R.string.text_with_delivery_info),
                modifier = Modifier.fillMaxWidth(),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                textAlign = TextAlign.Center,
                style = EvmerelTypography.h5
            )
        }
        // A 0.5dp spacer with a background acts as a hairline divider under the top bar.
        Spacer(
            modifier = Modifier
                .height(0.5.dp)
                .fillMaxWidth()
                .background(EvmerelComponent.borderDefaultColors.divider)
        )
        // Background and padding are applied before verticalScroll, so the white area and 16dp
        // side margins stay fixed while only the content inside them scrolls.
        Column(
            modifier = Modifier
                .background(EvmerelColors.white)
                .padding(horizontal = 16.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            SectionTitle(stringResource(R.string.text_with_cargo_delivery))
            Spacer(Modifier.height(8.dp))
            BodyText(
                getUnderlinedText(stringResource(R.string.text_delivery_evmerel_info), ""),
                modifier = Modifier
                    .clickable {}
            )

            Spacer(Modifier.height(16.dp))

            // Falls back to an empty string when info or its cost is null, so the formatted text
            // gets "" instead of the text "null".
            val shippingCost = info?.shippingCost ?: ""

            // The bold phrase is the raw cost plus " TL", so it is bolded only if the formatted
            // resource contains exactly that sequence. For example, a cost of "49,99" bolds "49,99
            // TL". With null info the phrase searched for is "null TL", which the text normally
            // lacks, so the line stays plain.
            InfoRow(
                EvmerelIcons.BI_DELIVERY2_LIGHT.id,
                text = boldPartInText(
                    stringResource(
                        R.string.text_delivery_cargo_price_text,
                        shippingCost
                    ),
                    "${info?.shippingCost} TL"
                )
            )
            Spacer(Modifier.height(12.dp))
            // The literal bold phrase must match the localized string character for character,
            // because boldPartInText searches case-sensitively.
            InfoRow(
                EvmerelIcons.BI_PACKAGE2_LIGHT.id,
                text = boldPartInText(
                    stringResource(R.string.text_delivery_date_info_text),
                    "2-10 iş günü"
                )
            )
            Spacer(Modifier.height(8.dp))
            // Both help links in this screen call the same onLinkClicked callback, so they lead to
            // the same destination.
            BodyText(
                getUnderlinedText(
                    stringResource(R.string.text_delivery_more_info_text),
                    "yardım sayfamızı"
                ),
                modifier = Modifier
                    .clickable {
                        onLinkClicked()
                    }
            )

            // The 24dp vertical padding gives the gap between the cargo section and the
            // click-and-collect section.
            Divider(
                Modifier
                    .padding(vertical = 24.dp),
                thickness = 0.5.dp,
                color = EvmerelComponent.borderDefaultColors.divider
            )


            SectionTitle(stringResource(R.string.text_with_click_come))
            Spacer(Modifier.height(8.dp))
            BodyText(
                getUnderlinedText(
                    stringResource(R.string.text_delivery_click_and_collect_store_info),
                    "",
                ),
                modifier = Modifier
                    .clickable {}
            )
            Spacer(Modifier.height(16.dp))
            InfoRow(
                EvmerelIcons.BI_STORE_LIGHT.id,
                text = boldPartInText(
                    stringResource(R.string.text_delivery_click_and_collect_date_text),
                    "7 gün içerisinde"
                )
            )
            Spacer(Modifier.height(12.dp))
            // Passes a drawable resource directly instead of an EvmerelIcons id; InfoRow accepts
            // either, since both are drawable resource ints.
            InfoRow(
                R.drawable.bi_clock1_light,
                text = boldPartInText(
                    stringResource(R.string.text_delivery_click_and_collect_store_delivery),
                    "10:00 ile 21:00"
                )
            )
            Spacer(Modifier.height(12.dp))
            InfoRow(
                R.drawable.bi_tshirt_light,
                text = boldPartInText(
                    stringResource(R.string.text_delivery_click_and_collect_store_service),
                    "ücretsiz tadilat"
                )
            )

            Spacer(Modifier.height(12.dp))
            BodyText(
                getUnderlinedText(
                    stringResource(R.string.text_delivery_more_info_text),
                    "yardım sayfamızı"
                ),
                modifier = Modifier
                    .clickable {
                        onLinkClicked()
                    }
            )

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Section heading in the primary foreground colour and h5 style.
 */
@Composable
private fun SectionTitle(text: String) {
    Text(
        text = text,
        color = EvmerelComponent.foregroundDefaultColors.primary,
        style = EvmerelTypography.h5
    )
}

/**
 * The caller passes the modifier, so it decides whether this text is clickable.
 */
@Composable
private fun BodyText(text: AnnotatedString, modifier: Modifier) {
    Text(
        text = text, modifier = modifier,
        color = EvmerelComponent.foregroundDefaultColors.primary,
        style = EvmerelTypography.p14
    )
}

/**
 * Icon-and-text row. Top alignment keeps the 20dp icon level with the first line when the text
 * wraps onto several lines.
 */
@Composable
private fun InfoRow(@DrawableRes iconId: Int, text: AnnotatedString) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = EvmerelComponent.foregroundDefaultColors.primary
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = text,
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.p14
        )
    }
}

/**
 * Returns fullText with only the first occurrence of boldPart in bold; if boldPart is not found,
 * the text is returned unstyled. For example, with fullText "Ships in 2-10 days" and boldPart
 * "2-10", startIndex is 9 and endIndex is 13. An empty boldPart matches at index 0 and adds a
 * zero-length style, so nothing visible changes.
 */
fun boldPartInText(fullText: String, boldPart: String): AnnotatedString {
    return buildAnnotatedString {
        append(fullText)
        // indexOf returns -1 when there is no match, and the check below treats that as "leave
        // unstyled".
        val startIndex = fullText.indexOf(boldPart)
        if (startIndex >= 0) {
            val endIndex = startIndex + boldPart.length
            addStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold
                ),
                start = startIndex,
                end = endIndex
            )
        }
    }
}
