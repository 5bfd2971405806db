/*
 * Shows one row per HowToWearResult, binding each row's product list to a data-bound layout with
 * five image views. updateHowToWearList replaces the held list and lets DiffUtil tell the
 * RecyclerView which rows changed. Tapping an image logs the row position to analytics, then calls
 * the click callback with the row's whole product list, the tapped product's ID and its index in
 * that list.
 */
package com.telnedex.evmerel.ui.productDetail.howToWearProduct

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.HowToWearItemBinding
import com.telnedex.evmerel.model.HowToWearProduct
import com.telnedex.evmerel.model.HowToWearResult
import com.telnedex.evmerel.utils.analytics.AnalyticManager

@StabilityInferred(parameters = 0)
class HowToWearAdapter(
    private val click: (list: List<HowToWearProduct>?, productCode: Int?, position: Int) -> Unit
) : RecyclerView.Adapter<HowToWearAdapter.HowToWearViewHolder>() {
    /**
     * Backing list for getItemCount and binding; only updateHowToWearList changes it.
     */
    private val howToWearResult = arrayListOf<HowToWearResult>()

    fun updateHowToWearList(list: List<HowToWearResult>) {
        // The diff must run before clear(), since the callback reads this same list as the old
        // one; clearing first would compare the new list with itself.
        val diffResult = DiffUtil.calculateDiff(ProductsDiffCallback(list, howToWearResult))
        howToWearResult.clear()
        howToWearResult.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    inner class ProductsDiffCallback(
        private val newList: List<HowToWearResult>,
        private val oldList: List<HowToWearResult>
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        /**
         * Rows count as the same item when their products lists are equal, element by element in
         * order.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].products == newList[newItemPosition].products
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]
    }

    inner class HowToWearViewHolder(val binding: HowToWearItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: List<HowToWearProduct>) {
            this.binding.products = item
            this.binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: HowToWearViewHolder, position: Int) {
        // Every row needs at least five products, because the listeners below read indexes 0
        // through 4 when tapped; fewer throws IndexOutOfBoundsException on that tap.
        val adapterList = howToWearResult[position].products
        holder.bind(howToWearResult[position].products)
        // Image views do not map to indexes in order: image1 to image3 use 1 to 3, image4 uses 0
        // and image5 uses 4.
        holder.binding.image1.setOnClickListener {
            AnalyticManager.selectPromotionForBunsar(position)
            click.invoke(
                adapterList,
                adapterList[1].productID, 1
            )
        }

        holder.binding.image2.setOnClickListener {
            AnalyticManager.selectPromotionForBunsar(position)
            click.invoke(
                adapterList,
                adapterList[2].productID, 2
            )
        }

        holder.binding.image3.setOnClickListener {
            AnalyticManager.selectPromotionForBunsar(position)
            click.invoke(
                adapterList,
                adapterList[3].productID, 3
            )
        }


        holder.binding.image4.setOnClickListener {
            AnalyticManager.selectPromotionForBunsar(position)
            click.invoke(
                adapterList,
                adapterList[0].productID, 0
            )
        }

        holder.binding.image5.setOnClickListener {
            AnalyticManager.selectPromotionForBunsar(position)
            click.invoke(
                adapterList,
                adapterList[4].productID, 4
            )
        }
    }

    /**
     * Inflates the item layout through data binding without attaching it, since the RecyclerView
     * attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HowToWearViewHolder {
        val binding: HowToWearItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.how_to_wear_item,
                parent,
                false
            )
        return HowToWearViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return howToWearResult.size
    }

}
