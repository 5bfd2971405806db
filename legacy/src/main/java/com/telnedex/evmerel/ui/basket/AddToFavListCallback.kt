/*
 * Handles the server reply to adding a basket product to favorites. Only when the HTTP call
 * succeeds, a body is present and the body reports success does it mark the item as favorite, log
 * an add-to-favorite analytics event for the basket screen, ask the fragment to reload its
 * favorites and show a success snackbar. Any other reply goes no further than the base
 * NetworkCallback handling.
 */
package com.telnedex.evmerel.ui.basket

import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.ui.utils.AlertType
import com.telnedex.evmerel.ui.utils.showEvmerelSnackBar
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import retrofit2.Call
import retrofit2.Response

class AddToFavListCallback(
    private val item: BasketProductItem,
    private val fragment: BasketMainFragment
) : NetworkCallback<BaseModel<*>>() {
    override fun onResponse(call: Call<BaseModel<*>>, response: Response<BaseModel<*>>) {
        // Base handling runs before any success check, so it also applies to failed replies.
        super.onResponse(call, response)
        if (response.isSuccessful && response.body() != null) {
            val body = response.body()!!

            // HTTP success alone is not enough; the body's own isSuccess flag must also be true.
            if (body.isSuccess) {
                Utils.setFavoriteItem(item.id)
                AnalyticManager.eventAddToFavorite(
                    item.id.toString(),
                    item.oneItemPrice.toString(),
                    item.productName,
                    item.googleCategoryName,
                    FirebaseAnalyticsManager.ScreenType.Basket,
                    FirebaseAnalyticsManager.BnrSections.Evmerel
                )

                // The reload runs before the snackbar is shown.
                fragment.getFavList()

                // mBinding can be null once the view is gone; the snackbar is then skipped without
                // error.
                fragment.mBinding?.root?.showEvmerelSnackBar(
                    fragment.getString(R.string.message_product_added_to_favorite),
                    null,
                    48,
                    -1,
                    AlertType.SUCCESS
                )
            }
        }
    }
}
