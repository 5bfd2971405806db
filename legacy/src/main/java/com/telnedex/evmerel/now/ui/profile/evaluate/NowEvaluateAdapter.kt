/*
 * Lists evaluation items, binding each Item both to the outer row and to a nested evaluation row
 * placed inside the row's container, and reports taps on that container through onItemClick. A
 * null list gives zero rows, and binding then does nothing.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.EvaluateItemLayoutBinding
import com.telnedex.evmerel.databinding.NowEvaluateItemLayoutBinding
import com.telnedex.evmerel.model.response.Item

class NowEvaluateAdapter(
    private val evaluationList : List<Item>?,
    private val onItemClick : (opinionId : Item) -> Unit
) : RecyclerView.Adapter<NowEvaluateAdapter.EvaulateViewHolder>(){

    inner class EvaulateViewHolder(
        val item : NowEvaluateItemLayoutBinding
    ) : RecyclerView.ViewHolder(item.root)

    override fun onBindViewHolder(holder: EvaulateViewHolder, position: Int) {
        evaluationList?.let { list ->
            holder.item.opinion = list[position]
            // the row's product shows in the shop's evaluation row, laid into the row's container once
            val row = holder.item.itemContainerCL.getChildAt(0)?.let { DataBindingUtil.getBinding<EvaluateItemLayoutBinding>(it) }
                ?: EvaluateItemLayoutBinding.inflate(LayoutInflater.from(holder.item.root.context), holder.item.itemContainerCL, true)
            // row is the reused nested binding when the container's first child has one, otherwise
            // a newly inflated row attached to the container, so later binds of a recycled holder
            // find and update the same nested row.
            row.opinion = list[position]
            // The tapped Item is looked up at click time by the position captured at bind time.
            holder.item.itemContainerCL.setOnClickListener {
                onItemClick(list[position])
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EvaulateViewHolder =
        EvaulateViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.now_evaluate_item_layout,
                parent,
                false
            )
        )

    override fun getItemCount() = evaluationList?.size ?: 0
}
