/*
 * Gson-mapped, Parcelable holder for a product's numbered "dimension" keys plus "variant" and
 * "category"; every field is nullable and defaults to null, so any key missing from the JSON is
 * left null.
 */
package com.telnedex.evmerel.model.response.basket

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The property "categories" reads key "dimension56", not "category". Only dimension60 is Double
 * and only dimension62 and variant are Int, so non-numeric JSON values there make Gson parsing
 * fail.
 */
@Parcelize
data class ProductGtm(

	@SerializedName("dimension54")
	val dimension54: String? = null,

	@SerializedName("dimension65")
	val dimension65: String? = null,

	@SerializedName("dimension64")
	val dimension64: String? = null,

	@SerializedName("dimension56")
	val categories: String? = null,

	@SerializedName("dimension67")
	val dimension67: String? = null,

	@SerializedName("dimension55")
	val dimension55: String? = null,

	@SerializedName("dimension66")
	val dimension66: String? = null,

	@SerializedName("dimension61")
	val dimension61: String? = null,

	@SerializedName("dimension60")
	val dimension60: Double? = null,

	@SerializedName("dimension63")
	val dimension63: String? = null,

	@SerializedName("dimension62")
	val dimension62: Int? = null,

	@SerializedName("variant")
	val variant: Int? = null,

	@SerializedName("category")
	val category: String? = null,

	@SerializedName("dimension58")
	val dimension58: String? = null,

	@SerializedName("dimension57")
	val dimension57: String? = null,

	) : Parcelable
