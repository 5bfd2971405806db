package com.evmerel.components.utils

import android.content.Context
import android.os.Build
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

/** The app's one image loader; it also decodes animated GIFs (widget images). */
object AppImageLoader {
    @Volatile
    private var instance: ImageLoader? = null

    fun get(context: Context): ImageLoader =
        instance ?: synchronized(this) {
            instance ?: ImageLoader.Builder(context.applicationContext)
                .components {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) add(ImageDecoderDecoder.Factory())
                    else add(GifDecoder.Factory())
                }
                .build()
                .also { instance = it }
        }

    /** The same loader; it decodes animated images whatever animated says. */
    fun get(context: Context, @Suppress("UNUSED_PARAMETER") animated: Boolean): ImageLoader = get(context)
}
