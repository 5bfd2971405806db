/*
 * Changes SmartTabLayout's default tab styling so that each default tab TextView the library
 * creates uses the jost_medium font at 14sp.
 */
package com.telnedex.evmerel.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.telnedex.evmerel.R
import com.ogaclejapan.smarttablayout.SmartTabLayout

class SmartTabLayoutFont : SmartTabLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Keeps the view and settings from super and overrides only size and font. textSize is in sp,
     * so 14f scales with the user's font setting. The font is fetched again for every tab.
     */
    override fun createDefaultTabView(title: CharSequence): TextView {
        val textView: TextView = super.createDefaultTabView(title)
        val jost_medium = ResourcesCompat.getFont(context,R.font.jost_medium)
        textView.textSize = 14f
        textView.typeface = jost_medium
       return textView
    }

}
