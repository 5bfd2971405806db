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
import androidx.compose.runtime.MutableState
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

@Composable
fun DefaultChevron(
    title: AnnotatedString,
    subtitle: String? = null,
    leadingIcon: EvmerelIcons? = null,
    iconNoTint: Boolean = false,
    rating: Float? = null,
    ratingCount: Int? = null,
    showRatingCount: Boolean = false,
    automated: Boolean = false,
    emphasizedTitle: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(),
    rightItem: CompactRightItem = CompactRightItem.None,
    testTag: String = "",
    onClick: (() -> Unit)? = null,
) {
    // Local checked flag for the Checkbox right item. It starts false and is never seeded from the
    // caller, so the box always opens unchecked. It survives recomposition but is lost when the
    // item leaves the composition.
    val checkedState = remember { mutableStateOf(false) }
    // The two branches draw the same content with different layout rules. The automated one adds
    // the automation tag, uses h4 titles, puts the rating under the texts and always centres the
    // right item. Keep both in step when changing content.
    if (automated) {
        Row(
            modifier = Modifier
                .automationTag(TestTags.ListItem.container(testTag))
                .fillMaxWidth()
                .then(onClick?.let {
                    Modifier.clickable {
                        // For a Checkbox right item a row tap toggles the box and onClick is not
                        // called.
                        defaultChevronRowClick(rightItem, it, checkedState)
                    }
                } ?: Modifier)
                .background(EvmerelComponent.backgroundDefaultColors.primary)
                .padding(contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            if (leadingIcon != null) {
                Box(
                    Modifier
                        .padding(end = Dimensions.SMALL)
                        .size(32.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Icon(
                        painter = painterResource(leadingIcon.id),
                        contentDescription = "",
                        modifier = if (iconNoTint) {
                            Modifier.size(Dimensions.LARGE_2X)
                        } else {
                            Modifier
                                .padding(start = 6.dp, top = 6.dp)
                                .size(Dimensions.LARGE)
                        },
                        tint = if (iconNoTint) {
                            Color.Unspecified
                        } else {
                            EvmerelComponent.accentBrandColors.primary
                        },
                    )
                }
            }
            // Weight 1 gives the texts all leftover width, which pushes the right item to the end
            // of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                if (emphasizedTitle) {
                    Text(
                        text = title,
                        color = EvmerelColors.dark,
                        style = EvmerelTypography.h4,
                    )
                } else {
                    TextPrimary(
                        title,
                        style = EvmerelTypography.h4,
                    )
                }

                if (subtitle != null) {
                    TextPrimary(
                        subtitle,
                        modifier = Modifier.padding(top = Dimensions.SMALL_2X),
                        style = EvmerelTypography.p14,
                    )
                }

                // The rating is drawn only when a value is given. A null ratingCount still goes
                // through safeGetZero.
                if (rating != null) {
                    ProductCardRating(
                        rating = rating,
                        rateSize = RateNumberSize.LARGE_X,
                        count = ratingCount.safeGetZero(),
                        showCount = showRatingCount,
                        contentPadding = PaddingValues(top = Dimensions.SMALL_2X),
                    )
                }
            }

            // The right item is centred against the row height here, for every kind of right item.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                when (rightItem) {
                    is CompactRightItem.TextInfo -> {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            if (rightItem.icon != null) {
                                Icon(
                                    painter = painterResource(rightItem.icon.id),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(end = Dimensions.SMALL_3X)
                                        .size(Dimensions.LARGE),
                                    tint = rightItem.color,
                                )
                            }
                            Text(
                                text = rightItem.text,
                                color = rightItem.color,
                                style = EvmerelTypography.p14,
                            )
                        }
                    }
                    is CompactRightItem.CheckIcon -> {
                        Icon(
                            painter = painterResource(EvmerelIcons.BI_CHECKMARK_MEDIUM.id),
                            contentDescription = "",
                            modifier = Modifier.size(Dimensions.LARGE_X),
                            tint = EvmerelComponent.accentBrandColors.primary,
                        )
                    }
                    is CompactRightItem.CompactRightItemPrice -> {
                        Column(horizontalAlignment = Alignment.End) {
                            // A single instalment shows only the total amount. Any other count,
                            // including zero, shows the monthly text with its highlighted part and
                            // a separate total line below.
                            val monthlyAmountText = if (rightItem.installmentCount == 1) {
                                AnnotatedString(rightItem.totalAmount)
                            } else {
                                fontAndHighlightColorText(
                                    text = stringResource(
                                        id = R.string.installment_monthly_amount,
                                        getSafe(rightItem.monthlyAmount),
                                    ),
                                    highlightedText = stringResource(
                                        id = R.string.installment_monthly_amount_highlighted,
                                    ),
                                    color = EvmerelComponent.foregroundDefaultColors.tertiary,
                                    style = EvmerelTypography.p12,
                                )
                            }

                            Text(
                                text = monthlyAmountText,
                                modifier = Modifier.padding(bottom = Dimensions.SMALL_2X),
                                color = EvmerelComponent.foregroundDefaultColors.primary,
                                style = EvmerelTypography.h6,
                            )

                            // This must use the same test as the monthly text above. Otherwise the
                            // total line would repeat the amount already shown for single
                            // payments.
                            if (rightItem.installmentCount != 1) {
                                TextTertiary(
                                    stringResource(
                                        id = R.string.installment_total_amount,
                                        rightItem.totalAmount,
                                    ),
                                    style = EvmerelTypography.p12,
                                )
                            }
                        }
                    }
                    is CompactRightItem.Chevron -> {
                        Icon(
                            painter = painterResource(EvmerelIcons.BI_ARROW_FORWARD.id),
                            contentDescription = "",
                            modifier = Modifier.size(Dimensions.LARGE_X),
                            tint = EvmerelComponent.foregroundDefaultColors.primary,
                        )
                    }
                    is CompactRightItem.Checkbox -> {
                        // Both the box and the row tap write the same checkedState, so the box
                        // stays in sync whichever one is touched.
                        EvmerelCheckBox.SimpleCheckBox(
                            size = Dimensions.LARGE_X,
                            isChecked = defaultChevronChecked(checkedState),
                            onCheckedChange = { checked ->
                                defaultChevronCheckedChange(rightItem, checkedState, checked)
                            },
                        )
                    }
                    is CompactRightItem.Button -> {
                        // The caller's content is placed as is, inside this column.
                        rightItem.buttonContent()
                    }
                    else -> {
                        Box(contentAlignment = Alignment.TopStart) {
                            /* no-op */
                        }
                    }
                }
            }
        }
    } else {
        // Same row without the automation tag. Here the title is h5, the texts get top padding,
        // and the rating sits between the texts and the right item.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(onClick?.let {
                    Modifier.clickable {
                        // Same rule as the automated row: a Checkbox right item toggles instead of
                        // calling onClick.
                        defaultChevronRowClickNoTag(rightItem, it, checkedState)
                    }
                } ?: Modifier)
                .background(EvmerelComponent.backgroundDefaultColors.primary)
                .padding(contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            if (leadingIcon != null) {
                Box(
                    Modifier
                        .padding(end = Dimensions.SMALL)
                        .size(32.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Icon(
                        painter = painterResource(leadingIcon.id),
                        contentDescription = "",
                        modifier = if (iconNoTint) {
                            Modifier.size(Dimensions.LARGE_2X)
                        } else {
                            Modifier
                                .padding(start = 6.dp, top = 6.dp)
                                .size(Dimensions.LARGE)
                        },
                        tint = if (iconNoTint) {
                            Color.Unspecified
                        } else {
                            EvmerelComponent.accentBrandColors.primary
                        },
                    )
                }
            }
            // Top padding lines the texts up with the right column, which gets the same top
            // padding.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = Dimensions.SMALL_2X),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                if (emphasizedTitle) {
                    Text(
                        text = title,
                        color = EvmerelColors.dark,
                        style = EvmerelTypography.h5,
                    )
                } else {
                    TextPrimary(
                        title,
                        style = EvmerelTypography.h5,
                    )
                }

                if (subtitle != null) {
                    TextPrimary(
                        subtitle,
                        modifier = Modifier.padding(top = Dimensions.SMALL_2X),
                        style = EvmerelTypography.p14,
                    )
                }
            }

            // In this layout the rating sits in the row, between the texts and the right item
            if (rating != null) {
                // Taking no weight, the rating keeps its own width, and the end padding keeps it
                // apart from the right item.
                ProductCardRating(
                    rating = rating,
                    rateSize = RateNumberSize.LARGE_X,
                    count = ratingCount.safeGetZero(),
                    showCount = showRatingCount,
                    contentPadding = PaddingValues(
                        top = Dimensions.SMALL_2X,
                        end = Dimensions.SMALL_X,
                    ),
                )
            }

            // A chevron stays at the top, next to the title. Every other right item is centred
            // against the row height.
            Column(
                modifier = Modifier
                    .align(
                        when (rightItem) {
                            is CompactRightItem.Chevron -> Alignment.Top
                            else -> Alignment.CenterVertically
                        },
                    )
                    .padding(top = Dimensions.SMALL_2X),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                when (rightItem) {
                    is CompactRightItem.TextInfo -> {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            if (rightItem.icon != null) {
                                Icon(
                                    painter = painterResource(rightItem.icon.id),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(end = Dimensions.SMALL_3X)
                                        .size(Dimensions.LARGE),
                                    tint = rightItem.color,
                                )
                            }
                            Text(
                                text = rightItem.text,
                                color = rightItem.color,
                                style = EvmerelTypography.p14,
                            )
                        }
                    }
                    is CompactRightItem.CheckIcon -> {
                        Icon(
                            painter = painterResource(EvmerelIcons.BI_CHECKMARK_MEDIUM.id),
                            contentDescription = "",
                            modifier = Modifier.size(Dimensions.LARGE_X),
                            tint = EvmerelComponent.accentBrandColors.primary,
                        )
                    }
                    is CompactRightItem.CompactRightItemPrice -> {
                        Column(horizontalAlignment = Alignment.End) {
                            // A single instalment shows only the total amount. Any other count,
                            // including zero, shows the monthly text with its highlighted part and
                            // a separate total line below.
                            val monthlyAmountText = if (rightItem.installmentCount == 1) {
                                AnnotatedString(rightItem.totalAmount)
                            } else {
                                fontAndHighlightColorText(
                                    text = stringResource(
                                        id = R.string.installment_monthly_amount,
                                        getSafe(rightItem.monthlyAmount),
                                    ),
                                    highlightedText = stringResource(
                                        id = R.string.installment_monthly_amount_highlighted,
                                    ),
                                    color = EvmerelComponent.foregroundDefaultColors.tertiary,
                                    style = EvmerelTypography.p12,
                                )
                            }

                            Text(
                                text = monthlyAmountText,
                                modifier = Modifier.padding(bottom = Dimensions.SMALL_2X),
                                color = EvmerelComponent.foregroundDefaultColors.primary,
                                style = EvmerelTypography.h6,
                            )

                            // This must use the same test as the monthly text above. Otherwise the
                            // total line would repeat the amount already shown for single
                            // payments.
                            if (rightItem.installmentCount != 1) {
                                TextTertiary(
                                    stringResource(
                                        id = R.string.installment_total_amount,
                                        rightItem.totalAmount,
                                    ),
                                    style = EvmerelTypography.p12,
                                )
                            }
                        }
                    }
                    is CompactRightItem.Chevron -> {
                        Icon(
                            painter = painterResource(EvmerelIcons.BI_ARROW_FORWARD.id),
                            contentDescription = "",
                            modifier = Modifier.size(Dimensions.LARGE_X),
                            tint = EvmerelComponent.foregroundDefaultColors.primary,
                        )
                    }
                    is CompactRightItem.Checkbox -> {
                        // Both the box and the row tap write the same checkedState, so the box
                        // stays in sync whichever one is touched.
                        EvmerelCheckBox.SimpleCheckBox(
                            size = Dimensions.LARGE_X,
                            isChecked = defaultChevronChecked(checkedState),
                            onCheckedChange = { checked ->
                                defaultChevronCheckedChangeNoTag(rightItem, checkedState, checked)
                            },
                        )
                    }
                    is CompactRightItem.Button -> {
                        rightItem.buttonContent()
                    }
                    else -> {
                        Box(contentAlignment = Alignment.TopStart) {
                            /* no-op */
                        }
                    }
                }
            }
        }
    }
}

/**
 * Row tap handler for the automated layout. A Checkbox right item flips the local flag, then
 * reports the new value. Any other item forwards the tap to onClick.
 */
private fun defaultChevronRowClick(
    rightItem: CompactRightItem,
    onClick: () -> Unit,
    checkedState: MutableState<Boolean>,
) {
    if (rightItem is CompactRightItem.Checkbox) {
        // The new value is read before the write, so the state and the callback both get the
        // flipped value. For example, false becomes true in both.
        val newChecked = !checkedState.value
        checkedState.value = newChecked
        rightItem.onCheckedChange(newChecked)
    } else {
        onClick()
    }
}

/**
 * Same behaviour as defaultChevronRowClick, used by the row without the automation tag.
 */
private fun defaultChevronRowClickNoTag(
    rightItem: CompactRightItem,
    onClick: () -> Unit,
    checkedState: MutableState<Boolean>,
) {
    if (rightItem is CompactRightItem.Checkbox) {
        val newChecked = !checkedState.value
        checkedState.value = newChecked
        rightItem.onCheckedChange(newChecked)
    } else {
        onClick()
    }
}

/**
 * Reading the state here makes the checkbox recompose when checkedState changes.
 */
private fun defaultChevronChecked(checkedState: MutableState<Boolean>): Boolean =
    checkedState.value

/**
 * Applies a change from the box itself. The local flag is set first, then the caller is told. The
 * type check lets the code reach onCheckedChange, and it ignores calls for any other right item.
 */
private fun defaultChevronCheckedChange(
    rightItem: CompactRightItem,
    checkedState: MutableState<Boolean>,
    checked: Boolean,
) {
    if (rightItem is CompactRightItem.Checkbox) {
        checkedState.value = checked
        rightItem.onCheckedChange(checked)
    }
}

/**
 * Same behaviour as defaultChevronCheckedChange, used by the row without the automation tag.
 */
private fun defaultChevronCheckedChangeNoTag(
    rightItem: CompactRightItem,
    checkedState: MutableState<Boolean>,
    checked: Boolean,
) {
    if (rightItem is CompactRightItem.Checkbox) {
        checkedState.value = checked
        rightItem.onCheckedChange(checked)
    }
}
