/*
 * Three composable list rows that pair a checkbox with text and optional extras, plus a preview
 * that shows one of each. Each row keeps a local checked state seeded from `checked` and rebuilt
 * whenever that argument changes, so a new value from the caller replaces any local toggle. A tap
 * on the row or on the checkbox flips that local state and reports the new value through onClick.
 * The rows differ only in layout: one line with optional sub text and icon, a title above a
 * description, or one line with an optional trailing arrow. Each row tags its container for
 * automation using testTag.
 */
package com.evmerel.components.items.listitem.checkbox

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.text.TextTertiary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

@Composable
fun CheckboxDefault(
    text: String,
    subText: String? = null,
    checked: Boolean = false,
    icon: EvmerelIcons? = null,
    testTag: String = "",
    onClick: (Boolean) -> Unit,
) {
    // Keyed on checked, so the state is recreated only when the caller passes a different value.
    // For example, with checked=false a tap makes the local value true, and if the parent keeps
    // passing false the key is unchanged and the box stays ticked.
    val state = remember(checked) { mutableStateOf(checked) }
    val modifier = Modifier.automationTag(TestTags.ListItem.container(testTag))
     // The row click reports !state.value before flipping it, so the callback gets the value the
     // box is about to show. For example, state false calls onClick(true) and then the state
     // becomes true.
     Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClick = {
                    onClick(!state.value)
                    state.value = !state.value
                }
            )
            .background(
                color = EvmerelComponent.backgroundDefaultColors.primary
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox's own change handler stores the value first and then reports it, so both
        // tap paths leave the state and the callback in agreement.
        EvmerelCheckBox.SimpleCheckBox(
            size = Dimensions.LARGE_X,
            checked = state.value,
            checkedChange = {value->
                state.value = value
                onClick(value)

            }
        )
         TextPrimary(
             text = text,
             modifier = Modifier.padding(start = Dimensions.SMALL),
             style = EvmerelTypography.p16
         )

        // Rendered only when subText is non-null. An empty string still adds a padded element.
        subText?.let {
            TextTertiary(
                text = it, modifier = Modifier.padding(start = Dimensions.SMALL_2X),
                style = EvmerelTypography.p16
            )
        }
        // The icon is drawn from the resource id of the given entry, with an empty content
        // description, at LARGE size and tinted with the primary foreground color.
        icon?.let {
            Icon(
                painter = painterResource(id = it.id),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = Dimensions.SMALL_2X)
                    .size(size = Dimensions.LARGE),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
        }
    }
}

@Composable
fun CheckboxWithParagraph(
    title: String,
    description: String,
    checked: Boolean = false,
    highlighted: Boolean = false,
    testTag: String = "",
    onClick: (Boolean) -> Unit,
) {
    // Same keyed local state as in CheckboxDefault, with the same behaviour when the caller keeps
    // or changes checked.
    val state = remember(checked) { mutableStateOf(checked) }
    val modifier = Modifier.automationTag(TestTags.ListItem.container(testTag))

    // This row has no fillMaxWidth, so it wraps its content. Background comes before padding in
    // the chain, so the highlight color also fills the MEDIUM padding around the content.
    Row(
        modifier = modifier
            .clickable(
                onClick = {
                    onClick(!state.value)
                    state.value = !state.value
                }
            )
            .background(
                color = if (highlighted) EvmerelComponent.backgroundDefaultColors.secondary
                else EvmerelComponent.backgroundDefaultColors.primary
            )
            .padding(all = Dimensions.MEDIUM),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The row aligns children to the top, so the box lines up with the title rather than
        // centring on the two text lines.
        EvmerelCheckBox.SimpleCheckBox(
            size = Dimensions.LARGE_X,
            checked = state.value,
            checkedChange = {value->
                state.value=value
                onClick(value)

            }
        )

        // Stacks the title above the description to the right of the box. The description is
        // offset downward by SMALL_2X.
        Column(
            modifier = Modifier.padding(start = Dimensions.SMALL),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextPrimary(
                text = title,
                style = EvmerelTypography.h5
            )

            TextPrimary(
                text = description, modifier = Modifier.padding(top = Dimensions.SMALL_2X),
                style = EvmerelTypography.p16
            )
        }
    }
}

@Composable
fun CheckboxChevron(
    text: String,
    subText: String? = null,
    showArrow: Boolean = false,
    checked: Boolean = false,
    highlighted: Boolean = false,
    icon: EvmerelIcons? = null,
    testTag: String = "",
    onClick: (Boolean) -> Unit,
) {
    // Same keyed state as the other rows, so a changed checked argument discards a local toggle.
    val state = remember(checked) { mutableStateOf(checked) }
    val modifier = Modifier.automationTag(TestTags.ListItem.container(testTag))
    // Fills the width, which gives the Spacer in the arrow branch room to push the arrow to the
    // end. The highlighted flag switches the background from primary to secondary.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClick = {
                    onClick(!state.value)
                    state.value = !state.value
                }
            )
            .background(
                color = if (highlighted) EvmerelComponent.backgroundDefaultColors.secondary
                else EvmerelComponent.backgroundDefaultColors.primary
            )
            .padding(Dimensions.SMALL),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        EvmerelCheckBox.SimpleCheckBox(
            size = Dimensions.LARGE_X,
            checked = state.value,
            checkedChange = {value->
                state.value = value
                onClick(value)

            }
        )

         TextPrimary(
             text = text, modifier = Modifier.padding(start = Dimensions.SMALL),
             style = EvmerelTypography.p16
         )

        subText?.let {
            TextTertiary(
                text = it,
                modifier = Modifier.padding(start = Dimensions.SMALL_2X),
                style = EvmerelTypography.p16
            )
        }
        icon?.let {
            Icon(
                painter = painterResource(id = it.id),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = Dimensions.SMALL_2X)
                    .size(size = Dimensions.LARGE),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
        }

        // The arrow is only added when showArrow is true. Otherwise the row ends right after the
        // text or icon.
        if (showArrow) {
            // A weight of 1f takes all width left over after the other children, so the arrow sits
            // at the trailing edge.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_ARROW_FORWARD.id),
                contentDescription = "",
                modifier = Modifier.size(size = Dimensions.MEDIUM),
                tint = EvmerelComponent.foregroundDefaultColors.primary,
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun CheckboxListItemPreview() {
    // Runs before the column is composed, so the color calls made by the rows come after it.
    ColorSet.setEvmerelColors()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The preview passes no-op callbacks, so taps only change each row's local state.
        CheckboxDefault(
            text = "Label",
            subText = "01",
            checked = false,
            icon = EvmerelIcons.BI_QUESTION_LIGHT,
            onClick = {}
        )

        // Padding of 16.dp on every side of an empty Spacer yields a 32dp by 32dp box, giving a
        // 32dp vertical gap.
        Spacer(modifier = Modifier.padding(16.dp))

        CheckboxWithParagraph(
            title = "Label",
            description = "Paragraph",
            checked = false,
            highlighted = false,
            onClick = {},
        )
        Spacer(modifier = Modifier.padding(16.dp))

        // showArrow is true here, so the preview shows the trailing arrow after the sub text and
        // icon.
        CheckboxChevron(
            text = "Label",
            subText = "01",
            showArrow = true,
            checked = false,
            highlighted = false,
            icon = EvmerelIcons.BI_QUESTION_LIGHT,
            onClick = {},
        )
    }
}
