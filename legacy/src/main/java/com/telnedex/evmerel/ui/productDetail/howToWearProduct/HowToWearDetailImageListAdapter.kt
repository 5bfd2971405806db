/*
 * Lists the products of one look as selectable images, one row per product, with a single selected
 * position shown through the binding's isSelected flag. updateHowToWearImageList diffs the new
 * list against the held one, then records which position is selected. Tapping an image stores its
 * position as selected and passes its product ID and position to the click callback.
 */
package com.telnedex.evmerel.ui.productDetail.howToWearProduct

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.HowToWearDetailImageItemBinding
import com.telnedex.evmerel.model.HowToWearProduct

@StabilityInferred(parameters = 0)
class HowToWearDetailImageListAdapter(
    private val click: (productCode: Int?, position: Int) -> Unit
) : RecyclerView.Adapter<HowToWearDetailImageListAdapter.HowToWearImageViewHolder>() {
    private val howToWearProduct = arrayListOf<HowToWearProduct>()
    /**
     * Position drawn as selected; it is not bounds-checked, so a value outside the list selects no
     * row.
     */
    private var selectedImagePos: Int = 0
    fun updateHowToWearImageList(list: List<HowToWearProduct>, pos: Int) {
        val diffResult = DiffUtil.calculateDiff(ProductImageDiffCallback(list, howToWearProduct))
        howToWearProduct.clear()
        howToWearProduct.addAll(list)
        diffResult.dispatchUpdatesTo(this)
        // Setting this after dispatching still takes effect for the rebound rows, since the notify
        // calls only schedule rebinding for the next layout pass.
        selectedImagePos = pos
    }

    inner class ProductImageDiffCallback(
        private val newList: List<HowToWearProduct>,
        private val oldList: List<HowToWearProduct>
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        /**
         * Items match by productID, so a product whose other fields change is rebound in place
         * rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].productID == newList[newItemPosition].productID

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]
    }

    inner class HowToWearImageViewHolder(private val binding: HowToWearDetailImageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HowToWearProduct, selected: Boolean) {
            this.binding.isSelected = selected
            this.binding.product = item
            this.binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: HowToWearImageViewHolder, position: Int) {
        // Example: with selectedImagePos 2, only the row at position 2 binds with selected true.
        val isSelected = position == selectedImagePos
        holder.bind(
            howToWearProduct[position],
            isSelected
        )
        holder.itemView.setOnClickListener {
            selectedImagePos = position
            click.invoke(howToWearProduct[position].productID, position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HowToWearImageViewHolder {
        val binding: HowToWearDetailImageItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.how_to_wear_detail_image_item,
                parent,
                false
            )
        return HowToWearImageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return howToWearProduct.size
    }

}
