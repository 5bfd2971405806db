/*
 * Gson serializes the request items under the single JSON key "list".
 */
package com.telnedex.evmerel.model.primewidgets.autocomplete.request

import com.google.gson.annotations.SerializedName

data class AutoCompleteRequest(
    @SerializedName(value = "list") var autoCompleteRequestItems: ArrayList<AutoCompleteRequestItem>
)
