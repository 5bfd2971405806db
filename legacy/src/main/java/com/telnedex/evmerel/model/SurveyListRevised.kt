package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

class SurveyListRevised {

    /**
     * Empty default covers a missing key; an explicit JSON null still assigns null.
     */
    @SerializedName("products")
    var products: MutableList<ProductDetailResult> = ArrayList()

    /** Ids of the surveyed products, as text. */
    fun getProductsList(): List<String> = products.map { it.id.toString() }

    /** Category ids of the surveyed products, as text. */
    fun getClassIds(): List<String> = products.map { it.categoryID.toString() }

    fun getCategoryIds(): List<Int?> = products.map { it.categoryID }

}
