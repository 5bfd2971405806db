/*
 * Starts share, view and store intents, and checks whether a package is installed. The methods
 * share no state, and a null context makes each one do nothing, or return false for
 * isAppInstalled.
 */
package com.telnedex.evmerel.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object ShareUtils {

    /**
     * Message and link are joined by a single space only when both are non-empty. For example,
     * "Hi" and "x.io" give "Hi x.io", and if either is empty the other is used alone. NEW_TASK is
     * set on the chooser as well, so it can start from a non-Activity context.
     */
    fun createShareIntent(context: Context?, link: String? = "", message: String? = "") {
        val shareText = StringBuilder()
        if (!message.isNullOrEmpty()) {
            shareText.append(message)
        }

        if (!message.isNullOrEmpty() && !link.isNullOrEmpty()) {
            shareText.append(" ")
        }

        if (!link.isNullOrEmpty()) {
            shareText.append(link)
        }

        val i = Intent(Intent.ACTION_SEND)
        i.type = "text/plain"
        i.putExtra(Intent.EXTRA_TEXT, shareText.toString())
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        val intent = Intent.createChooser(i, "Paylaş")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context?.startActivity(intent)
    }

    /**
     * Scans every installed application returned with flags 0 and returns true at the first exact
     * package name match. A null context returns false.
     */
    fun isAppInstalled(context: Context?, packege: String): Boolean {
        context?.let {
            val pm = context.packageManager
            val packageList = pm.getInstalledApplications(0)
            packageList.map { applicationInfo ->
                if (applicationInfo.packageName == packege) return true
            }
        }
        return false
    }

    /**
     * Any exception from building or starting the view intent is caught and ignored, for example
     * when no app handles the URI.
     */
    fun openLink(context: Context?, link: String?) {
        context?.let {
            try {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                context.startActivity(i)
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Tries the store app's market URI first. It falls back to the web store page only on
     * ActivityNotFoundException. A null link or context returns without doing anything.
     */
    fun openMarket(context: Context?, link: String?) {
        if (link == null || context == null) {
            return
        }
        try {
            val uri = "market://details?id=$link"
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (ex: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$link")))
        }

    }

}
