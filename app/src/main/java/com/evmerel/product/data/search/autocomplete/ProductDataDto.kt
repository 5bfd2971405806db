package com.evmerel.product.data.search.autocomplete

import com.evmerel.product.data.search.autocomplete.model.CompleteDataInfoDto
import com.evmerel.product.data.search.autocomplete.model.CompleteProductPriceDataDto
import com.google.gson.annotations.SerializedName

/**
 * A product suggestion; any field is null when its key is absent.
 */
data class ProductDataDto(
    @SerializedName("Brand")
    val brand: CompleteDataInfoDto?,
    @SerializedName("Images")
    val images: List<String>?,
    @SerializedName("ItemGroupId")
    val itemGroupId: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("ProductPriceData")
    val productPriceData: CompleteProductPriceDataDto?
)
