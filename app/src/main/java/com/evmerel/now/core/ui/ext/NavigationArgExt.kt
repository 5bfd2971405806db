/*
 * Passes objects through navigation routes as URL-encoded Gson JSON; getObjectFromArgs reverses
 * putObjectToArgs by URL-decoding the string and then parsing it into the reified type.
 */
package com.evmerel.now.core.ui.ext

import com.google.gson.Gson
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

fun putObjectToArgs(objects: Any?): String {
    return URLEncoder.encode(
        Gson().toJson(objects),
        StandardCharsets.UTF_8.toString()
    )
}

@Throws(UnsupportedEncodingException::class)
inline fun <reified D> getObjectFromArgs(str: String): D? {
    // Decoding uses the same UTF-8 charset as the encoding side.
    val decodedString = URLDecoder.decode(str, StandardCharsets.UTF_8.toString())
    return Gson().fromJson(decodedString, D::class.java)
}
