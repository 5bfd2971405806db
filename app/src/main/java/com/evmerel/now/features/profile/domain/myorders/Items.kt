/*
 * Holds one ordered product's fields, all nullable; orderItemId is a Long here but an Int in
 * GiftPackage.
 */
package com.evmerel.now.features.profile.domain.myorders

data class Items(
    val orderItemId: Long?,
    val date: String?,
    val imageUrl: String?,
    val itemStatusCode: String?,
    val itemStatusCodeText: String?,
    val productName: String?,
    val brand: String?,
    val generateDateStr: String?
)
