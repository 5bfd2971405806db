/*
 * Groups a photo's file path, Android Uri and image id, each optional.
 */
package com.telnedex.evmerel.model

import android.net.Uri

data class AddPhotoModel(
    var path: String? = null,
    var uri: Uri? = null,
    var imageId: String? = null
)
