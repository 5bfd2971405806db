/*
 * Shows a fixed array of sort option labels as list rows. The row at selectedPos gets the textH5
 * style and a visible check icon, and every other row gets textP16 with the icon hidden. Rows are
 * inflated from item_sort_now only when no recycled view is supplied, and their child views are
 * cached in a ViewHolder kept in the row's tag.
 */
package com.telnedex.evmerel.now.ui.products

import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.telnedex.evmerel.R
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible

class NowSortItemListAdapter(
    private val context: Activity,
    private val values: Array<String>,
    private val selectedPos: Int
) :
    ArrayAdapter<String>(context, 0, values) {
    private val inflater: LayoutInflater

    /**
     * A single shared field that is reassigned on every getView call, so it is only valid for the
     * row currently being bound.
     */
    private var holder: ViewHolder? = null

    private class ViewHolder {
        internal var tvTitle: TextView? = null
        internal var ivCheck: ImageView? = null
    }

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val cv: View = if (convertView == null) {
            val inflated = inflater.inflate(R.layout.item_sort_now, null)
            holder = ViewHolder()
            holder!!.tvTitle = inflated.findViewById<View>(R.id.tv_sort_item) as TextView
            holder!!.ivCheck = inflated.findViewById(R.id.iv_sort_item)
            inflated.tag = holder
            inflated
        } else {
            // This cast relies on every recycled row having come from this adapter, which stores
            // its ViewHolder in the tag at inflation.
            holder = convertView.tag as ViewHolder
            convertView
        }

        holder?.tvTitle?.text = values[position]

        // Both branches reset the style and the icon because recycled rows keep their previous
        // state. For example, a view that showed the selected position 0 and is reused for
        // position 2 must lose its check icon.
        if(position==selectedPos) {
            // The two-argument setTextAppearance is needed below API 23 (M), and the
            // single-argument form is used from M on.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                holder?.tvTitle?.setTextAppearance(context, R.style.textH5)
            } else {
                holder?.tvTitle?.setTextAppearance(R.style.textH5)
            }
            holder?.ivCheck?.setVisible()
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                holder?.tvTitle?.setTextAppearance(context, R.style.textP16)
            } else {
                holder?.tvTitle?.setTextAppearance(R.style.textP16)
            }
            holder?.ivCheck?.setGone()
        }

        return cv
    }

    override fun getItem(position: Int): String? {
        return values[position]
    }

    override fun getCount(): Int {
        return values.size
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the label's hash, so rows with duplicate labels share the same id.
        return values[position].hashCode().toLong()
    }
}
