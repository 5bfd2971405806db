/*
 * Retrofit callback for removing a product from favorites. A successful response with a success
 * body logs the removal, animates the heart off, removes the id through Utils.removeFavoriteItem
 * and marks the item not liked. Any other response restores the liked state and icon. On network
 * failure the heart animates back on, the id is re-marked as favorite and a toast appears only
 * while the fragment still has a context.
 */
package com.telnedex.evmerel.now.ui.products

import android.widget.Toast
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.databinding.ItemProductListBinding
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.playForward
import com.telnedex.evmerel.utils.playReverse
import retrofit2.Call
import retrofit2.Response

class NowProductListFragmentFavClickCallback(private val binding: ItemProductListBinding,
                                             private val product: Product,
                                             private val fragment: NowProductListFragment) : NetworkCallback<BaseModel<*>>() {

    override fun onFailure(call: Call<BaseModel<*>>, t: Throwable) {
        super.onFailure(call, t)
        binding.ivFav.playForward(true)
        Utils.setFavoriteItem(product.id)
        // A detached fragment has no context, so the toast is skipped instead of throwing.
        val context = fragment.context ?: return
        Toast.makeText(context, context.getString(R.string.remove_favorite_error), Toast.LENGTH_LONG).show()
    }

    override fun onResponse(call: Call<BaseModel<*>>, response: Response<BaseModel<*>>) {
        super.onResponse(call, response)
        // body()!! throws if a successful HTTP response carries no body.
        if (response.isSuccessful && response.body()!!.isSuccess) {
            AnalyticManager.removeFromFavorites(binding.item, null, "productlist")
            binding.ivFav.playReverse(true)
            Utils.removeFavoriteItem(product.id)
            binding.item?.isLiked = false
        } else {
            binding.ivFav.playForward(true)
            binding.item?.isLiked = true
        }
    }
}
