/*
 * Shows a product's colour options as image tiles with one tile highlighted. Each bind loads the
 * tile image through the application's shared Picasso with rounded corners and falls back to a
 * placeholder drawable on error. The black selected frame goes only on the tile whose position
 * equals rowIndex. Tapping a tile stores its position in rowIndex and passes the item, view and
 * position to the listener.
 */
package com.telnedex.evmerel.ui.productDetail.colorsAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.event.ProductDetailAllColorOfProductListsClickInterface
import com.telnedex.evmerel.model.ProductDetailAllColorsOfProduct
import com.telnedex.evmerel.utils.RoundedCornersTransformation
import com.squareup.picasso.Callback

class ProductDetailColorsWithImagesAdapter(
    internal val context: Context,
    private var rowIndex: Int,
    private val model: List<ProductDetailAllColorsOfProduct>,
    private val listener: ProductDetailAllColorOfProductListsClickInterface
) : RecyclerView.Adapter<ProductDetailColorsWithImagesAdapter.ViewHolder>() {

    /**
     * Inflates the row layout and looks up both views once per holder, so binds do no view
     * searches. The !! throws if the layout lacks either id.
     */
    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.item_product_detail_colors_images,
                parent,
                false
            )
        ) {

        var image: ImageView
        var global: LinearLayout

        init {
            image = itemView.findViewById<ImageView>(R.id.imageViewProductDetailColorsWithImages)!!
            global = itemView.findViewById<LinearLayout>(R.id.linearLayoutProductDetailColorsWithImagesParent)!!
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Each bind starts a new request into the same ImageView. Picasso cancels the earlier
        // request for that target, so a recycled tile does not receive a stale image.
        EvmerelApplication.getPicasso().load(model[position].imagePath)
            .transform(RoundedCornersTransformation(3, 0))
            .into(
                holder.image,
                object : Callback {
                    override fun onSuccess() {
                    }

                    // On failure the placeholder replaces whatever image was showing. onSuccess
                    // needs nothing because Picasso has already set the image.
                    override fun onError(e: Exception?) {
                        holder.image.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_no_color_photo_product
                            )
                        )
                    }
                }
            )

        // Both branches set a background so a recycled holder that was selected gets reset. For
        // example, with rowIndex 2, only position 2 gets the frame, and positions 0, 1 and 3
        // become transparent.
        if (rowIndex == position) {
            holder.global.background = ContextCompat.getDrawable(
                context,
                R.drawable.product_detail_color_selected_black
            )
        } else {
            holder.global.background = ContextCompat.getDrawable(context, R.color.transparent)
        }

        holder.global.setOnClickListener {
            // rowIndex changes here, but other visible tiles keep their current background until
            // they are bound again.
            rowIndex = position
            listener.clickItem(model[position], holder.itemView, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater, parent)
    }

    override fun getItemCount(): Int {
        return model.size
    }
}
