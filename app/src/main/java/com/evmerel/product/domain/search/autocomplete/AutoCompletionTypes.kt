/*
 * Each autocompletion kind carries a lowercase string value matching its constant name.
 */
package com.evmerel.product.domain.search.autocomplete

enum class AutoCompletionTypes(val value: String) {
    BRAND("brand"),
    CATEGORY("category"),
    MERCHANT("merchant"),
    PROMOTION("promotion"),
    PRODUCT("product"),
    CAMPAIGN("campaign"),
    LINK("link")
}
