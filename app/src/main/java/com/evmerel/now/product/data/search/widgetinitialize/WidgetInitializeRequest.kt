/*
 * Wraps the widgets to initialize in a JSON field named list.
 */
package com.evmerel.now.product.data.search.widgetinitialize

import com.google.gson.annotations.SerializedName

data class WidgetInitializeRequest(
    @SerializedName("list")
    val list: List<WidgetInitializeDto>?
)
