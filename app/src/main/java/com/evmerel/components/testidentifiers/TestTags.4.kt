package com.evmerel.components.testidentifiers

/**
 * Shared tag strings, so the views and the tests that look them up match. Each nested object keeps
 * its own private PREFIX, so names that repeat across components stay distinct, e.g.
 * "filter-container" and "gallery-container".
 */
object TestTags {

    object DropdownPicker {
        private const val PREFIX = "dropdown-picker"

        const val CONTAINER = "$PREFIX-container"
        const val BUTTON = "$PREFIX-button"
        const val IMAGE = "$PREFIX-image"
        const val TITLE = "$PREFIX-title"
        const val CLOSE = "$PREFIX-close"
        const val WARNING = "$PREFIX-warning"
        const val SIZE_LIST = "$PREFIX-size-list"
        const val SIZE_ITEM = "$PREFIX-size-item"
        const val DIVIDER = "$PREFIX-divider"

        /**
         * An empty area falls back to the plain tag. A non-empty area is passed as the state part.
         */
        fun container(suffix: String = "", area: String = ""): String =
            if (area.isEmpty()) buildTag(CONTAINER, suffix)
            else buildTagWithState(CONTAINER, suffix, area)

        fun button(suffix: String = ""): String = buildTag(BUTTON, suffix)

        fun image(suffix: String = ""): String = buildTag(IMAGE, suffix)

        fun title(suffix: String = ""): String = buildTag(TITLE, suffix)

        fun close(suffix: String = ""): String = buildTag(CLOSE, suffix)

        fun warning(suffix: String = ""): String = buildTag(WARNING, suffix)

        fun sizeList(suffix: String = ""): String = buildTag(SIZE_LIST, suffix)

        /**
         * The suffix has a default but index does not, so a caller that leaves out the suffix must
         * name the argument, as in sizeItem(index = 2).
         */
        fun sizeItem(suffix: String = "", index: Int): String =
            buildTagWithIndex(SIZE_ITEM, suffix, index)

        fun divider(suffix: String = ""): String = buildTag(DIVIDER, suffix)
    }

    object Evaluation {
        private const val PREFIX = "evaluation"

        const val SCREEN = "$PREFIX-screen"
        const val CONTAINER = "$PREFIX-container"
        const val BUTTON = "$PREFIX-button"
        const val IMAGE = "$PREFIX-image"
        const val CARD = "$PREFIX-card"
        const val CUSTOMER = "$PREFIX-customer"
        const val RATING = "$PREFIX-rating"
        const val COMMENT = "$PREFIX-comment"
        const val SUGGESTION = "$PREFIX-suggestion"
        const val SUMMARY = "$PREFIX-summary"
        const val COLLAPSIBLE = "$PREFIX-collapsible"
        const val VOTE = "$PREFIX-vote"
        const val REPORT = "$PREFIX-report"

        fun screen(suffix: String = ""): String = buildTag(SCREEN, suffix)

        fun container(suffix: String = ""): String = buildTag(CONTAINER, suffix)

        fun button(suffix: String = ""): String = buildTag(BUTTON, suffix)

        /**
         * The check is on null, not on zero, so index 0 still produces an indexed tag.
         */
        fun image(suffix: String = "", index: Int? = null): String =
            if (index == null) buildTag(IMAGE, suffix) else buildTagWithIndex(IMAGE, suffix, index)

        fun card(suffix: String = "", index: Int): String =
            buildTagWithIndex(CARD, suffix, index)

        fun customer(suffix: String = ""): String = buildTag(CUSTOMER, suffix)

        fun rating(suffix: String = ""): String = buildTag(RATING, suffix)

        fun comment(suffix: String = ""): String = buildTag(COMMENT, suffix)

        fun suggestion(suffix: String = ""): String = buildTag(SUGGESTION, suffix)

        fun summary(suffix: String = ""): String = buildTag(SUMMARY, suffix)

        fun collapsible(suffix: String = ""): String = buildTag(COLLAPSIBLE, suffix)

        fun vote(suffix: String = ""): String = buildTag(VOTE, suffix)

        fun report(suffix: String = ""): String = buildTag(REPORT, suffix)
    }

    object FavoriteButton {
        private const val PREFIX = "favorite-button"

        const val BUTTON = "$PREFIX-button"

        /**
         * There is no stateless variant, so every favorite button tag carries its state.
         */
        fun button(suffix: String = "", state: String): String =
            buildTagWithState(BUTTON, suffix, state)
    }

    object Filter {
        private const val PREFIX = "filter"

        /**
         * PREFIX already reads "filter", so this value is "filter-filter-button".
         */
        const val FILTER_BUTTON = "$PREFIX-filter-button"
        const val SORT_BUTTON = "$PREFIX-sort-button"
        const val CONTAINER = "$PREFIX-container"
        const val DRAWER = "$PREFIX-drawer"
        const val CHOICE_ROW = "$PREFIX-choice-row"
        const val SORT_ROW = "$PREFIX-sort-row"
        const val QUICK_ITEM = "$PREFIX-quick-item"
        const val SELECTED_QUICK = "$PREFIX-selected-quick"

        fun filterButton(suffix: String = ""): String = buildTag(FILTER_BUTTON, suffix)

        fun sortButton(suffix: String = ""): String = buildTag(SORT_BUTTON, suffix)

        fun container(suffix: String = ""): String = buildTag(CONTAINER, suffix)

        fun drawer(suffix: String = ""): String = buildTag(DRAWER, suffix)

        /**
         * A null index gives the bare row tag. Any number, including 0, adds an index.
         */
        fun choiceRow(suffix: String = "", index: Int? = null): String =
            if (index == null) buildTag(CHOICE_ROW, suffix)
            else buildTagWithIndex(CHOICE_ROW, suffix, index)

        // The selection state is appended only when it is known.
        fun sortRow(suffix: String = "", index: Int, isSelected: Boolean? = null): String =
            if (isSelected == null) buildTagWithIndex(SORT_ROW, suffix, index)
            else buildTagWithParts(SORT_ROW, suffix, index.toString(), if (isSelected) "selected" else "unselected")

        fun quickItem(suffix: String = "", index: Int): String =
            buildTagWithIndex(QUICK_ITEM, suffix, index)

        fun selectedQuick(suffix: String = ""): String =
            buildTag(SELECTED_QUICK, suffix)
    }

    object FilterChips {
        private const val PREFIX = "filter-chip"

        const val CONTAINER = "$PREFIX-container"
        const val REMOVE = "$PREFIX-remove"

        fun container(suffix: String = ""): String = buildTag(CONTAINER, suffix)

        fun remove(suffix: String = ""): String = buildTag(REMOVE, suffix)
    }

    object Gallery {
        private const val PREFIX = "gallery"

        const val CONTAINER = "$PREFIX-container"
        const val SLIDER = "$PREFIX-slider"
        const val IMAGE = "$PREFIX-image"
        const val VIDEO = "$PREFIX-video"
        const val INDICATOR = "$PREFIX-indicator"
        const val BADGE = "$PREFIX-badge"
        const val NAV_BUTTON = "$PREFIX-nav-button"
        const val STYLE_SUGGESTION = "$PREFIX-style-suggestion"

        fun container(suffix: String = ""): String = buildTag(CONTAINER, suffix)

        fun slider(suffix: String = ""): String = buildTag(SLIDER, suffix)

        fun image(suffix: String = "", index: Int? = null): String =
            if (index == null) buildTag(IMAGE, suffix) else buildTagWithIndex(IMAGE, suffix, index)

        fun video(suffix: String = "", index: Int? = null): String =
            if (index == null) buildTag(VIDEO, suffix) else buildTagWithIndex(VIDEO, suffix, index)

        fun indicator(suffix: String = ""): String = buildTag(INDICATOR, suffix)

        fun badge(suffix: String = "", index: Int): String =
            buildTagWithIndex(BADGE, suffix, index)

        /**
         * An empty dir gives the tag without a direction, which matches the single NAV_BUTTON
         * value.
         */
        fun navButton(suffix: String = "", dir: String = ""): String =
            if (dir.isEmpty()) buildTag(NAV_BUTTON, suffix)
            else buildTagWithState(NAV_BUTTON, suffix, dir)

        fun styleSuggestion(suffix: String = ""): String =
            buildTag(STYLE_SUGGESTION, suffix)
    }

    object ImageChips {
        private const val PREFIX = "image-chip"

        const val CONTAINER = "$PREFIX-container"

        /**
         * The three values are joined with underscores before they go in as the suffix. For
         * example, suffix "home", active "true" and state "open" give "home_true_open". An empty
         * suffix still leaves the leading underscore, as in "_true_open".
         */
        fun container(suffix: String = "", active: String, state: String): String =
            buildTag(CONTAINER, "${suffix}_${active}_${state}")
    }
}
