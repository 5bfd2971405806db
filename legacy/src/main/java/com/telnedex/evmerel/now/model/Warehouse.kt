package com.telnedex.evmerel.now.model

import com.google.gson.annotations.SerializedName

/** The Now warehouse (store) the app delivers from; the home screen lists its sections by id. */
data class Warehouse(
    @SerializedName("Id") val id: Int? = null
)
