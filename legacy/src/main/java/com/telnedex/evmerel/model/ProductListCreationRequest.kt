package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

/** Body of the requests that make a product list from product ids or SKUs. */
data class ProductListCreationRequest(
    @SerializedName("ProductIds") var productIds: List<String>?,
    @SerializedName("Page") var page: Int,
    @SerializedName("FilterIDList") var filterIdList: String?,
    @SerializedName("CategoryID") var categoryId: Int,
    @SerializedName("Skus") var skus: List<String>?,
    @SerializedName("orderOption") var orderOption: String?,
    @SerializedName("PickupLocationId") var pickupLocationId: Int,
    @SerializedName("searchkey") var searchKey: String?
)
