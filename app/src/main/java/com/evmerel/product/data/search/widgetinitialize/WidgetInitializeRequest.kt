/*
 * Request body that carries the widget entries under the list key.
 */
package com.evmerel.product.data.search.widgetinitialize

import com.google.gson.annotations.SerializedName

data class WidgetInitializeRequest(
    @SerializedName("list")
    val list: List<WidgetInitializeDto>?
)
