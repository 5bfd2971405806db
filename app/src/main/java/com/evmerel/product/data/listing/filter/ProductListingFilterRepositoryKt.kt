/*
 * Joins filter IDs with semicolons into one query value; a null set stays null.
 */
@file:JvmName("ProductListingFilterRepositoryKt")

package com.evmerel.product.data.listing.filter

internal fun Set<String>?.toFilter(): String? = this?.joinToString(separator = ";")
