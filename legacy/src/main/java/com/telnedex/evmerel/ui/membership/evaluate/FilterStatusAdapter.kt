/*
 * Shows three status filters as tappable rows and reports the chosen one to the caller. The list
 * is built once in init with every filter inactive and with status codes 1, 2 and 3 in that order.
 * A tap marks the matching row active and redraws every row so the data-bound filter state
 * updates. It then passes the tapped row's code to filterOnClick.
 */
package com.telnedex.evmerel.ui.membership.evaluate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ItemFilterStatusBinding
import com.telnedex.evmerel.model.FilterStatus

class FilterStatusAdapter(private val filterOnClick: (Int) -> Unit) :
    RecyclerView.Adapter<FilterStatusAdapter.FilterStatusViewHolder>() {
    private var statusList = mutableListOf<FilterStatus>()

    /**
     * The labels are read from the application instance, so that instance must exist before this
     * adapter is built.
     */
    init {
        statusList.add(
            FilterStatus(
                EvmerelApplication.getInstance().getString(R.string.waiting_for_approve),
                false,
                1
            )
        )
        statusList.add(
            FilterStatus(
                EvmerelApplication.getInstance().getString(R.string.str_approveds),
                false,
                2
            )
        )
        statusList.add(
            FilterStatus(
                EvmerelApplication.getInstance().getString(R.string.rejecteds),
                false,
                3
            )
        )
    }

    override fun onBindViewHolder(holder: FilterStatusViewHolder, position: Int) {
        holder.item.filter = statusList[position]
        // The listener captures position at bind time. This holds up because the list never
        // changes size or order after init.
        holder.item.filterTV.setOnClickListener {
            statusList.forEach {
                it.isActive = it.filterName == holder.item.filterTV.text// only the clicked filter becomes active
            }
            notifyDataSetChanged()
            filterOnClick(statusList[position].statusCode)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterStatusViewHolder {
        val item: ItemFilterStatusBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_filter_status, parent, false
            )
        return FilterStatusViewHolder(item)

    }

    override fun getItemCount() = statusList.size

    inner class FilterStatusViewHolder(val item: ItemFilterStatusBinding) :
        RecyclerView.ViewHolder(item.root)
}
