/*
 * Pairs a photo Uri with an isNew flag that defaults to false.
 */
package com.evmerel.profile.presentation.myopinions

import android.net.Uri

data class PhotoUriData(
    val uri: Uri,
    val isNew: Boolean = false
)
