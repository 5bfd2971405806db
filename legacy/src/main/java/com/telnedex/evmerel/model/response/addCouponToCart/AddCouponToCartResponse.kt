/*
 * Gson-mapped, Parcelable result of adding a coupon to a cart, holding the "NoCampaignProduct"
 * string list and the "ErrorMessageOfProducts" text, each null when absent.
 */
package com.telnedex.evmerel.model.response.addCouponToCart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from both constructor properties.
 */
@Parcelize
data class AddCouponToCartResponse(

    @SerializedName("NoCampaignProduct")
    val noCampaignProduct: List<String>? = null,

    @SerializedName("ErrorMessageOfProducts")
    val errorMessageOfProducts: String? = null,

    ) : Parcelable
