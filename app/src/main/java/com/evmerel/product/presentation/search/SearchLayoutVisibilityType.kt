/*
 * Defines two values, SEARCH_HISTORY and SEARCH_TERM_TYPED, for choosing between search layouts.
 */
package com.evmerel.product.presentation.search

enum class SearchLayoutVisibilityType {
    SEARCH_HISTORY, SEARCH_TERM_TYPED
}
