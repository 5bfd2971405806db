package com.evmerel.components.items.select

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** One option of a Select: id, the text shown, and an optional tag. */
data class SelectData(val id: String = "", val text: String, val tag: String? = null)

/** What a Select's box shows: nothing chosen, the open list, or the chosen text. */
sealed class DropdownState {
    open val text: String? = null
    open val optionalText: String? = null

    data object Default : DropdownState()

    data object Passive : DropdownState()

    /** The list is open; text is what is chosen so far. */
    data class Active(override val text: String? = null, override val optionalText: String? = null) : DropdownState()

    /** A choice is made; optionalText is shown after it in the danger colour. */
    data class Selected(override val text: String, override val optionalText: String? = null) : DropdownState() {
        val value: String get() = text
    }
}

/** How wide a Select is: as wide as its parent, as its content, or a fixed width. */
sealed class SelectWidth(open val width: Dp?) {
    data object MatchParent : SelectWidth(null)
    data object WrapContent : SelectWidth(null)
    data class Fixed(override val width: Dp) : SelectWidth(width)
}

/** Select sizes: inner padding and the default width. */
enum class SelectSize(val horizontal: Dp, val vertical: Dp, val width: SelectWidth) {
    SMALL(12.dp, 8.dp, SelectWidth.MatchParent),
    MEDIUM(12.dp, 12.dp, SelectWidth.MatchParent),
    LARGE(16.dp, 16.dp, SelectWidth.MatchParent),
}

/** The drawer a Select opens: plain list, with a header, with a search box, or both. */
enum class DrawerLayoutType {
    DEFAULT,
    HEADER,
    SEARCH,
    SEARCH_HEADER
}
