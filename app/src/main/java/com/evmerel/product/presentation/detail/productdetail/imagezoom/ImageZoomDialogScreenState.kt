package com.evmerel.product.presentation.detail.productdetail.imagezoom

import com.evmerel.ui.state.UIState

/** The picture the zoom dialog shows. */
data class ImageZoomArgHolder(val imageUrl: String?)

/** The picture shown, null without an argument. */
data class ImageZoomDialogScreenState(val photoUrl: ImageZoomArgHolder? = null) : UIState

/** A measured size in pixels. */
data class SizePx(val width: Float, val height: Float)
