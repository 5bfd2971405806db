/*
 * Gson model for a paged autocomplete result: GenericDataInfoDto items plus paging counters.
 * didYouMean is typed Any, so Gson maps whatever JSON shape arrives there.
 */
package com.evmerel.now.product.data.search.autocomplete

import com.evmerel.now.product.data.GenericDataInfoDto
import com.google.gson.annotations.SerializedName

data class AutoCompleteDataDto(
  @SerializedName("Data")
  val `data`: List<GenericDataInfoDto?>?,
  @SerializedName("DidYouMean")
  val didYouMean: Any?,
  @SerializedName("ItemFound")
  val itemFound: Int?,
  @SerializedName("PageIndex")
  val pageIndex: Int?,
  @SerializedName("PageSize")
  val pageSize: Int?,
  @SerializedName("TotalPages")
  val totalPages: Int?
)
