/*
 * Pairs a product id with a non-null image path.
 */
package com.telnedex.evmerel.model.response

data class PhotoForDetailEvaluate(
    val productId:Long,
    val imagePath:String)
