package com.evmerel.ui

import com.evmerel.ui.image.CustomComposeImage

/** Entry point to the app's shared composables: images (round and rectangular remote images). */
object EvmerelCompose {
    val images = CustomComposeImage
}
