/*
 * Binds each color entry to a row that shows its image, loaded through the app's Picasso instance
 * with rounded corners. The row whose position equals rowIndex gets a black selected frame.
 * Tapping a row sets rowIndex to that position and passes the item, the view and the position to
 * the listener. The adapter does not notify itself, so the frame only moves when rows are bound
 * again.
 */
package com.telnedex.evmerel.now.ui.productDetail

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

class NowProductDetailColorsWithImagesAdapter(
    val context: Context,
    private var rowIndex: Int,
    private val model: MutableList<ProductDetailAllColorsOfProduct>,
    private val listener: ProductDetailAllColorOfProductListsClickInterface
) : RecyclerView.Adapter<NowProductDetailColorsWithImagesAdapter.ViewHolder>() {


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind starts a new load into the holder's ImageView, so a recycled row gets the
        // image for its new position.
        EvmerelApplication.getPicasso()
            .load(
                model.get(position).imagePath
            )
            .transform(RoundedCornersTransformation(3, 0))
            .into(holder.image, object : Callback {

                override fun onSuccess() {

                }

                // On a failed load the row shows a placeholder drawable instead of an empty image.
                override fun onError(e: Exception?) {
                    holder.image.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_no_color_photo_product)
                    )
                }
            })

        // Both branches set a background, so a recycled row never keeps the frame from the row it
        // last showed.
        if (rowIndex == position) {
            holder.global.setBackground(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.product_detail_color_selected_black
                )
            )
        } else {
            holder.global.setBackground(ContextCompat.getDrawable(context, R.color.transparent))
        }
        holder.global.setOnClickListener {
            // Stores the position captured at bind time. The old and new rows are not redrawn
            // here.
            rowIndex = position
            listener.clickItem(model.get(position), holder.itemView, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NowProductDetailColorsWithImagesAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater, parent)
    }

    override fun getItemCount(): Int {
        return model.size
    }

    class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.item_product_detail_colors_images,
                parent,
                false
            )
        ) {
        /**
         * The !! makes holder creation throw if the layout lacks either id.
         */
        var image: ImageView =
            itemView.findViewById<ImageView>(R.id.imageViewProductDetailColorsWithImages)!!
        var global: LinearLayout =
            itemView.findViewById<LinearLayout>(R.id.linearLayoutProductDetailColorsWithImagesParent)!!

    }
}
