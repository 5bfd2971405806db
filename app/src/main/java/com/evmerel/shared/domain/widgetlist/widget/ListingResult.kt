/*
 * Wraps the non-null product list carried in a listing response's result.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class ListingResult(
    val productList: List<Product>
)
