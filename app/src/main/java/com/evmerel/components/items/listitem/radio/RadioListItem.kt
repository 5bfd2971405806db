/*
 * Draws one selectable list row: a radio button, an optional leading icon, a title, an optional
 * number box and badge, then one of several trailing items, with description rows underneath. The
 * thin RadioList overloads above only rename their parameters and pass them to the full RadioList.
 * In the full RadioList, a remembered boolean holds the selected state; clicking the row or the
 * radio flips it and reports the new value through onClick. A checkbox trailing item instead
 * writes its value into that same state and reports through its own callback. RadioListSize
 * supplies the text styles, the icon size, the badge size and whether descriptions appear at all.
 */
package com.evmerel.components.items.listitem.radio

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.items.badges.BadgeSizes
import com.evmerel.components.items.badges.Badges
import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.items.radiobutton.Radio
import com.evmerel.components.items.radiobutton.items.RadioButtonSize
import com.evmerel.components.items.radiobutton.items.RadioItem
import com.evmerel.components.items.radiobutton.items.SelectedIconType
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.text.TextTertiary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.fontAndHighlightColorText
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.isNotNullOrEmpty

/**
 * The radio row as the installment list calls it: buttonHeader is the title, secondaryHeader the
 * descriptions, t1 the number box, t2 the highlighted style, bnplText the badge and id the test id.
 */
@Composable
fun RadioList(
    buttonHeader: String,
    secondaryHeader: List<DescriptionData>?,
    id: String = "",
    selected: Boolean = false,
    t1: String? = null,
    t2: Boolean = false,
    icon: EvmerelIcons? = null,
    itemSize: RadioListSize,
    paddingValues: PaddingValues = PaddingValues(),
    bnplText: String? = null,
    rightItemPrice: RadioRightItem,
    onSelection: (Boolean) -> Unit,
) = RadioList(
    title = buttonHeader,
    descriptions = secondaryHeader,
    selected = selected,
    number = t1,
    highlighted = t2,
    icon = icon,
    showBadge = bnplText != null,
    badgeText = bnplText,
    size = itemSize,
    rightItem = rightItemPrice,
    contentPadding = paddingValues,
    testId = id,
    onClick = onSelection,
)

/**
 * The row under the names the delivery cards give its parts: descriptionData or description for
 * the descriptions, isSelected, listRightItem or itemRight, listPadding or padding, and
 * onCheckedChange or itemClick for the click.
 */
@Composable
fun RadioList(
    title: String,
    size: RadioListSize,
    descriptionData: List<DescriptionData>? = null,
    description: List<DescriptionData>? = null,
    isSelected: Boolean = false,
    selected: Boolean = isSelected,
    listRightItem: RadioRightItem? = null,
    itemRight: RadioRightItem? = null,
    listPadding: PaddingValues? = null,
    padding: PaddingValues? = null,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    itemClick: ((Boolean) -> Unit)? = null,
) = RadioList(
    title = title,
    descriptions = descriptionData ?: description,
    selected = selected,
    size = size,
    rightItem = listRightItem ?: itemRight ?: RadioRightItem.None,
    contentPadding = listPadding ?: padding ?: PaddingValues(),
    onClick = onCheckedChange ?: itemClick ?: {},
)

/** The row under the names the order detail's delivery address card gives its parts. */
@Composable
fun RadioList(
    title: String,
    descriptions: List<DescriptionData>?,
    radioListSize: RadioListSize,
    rightItem: RadioRightItem,
    paddingValues: PaddingValues,
    onCheckedChange: (Boolean) -> Unit,
    isChecked: Boolean,
) = RadioList(
    title = title,
    descriptions = descriptions,
    selected = isChecked,
    size = radioListSize,
    rightItem = rightItem,
    contentPadding = paddingValues,
    onClick = onCheckedChange,
)

/**
 * Full form that every other overload delegates to. selected only seeds the local state; later
 * toggles live inside the composable until the caller passes a different selected value. size and
 * rightItem have no defaults, so every call must choose a layout size and a trailing item, even if
 * that item is RadioRightItem.None. The three private previews at the end call this form directly.
 */
@Composable
fun RadioList(
    modifier: Modifier = Modifier.fillMaxWidth(),
    highlighted: Boolean = false,
    title: String,
    descriptions: List<DescriptionData>? = null,
    color: Color = EvmerelComponent.foregroundInputColors.primary,
    selected: Boolean = false,
    icon: EvmerelIcons? = null,
    showBadge: Boolean = false,
    badgeText: String? = null,
    number: String? = null,
    size: RadioListSize,
    rightItem: RadioRightItem,
    enabled: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    testId: String = "",
    onClick: (Boolean) -> Unit,
) {
    // Keyed on selected, so when the caller passes a new value the state is recreated from it.
    // Between such changes, taps flip the local copy without waiting for the caller to recompose.
    val select = remember(selected) { mutableStateOf(selected) }
    Column(
        modifier = modifier
            .clickable {
                // The row's click flips the state first and reports the new value, so onClick
                // receives the state after the tap. Starting from false, one tap stores true and
                // calls onClick(true).
                select.value = !select.value
                onClick(select.value)
            }
            .padding(contentPadding)
            .automationTag(tag = TestTags.ListItem.container(testId)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header row holds the radio, icon, title, number, badge and trailing item;
        // description rows sit below it in the outer Column.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only two radio sizes are used. An iconSize smaller than RadioButtonSize.LARGE.size
            // picks SMALL, and anything equal or larger picks LARGE.
            Radio.RadioButton(
                size = if (size.iconSize < RadioButtonSize.LARGE.size) RadioButtonSize.SMALL else RadioButtonSize.LARGE,
                iconType = SelectedIconType.ICON_OK,
                selected = select.value,
                error = false,
                item = RadioItem(0, "Selected"),
                color = color,
                testTag = testId
            ) {
                // Same toggle as the row click, so tapping the radio itself and tapping elsewhere
                // on the row report identical values.
                select.value = !select.value
                onClick.invoke(select.value)
            }

            // The icon's start padding is smaller for MEDIUM rows than for the others, and its end
            // padding separates it from the title.
            icon?.let {
                Icon(
                    painter = painterResource(it.id),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(
                            start = if (size == RadioListSize.MEDIUM) Dimensions.SMALL else Dimensions.MEDIUM,
                            end = Dimensions.SMALL_2X
                        )
                        .size(Dimensions.MEDIUM),
                    tint = EvmerelComponent.accentBrandColors.primary
                )
            }
            // Title padding is chosen below so that the title is not spaced twice after an icon.
            var titleModifier: Modifier = Modifier
            // Highlighted rows always get a SMALL start inset, even when an icon is present.
            if (highlighted) {
                titleModifier = titleModifier
                    .padding(
                        start = Dimensions.SMALL
                    )
            } else if (icon == null) {
                // Without an icon and without highlighting, the title carries the gap itself,
                // using the same MEDIUM-versus-other spacing the icon would have used. With an
                // icon and no highlighting, the title gets no start padding because the icon's end
                // padding already spaces it.
                titleModifier = titleModifier.padding(
                    start = if (size == RadioListSize.MEDIUM) Dimensions.SMALL else Dimensions.MEDIUM
                )
            }
            // Bold weight is applied only when the selected parameter and highlighted are both
            // true. Otherwise the size's titleSize style is used unchanged.
            val titleStyle = if (selected && highlighted) {
                size.titleSize.copy(
                    fontWeight = FontWeight.Bold
                )
            } else {
                size.titleSize
            }
            TextPrimary(
                modifier = Modifier
                    .then(titleModifier)
                    .automationTag(TestTags.ListItem.title(testId)),
                text = title,
                style = titleStyle
            )
            // Skipped when number is null, and also when it is empty via the isNotNullOrEmpty
            // check.
            number?.let {
                if (it.isNotNullOrEmpty()) {
                    // Modifier order matters here. The outer padding offsets the box from the
                    // title. The gradient and border then cover only the area inside that offset,
                    // and the last padding insets the text within the gradient.
                    val numberModifier: Modifier = Modifier
                        .padding(
                            start = Dimensions.SMALL_X, bottom = Dimensions.SMALL_2X
                        )
                        .drawBehind {
                            // Painted before the border and inner padding, so the gradient fills
                            // the whole bordered box behind the text.
                            drawRect(brush = Brush.horizontalGradient(EvmerelColors.Gradient.neon))
                        }
                        .border(
                            width = 0.5.dp,
                            color = EvmerelComponent.borderDefaultColors.primary
                        )
                        .padding(Dimensions.SMALL_2X)
                        .automationTag(TestTags.ListItem.numberText(testId))
                    // Both branches use h8 and the same modifier; highlighted only switches from
                    // TextTertiary to plain Text.
                    if (highlighted) {
                        Text(
                            modifier = numberModifier,
                            text = it,
                            style = EvmerelTypography.h8
                        )
                    } else {
                        TextTertiary(
                            modifier = numberModifier,
                            text = it,
                            style = EvmerelTypography.h8
                        )
                    }
                }
            }

            // All three conditions must hold. showBadge = true with a null badgeText, or with a
            // size whose badgeSize is null, draws no badge and no spacer.
            if (showBadge && size.badgeSize != null && badgeText != null) {
                // Fixed gap between the title or number and the badge.
                Spacer(modifier = Modifier.width(8.dp))
                // White behind the badge's dark text, so it reads on the installments' grey.
                val badgeColors = listOf(EvmerelComponent.backgroundDefaultColors.primary, EvmerelComponent.backgroundDefaultColors.primary)
                // MEDIUM badges take a no-op onClick. Every other badgeSize falls back to the
                // small badge.
                if (size.badgeSize == BadgeSizes.MEDIUM) {
                    Badges.DefaultBadgeMedium(text = badgeText, selected = false, colors = badgeColors, onClick = {})
                } else {
                    Badges.DefaultBadgeSmall(text = badgeText, selected = false, colors = badgeColors)
                }
            }
            // The weighted spacer pushes the trailing item to the row's end. It is only added when
            // there is a trailing item, so a None row stays compact.
            if (rightItem != RadioRightItem.None) {
                Spacer(modifier = Modifier.weight(1f))
            }

            // Dispatches on the RadioRightItem subtype; each branch draws its own trailing
            // content.
            when (rightItem) {
                is RadioRightItem.CheckIcon -> {
                    // Check icon tinted with the brand accent color, sized LARGE_X.
                    val modifier: Modifier = Modifier.size(Dimensions.LARGE_X)
                    Icon(
                        painter = painterResource(EvmerelIcons.BI_CHECKMARK_MEDIUM.id),
                        contentDescription = "",
                        modifier = modifier,
                        tint = EvmerelComponent.accentBrandColors.primary
                    )
                }

                is RadioRightItem.Chevron -> {
                    // Forward-arrow icon tinted with the primary foreground color, the same size
                    // as the check icon.
                    val modifier: Modifier = Modifier.size(Dimensions.LARGE_X)
                    Icon(
                        painter = painterResource(EvmerelIcons.BI_ARROW_FORWARD.id),
                        contentDescription = "",
                        modifier = modifier,
                        tint = EvmerelComponent.foregroundDefaultColors.primary
                    )
                }

                is RadioRightItem.Checkbox -> {
                    // The checkbox shows the same state as the radio, so checking either one
                    // changes both.
                    EvmerelCheckBox.SimpleCheckBox(
                        size = Dimensions.LARGE_X,
                        checked = select.value
                    ) {
                        // The checkbox sets the state to its reported value instead of flipping
                        // it. It also calls rightItem.onClick rather than the row's onClick, so
                        // the row's callback does not hear checkbox taps.
                        select.value = it
                        rightItem.onClick(it)
                    }
                }

                is RadioRightItem.Button -> {
                    // The caller supplies the whole button content; the row adds nothing around
                    // it.
                    rightItem.buttonContent()
                }

                is RadioRightItem.TextInfo -> {
                    // The icon and text share rightItem.color and are aligned to the top.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The optional icon sits before the text, separated by SMALL_3X.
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
                            style = EvmerelTypography.p14,
                            color = rightItem.color
                        )
                    }
                }

                is RadioRightItem.RadioRightItemPrice -> {
                    // Right-aligned price block: a main amount line, optionally followed by a
                    // total line.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        // Three cases. If installmentCount is 1, totalAmount is shown as plain
                        // text. If the title is exactly "Tek Çekim", monthlyAmount is shown as
                        // given. Otherwise monthlyAmount is formatted into
                        // installment_monthly_amount. In the last two cases, the part matching
                        // installment_monthly_amount_highlighted gets the tertiary color and p12
                        // style. For example, installmentCount 3 with any other title takes the
                        // formatted-resource path.
                        val monthlyAmountText =
                            if (rightItem.installmentCount == 1) {
                                // Wrapped into AnnotatedString so all three branches yield the
                                // same type for Text.
                                AnnotatedString(rightItem.totalAmount)
                            } else if (title == "Tek Çekim") {
                                // getSafe is applied to monthlyAmount before highlighting, here
                                // and in the formatted branch.
                                rightItem.monthlyAmount.getSafe()
                                    .fontAndHighlightColorText(
                                        highlightedText = stringResource(R.string.installment_monthly_amount_highlighted),
                                        highlightedColor = EvmerelComponent.foregroundDefaultColors.tertiary,
                                        highlightedStyle = EvmerelTypography.p12
                                    )
                            } else {
                                stringResource(
                                    R.string.installment_monthly_amount,
                                    rightItem.monthlyAmount.getSafe()
                                ).fontAndHighlightColorText(
                                    highlightedText = stringResource(R.string.installment_monthly_amount_highlighted),
                                    highlightedColor = EvmerelComponent.foregroundDefaultColors.tertiary,
                                    highlightedStyle = EvmerelTypography.p12
                                )
                            }
                        // Both amount lines carry test tags built from testId, so automated tests
                        // can find them per row.
                        Text(
                            text = monthlyAmountText,
                            style = EvmerelTypography.h6,
                            color = EvmerelComponent.foregroundDefaultColors.primary,
                            modifier = Modifier
                                .padding(bottom = Dimensions.SMALL_2X)
                                .automationTag(TestTags.ListItem.monthlyAmount(testId))
                        )
                        // Mirrors the conditions above. The total line appears only in the
                        // formatted multi-installment case, not for a single installment or the
                        // "Tek Çekim" title.
                        if (rightItem.installmentCount != 1 && title != "Tek Çekim") {
                            // The total line is formatted into installment_total_amount and drawn
                            // in tertiary text with p12.
                            TextTertiary(
                                text = stringResource(
                                    R.string.installment_total_amount,
                                    rightItem.totalAmount
                                ),
                                style = EvmerelTypography.p12,
                                modifier = Modifier.automationTag(
                                    TestTags.ListItem.totalAmount(
                                        testId
                                    )
                                )
                            )
                        }
                    }
                }

                else -> {
                    // RadioRightItem.None and any subtype not listed above end up here.
                    Box(contentAlignment = Alignment.TopStart) {

                    }
                }
            }
        }
        // Descriptions are drawn only when the size defines descriptionSize. A size with a null
        // descriptionSize hides all of them, even when a list is passed.
        size.descriptionSize?.let { descriptionSize ->
            descriptions?.let {
                // A row's own paddingValues replaces the default completely. The default indents
                // by LARGE_4X, with a top of MEDIUM for the first row of a LARGE size and SMALL_X
                // for every other row. For example, in a LARGE row the first description gets
                // MEDIUM and the second gets SMALL_X.
                it.forEachIndexed { index, description ->
                    Row(
                        modifier = Modifier.padding(
                            description.paddingValues ?: PaddingValues(
                                start = Dimensions.LARGE_4X,
                                top =
                                    if (size == RadioListSize.LARGE && index == 0)
                                        Dimensions.MEDIUM
                                    else
                                        Dimensions.SMALL_X
                            )
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = description.rowVerticalAlignment
                    ) {
                        // Rows without an icon show only the text, which then starts right at the
                        // row's start padding.
                        description.icon?.let {
                            Icon(
                                painter = painterResource(it.id),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(
                                        top = Dimensions.SMALL_3X,
                                        end = Dimensions.SMALL_2X,
                                        bottom = Dimensions.SMALL_3X
                                    )
                                    .size(Dimensions.MEDIUM),
                                tint = EvmerelComponent.foregroundDefaultColors.primary
                            )
                        }
                        // Every description row uses the size's descriptionSize style.
                        TextPrimary(text = description.text, style = descriptionSize)
                    }
                }
            }
        }
    }
}


/**
 * Preview with a MEDIUM_INFO size, a chevron, an initial selection and a badge.
 */
@Composable
@Preview("RadioListWithDescription", showBackground = true)
private fun RadioListPreview() {
    // Sets the test-mode colors before any composable reads the EvmerelComponent color sets.
    ColorSet.setTestModeColors()
    // icon is null, so the title takes its own start padding.
    RadioList(
        title = "Label",
        size = RadioListSize.MEDIUM_INFO,
        rightItem = RadioRightItem.Chevron,
        selected = true,
        descriptions = ArrayList<DescriptionData>().apply {
            // This row overrides padding with top 0, so it sits directly under the header.
            add(
                DescriptionData(
                    EvmerelIcons.BI_LOCATION_LIGHT,
                    "Uzun adres test deneme 135 istanbul gaziantep 15151 sok no 15156",
                    rowVerticalAlignment = Alignment.Top,
                    paddingValues = PaddingValues(start = Dimensions.LARGE_4X, top = 0.dp)
                )
            )
            // No paddingValues here, so the default LARGE_4X and SMALL_X padding applies.
            add(
                DescriptionData(
                    EvmerelIcons.BI_CLOCK_LIGHT,
                    "Çalışma saatleri: 19.10"
                )
            )
        },
        icon = null,
        showBadge = true,
        badgeText = "Badge",
        onClick = {}
    )
}

/**
 * Shows text info on the right and description rows that all use the default padding.
 */
@Composable
@Preview("RadioListWithDescription", showBackground = true)
private fun RadioListWithDescriptionDefaultPaddingPreview() {
    // Colors are set first, as in the other previews.
    ColorSet.setTestModeColors()
    // The third description has no icon, which shows text-only alignment next to icon rows.
    RadioList(
        title = "Standard Delivery",
        size = RadioListSize.MEDIUM_INFO,
        rightItem = RadioRightItem.TextInfo(
            text = "₺29.99",
            color = EvmerelComponent.foregroundDefaultColors.primary
        ),
        descriptions = listOf(
            DescriptionData(EvmerelIcons.BI_DELIVERY2_LIGHT, "Delivery in 3-5 business days"),
            DescriptionData(EvmerelIcons.BI_CLOCK_LIGHT, "Order before 3 PM"),
            DescriptionData(null, "Track your package online")
        ),
        onClick = {}
    )
}

/**
 * Shows custom padding mixed with a null padding on LARGE_INFO descriptions.
 */
@Composable
@Preview("RadioListWithDescription", showBackground = true)
private fun RadioListWithDescriptionCustomPaddingPreview() {
    // Colors are set first, as in the other previews.
    ColorSet.setTestModeColors()
    // The Column only wraps the single row.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The middle description passes null padding, so it falls back to the default, which here
        // is SMALL_X because it is not the first row. The other two use their own values.
        RadioList(
            title = "Premium Delivery",
            size = RadioListSize.LARGE_INFO,
            rightItem = RadioRightItem.TextInfo(text = "Free", color = EvmerelColors.bnGreen),
            descriptions = listOf(
                DescriptionData(
                    icon = EvmerelIcons.BI_CHECKMARK_MEDIUM,
                    text = "Express shipping",
                    paddingValues = PaddingValues(
                        start = Dimensions.LARGE_5X,
                        top = Dimensions.LARGE,
                        bottom = Dimensions.SMALL_2X
                    )
                ),
                DescriptionData(EvmerelIcons.BI_CHECKMARK_MEDIUM, "Free returns", paddingValues = null),
                DescriptionData(
                    icon = EvmerelIcons.BI_CHECKMARK_MEDIUM,
                    text = "24/7 support",
                    paddingValues = PaddingValues(
                        start = Dimensions.LARGE_6X,
                        top = Dimensions.SMALL_2X
                    )
                )
            ),
            selected = true,
            onClick = {}
        )
    }
}

/**
 * Highlighted SMALL row with no trailing item.
 */
@Composable
@Preview("RadioListForInstallment", showBackground = true)
private fun RadioListForInstallmentPreview() {
    // Colors are set first, as in the other previews.
    ColorSet.setTestModeColors()
    // badgeText is set but showBadge is false, so no badge is drawn. None also means no weighted
    // spacer.
    RadioList(
        title = "Label",
        size = RadioListSize.SMALL,
        rightItem = RadioRightItem.None,
        highlighted = true,
        icon = null,
        showBadge = false,
        badgeText = "Badge",
        onClick = {}
    )
}
