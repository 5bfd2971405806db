/*
 * Renders a selectable chip row with an optional icon, a title with an optional free badge, and an
 * optional rating followed by a description. The selected flag drives the border width, the border
 * color and the state string in the container's automation tag. The chosen RateType picks which
 * rating composable is drawn. Three private helpers turn the enum name carried by that RateType
 * into the size enum each rating composable takes. Any name they do not recognise falls back to
 * MEDIUM.
 */
package com.evmerel.components.items.chips.chose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.rating.NumberRateLinkSize
import com.evmerel.components.items.rating.NumberRateSize
import com.evmerel.components.items.rating.RateNumberSize
import com.evmerel.components.items.rating.RateNumber
import com.evmerel.components.items.rating.NumberRate
import com.evmerel.components.items.rating.NumberRateWithDownIcon
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.getSafeFalse

/**
 * The caller owns the selection state: the chip never changes selected itself and only reports
 * taps through onClick. The tag string is appended to the container and free-badge test tags so
 * that several chips can be told apart.
 */
@Composable
fun ChoseChip(
    title: String,
    description: String,
    selected: Boolean,
    isFree: Boolean,
    rate: Rate?,
    icon: EvmerelIcons?,
    tag: String = "",
    onClick: () -> Unit
) {
    // Modifier order matters here. The border is applied before the background, and clickable
    // comes before padding, so taps on the LARGE_X inner padding still count as clicks. The test
    // tag's state part switches between "selected" and "unselected", and the border grows from
    // 0.5.dp to Dimensions.SMALL_3X when selected.
    Row(
        modifier = Modifier.automationTag(
            TestTags.ChooseChips.container(
                suffix = tag,
                state = if (selected) "selected" else "unselected"
            )
        ).border(width = if (selected) Dimensions.SMALL_3X else 0.5.dp, color = if (selected) EvmerelComponent.borderDefaultColors.selected else EvmerelComponent.borderDefaultColors.primary)
            .background(color = EvmerelComponent.backgroundDefaultColors.primary)
            .clickable { onClick.invoke() }
            .padding(all = Dimensions.LARGE_X),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null icon draws nothing. A non-null icon is loaded by resource id and tinted with the
        // primary foreground color.
        icon?.let {
            Icon(
                painter = painterResource(id = it.id),
                contentDescription = "",
                modifier = Modifier,
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
        }
        // The text column gets start padding only when an icon exists, so without an icon the text
        // sits flush with the chip's own padding.
        Column(
            modifier = Modifier.padding(start = icon?.let { Dimensions.MEDIUM } ?: 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = title,
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.h5,
                )
                // The first padding, applied before the background, acts as a gap from the title.
                // The gradient fill covers only the part after it, and the second padding sizes
                // the badge around its text.
                if (isFree) {
                    Text(
                        text = "Ücretsiz",
                        modifier = Modifier.automationTag(TestTags.ChooseChips.free(suffix = tag))
                            .padding(start = Dimensions.SMALL_2X).background(Brush.horizontalGradient(EvmerelColors.Gradient.neon))
                            .padding(horizontal = Dimensions.SMALL_2X, vertical = Dimensions.SMALL_3X),
                        color = EvmerelComponent.accentBrandColors.tertiary,
                        style = EvmerelTypography.h7
                    )
                }
            }
            Row(
                modifier = Modifier.padding(top = Dimensions.SMALL_2X),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // When rate is null the second row holds only the description.
                rate?.let {
                    // Each branch reads the size enum's name and maps it through the matching
                    // helper. For example, RATE_NUMBER_LINK.MEDIUM becomes "MEDIUM" and then
                    // NumberRateLinkSize.MEDIUM.
                    when (val rateType = it.type) {
                        is RateType.RateNumberLink -> {
                            // The underline is on for every size except LARGE, so MEDIUM is
                            // underlined. The helper is called twice with the same name and gives
                            // the same result both times.
                            GlobalComponents.rating.RateNumberLink(
                                value = it.rate,
                                size = getProductDetailCardSize(rateType.rateNumberLink.name),
                                commentCount = it.count,
                                hasPhoto = getSafeFalse(it.hasPhoto),
                                underline = getProductDetailCardSize(rateType.rateNumberLink.name) != NumberRateLinkSize.LARGE,
                                paddingValues = PaddingValues(end = Dimensions.SMALL_X),
                                onClick = { }
                            )
                        }

                        is RateType.NumberRate -> {
                            // LARGE switches to NumberRateWithDownIcon, which is given no count,
                            // so the count is only shown for the non-LARGE sizes.
                            if (getEvaluatingSize(rateType.numberRate.name) != NumberRateSize.LARGE) {
                                NumberRate(
                                    rating = it.rate,
                                    size = getEvaluatingSize(rateType.numberRate.name),
                                    count = it.count,
                                )
                            } else {
                                NumberRateWithDownIcon(
                                    rating = it.rate,
                                    size = getEvaluatingSize(rateType.numberRate.name),
                                )
                            }
                        }

                        is RateType.RateNumber -> {
                            // showCount is passed as false even though count is supplied.
                            RateNumber(
                                rating = it.rate,
                                size = getProductCardSize(rateType.rateNumber.name),
                                count = it.count,
                                hasPhoto = getSafeFalse(it.hasPhoto),
                                showCount = false,
                                values = PaddingValues(end = Dimensions.SMALL_X)
                            )
                        }
                    }
                }
                // The description is drawn in every case, after any rating in the same row.
                TextPrimary(
                    text = description,
                    modifier = Modifier,
                    style = EvmerelTypography.p12,
                )
            }
        }
    }
}

/**
 * This is the only mapper that knows "X_LARGE", which becomes RateNumberSize.LARGE_X. Any other
 * unknown name gives MEDIUM.
 */
private fun getProductCardSize(size: String): RateNumberSize {
    return when (size) {
        "SMALL" -> RateNumberSize.SMALL
        "MEDIUM" -> RateNumberSize.MEDIUM
        "LARGE" -> RateNumberSize.LARGE
        "X_LARGE" -> RateNumberSize.LARGE_X
        else -> RateNumberSize.MEDIUM
    }
}

/**
 * There is no X_LARGE case here, so "X_LARGE" or any other unlisted name yields
 * NumberRateLinkSize.MEDIUM.
 */
private fun getProductDetailCardSize(size: String): NumberRateLinkSize {
    return when (size) {
        "SMALL" -> NumberRateLinkSize.SMALL
        "MEDIUM" -> NumberRateLinkSize.MEDIUM
        "LARGE" -> NumberRateLinkSize.LARGE
        else -> NumberRateLinkSize.MEDIUM
    }
}

/**
 * As in the link mapper, anything outside SMALL, MEDIUM and LARGE yields NumberRateSize.MEDIUM.
 */
private fun getEvaluatingSize(size: String): NumberRateSize {
    return when (size) {
        "SMALL" -> NumberRateSize.SMALL
        "MEDIUM" -> NumberRateSize.MEDIUM
        "LARGE" -> NumberRateSize.LARGE
        else -> NumberRateSize.MEDIUM
    }
}

/**
 * This preview is visible only to the IDE tooling and is not called from app code.
 */
@Composable
@Preview(showBackground = true)
private fun ChoseChipPreview() {
    // Called before ChoseChip so the preview draws with the Evmerel color set applied.
    ColorSet.setEvmerelColors()
    // Traced through the code, this draws an unselected chip with no free badge and a 3.0 rating
    // with a count of 10. The MEDIUM link maps to NumberRateLinkSize.MEDIUM, so the link is
    // underlined.
    ChoseChip(
        title = "Title",
        description = "Description",
        selected = false,
        isFree = false,
        rate = Rate(3.0f, 10, RateType.RateNumberLink(rateNumberLink = RATE_NUMBER_LINK.MEDIUM, showCountAndText = false), true),
        icon = EvmerelIcons.BI_INFO_MEDIUM,
        onClick = { }
    )
}
