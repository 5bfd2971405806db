package com.telnedex.evmerel.utils.ui.otp

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

/**
 * The code entry with a rounded square around each digit, as the OTP screen shows it.
 */
class SquarePinField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : PinField(context, attrs, defStyleAttr) {

    override fun drawField(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        val inset = paint.strokeWidth / 2
        val radius = 4 * density
        canvas.drawRoundRect(left + inset, top + inset, right - inset, bottom - inset, radius, radius, paint)
    }
}
