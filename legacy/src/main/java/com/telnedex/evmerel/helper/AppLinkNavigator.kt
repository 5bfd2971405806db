/*
 * Turns app-link targets into screens. Each navigateTo method either swaps a fragment into the
 * flContent container of the stored activity or asks NavigationHelper to start another screen.
 * Callers share one instance and must set its activity before navigating, because fragment swaps
 * are skipped while it is null. Account screens check for a stored user first and send a
 * signed-out user to the login/register flow instead. The orders and search paths first call the
 * backend, show the activity's loading indicator until the response arrives, and navigate from
 * inside the callback.
 */
package com.telnedex.evmerel.helper

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseActivity
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.fragment.FragmentMyAddresses
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.OrderList
import com.telnedex.evmerel.model.ProductList
import com.telnedex.evmerel.ui.basket.BasketMainFragment
import com.telnedex.evmerel.ui.favorites.FavoritesFragment
import com.telnedex.evmerel.ui.membership.userinfo.FragmentPasswordUpdate
import com.telnedex.evmerel.ui.membership.userinfo.FragmentUserInfo
import com.telnedex.evmerel.ui.order.list.FragmentOrderList
import kotlin.jvm.JvmField
import retrofit2.Call
import retrofit2.Response

class AppLinkNavigator {

    /**
     * This activity hosts every fragment swap and loading indicator in this class, so it must be
     * assigned by the caller before any navigateTo method is used.
     */
    @JvmField
    var activity: BaseActivity? = null
    /**
     * navigateToProductList overwrites this on each call and forwards it together with
     * listingName.
     */
    @JvmField
    var listingType: String? = null
    /**
     * Nothing in this class assigns listingName, so it forwards whatever value a caller last
     * stored on the shared instance.
     */
    @JvmField
    var listingName: String? = null

    companion object {
        /**
         * Being a single shared instance, its fields persist from one call and one caller to the
         * next.
         */
        @JvmField
        val instance = AppLinkNavigator()
    }

    fun navigateToChangePassword(isEvmerelNow: Boolean) {
        // The login check reads the application-wide preferences, while navigateToOrders takes the
        // user guid from the activity's preferences.
        if (EvmerelApplication.getClientPreferences().user != null) {
            val fragmentPasswordUpdate = FragmentPasswordUpdate.newInstance(isEvmerelNow)
            val tag = "FRAGMENT_CHANGE_PASSWORD_TAG"
            replaceFragment(fragmentPasswordUpdate, tag)
        }else {
            NavigationHelper.getInstance().startLoginRegisterDirect(activity?.supportFragmentManager, true, null)
        }
    }

    fun navigateToUserInformation() {
        if (EvmerelApplication.getClientPreferences().user != null) {
            val fragmentUserInfo = FragmentUserInfo()
            val tag = "FRAGMENT_USER_INFORMATION_TAG"
            replaceFragment(fragmentUserInfo, tag)
        }else {
            NavigationHelper.getInstance().startLoginRegisterDirect(activity?.supportFragmentManager, true, null)
        }
    }

    fun navigateToFavorites() {
        if (EvmerelApplication.getClientPreferences().user != null) {
            replaceFragment(FavoritesFragment(), FavoritesFragment.TAG)
        }else {
            NavigationHelper.getInstance().startLoginRegisterDirect(activity?.supportFragmentManager, true, null)
        }
    }

    fun navigateToOrders() {
        if (EvmerelApplication.getClientPreferences().user != null) {
            activity?.showLoadingIndicator()
            RestControllerFactory.getInstance().userFactory.getOrderList(activity?.clientPreferences?.user?.guid).enqueue(object : NetworkCallback<BaseModel<OrderList>>() {
                override fun onResponse(call: Call<BaseModel<OrderList>>, response: Response<BaseModel<OrderList>>) {
                    activity?.hideLoadingIndicator()
                    super.onResponse(call, response)
                    // Both branches build the same fragment. When the body or result is missing,
                    // the safe calls put a null order list into the arguments, so the order screen
                    // opens either way.
                    if (response.isSuccessful && response.body() != null && response.body()?.isSuccess == true){
                        val fragmentOrderList = FragmentOrderList()
                        fragmentOrderList.arguments = Bundle().apply {
                            putParcelableArrayList("userOrderList", response.body()?.result?.orderList)
                        }
                        replaceFragment(fragmentOrderList, FragmentOrderList.TAG)
                    }else {
                        val fragmentOrderList = FragmentOrderList()
                        fragmentOrderList.arguments = Bundle().apply {
                            putParcelableArrayList("userOrderList", response.body()?.result?.orderList)
                        }
                        replaceFragment(fragmentOrderList, FragmentOrderList.TAG)
                    }
                }
            })
        }else {
            NavigationHelper.getInstance().startLoginRegisterDirect(activity?.supportFragmentManager, true, null)
        }
    }

    /**
     * Unlike the other account screens, the basket opens without a signed-in user check.
     */
    fun navigateToBasket() {
        replaceFragment(BasketMainFragment(), "BASKET_FRAGMENT")
    }

    fun navigateToUserAddresses() {
        if (EvmerelApplication.getClientPreferences().user != null) {
            replaceFragment(FragmentMyAddresses(), FragmentMyAddresses.TAG)
        }else {
            NavigationHelper.getInstance().startLoginRegisterDirect(activity?.supportFragmentManager, true, null)
        }
    }

    fun navigateToCategory(categoryId: String?) {
        // A missing or non-numeric id becomes -1. For example, "42" gives 42 and "12a" gives -1.
        val catId = categoryId?.toIntOrNull() ?: -1
        NavigationHelper.getInstance().startCategoryPageForSubCat(activity?.supportFragmentManager, false, catId)
    }

    fun navigateToSearch(url: Uri?) {
        var query = url?.getQueryParameter("q")
        val title = url?.getQueryParameter("title")

        // The elvis branch runs only when there is no q parameter or no url. In that case the
        // plain search screen opens instead of a search request.
        query?.let {
            // Anything from the first "?" onward is dropped. For example, a decoded query of
            // "shoes?x" is searched as "shoes".
            if (query.contains("?")) {
                query = query.substring(0, query.indexOf("?"))
            }
            var influencer = ""
            // influencer stays empty unless a non-empty title is present, and it is used only in
            // the titled branch below.
            if (title != null && title != "") {
                influencer = title
            }
            activity?.showLoadingIndicator()
            RestControllerFactory.getInstance().productFactory.productSearch(query!!, 1).enqueue(object : NetworkCallback<BaseModel<ProductList>>() {
                override fun onResponse(call: Call<BaseModel<ProductList>>, response: Response<BaseModel<ProductList>>) {
                    activity?.hideLoadingIndicator()
                    super.onResponse(call, response)
                    // When the body is flagged unsuccessful, the indicator has already been hidden
                    // and nothing else happens.
                    if (response.isSuccessful && response.body() != null && response.body()!!.isSuccess){
                        val list = response.body()!!.result?.productList
                        // Only an empty list counts as no result; a missing list still opens the listing
                        val nothingFound = list != null && list.isEmpty()
                        // With a non-empty list, or with no list at all, a listing screen opens.
                        if (nothingFound) {
                            activity?.showToast(activity?.getString(R.string.error_text_search_not_found))
                        } else {
                            // Without a title, the listing screen receives the full link and the
                            // query. With a title, it receives the search result already fetched
                            // here, plus the influencer name.
                            if (title == "" || title == null) {
                                NavigationHelper.getInstance().startProductListActivityFromSearch(activity, url.toString(), query)
                            } else {
                                NavigationHelper.getInstance().startProductListActivityForInfluencer(activity, response.body()?.result, query, influencer)
                            }
                        }
                    }
                }

                // A network failure only hides the indicator and shows no message.
                override fun onFailure(call: Call<BaseModel<ProductList>>, t: Throwable) {
                    activity?.hideLoadingIndicator()
                }
            })
        } ?: activity?.let { NavigationHelper.getInstance().startSearchActivityDirect(it) }
    }

    fun navigateToProductList(categoryId: String?, uri: Uri?, listingType: String?, isLandingPage : Boolean, selectedTabPosition : Int = 1, whereDidItComeFrom : String? = null) {
        // Stays 0 when the id is not a number
        var id = 0
        // A null id becomes -1. A non-numeric id makes parseInt throw, so id stays 0. For example,
        // null gives -1, "abc" gives 0 and "15" gives 15.
        try {
            id = if (categoryId != null) Integer.parseInt(categoryId) else -1
        } catch (ex: Exception) {
        }
        this.listingType = listingType
        activity?.apply {
            NavigationHelper.getInstance().startProductListActivityWithID(this, id, null, false, uri.toString(), listingName, this@AppLinkNavigator.listingType, isLandingPage, selectedTabPosition, whereDidItComeFrom = whereDidItComeFrom)
        }

    }

    /**
     * The two web-view methods use the activity passed in rather than the shared field, so they
     * work even when that field is unset.
     */
    fun navigateToWebviewForChangePassword(activity: Activity?, url: String?) {
        NavigationHelper.getInstance().startWebViewWithURLandTitle(activity, url, activity?.getString(R.string.text_profile_change_my_password))
    }

    fun navigateToWebviewForHelp(activity: Activity?, url: String?) {
        val title = activity?.getString(R.string.text_profile_help)
        NavigationHelper.getInstance().startWebViewWithURLandTitle(activity, url, title)
    }

    /**
     * Nothing happens when either the activity or the fragment is null. Adding the transaction to
     * the back stack under the tag lets back return to the previous screen.
     * commitAllowingStateLoss lets the replace go through even after the activity has saved its
     * state, as can happen when the orders callback arrives late. The cost is that such a change
     * may be lost if the activity is restored.
     */
    fun replaceFragment(fragment: Fragment?, tag: String?) {
        activity?.let {
            val fragmentManager = it.supportFragmentManager
            fragment?.let {
                fragmentManager?.beginTransaction()
                        ?.addToBackStack(tag)
                        ?.setCustomAnimations(
                                android.R.animator.fade_in,
                                android.R.animator.fade_out)
                        ?.replace(R.id.flContent, it)
                        ?.commitAllowingStateLoss()
            }
        }
    }
}
