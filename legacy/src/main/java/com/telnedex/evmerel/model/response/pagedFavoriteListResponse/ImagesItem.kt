/*
 * Gson model of one product image: its CDN path, its display order and the product and image ids,
 * all nullable.
 */
package com.telnedex.evmerel.model.response.pagedFavoriteListResponse

import com.google.gson.annotations.SerializedName

data class ImagesItem(

	@field:SerializedName("DisplayOrder")
	val displayOrder: Int? = null,

	@field:SerializedName("CdnPath")
	val cdnPath: String? = null,

	@field:SerializedName("ProductId")
	val productId: Int? = null,

	@field:SerializedName("Id")
	val id: Int? = null
)
