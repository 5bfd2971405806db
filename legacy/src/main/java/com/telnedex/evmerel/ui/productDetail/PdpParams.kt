package com.telnedex.evmerel.ui.productDetail

import com.telnedex.evmerel.model.response.Product

/**
 * What a product detail page opened from a product row needs: the row's products, the position of
 * the tapped one and the name of the list it came from.
 */
data class PdpParams(
    val listOfProducts: ArrayList<Product>,
    val position: Int,
    val listName: String
)
