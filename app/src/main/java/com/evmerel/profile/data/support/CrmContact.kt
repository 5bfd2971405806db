/*
 * Gson request and response bodies of the CRM contact form call. The request carries a description
 * and a login flag, and the reply holds an optional message.
 */
package com.evmerel.profile.data.support

import com.google.gson.annotations.SerializedName

data class CrmContactRequest(
    @SerializedName("Description") val description: String,
    @SerializedName("IsLogin") val isLogin: Boolean
)

data class CrmContactResponse(
    @SerializedName("Message") val message: String?
)
