package com.evmerel.now.product.productdetail.imagezoom

import androidx.lifecycle.SavedStateHandle

/** The picture the zoom dialog shows. */
data class ImageZoomArgHolder(val url: String?)

/** The zoom route's argument: an ImageZoomArgHolder as URL-encoded JSON, or none. */
data class ImageZoomArgs(val photoUrl: String?) {
    constructor(savedStateHandle: SavedStateHandle) : this(savedStateHandle.get<String>(IMAGE_ZOOM_ARGS))
}
