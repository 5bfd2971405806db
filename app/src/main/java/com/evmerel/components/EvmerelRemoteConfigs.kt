package com.evmerel.components

/** Remote-config switches the design system reads; the app sets them from its remote config. */
object EvmerelRemoteConfigs {
    /** Whether widget images may be animated GIFs. */
    var gifLoaderEnabled: Boolean = false

    @JvmName("setGifLoaderEnabledValue")
    fun setGifLoaderEnabled(enabled: Boolean) {
        gifLoaderEnabled = enabled
    }

    @get:JvmName("isGifLoaderEnabledValue")
    @set:JvmName("setIsGifLoaderEnabledValue")
    var isGifLoaderEnabled: Boolean
        get() = gifLoaderEnabled
        set(value) {
            gifLoaderEnabled = value
        }

    @Suppress("PropertyName")
    var isGifLoaderEnabled_2: Boolean
        get() = gifLoaderEnabled
        set(value) {
            gifLoaderEnabled = value
        }
}
