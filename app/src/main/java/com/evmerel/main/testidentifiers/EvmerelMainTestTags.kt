/*
 * Defines the string test tags that UI automation uses to find Compose elements, grouped into one
 * nested object per screen: main, test panel, event logger and event logger detail. Each group
 * starts every tag with its own private PREFIX, so shared names such as SCREEN_CONTAINER or
 * SEARCH_INPUT still give different strings on each screen. Fixed elements get compile-time
 * constants. Repeated event logger elements get their tags from functions that pass a base string
 * to buildTag or buildTagWithIndex.
 */
package com.evmerel.main.testidentifiers

import androidx.compose.runtime.Stable
import com.evmerel.ui.testidentifiers.buildTag
import com.evmerel.ui.testidentifiers.buildTagWithIndex

/**
 * EvmerelMain test identifiers for UI automation
 */
@Stable
object EvmerelMainTestTags {

    // ========================================
    // MAIN SCREEN
    // ========================================

    @Stable
    object Main {
        /**
         * Every tag in Main is built from this value, so changing it renames all of them, and any
         * automation matching these literal strings must change too.
         */
        private const val PREFIX = "main"

        // Main screen elements
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"

        // Bottom navigation
        const val BOTTOM_NAV_BAR = "$PREFIX-bottom-nav-bar"
        const val BOTTOM_NAV_HOME = "$PREFIX-bottom-nav-home"
        const val BOTTOM_NAV_CATEGORIES = "$PREFIX-bottom-nav-categories"
        const val BOTTOM_NAV_BASKET = "$PREFIX-bottom-nav-basket"
        const val BOTTOM_NAV_FAVORITES = "$PREFIX-bottom-nav-favorites"
        const val BOTTOM_NAV_PROFILE = "$PREFIX-bottom-nav-profile"
        /**
         * The badge has its own tag, separate from BOTTOM_NAV_BASKET, so tests can check it apart
         * from the basket nav item.
         */
        const val BASKET_BADGE = "$PREFIX-basket-badge"

        // WebView drawer
        const val WEBVIEW_DRAWER = "$PREFIX-webview-drawer"
        const val WEBVIEW_DRAWER_BASIC = "$PREFIX-webview-drawer-basic"
        const val WEBVIEW_TOOLBAR = "$PREFIX-webview-toolbar"
        const val WEBVIEW_CLOSE_BUTTON = "$PREFIX-webview-close-button"
        const val WEBVIEW_CONTENT = "$PREFIX-webview-content"

        // Alert dialog
        const val ALERT_DIALOG = "$PREFIX-alert-dialog"
        const val ALERT_TITLE = "$PREFIX-alert-title"
        const val ALERT_MESSAGE = "$PREFIX-alert-message"
        const val ALERT_CANCEL_BUTTON = "$PREFIX-alert-cancel-button"
        const val ALERT_CONFIRM_BUTTON = "$PREFIX-alert-confirm-button"

        // Loading
        const val LOADING_OVERLAY = "$PREFIX-loading-overlay"
        const val LOADING_INDICATOR = "$PREFIX-loading-indicator"
    }

    // ========================================
    // TEST PANEL SCREEN
    // ========================================

    @Stable
    object TestPanel {
        private const val PREFIX = "test-panel"

        // Test panel elements
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val TITLE = "$PREFIX-title"

        // Test panel settings
        const val FORCE_UPDATE_TOGGLE = "$PREFIX-force-update-toggle"
        const val SSL_TOGGLE = "$PREFIX-ssl-toggle"
        const val SAVE_BUTTON = "$PREFIX-save-button"
    }

    // ========================================
    // EVENT LOGGER SCREEN
    // ========================================

    @Stable
    object EventLogger {
        private const val PREFIX = "event-logger"

        // Event logger main elements
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val TITLE = "$PREFIX-title"
        const val TOOLBAR = "$PREFIX-toolbar"
        const val CLEAR_BUTTON = "$PREFIX-clear-button"

        // Search
        const val SEARCH_INPUT = "$PREFIX-search-input"
        const val SEARCH_CLEAR_BUTTON = "$PREFIX-search-clear-button"

        // Filter
        const val FILTER_ROW = "$PREFIX-filter-row"
        /**
         * This constant is the base string that filterTag extends. For example,
         * filterTag("Purchase") passes "event-logger-filter-tag-purchase" with suffix "" to
         * buildTag.
         */
        const val FILTER_TAG = "$PREFIX-filter-tag"
        fun filterTag(title: String, suffix: String = ""): String {
            // Only the case changes, using Kotlin's locale-independent lowercase. Spaces and other
            // characters stay, so "Add To Cart" becomes "add to cart" inside the tag.
            val sanitized = title.lowercase()
            return buildTag("$PREFIX-filter-tag-$sanitized", suffix)
        }

        // Event list
        const val EVENT_LIST = "$PREFIX-event-list"
        const val EVENT_ITEM = "$PREFIX-event-item"
        /**
         * buildTagWithIndex takes the suffix before the index. How the index and suffix are
         * combined is decided there, not here.
         */
        fun eventItem(index: Int, suffix: String = ""): String {
            return buildTagWithIndex("$PREFIX-event-item", suffix, index)
        }

        // Event item
        const val EVENT_TITLE = "$PREFIX-event-title"
        const val EVENT_DATE = "$PREFIX-event-date"
        const val EVENT_NAME = "$PREFIX-event-name"
        const val EVENT_PARAMS = "$PREFIX-event-params"
    }

    // ========================================
    // EVENT LOGGER DETAIL SCREEN
    // ========================================

    @Stable
    object EventLoggerDetail {
        /**
         * This prefix begins with the event logger prefix, so matching tags that start with
         * "event-logger" also catches every detail-screen tag.
         */
        private const val PREFIX = "event-logger-detail"

        // Event detail elements
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val TITLE_TEXT = "$PREFIX-title-text"

        // Search
        const val SEARCH_INPUT = "$PREFIX-search-input"
        const val SEARCH_CLEAR_BUTTON = "$PREFIX-search-clear-button"

        // Event content
        const val DATE_TEXT = "$PREFIX-date-text"
        const val EVENT_NAME_TEXT = "$PREFIX-event-name-text"
        const val PARAMS_TEXT = "$PREFIX-params-text"
    }
}
