package com.evmerel.components.items.tabview

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.evmerel.components.items.tabview.model.TabViewItem

// Tab click and selection helpers of the tab view:
// they update the selected index and the list of tab selections.
data object EvmerelTabView {
    /**
     * onSelect runs before either state is written, so the callback still reads the previous index
     * and selection list.
     */
    private fun onTabSelected(
        items: List<TabViewItem>,
        onSelect: (Int) -> Unit,
        itemIndex: Int,
        itemSelectionList: MutableState<List<TabViewItem>>,
        selectedIndex: MutableIntState,
        item: TabViewItem
    ) {
        onSelect(itemIndex)
        selectedIndex.setSelectedIndex(itemIndex)
        itemSelectionList.setSelectionList(newTabViewItemSelectionList(items, item))
    }

    /**
     * Unlike onTabSelected, the selection list is replaced before onSelect, so the callback sees
     * the new list but still the old selected index.
     */
    private fun onTabSelectedFromList(
        items: List<TabViewItem>,
        onSelect: (Int) -> Unit,
        itemIndex: Int,
        itemSelectionList: MutableState<List<TabViewItem>>,
        selectedIndex: MutableIntState,
        item: TabViewItem
    ) {
        itemSelectionList.setSelectionList(newTabViewItemSelectionList(items, item))
        onSelect(itemIndex)
        selectedIndex.setSelectedIndex(itemIndex)
    }

    private fun MutableIntState.getSelectedIndex(): Int {
        return this.intValue
    }

    /**
     * Writing intValue stores the Int without boxing.
     */
    private fun MutableIntState.setSelectedIndex(value: Int) {
        this.intValue = value
    }

    private fun MutableState<List<TabViewItem>>.getSelectionList(): List<TabViewItem> {
        return this.value
    }

    private fun MutableState<List<TabViewItem>>.setSelectionList(value: List<TabViewItem>) {
        this.value = value
    }

}
