package com.evmerel.components.items.listitem.default_

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.text.TextTertiary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.fontAndHighlightColorText
import com.evmerel.components.utils.getSafe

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
    onClick: () -> Unit
) {
    // The state is seeded once from initialStatus because remember has no key, so a later
    // rightItem or a changed initialStatus does not reset it. Any item other than Checkbox starts
    // it as false.
    val isChecked = remember {
        mutableStateOf((rightItem as? CompactRightItem.Checkbox)?.initialStatus ?: false)
    }
    val modifier = Modifier
        .automationTag(TestTags.ListItem.container(testTag))
        .fillMaxWidth()
    // A tap anywhere on the row flips the checkbox state before onClick runs. Only the checkbox's
    // own callback passes the new value to rightItem.onClick.
    Row(
        modifier = modifier
            .clickable(onClick = {
                if (rightItem is CompactRightItem.Checkbox)
                    isChecked.let { it.value = !it.value }
                onClick()
            })
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(vertical = Dimensions.SMALL),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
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
                // An emphasized title uses h5, otherwise p16, while the label beside it stays p16.
                TextPrimary(
                    title,
                    style = if (isTitleEmphasized) EvmerelTypography.h5 else EvmerelTypography.p16
                )
                // The click area is always attached, so with a null onTrailingClick a tap on this
                // icon does nothing.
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
                if (label != null) {
                    TextTertiary(
                        label,
                        modifier = Modifier.padding(start = Dimensions.SMALL_2X),
                        style = EvmerelTypography.p16
                    )
                }
            }
            if (description != null) {
                TextTertiary(
                    text = description,
                    modifier = Modifier.padding(top = Dimensions.SMALL_2X),
                    style = EvmerelTypography.p12
                )
            }
        }

        // Without a right item no spacer is added, so the texts keep only their own width at the
        // start of the row.
        if (rightItem != CompactRightItem.None)
            Spacer(Modifier.weight(1f))// to fill empty space between right item and contents, the right item should be near the end of the screen

        if (rightItem is CompactRightItem.TextInfo) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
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
            Icon(
                painterResource(EvmerelIcons.BI_CHECKMARK_MEDIUM.id),
                contentDescription = "",
                Modifier.size(Dimensions.LARGE_X),
                tint = EvmerelComponent.accentBrandColors.primary
            )
        } else if (rightItem is CompactRightItem.CompactRightItemPrice) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // Only an installmentCount of exactly 1 shows the plain total. Any other value,
                // including 0, shows the monthly amount with the highlighted suffix.
                Text(
                    modifier = Modifier.padding(bottom = Dimensions.SMALL_2X),
                    text = if (rightItem.installmentCount == 1) AnnotatedString(rightItem.totalAmount)
                    else fontAndHighlightColorText(
                        text = stringResource(
                            id = R.string.installment_monthly_amount,
                            getSafe(rightItem.monthlyAmount)
                        ),
                        subText = stringResource(R.string.installment_monthly_amount_highlighted),
                        highlightColor = EvmerelComponent.foregroundDefaultColors.tertiary,
                        subTextFont = EvmerelTypography.p12
                    ),
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.h6
                )
                // The total line uses the same test as above, so it appears exactly when the
                // monthly amount is shown. For example, with 3 installments both lines show, and
                // with 1 only the total shows.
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
            Icon(
                painter = painterResource(EvmerelIcons.BI_ARROW_FORWARD.id),
                contentDescription = "",
                modifier = Modifier.size(Dimensions.LARGE_X),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
        } else if (rightItem is CompactRightItem.Checkbox) {
            // The checkbox writes the shared state first so that later row taps toggle from the
            // value the user just set.
            EvmerelCheckBox.SimpleCheckBox(size = Dimensions.LARGE_X, isSelected = isChecked.value) {
                isChecked.value = it
                rightItem.onClick(it)
            }
        } else if (rightItem is CompactRightItem.Button) {
            // The caller's composable is placed as is, with no size or padding added here.
            rightItem.buttonContent.invoke()
        } else {
            // This branch covers None and any item type not matched above, and it draws nothing.
            Box(contentAlignment = Alignment.TopStart) {
//                empty box
            }
        }
    }
}
