/*
 * Immutable value holding a product's image URLs, title and description.
 */
package com.telnedex.evmerel.ui.inspiration_collection

data class InspirationDetailImage(val imageUrls: List<String>, val productTitle: String, val productDescription: String)
