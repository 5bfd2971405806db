/*
 * Shows a fixed list of complaint reasons in a RecyclerView, with one data-bound row per reason.
 * Tapping a row's label passes that reason's id to the click callback given to the constructor.
 */
package com.telnedex.evmerel.now.ui.productDetail.evaluation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.NowComplaintReasonItemBinding
import com.telnedex.evmerel.model.response.Complaint
import com.telnedex.evmerel.utils.ext.show

class NowReasonComplaintAdapter(private val complaints: List<Complaint>, private val click: (String) -> Unit) :
    RecyclerView.Adapter<NowReasonComplaintAdapter.ComplaintReasonViewHolder>() {


    inner class ComplaintReasonViewHolder(val binding: NowComplaintReasonItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ComplaintReasonViewHolder, position: Int) {
        holder.binding.label = complaints[position].text
        /**
         * The listener reads complaints[position] with the position captured at bind time. The
         * adapter never changes the list, so that index stays valid.
         */
        holder.binding.tvLabel.setOnClickListener {
            click.invoke(complaints[position].id)
        }
        /**
         * Both branches set the divider because a recycled holder keeps the state of its previous
         * row. With three reasons, rows 0 and 1 show the bottom line and row 2 hides it.
         */
        if (position == complaints.size - 1) {
            holder.binding.viewBottomLine.show(false)
        } else {
            holder.binding.viewBottomLine.show(true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplaintReasonViewHolder {
        return ComplaintReasonViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.now_complaint_reason_item, parent, false
            )
        )
    }

    override fun getItemCount(): Int = complaints.size

}
