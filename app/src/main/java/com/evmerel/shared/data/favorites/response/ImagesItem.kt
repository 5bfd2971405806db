package com.evmerel.shared.data.favorites.response

import com.google.gson.annotations.SerializedName

/** One image of a favourite product. */
data class ImagesItem(
	@field:SerializedName("CdnPath")
	val cdnPath: String?,
)
