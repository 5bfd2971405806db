/*
 * Lists complaint reasons in a RecyclerView, binding each reason's text as the row label and
 * sending the reason's id to the click lambda when the label is tapped.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ComplaintReasonItemBinding
import com.telnedex.evmerel.model.response.Complaint
import com.telnedex.evmerel.utils.ext.show

class ReasonComplaintAdapter (
    private val complaints: List<Complaint>,
    private val click: (String) -> Unit
):RecyclerView.Adapter<ReasonComplaintAdapter.ComplaintReasonViewHolder>(){
    override fun onBindViewHolder(holder: ComplaintReasonViewHolder, position: Int) {
       holder.binding.label = complaints[position].text
        holder.binding.tvLabel.setOnClickListener { click(complaints[position].id) }
        // Both branches set viewBottomLine because holders are recycled, and a holder that last
        // showed the final row must be reset when it is reused for an earlier one. With 4 reasons,
        // only position 3 passes false.
        if (position == complaints.size-1){
            holder.binding.viewBottomLine.show(false)
        } else {
            holder.binding.viewBottomLine.show(true)
        }
    }
    inner class ComplaintReasonViewHolder(val binding: ComplaintReasonItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplaintReasonViewHolder {
        val binding = DataBindingUtil.inflate<ComplaintReasonItemBinding>(LayoutInflater.from(parent.context),R.layout.complaint_reason_item,parent,false)
        return ComplaintReasonViewHolder(binding)
    }

    override fun getItemCount(): Int = complaints.size
}
