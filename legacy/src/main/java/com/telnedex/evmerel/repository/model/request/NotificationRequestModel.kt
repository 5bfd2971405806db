/*
 * One Gson-serialized preference entry, holding a NotificationValue number and whether that
 * notification is allowed.
 */
package com.telnedex.evmerel.repository.model.request

import com.google.gson.annotations.SerializedName

data class NotificationRequestModel(
    @SerializedName("NotificationValue")
    val notificationValue:Int,

    @SerializedName("IsAllowed")
    val IsAllowed:Boolean
)
