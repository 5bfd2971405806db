package com.evmerel.shared.data.favorites.response

import com.google.gson.annotations.SerializedName

/** A badge shown on a favourite product. */
data class ProductBadge(
	@field:SerializedName("BadgeName")
	val badgeName: String?,
)
