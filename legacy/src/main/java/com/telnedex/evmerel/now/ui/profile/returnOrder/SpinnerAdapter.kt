/*
 * Feeds ReturnReason entries to a spinner, inflating the same data-bound row for the closed view
 * and the dropdown and disabling the first position.
 */
package com.telnedex.evmerel.now.ui.profile.returnOrder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.telnedex.evmerel.databinding.ItemNowRetrunReasonBinding
import com.telnedex.evmerel.model.ReturnReason

class SpinnerAdapter(context: Context, returnReasons: List<ReturnReason>) : ArrayAdapter<ReturnReason>(context, 0, returnReasons) {

    /**
     * Holds only the last inflated row's binding; each initView call replaces it.
     */
    private lateinit var binding: ItemNowRetrunReasonBinding

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is ignored, so each call inflates a new row rather than reusing one.
        binding = ItemNowRetrunReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.returnReason = getItem(position)
        return binding.root
    }
}
