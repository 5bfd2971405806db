/*
 * Wraps one title string that Gson reads from the JSON key Title.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

data class Campaign (
        @SerializedName("Title") var title: String
)
