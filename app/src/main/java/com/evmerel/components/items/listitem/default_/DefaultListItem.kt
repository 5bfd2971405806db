/*
 * Builds Compose list-item rows in three forms: a one-line basic row, a compact row, and a chevron
 * row with subtitle and rating that has two layouts chosen by `automated`. The compact and chevron
 * rows end with a right-hand item chosen by its CompactRightItem kind: text info, check icon,
 * price, chevron arrow, checkbox, button content or nothing. Both keep a remembered checked flag,
 * seeded from a Checkbox item's initialStatus. A tap on the row and a change of the checkbox both
 * write that flag and report the new value through the checkbox's onClick, so the two stay in
 * step. Two DefaultChevron overloads map their own parameters onto the main DefaultChevron, and a
 * preview draws sample rows.
 */
package com.evmerel.components.items.listitem.default_

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.automationTag
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.colors.sets.ColorSet
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.evmerel.components.R
import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.items.text.TextTertiary
import com.evmerel.components.utils.fontAndHighlightColorText
import com.evmerel.components.utils.getSafe
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import com.evmerel.components.items.rating.ProductCardRating
import com.evmerel.components.items.rating.RateNumberSize
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.utils.safeGetZero

// Basic list item: a title in a row, with optional leading and trailing icons and a clickable background.
@Composable
fun DefaultBasic(
    title: String,
    emphasized: Boolean = false,
    leadingIcon: EvmerelIcons? = null,
    trailingIcon: EvmerelIcons? = null,
    tag: String = "",
    onClick: () -> Unit,
) =
    Row(
        modifier = Modifier.automationTag(TestTags.ListItem.container(tag)).fillMaxWidth()
            .clickable { onClick() }
            .background(color = EvmerelComponent.backgroundDefaultColors.primary),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The leading icon is drawn only when one is given, tinted with the primary foreground
        // colour and kept apart from the title by end padding; its test tag is derived from the
        // same tag as the container.
        if (leadingIcon != null)
            Icon(
                painter = painterResource(leadingIcon.id),
                contentDescription = "",
                modifier = Modifier.automationTag(TestTags.ListItem.leadingIcon(tag))
                    .padding(end = Dimensions.SMALL_X).size(size = Dimensions.LARGE_X),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
        // Weight 1f gives the title all the width the icons leave over, which pushes the trailing
        // icon to the far end of the row; emphasized switches the style from p14 to h6.
        TextPrimary(
            title,
            modifier = Modifier.automationTag(TestTags.ListItem.title(tag)).weight(weight = 1f),
            style = if (emphasized) EvmerelTypography.h6 else EvmerelTypography.p14
        )
        // The trailing icon mirrors the leading one, with start padding instead of end padding,
        // and is likewise drawn only when given.
        if (trailingIcon != null)
            Icon(
                painter = painterResource(trailingIcon.id),
                contentDescription = "",
                modifier = Modifier.automationTag(TestTags.ListItem.trailingIcon(tag))
                    .padding(start = Dimensions.SMALL_X).size(size = Dimensions.LARGE_X),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
    }

// Checked-state and click helpers used by DefaultChevron's checkbox and row clicks.
private fun isChecked(stateX: MutableState<Boolean>) = stateX.value
/**
 * Writes the MutableState, so every composable that reads it recomposes with the new value.
 */
private fun setChecked(stateX: MutableState<Boolean>, value: Boolean) {
    stateX.value = value
}
/**
 * Stores the value the checkbox reported before forwarding it, so a callback that reads stateX
 * already sees the new value. The `as` cast throws ClassCastException unless compactRightItem is a
 * Checkbox, so only checkbox items may be passed here.
 */
private fun onCheckboxChangeA(compactRightItem: CompactRightItem, stateX: MutableState<Boolean>, it: Boolean) {
    setChecked(stateX, it)
    (compactRightItem as CompactRightItem.Checkbox).onClick.invoke(it)
}
/**
 * For a Checkbox item the flag is flipped first (false becomes true, true becomes false); onClick
 * then runs for every kind of item, the checkbox included. Unlike defaultChevronRowClick, a
 * checkbox row here runs both the toggle and onClick.
 */
private fun onRowClickA(compactRightItem: CompactRightItem, onClick: () -> Unit, stateX: MutableState<Boolean>) {
    if (compactRightItem is CompactRightItem.Checkbox) {
        setChecked(stateX, !isChecked(stateX))
    }
    onClick.invoke()
}
/**
 * Same steps as onCheckboxChangeA: store the reported value, then pass it to the Checkbox's
 * onClick; a non-Checkbox item makes the cast throw.
 */
private fun onCheckboxChangeB(compactRightItem: CompactRightItem, stateX: MutableState<Boolean>, it: Boolean) {
    setChecked(stateX, it)
    (compactRightItem as CompactRightItem.Checkbox).onClick.invoke(it)
}
/**
 * Reads the same MutableState value as isChecked; the two readers are interchangeable.
 */
private fun isChecked2(stateX: MutableState<Boolean>) = stateX.value
private fun setChecked2(stateX: MutableState<Boolean>, value: Boolean) {
    stateX.value = value
}
/**
 * Same toggle-then-onClick sequence as onRowClickA, reading and writing through isChecked2 and
 * setChecked2.
 */
private fun onRowClickB(compactRightItem: CompactRightItem, onClick: () -> Unit, stateX: MutableState<Boolean>) {
    if (compactRightItem is CompactRightItem.Checkbox) {
        setChecked2(stateX, !isChecked2(stateX))
    }
    onClick.invoke()
}
/**
 * Identical in effect to onRowClickA: flip the flag for a Checkbox, then run onClick whatever the
 * item.
 */
private fun onRowClickC(compactRightItem: CompactRightItem, onClick: () -> Unit, stateX: MutableState<Boolean>) {
    if (compactRightItem is CompactRightItem.Checkbox) {
        setChecked(stateX, !isChecked(stateX))
    }
    onClick.invoke()
}
/**
 * Writes through setChecked2, then forwards the value to the Checkbox's onClick; the hard cast
 * requires a Checkbox item.
 */
private fun onCheckboxChangeC(compactRightItem: CompactRightItem, stateX: MutableState<Boolean>, it: Boolean) {
    setChecked2(stateX, it)
    (compactRightItem as CompactRightItem.Checkbox).onClick.invoke(it)
}
/**
 * Toggle-then-onClick sequence using the second pair of state accessors, as in onRowClickB.
 */
private fun onRowClickD(compactRightItem: CompactRightItem, onClick: () -> Unit, stateX: MutableState<Boolean>) {
    if (compactRightItem is CompactRightItem.Checkbox) {
        setChecked2(stateX, !isChecked2(stateX))
    }
    onClick.invoke()
}
/**
 * Stores the checkbox value and forwards it, with the same Checkbox-only precondition as the other
 * change handlers.
 */
private fun onCheckboxChangeD(compactRightItem: CompactRightItem, stateX: MutableState<Boolean>, it: Boolean) {
    setChecked2(stateX, it)
    (compactRightItem as CompactRightItem.Checkbox).onClick.invoke(it)
}

/**
 * Draws the chevron row in both layouts, the basic row plain and emphasized, and the compact row
 * once for each right-item kind, stacked top to bottom with spacers.
 */
@Preview
@Composable
private fun DefaultChevronPreview() {
    // The colour set is applied before any row is composed, because every row below reads its
    // colours from EvmerelComponent.
    ColorSet.setEvmerelColors()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This call and the next pass identical arguments apart from `automated`, so the two
        // chevron layouts can be compared one above the other.
        DefaultChevron(
            title = AnnotatedString("Cinsiyet"),
            subtitle = "Paragraph",
            leadingIcon = EvmerelIcons.BI_GIFT_BOLD,
            automated = true,
            onClick = {}
        )

        Spacer(modifier = Modifier.padding(16.dp))

        DefaultChevron(
            title = AnnotatedString("Cinsiyet"),
            subtitle = "Paragraph",
            leadingIcon = EvmerelIcons.BI_GIFT_BOLD,
            automated = false,
            onClick = {}
        )

        Spacer(modifier = Modifier.padding(16.dp))

        // The trailing empty lambda is the required onClick.
        DefaultBasic(
            title = "Cinsiyet",
            leadingIcon = EvmerelIcons.BI_INFO_LIGHT,
            trailingIcon = EvmerelIcons.BI_INFO_LIGHT,
        ) {
        }

        Spacer(modifier = Modifier.padding(16.dp))

        // Same as the previous basic row except that emphasized switches the title style.
        DefaultBasic(
            title = "Cinsiyet",
            emphasized = true,
            leadingIcon = EvmerelIcons.BI_INFO_LIGHT,
            trailingIcon = EvmerelIcons.BI_INFO_LIGHT,
        ) {
        }

        Spacer(modifier = Modifier.padding(16.dp))

        // A Button right item is built here with only a `divider` lambda; the compact row invokes
        // the item's buttonContent in its right-hand slot.
        DefaultCompact(
            title = "Label",
            label = "P1, P2, Px",
            description = "01",
            leadingIcon = EvmerelIcons.BI_STAR_FULL,
            trailingIcon = EvmerelIcons.BI_INFO_MEDIUM,
            rightItem = CompactRightItem.Button(
                divider = {
                }
            ),
            onClick = { }
        )

        Spacer(modifier = Modifier.padding(16.dp))

        // A Checkbox right item; the compact row's checked flag is seeded from it on first
        // composition.
        DefaultCompact(
            title = "Label",
            label = "P1, P2, Px",
            description = "01",
            leadingIcon = EvmerelIcons.BI_STAR_FULL,
            trailingIcon = EvmerelIcons.BI_INFO_MEDIUM,
            rightItem = CompactRightItem.Checkbox(
                checked = false,
                onClick = {

                }
            ),
            onClick = { }
        )

        Spacer(modifier = Modifier.padding(16.dp))

        // TextInfo with an icon: both the icon and the text are drawn in the given success colour.
        DefaultCompact(
            title = "Label",
            label = "P1, P2, Px",
            description = "01",
            leadingIcon = EvmerelIcons.BI_STAR_FULL,
            trailingIcon = EvmerelIcons.BI_INFO_MEDIUM,
            rightItem = CompactRightItem.TextInfo(
                icon = EvmerelIcons.BI_QUESTION_LIGHT,
                text = "Text Information",
                color = EvmerelComponent.foregroundSystemColors.success
            ),
            onClick = { }
        )

        Spacer(modifier = Modifier.padding(16.dp))

        DefaultCompact(
            title = "Label",
            label = "P1, P2, Px",
            description = "01",
            leadingIcon = EvmerelIcons.BI_STAR_FULL,
            trailingIcon = EvmerelIcons.BI_INFO_MEDIUM,
            rightItem = CompactRightItem.CheckIcon,
            onClick = { }
        )

        Spacer(modifier = Modifier.padding(16.dp))

        // This price item and the next differ only in maxLines, so the two can be compared side by
        // side.
        DefaultCompact(
            title = "Label",
            label = "P1, P2, Px",
            description = "01",
            leadingIcon = EvmerelIcons.BI_STAR_FULL,
            trailingIcon = EvmerelIcons.BI_INFO_MEDIUM,
            rightItem = CompactRightItem.CompactRightItemPrice(
                price = "206,80 TL",
                discountedPrice = "1.240,90 TL"
            ),
            onClick = { }
        )

        Spacer(modifier = Modifier.padding(16.dp))

        DefaultCompact(
            title = "Label",
            label = "P1, P2, Px",
            description = "01",
            leadingIcon = EvmerelIcons.BI_STAR_FULL,
            trailingIcon = EvmerelIcons.BI_INFO_MEDIUM,
            rightItem = CompactRightItem.CompactRightItemPrice(
                price = "206,80 TL",
                discountedPrice = "1.240,90 TL",
                maxLines = 3
            ),
            onClick = { }
        )

        Spacer(modifier = Modifier.padding(16.dp))

        // A Chevron right item draws the forward arrow at the end of the compact row.
        DefaultCompact(
            title = "Label",
            label = "P1, P2, Px",
            description = "01",
            leadingIcon = EvmerelIcons.BI_STAR_FULL,
            trailingIcon = EvmerelIcons.BI_INFO_MEDIUM,
            rightItem = CompactRightItem.Chevron,
            onClick = { }
        )
    }
}

// Compact list item composable, which lays out leading and trailing content, the texts, and the right-hand item.
@Composable
fun DefaultCompact(
    title: String,
    description: String? = null,
    label: String? = null,
    leadingIcon: EvmerelIcons? = null,
    trailingIcon: EvmerelIcons? = null,
    onTrailingClick: (() -> Unit)? = null,
    isTitleEmphasized: Boolean = false,
    rightItem: CompactRightItem = CompactRightItem.None,
    testTag: String = "",
    onLongClick: (() -> Unit)? = null,
    onClick: () -> Unit
) {
    // Remembered without keys, the flag is seeded only on first composition; passing a different
    // rightItem or initial status later leaves the stored value unchanged. The row tap and the
    // checkbox both read and write this one state.
    val isChecked = remember {
        mutableStateOf((rightItem as? CompactRightItem.Checkbox)?.initialStatus ?: false)
    }
    // Holds only the test tag and the full width; the Row below chains the click handling,
    // background and vertical padding onto it.
    val modifier = Modifier
        .automationTag(TestTags.ListItem.container(testTag))
        .fillMaxWidth()
    // As in DefaultChevron, a tap on a Checkbox row flips the box and passes the new value to
    // rightItem.onClick instead of onClick; any other row runs onClick. A long press runs
    // onLongClick.
    Row(
        modifier = modifier
            .combinedClickable(onLongClick = onLongClick, onClick = {
                if (rightItem is CompactRightItem.Checkbox)
                    isChecked.let { it.value = !it.value; rightItem.onClick(it.value) }
                else onClick()
            })
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(vertical = Dimensions.SMALL),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The left column holds a first line (leading icon, title, trailing icon, label) with the
        // optional description under it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The leading icon uses the brand accent tint at MEDIUM size, with bottom padding
                // that lifts it slightly against the title.
                if (leadingIcon != null) {
                    Icon(
                        painterResource(leadingIcon.id),
                        contentDescription = "",
                        Modifier
                            .padding(end = Dimensions.SMALL_2X, bottom = Dimensions.SMALL_3X)
                            .size(Dimensions.MEDIUM),
                        tint = EvmerelComponent.accentBrandColors.primary
                    )
                }
                // isTitleEmphasized switches the title from p16 to h5.
                TextPrimary(
                    title,
                    style = if (isTitleEmphasized) EvmerelTypography.h5 else EvmerelTypography.p16
                )
                // The trailing icon is always clickable. A tap on it goes to onTrailingClick
                // rather than to the row's click handler, and does nothing when onTrailingClick is
                // null. It is the only icon here with a content description.
                if (trailingIcon != null) {
                    Icon(
                        painterResource(trailingIcon.id),
                        contentDescription = stringResource(R.string.list_item_content_description),
                        Modifier
                            .clickable(onClick = { onTrailingClick?.invoke() })
                            .padding(start = Dimensions.SMALL_2X)
                            .size(Dimensions.LARGE),
                        tint = EvmerelComponent.foregroundDefaultColors.primary
                    )
                }
                // The label follows the trailing icon on the same line, in tertiary text at the
                // title's p16 size.
                if (label != null) {
                    TextTertiary(
                        label,
                        modifier = Modifier.padding(start = Dimensions.SMALL_2X),
                        style = EvmerelTypography.p16
                    )
                }
            }
            // The description sits under the first line in p12 with top padding; with null,
            // nothing is added.
            if (description != null) {
                TextTertiary(
                    text = description,
                    modifier = Modifier.padding(top = Dimensions.SMALL_2X),
                    style = EvmerelTypography.p12
                )
            }
        }

        // For CompactRightItem.None no spacer is added, so the row keeps the texts at their own
        // width, and the empty Box from the final branch follows straight after them.
        if (rightItem != CompactRightItem.None)
            Spacer(Modifier.weight(1f))// to fill empty space between right item and contents, the right item should be near the end of the screen

        // The right item is chosen by type. TextInfo draws an optional icon before its text, and
        // both use the item's own colour.
        if (rightItem is CompactRightItem.TextInfo) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon is drawn only when the TextInfo carries one; without it the text stands
                // alone.
                if (rightItem.icon != null) {
                    Icon(
                        painterResource(rightItem.icon.id),
                        contentDescription = "",
                        Modifier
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
        } else if (rightItem is CompactRightItem.CheckIcon) {
            // CheckIcon draws a fixed, non-interactive checkmark in the brand accent colour.
            Icon(
                painterResource(EvmerelIcons.BI_CHECKMARK_MEDIUM.id),
                contentDescription = "",
                Modifier.size(Dimensions.LARGE_X),
                tint = EvmerelComponent.accentBrandColors.primary
            )
        } else if (rightItem is CompactRightItem.CompactRightItemPrice) {
            // The price column is end-aligned so its lines line up against the right edge.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // For installmentCount 1 only totalAmount is shown. For any other count, for
                // example 3, the monthly-amount string is built from getSafe(monthlyAmount). Its
                // highlighted substring is restyled in tertiary colour at p12, and the total line
                // below is added too.
                Text(
                    modifier = Modifier.padding(bottom = Dimensions.SMALL_2X),
                    text = if (rightItem.installmentCount == 1) AnnotatedString(rightItem.totalAmount)
                    else fontAndHighlightColorText(
                        text = stringResource(
                            id = R.string.installment_monthly_amount,
                            getSafe(rightItem.monthlyAmount)
                        ),
                        highlight = stringResource(R.string.installment_monthly_amount_highlighted),
                        color = EvmerelComponent.foregroundDefaultColors.tertiary,
                        fontStyle = EvmerelTypography.p12
                    ),
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.h6
                )
                // The total line appears for every count other than 1, so a count of 0 also shows
                // the monthly text and the total.
                if (rightItem.installmentCount != 1) {
                    TextTertiary(
                        text = stringResource(
                            id = R.string.installment_total_amount,
                            rightItem.totalAmount
                        ),
                        style = EvmerelTypography.p12
                    )
                }
            }
        } else if (rightItem is CompactRightItem.Chevron) {
            // Chevron draws the forward arrow at LARGE_X in the primary foreground colour.
            Icon(
                painter = painterResource(EvmerelIcons.BI_ARROW_FORWARD.id),
                contentDescription = "",
                modifier = Modifier.size(Dimensions.LARGE_X),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
        } else if (rightItem is CompactRightItem.Checkbox) {
            // The checkbox stores the value it reports and forwards it to the item's onClick.
            // Because it shares isChecked with the row tap, a tap on either keeps the box and the
            // row in step.
            EvmerelCheckBox.SimpleCheckBox(size = Dimensions.LARGE_X, checked = isChecked.value) {
                isChecked.value = it
                rightItem.onClick(it)
            }
        } else if (rightItem is CompactRightItem.Button) {
            // The Button's content is invoked as a child of the row, so it is laid out after the
            // spacer like any other right item.
            rightItem.buttonContent.invoke()
        } else {
            // CompactRightItem.None and any kind not matched above end in an empty Box.
            Box(contentAlignment = Alignment.TopStart) {
//                empty box
            }
        }
    }
}

/**
 * DefaultChevron with a plain text title. rateCount and feedBackCount draw the rating and its
 * count; pictureVisible tells the count that the evaluations hold photos.
 */
@Composable
fun DefaultChevron(
    text: String,
    rateCount: Float? = null,
    feedBackCount: Int? = null,
    pictureVisible: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(),
    rightItem: CompactRightItem = CompactRightItem.None,
    testTag: String = "",
    onClick: (() -> Unit)? = null,
) = DefaultChevron(
    title = AnnotatedString(text),
    rating = rateCount,
    ratingCount = feedBackCount,
    showRatingCount = pictureVisible,
    contentPadding = contentPadding,
    rightItem = rightItem,
    testTag = testTag,
    onClick = onClick,
)

/**
 * DefaultChevron with a styled text and a leading icon: a disabled item is drawn faded, and only
 * an enabled, not disabled one answers clicks.
 */
@Composable
fun DefaultChevron(
    text: AnnotatedString,
    icon: EvmerelIcons?,
    enabled: Boolean,
    disabled: Boolean,
    contentPadding: PaddingValues = PaddingValues(),
    trailing: CompactRightItem = CompactRightItem.None,
    testTag: String = "",
    onClick: (() -> Unit)? = null,
) = Box(modifier = Modifier.alpha(if (disabled) 0.4f else 1f)) {
    // The row gets an onClick only when enabled is true and disabled is false; otherwise takeIf
    // yields null and the row takes no taps. For example, enabled=true with disabled=true gives a
    // faded (0.4 alpha), inert row, and enabled=false with disabled=false gives a fully opaque but
    // inert row.
    DefaultChevron(
        title = text,
        leadingIcon = icon,
        contentPadding = contentPadding,
        rightItem = trailing,
        testTag = testTag,
        onClick = onClick.takeIf { enabled && !disabled },
    )
}

/**
 * Draws a chevron row in one of two layouts chosen by `automated`. The automated layout adds the
 * container test tag, uses h4 titles, puts the rating inside the text column and always centres
 * the right item vertically. The other layout has no test tag, uses h5 titles and top-pads its
 * columns. It also puts the rating in the row between the texts and the right item, and top-aligns
 * a Chevron arrow. Both share the remembered checked state and the same right-item kinds.
 */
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
    // Local checked flag for the Checkbox right item. It is seeded once from the checkbox's
    // initialStatus and starts false for any other item. It survives recomposition but is lost
    // when the item leaves the composition.
    val checkedState = remember {
        mutableStateOf((rightItem as? CompactRightItem.Checkbox)?.initialStatus ?: false)
    }
    // The automated branch: the container carries a test tag built from testTag, and the title
    // column holds the rating.
    if (automated) {
        Row(
            modifier = Modifier
                .automationTag(TestTags.ListItem.container(testTag))
                .fillMaxWidth()
                .then(onClick?.let {
                    // The row is clickable only when onClick is non-null; with null, the Modifier
                    // fallback leaves the row inert, so a Checkbox row can then change only
                    // through the box itself.
                    Modifier.clickable {
                        defaultChevronRowClick(rightItem, it, checkedState)
                    }
                } ?: Modifier)
                .background(EvmerelComponent.backgroundDefaultColors.primary)
                .padding(contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The leading icon sits in a fixed 32dp box so texts start at the same offset whatever
            // the icon's size.
            if (leadingIcon != null) {
                Box(
                    Modifier
                        .padding(end = Dimensions.SMALL)
                        .size(32.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // With iconNoTint the icon fills LARGE_2X and Color.Unspecified leaves the
                    // painter's own colours. Otherwise it is drawn at LARGE, offset 6dp from the
                    // box's top-left and tinted with the brand accent.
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
            // Weight 1f lets the text column take all remaining width, pushing the right-item
            // column to the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // An emphasized title keeps its AnnotatedString styling but is drawn in
                // EvmerelColors.dark through Text; otherwise TextPrimary draws it. Both use h4.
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

                // The subtitle is plain text in p14, spaced from the title by SMALL_2X; with null,
                // nothing is added.
                if (subtitle != null) {
                    TextPrimary(
                        subtitle,
                        modifier = Modifier.padding(top = Dimensions.SMALL_2X),
                        style = EvmerelTypography.p14,
                    )
                }

                // The rating is shown only when it is non-null. ratingCount may be null and is
                // passed through safeGetZero, and showRatingCount becomes the rating's hasPhoto
                // flag.
                if (rating != null) {
                    ProductCardRating(
                        rating = rating,
                        size = RateNumberSize.LARGE_X,
                        count = ratingCount.safeGetZero(),
                        hasPhoto = showRatingCount,
                        values = PaddingValues(top = Dimensions.SMALL_2X),
                    )
                }
            }

            // The right column is centred vertically even though the row aligns its children to
            // the top, so a tall text block keeps the right item at its middle.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Dispatch on the right item's kind; None and unmatched kinds end in the empty Box
                // at the end of the `when`.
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
                            // Same rule as in the compact row: a single installment shows
                            // totalAmount alone; any other count shows the highlighted monthly
                            // text plus a total line.
                            val monthlyAmountText = if (rightItem.installmentCount == 1) {
                                AnnotatedString(rightItem.totalAmount)
                            } else {
                                fontAndHighlightColorText(
                                    text = stringResource(
                                        id = R.string.installment_monthly_amount,
                                        getSafe(rightItem.monthlyAmount),
                                    ),
                                    highlight = stringResource(
                                        id = R.string.installment_monthly_amount_highlighted,
                                    ),
                                    color = EvmerelComponent.foregroundDefaultColors.tertiary,
                                    fontStyle = EvmerelTypography.p12,
                                )
                            }

                            Text(
                                text = monthlyAmountText,
                                modifier = Modifier.padding(bottom = Dimensions.SMALL_2X),
                                color = EvmerelComponent.foregroundDefaultColors.primary,
                                style = EvmerelTypography.h6,
                            )

                            // The total line is skipped only when installmentCount is exactly 1.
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
                        // The box reads the shared checked state, and a change goes through
                        // defaultChevronCheckedChange, which updates the state before it reports.
                        EvmerelCheckBox.SimpleCheckBox(
                            size = Dimensions.LARGE_X,
                            checked = defaultChevronChecked(checkedState),
                            checkedChange = { checked ->
                                defaultChevronCheckedChange(rightItem, checkedState, checked)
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
    } else {
        // The non-automated branch: no container test tag, with the row tap handled by the NoTag
        // helper.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(onClick?.let {
                    Modifier.clickable {
                        // As in the automated branch, the clickable modifier exists only when
                        // onClick is non-null.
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
            // The text column is top-padded by SMALL_2X, unlike the automated layout, so the title
            // sits lower than the leading icon box.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = Dimensions.SMALL_2X),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Same emphasis rule as the automated branch, but in h5.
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
                // The rating takes its natural width between the weighted text column and the
                // right column, with end padding SMALL_X to separate it from the right item.
                ProductCardRating(
                    rating = rating,
                    size = RateNumberSize.LARGE_X,
                    count = ratingCount.safeGetZero(),
                    hasPhoto = showRatingCount,
                    values = PaddingValues(
                        top = Dimensions.SMALL_2X,
                        end = Dimensions.SMALL_X,
                    ),
                )
            }

            // A Chevron is top-aligned while every other kind is centred. The column gets the same
            // SMALL_2X top padding as the text column, so a Chevron arrow starts level with the
            // title.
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
                // Same right-item dispatch as the automated branch; None and unmatched kinds end
                // in the empty Box.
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
                            // Single-installment versus multi-installment text, built exactly as
                            // in the automated branch.
                            val monthlyAmountText = if (rightItem.installmentCount == 1) {
                                AnnotatedString(rightItem.totalAmount)
                            } else {
                                fontAndHighlightColorText(
                                    text = stringResource(
                                        id = R.string.installment_monthly_amount,
                                        getSafe(rightItem.monthlyAmount),
                                    ),
                                    highlight = stringResource(
                                        id = R.string.installment_monthly_amount_highlighted,
                                    ),
                                    color = EvmerelComponent.foregroundDefaultColors.tertiary,
                                    fontStyle = EvmerelTypography.p12,
                                )
                            }

                            Text(
                                text = monthlyAmountText,
                                modifier = Modifier.padding(bottom = Dimensions.SMALL_2X),
                                color = EvmerelComponent.foregroundDefaultColors.primary,
                                style = EvmerelTypography.h6,
                            )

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
                        // Same checkbox wiring as the automated branch, using the NoTag change
                        // handler.
                        EvmerelCheckBox.SimpleCheckBox(
                            size = Dimensions.LARGE_X,
                            checked = defaultChevronChecked(checkedState),
                            checkedChange = { checked ->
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
 * A row tap on a Checkbox item flips and reports the flag instead of running onClick. For example,
 * a false state becomes true, rightItem.onClick(true) runs and onClick does not. Any other item
 * runs only onClick.
 */
private fun defaultChevronRowClick(
    rightItem: CompactRightItem,
    onClick: () -> Unit,
    checkedState: MutableState<Boolean>,
) {
    if (rightItem is CompactRightItem.Checkbox) {
        // The new value is computed once and used both for the write and the callback, so both see
        // the same value.
        val newChecked = !checkedState.value
        checkedState.value = newChecked
        rightItem.onClick(newChecked)
    } else {
        onClick()
    }
}

/**
 * Same logic as defaultChevronRowClick, used by the non-automated layout.
 */
private fun defaultChevronRowClickNoTag(
    rightItem: CompactRightItem,
    onClick: () -> Unit,
    checkedState: MutableState<Boolean>,
) {
    if (rightItem is CompactRightItem.Checkbox) {
        val newChecked = !checkedState.value
        checkedState.value = newChecked
        rightItem.onClick(newChecked)
    } else {
        onClick()
    }
}

/**
 * Reads the checked value; reading a MutableState inside composition makes the checkbox recompose
 * when the value changes.
 */
private fun defaultChevronChecked(checkedState: MutableState<Boolean>): Boolean =
    checkedState.value

/**
 * Stores the value the checkbox reported, then passes it to the item's onClick. The `is` check
 * both guards the call and smart-casts rightItem so its onClick can be reached; a non-Checkbox
 * item changes nothing.
 */
private fun defaultChevronCheckedChange(
    rightItem: CompactRightItem,
    checkedState: MutableState<Boolean>,
    checked: Boolean,
) {
    // State is written before the callback, so a callback that reads checkedState sees the new
    // value.
    if (rightItem is CompactRightItem.Checkbox) {
        checkedState.value = checked
        rightItem.onClick(checked)
    }
}

/**
 * Same store-then-report steps as defaultChevronCheckedChange, used by the non-automated layout.
 */
private fun defaultChevronCheckedChangeNoTag(
    rightItem: CompactRightItem,
    checkedState: MutableState<Boolean>,
    checked: Boolean,
) {
    // Ignores any item that is not a Checkbox; otherwise the state takes the reported value before
    // onClick receives it.
    if (rightItem is CompactRightItem.Checkbox) {
        checkedState.value = checked
        rightItem.onClick(checked)
    }
}
