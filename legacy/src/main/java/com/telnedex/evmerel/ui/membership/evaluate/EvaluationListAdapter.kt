/*
 * Displays a fixed list of evaluation entries as rows in a RecyclerView, each entry pairing a
 * number with a status word. onCreateViewHolder inflates one data-binding row per holder.
 * onBindViewHolder hands the pair at that position to the holder's bind, which picks the icon, the
 * sentence and the coloured footer from the status. The list is given in the constructor and is
 * never changed here, so getItemCount stays the size the adapter was built with.
 */
package com.telnedex.evmerel.ui.membership.evaluate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.EvaluationItemLayoutBinding

/**
 * In each Pair, first is the number printed at the start of the row's sentence and second is the
 * status word, for example (3, "like").
 */
class EvaluationListAdapter(private val evaluationList: List<Pair<Int, String>>) :
    RecyclerView.Adapter<EvaluationListAdapter.EvaulationViewHolder>() {
    override fun onBindViewHolder(holder: EvaulationViewHolder, position: Int) {
        holder.bind(evaluationList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EvaulationViewHolder {
        val item: EvaluationItemLayoutBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context),
                R.layout.evaluation_item_layout, parent, false
            )
        return EvaulationViewHolder(item)
    }

    override fun getItemCount() = evaluationList.size

    inner class EvaulationViewHolder(val item: EvaluationItemLayoutBinding) :
        RecyclerView.ViewHolder(item.root) {
        /**
         * The status is matched exactly and case-sensitively against "reject", "pending" and
         * "like". Any other value matches no branch and sets nothing on the row. Every branch sets
         * the icon as the view's background, not as its image source.
         */
        fun bind(evaluationItem: Pair<Int, String>) {
            when (evaluationItem.second) {
                "reject" -> {
                    item.iconIV.background = ContextCompat.getDrawable(
                        item.root.context,
                        R.drawable.evaulation_ignore_icon
                    )
                    // The sentence is the number, a space and a localized string, so (3, "reject")
                    // gives "3 " followed by that string.
                    item.evaulationTV.text = evaluationItem.first.toString() +
                            " " + item.root.context.getString(R.string.evaulation_waiting_txt)
                    item.evaulationBottomTV.text = item.root.context.getString(R.string.ignored)
                    // The footer colour is resolved through ContextCompat from the row's own
                    // context: red here, blue for pending and green for like.
                    item.evaulationBottomTV.setTextColor(
                        ContextCompat.getColor(
                            item.root.context,
                            R.color.red
                        )
                    )

                }
                "pending" -> {
                    item.iconIV.background = ContextCompat.getDrawable(
                        item.root.context,
                        R.drawable.evaluation_approve_waiting_icon
                    )
                    item.evaulationTV.text =
                        evaluationItem.first.toString() + " " + item.root.context.getString(R.string.evaulation_waiting_txt)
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
                    item.iconIV.background = ContextCompat.getDrawable(
                        item.root.context,
                        R.drawable.evaluation_like_icon
                    )
                    item.evaulationTV.text =
                        evaluationItem.first.toString() + " " + item.root.context.getString(R.string.evaulation_like_txt)
                    item.evaulationBottomTV.text = item.root.context.getString(R.string.liked_txt)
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
