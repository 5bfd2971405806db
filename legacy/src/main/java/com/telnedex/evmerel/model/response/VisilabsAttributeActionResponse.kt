/*
 * Wraps the liked-brand action items that Gson reads from the FavoriteAttributeAction key; the
 * list defaults to empty.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

data class VisilabsAttributeActionResponse(
        @SerializedName("FavoriteAttributeAction")
        var attributeAction:List<VisilabsLikedBrandsItem> = emptyList()

)
