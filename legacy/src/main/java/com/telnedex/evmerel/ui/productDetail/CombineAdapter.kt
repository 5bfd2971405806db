/*
 * Shows a list of products in a RecyclerView, with each row bound through a data-binding layout.
 * Taps are reported through three callbacks: favourite, add to basket and detail. The secondary
 * constructor serves callers whose detail callback takes the Product itself; it looks that product
 * up by position and reorders the other callbacks' arguments. The favourite icon is animated to
 * match isFavorite at bind time and flipped on tap before favClick runs. The adapter never changes
 * isFavorite or the list itself.
 */
package com.telnedex.evmerel.ui.productDetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.CombineItemBinding
import com.telnedex.evmerel.model.response.Product
import com.telnedex.evmerel.utils.playForward
import com.telnedex.evmerel.utils.playReverse

class CombineAdapter(
    val combineList: ArrayList<Product>,
    private val favClick: (Product, Int) -> Unit,
    private val addToBasketClick: (View, Product, Int) -> Unit,
    private val detailClick: (productId: Long, Int) -> Unit
) :
    RecyclerView.Adapter<CombineAdapter.CombineViewHolder>() {

    /** Form with the detail click first, taking the tapped product, and the favourite click last. */
    constructor(
        combineList: ArrayList<Product>,
        detailClick: (Product) -> Unit,
        addToBasketClick: (Product, View, Int) -> Unit,
        favClick: (Product, Int) -> Unit
    ) : this(combineList, favClick, { view, product, position -> addToBasketClick(product, view, position) },
        { _, position -> detailClick(combineList[position]) })

    inner class CombineViewHolder(val item: CombineItemBinding) :
        RecyclerView.ViewHolder(item.root)


    override fun onBindViewHolder(holder: CombineViewHolder, position: Int) {
        with(combineList[position]) {
            holder.item.combineItem = this
            if (this.isFavorite) {
                holder.item.favIV.playForward(true)
            } else holder.item.favIV.playReverse(true)
            holder.item.favIV.setOnClickListener {
                // The direction comes from isFavorite as it was when the row was bound, so the
                // animation flips away from that state whatever favClick later does.
                if (this.isFavorite) holder.item.favIV.playReverse() else holder.item.favIV.playForward()
                favClick(combineList[position], position)
            }
            // Every occurrence of the brand text is removed, then the spaces around it are
            // trimmed. For example, name "Acme Oak Chair" with brand "Acme" shows "Oak Chair".
            holder.item.productNameTV.text = name.replace(brand, "").trim()
            holder.item.addToBasketTV.setOnClickListener {
                addToBasketClick(holder.item.addToBasketTV, combineList[position], position)
            }
            holder.item.productIV.setOnClickListener {
                // Only the product id and position are passed here. The secondary constructor
                // ignores the id and looks the product up by position.
                detailClick(combineList[position].productId, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CombineViewHolder {
        val item = DataBindingUtil.inflate<CombineItemBinding>(
            LayoutInflater.from(parent.context), R.layout.combine_item,
            parent, false
        )
        return CombineViewHolder(item)
    }

    override fun getItemCount(): Int {
        return combineList.size
    }
}
