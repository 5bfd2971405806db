/*
 * Opens the app's screens from anywhere through one shared instance, either by starting an
 * activity or by swapping a fragment into a container of the current activity. For activities,
 * each method fills an Intent with extras under string keys the target screen reads, and some
 * start it through the two private helpers that add a slide animation. For fragments, each method
 * puts its arguments in a Bundle and hands the fragment to replaceFragment, which chooses whether
 * the swap gets a back-stack entry. The only shared state it writes is HomePageFragment.plIntent,
 * set by startProductListActivityWithID.
 */
package com.telnedex.evmerel.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.fragment.FragmentForgotPasswordSuccess
import com.telnedex.evmerel.fragment.FragmentGuestCheckout
import com.telnedex.evmerel.fragment.FragmentLogin
import com.telnedex.evmerel.fragment.FragmentLoginRegister
import com.telnedex.evmerel.fragment.FragmentMyAddresses
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.CmsMenu
import com.telnedex.evmerel.model.ImageSet
import com.telnedex.evmerel.model.ProductList
import com.telnedex.evmerel.ui.authentication.loginbeforecheckout.LoginBeforeCheckoutActivity
import com.telnedex.evmerel.ui.authentication.passwordForgot.FragmentForgotPassword
import com.telnedex.evmerel.ui.authentication.register.RegisterNewFragment
import com.telnedex.evmerel.ui.category.CategoryAndBrandsFragment
import com.telnedex.evmerel.ui.checkout.CheckoutActivity
import com.telnedex.evmerel.ui.checkoutSuccess.NewCheckoutSuccessActivity
import com.telnedex.evmerel.ui.favorites.FavoritesFragment
import com.telnedex.evmerel.ui.home.HomePageFragment
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.membership.AddressActivity
import com.telnedex.evmerel.ui.membership.ProfileFragment
import com.telnedex.evmerel.ui.membership.UserInformationActivity
import com.telnedex.evmerel.ui.membership.userinfo.FragmentUserInfo
import com.telnedex.evmerel.ui.membership.userinfo.addesses.FragmentAddressList
import com.telnedex.evmerel.ui.order.tracking.OrderTrackingFragment
import com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity
import com.telnedex.evmerel.ui.productDetail.PdpParams
import com.telnedex.evmerel.ui.productDetail.detailLogin.LoginBeforeFavoriteActivity
import com.telnedex.evmerel.ui.productList.ProductListNewActivity
import com.telnedex.evmerel.ui.search.BarcodeScannerActivity
import com.telnedex.evmerel.ui.search.SearchActivity
import com.telnedex.evmerel.ui.subCategory.SubCategoryNewActivity
import com.telnedex.evmerel.ui.utils.imageGallery.ImageGalleryActivity
import com.telnedex.evmerel.ui.utils.webViews.GeneralWebViewActivity
import com.telnedex.evmerel.utils.CargoManager

class NavigationHelper {

    companion object {
        /**
         * Created eagerly when the companion loads; the getter is renamed because Java callers
         * would otherwise see two getInstance() methods, this property's getter and the function
         * below.
         */
        @JvmStatic
        @get:JvmName("instanceValue")
        val instance = NavigationHelper()

        /** The shared instance, in the accessor form most callers use. */
        @JvmStatic
        fun getInstance(): NavigationHelper = instance
    }

    /**
     * Added to the back stack, so Back restores whatever fragment flContent showed before.
     */
    fun guestCustomerOrderTracking(fm: FragmentManager) {
        replaceFragment(fm, R.id.flContent, fragment = OrderTrackingFragment(),
                stackText = null, isAddToBackStack = true)
    }

    /**
     * No back-stack entry, so Back does not bring back the fragment this one replaces.
     */
    fun startMyAddresesDirect(fm: FragmentManager) {
        replaceFragment(fm, R.id.flUserInformationContent, fragment = FragmentMyAddresses(),
                stackText = null, isAddToBackStack = false)
    }

    fun directAddressListFragment(fm: FragmentManager) {
        replaceFragment(fm, R.id.flContent, fragment = FragmentAddressList(),
                stackText = null, isAddToBackStack = false)
    }

    /**
     * The address, which may be null, travels under the key "address", and the screen slides up
     * from the bottom.
     */
    fun startAddressActivityDirect(context: Context?, address: Address?) {
        val intent = Intent(context, AddressActivity::class.java)
        intent.putExtra("address", address)
        startActivityToUp(context, intent)
    }

    fun startUserInformationUpdateDirect(fm: FragmentManager) {
        replaceFragment(fm, R.id.flUserInformationContent, fragment = FragmentUserInfo(),
                stackText = null, isAddToBackStack = false)
    }

    /**
     * A null manager makes replaceFragment skip the swap, so nothing is shown.
     */
    fun startForgotPasswordDirect(fm: FragmentManager?) {
        replaceFragment(fm, R.id.flForgotPasswordContent, fragment = FragmentForgotPassword(),
                stackText = null, isAddToBackStack = false)
    }

    /**
     * The success fragment reads the address it reports from its "email" argument.
     */
    fun startForgotPasswordSuccessDirect(fm: FragmentManager?, email: String?) {
        val bundle = Bundle()
        bundle.putString("email", email)
        val fragment = FragmentForgotPasswordSuccess()
        fragment.arguments = bundle
        replaceFragment(fm, R.id.flForgotPasswordContent, fragment = fragment,
            stackText = null, isAddToBackStack = false)
    }

    fun startGuestCheckoutDirect(fm: FragmentManager) {
        val newGuestCheckoutFragment = FragmentGuestCheckout()
        // Unlike the other fragment methods, this one commits its own transaction with the
        // platform slide animations, never touches the back stack and needs a non-null manager.
        fm.beginTransaction().setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            .replace(R.id.flLoginBeforeCheckout, newGuestCheckoutFragment).commitAllowingStateLoss()
    }

    fun startRegisterDirect(fm: FragmentManager?) {
        val fragment = RegisterNewFragment()
        // With a null manager the safe-call chain yields null and "== true" turns it into false.
        val args = bundleOf(
            "hideAnonymous" to true,
            // Inside the product page's favourite prompt, registering returns to that page.
            "isBeforeFav" to (fm?.fragments?.any { it.activity is LoginBeforeFavoriteActivity } == true)
        )

        fragment.arguments = args

        replaceFragment(fm, R.id.flLogReg, fragment = fragment,
            stackText = null, isAddToBackStack = false)
    }

    /**
     * Either value may be null; putString stores the null under its key.
     */
    fun startLoginDirect(fm: FragmentManager?, redirectTag: String?, email: String?) {
        val fragment = FragmentLogin()
        val bundle = Bundle()
        bundle.putString("redirectFragmentTag", redirectTag)
        bundle.putString("email", email)
        fragment.arguments = bundle
        replaceFragment(fm, R.id.flLogReg, fragment = fragment,
            stackText = null, isAddToBackStack = false)
    }

    fun startLoginDirect(fm: FragmentManager?, isBeforeCheckout: Boolean, isBeforeFav: Boolean) {
        val fragment = FragmentLogin()
        val bundle = Bundle()
        bundle.putBoolean("isBeforeCheckout", isBeforeCheckout)
        bundle.putBoolean("isBeforeFav", isBeforeFav)
        fragment.arguments = bundle
        // Neither flag set means the plain login/register screen and its flLogReg container;
        // either flag set, e.g. isBeforeCheckout false and isBeforeFav true, targets
        // flLoginBeforeCheckout.
        if(!isBeforeCheckout && !isBeforeFav) replaceFragment(fm, R.id.flLogReg, fragment = fragment,
                stackText = null, isAddToBackStack = false)
        else replaceFragment(fm, R.id.flLoginBeforeCheckout, fragment = fragment,
            stackText = null, isAddToBackStack = false)
    }
    /**
     * Same container choice as the overload above, with the address to prefill passed as "email".
     */
    fun startLoginDirect(fm: FragmentManager, isBeforeCheckout: Boolean, isBeforeFav: Boolean,email:String?) {
        val fragment = FragmentLogin()
        val bundle = Bundle()
        bundle.putBoolean("isBeforeCheckout", isBeforeCheckout)
        bundle.putBoolean("isBeforeFav", isBeforeFav)
        bundle.putString("email",email)
        fragment.arguments = bundle
        if(!isBeforeCheckout && !isBeforeFav) replaceFragment(fm, R.id.flLogReg, fragment = fragment,
            stackText = null, isAddToBackStack = false)
        else replaceFragment(fm, R.id.flLoginBeforeCheckout, fragment = fragment,
            stackText = null, isAddToBackStack = false)
    }

    /**
     * Goes through the private startActivity, so the new screen slides in from the right.
     */
    fun startMainActivityDirect(context: Context) {
        startActivity(context, Intent(context, MainActivity::class.java))
    }

    fun startUserInformationActivityDirect(context: Context) {
        startActivity(context, Intent(context, UserInformationActivity::class.java))
    }

    fun startCheckoutCompletedActivityDirect(
        context: Context,
        orderId: String?,
        orderCode: String?,
        isStore: Boolean?,
        shippingAddress: Address? = null,
        userEmail: String?
    ) {
        val intent = Intent(context, NewCheckoutSuccessActivity::class.java)
        intent.putExtra("orderId", orderId)
        intent.putExtra("isStore", isStore)
        // The same value goes under two keys, so a reader of either "isStore" or "isStoreValue"
        // finds it.
        intent.putExtra("isStoreValue", isStore)
        intent.putExtra("orderCode", orderCode)
        intent.putExtra("shippingAddress", shippingAddress)
        intent.putExtra("userEmail", userEmail)
        startActivity(context, intent)
    }

    /**
     * Both flags tell the login screen which flow it serves, and the screen slides up.
     */
    fun startLoginBeforeCheckoutActivityDirect(context: Context?, isBeforeCheckout: Boolean,isBeforeFav:Boolean) {
        val intent = Intent(context, LoginBeforeCheckoutActivity::class.java)
        intent.putExtra("isBeforeCheckout", isBeforeCheckout)
        intent.putExtra("isBeforeFav", isBeforeFav)
        startActivityToUp(context, intent)
    }

    fun startProductListActivityWithCustomID(
        context: Context?,
        id: Int?,
        categoryName: String?,
        isSearchable: Boolean,
        url: String?,
        listingName: String?,
        listingType: String?,
        isLandingPage: Boolean,
        selectedTabPosition: Int = 1,
        storeId: Int = 0,
        evmerelNow: Boolean = false,
        seoFriendlyURl: String? = null,
        customUrl: String? = null,
        whereDidItComeFrom: String? = null
    ) {
        // A null context or an empty package name means nothing starts and no error is raised.
        context?.let {
            if (it.packageName != null && it.packageName.isNotEmpty()) {
                val intent = Intent(context, ProductListNewActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("categoryName", categoryName)
                intent.putExtra("isSearchable", isSearchable)
                intent.putExtra("url", url)
                intent.putExtra("listingName", listingName)
                intent.putExtra("listingType", listingType)
                intent.putExtra("isLandingPageProducts", isLandingPage)
                intent.putExtra("selectedTabPosition", selectedTabPosition)
                intent.putExtra("storeId", storeId)
                intent.putExtra("evmerelNow", evmerelNow)
                // These two extras are what set this method apart from
                // startProductListActivityWithID.
                intent.putExtra("seoFriendlyURl", seoFriendlyURl)
                intent.putExtra("customUrl", customUrl)

                // Left out rather than stored empty, so the list screen sees the extra only when a
                // source was given.
                if (!whereDidItComeFrom.isNullOrEmpty()) {
                    intent.putExtra("whereDidItComeFrom", whereDidItComeFrom)
                }

                startActivity(context, intent)
            }
        }
    }

    fun startProductListActivityWithID(
        context: Context?,
        id: Int?,
        categoryName: String?,
        isSearchable: Boolean,
        url: String?,
        listingName: String?,
        listingType: String?,
        isLandingPage: Boolean,
        selectedTabPosition: Int=1,
        storeId: Int=0,
        evmerelNow: Boolean = false,
        whereDidItComeFrom: String? = null
    ) {
        context?.let {
            if (it.packageName != null && it.packageName.isNotEmpty()) {
                val intent = Intent(context, ProductListNewActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("categoryName", categoryName)
                intent.putExtra("isSearchable", isSearchable)
                intent.putExtra("url", url)
                intent.putExtra("listingName", listingName)
                intent.putExtra("listingType", listingType)
                intent.putExtra("isLandingPageProducts", isLandingPage)
                intent.putExtra("selectedTabPosition", selectedTabPosition)
                intent.putExtra("storeId", storeId)
                intent.putExtra("evmerelNow", evmerelNow)

                if (!whereDidItComeFrom.isNullOrEmpty()) {
                    intent.putExtra("whereDidItComeFrom", whereDidItComeFrom)
                    // The very Intent that is about to start is kept in a static field whenever a
                    // source is given, and stays there after this call returns.
                    HomePageFragment.plIntent = intent
                }

                startActivity(context, intent)
            }
        }
    }

    /**
     * The new activity enters with slide_in_right while the current one keeps its place through
     * no_change.
     */
    @SuppressLint("NewApi")
    private fun startActivity(context: Context, intent: Intent) {
        context.startActivity(
            intent,
            ActivityOptionsCompat.makeCustomAnimation(
                context,
                R.anim.slide_in_right,
                R.anim.no_change
            ).toBundle()
        )
    }

    /**
     * The arguments are evaluated only when context is non-null, so a null context means no start
     * at all.
     */
    @SuppressLint("NewApi")
    private fun startActivityToUp(context: Context?, intent: Intent) {
        context?.startActivity(
            intent,
            ActivityOptions.makeCustomAnimation(context, R.anim.slide_up, R.anim.no_change).toBundle()
        )
    }

    fun startLoginRegisterDirect(fm: FragmentManager?,isLoginPage: Boolean,redirectFragmentTag:String?) {
        val fragment = FragmentLoginRegister()
        val bundle = Bundle()
        bundle.putBoolean("isLoginPage", isLoginPage)
        bundle.putString("redirectFragmentTag", redirectFragmentTag)

        fragment.arguments = bundle
        // A logged-in user gets a back-stack entry, so Back returns to the previous screen; with
        // no user the swap leaves no entry.
        if (EvmerelApplication.getClientPreferences().user != null) {
            replaceFragment(fm, R.id.flContent, fragment = fragment,
                stackText = null, isAddToBackStack = true)
        } else {
            replaceFragment(fm, R.id.flContent, fragment = fragment,
                stackText = null, isAddToBackStack = false)
        }
    }

    fun startBarcodeScannerActivityDirect(context: Context?) {
        val intent = Intent(context, BarcodeScannerActivity::class.java)
        // Started with no custom animation and no flags.
        context?.startActivity(intent)
    }

    fun startSearchActivityDirect(context: Context?) {
        val intent = Intent(context, SearchActivity::class.java)
        // If a SearchActivity is already in the task it is moved to the front instead of a second
        // copy being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        context?.startActivity(intent)
    }

    fun startCategoryPageForSubCat(fm: FragmentManager?,isSearchVisible: Boolean,subCat: Int) {
        val fragment = CategoryAndBrandsFragment()
        val bundle = Bundle()
        bundle.putBoolean("isSearchVisible", isSearchVisible)
        // The category screen reads which sub-category to show from the int "subCategoryPos".
        bundle.putInt("subCategoryPos",subCat)
        fragment.arguments = bundle
        replaceFragment(fm, R.id.flContent, fragment = fragment,
                stackText = null, isAddToBackStack = false)
    }

    fun startBrandPage(fm: FragmentManager?) {
        val fragment = CategoryAndBrandsFragment()
        val bundle = Bundle()
        // The same fragment class as the category page, switched to brands by this single flag.
        bundle.putBoolean("isBrandPage", true)
        fragment.arguments = bundle
        replaceFragment(fm, R.id.flContent, fragment = fragment,
            stackText = null, isAddToBackStack = false)
    }

    fun startProfilePageDirect(fm: FragmentManager) {
        replaceFragment(fm, R.id.flContent, fragment = ProfileFragment(),
                stackText = null, isAddToBackStack = false)
    }

    /**
     * Despite the name, this shows a fragment in flContent and starts no activity.
     */
    fun startFavoriteProductListActivity(fm: FragmentManager) {
        replaceFragment(fm, R.id.flContent, fragment = FavoritesFragment(),
                stackText = null, isAddToBackStack = false)
    }

    fun startProductDetailActivity(
        activity: Activity?,
        productId: Int,
        imageUrl: String?,
        getActualPriceToShowOnScreen: Double?,
        view: View?
    ) {
        // "isfreecargo" is worked out here from the price via CargoManager, so the detail page
        // need not compute it.
        val intent = Intent(activity, ProductDetailNewActivity::class.java)
        intent.putExtra("productId", productId)
        intent.putExtra("sharedImageUrl", imageUrl)
        intent.putExtra(
            "isfreecargo",
            CargoManager.getInstance().isFreeCargo(getActualPriceToShowOnScreen)
        )
        // Without both an activity and a shared view nothing is started; the view's image is
        // animated into the new screen under the transition name "productImage", which the detail
        // page must use too.
        if (activity != null && view != null) {
            val options: ActivityOptionsCompat =
                if (activity.findViewById<View>(android.R.id.navigationBarBackground) != null) {
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity,
                        view,
                        "productImage"
                    )
                } else {
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity,
                        view,
                        "productImage"
                    )
                }

            activity.startActivity(intent,options.toBundle())
        }
    }

    /**
     * Opens the detail page of the product at params.position in its row, with the row's name as the
     * place it came from. Nothing opens when the position is outside the list.
     */
    fun startProductDetailActivity(activity: Activity?, params: PdpParams) {
        // getOrNull gives null for a negative index or one past the end, such as position 5 in a
        // three-item list.
        val product = params.listOfProducts.getOrNull(params.position) ?: return
        // The row position and list name pass through as the position and whereDidItComeFrom
        // extras.
        startProductDetailActivityNormal(activity, product.productId.toInt(), params.position, params.listName)
    }

    /**
     * position defaults to -1, which keeps the extra out of the Intent.
     */
    fun startProductDetailActivityNormal(
        context: Context?,
        productId: Int,
        position: Int = -1,
        whereDidItComeFrom: String? = null
    ) {
        context?.let {
            // Unlike the product-list methods, only a null package name is checked here, not an
            // empty one.
            if (it.packageName != null) {
                val intent = Intent(context, ProductDetailNewActivity::class.java)
                intent.putExtra("productId", productId)
                if (position != -1) {
                    intent.putExtra("position", position)
                }
                if (!whereDidItComeFrom.isNullOrEmpty()) {
                    intent.putExtra("whereDidItComeFrom", whereDidItComeFrom)
                }

                // Started on the given context directly, without the slide animation of the
                // private helper.
                context.startActivity(intent)
            }
        }
    }

    /**
     * The search key serves as both "searchKey" and "listingName", and listingType is fixed to
     * "search".
     */
    fun startProductListActivityFromSearch(
        context: Context?,
        url: String?,
        searchKey: String?,
        evmerelNow: Boolean = false
    ) {
        val intent = Intent(context, ProductListNewActivity::class.java)
        intent.putExtra("searchKey", searchKey)
        intent.putExtra("isSearchable", true)
        intent.putExtra("listingName", searchKey)
        intent.putExtra("listingType", "search")
        intent.putExtra("url", url)
        intent.putExtra("evmerelNow", evmerelNow)
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(intent)
    }

    fun startProductListActivityForInfluencer(
        context: Context?,
        searchResult: ProductList?,
        searchKey: String?,
        title: String?
    ) {
        val intent = Intent(context, ProductListNewActivity::class.java)
        intent.putExtra("searchKey", searchKey)
        // Marked not searchable and sent without a url, unlike the search variant above.
        intent.putExtra("isSearchable", false)
        intent.putExtra("listingName", searchKey)
        intent.putExtra("listingType", "search")
        intent.putExtra("title", title)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(intent)

    }

    fun startSearchResultActivityWithBannerLink(
        context: Context,
        categoryID: Int,
        link: String?,
        title: String?
    ) {
        // Only the banner link and category id are sent; the list screen works out the rest from
        // them.
        val intent = Intent(context, ProductListNewActivity::class.java)
        intent.putExtra("link", link)
        intent.putExtra("id", categoryID)
        startActivity(context, intent)
    }

    /**
     * putParcelableArrayListExtra needs CmsMenu to be Parcelable, which also lets the single menu
     * go through putExtra.
     */
    fun startSubCategoryActivityWithList(
        context: Context?,
        menu: CmsMenu?,
        menuList: ArrayList<CmsMenu>,
        parentCategoryNames: String? = null
    ) {
        val intent = Intent(context, SubCategoryNewActivity::class.java)
        intent.putExtra("menu", menu)
        intent.putParcelableArrayListExtra("menuList", menuList)
        intent.putExtra("parentCategoryNames", parentCategoryNames)
        context?.startActivity(intent)
    }

    fun startCheckoutActivityDirect(context: Context?) {
        val intent = Intent(context, CheckoutActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * The image list goes under the key "imageUrl" and the opening index under
     * "selectedImagePosition".
     */
    fun startImageGalleryActivityDirect(context: Context?, images: ArrayList<ImageSet>?, position: Int) {
        val intent = Intent(context, ImageGalleryActivity::class.java)
        intent.putParcelableArrayListExtra("imageUrl", images)
        intent.putExtra("selectedImagePosition", position)
        context?.startActivity(intent)
    }

    /**
     * Uses the right-slide helper, so the context must be non-null.
     */
    fun startGeneralWebViewActivityDirect(context: Context, webUrl: String?) {
        val intent = Intent(context, GeneralWebViewActivity::class.java)
        intent.putExtra("webUrl", webUrl)
        startActivity(context, intent)
    }

    /**
     * isCargoView marks the shared web view screen as showing cargo content, along with its title.
     */
    fun startWebViewCargo(context: Context, url: String?, title: String?) {
        val intent = Intent(context, GeneralWebViewActivity::class.java)
        intent.putExtra("webUrl", url)
        intent.putExtra("title", title)
        intent.putExtra("isCargoView", true)
        startActivity(context, intent)
    }

    /**
     * Takes a nullable context and starts without animation, unlike the two web view methods
     * above.
     */
    fun startWebViewWithURLandTitle(context: Context?, url: String?, title: String?) {
        val intent = Intent(context, GeneralWebViewActivity::class.java)
        intent.putExtra("webUrl", url)
        intent.putExtra("title", title)
        context?.startActivity(intent)
    }
    /**
     * A null manager skips the swap entirely. commitAllowingStateLoss lets the change commit even
     * after the activity has saved its state, though then the change may be lost if that state is
     * restored. stackText names the back-stack entry and is used only when isAddToBackStack is
     * true.
     */
    private fun replaceFragment(fm: FragmentManager?, id: Int, fragment: Fragment, stackText: String?, isAddToBackStack: Boolean) {
        if (isAddToBackStack) {
            fm?.beginTransaction()?.replace(id, fragment)?.addToBackStack(stackText)?.commitAllowingStateLoss()
        } else {
            fm?.beginTransaction()?.replace(id, fragment)?.commitAllowingStateLoss()
        }
    }

}
