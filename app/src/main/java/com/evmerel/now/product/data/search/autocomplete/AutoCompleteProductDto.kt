/*
 * Same paged shape as AutoCompleteDataDto, but the "Data" array becomes ProductDataDto items
 * exposed as productList. Absent JSON keys simply stay null.
 */
package com.evmerel.now.product.data.search.autocomplete

import com.google.gson.annotations.SerializedName

data class AutoCompleteProductDto(
  @SerializedName("Data")
  val productList: List<ProductDataDto?>?,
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
