/*
 * Handles favorite taps on similar-product items of the product detail screen. For a logged-in
 * user it adds or removes the favorite through the activity, handing over a callback that updates
 * the Combine entry at the tapped position once the request succeeds. Without a user it keeps the
 * product on the activity, opens the login screen for a result and shows a login-required toast.
 */
package com.telnedex.evmerel.ui.productDetail

import android.content.Intent

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityProductDetailNewBinding
import com.telnedex.evmerel.model.response.Combine
import com.telnedex.evmerel.model.response.Product
import com.telnedex.evmerel.ui.productDetail.detailLogin.LoginBeforeFavoriteActivity

class BunsarSimilarFavoriteListener(private val activity: ProductDetailNewActivity, private val binding: ActivityProductDetailNewBinding, private val combine: Combine) : (Product, Int) -> Unit {

    override fun invoke(product: Product, position: Int) {
        // Login is judged only by whether the client preferences hold a user.
        if (EvmerelApplication.getClientPreferences().user != null) {
            if (product.isFavorite.not()) {
                // The category is asserted non-null, so a product without one throws here.
                activity.addToFavForCombine(product.productId.toInt(), product.getDisplayPrice(), product.name, product.category!!, SetBunsarFavoriteCallback(product, combine, position))
            } else {
                activity.deleteFromFavForCombine(product.productId.toInt(), RemoveBunsarFavoriteCallback(product, combine, position))
            }
        } else {
            // Not logged in: remember the product and ask for login first
            if (binding.viewModel != null) {
                val RequestCode = binding.viewModel!!.LOGIN_FAVORITE_REQUEST_CODE
                activity.favoriteAddProduct=product
                activity.startActivityForResult(Intent(activity, LoginBeforeFavoriteActivity::class.java), RequestCode)
                activity.showToast(activity.getString(R.string.error_login_required_for_favorite_list))
            }
        }

    }

}
