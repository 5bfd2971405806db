/*
 * Holds one order item's id, dates, image URL, status code with its text, product name and brand.
 */
package com.evmerel.profile.domain.myorders.model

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
