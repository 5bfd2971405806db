/*
 * Describes one product line inside a ReturnPackage, mapped by Gson from its JSON keys and
 * parceled along with the package's item list.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The ids are boxed Int? so an absent key stays null rather than becoming 0.
 */
@Parcelize
data class ReturnPackageItem(
		@SerializedName("OrderItemId")
		var orderItemId: Int? = null,
		@SerializedName("ProductId")
		var productId: Int? = null,
		@SerializedName("ImageUrl")
		var imageUrl: String? = null,
		@SerializedName("ProductFriendlyUri")
		var productFriendlyUri: String? = null,
		@SerializedName("ReturnRejectReason")
		var returnRejectReason: String? = null,
		@SerializedName("DisplayName")
		var displayName: String? = null
): Parcelable
