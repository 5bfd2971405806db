package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

class SurveyListRevised {

    /**
     * Empty default covers a missing key; an explicit JSON null still assigns null.
     */
    @SerializedName("products")
    var products: MutableList<ProductDetailResult> = ArrayList()

}
