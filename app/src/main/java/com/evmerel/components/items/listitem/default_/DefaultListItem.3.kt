package com.evmerel.components.items.listitem.default_

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.colors.sets.ColorSet

// Checked-state and click helpers used by DefaultChevron's checkbox and row clicks.
private fun isChecked(stateX: MutableState<Boolean>) = stateX.value
private fun setChecked(stateX: MutableState<Boolean>, value: Boolean) {
    stateX.value = value
}
/**
 * Sets the state before calling the item's own onClick, so the callback fires after the box
 * already holds the new value. Throws ClassCastException if compactRightItem is not a
 * CompactRightItem.Checkbox, so only a checkbox may be wired to this.
 */
private fun onCheckboxChangeA(compactRightItem: CompactRightItem, stateX: MutableState<Boolean>, it: Boolean) {
    setChecked(stateX, it)
    (compactRightItem as CompactRightItem.Checkbox).onClick.invoke(it)
}
/**
 * A row tap flips the stored value only for a checkbox item, while onClick runs for every kind.
 * The checkbox's own onClick is not called here, so only the row callback hears about a toggle
 * made this way.
 */
private fun onRowClickA(compactRightItem: CompactRightItem, onClick: () -> Unit, stateX: MutableState<Boolean>) {
    if (compactRightItem is CompactRightItem.Checkbox) {
        setChecked(stateX, !isChecked(stateX))
    }
    onClick.invoke()
}
/**
 * Same contract as onCheckboxChangeA: state first, then the cast and callback, which throws for
 * any non-checkbox item.
 */
private fun onCheckboxChangeB(compactRightItem: CompactRightItem, stateX: MutableState<Boolean>, it: Boolean) {
    setChecked(stateX, it)
    (compactRightItem as CompactRightItem.Checkbox).onClick.invoke(it)
}
/**
 * Reads and writes the same MutableState value as isChecked and setChecked, so the two pairs can
 * be mixed on one state.
 */
private fun isChecked2(stateX: MutableState<Boolean>) = stateX.value
private fun setChecked2(stateX: MutableState<Boolean>, value: Boolean) {
    stateX.value = value
}
/**
 * Same behaviour as onRowClickA.
 */
private fun onRowClickB(compactRightItem: CompactRightItem, onClick: () -> Unit, stateX: MutableState<Boolean>) {
    if (compactRightItem is CompactRightItem.Checkbox) {
        setChecked2(stateX, !isChecked2(stateX))
    }
    onClick.invoke()
}
/**
 * Same behaviour as onRowClickA.
 */
private fun onRowClickC(compactRightItem: CompactRightItem, onClick: () -> Unit, stateX: MutableState<Boolean>) {
    if (compactRightItem is CompactRightItem.Checkbox) {
        setChecked(stateX, !isChecked(stateX))
    }
    onClick.invoke()
}
/**
 * Same order as onCheckboxChangeA: state first, then the cast, which throws for a non-checkbox
 * item.
 */
private fun onCheckboxChangeC(compactRightItem: CompactRightItem, stateX: MutableState<Boolean>, it: Boolean) {
    setChecked2(stateX, it)
    (compactRightItem as CompactRightItem.Checkbox).onClick.invoke(it)
}
/**
 * Same behaviour as onRowClickA.
 */
private fun onRowClickD(compactRightItem: CompactRightItem, onClick: () -> Unit, stateX: MutableState<Boolean>) {
    if (compactRightItem is CompactRightItem.Checkbox) {
        setChecked2(stateX, !isChecked2(stateX))
    }
    onClick.invoke()
}
/**
 * Same order as onCheckboxChangeA: state first, then the cast, which throws for a non-checkbox
 * item.
 */
private fun onCheckboxChangeD(compactRightItem: CompactRightItem, stateX: MutableState<Boolean>, it: Boolean) {
    setChecked2(stateX, it)
    (compactRightItem as CompactRightItem.Checkbox).onClick.invoke(it)
}

@Preview
@Composable
private fun DefaultChevronPreview() {
    // Runs before the Column so the color set is in place when the items below compose.
    ColorSet.setEvmerelColors()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DefaultChevron(
            title = "Cinsiyet",
            description = "Paragraph",
            icon = EvmerelIcons.BI_GIFT_BOLD,
            iconCircleSize = 3.5f,
            iconHorizontalSize = 15,
            addDivider = true,
            leadingContent = true,
            shouldDisableAll = false,
            onClick = {}
        )

        // Padding on a zero-size Spacer applies on every side, giving a 32dp gap between items (16
        // top plus 16 bottom).
        Spacer(modifier = Modifier.padding(16.dp))

        // Identical to the item above except leadingContent = false, so the two can be compared.
        DefaultChevron(
            title = "Cinsiyet",
            description = "Paragraph",
            icon = EvmerelIcons.BI_GIFT_BOLD,
            iconCircleSize = 3.5f,
            iconHorizontalSize = 15,
            addDivider = true,
            leadingContent = false,
            shouldDisableAll = false,
            onClick = {}
        )

        Spacer(modifier = Modifier.padding(16.dp))

        DefaultBasic(
            title = "Cinsiyet",
            primaryIcon = EvmerelIcons.BI_INFO_LIGHT,
            secondaryIcon = EvmerelIcons.BI_INFO_LIGHT,
        ) {
        }

        Spacer(modifier = Modifier.padding(16.dp))

        // Same item as above with shouldDisableAll = true, for side-by-side comparison with the
        // enabled one.
        DefaultBasic(
            title = "Cinsiyet",
            shouldDisableAll = true,
            primaryIcon = EvmerelIcons.BI_INFO_LIGHT,
            secondaryIcon = EvmerelIcons.BI_INFO_LIGHT,
        ) {
        }

        Spacer(modifier = Modifier.padding(16.dp))

        DefaultCompact(
            title = "Label",
            labelValue = "P1, P2, Px",
            hour = "01",
            primaryIcon = EvmerelIcons.BI_STAR_FULL,
            secondaryIcon = EvmerelIcons.BI_INFO_MEDIUM,
            compactRightItem = CompactRightItem.Button(
                divider = {
                }
            ),
            info = { }
        )

        Spacer(modifier = Modifier.padding(16.dp))

        DefaultCompact(
            title = "Label",
            labelValue = "P1, P2, Px",
            hour = "01",
            primaryIcon = EvmerelIcons.BI_STAR_FULL,
            secondaryIcon = EvmerelIcons.BI_INFO_MEDIUM,
            compactRightItem = CompactRightItem.Checkbox(
                checked = false,
                onClick = {

                }
            ),
            info = { }
        )

        Spacer(modifier = Modifier.padding(16.dp))

        DefaultCompact(
            title = "Label",
            labelValue = "P1, P2, Px",
            hour = "01",
            primaryIcon = EvmerelIcons.BI_STAR_FULL,
            secondaryIcon = EvmerelIcons.BI_INFO_MEDIUM,
            compactRightItem = CompactRightItem.TextInfo(
                icon = EvmerelIcons.BI_QUESTION_LIGHT,
                text = "Text Information",
                color = EvmerelComponent.foregroundSystemColors.success
            ),
            info = { }
        )

        Spacer(modifier = Modifier.padding(16.dp))

        DefaultCompact(
            title = "Label",
            labelValue = "P1, P2, Px",
            hour = "01",
            primaryIcon = EvmerelIcons.BI_STAR_FULL,
            secondaryIcon = EvmerelIcons.BI_INFO_MEDIUM,
            compactRightItem = CompactRightItem.CheckIcon,
            info = { }
        )

        Spacer(modifier = Modifier.padding(16.dp))

        DefaultCompact(
            title = "Label",
            labelValue = "P1, P2, Px",
            hour = "01",
            primaryIcon = EvmerelIcons.BI_STAR_FULL,
            secondaryIcon = EvmerelIcons.BI_INFO_MEDIUM,
            compactRightItem = CompactRightItem.CompactRightItemPrice(
                price = "206,80 TL",
                discountedPrice = "1.240,90 TL"
            ),
            info = { }
        )

        Spacer(modifier = Modifier.padding(16.dp))

        // Same price item as above with maxLines = 3, for comparison.
        DefaultCompact(
            title = "Label",
            labelValue = "P1, P2, Px",
            hour = "01",
            primaryIcon = EvmerelIcons.BI_STAR_FULL,
            secondaryIcon = EvmerelIcons.BI_INFO_MEDIUM,
            compactRightItem = CompactRightItem.CompactRightItemPrice(
                price = "206,80 TL",
                discountedPrice = "1.240,90 TL",
                maxLines = 3
            ),
            info = { }
        )

        Spacer(modifier = Modifier.padding(16.dp))

        DefaultCompact(
            title = "Label",
            labelValue = "P1, P2, Px",
            hour = "01",
            primaryIcon = EvmerelIcons.BI_STAR_FULL,
            secondaryIcon = EvmerelIcons.BI_INFO_MEDIUM,
            shouldDisableAll = true,
            compactRightItem = CompactRightItem.Chevron,
            info = { }
        )
    }
}
