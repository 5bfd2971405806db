/*
 * Shows a name beside or above a value, inflated from view_product_description, with an optional
 * icon before the name. Each constructor stores its values and then calls init, which inflates the
 * layout, picks the orientation from the value's length and fills the text views. init runs only
 * from the constructors, so changing the fields later does not update the view.
 */
package com.telnedex.evmerel.utils.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.telnedex.evmerel.R

class ProductDescriptionView : LinearLayout {
    /**
     * Read only in init; setting it after construction has no visible effect.
     */
    var displayName: String? = null
    var customValueText: String? = null
    var drawableStart: Drawable? = null

    /**
     * Accepts null name and value, and sets no icon.
     */
    constructor(context: Context?, displayName: String?, customValueText: String?) : super(context) {
        this.displayName = displayName
        this.customValueText = customValueText
        init()
    }

    constructor(
        context: Context?,
        displayName: String,
        drawableStart: Drawable,
        customValueText: String,
    ) : super(context) {
        this.displayName = displayName
        this.drawableStart = drawableStart
        this.customValueText = customValueText
        init()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        context1: Context,
        displayName: String,
        customValueText: String,
    ) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        this.displayName = displayName
        this.customValueText = customValueText
        init()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        context1: Context,
        displayName: String,
        customValueText: String,
    ) : super(context, attrs) {
        this.displayName = displayName
        this.customValueText = customValueText
        init()
    }

    private fun init() {
        val view =
            LayoutInflater
                .from(context)
                .inflate(R.layout.view_product_description, this)
        // The !! throws if the inflated layout lacks this id.
        val llBaseContainer: LinearLayout = view.findViewById<LinearLayout>(R.id.llBaseContainer)!!
        // Long values are stacked below the name instead of beside it
        if ((customValueText?.length ?: 0) > 15) {
            llBaseContainer.orientation = VERTICAL
        } else {
            llBaseContainer.orientation = HORIZONTAL
        }

        val atvDisplayName: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.atvDisplayName)!!
        val atvCustomValueText: TextView = view.findViewById<TextView>(R.id.atvCustomValueText)!!

        atvDisplayName.text = displayName
        atvCustomValueText.text = customValueText

        drawableStart?.let {
            // setCompoundDrawables draws with the drawable's existing bounds, so the caller has to
            // set the bounds before passing the drawable in.
            atvDisplayName.setCompoundDrawables(it, null, null, null)
        }
    }
}
