/*
 * Renders a product's return and exchange conditions as a full-screen sheet: a close header above
 * a scrolling body of policy text. ReturnExchangeScreen hides the bottom bar, then stacks Header
 * over ReturnAndExchangeContent. The body picks between returnable and non-returnable wording from
 * info?.isReturnForbidden, and sends taps on its two links to the caller's callbacks.
 * getUnderlinedText underlines a fixed phrase inside a localized string for the help link, and
 * BulletText draws each excluded category as a dot-prefixed row. Nothing here holds state; all
 * branching comes from the info passed in.
 */
package com.evmerel.product.presentation.detail.productdetail.returnexchange

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.presentation.R
import com.evmerel.shared.domain.product.detail.ReturnExchangeInfo
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.LocalNavEffectService

/**
 * A null info is accepted and treated the same as a product whose returns are forbidden.
 */
@Composable
fun ReturnExchangeScreen(
    onClose: () -> Unit,
    info: ReturnExchangeInfo?,
    helpScreenClicked: () -> Unit,
    returnScreenClicked: () -> Unit,
) {
    // Hides the bottom bar while this screen is shown. The call sits directly in composition, so
    // it runs again on every recomposition of this function.
    LocalNavEffectService.current.bottomBarVisibility(false)

    Column(
        Modifier
            .automationTag("product-detail-return-exchange-info")
            .background(EvmerelColors.white),
        Arrangement.Top,
        Alignment.Start,
    ) {
        Header(onClose)
        ReturnAndExchangeContent(info, helpScreenClicked, returnScreenClicked)
    }
}

@Composable
fun ReturnAndExchangeContent(
    info: ReturnExchangeInfo?,
    helpScreenClicked: () -> Unit,
    returnScreenClicked: () -> Unit,
) {
    // verticalScroll comes before padding in the chain, so the 16dp padding belongs to the
    // scrolled content and scrolls with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EvmerelColors.white)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Only an explicit false enters this branch. A true flag and a null info both fall to the
        // else text, so missing data reads as not resellable.
        if (info?.isReturnForbidden == false) {
            Text(
                stringResource(R.string.return_conditions_title),
                Modifier.padding(vertical = 16.dp),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h5
            )

            Text(
                stringResource(R.string.return_conditions_description),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p14
            )

            Spacer(Modifier.height(16.dp))

            // This whole underlined heading is the tap target for returnScreenClicked; where that
            // leads is up to the caller.
            Text(
                stringResource(R.string.return_conditions_how_to),
                Modifier
                    .automationTag("product-detail-return-exchange-return-link")
                    .clickable {
                        returnScreenClicked()
                    },
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h6.copy(
                    textDecoration = TextDecoration.Underline
                )
            )

            // A 0.5dp hairline whose vertical padding also provides the 16dp gaps around it, so no
            // Spacer is placed here.
            HorizontalDivider(
                Modifier.padding(vertical = 16.dp),
                thickness = (0.5).dp,
                color = EvmerelComponent.borderDefaultColors.divider
            )

            Text(
                stringResource(R.string.return_conditions_resellable),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h6
            )

        } else {
            Text(
                stringResource(R.string.return_conditions_not_resellable),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h6
            )
        }

        Spacer(Modifier.height(16.dp))

        // These bullets and the paragraphs after them are shown in both branches, whatever the
        // return flag.
        BulletText(stringResource(R.string.return_conditions_bullet_hygiene))
        BulletText(stringResource(R.string.return_conditions_bullet_software))
        BulletText(stringResource(R.string.return_conditions_bullet_stationery))

        Spacer(Modifier.height(16.dp))

        Text(
            stringResource(R.string.return_conditions_single_use),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            fontWeight = FontWeight.Bold,
            style = EvmerelTypography.h6,
        )

        Spacer(Modifier.height(16.dp))

        Text(
            stringResource(R.string.return_conditions_personalized),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h6
        )

        // Uses the same false-only check as the first section, so the gift campaign note is hidden
        // when info is null or returns are forbidden.
        if (info?.isReturnForbidden == false) {
            Spacer(Modifier.height(16.dp))

            Text(
                stringResource(id = R.string.return_conditions_gift_campaign),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                fontWeight = FontWeight.Bold,
                style = EvmerelTypography.h6,
            )
        }

        Spacer(Modifier.height(16.dp))

        // This phrase is hard-coded, not a resource. It must appear verbatim in
        // return_conditions_more_info for an underline to show. In a locale whose string lacks it,
        // getUnderlinedText returns the text unstyled.
        val linkText = "yardım sayfamızı"
        val fullText = stringResource(R.string.return_conditions_more_info)

        // The clickable covers the entire paragraph, not just the underlined span, so a tap
        // anywhere on it calls helpScreenClicked.
        Text(
            text = getUnderlinedText(fullText, linkText),
            modifier = Modifier
                .automationTag("product-detail-return-exchange-help-link")
                .clickable {
                    helpScreenClicked()
                },
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.p14
        )

        // The exchange section appears only alongside the returnable section above, under the same
        // explicit-false condition.
        if (info?.isReturnForbidden == false) {
            HorizontalDivider(
                Modifier.padding(vertical = 16.dp),
                thickness = (0.5).dp,
                color = EvmerelComponent.borderDefaultColors.divider
            )

            Text(
                stringResource(R.string.exchange_conditions_title),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h5
            )

            Text(
                stringResource(R.string.exchange_conditions_description),
                Modifier.padding(vertical = 16.dp),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p14
            )
        }

        Spacer(Modifier.height(32.dp))
    }
}

/**
 * Underlines only the first occurrence found by indexOf. Example: fullText "see help page now" and
 * underlinedPart "help page" give startIndex 4 and endIndex 13, producing "see " plain, "help
 * page" underlined, and " now" plain. An empty underlinedPart gives indexOf 0 and endIndex 0, so
 * nothing is underlined and the full text comes back unchanged.
 */
fun getUnderlinedText(fullText: String, underlinedPart: String): AnnotatedString {
    val startIndex = fullText.indexOf(underlinedPart)
    // The part to underline is missing from the text: show it unstyled
    if (startIndex < 0) return AnnotatedString(fullText)
    val endIndex = startIndex + underlinedPart.length

    return buildAnnotatedString {
        append(fullText.substring(0, startIndex))
        withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
            append(fullText.substring(startIndex, endIndex))
        }
        append(fullText.substring(endIndex))
    }
}

@Composable
fun BulletText(text: String) {
    Row(
        modifier = Modifier.padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The dot is drawn 2dp higher with offset, which moves its drawing without changing the
        // row's measured size or the text's position.
        Text(
            text = "· ",
            modifier = Modifier.offset(y = (-2).dp),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            fontWeight = FontWeight.Bold
        )
        // Long bullet text wraps within its own Text next to the dot, so wrapped lines stay
        // indented past the bullet.
        Text(
            text = text,
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.p14
        )
    }
}

/**
 * The header's Row and the hairline Spacer are emitted as two separate children. Header is called
 * inside a Column, so the hairline stacks directly under the row.
 */
@Composable
private fun Header(onClose: () -> Unit) {
    Row(
        modifier = Modifier
            .background(EvmerelColors.white)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .size(26.dp),
            content = {
                Image(
                    painter = painterResource(R.drawable.close),
                    contentDescription = null,
                )
            },
        )

        // fillMaxWidth here takes only the width left after the 26dp close button. The title is
        // therefore centered in that remaining space, not across the full row.
        Text(
            text = stringResource(R.string.return_condition),
            modifier = Modifier.fillMaxWidth(),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h5,
            textAlign = TextAlign.Center
        )
    }

    // A 0.5dp full-width strip in EvmerelColors.light that serves as the divider between the
    // header and the scrolling content.
    Spacer(
        modifier = Modifier
            .height(0.5.dp)
            .fillMaxWidth()
            .background(EvmerelColors.light),
    )
}
