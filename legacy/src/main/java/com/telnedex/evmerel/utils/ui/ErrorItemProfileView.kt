/*
 * A RelativeLayout that inflates item_error_profile into itself and shows the message from its
 * only constructor; the text is set once, so another message needs a new view.
 */
package com.telnedex.evmerel.utils.ui

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import com.telnedex.evmerel.R

class ErrorItemProfileView : RelativeLayout {
    private var message = ""
    private var tvErrorMessage: TextView? = null

    constructor(context: Context?, message: String) : super(context) {
        this.message = message
        inflateLayout()
    }

    private fun inflateLayout() {
        inflate(context, R.layout.item_error_profile, this)
        tvErrorMessage = findViewById(R.id.tvErrorMessage)
        if (tvErrorMessage != null) tvErrorMessage?.text = message
    }

}
