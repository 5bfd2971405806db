/*
 * Replaces a list's contents with the given items; a null list is left alone.
 */
package com.telnedex.evmerel.utils.ext

fun <T> ArrayList<T>?.clearAddAll(items: List<T>) {
    this?.clear()
    this?.addAll(items)
}
