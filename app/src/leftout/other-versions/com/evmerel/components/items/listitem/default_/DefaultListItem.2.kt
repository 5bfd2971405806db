/*
 * Renders one tappable list row: an optional icon, a title with optional subtitle and rating, and
 * a trailing element picked by the CompactRightItem variant. DefaultChevron chooses one of two row
 * layouts with fillWidth, then hands the trailing slot to RightItemContent. One remembered Boolean
 * state is created per row and passed both to the row click handler and to the checkbox variant,
 * so both work on the same value. The same state passes through onRowClick, isChecked and
 * onItemCheckedChange.
 */
package com.evmerel.components.items.listitem.default_

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.items.rating.ProductCardRating
import com.evmerel.components.items.rating.RateNumberSize
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.text.TextTertiary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.fontAndHighlightColorText
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.safeGetZero

// DefaultChevron draws a list row with an optional leading icon, title and subtitle, optional rating,
// and a trailing item chosen from CompactRightItem. It relies on these helpers:
//   private fun isChecked(state: MutableState<Boolean>): Boolean
//   private fun onRowClick(item: CompactRightItem, onClick: () -> Unit, state: MutableState<Boolean>): Unit
//   private fun onItemCheckedChange(item: CompactRightItem, state: MutableState<Boolean>, checked: Boolean): Unit
@Composable
public fun DefaultChevron(
    title: String,
    subtitle: String? = null,
    icon: EvmerelIcons? = null,
    largeIcon: Boolean = false,
    rating: Float? = null,
    ratingCount: Int? = null,
    showRatingCount: Boolean = false,
    fillWidth: Boolean = false,
    isLargeTitle: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(),
    rightItem: CompactRightItem = CompactRightItem.None,
    testTag: String = "",
    onClick: (() -> Unit)? = null
) {
    // Starts false and survives recomposition, but is dropped when the row leaves composition. It
    // is not hoisted, so callers cannot read or preset the checked value.
    val checkBoxState = remember { mutableStateOf(false) }

    // The row is clickable only when onClick is non-null. Because padding(contentPadding) comes
    // after clickable in the chain, the tap area includes the padding.
    val clickModifier = if (onClick != null) Modifier
        .clickable {
            // The tap goes through onRowClick with the trailing item and the shared checkbox state
            // instead of calling onClick directly.
            onRowClick(rightItem, onClick, checkBoxState)
        }
    else Modifier

    // Used only by the compact layout, to top-align the trailing chevron with the title.
    val isChevron = rightItem is CompactRightItem.Chevron

    // fillWidth: h4 title with the rating under the subtitle and a centred trailing item;
    // otherwise a single-line h5 title with the rating beside the text column.
    if (fillWidth) {
        // Wide layout: the title uses h4, and the rating sits inside the text column under the
        // subtitle.
        Row(
            Modifier
                .automationTag(TestTags.ListItem.container(testTag))
                .fillMaxWidth()
                .then(clickModifier)
                .background(color = EvmerelComponent.backgroundDefaultColors.primary)
                .padding(contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon box is always 32dp. With largeIcon the icon fills LARGE_3X and gets
            // Color.Unspecified, so the drawable keeps its own colours. Otherwise it is inset 6dp
            // from top and start and tinted with the brand accent.
            icon?.let {
                Box(
                    Modifier
                        .padding(end = Dimensions.SMALL)
                        .size(32.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    val m1 = if (largeIcon) Modifier.size(Dimensions.LARGE_3X)
                    else Modifier
                        .padding(top = 6.dp, start = 6.dp)
                        .size(Dimensions.LARGE)

                    Icon(
                        painter = painterResource(it.id),
                        contentDescription = "",
                        modifier = m1,
                        tint = if (largeIcon) Color.Unspecified else EvmerelComponent.accentBrandColors.primary,
                    )
                }
            }

            // weight(1f) gives this column the width left after the icon and the trailing column
            // are measured, which pushes the trailing item to the end of the row.
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // isLargeTitle swaps TextPrimary for plain Text in EvmerelColors.dark. In this
                // layout neither title is limited to one line.
                if (isLargeTitle)
                    Text(
                        text = title,
                        color = EvmerelColors.dark,
                        style = EvmerelTypography.h4
                    )
                else
                    TextPrimary(
                        text = title,
                        style = EvmerelTypography.h4
                    )

                // Only null hides the subtitle. An empty string is still laid out with its top
                // padding.
                if (subtitle != null) {
                    TextPrimary(
                        text = subtitle,
                        modifier = Modifier.padding(top = Dimensions.SMALL_2X),
                        style = EvmerelTypography.p14
                    )
                }

                // ratingCount may be null; it goes through safeGetZero before reaching
                // ProductCardRating.
                rating?.let {
                    ProductCardRating(
                        rating = it,
                        numberSize = RateNumberSize.LARGE_X,
                        ratingCount = safeGetZero(ratingCount),
                        isCountVisibility = showRatingCount,
                        padding = PaddingValues(top = Dimensions.SMALL_2X),
                    )
                }
            }

            // The trailing item is centred vertically here for every variant, unlike the compact
            // layout.
            Column(
                Modifier.align(Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start
            ) {
                RightItemContent(rightItem = rightItem, checkBoxState = checkBoxState)
            }
        }
    } else {
        // Compact layout: the title uses h5, and the rating is a separate row child between the
        // text column and the trailing item.
        Row(
            Modifier
                .automationTag(TestTags.ListItem.container(testTag))
                .fillMaxWidth()
                .then(clickModifier)
                .background(color = EvmerelComponent.backgroundDefaultColors.primary)
                .padding(contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            icon?.let {
                Box(
                    Modifier
                        .padding(end = Dimensions.SMALL)
                        .size(32.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    val m1 = if (largeIcon) Modifier.size(Dimensions.LARGE_3X)
                    else Modifier
                        .padding(top = 6.dp, start = 6.dp)
                        .size(Dimensions.LARGE)

                    Icon(
                        painter = painterResource(it.id),
                        contentDescription = "",
                        modifier = m1,
                        tint = if (largeIcon) Color.Unspecified else EvmerelComponent.accentBrandColors.primary,
                    )
                }
            }

            // The SMALL_2X top padding matches the padding on the trailing column, so their tops
            // line up in the Top-aligned row.
            Column(
                Modifier
                    .weight(1f)
                    .padding(top = Dimensions.SMALL_2X),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the TextPrimary title is capped at one line. The isLargeTitle Text can
                // wrap.
                if (isLargeTitle)
                    Text(
                        text = title,
                        color = EvmerelColors.dark,
                        style = EvmerelTypography.h5
                    )
                else
                    TextPrimary(
                        text = title,
                        maxLines = 1,
                        style = EvmerelTypography.h5
                    )

                if (subtitle != null) {
                    TextPrimary(
                        text = subtitle,
                        modifier = Modifier.padding(top = Dimensions.SMALL_2X),
                        style = EvmerelTypography.p14
                    )
                }
            }

            // This child is not weighted, so it is measured at its own width first, and the
            // weighted text column shrinks to make room for it.
            rating?.let {
                ProductCardRating(
                    rating = it,
                    numberSize = RateNumberSize.LARGE_X,
                    ratingCount = safeGetZero(ratingCount),
                    isCountVisibility = showRatingCount,
                    padding = PaddingValues(top = Dimensions.SMALL_2X),
                )
            }

            // A chevron stays at the top next to the first title line. Every other variant is
            // centred against the row height.
            Column(
                Modifier
                    .align(if (isChevron) Alignment.Top else Alignment.CenterVertically)
                    .padding(top = Dimensions.SMALL_2X),
                horizontalAlignment = Alignment.Start
            ) {
                RightItemContent(rightItem = rightItem, checkBoxState = checkBoxState)
            }
        }
    }
}

/**
 * Maps each CompactRightItem variant to its trailing content. The else branch draws an empty Box,
 * so None and any unmatched subtype take no visible space.
 */
@Composable
private fun RightItemContent(
    rightItem: CompactRightItem,
    checkBoxState: androidx.compose.runtime.MutableState<Boolean>
) {
    when (rightItem) {
        is CompactRightItem.TextInfo -> {
            // The optional icon gets the same tint as the text, rightItem.color, and SMALL_3X of
            // spacing before the text.
            Row(verticalAlignment = Alignment.Top) {
                rightItem.icon?.let {
                    Icon(
                        painter = painterResource(it.id),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = Dimensions.SMALL_3X)
                            .size(Dimensions.LARGE),
                        tint = rightItem.color
                    )
                }
                Text(
                    text = rightItem.text,
                    color = rightItem.color,
                    style = EvmerelTypography.p14
                )
            }
        }

        is CompactRightItem.CheckIcon -> {
            // A fixed brand-tinted checkmark. It is not tied to checkBoxState.
            Icon(
                painter = painterResource(EvmerelIcons.BI_CHECKMARK_MEDIUM.id),
                contentDescription = "",
                modifier = Modifier.size(Dimensions.LARGE_X),
                tint = EvmerelComponent.accentBrandColors.primary
            )
        }

        is CompactRightItem.CompactRightItemPrice -> {
            // End alignment keeps the amount line and the total line flush right against the row
            // edge.
            Column(
                horizontalAlignment = Alignment.End
            ) {
                // Picks the main amount line from installmentCount.
                val monthlyAmount =
                    when {
                        // Only exactly 1 shows the plain total, built as an unstyled
                        // AnnotatedString. Any other count, including 0, goes to the monthly
                        // format. Example: installmentCount 3 shows the monthly line and a total
                        // line beneath it, while 1 shows only totalAmount.
                        rightItem.installmentCount == 1 -> {
                            AnnotatedString(rightItem.totalAmount)
                        }

                        else -> {
                            // The monthly text comes from a formatted resource string filled with
                            // getSafe(monthlyAmount). The highlighted resource string is passed
                            // along with the tertiary foreground colour and p12 style for its part
                            // of the text.
                            fontAndHighlightColorText(
                                text = stringResource(
                                    R.string.installment_monthly_amount,
                                    getSafe(rightItem.monthlyAmount)
                                ),
                                highlightedText = stringResource(R.string.installment_monthly_amount_highlighted),
                                highlightTextColor = EvmerelComponent.foregroundDefaultColors.tertiary,
                                highlightTextStyle = EvmerelTypography.p12
                            )
                        }
                    }

                // Both variants render in h6, primary foreground, with SMALL_2X below for the
                // optional total line.
                Text(
                    text = monthlyAmount,
                    modifier = Modifier.padding(bottom = Dimensions.SMALL_2X),
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.h6
                )
                // This mirrors the condition above, so the total line appears exactly when the
                // main line shows the monthly amount.
                if (rightItem.installmentCount != 1) {
                    TextTertiary(
                        text = stringResource(
                            R.string.installment_total_amount,
                            rightItem.totalAmount
                        ), style = EvmerelTypography.p12
                    )
                }
            }

        }

        is CompactRightItem.Chevron -> {
            // The forward arrow uses the primary foreground tint, not the brand accent used by the
            // check icon.
            Icon(
                painter = painterResource(EvmerelIcons.BI_ARROW_FORWARD.id),
                contentDescription = "",
                modifier = Modifier.size(Dimensions.LARGE_X),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
        }

        is CompactRightItem.Checkbox -> {
            // The checked value is read through isChecked on every recomposition. The new value
            // from the checkbox goes to onItemCheckedChange along with the item and the shared
            // state, the same state the row click handler receives.
            EvmerelCheckBox.SimpleCheckBox(
                size = Dimensions.LARGE_X,
                checked = isChecked(checkBoxState),
                onClick = {
                    onItemCheckedChange(rightItem, checkBoxState, it)
                })
        }

        is CompactRightItem.Button -> rightItem.buttonContent()

        else -> {
            // CompactRightItem.None: empty placeholder
            Box {}
        }
    }
}
