package com.telnedex.evmerel.model.response.userDataLayerResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The user part of the data layer: platforms, dates and totals that the analytics user properties
 * are set from. JSON keys use snake_case names; every field stays null when its key is missing.
 */
@Parcelize
data class User(
    @SerializedName("user_last_trsn_date") val userLastTransactionDate: String? = null,
    @SerializedName("user_last_visit_date") val userLastVisitDate: String? = null,
    @SerializedName("user_registered_platform") val userRegisteredPlatform: String? = null,
    @SerializedName("user_last_trsn_platform") val userLastTransactionPlatform: String? = null,
    @SerializedName("user_last_login_platform") val userLastLoginPlatform: String? = null,
    @SerializedName("user_hopi_used") val userHopiUsed: String? = null,
    @SerializedName("user_hopi_point") val userHopiPoint: String? = null,
    @SerializedName("user_last_visit_category") val userLastVisitedCategory: String? = null,
    @SerializedName("user_total_basket_amount") val userTotalBasketAmount: Float? = null,
    @SerializedName("user_lt_order_count") val userLifetimeOrderCount: Int? = null,
    @SerializedName("user_average_order_value") val userAverageOrderValue: Float? = null,
    @SerializedName("user_signup_date") val userSignupDate: String? = null
) : Parcelable
