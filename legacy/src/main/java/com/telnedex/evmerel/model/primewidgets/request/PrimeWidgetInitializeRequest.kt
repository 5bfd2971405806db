/*
 * Wraps the request items in a mutable, non-null list that is serialised under the JSON key
 * "list".
 */
package com.telnedex.evmerel.model.primewidgets.request

import com.google.gson.annotations.SerializedName

data class PrimeWidgetInitializeRequest(

    @SerializedName("list")
    var primeWidgetInitializeRequestItems: ArrayList<PrimeWidgetInitializeRequestItem>

)
