/*
 * Shows a product video as a tappable preview image that swaps to an inline player when tapped. A
 * single ExoPlayer is created and prepared up front, but only when autoPlay is set and videoUrl is
 * non-empty. The showVideoPlayer flag decides which branch renders. A tap sets it and starts
 * playback. When isVisible turns false, the player is paused, rewound and switched back to the
 * preview, and it is released when the composable leaves composition.
 */
package com.evmerel.local_components.gallery.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.request.videoFrameMillis

import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.utils.automationTag

@OptIn(UnstableApi::class)
@Composable
fun ProductVideo(
    videoUrl: String,
    thumbnailUrl: String? = null,
    autoPlay: Boolean = true,
    isVisible: Boolean= true,
    index: Int = 0,
    id: String = ""
) {
    val context = LocalContext.current
    var imageLoaded by remember { mutableStateOf(false) }
    // Becomes true only from a tap on the preview and returns to false when the item is hidden.
    var showVideoPlayer by remember { mutableStateOf(false) }

    // Built once for this composition. prepare() starts loading the media before any tap, so the
    // player is ready when the preview is clicked.
    val exoPlayer = remember {
        if (autoPlay && videoUrl.isNotEmpty()) {
            ExoPlayer.Builder(context)
                .build()
                .apply {
                    setMediaItem(MediaItem.fromUri(videoUrl))
                    prepare()
                }
        } else null
    }

    // Keyed on isVisible, so this reruns on every visibility change. Rewinding to 0 means the next
    // reveal starts the video from the beginning.
    LaunchedEffect(isVisible) {
        if (!isVisible && exoPlayer != null) {
            exoPlayer.pause()
            exoPlayer.seekTo(0)
            showVideoPlayer = false
        }
    }

    // With a Unit key, onDispose runs only when this composable leaves composition, which frees
    // the player's resources.
    DisposableEffect(Unit) {
        onDispose {
            exoPlayer?.release()
        }
    }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Checking isVisible here hides the player in the same frame, before the effect above
        // resets showVideoPlayer.
        if (showVideoPlayer && autoPlay && exoPlayer != null && isVisible) {
            AndroidView(
                factory = { ctx ->
                    PlayerView(ctx).apply {
                        player = exoPlayer
                        useController = true
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(512.dp).automationTag(TestTags.Gallery.video(id, index))
            )
        } else {

            // Image source: a null or empty thumbnailUrl falls back to videoUrl. For example,
            // thumbnailUrl "" with a non-empty videoUrl loads videoUrl and requests the frame at
            // 1000 ms.
            val imageRequest = ImageRequest.Builder(context)
                .data(thumbnailUrl?.ifEmpty { videoUrl } ?: videoUrl)
                .crossfade(true)
                .apply {
                    if (thumbnailUrl.isNullOrEmpty() && videoUrl.isNotEmpty()) {
                        videoFrameMillis(1000)
                    }
                }
                .build()

            Box(
                modifier = Modifier.fillMaxWidth().height(512.dp),
                contentAlignment = Alignment.TopStart
            ) {
                AsyncImage(
                    model = imageRequest,
                    contentDescription = null,
                    modifier = Modifier
                        .clickable {
                            // Uses the same guard as the player branch, so a tap does nothing when
                            // no player exists or the item is hidden.
                            if (autoPlay && exoPlayer != null && isVisible) {
                                showVideoPlayer = true
                                exoPlayer.play()
                            }
                        }
                        .fillMaxWidth()
                        .background(if (!imageLoaded) Color.Gray else Color.Transparent)
                        .automationTag(TestTags.Gallery.video(id, index)),
                    onSuccess = { imageLoaded = true },
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
