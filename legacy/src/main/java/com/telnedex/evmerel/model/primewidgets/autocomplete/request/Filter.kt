/*
 * Carries an optional result limit that Gson writes under the JSON key "limit".
 */
package com.telnedex.evmerel.model.primewidgets.autocomplete.request

import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName(value = "limit") val limit: Int?
)
