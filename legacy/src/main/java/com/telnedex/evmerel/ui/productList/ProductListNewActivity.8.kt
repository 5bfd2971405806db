package com.telnedex.evmerel.ui.productList

import android.content.Intent
import android.view.View
import android.view.Window
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityProductListNewBinding
import com.telnedex.evmerel.databinding.DialogFilterBinding
import com.telnedex.evmerel.model.Attribute
import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity
import com.telnedex.evmerel.ui.search.SearchActivity
import com.telnedex.evmerel.utils.CargoManager
import com.telnedex.evmerel.utils.TextUtils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.plusOne
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductListNewActivity : Hilt_ProductListNewActivity() {

    private lateinit var mBinding: ActivityProductListNewBinding
    private var whereDidItComeFrom: String? = null

    enum class ViewState() {
        PRODUCT_SEARCH,
        PRODUCT_CATEGORY,
        PRODUCT_INFLUENCER
    }

    private fun onProductClick(view: View, product: Product, position: Int) {
        val listingType = viewModel.listingType.safeGet()
        val listingName = viewModel.listingName.safeGet()
        val screenName = FirebaseAnalyticsManager.ScreenName.ProductList.value + " - " + viewModel.listingName

        AnalyticManager.eventListProductCLick(product, listingType, listingName, screenName, ProductListNewActivity::class.java.name, EvmerelApplication.getClientPreferences().user != null, null, position.plusOne(), null, null, null, null, FirebaseAnalyticsManager.BnrSections.Evmerel)
        // The recommendation click is logged only for products that carry qs.
        if (!product.qs.isNullOrEmpty()) {
            AnalyticManager.eventRelatedRecommendProductClicked(product.qs)
        }

        val intent = Intent(this, ProductDetailNewActivity::class.java)
        intent.putExtra("productId", product.id)
        intent.putExtra("sharedImageUrl",product.firstProductImageURL)
        // A null fast-delivery flag is sent as false.
        intent.putExtra("IsQuickCargo", product.hasFastDelivery ?: false)
        // Free cargo is judged on the price shown on screen.
        intent.putExtra("isfreecargo", CargoManager.getInstance().isFreeCargo(product.actualPriceToShowOnScreen))
        intent.putExtra("whereDidItComeFrom", whereDidItComeFrom)

        // When the window has a navigation bar background view, it is shared under the platform's
        // transition name so it is matched rather than faded with the rest of the screen;
        // otherwise only the product image is shared.
        val options = if (findViewById<View>(android.R.id.navigationBarBackground) != null) {
            // The name "productImage" pairs this image with the detail screen's image, so both
            // screens must use the same name.
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                this, Pair.create<View, String>(
                    findViewById(android.R.id.navigationBarBackground),
                    Window.NAVIGATION_BAR_BACKGROUND_TRANSITION_NAME
                ),
                Pair.create<View, String>(view.findViewById(R.id.ivProduct), "productImage")
            )
        } else {
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                this, view.findViewById<View>(R.id.ivProduct), "productImage"
            )
        }
        // Position is sent 1-based as a Long, so the first item (0) is reported as 1.
        AnalyticManager.clickProduct(viewModel.listingType ?: "", viewModel.listingName, product, position + 1L, false, null, null)
        startActivity(intent, options.toBundle())
    }

    private var dialogFilterBinding: DialogFilterBinding? = null
    /**
     * Clears the filter ids, price bounds (current and selected) and delivery flags before
     * reloading, so the new request carries no filter.
     */
    private fun onRemoveFiltersClick() {
        viewModel.filterIdsString = ""
        viewModel.setSelectedFilterIdsString()
        viewModel.selectedFilterArrayList = null
        viewModel.attributeAdapter?.maxPrice = null
        viewModel.attributeAdapter?.minPrice = null
        viewModel.filterAdapter?.freeCargo = null
        viewModel.filterAdapter?.fastDelivery = null
        viewModel.attributeAdapter?.selectedMaxPrice = null
        viewModel.attributeAdapter?.selectedMinPrice = null
        viewModel.getProductList(false)
        onClearFilter()
    }

    private fun onSearchDeleteClick() {
        val intent = Intent(this, SearchActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
    private fun onSearchIconClick() {
        val intent = Intent(this, SearchActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("query", viewModel.searchKey)
        startActivity(intent)
    }
    /**
     * Only attributes whose ASCII-converted text contains the converted search text are selected,
     * so a filtered dialog selects just the matches. A filter with no attributes passes null.
     */
    private fun onSelectAllAttribute() {
        val selectedFilter = viewModel.selectedFilter
        var newAttributeList: ArrayList<Attribute>? = null
        val attributes = selectedFilter?.attributes
        if (attributes != null) {
            newAttributeList = ArrayList()
            for (attribute in attributes) {
                val attributeValue = TextUtils.convertToAscii(attribute.valueText)
                val searchText = TextUtils.convertToAscii(dialogFilterBinding?.etAttributeSearch?.text.toString())
                if (attributeValue.contains(searchText) || attributeValue.startsWith(searchText)) {
                    newAttributeList.add(attribute)
                }
            }
        }
        viewModel.attributeAdapter?.selectAll(newAttributeList)
        dialogFilterBinding?.tvClearAttribute?.setVisible()
        dialogFilterBinding?.tvSelectAll?.setGone()
    }
    private fun selectTab(tabId: Int) {
        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // An unmatched tab id opens MainActivity with no "mainPage" extra.
        when (tabId) {
            R.id.bottom_navigation_mainpage -> intent.putExtra("mainPage", "homePage")
            R.id.bottom_navigation_favorites -> intent.putExtra("mainPage", "storesPage")
            R.id.bottom_navigation_search -> intent.putExtra("mainPage", "categoryPage")
            R.id.bottom_navigation_cart -> intent.putExtra("mainPage", "basketPage")
            R.id.bottom_navigation_profile -> intent.putExtra("mainPage", "profilePage")
        }
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * A selected badge uses white text on the selected background; otherwise black text on the
     * unselected one.
     */
    private fun selectedBasketBadge(selected: Boolean) {
        viewModel.qBadgeView?.setBadgeTextColor(
            ContextCompat.getColor(
                this,
                if (selected) R.color.white else R.color.code_black
            )
        )
        viewModel.qBadgeView?.setBadgeBackground(
            ContextCompat.getDrawable(
                this,
                if (selected) R.drawable.bg_badge_selected else R.drawable.bg_badge_unselected
            )
        )
    }

    /**
     * The HTML landing page replaces the list: the list and filter/order bar are hidden and the
     * web view is shown. A null body loads an empty page.
     */
    private fun setHtmlPage(title: String?, htmlBody: String?) {
        mBinding.tvPageTitle.text = title
        mBinding.rvProductList.setGone()
        mBinding.wvLandingPage.webViewClient = ProductListWebView()
        mBinding.wvLandingPage.settings.domStorageEnabled = true
        mBinding.wvLandingPage.settings.javaScriptEnabled = true
        mBinding.wvLandingPage.loadDataWithBaseURL(null, htmlBody ?: "", "text/html", "UTF-8", null)
        mBinding.wvLandingPage.setVisible()
        mBinding.layoutFilterOrder.setGone()
    }

    private fun setViewState(state: ViewState) {
        // The state is stored on the view model before the title layouts are switched.
        viewModel.currentState = state
        when (viewModel.currentState) {
            ViewState.PRODUCT_CATEGORY -> {
                val categoryName = intent.getStringExtra("categoryName")
                mBinding.tvPageTitle.text = categoryName
                mBinding.layoutSearchTitle.setGone()
                mBinding.layoutTitle.setVisible()
            }
            ViewState.PRODUCT_SEARCH -> {
                // A missing search key becomes an empty string.
                viewModel.searchKey = intent.getStringExtra("searchKey") ?: ""
                mBinding.layoutSearchTitle.setVisible()
                mBinding.layoutTitle.setGone()
            }
            ViewState.PRODUCT_INFLUENCER -> {
                val title = intent.getStringExtra("title")
                viewModel.searchKey = intent.getStringExtra("searchKey") ?: ""
                mBinding.tvPageTitle.text = title
                mBinding.layoutSearchTitle.setGone()
                mBinding.layoutTitle.setVisible()
            }
            else -> {}
        }
    }

    private fun showSkeleton() {
        // Only a first-page load resets the list, keeping just the header row; later pages keep
        // existing items and append skeletons below them.
        if (viewModel.currentPage == 1) {
            val newList = ArrayList<Any>()
            // keep the top filter row (view type 3) when the list is reset
            if (!productListAdapter.items.isNullOrEmpty() && (productListAdapter.items[0] as Product).viewType == 3) {
                newList.add(productListAdapter.items[0])
            }
            productListAdapter.clear()
            productListAdapter.list = newList
        }
        productListAdapter.showSkeleton()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The filter result is applied only when the data carries "filterList"; a missing price
        // extra falls back to the adapter value, then the view model's selected price, then 0.0.
        if (resultCode == RESULT_OK && requestCode == viewModel.FILTER_REQUEST_CODE) {
            if (data!!.hasExtra("filterList")) {
                viewModel.filterArrayList = data.getParcelableArrayListExtra("filterList")
                viewModel.attributeAdapter?.minPrice = data.getDoubleExtra(
                    "minPrice", viewModel.attributeAdapter?.minPrice ?: viewModel.selectedMinPrice ?: 0.0
                )
                viewModel.attributeAdapter?.maxPrice = data.getDoubleExtra(
                    "maxPrice", viewModel.attributeAdapter?.maxPrice ?: viewModel.selectedMaxPrice ?: 0.0
                )
                viewModel.filterIdsString = data.getStringExtra("filterIdsString") ?: ""
                viewModel.filterCount.postValue(data.getIntExtra("filterCount", 0))
                changeViewByFilter()
                // The adapter is cleared and paging restarts at page 1 before the reload, so
                // filtered results are not appended to stale pages.
                productListAdapter.clear()
                viewModel.currentPage = 1
                viewModel.getProductList(false)
            }
        } else if (resultCode == viewModel.LOGIN_REQUEST_CODE) {
            // The favourite pending from before login is added only when both its binding and its
            // product were kept.
            if (viewModel.favQueBinding != null && viewModel.favQueProduct != null) {
                addToFavFromLogin()
            }
        }
    }
}
