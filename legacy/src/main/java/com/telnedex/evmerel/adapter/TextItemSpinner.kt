package com.telnedex.evmerel.adapter

import android.content.Context
import android.widget.ArrayAdapter

/**
 * Spinner adapter that shows each string of items as one line of text, both closed and in the
 * drop-down list.
 */
class TextItemSpinner(context: Context, items: List<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
