package com.evmerel.components.items.tab

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography

/** State of one tab: selected, selectable, or not selectable. */
enum class TabItemStatus {
    ACTIVE,
    INACTIVE,
    DISABLE
}

/** Tab sizes: the title and caption styles (paddings follow the size in Tab). */
enum class TabDimensions(val titleStyle: TextStyle, val captionStyle: TextStyle) {
    SMALL(EvmerelTypography.h7, EvmerelTypography.p10),
    MEDIUM(EvmerelTypography.h7, EvmerelTypography.p12),
    LARGE(EvmerelTypography.h6, EvmerelTypography.p12),
    XLARGE(EvmerelTypography.h5, EvmerelTypography.p14),
}

/**
 * One tab of Tab: id, title with optional caption and icons, status (changed as tabs are
 * selected), size, and the content shown while it is selected.
 */
data class TabItem(
    val id: Int,
    val title: String,
    val caption: String? = null,
    val startIcon: EvmerelIcons? = null,
    val endIcons: EvmerelIcons? = null,
    var tabItemStatus: TabItemStatus = TabItemStatus.INACTIVE,
    val dimensions: TabDimensions = TabDimensions.SMALL,
    val content: @Composable () -> Unit = {},
) {
    /** A tab given by its label and size. */
    constructor(id: Int, label: String, tabDimension: TabDimensions, content: @Composable () -> Unit) :
        this(id = id, title = label, dimensions = tabDimension, content = content)
}
