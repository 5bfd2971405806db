/*
 * One brand in the GetBrands list; a JSON key that is absent leaves its field at the null default.
 */
package com.evmerel.product.data.brands

import com.google.gson.annotations.SerializedName

data class BrandsResponse(
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("FriendlyUrl") val friendlyUrl: String? = null,
)
