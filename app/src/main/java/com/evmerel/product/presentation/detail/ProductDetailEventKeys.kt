package com.evmerel.product.presentation.detail

/** Messages a product card of a listing widget reports for an item. */
object PLPBuSepetStringKeys {
    const val CART_ADDED = "cart_added"
}

/** Names the product detail page reports as the source of its click events. */
object ProductDetailPointNames {
    const val BUNSAR_PRODUCT_DETAIL = "bunsar_product_detail"
}
