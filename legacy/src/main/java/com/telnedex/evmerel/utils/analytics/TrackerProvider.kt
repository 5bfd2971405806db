/*
 * Base for analytics back ends: each subclass starts its SDK in init and sends events in track.
 * Callers use trackIfGood, so an event reaches a provider only when its type accepts that
 * provider's target flag. The protected helpers turn Bundles, lists and maps into org.json
 * objects, and getJsonPretty renders such an object as indented text for logging.
 */
package com.telnedex.evmerel.utils.analytics

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

/**
 * mSDK holds one of the TARGET_ flags below and is read only by trackIfGood.
 */
abstract class TrackerProvider protected constructor(private val mSDK: Int) {
    /**
     * Nested Bundles and ArrayLists recurse, null values are skipped, and every other value is
     * stored through toString, so numbers and booleans become strings: {a=1, b=Bundle{c=true}}
     * gives {"a":"1","b":{"c":"true"}}. A key whose put throws is printed and left out, and the
     * remaining keys still run.
     */
    protected fun convertBundleToJsonObject(bundle: Bundle): JSONObject {
        val jsonObject = JSONObject()
        for (key in bundle.keySet()) {
            val value = bundle[key]
            if (value != null) {
                try {
                    if (value is Bundle) {
                        jsonObject.put(key, convertBundleToJsonObject(value))
                    } else if (value is ArrayList<*>) {
                        jsonObject.put(key, convertListToJsonArray(value))
                    } else {
                        jsonObject.put(key, value.toString())
                    }
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }
        }
        return jsonObject
    }

    /**
     * Null items are dropped rather than stored, so positions shift: [1, null, 2] becomes
     * ["1","2"].
     */
    private fun convertListToJsonArray(arrayList: ArrayList<*>): JSONArray {
        val jsonArray = JSONArray()
        for (listItem in arrayList) {
            if (listItem != null) {
                try {
                    if (listItem is Bundle) {
                        jsonArray.put(convertBundleToJsonObject(listItem))
                    } else if (listItem is ArrayList<*>) {
                        jsonArray.put(convertListToJsonArray(listItem))
                    } else {
                        jsonArray.put(listItem.toString())
                    }
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }
        }
        return jsonArray
    }

    /**
     * Same rules as convertBundleToJsonObject, applied to a map's entries.
     */
    protected fun convertMapToJsonObject(map: HashMap<String, Any?>): JSONObject {
        val jsonObject = JSONObject()
        for (key in map.keys) {
            val value = map[key]
            if (value != null) {
                try {
                    if (value is Bundle) {
                        jsonObject.put(key, convertBundleToJsonObject(value))
                    } else if (value is ArrayList<*>) {
                        jsonObject.put(key, convertListToJsonArray(value))
                    } else {
                        jsonObject.put(key, value.toString())
                    }
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }
        }
        return jsonObject
    }

    /**
     * Values are put as given, not stringified; org.json's put removes the key for a null value,
     * so null entries are absent from the result.
     */
    protected fun convertStringMapToJsonObject(map: Map<String, String?>): JSONObject {
        val jsonObject = JSONObject()
        for (key in map.keys) {
            try {
                jsonObject.put(key, map[key])
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
        }
        return jsonObject
    }

    /**
     * Reparses the compact org.json text with Gson to get indented output; a parse failure is
     * printed and gives an empty string.
     */
    protected fun getJsonPretty(jsonObject: JSONObject): String {
        try {
            val gson = GsonBuilder().setPrettyPrinting().create()
            val ob: JsonObject = JsonParser().parse(jsonObject.toString()).asJsonObject
            return gson.toJson(ob)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        return ""
    }

    /**
     * TextUtils.isEmpty checks only for null or zero length, so "  " counts as not blank.
     */
    protected fun isValueNotBlank(value: String): Boolean {
        return !TextUtils.isEmpty(value)
    }

    abstract fun init(context: Context)
    abstract fun track(event: TrackedEvent?)
    fun trackIfGood(event: TrackedEvent) {
        if (event.event.isSDK(mSDK)) track(event)
    }

    protected fun logEvent(eventName: String, eventParameters: String) {
        // No-op
    }

    companion object {
        /**
         * Distinct bits (2, 4 and 8), so targets can be or-ed into one mask.
         */
        const val TARGET_FIREBASE = 1 shl 1
        const val TARGET_ADJUST = 1 shl 2
        const val TARGET_RELATED = 1 shl 3
        /**
         * ISO 4217 code for the Turkish lira, sent with revenue values.
         */
        protected const val CURRENCY = "TRY"
    }
}
