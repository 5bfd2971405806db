/*
 * Renders a list of products as cards with a favorite toggle and a row click, passing the product
 * and its position to the given callbacks. Binding first refreshes each product's favorite flag
 * from the stored favorite list. It then plays the favorite icon animation to match that flag and
 * shows the name with the brand removed. The secondary constructor adapts simpler callbacks to the
 * main pair.
 */
package com.telnedex.evmerel.ui.productDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ItemSimilarProductBinding
import com.telnedex.evmerel.model.response.Product
import com.telnedex.evmerel.utils.playForward
import com.telnedex.evmerel.utils.playReverse
import com.telnedex.evmerel.utils.analytics.AnalyticManager

class SimilarProductAdapter(
    val products: ArrayList<Product>,
    private val favClick: (product: Product, position: Int) -> Unit,
    private val click: (product: Product, position: Int) -> Unit
) : RecyclerView.Adapter<SimilarProductAdapter.SimilarProductViewHolder>() {

    /**
     * Form with a position click and a favourite call that takes the product id and reports
     * whether the change was made; a made change flips the product's favourite flag.
     */
    constructor(
        products: ArrayList<Product>,
        click: (position: Int) -> Unit,
        favClick: (productId: Int, received: (Boolean) -> Unit) -> Unit
    ) : this(products, { product, _ ->
        favClick(product.productId.toInt()) { if (it) product.isFavorite = !product.isFavorite }
    }, { _, position -> click(position) })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarProductViewHolder {

        return SimilarProductViewHolder(
            DataBindingUtil.inflate<ItemSimilarProductBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_similar_product, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SimilarProductViewHolder, position: Int) {

        val item = products[position]

        holder.bind(item)
        if (products[position].isFavorite)
            holder.binding.favIV.playForward(true)
        else
            holder.binding.favIV.playReverse(true)

        // The icon animates from the current flag right away, before the favorite callback runs.
        // The flag itself changes only inside the callback; with the secondary constructor, only
        // when the callback reports true.
        holder.binding.favIV.setOnClickListener {
            if (products[position].isFavorite)
                holder.binding.favIV.playReverse()
            else
                holder.binding.favIV.playForward()

            favClick(products[position], position)
        }

        holder.itemView.setOnClickListener {
            AnalyticManager.selectItemForBunsarSimilar(products[position],position)
            click(products[position], position)
        }

        // Removes every occurrence of the brand text from the name and trims the result. For
        // example, the name "Acme Red Shoe" with the brand "Acme" is shown as "Red Shoe".
        holder.binding.productNameTV.text = item.name.replace(item.brand,"").trim()


    }

    override fun getItemCount(): Int = products.size

    inner class SimilarProductViewHolder(val binding: ItemSimilarProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Product) {
            binding.run {

                // The flag is overwritten only when a favorite list exists and a user is stored;
                // otherwise the product keeps its current flag. Both ids are converted to Int
                // before they are compared.
                val favoriteList = EvmerelApplication.clientPreferences.favoriteList
                if (favoriteList.products != null &&
                    EvmerelApplication.clientPreferences.user != null
                )
                    item.isFavorite = favoriteList.products?.any {
                        it!!.toInt() == item.productId.toInt()
                    } == true
                // combineItem is the binding variable. executePendingBindings applies it
                // immediately rather than on the next frame, so the views show this item before
                // onBindViewHolder sets the name text.
                combineItem = item
                executePendingBindings()
            }
        }
    }
}
