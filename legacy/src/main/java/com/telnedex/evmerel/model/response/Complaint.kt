/*
 * Gson-mapped complaint option that pairs its identifier string with display text.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

data class Complaint(
    @SerializedName("Id")
    val id: String,

    @SerializedName("Text")
    val text: String
)
