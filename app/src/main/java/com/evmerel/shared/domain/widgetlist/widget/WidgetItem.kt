/*
 * Sealed base for widget items, so every subclass must be declared in this package and module.
 */
package com.evmerel.shared.domain.widgetlist.widget

/**
 * Every item starts with a mutable redirectType of RedirectType.None until it is set.
 */
sealed class WidgetItem(
    var redirectType: RedirectType = RedirectType.None

)
