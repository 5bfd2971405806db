/*
 * Wraps a response whose Result field is of type T, together with its message, exception and
 * success flag, each read from its JSON key.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

open class BaseModel <T> {
    @SerializedName("Result")
    var result: T? = null
    @SerializedName("Message")
    var message: String? = null
    @SerializedName("Exception")
    var exception: Exception? = null
    @SerializedName("Success")
    var isSuccess: Boolean = false
    @SerializedName("Is3DPayment")
    var is3DPayment: Boolean? = null

}
