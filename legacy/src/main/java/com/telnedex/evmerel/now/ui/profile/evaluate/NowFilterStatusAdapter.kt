/*
 * Builds a fixed row of three status filters from string resources and lets the user pick one.
 * Binding hands each FilterStatus to the item layout. A tap marks as active only the filter whose
 * name matches the tapped text, redraws all rows so the layout can reflect isActive, then reports
 * that filter's status code through filterOnClick. Selection state lives in the FilterStatus
 * objects inside statusList, which this adapter creates and keeps.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.NowItemFilterStatusBinding
import com.telnedex.evmerel.model.FilterStatus

class NowFilterStatusAdapter(val context: Context, private val filterOnClick: (statusCode: Int) -> Unit) :
    RecyclerView.Adapter<NowFilterStatusAdapter.FilterStatusViewHolder>() {

    private var statusList = mutableListOf<FilterStatus>()

    /**
     * The order of these adds is the display order: approved (code 2), waiting (code 1), rejected
     * (code 3). None of them starts active.
     */
    init {
        statusList.add(
            FilterStatus(
                filterName = context.getString(R.string.str_approveds),
                isActive = false,
                statusCode = 2
            )
        )
        statusList.add(
            FilterStatus(
                filterName = context.getString(R.string.waiting_for_approve),
                isActive = false,
                statusCode = 1
            )
        )
        statusList.add(
            FilterStatus(
                filterName = context.getString(R.string.rejecteds),
                isActive = false,
                statusCode = 3
            )
        )
    }

    override fun onBindViewHolder(holder: FilterStatusViewHolder, position: Int) {
        holder.item.filter = statusList[position]

        holder.item.filterTV.setOnClickListener {
            // Selection is decided by comparing names, not positions, so filters with equal text
            // would all become active; every other filter is cleared.
            statusList.forEach { filters -> filters.isActive = filters.filterName == holder.item.filterTV.text }
            // Every row is redrawn because the previously active filter may sit at any position.
            notifyDataSetChanged()
            // position is captured at bind time and stays valid because statusList is never
            // reordered after init; tapping the waiting row, for example, sends 1.
            filterOnClick(statusList[position].statusCode)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterStatusViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.now_item_filter_status,
            parent,
            false
        ) as NowItemFilterStatusBinding

        return FilterStatusViewHolder(binding)
    }

    override fun getItemCount() = statusList.size

    inner class FilterStatusViewHolder(val item: NowItemFilterStatusBinding) :
        RecyclerView.ViewHolder(item.root)
}
