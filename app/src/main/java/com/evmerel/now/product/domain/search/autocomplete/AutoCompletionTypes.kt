/*
 * Each value is the schema string sent in request items.
 */
package com.evmerel.now.product.domain.search.autocomplete

enum class AutoCompletionTypes(val value: String) {
    BRAND("brand"),
    CATEGORY("category"),
    PRODUCT("product"),
    PROMOTION("promotion")
}
