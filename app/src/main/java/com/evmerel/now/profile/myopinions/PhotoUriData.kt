/*
 * Pairs a photo's Uri with an isNew flag, false by default.
 */
package com.evmerel.now.profile.myopinions

import android.net.Uri

data class PhotoUriData(
    val uri: Uri,
    val isNew: Boolean = false,
)
