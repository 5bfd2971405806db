package com.telnedex.evmerel.utils.ui.otp

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A one-line code entry with one field per digit. The digits are drawn centred in their fields;
 * the field the next digit goes into is drawn in the highlight colour. When every field is filled,
 * the text-complete listener gets the code.
 */
open class PinField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** Called with the code once all fields are filled; returning true hides nothing else. */
    interface OnTextCompleteListener {
        fun onTextComplete(enteredText: String): Boolean
    }

    var numberOfFields = 6
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
            invalidate()
        }

    protected val density = resources.displayMetrics.density
    protected val fieldPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1.5f * density
        color = Color.GRAY
    }
    protected val highlightPaint = Paint(fieldPaint).apply { color = Color.BLACK }
    protected val digitPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    private var onTextCompleteListener: OnTextCompleteListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        isCursorVisible = false
        setBackgroundColor(Color.TRANSPARENT)
        filters = arrayOf(InputFilter.LengthFilter(numberOfFields))
        minHeight = (48 * density).toInt()
    }

    fun setOnTextCompleteListener(listener: OnTextCompleteListener?) {
        onTextCompleteListener = listener
    }

    fun setFieldColor(color: Int) {
        fieldPaint.color = color
        invalidate()
    }

    fun setHighlightPaintColor(color: Int) {
        highlightPaint.color = color
        invalidate()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (text != null && text.length == numberOfFields && lengthAfter > lengthBefore) {
            onTextCompleteListener?.onTextComplete(text.toString())
        }
    }

    /** Width of one field; the fields share the width with a gap of a quarter field between them. */
    protected fun fieldWidth(): Float {
        val usable = (width - paddingLeft - paddingRight).toFloat()
        return usable / (numberOfFields + (numberOfFields - 1) * 0.25f)
    }

    protected fun fieldLeft(index: Int): Float = paddingLeft + index * fieldWidth() * 1.25f

    override fun onDraw(canvas: Canvas) {
        val entered = text?.toString().orEmpty()
        digitPaint.color = currentTextColor
        digitPaint.textSize = textSize
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        for (i in 0 until numberOfFields) {
            val left = fieldLeft(i)
            val right = left + fieldWidth()
            val paint = if (i == entered.length || (entered.length == numberOfFields && hasFocus())) highlightPaint else fieldPaint
            drawField(canvas, left, top, right, bottom, paint)
            if (i < entered.length) {
                val y = (top + bottom) / 2 - (digitPaint.descent() + digitPaint.ascent()) / 2
                canvas.drawText(entered[i].toString(), (left + right) / 2, y, digitPaint)
            }
        }
    }

    /** Draws one field; this base draws a line under it. */
    protected open fun drawField(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        canvas.drawLine(left, bottom - paint.strokeWidth, right, bottom - paint.strokeWidth, paint)
    }
}
