/*
 * A CheckBox that loads the asset font named by open_sans_regular from the fonts folder, widens
 * its left padding and draws its own checked and unchecked icons. Every constructor runs
 * setAttributes once after super. The setChecked override swaps the button drawable before
 * delegating, so the icon follows each state change, including toggles from clicks.
 */
package com.telnedex.evmerel.utils.ui

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.CheckBox
import com.telnedex.evmerel.R

class ApCheckBox : CheckBox {
    constructor(context: Context?) : super(context) {
        setAttributes()
    }

    private fun setAttributes() {
            this.setTypeface(Typeface.createFromAsset(context.assets, "fonts/" + context.getString(R.string.open_sans_regular)))

        // Set left padding for not checked icon
        val scale = getResources().getDisplayMetrics().density
        // This converts 10 dp to pixels, rounded to nearest: density 2.0 gives 20.5, which
        // truncates to 20, and density 1.5 gives 15.
        val dpAsPixels = (10.0f * scale + 0.5f).toInt()
        // The extra space is added to the existing left padding rather than replacing it, so
        // padding from XML is kept.
        setPadding(paddingLeft + dpAsPixels, paddingTop, paddingRight,
                paddingBottom)
    }

    override fun setChecked(checked: Boolean) {
        setButtonDrawable(if (checked)
            R.drawable.ic_checked
        else
            R.drawable.ic_not_checked)
        super.setChecked(checked)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setAttributes()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setAttributes()
    }

    @TargetApi(21)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        setAttributes()
    }
}
