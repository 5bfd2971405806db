/*
 * Names the four layouts the search screen can switch between.
 */
package com.evmerel.now.product.search

enum class SearchLayoutVisibilityType {
    FIRST,
    ADDRESS_NOT_FOUND,
    SEARCH_HISTORY,
    SEARCH_TERM_TYPED
}
