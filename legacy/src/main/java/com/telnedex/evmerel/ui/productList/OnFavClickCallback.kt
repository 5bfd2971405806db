/*
 * Handles the reply to removing a product from the user's favorites. When both the HTTP status and
 * the body's isSuccess hold, it logs the removal with the row item, calls Utils.removeFavoriteItem
 * and clears isLiked. A rejected reply plays the favorite icon forward and sets isLiked back to
 * true. A network failure plays the icon forward, calls Utils.setFavoriteItem for the id and shows
 * the remove_favorite_error toast, without touching isLiked.
 */
package com.telnedex.evmerel.ui.productList

import android.widget.Toast
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.databinding.ItemProductListBinding
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.playForward
import retrofit2.Call
import retrofit2.Response

class OnFavClickCallback(
    private val binding: ItemProductListBinding,
    private val product: Product,
    private val activity: ProductListNewActivity
) : NetworkCallback<BaseModel<*>>() {

    override fun onFailure(call: Call<BaseModel<*>>, t: Throwable) {
        super.onFailure(call, t)
        binding.ivFav.playForward(true)
        Utils.setFavoriteItem(product.id)
        Toast.makeText(activity, activity.getString(R.string.remove_favorite_error),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onResponse(
        call: Call<BaseModel<*>>,
        response: Response<BaseModel<*>>
    ) {
        super.onResponse(call, response)
        if (response.isSuccessful && response.body()!!.isSuccess) {
            AnalyticManager.removeFromFavorites(binding.item, null, "productlist")
            Utils.removeFavoriteItem(product.id)
            binding.item?.isLiked = false
        } else {
            binding.ivFav.playForward(true)
            binding.item?.isLiked = true
        }
    }
}
