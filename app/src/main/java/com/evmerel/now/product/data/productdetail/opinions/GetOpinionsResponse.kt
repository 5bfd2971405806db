/*
 * Reviews read from the Data key, with the backend's TotalCount beside them.
 */
package com.evmerel.now.product.data.productdetail.opinions

import com.google.gson.annotations.SerializedName

data class GetOpinionsResponse(
    @SerializedName("TotalCount") val totalCount: Int?,
    @SerializedName("Data") val opinionList: List<DetailOpinionDto>?
)
