package com.evmerel.components.items.tooltip

/** Where a tooltip popup sits against its anchor. */
enum class TooltipAlignment {
    TopCenter,
}
