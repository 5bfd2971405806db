/*
 * Gson maps "listId" and "products" here; both stay null until set or deserialized.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

class FavoriteListRevised{
    @SerializedName("listId")
    var listId: Int? = null
    @SerializedName("products")
    var products: MutableList<Int?>? = null
}
