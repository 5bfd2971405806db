/*
 * Spinner adapter for KmmListItem built on the platform dropdown item layout, with each item's
 * text coming from its toString. Only getView is overridden, so the closed spinner view gets the
 * color, the 14sp size and the Jost font, while dropdown rows keep the default style.
 */
package com.telnedex.evmerel.ui.basket

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.KmmListItem

class KmmArrayAdapter(context: Context, list: MutableList<KmmListItem>) : ArrayAdapter<KmmListItem>(
    context,
    android.R.layout.simple_spinner_dropdown_item,
    list
) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The superclass handles view reuse and sets the item text before the styling is applied.
        val view = super.getView(position, convertView, parent)
        val tv = view.findViewById<TextView>(android.R.id.text1)

        tv?.setTextColor(ContextCompat.getColor(context, R.color.dgEmperor))
        tv?.textSize = 14f
        tv?.typeface = ResourcesCompat.getFont(parent.context, R.font.jost)
        return view
    }
}
