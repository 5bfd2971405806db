/*
 * A Button that swaps its typeface for an asset font whose path is the jost string resource, read
 * with no folder prefix. Each constructor that takes an AttributeSet applies the font right after
 * the superclass builds the view, so it overrides any typeface set from XML styles.
 */
package com.telnedex.evmerel.utils.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.widget.Button
import androidx.annotation.RequiresApi
import com.telnedex.evmerel.R

class ApButton : Button {
    constructor(context: Context?) : super(context)

    private fun setAttributes() {
            this.setTypeface(Typeface.createFromAsset(context.assets, context.getString(R.string.jost)))
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setAttributes()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setAttributes()
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        setAttributes()
    }
}
