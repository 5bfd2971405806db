/*
 * One campaign product's brand, image and name, as GiftAsistUseCase maps it from the response.
 */
package com.evmerel.product.domain.detail.giftasist

data class GvpProduct(
    val brandName: String,
    val productImage: String,
    val productName: String
)
