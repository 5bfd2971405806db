/*
 * A TextView that reads a boolean attribute at index 0 of its styleable and, when it is true, adds
 * the strike-through paint flag. The constructors that take a defStyle skip this read while the
 * layout editor renders the view.
 */
package com.telnedex.evmerel.utils.ui

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView
import com.telnedex.evmerel.R

class ApTextView : TextView {
    private fun readAttrs(context: Context, attrs: AttributeSet?) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.ApTextView)
        arr.getString(1)
        // The default is false, so this code only ever adds the flag and never removes it.
        val strikeThrough = arr.getBoolean(0, false)
        if (strikeThrough) {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // The typed array is recycled after use so it returns to the shared pool.
        arr.recycle()
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttrs(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        if (!isInEditMode) {
            readAttrs(context, attrs)
        }
    }

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyle,
        defStyleRes
    ) {
        if (!isInEditMode) {
            readAttrs(context, attrs)
        }
    }


}
