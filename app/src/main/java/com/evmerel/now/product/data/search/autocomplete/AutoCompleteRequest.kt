/*
 * Autocomplete request body: its items are serialized as a JSON array under "list".
 */
package com.evmerel.now.product.data.search.autocomplete

import com.google.gson.annotations.SerializedName

data class AutoCompleteRequest(
  @SerializedName("list")
  var autoCompleteItems: List<AutoCompleteRequestItemDto>,
)
