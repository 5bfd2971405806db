/*
 * Request body whose mutable item list is serialized under the JSON key list.
 */
package com.evmerel.product.data.search.autocomplete

import com.google.gson.annotations.SerializedName

data class AutoCompleteRequest(
    @SerializedName("list")
    var autoCompleteItems: MutableList<AutoCompleteRequestItemDto?>
)
