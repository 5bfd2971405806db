package com.evmerel.components.items.tabview.model

import androidx.compose.runtime.Composable

/** State of one tab: selected, selectable, or not selectable. */
enum class TabItemStatus {
    ACTIVE,
    INACTIVE,
    DISABLE
}

/**
 * One tab of EvmerelTabView: its title, an optional caption under it, its status (changed as the
 * user selects tabs) and the content shown while it is selected.
 */
class TabViewItem(
    val title: String,
    val caption: String? = null,
    var tabItemStatus: TabItemStatus = TabItemStatus.INACTIVE,
    val content: @Composable () -> Unit = {},
)
