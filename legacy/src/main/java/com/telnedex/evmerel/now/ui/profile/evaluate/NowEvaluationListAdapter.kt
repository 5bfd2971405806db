/*
 * Shows a fixed list of evaluation summary rows in a RecyclerView, each row built from a (count,
 * status) pair. onCreateViewHolder inflates the item layout through data binding, and
 * onBindViewHolder hands the pair at that position to the holder. The holder then picks the icon,
 * both texts and the label colour from the status string. The list is used as given and never
 * changed here, so the item count is simply its size.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.NowEvaluationItemLayoutBinding

/**
 * Each pair holds a number shown at the start of the top line and a status key, reject, pending or
 * like, that selects the row's icon, texts and colour.
 */
class NowEvaluationListAdapter(private val evaluationList: List<Pair<Int, String>>) :
    RecyclerView.Adapter<NowEvaluationListAdapter.EvaulationViewHolder>() {


    override fun onBindViewHolder(holder: EvaulationViewHolder, position: Int) {
        holder.bind(evaluationList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EvaulationViewHolder {
        // The generic binding is cast to the concrete item binding; the cast holds only while
        // now_evaluation_item_layout generates NowEvaluationItemLayoutBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.now_evaluation_item_layout, parent, false
        ) as NowEvaluationItemLayoutBinding
        return EvaulationViewHolder(binding)
    }

    override fun getItemCount() = evaluationList.size

    inner class EvaulationViewHolder(val item: NowEvaluationItemLayoutBinding) :
        RecyclerView.ViewHolder(item.root) {

        /**
         * For the three known keys every view is set again from scratch. A key matching none of
         * them leaves the views as the layout or a previously bound row left them, since holders
         * are reused.
         */
        fun bind(evaluationItem: Pair<Int, String>) {
            // Matching is exact and case-sensitive, so a value such as "Like" falls through to no
            // branch.
            when (evaluationItem.second) {
                "reject" -> {
                    item.iconIV.background =
                        ContextCompat.getDrawable(
                            item.root.context,
                            R.drawable.evaulation_ignore_icon
                        )
                    // The count and the resource string are joined with one space; Pair(4,
                    // "reject") gives "4 " followed by the evaulation_waiting_txt string, with the
                    // ignored label in red below.
                    item.evaulationTV.text =
                        "${evaluationItem.first} ${item.root.context.getString(R.string.evaulation_waiting_txt)}"
                    item.evaulationBottomTV.text =
                        item.root.context.getString(R.string.ignored)
                    item.evaulationBottomTV.setTextColor(
                        ContextCompat.getColor(
                            item.root.context,
                            R.color.red
                        )
                    )
                }
                "pending" -> {
                    item.iconIV.background =
                        ContextCompat.getDrawable(
                            item.root.context,
                            R.drawable.evaluation_approve_waiting_icon
                        )
                    item.evaulationTV.text =
                        "${evaluationItem.first} ${item.root.context.getString(R.string.evaulation_waiting_txt)}"
                    item.evaulationBottomTV.text =
                        item.root.context.getString(R.string.waiting_approve)
                    item.evaulationBottomTV.setTextColor(
                        ContextCompat.getColor(
                            item.root.context,
                            R.color.blue
                        )
                    )
                }
                "like" -> {
                    item.iconIV.background =
                        ContextCompat.getDrawable(
                            item.root.context,
                            R.drawable.evaluation_like_icon
                        )
                    // Like rows use the like text instead, so Pair(2, "like") yields "2 " followed
                    // by evaulation_like_txt, with the liked_txt label in green.
                    item.evaulationTV.text =
                        "${evaluationItem.first} ${item.root.context.getString(R.string.evaulation_like_txt)}"
                    item.evaulationBottomTV.text =
                        item.root.context.getString(R.string.liked_txt)
                    item.evaulationBottomTV.setTextColor(
                        ContextCompat.getColor(
                            item.root.context,
                            R.color.green
                        )
                    )
                }
            }
        }

    }
}
