/*
 * Gson reads the TotalItemCount JSON field here and leaves it null when the field is absent.
 */
package com.evmerel.now.product.data.search.productsearch

import com.google.gson.annotations.SerializedName

data class ProductSearchResponse(@SerializedName("TotalItemCount") val totalItemCount: Int?)
