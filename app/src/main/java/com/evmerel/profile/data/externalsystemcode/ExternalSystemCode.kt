/*
 * Gson model of the external system code reply; the code may be null.
 */
package com.evmerel.profile.data.externalsystemcode

import com.google.gson.annotations.SerializedName

data class ExternalSystemCode(
    @SerializedName("ExternalSystemCode") val externalSystemCode: String?
)
