/*
 * Pairs a size label from JSON key "Attr" with a favorite flag.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

data class SizeAttribute(var isFavorite: Boolean, @SerializedName("Attr") var attr: String)
