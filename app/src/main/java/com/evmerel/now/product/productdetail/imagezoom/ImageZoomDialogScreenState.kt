package com.evmerel.now.product.productdetail.imagezoom

import com.evmerel.now.core.ui.state.UIAction
import com.evmerel.now.core.ui.state.UIState

/** The picture shown, null until the view model reads its argument. */
data class ImageZoomDialogScreenState(val argHolder: ImageZoomArgHolder? = null) : UIState

/** The zoom dialog sends no actions: its view model ignores them. */
interface ImageZoomDialogScreenAction : UIAction
