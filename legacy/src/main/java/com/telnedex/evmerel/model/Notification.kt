/*
 * Carries a customer's notification preferences as mapped from JSON keys by Gson, and is
 * Parcelable so it can travel between Android components.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * This is a plain class rather than a data class, so two instances compare by reference;
 * isEmailAllowed alone is a var and can be changed after parsing.
 */
@Parcelize
class Notification(
    @SerializedName("ID") val id: Int? = 0,
    @SerializedName("CustomerID") val customerID: Int? = 0,
    @SerializedName("NotificationType") val notificationType: String? = null,
    @SerializedName("NotificationValue") val notificationValue: String? = null,
    @SerializedName("IsAllowed") val isAllowed: Boolean? = false,
    @SerializedName("AllowTime") val allowTime: String? = null,
    @SerializedName("IsSMSAllowed") val isSMSAllowed: Boolean? = false,
    @SerializedName("IsEmailAllowed") var isEmailAllowed: Boolean? = false,
    @SerializedName("IsCampaignAllowed") val isCampaignAllowed: Boolean? = false,
    @SerializedName("IsDiscountAllowed") val isDiscountAllowed: Boolean? = false
): Parcelable
