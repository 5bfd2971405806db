/*
 * Provides Compose checkboxes: two public list variants and a single box that can also be used
 * alone. LargeCheckBoxList and SmallCheckBoxList differ only in the size they pass to
 * VerticalCheckBoxList. VerticalCheckBoxList renders one CheckBoxState row per item and keeps the
 * checked items in a state map keyed by item id. Each time a box is checked, or a checked box is
 * unchecked, the row reports the map's values through onItemListChange. SimpleCheckBox reduces its
 * many alias parameters to one tag, size, checked flag, error flag and callback, then draws the
 * fill and border around a Material Checkbox.
 */
package com.evmerel.components.items.checkbox

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Radius
import com.evmerel.components.utils.automationTag

/**
 * EvmerelCheckBox
 *
 *###Large Checkbox
 * - [LargeCheckBoxList]
 *
 *
 *##Small Checkbox
 * - [SmallCheckBoxList]
 * - [SimpleCheckBox]
 *
 */
object EvmerelCheckBox {

    /**
     * LargeCheckBoxList
     * @param title - CheckList Title
     * @param isError - CheckList is being Error State
     * @param radioList- Item Lists
     * */

    @Composable
    fun LargeCheckBoxList(
        paddingValues: PaddingValues,
        title: String = "",
        radioList: List<CheckBoxItem>,
        isError: Boolean = false,
        tag: String = "",
        onItemListChange: (List<CheckBoxItem>) -> Unit
    ) {
        // paddingValues becomes the column's padding, and CheckBoxSize.LARGE is the only setting
        // that sets this apart from SmallCheckBoxList.
        VerticalCheckBoxList(
            modifier = Modifier.padding(paddingValues),
            tag = tag,
            title = title,
            checkBoxList = radioList,
            isError = isError,
            checkBoxSize = CheckBoxSize.LARGE,
            onItemListChange = onItemListChange
        )
    }

    /**
     * SmallCheckBoxList
     * @param title - CheckList Title
     * @param isError - CheckList is being Error State
     * @param radioList- Item Lists
     * */

    @Composable
    fun SmallCheckBoxList(
        paddingValues: PaddingValues,
        title: String = "",
        radioList: List<CheckBoxItem>,
        isError: Boolean = false,
        tag: String = "",
        onItemListChange: (List<CheckBoxItem>) -> Unit
    ) {
        // This is the same call as in LargeCheckBoxList, except that it passes CheckBoxSize.SMALL.
        VerticalCheckBoxList(
            modifier = Modifier.padding(paddingValues),
            tag = tag,
            title = title,
            checkBoxList = radioList,
            isError = isError,
            checkBoxSize = CheckBoxSize.SMALL,
            onItemListChange = onItemListChange
        )
    }


    /**Common Function of CheckList */
    @Composable
     internal fun VerticalCheckBoxList(
        modifier: Modifier = Modifier,
        tag: String = "",
        title: String = "",
        checkBoxList: List<CheckBoxItem>,
        isError: Boolean = false,
        checkBoxSize: CheckBoxSize,
        onItemListChange: (List<CheckBoxItem>) -> Unit
    ) {
        // The container gets the tag-derived test tag, and the title and rows are spaced 8.dp
        // apart.
        Column(
            modifier = modifier.automationTag(TestTags.CheckBox.container(tag)),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Keyed on checkBoxList, so a new list passed in (e.g. once loaded or filtered) is shown.
            val checkedList by remember(checkBoxList) {
                // Nothing here writes this state, so the rows change only when a checkBoxList that
                // is not equal to the old one arrives, because remember compares its keys with
                // equals.
                mutableStateOf(
                    checkBoxList
                )
            }
            // This map has no key, so checked ids survive a new checkBoxList. It starts with a
            // placeholder entry at id -1, so an item whose id is -1 would show as checked until
            // another box is checked.
            val selectedList = remember {
                mutableStateMapOf<Int, CheckBoxItem>(-1 to CheckBoxItem(-1, ""))
            }
            // The local error flag resets to isError whenever isError changes, and checking any
            // box clears it until the next change.
            val isListError = remember(key1 = isError) {
                mutableStateOf(isError)
            }
            // A title that is empty or only whitespace is not shown.
            if (!title.isBlank()) {
                Text(
                    text = title,
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.h6
                )
            }
            // Rows share state by id. Two items with the same id check and uncheck together, and
            // the map keeps only the last one checked.
            checkedList.forEach {
                CheckBoxState(
                    tag,
                    checkBoxSize,
                    checked = selectedList.containsKey(it.id),
                    isError = isListError.value,
                    item = it,
                    onChecked = { item ->
                        if (selectedList.containsKey(-1)) {
                            // The placeholder is dropped on the first check so it is never
                            // reported. For example, checking id 3 reports [item 3] rather than
                            // [placeholder, item 3]. It is not added back, so unchecking every box
                            // reports an empty list.
                            selectedList.remove(-1)
                        }
                        selectedList[item.id] = item
                        onItemListChange(selectedList.values.toList())
                        isListError.value = false
                    },
                    onUnchecked = { item ->
                        if (selectedList.containsKey(item.id)) {
                            // The callback fires only if the id was in the map. Unchecking does
                            // not touch the error flag.
                            selectedList.remove(item.id)
                            onItemListChange(selectedList.values.toList())
                        }
                    },
                )
            }
        }
    }


    /**CheckState */
    @Composable
    private fun CheckBoxState(
        tag: String = "",
        size: CheckBoxSize,
        checked: Boolean,
        isError: Boolean,
        item: CheckBoxItem,
        onChecked: (CheckBoxItem) -> Unit,
        onUnchecked: (CheckBoxItem) -> Unit,
    ) {
        // Each row is the box followed by its label, with both centred vertically.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The size enum is turned into its Dp here, and the Boolean from the checkbox is
            // routed to onChecked or onUnchecked with this row's item.
            SimpleCheckBox(
                tag,
                size.size,
                checked = checked,
                isError = isError,
            ) { check ->
                if (check) {
                    onChecked(item)
                } else {
                    onUnchecked(item)
                }
            }
            // While the list is in error, every label turns to the danger colour, not only the
            // labels of unchecked items.
            Text(
                text = item.title,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .automationTag(TestTags.CheckBox.label(tag)),
                color = if (isError) EvmerelComponent.foregroundSystemColors.danger else EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p14
            )
        }
    }

    /**
     * SimpleCheckBox
     * @param isError - Parameter to set the error state
     * @param checked - Parameter to decide CheckBox is checked or Not
     */

    @Composable
    fun SimpleCheckBox(
        tag: String = "",
        size: Dp? = null,
        checked: Boolean? = null,
        isError: Boolean = false,
        // Other names the screens give the same parts.
        sizeDp: Dp? = null, iconSize: Dp? = null, testTag: String? = null, automationTag: String? = null,
        isChecked: Boolean? = null, isSelected: Boolean? = null, selected: Boolean? = null, state: Boolean? = null,
        checkedInitial: Boolean? = null,
        onCheckedChange: ((Boolean) -> Unit)? = null, onCheckChanged: ((Boolean) -> Unit)? = null,
        onClicked: ((Boolean) -> Unit)? = null, onClick: ((Boolean) -> Unit)? = null,
        checkedChanged: ((Boolean) -> Unit)? = null,
        checkedChange: ((Boolean) -> Unit)? = null
    ) {
        // The tag comes from testTag first, then automationTag, then tag.
        val tag = testTag ?: automationTag ?: tag
        // If none of the three size parameters is given, the size falls back to
        // Dimensions.LARGE_X.
        val size = size ?: sizeDp ?: iconSize ?: Dimensions.LARGE_X
        // Beside `checked`, the register screen passes its error state as isChecked.
        val isError = isError || (checked != null && isChecked == true)
        // isChecked counts as the checked value only when checked is null. For example, checked =
        // false and isChecked = true give an unchecked box in error, while checked = null and
        // isChecked = true give a checked box with no error. If none of the aliases is set, the
        // box is unchecked.
        val checked = checked ?: isChecked ?: isSelected ?: selected ?: state ?: checkedInitial ?: false
        // The first non-null callback wins. With none set, a no-op is passed, so the box stays
        // clickable but changes nothing.
        val checkedChange = onCheckedChange ?: onCheckChanged ?: onClicked ?: onClick ?: checkedChanged ?: checkedChange ?: {}

        // A checked box fills with the input colour and is tagged "active". Otherwise it fills
        // with the inverse colour and is tagged "passive".
        val drawModifier = if (checked) Modifier
            .automationTag(TestTags.CheckBox.box(tag, "active"))
            .drawBehind {
                drawRect(
                    color = EvmerelComponent.foregroundInputColors.primary
                )
            } else
            Modifier
                .automationTag(TestTags.CheckBox.box(tag, "passive"))
                .drawBehind {
                    drawRect(
                        color = EvmerelComponent.foregroundInverseColors.primary
                    )
                }


        // The checked colour is tested first, so a checked box never shows the error border. The
        // danger border appears only on unchecked boxes. The border is 1.dp with XSMALL rounded
        // corners, and the size comes last in the chain.
        val border =
            Modifier
                .then(drawModifier)
                .border(
                    width = 1.dp,
                    color = if (checked) EvmerelComponent.foregroundInputColors.primary else if (isError) EvmerelComponent.borderSystemColors.danger else EvmerelComponent.borderInputColors.default,
                    shape = RoundedCornerShape(Radius.XSMALL)
                )
                .size(size)

        // The unchecked colour matches the passive fill, so an unchecked box shows only its border
        // against the fill.
        Checkbox(
            checked = checked,
            onCheckedChange = checkedChange,
            modifier = border,
            colors = CheckboxDefaults.colors(
                checkedColor = EvmerelComponent.foregroundInputColors.primary,
                uncheckedColor = EvmerelComponent.foregroundInverseColors.primary
            )
        )

    }

}
