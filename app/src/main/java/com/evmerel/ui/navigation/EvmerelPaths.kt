package com.evmerel.ui.navigation

/** Routes that screens open through NavigationAndEffectService.navigate, by feature; {name} parts are its arguments. */
object EvmerelPaths {
    object Product {
        /** The size table of a product. */
        const val PRODUCT_SIZE_AND_AWEZOME_FLOW = "product-size-table/{productId}"
    }
}
