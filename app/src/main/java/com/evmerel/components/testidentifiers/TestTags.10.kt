package com.evmerel.components.testidentifiers

// This file shows one part of the TestTags object: its nested groups of test
// identifiers for text fields, timelines, toolbars, tooltips and widget portraits.
// Each group builds its tags through helpers declared elsewhere in TestTags:
//   private constructor TestTags()
//   private fun buildTag(base: String, suffix: String): String
//   private fun buildTagWithIndex(base: String, suffix: String, index: Int): String
//   private fun buildTagWithParts(vararg parts: String): String
//   private fun buildTagWithState(base: String, suffix: String, state: String): String
object TestTags {

    /**
     * Test tags for Timeline components
     */
    object Timeline {
        /**
         * Every public tag here is built from this private prefix at compile time; ITEM is
         * "timeline-item". Changing it renames every tag, and tests that look a tag up by its
         * literal string stop matching.
         */
        private const val PREFIX = "timeline"

        // Container and item test tags
        const val CONTAINER = "$PREFIX-container"
        const val ITEM = "$PREFIX-item"
        /**
         * NODE is also the base of nodeState, which passes its parts in the order node, suffix,
         * state, index, with the index as a decimal string, so the index always comes last.
         */
        const val NODE = "$PREFIX-node"
        const val LINE = "$PREFIX-line"
        const val DOT = "$PREFIX-dot"
        const val CONTENT = "$PREFIX-content"
        const val TITLE = "$PREFIX-title"
        const val DESCRIPTION = "$PREFIX-description"
        const val CONNECTOR = "$PREFIX-connector"
        const val INDICATOR = "$PREFIX-indicator"

        // Generate indexed test tags
        fun item(suffix: String = "", index: Int) =
            buildTagWithIndex(ITEM, suffix, index)

        /**
         * The index has no default and follows a defaulted suffix, so a call without a suffix must
         * name it, as in node(index = 2).
         */
        fun node(suffix: String = "", index: Int) =
            buildTagWithIndex(NODE, suffix, index)

        fun line(suffix: String = "", index: Int) =
            buildTagWithIndex(LINE, suffix, index)

        fun dot(suffix: String = "", index: Int) =
            buildTagWithIndex(DOT, suffix, index)

        fun content(suffix: String = "", index: Int) =
            buildTagWithIndex(CONTENT, suffix, index)

        fun title(suffix: String = "", index: Int) =
            buildTagWithIndex(TITLE, suffix, index)

        fun description(suffix: String = "", index: Int) =
            buildTagWithIndex(DESCRIPTION, suffix, index)

        fun connector(suffix: String = "", index: Int) =
            buildTagWithIndex(CONNECTOR, suffix, index)

        fun indicator(suffix: String = "", index: Int) =
            buildTagWithIndex(INDICATOR, suffix, index)

        // Generate container reference
        fun container(suffix: String = "") = buildTag(CONTAINER, suffix)

        // Generate state-specific test tags for a node at the given index
        fun nodeState(suffix: String = "", state: String, index: Int) =
            buildTagWithParts(NODE, suffix, state, index.toString())
    }

    /**
     * Test identifiers for text field components
     *
     * Provides consistent test tags for various text field elements including labels,
     * placeholders, input fields, and various icons.
     */
    object TextField {
        /**
         * This prefix has no hyphen inside it, so CONTAINER is "textfield-container".
         */
        private const val PREFIX = "textfield"

        const val CONTAINER = "$PREFIX-container"
        const val LABEL = "$PREFIX-label"
        const val INPUT = "$PREFIX-input"
        const val PLACEHOLDER = "$PREFIX-placeholder"
        const val BOTTOM_TEXT = "$PREFIX-bottom-text"
        /**
         * BOTTOM_TEXT, "textfield-bottom-text", begins both this tag and the two icon tags, so a
         * substring or prefix match on the shorter tag also hits the longer ones.
         */
        const val BOTTOM_TEXT_SECOND_LINE = "$PREFIX-bottom-text-second-line"
        const val BOTTOM_TEXT_ICON = "$PREFIX-bottom-text-icon"
        const val BOTTOM_TEXT_ICON_SECOND_LINE = "$PREFIX-bottom-text-icon-second-line"
        const val LEADING_ICON = "$PREFIX-leading-icon"
        const val TRAILING_ICON = "$PREFIX-trailing-icon"
        const val CLEAR_BUTTON = "$PREFIX-clear-button"
        const val VISIBILITY_TOGGLE = "$PREFIX-visibility-toggle"
        const val HELPER_TEXT = "$PREFIX-helper-text"
        const val ERROR_TEXT = "$PREFIX-error-text"
        const val ERROR_ICON = "$PREFIX-error-icon"
        const val COUNTER = "$PREFIX-counter"

        /**
         * The state has no default, so a call without a suffix must name it, as in
         * bottomText(state = s).
         */
        fun bottomText(suffix: String = "", state: String) = buildTagWithState(BOTTOM_TEXT, suffix, state)

        fun bottomTextSecondLine(suffix: String = "", state: String) = buildTagWithState(BOTTOM_TEXT_SECOND_LINE, suffix, state)

        fun bottomTextIcon(suffix: String = "", state: String) = buildTagWithState(BOTTOM_TEXT_ICON, suffix, state)

        fun bottomTextIconSecondLine(suffix: String = "", state: String) = buildTagWithState(BOTTOM_TEXT_ICON_SECOND_LINE, suffix, state)

        fun placeholder(suffix: String = "") = buildTag(PLACEHOLDER, suffix)

        fun input(suffix: String = "") = buildTag(INPUT, suffix)

        fun container(suffix: String = "") = buildTag(CONTAINER, suffix)

        fun label(suffix: String = "") = buildTag(LABEL, suffix)

        fun leadingIcon(suffix: String = "") = buildTag(LEADING_ICON, suffix)

        fun trailingIcon(suffix: String = "") = buildTag(TRAILING_ICON, suffix)

        fun clearButton(suffix: String = "") = buildTag(CLEAR_BUTTON, suffix)

        fun visibilityToggle(suffix: String = "") = buildTag(VISIBILITY_TOGGLE, suffix)

        fun helperText(suffix: String = "") = buildTag(HELPER_TEXT, suffix)

        fun errorText(suffix: String = "") = buildTag(ERROR_TEXT, suffix)

        fun errorIcon(suffix: String = "") = buildTag(ERROR_ICON, suffix)

        fun counter(suffix: String = "") = buildTag(COUNTER, suffix)
    }

    /**
     * Toolbar components
     */
    object Toolbar {
        private const val PREFIX = "toolbar"
        const val CONTAINER = "$PREFIX-container"
        const val LARGE_TITLE = "$PREFIX-large-title"
        /**
         * TITLE, "toolbar-title", begins TITLE_COUNT and TITLE_RATE, so only an exact match tells
         * them apart.
         */
        const val TITLE = "$PREFIX-title"
        const val LEAD_ICON = "$PREFIX-lead-icon"
        const val TRAIL_ICON = "$PREFIX-trail-icon"
        const val TRAIL_TEXT = "$PREFIX-trail-text"
        const val TITLE_COUNT = "$PREFIX-title-count"
        const val TITLE_RATE = "$PREFIX-title-rate"

        fun container(suffix: String = "") = buildTag(CONTAINER, suffix)

        fun trailText(suffix: String = "") = buildTag(TRAIL_TEXT, suffix)

        fun trailIcon(suffix: String = "") = buildTag(TRAIL_ICON, suffix)

        fun title(suffix: String = "") = buildTag(TITLE, suffix)

        fun titleRate(suffix: String = "") = buildTag(TITLE_RATE, suffix)

        fun titleCount(suffix: String = "") = buildTag(TITLE_COUNT, suffix)

        fun largeTitle(suffix: String = "") = buildTag(LARGE_TITLE, suffix)

        fun leadIcon(suffix: String = "") = buildTag(LEAD_ICON, suffix)
    }

    /**
     * Tooltip components test tags
     */
    object Tooltip {
        /**
         * state() builds on CONTAINER with "visible" or "hidden" as its state, so visibility tags
         * share the "tooltip-container" base with container().
         */
        private const val PREFIX = "tooltip"

        // Container and content
        const val CONTAINER = "$PREFIX-container"
        const val CONTENT = "$PREFIX-content"
        const val TRIGGER = "$PREFIX-trigger"
        const val ANCHOR = "$PREFIX-anchor"
        const val ARROW = "$PREFIX-arrow"
        const val POINTER = "$PREFIX-pointer"

        // Generate test tags
        fun container(suffix: String = "") = buildTag(CONTAINER, suffix)

        fun content(suffix: String = "") = buildTag(CONTENT, suffix)

        fun trigger(suffix: String = "") = buildTag(TRIGGER, suffix)

        fun anchor(suffix: String = "") = buildTag(ANCHOR, suffix)

        fun arrow(suffix: String = "") = buildTag(ARROW, suffix)

        fun pointer(suffix: String = "") = buildTag(POINTER, suffix)

        // Generate state-specific test tags for visibility
        fun state(suffix: String = "", isVisible: Boolean) = buildTagWithState(CONTAINER, suffix, if (isVisible) "visible" else "hidden")
    }

    object WidgetPortrait {
        /**
         * The prefix itself holds a hyphen, so a tag such as "widget-portrait-image" can't be
         * split on "-" to recover the prefix and the element name.
         */
        private const val PREFIX = "widget-portrait"
        const val CONTAINER = "$PREFIX-container"
        const val IMAGE = "$PREFIX-image"
        const val DISPLAY_NAME = "$PREFIX-display-name"

        fun container(suffix: String = "") = buildTag(CONTAINER, suffix)

        fun image(suffix: String = "") = buildTag(IMAGE, suffix)

        fun displayName(suffix: String = "") = buildTag(DISPLAY_NAME, suffix)
    }

}
