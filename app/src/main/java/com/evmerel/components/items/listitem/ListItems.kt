package com.evmerel.components.items.listitem

/**
 * The list item group of GlobalComponents (listItem). The list items themselves are the objects
 * beside it (Default, ListItemCheckbox) and the menu, radio and checkbox packages.
 */
object ListItems {
    val default = Default
}
