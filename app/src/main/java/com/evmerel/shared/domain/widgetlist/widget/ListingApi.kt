/*
 * Holds a response's success flag, optional message, listing result and exception text.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class ListingApi(
    val success: Boolean,
    val message: String?,
    val result: ListingResult?,
    val exception: String?
)
