/*
 * Shows a fixed array of sort option labels as list rows and marks the row at selectedPos with the
 * textH5 appearance and a visible check icon, while every other row gets textP16 and a hidden
 * icon. getView inflates item_sort only when no recycled row is offered, and stores a ViewHolder
 * in the row's tag so later binds skip the view lookups.
 */
package com.telnedex.evmerel.ui.productList

import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.telnedex.evmerel.R
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible

class SortItemListAdapter(private val context: Activity, private val values: Array<String>, private val selectedPos: Int) :
    ArrayAdapter<String>(context, 0, values) {
    /**
     * Reassigned on every getView call, so it only points at the holder of the row being bound
     * right now; each row's own holder lives in its tag.
     */
    private var holder: ViewHolder? = null
    private val inflater: LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var rowView = convertView
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.item_sort, null)
            holder = ViewHolder()
            holder!!.tvTitle = rowView.findViewById<View>(R.id.tv_sort_item) as AppCompatTextView
            holder!!.ivCheck = rowView.findViewById<View>(R.id.iv_sort_item) as ImageView?
            rowView.tag = holder
        } else {
            // A recycled row already carries its holder, set when it was first inflated.
            holder = rowView.tag as ViewHolder
        }
        holder?.tvTitle?.text = values[position]
        // Both branches must reset style and icon, because a recycled row keeps its old state:
        // with selectedPos 1, a row reused from position 1 for position 3 gets textP16 and a
        // hidden icon here.
        if (position == selectedPos) {
            // Below API 23 only the overload taking a Context exists.
            if (Build.VERSION.SDK_INT < 23) holder?.tvTitle?.setTextAppearance(context, R.style.textH5)
            else holder?.tvTitle?.setTextAppearance(R.style.textH5)
            holder?.ivCheck?.setVisible()
        }else {
            if (Build.VERSION.SDK_INT < 23) holder?.tvTitle?.setTextAppearance(context, R.style.textP16)
            else holder?.tvTitle?.setTextAppearance(R.style.textP16)
            holder?.ivCheck?.setGone()
        }
        return rowView!!
    }

    override fun getItem(position: Int): String? {
        return values[position]
    }

    override fun getCount(): Int {
        return values.size
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the label's hash, so two equal labels share one id.
        return values[position].hashCode().toLong()
    }

    private class ViewHolder {
        internal var tvTitle: AppCompatTextView? = null
        internal var ivCheck: ImageView? = null

    }

    init {
        inflater = LayoutInflater.from(context)
    }
}
