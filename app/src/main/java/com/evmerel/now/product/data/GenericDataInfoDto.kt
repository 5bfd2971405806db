/*
 * Gson model for a coded, named data item; attributes, images, parent and url are typed Any, so
 * Gson fills them with whatever map, list or primitive the JSON holds and callers must check the
 * runtime type.
 */
package com.evmerel.now.product.data

import com.google.gson.annotations.SerializedName

data class GenericDataInfoDto(
    @SerializedName("Attributes")
    val attributes: Any?,
    @SerializedName("Code")
    val code: String?,
    @SerializedName("Images")
    val images: Any?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Parent")
    val parent: Any?,
    @SerializedName("Url")
    val url: Any?
)
