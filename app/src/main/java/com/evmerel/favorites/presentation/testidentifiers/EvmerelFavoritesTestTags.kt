/*
 * Holds the favourites screen's automation tags as constants. Each constant has a matching
 * function that passes it, together with a suffix that is empty by default, to buildTag. Callers
 * can therefore add a suffix to the tag of an element that repeats.
 */
package com.evmerel.favorites.presentation.testidentifiers

import com.evmerel.ui.testidentifiers.buildTag

/**
 * Test automation tags of the favourites screen. Every value starts with "favorites-".
 */
object EvmerelFavoritesTestTags {

    /**
     * Each constant keeps the favorites- prefix that the object's comment promises. A new tag
     * should keep that prefix and get a matching builder function below.
     */
    object Favorites {
        const val SCREEN_CONTAINER = "favorites-screen-container"
        const val SEARCH_INPUT = "favorites-search-input"
        const val CLEAR_SEARCH_BUTTON = "favorites-clear-search-button"
        const val FAVORITE_LIST = "favorites-favorite-list"
        const val NO_ITEM_LAYOUT = "favorites-no-item-layout"
        const val SEARCH_NOT_FOUND = "favorites-search-not-found"
        const val STOCK_CHECKBOX = "favorites-stock-checkbox"
        const val DELETE_ALERT = "favorites-delete-alert"

        fun screenContainer(suffix: String = "") = buildTag(SCREEN_CONTAINER, suffix)
        fun searchInput(suffix: String = "") = buildTag(SEARCH_INPUT, suffix)
        fun clearSearchButton(suffix: String = "") = buildTag(CLEAR_SEARCH_BUTTON, suffix)
        fun favoriteList(suffix: String = "") = buildTag(FAVORITE_LIST, suffix)
        fun noItemLayout(suffix: String = "") = buildTag(NO_ITEM_LAYOUT, suffix)
        fun searchNotFound(suffix: String = "") = buildTag(SEARCH_NOT_FOUND, suffix)
        fun stockCheckbox(suffix: String = "") = buildTag(STOCK_CHECKBOX, suffix)
        fun deleteAlert(suffix: String = "") = buildTag(DELETE_ALERT, suffix)
    }
}
