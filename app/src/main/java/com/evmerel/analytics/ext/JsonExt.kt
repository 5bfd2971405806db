package com.evmerel.analytics.ext

import android.os.Bundle
import org.json.JSONArray
import org.json.JSONObject

/** The bundle's entries as a JSON object, nested bundles and lists included (for the debug log). */
fun convertBundleToJsonObject(bundle: Bundle): JSONObject {
    val json = JSONObject()
    bundle.keySet().forEach { key ->
        @Suppress("DEPRECATION")
        json.put(key, toJsonValue(bundle.get(key)))
    }
    return json
}

/** The map's entries as a JSON object (for the debug log). */
fun Map<String, Any?>.convertMapToJsonObject(): JSONObject {
    val json = JSONObject()
    forEach { (key, value) -> json.put(key, toJsonValue(value)) }
    return json
}

private fun toJsonValue(value: Any?): Any = when (value) {
    null -> JSONObject.NULL
    is Bundle -> convertBundleToJsonObject(value)
    is Map<*, *> -> JSONObject().apply { value.forEach { (k, v) -> put(k.toString(), toJsonValue(v)) } }
    is Collection<*> -> JSONArray().apply { value.forEach { put(toJsonValue(it)) } }
    is Array<*> -> JSONArray().apply { value.forEach { put(toJsonValue(it)) } }
    is Number, is Boolean, is String -> value
    else -> value.toString()
}

/** The object indented for reading. */
fun JSONObject.getJsonPretty(): String = toString(2)

@JvmName("getJsonPrettyOf")
fun getJsonPretty(jsonObject: JSONObject): String = jsonObject.getJsonPretty()
