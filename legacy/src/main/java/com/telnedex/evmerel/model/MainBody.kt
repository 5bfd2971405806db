package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

/**
 * Wraps a user record under the "Main" key, as the user info services read and write it.
 */
class MainBody<T>(
    @SerializedName("Main") var main: T? = null
)
