/*
 * Keeps app icon state in a private SharedPreferences file: the icon now in use, a queued change,
 * a rejected icon, a last-asked icon, and two flags. Every accessor opens the file by the same
 * name, so a value written by one method is seen by all the others. Writes use apply(), which
 * updates the in-memory copy at once and saves to disk in the background, so a get right after a
 * set already returns the new value.
 */
package com.evmerel.session.prefs

import android.content.Context

object AppIconPreferences {

    /**
     * Every method opens the file under this name, so renaming it would leave all existing values
     * behind in the old file.
     */
    private const val PREF_NAME = "app_icon_preferences"

    private const val KEY_CURRENT_ICON = "current_icon_filename"

    private const val KEY_PENDING_ICON = "pending_icon_filename"

    private const val KEY_SHOULD_TRIGGER_CLONE = "should_trigger_clone_change"

    private const val KEY_REJECTED_ICON = "rejected_icon_filename"

    private const val KEY_USER_RESPONDED = "user_responded_to_dialog"

    private const val KEY_LAST_ASKED_ICON = "last_asked_icon_filename"

    /**
     * Returns an empty string when nothing has been stored; the elvis only turns the platform's
     * nullable String into a non-null one.
     */
    fun getCurrentIconFileName(context: Context): String =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getString(KEY_CURRENT_ICON, "") ?: ""

    fun setCurrentIconFileName(context: Context, iconFileName: String) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_CURRENT_ICON, iconFileName)
            .apply()
    }

    fun getPendingIconFileName(context: Context): String =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getString(KEY_PENDING_ICON, "") ?: ""

    /**
     * Holds a change until it is applied; clearPendingIconChange removes the key, after which
     * getPendingIconFileName returns an empty string again.
     */
    fun setPendingIconChange(context: Context, iconFileName: String) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_PENDING_ICON, iconFileName)
            .apply()
    }

    fun clearPendingIconChange(context: Context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .remove(KEY_PENDING_ICON)
            .apply()
    }

    /**
     * Like hasUserRespondedToDialog, this reads false until the flag is first written.
     */
    fun getShouldTriggerCloneChange(context: Context): Boolean =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getBoolean(KEY_SHOULD_TRIGGER_CLONE, false)

    fun setShouldTriggerCloneChange(context: Context, shouldTrigger: Boolean) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_SHOULD_TRIGGER_CLONE, shouldTrigger)
            .apply()
    }

    fun getRejectedIconFileName(context: Context): String =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getString(KEY_REJECTED_ICON, "") ?: ""

    fun setRejectedIconFileName(context: Context, iconFileName: String) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_REJECTED_ICON, iconFileName)
            .apply()
    }

    fun clearRejectedIcon(context: Context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .remove(KEY_REJECTED_ICON)
            .apply()
    }

    fun hasUserRespondedToDialog(context: Context): Boolean =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getBoolean(KEY_USER_RESPONDED, false)

    fun setUserRespondedToDialog(context: Context, responded: Boolean) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_USER_RESPONDED, responded)
            .apply()
    }

    fun getLastAskedIconFileName(context: Context): String =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getString(KEY_LAST_ASKED_ICON, "") ?: ""

    /**
     * Nothing here clears this value or the current icon name; they change only by being
     * overwritten.
     */
    fun setLastAskedIconFileName(context: Context, iconFileName: String) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_LAST_ASKED_ICON, iconFileName)
            .apply()
    }

    /**
     * Pairs each icon's key with its display value; DEFAULT is the only entry whose key is empty.
     */
    enum class AppIcon(val key: String, val value: String) {
        DEFAULT("", "Default"),
        DefaultIcon("default_icon", "DefaultIcon"),
        CloneDefaultIcon("clone_default_icon", "CloneDefaultIcon"),
        OlayNovember("olay_november", "olay_november"),
        NewYearTwentySix("new_year_twenty_six", "new_year_twenty_six")
    }
}
