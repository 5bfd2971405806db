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
    title: String? = null,
    val caption: String? = null,
    tabItemStatus: TabItemStatus? = null,
    content: (@Composable () -> Unit)? = null,
    // Other names the screens give the same parts.
    text: String? = null, status: TabItemStatus? = null,
    onTabItemTouched: (@Composable () -> Unit)? = null, tabAction: (@Composable () -> Unit)? = null,
    screen: (@Composable () -> Unit)? = null, tabView: (@Composable () -> Unit)? = null,
) {
    val title: String = title ?: text.orEmpty()
    var tabItemStatus: TabItemStatus = tabItemStatus ?: status ?: TabItemStatus.INACTIVE
    val content: @Composable () -> Unit = content ?: onTabItemTouched ?: tabAction ?: screen ?: tabView ?: {}
}
