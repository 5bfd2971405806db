package com.telnedex.evmerel.now.model

import com.google.gson.annotations.SerializedName

/** One section of the Now store (e.g. apartment delivery), as the home screen lists them. */
data class Section(
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("Name") val name: String? = null
)
