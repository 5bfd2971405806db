/*
 * Shows colour choices as fixed-size product images in a list. updateList replaces the items and
 * redraws every row, and each bind loads the image with Glide and frames the colour whose
 * isSelected is true. A tap only passes the bound colour to onColorClick; the adapter never
 * changes isSelected itself, so the frame moves only after updateList is called again.
 */
package com.telnedex.evmerel.ui.productDetail.whichStore

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.ProductDetailAllColorsOfProduct

/**
 * Colours of the which-store screen as product images; the selected colour is framed.
 */
class WhichStorePickColorAdapter(
    private val onColorClick: (ProductDetailAllColorsOfProduct) -> Unit
) : RecyclerView.Adapter<WhichStorePickColorAdapter.ColorViewHolder>() {

    private val items = arrayListOf<ProductDetailAllColorsOfProduct>()

    class ColorViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val density = parent.resources.displayMetrics.density
        val imageView = ImageView(parent.context).apply {
            // Sizes are in dp, so at a density of 2.0 each image is 128 by 192 pixels.
            layoutParams = RecyclerView.LayoutParams((64 * density).toInt(), (96 * density).toInt())
            scaleType = ImageView.ScaleType.CENTER_CROP
            // The 2 dp padding is the frame width, for example 6 pixels at a density of 3.0.
            val padding = (2 * density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        return ColorViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val color = items[position]
        Glide.with(holder.imageView).load(color.imagePath).into(holder.imageView)
        holder.imageView.contentDescription = color.colorName
        // The frame is the view's background showing through its padding.
        if (color.isSelected) {
            holder.imageView.setBackgroundResource(R.color.dgCodGray)
        } else {
            // Recycled views may still carry the frame from an earlier selected colour, so it is
            // cleared here.
            holder.imageView.background = null
        }
        holder.imageView.setOnClickListener { onColorClick(color) }
    }

    override fun getItemCount(): Int = items.size

    fun updateList(list: List<ProductDetailAllColorsOfProduct>) {
        // This is a shallow copy, so later changes to the caller's list do not change the item
        // count, but the colour objects are shared.
        val copy = ArrayList(list)
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
    }
}
