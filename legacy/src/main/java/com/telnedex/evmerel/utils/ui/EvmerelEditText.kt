/*
 * Labeled text field that inflates item_evmerel_text_view into itself and copies title, hint,
 * input type, line count and max length from EvmerelEditText attributes onto the inner TextView
 * and EditText. A focus listener swaps the title colour and container background between focused
 * and unfocused styles. The accessors use !!, so they throw if the layout lacks those views.
 */
package com.telnedex.evmerel.utils.ui

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.telnedex.evmerel.R

/**
 * XML-only constructors; the inflated layout must provide rlEvmerelEditText, tvEvmerelEt and
 * etEvmerel.
 */
class EvmerelEditText : RelativeLayout {

    /**
     * Container whose background the focus listener swaps.
     */
    private var rlEvmerelEditText: RelativeLayout? = null
    private var tvEvmerelEt: TextView? = null
    /**
     * Null only if the inflated layout lacks etEvmerel.
     */
    var editText: EditText? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        inflateLayout(attrs)
    }

    private fun inflateLayout(attrs: AttributeSet) {

        // Attaches the layout as children of this RelativeLayout, so the findViewById calls below
        // resolve against it.
        inflate(context, R.layout.item_evmerel_text_view, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EvmerelEditText)

        // EvmerelEditText indexes are 8 title, 1 hint, 0 input type, 3 lines and 2 max length.
        // Defaults are the layout's input type, 1 line and 100 characters.
        val titleText = typedArray.getString(8)
        val hintText = typedArray.getString(1)
        val inputType = typedArray.getInt(0, 0)
        val numberLines = typedArray.getInt(3, 1)
        val maxLength = typedArray.getInt(2, 100)
        typedArray.recycle()

        rlEvmerelEditText = findViewById(R.id.rlEvmerelEditText)

        tvEvmerelEt = findViewById(R.id.tvEvmerelEt)
        editText = findViewById(R.id.etEvmerel)

        tvEvmerelEt?.text = titleText
        tvEvmerelEt?.setTextColor(resources.getColor(R.color.dgCodGray))

        editText?.hint = hintText
        editText?.setLines(numberLines)
        // Replaces any existing filters with a single length cap, 100 characters by default.
        editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

        // A value of 0 means the attribute was absent, so the layout's own input type is kept.
        if (inputType != 0) {
            editText?.inputType = inputType
            when (inputType) {
                177 -> editText?.setInputType(524432)
                // Multi-line text forces four lines, overriding the numberLines value set above.
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE -> {
                    editText?.setLines(4)
                }
            }
        }

        editText?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                tvEvmerelEt?.setTextColor(resources.getColor(R.color.dgNiagara))
                rlEvmerelEditText?.background =
                    resources.getDrawable(R.drawable.edittext_orange_background)
            } else {
                tvEvmerelEt?.setTextColor(resources.getColor(R.color.dgCodGray))
                rlEvmerelEditText?.background = resources.getDrawable(R.drawable.edittext_background)
            }
        }

    }

    /**
     * Never returns null despite the nullable type; it throws only if editText is null.
     */
    fun getText(): String? = editText!!.text.toString()

    fun getTitleText(): String? = tvEvmerelEt!!.text.toString()

    fun setText(text: String?) {
        editText!!.setText(text)
    }

    fun setTitleText(titleText: String?) {
        tvEvmerelEt!!.text = titleText
    }
}
