package com.evmerel.core.ext

import android.net.Uri

/** The text as a Uri. */
fun String.toUri(): Uri = Uri.parse(this)

/** The path with the query, as "/a/b?x=1" (no "?" without a query); "" without a path. */
fun Uri.getFullPathWithQuery(): String {
    val path = path.orEmpty()
    val query = query
    return if (query.isNullOrEmpty()) path else "$path?$query"
}

@get:JvmName("fullPathWithQueryValue")
val Uri.fullPathWithQuery: String
    get() = getFullPathWithQuery()
