/*
 * Carries a read-only list of product ids for a request.
 */
package com.telnedex.evmerel.model

data class ProductIdsRequest(

        val productIds: List<Int>
)
