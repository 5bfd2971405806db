/*
 * Carries a page title, an optional URL and optional HTML between screens as a Parcelable, stored
 * under WEB_PARAM_KEY; htmlData can be replaced after creation.
 */
package com.telnedex.evmerel.now.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class WebViewParams(
        val title: String,
        val url: String? = null,
        var htmlData: String? = null,
) : Parcelable {

    companion object {
        const val WEB_PARAM_KEY = "webViewParam"
    }
}
