/*
 * An error row that inflates item_error into itself, shows the given message and hides itself when
 * its close icon is tapped.
 */
package com.telnedex.evmerel.utils.ui

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.telnedex.evmerel.R

class ErrorItemView : RelativeLayout {
    private var message: String? = null
    private var tvErrorMessage: TextView? = null
    private var ivCloseErrorPopup: ImageView? = null

    constructor(context: Context?, message: String?) : super(context) {
        this.message = message
        inflateLayout()
    }

    private fun inflateLayout() {
        inflate(context, R.layout.item_error, this)
        tvErrorMessage = findViewById(R.id.tvErrorMessage)
        ivCloseErrorPopup = findViewById(R.id.ivCloseErrorPopup)
        if (tvErrorMessage != null) tvErrorMessage?.text = message
        // Hiding sets this view to GONE without removing it from its parent, so it takes no space
        // but stays attached.
        if (ivCloseErrorPopup != null) ivCloseErrorPopup?.setOnClickListener { visibility = GONE }
    }

}
