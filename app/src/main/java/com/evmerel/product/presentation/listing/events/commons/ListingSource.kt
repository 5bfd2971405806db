/*
 * Lists the places a listing can be opened from, each carrying a display string.
 */
package com.evmerel.product.presentation.listing.events.commons

enum class ListingSource(val value:String) {
    DIRECT("Direct"),
    SEARCH("Search"),
    MENU("Menü"),
    BANNER("Banner")
}
