/*
 * Shows size chips in a wrapping, scrollable area and keeps a local copy of the list whose
 * isSelected flags record the current choice. Each tap goes through selectSize, which rewrites
 * that copy and reports the chosen size, or null when it is cleared, through onSizeSelected. On
 * first composition the incoming size is preselected unless a chip is already marked selected.
 */
package com.evmerel.local_components.dropdownpicker.layouts

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.utils.automationTag
import com.evmerel.local_components.dropdownpicker.items.PickerSize
import com.evmerel.local_components.dropdownpicker.items.SizeStockType
import unnamed.FlowRowWithScrollbar

@Composable
fun SizeList(
    pickerSizeList: List<PickerSize>,
    size: PickerSize?,
    onSizeSelected: (PickerSize?) -> Unit,
    testTagSuffix: String = "",
) {
    // Keyed on the list instance, so a new pickerSizeList replaces the local copy and drops any
    // selection made here.
    val localSizeList = remember(pickerSizeList) { mutableStateOf(pickerSizeList) }

    // Toggles the given size: tapping the already selected size clears the selection.
    fun selectSize(pickerSize: PickerSize) {
        // Selection is matched by chip id, not by object equality.
        val selectedSizeId = localSizeList.value.firstOrNull { it.chip.isSelected }?.chip?.id
        if (selectedSizeId == pickerSize.chip.id) {
            localSizeList.value = localSizeList.value.map { it.copy(chip = it.chip.copy(isSelected = false)) }.toMutableList()
            onSizeSelected(null)
        } else {
            localSizeList.value = localSizeList.value.map { it.copy(chip = it.chip.copy(isSelected = it.chip.id == pickerSize.chip.id)) }.toMutableList()
            onSizeSelected(pickerSize.copy(chip = pickerSize.chip.copy(isSelected = true)))
        }
    }

    // Keyed on Unit, so this runs once; later changes to size are not applied.
    LaunchedEffect(Unit) {
        // A chip already selected in the data wins over size, and onSizeSelected is not called.
        if (localSizeList.value.any { it.chip.isSelected }) return@LaunchedEffect
        size?.let { selectSize(it) }
    }

    Box(
        modifier = Modifier.automationTag(TestTags.DropdownPicker.sizeList(testTagSuffix)),
        contentAlignment = Alignment.TopStart,
    ) {
        FlowRowWithScrollbar(localSizeList.value, 200.dp) { item ->
            val pickerSizeIndex = localSizeList.value.indexOf(item)
            Box(
                modifier = Modifier.automationTag(TestTags.DropdownPicker.sizeItem(testTagSuffix, pickerSizeIndex)),
                contentAlignment = Alignment.TopStart,
            ) {
                // In-stock and decreasing-stock sizes share one look, while no-stock sizes stay
                // selectable through the same toggle.
                when (item.sizeStockType) {
                    SizeStockType.STOCK, SizeStockType.STOCK_DECREASE -> {
                        InStockSizeOption(item.chip, "InStock_$pickerSizeIndex") {
                            selectSize(item)
                        }
                    }
                    SizeStockType.NO_STOCK -> {
                        NoStockSizeOption(item.chip, "NoStock_$pickerSizeIndex") {
                            selectSize(item)
                        }
                    }
                }
            }
        }
    }
}
