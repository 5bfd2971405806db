/*
 * Handles the server reply to re-adding a product to favorites for UserFavoritesFragment, after
 * the base NetworkCallback has seen the response. When the HTTP call succeeds and the body reports
 * isSuccess, it logs an add-to-favorite analytics event with the product details given at
 * construction, resets the view model page to 1 and reloads the favorites. Otherwise it shows the
 * body's message as a short toast, but only if a body exists. Every path hides the loading
 * indicator and then calls getFavList, so the list is reloaded whether or not the add worked.
 */
package com.telnedex.evmerel.ui.favorites.userFavorites

import android.widget.Toast
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import retrofit2.Call
import retrofit2.Response

class UserFavoritesFragmentAddFavFromListCallback(
    private val productId: Int?,
    private val price: String?,
    private val productName: String?,
    private val categoryName: String?,
    private val fragment: UserFavoritesFragment
) : NetworkCallback<BaseModel<*>>() {
    override fun onResponse(
        call: Call<BaseModel<*>>,
        response: Response<BaseModel<*>>
    ) {
        super.onResponse(call, response)

        if (response.isSuccessful && response.body() != null && response?.body()
                ?.isSuccess == true
        ) {

            if (response.isSuccessful && response?.body()?.isSuccess == true) {
                // productId is turned into text with toString, so a null id is sent to analytics
                // as the string "null".
                AnalyticManager.eventAddToFavorite(
                    productId.toString(),
                    price,
                    productName,
                    categoryName,
                    FirebaseAnalyticsManager.ScreenType.Favorites,
                    FirebaseAnalyticsManager.BnrSections.Evmerel
                )

                // The page is set back to 1 before getFavList, so the reload starts from the first
                // page.
                fragment.viewModel.page = 1
                fragment.hideLoadingIndicator()
                fragment.getFavList()

            } else {
                if (response.body() != null) {
                    Toast.makeText(
                        fragment.context,
                        response.body()?.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                fragment.hideLoadingIndicator()
                fragment.getFavList()
            }

        } else {
            if (response.body() != null) {
                Toast.makeText(
                    fragment.context,
                    response.body()?.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
            fragment.hideLoadingIndicator()
            fragment.getFavList()
        }
    }
}
