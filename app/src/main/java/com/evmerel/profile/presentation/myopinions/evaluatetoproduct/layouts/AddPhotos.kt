package com.evmerel.profile.presentation.myopinions.evaluatetoproduct.layouts

import android.net.Uri
import androidx.compose.runtime.Composable
import com.evmerel.profile.presentation.myopinions.MyOpinionsScreenAction

/**
 * The profile form of the photo row: shown only when showPhotos is set, and drawn by the photo row
 * of the Now opinions screen, which takes new and removed photos.
 */
@Composable
fun AddPhotos(
    showPhotos: Boolean,
    photos: List<Uri?>?,
    onPhotoCaptured: (Uri) -> Unit,
    onAction: (MyOpinionsScreenAction) -> Unit,
    onPhotoChanged: (index: Int, Uri) -> Unit,
    onPhotoRemoved: (index: Int) -> Unit,
) {
    if (showPhotos) {
        com.evmerel.now.profile.myopinions.evaluatetoproduct.layouts.AddPhotos(
            photos = photos?.filterNotNull(),
            onPhotoCaptured = onPhotoCaptured,
            onPhotoRemoved = onPhotoRemoved,
        )
    }
}
