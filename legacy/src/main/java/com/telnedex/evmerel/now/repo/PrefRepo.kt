/*
 * Reads and writes two user settings in the injected SharedPreferences through property accessors.
 * Every get reads the preferences, and every set is written with apply(), which commits to disk in
 * the background.
 */
package com.telnedex.evmerel.now.repo

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrefRepo @Inject constructor(private val pref: SharedPreferences) {

    companion object {
        /**
         * The stored key strings, not the constant names, identify the saved values; changing them
         * makes values saved earlier unreadable.
         */
        private const val PREF_USER_HOME_TOWN_ID = "pref_user_home_town_id"
        private const val PREF_IS_FIRST_OPEN_FOR_EVMEREL_NOW = "pref_is_first_open_for_boynernow"
    }

    /**
     * Reads 0 when nothing has been stored.
     */
    var userHomeTownId: Int
        get() = pref.getInt(PREF_USER_HOME_TOWN_ID, 0)
        set(value) = pref.edit().putInt(PREF_USER_HOME_TOWN_ID, value).apply()

    /**
     * Reads true until false has been written.
     */
    var isFirstOpenForEvmerelNow: Boolean
        get() = pref.getBoolean(PREF_IS_FIRST_OPEN_FOR_EVMEREL_NOW, true)
        set(value) = pref.edit().putBoolean(PREF_IS_FIRST_OPEN_FOR_EVMEREL_NOW, value).apply()
}
