/*
 * Holds one named group of products with its sequence number and id, as mapped by Gson from JSON
 * keys.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

data class Combine(

    @SerializedName("Sequence")
    var Sequence: Int,

    @SerializedName("Id")
    var id: Int,

    @SerializedName("Name")
    var name: String,

    @SerializedName("Products")
    var products: ArrayList<Product>
)
