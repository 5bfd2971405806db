/*
 * Holds the search text and store code that toRequestModel sends.
 */
package com.evmerel.now.product.domain.search.autocomplete

data class AutoCompleteParams(
    val searchKey: String,
    val externalSystemCode: String
)
