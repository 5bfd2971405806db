/*
 * Handles the reply to a request that adds one product to the user's favorites, started from a
 * product row. A reply that succeeds on both levels logs an add-to-favorite event, sets the row
 * item's isLiked, records the id with Utils.setFavoriteItem and refreshes the adapter. A network
 * failure or a rejected reply does the reverse: it clears isLiked, plays the row's favorite icon
 * in reverse, removes the id with Utils.removeFavoriteItem and shows the add_favorite_error toast.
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
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.playReverse
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

class AddToFavListCallback(
    private val product: Product,
    private val binding: ItemProductListBinding,
    private val activity: ProductListNewActivity
) : NetworkCallback<BaseModel<*>>() {

    override fun onFailure(call: Call<BaseModel<*>>, t: Throwable) {
        super.onFailure(call, t)
        binding.item?.isLiked = false
        binding.ivFav.playReverse(true)
        Toast.makeText(activity, activity.getString(R.string.add_favorite_error), Toast.LENGTH_LONG)
            .show()
        Utils.removeFavoriteItem(product.id)
        // Posted on failure as well as on a response, so the indicator that addToFavFromLogin
        // shows is hidden whatever the outcome.
        EventBus.getDefault().post("EVENT_HIDE_INDICATOR")
    }

    override fun onResponse(
        call: Call<BaseModel<*>>,
        response: Response<BaseModel<*>>
    ) {
        super.onResponse(call, response)
        EventBus.getDefault().post("EVENT_HIDE_INDICATOR")

        // Both the HTTP status and the body's own isSuccess flag must hold. A 2xx reply whose body
        // reports failure takes the revert branch.
        if (response.isSuccessful && response.body()!!.isSuccess) {
            //Analytics
            AnalyticManager.eventAddToFavorite(product.id.toString(), product.displayPrice, product.productName, product.googleCategoryName, FirebaseAnalyticsManager.ScreenType.ProductList, FirebaseAnalyticsManager.BnrSections.Evmerel)
            binding.item?.isLiked = true
            Utils.setFavoriteItem(product.id)
            activity.productListAdapter.updateFavListWithNotifyDataSetChanged()
        } else {
            binding.item?.isLiked = false
            binding.ivFav.playReverse(true)
            Utils.removeFavoriteItem(product.id)
            Toast.makeText(activity, activity.getString(R.string.add_favorite_error), Toast.LENGTH_LONG).show()
            activity.productListAdapter.updateFavListWithNotifyDataSetChanged()
        }
    }

}
