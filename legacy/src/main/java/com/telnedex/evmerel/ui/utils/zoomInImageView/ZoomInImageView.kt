/*
 * An image view that passes its single-tap and double-tap callbacks to a ZoomInImageViewAttacher,
 * which is created for this view when it is constructed.
 */
package com.telnedex.evmerel.ui.utils.zoomInImageView

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class ZoomInImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

  var attacher: ZoomInImageViewAttacher = ZoomInImageViewAttacher(this)

  fun setOnClick(onSingleClick: () -> Unit) {
    attacher.setOnSingleClick(onSingleClick)
  }

  fun setOnDoubleClick(onDoubleClick: () -> Unit) {
    attacher.setOnDoubleClick(onDoubleClick)
  }
}
