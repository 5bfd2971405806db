/*
 * A RadioButton styled like the app's checkbox. It uses the font named by open_sans_regular from
 * the fonts asset folder, extra left padding, and radio icons chosen by state. Each constructor
 * calls setAttributes once after super. The setChecked override picks the drawable before the
 * superclass updates the state and notifies listeners.
 */
package com.telnedex.evmerel.utils.ui

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.RadioButton
import com.telnedex.evmerel.R

class ApRadioButton : RadioButton {
    constructor(context: Context?) : super(context) {
        setAttributes()
    }

    private fun setAttributes() {
            this.setTypeface(
                Typeface.createFromAsset(
                    context.assets, "fonts/" +
                            context.getString(R.string.open_sans_regular)
                )
            )

        // Set left padding for not checked icon
        val scale = getResources().getDisplayMetrics().density
        // This is 10 dp rounded to whole pixels; at density 3.0, 30.5 becomes 30.
        val dpAsPixels = (10.0f * scale + 0.5f).toInt()
        setPadding(paddingLeft + dpAsPixels, paddingTop, paddingRight,
            paddingBottom
        )
    }

    override fun setChecked(checked: Boolean) {
        // The drawable is set on every call, not only on clicks, so the icon stays right when a
        // RadioGroup unchecks this button.
        setButtonDrawable(
            if (checked) R.drawable.ic_radio_checked
            else
                R.drawable.ic_radio_not_checked
        )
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
