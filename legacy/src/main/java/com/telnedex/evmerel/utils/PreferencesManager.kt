package com.telnedex.evmerel.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * Typed reads and writes over the app's shared preferences; objects are stored as JSON.
 */
open class PreferencesManager(targetContext: Context?) {

    private val preferences: SharedPreferences? =
        targetContext?.applicationContext?.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private val gson = Gson()

    fun getString(key: String, defaultValue: String? = null): String? =
        preferences?.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String?) {
        preferences?.edit()?.putString(key, value)?.apply()
    }

    fun getBooleanValue(key: String, defaultValue: Boolean = false): Boolean =
        preferences?.getBoolean(key, defaultValue) ?: defaultValue

    fun putBoolean(key: String, value: Boolean) {
        preferences?.edit()?.putBoolean(key, value)?.apply()
    }

    fun getInt(key: String, defaultValue: Int = 0): Int =
        preferences?.getInt(key, defaultValue) ?: defaultValue

    fun putInt(key: String, value: Int) {
        preferences?.edit()?.putInt(key, value)?.apply()
    }

    /** The stored number, or null when none was stored. */
    fun getFloat(key: String): Float? =
        if (preferences?.contains(key) == true) preferences.getFloat(key, 0f) else null

    fun putFloat(key: String, value: Float) {
        preferences?.edit()?.putFloat(key, value)?.apply()
    }

    /** The stored object, or [defaultValue] when none was stored or it no longer reads as [type]. */
    fun <T> getObject(key: String, type: Class<T>, defaultValue: T? = null): T? {
        val json = getString(key) ?: return defaultValue
        return try {
            gson.fromJson(json, type) ?: defaultValue
        } catch (e: Exception) {
            defaultValue
        }
    }

    /** Stores [value] as JSON; null removes the entry. */
    fun putObject(key: String, value: Any?) {
        if (value == null) clearKey(key) else putString(key, gson.toJson(value))
    }

    fun clearKey(key: String) {
        preferences?.edit()?.remove(key)?.apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "evmerel_preferences"
    }
}
