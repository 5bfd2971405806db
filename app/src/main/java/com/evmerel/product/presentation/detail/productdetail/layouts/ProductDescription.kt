/*
 * Renders a product information section: a title, a horizontally scrolling row of up to five
 * attribute boxes from the product info, a description clipped to 86dp with a white fade when it
 * overflows, and a bordered "read all" button. The description's HTML is reduced to plain text by
 * getAnnotatedStringFromHtml before display. Two remembered flags decide the description's height:
 * it only grows to full height when both are true. The button forwards clicks to the caller's
 * onProductInfoClicked rather than changing local state.
 */
package com.evmerel.product.presentation.detail.productdetail.layouts

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.safeGetZero
import com.evmerel.product.presentation.R
import com.evmerel.shared.domain.product.detail.ProductInfo
import com.evmerel.ui.ext.automationTag

@Composable
fun ProductDescription(
    description: String,
    info: ProductInfo?,
    onProductInfoClicked: () -> Unit
) {
    // Chooses between the fixed 86dp height and wrapContentHeight, together with
    // isShowMoreVisible.
    var isExpanded by remember { mutableStateOf(false) }
    // Set from the text layout result once the collapsed description is found to overflow; also
    // gates the fade overlay.
    var isShowMoreVisible by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .automationTag("product-detail-product-description")
            .background(EvmerelColors.white)
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.text_product_info),
            style = EvmerelTypography.h5,
            color = EvmerelComponent.foregroundDefaultColors.primary
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Caps the boxes at five, e.g. a list of eight values shows five and a list of three
            // shows three; the count uses the size returned by safeGetZero when the info or its
            // list is absent.
            for (i in 0 until minOf(5, info?.valueList?.size.safeGetZero())) {
                Column(
                    modifier = Modifier
                        .border(1.dp, EvmerelComponent.foregroundDefaultColors.primary, RoundedCornerShape(0.dp))
                        .padding(start = 7.dp, top = 4.dp, end = 7.dp, bottom = 4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // Index i is always below the list size because the loop bound is capped by
                    // it.
                    Text(
                        text = info?.valueList?.get(i)?.attributeText.toString(),
                        style = EvmerelTypography.p12,
                        color = EvmerelComponent.foregroundDefaultColors.secondary
                    )
                    Text(
                        modifier = Modifier.padding(5.dp),
                        text = info?.valueList?.get(i)?.customValueText.toString(),
                        style = EvmerelTypography.h6,
                        color = EvmerelComponent.foregroundDefaultColors.primary
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Box {
            // Both branches keep animateContentSize so switching between heights animates rather
            // than jumping.
            val modifier = if (isExpanded && isShowMoreVisible) {
                Modifier
                    .animateContentSize()
                    .wrapContentHeight()
            } else {
                Modifier
                    .animateContentSize()
                    .height(86.dp)
            }
            Text(
                text = getAnnotatedStringFromHtml(description),
                style = EvmerelTypography.p16,
                modifier = modifier,
                color = EvmerelComponent.foregroundDefaultColors.primary,
                onTextLayout = { result ->
                    if (!isShowMoreVisible) {
                        // The guard latches the flag at true: once expanded to wrapContentHeight
                        // the text no longer overflows, and re-reading hasVisualOverflow would
                        // then reset the flag and collapse the text again.
                        isShowMoreVisible = result.hasVisualOverflow
                    }
                }
            )
            // Fades out the bottom of the collapsed text when it overflows
            if (!isExpanded && isShowMoreVisible) {
                // Drawn after the Text in the same Box, so it stacks on top and is pinned to the
                // bottom 54dp of the 86dp text area.
                Spacer(
                    modifier = Modifier.fillMaxWidth().height(54.dp)
                        .background(
                            Brush.verticalGradient(
                                0f to Color.Transparent,
                                1f to Color.White
                            )
                        )
                        .align(Alignment.BottomCenter)
                )
            }
        }
        // Clicking calls the caller's callback only; it does not toggle the local description
        // expansion.
        Box(
            modifier = Modifier
                .clickable(onClick = onProductInfoClicked)
                .border(1.dp, EvmerelComponent.foregroundDefaultColors.primary)
                .padding(horizontal = 20.dp, vertical = 16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.text_read_all).uppercase(),
                modifier = Modifier.align(Alignment.Center),
                style = EvmerelTypography.h6,
                color = EvmerelComponent.foregroundButtonColors.secondaryDefault
            )
        }
    }
}

/**
 * A null input is treated as an empty string, so the result is then an empty AnnotatedString.
 */
fun getAnnotatedStringFromHtml(html: String?): AnnotatedString {
    // Legacy mode parses the markup into a Spanned; the following toString keeps only its
    // characters, so styling such as bold or links is dropped.
    val spannedText = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    return AnnotatedString(spannedText.toString())
}
