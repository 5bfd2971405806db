/*
 * Retrofit callback for adding a product to favorites that keeps a list row's heart in step with
 * the server's answer. On network failure, an unsuccessful response or a success body of false,
 * the row is marked not liked, the heart animates back, the id is removed through
 * Utils.removeFavoriteItem and an error toast appears if the fragment is attached. On success it
 * logs the add, marks the item liked, animates forward and records the id. The hide-indicator
 * event is posted in every path.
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
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.playForward
import com.telnedex.evmerel.utils.playReverse
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

class NowProductListFragmentAddToFavCallback(
    private val product: Product,
    private val binding: ItemProductListBinding,
    private val fragment: NowProductListFragment
) : NetworkCallback<BaseModel<*>>() {
    override fun onFailure(call: Call<BaseModel<*>>, t: Throwable) {
        super.onFailure(call, t)
        binding.item?.isLiked = false
        binding.ivFav.playReverse(true)
        // isAdded guards requireActivity, which would throw once the fragment is detached.
        if (fragment.isAdded) Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.add_favorite_error), Toast.LENGTH_LONG).show()
        Utils.removeFavoriteItem(product.id)
        EventBus.getDefault().post("EVENT_HIDE_INDICATOR")
    }

    override fun onResponse(call: Call<BaseModel<*>>, response: Response<BaseModel<*>>) {
        super.onResponse(call, response)
        EventBus.getDefault().post("EVENT_HIDE_INDICATOR")
        // body()!! throws if a successful HTTP response carries no body.
        if (response.isSuccessful && response.body()!!.isSuccess) {
            AnalyticManager.eventAddToFavorite(product.id.toString(), product.displayPrice, product.productName, product.googleCategoryName, FirebaseAnalyticsManager.ScreenType.ProductListNow, FirebaseAnalyticsManager.BnrSections.EvmerelNow)
            binding.item?.isLiked = true
            binding.ivFav.playForward(true)
            Utils.setFavoriteItem(product.id)
        } else {
            binding.item?.isLiked = false
            binding.ivFav.playReverse(true)
            Utils.removeFavoriteItem(product.id)
            if (fragment.isAdded) Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.add_favorite_error), Toast.LENGTH_LONG).show()
        }
    }
}
