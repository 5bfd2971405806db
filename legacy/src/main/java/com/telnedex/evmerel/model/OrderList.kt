/*
 * Holds the "OrderList" JSON array of UserOrder, parsed by Gson and passed between components as
 * Parcelable.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * orderList stays null when the JSON lacks the "OrderList" key.
 */
@Parcelize
data class OrderList(
	@SerializedName("OrderList")
	var orderList: ArrayList<UserOrder>? = null
) : Parcelable
