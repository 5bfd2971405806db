/*
 * Holds one page of favorites from Gson, with Items plus paging fields. hasNext is the only field
 * without a default, so the class lacks a no-argument constructor.
 */
package com.telnedex.evmerel.model.response.pagedFavoriteListResponse

import com.google.gson.annotations.SerializedName

data class PagedFavoriteListResponse(

	@field:SerializedName("Items")
	val favList: List<PagedFavListItem>? = null,

	@field:SerializedName("NextPageExists")
	val nextPageExists: Boolean? = null,

	@field:SerializedName("NextPage")
	val nextPage: Int? = null,

	@field:SerializedName("Count")
	val count: Int? = null,

	@field:SerializedName("HasNext")
	val hasNext: Boolean,

	@field:SerializedName("Index")
	val index: Int? = null,

	@field:SerializedName("Pages")
	val pages: Int? = null,

	@field:SerializedName("Size")
	val size: Int? = null
)
