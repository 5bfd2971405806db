/*
 * Enumerates two opinion screen kinds: product opinions and search opinions.
 */
package com.evmerel.now.product.productdetail.opinions

enum class OpinionScreenType {
    PRODUCT_OPINIONS,
    SEARCH_OPINIONS
}
