package com.evmerel.session.prefs

import android.content.Context
import android.content.SharedPreferences

import com.evmerel.session.ext.safeGet
import com.evmerel.session.utils.Utils
import com.google.gson.Gson
import com.securepreferences.SecurePreferences

/**
 * Preferances manager class that provides generic type for primitive type functions and safe methods of other types like objects.
 */
abstract class PreferencesManager protected constructor(targetContext: Context) {
    private val gson = Gson()
    private val targetPreferences: SharedPreferences

    /**
     * The encryption key is deviceUDID plus DEFAULT_PACKAGE_NAME, so existing entries can only be
     * read back when deviceUDID returns the same value on every launch.
     */
    init {
        val secureKey = Utils.deviceUDID(targetContext) + DEFAULT_PACKAGE_NAME
        targetPreferences = SecurePreferences(targetContext, secureKey, DEFAULT_FILE_NAME)
    }

    // delete the given key
    fun clearKey(key: String) {
        // Writes only when the key exists, so clearing an absent key makes no edit.
        if (targetPreferences.contains(key)) putString(key, null)
    }

    // get the boolean value from SharedPreferences
    fun getBooleanValue(key: String): Boolean {
        return targetPreferences.getBoolean(key, false)
    }
    fun getBooleanValue(key: String, defaultValue:Boolean): Boolean {
        return targetPreferences.getBoolean(key, defaultValue)
    }

    // get safely float value
    fun getFloat(key: String): Float {
        return targetPreferences.getFloat(safeGet(key), 0f)
    }

    // get safely integer value
    fun getInt(key: String): Int {
        return targetPreferences.getInt(key, 0)
    }

    // get safely integer value
    fun getInt(key: String, defaultValue: Int): Int {
        // Only this overload falls back to defaultValue when the read throws, for example when the
        // key holds a different type.
        return try {
            targetPreferences.getInt(key, defaultValue)
        } catch (e: Exception) {
            defaultValue
        }
    }

    fun getLong(key: String): Long {
        return targetPreferences.getLong(key, 0)
    }

    fun <T> getObject(key: String, targetType: Class<T>): T? {
        return getObject(key, targetType, null)
    }

    // get safely corresponding object if there is any
    fun <T> getObject(key: String, objectClass: Class<T>, defaultValue: T?): T? {
        // An absent key or a stored "" yields defaultValue. Malformed JSON is not caught here.
        if (targetPreferences.contains(key)) {
            val targetStringObject = targetPreferences.getString(key, EMPTY_STRING)
            if (EMPTY_STRING != targetStringObject)
                return gson.fromJson(targetStringObject, objectClass)
        }

        return defaultValue
    }

    fun getString(key: String): String? {
        return getString(key, EMPTY_STRING)
    }

    // get safely string value
    fun getString(key: String, defaultValue: String?): String? {
        return targetPreferences.getString(key, defaultValue)
    }

    // put boolean value in targetPreferences with target key
    fun putBoolean(key: String, value: Boolean): Boolean {
        val targetEditor = targetPreferences.edit()
        targetEditor.putBoolean(key, value)
        return targetEditor.commit()
    }

    // put float value in targetPreferences with target key
    fun putFloat(key: String, targetValue: Float): Boolean {
        return targetPreferences.edit().putFloat(key, targetValue).commit()
    }

    // put int value in targetPreferences with target key
    fun putInt(key: String, targetValue: Int): Boolean {
        return targetPreferences.edit().putInt(key, targetValue).commit()
    }

    // put long value in targetPreferences with target key
    fun putLong(key: String, targetValue: Long): Boolean {
        return targetPreferences.edit().putLong(key, targetValue).commit()
    }

    // put corresponding object in targetPreferences with target key
    fun putObject(key: String, value: Any?) {
        // A null object is stored as the JSON text "null", which getObject parses back to null
        // rather than to defaultValue.
        val targetStringObject = gson.toJson(value)
        putString(key, targetStringObject)
    }
    // put Strings in single time
    fun putString(keys: Array<String>, values: Array<String>) {
        val targetEditor = targetPreferences.edit()
        var i = 0
        for (key in keys) {
            targetEditor.putString(key, values[i])
            i++
        }
        targetEditor.apply()
    }

    // put string value in targetPreferences with target key
    fun putString(key: String, value: String?) {
        val targetEditor = targetPreferences.edit()
        targetEditor.putString(key, value)
        targetEditor.apply()
    }
    /**
     * Use this instead of putString when the write must finish before the call returns.
     */
    fun commitString(key: String, value: String?) {
        val targetEditor = targetPreferences.edit()
        targetEditor.putString(key, value)
        targetEditor.commit()
    }

    /**
     * These strings feed the file name and encryption key; changing them orphans stored data.
     */
    companion object {
        const val DEFAULT_FILE_NAME = "network_prefs.xml"
        const val DEFAULT_PACKAGE_NAME = "mobi.appcent.network"
        private const val EMPTY_STRING = ""
    }
}
