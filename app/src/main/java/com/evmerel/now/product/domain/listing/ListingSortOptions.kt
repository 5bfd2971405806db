/*
 * Sort choices for listings; each value string becomes the params' sortOption.
 */
package com.evmerel.now.product.domain.listing

enum class ListingSortOptions(val value:String) {
    NEW_PRODUCTS("RecentlyAdded"),
    PRICE_INCREASING("PriceIncreasing"),
    PRICE_DECREASING("PriceDecreasing"),
    SALE("Sale"),
    EDITOR("Editor"),
    SALE_QTY("SaleQty");
 }
