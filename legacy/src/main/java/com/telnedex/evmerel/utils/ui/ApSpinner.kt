/*
 * An AppCompatSpinner whose background comes from a custom styleable attribute, falling back to
 * spinner_background when the layout gives none. Every constructor requires a non-null
 * AttributeSet, so the spinner expects to be inflated from XML. Each constructor calls
 * setAttributes after super, so the chosen drawable replaces any background applied by the
 * superclass style.
 */
package com.telnedex.evmerel.utils.ui

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.AttributeSet
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatSpinner
import com.telnedex.evmerel.R

class ApSpinner : AppCompatSpinner {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setAttributes(context, attrs)
    }

    private fun setAttributes(context: Context, attrs: AttributeSet) {
        // Both default-style arguments are 0, so the defStyleAttr passed to the constructor plays
        // no part in this lookup.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.ApSpinner, 0, 0)
        val res_id: Int
        // The finally block recycles the typed array even if the lookup throws. The id is read out
        // first, so the array is not touched after recycling.
        res_id = try {
            array.getResourceId(0, R.drawable.spinner_background)
        } finally {
            array.recycle()
        }
        background = getResources().getDrawable(res_id)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, mode: Int) : super(
        context,
        attrs,
        defStyleAttr,
        mode
    ) {
        setAttributes(context, attrs)
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int, mode: Int) : super(
        context, attrs, defStyleAttr, mode
    ) {
        setAttributes(context, attrs)
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int,
        mode: Int,
        popupTheme: Resources.Theme?
    ) : super(context, attrs, defStyleAttr, mode, popupTheme) {
        setAttributes(context, attrs)
    }
}
