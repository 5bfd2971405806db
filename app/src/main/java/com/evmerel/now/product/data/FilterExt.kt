/*
 * Joins filter IDs with semicolons, e.g. {3, 7} becomes "3;7"; a null set stays null.
 */
package com.evmerel.now.product.data

fun Set<Int>?.toFilter(): String? {
    return this?.joinToString(";")
}
