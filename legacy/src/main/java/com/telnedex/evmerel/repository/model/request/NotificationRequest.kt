/*
 * Gson-serialized request body that pairs a customer ID with that customer's list of
 * per-notification allow flags.
 */
package com.telnedex.evmerel.repository.model.request

import com.google.gson.annotations.SerializedName

class NotificationRequest(
    @SerializedName("CustomerID")
    val customerID: Int,

    @SerializedName("notificationPreferences")
    val notificationPreferences: List<NotificationRequestModel>
)
