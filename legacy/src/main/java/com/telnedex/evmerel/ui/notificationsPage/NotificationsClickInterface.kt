/*
 * Callback through which a clicked notification passes its link as a Uri.
 */
package com.telnedex.evmerel.ui.notificationsPage

import android.net.Uri

interface NotificationsClickInterface {
    fun clickItem(uri: Uri)
}
