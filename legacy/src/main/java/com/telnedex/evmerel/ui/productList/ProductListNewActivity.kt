/*
 * Shows a grid of products for a category, a search, an influencer title, a popular list or a
 * content page, chosen in initIntent from the launching intent's extras. ProductListViewModel does
 * the loading and posts Event-wrapped Resource states to productList. observeProductList turns
 * LOADING, SUCCESS and ERROR into skeleton rows, the grid, an empty-result page or an HTML page.
 * Scrolling to the end raises currentPage and asks for the next page, and every scroll updates the
 * viewed-item analytics. The filter and sort sheets edit the view model's selections and then
 * reload through getFilterResult or getProductList.
 */
package com.telnedex.evmerel.ui.productList

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.ActivityProductListNewBinding
import com.telnedex.evmerel.databinding.DialogFilterBinding
import com.telnedex.evmerel.databinding.ItemProductListBinding
import com.telnedex.evmerel.model.Attribute
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Filter
import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.graphics.Rect
import android.net.Uri
import androidx.recyclerview.widget.GridLayoutManager
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGetFalse
import java.net.MalformedURLException
import android.view.inputmethod.InputMethodManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.model.VisilabsItem
import com.telnedex.evmerel.model.WebContent
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.visilabs.Visilabs
import com.visilabs.VisilabsResponse
import com.visilabs.api.VisilabsCallback
import java.lang.reflect.Type
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import q.rorbin.badgeview.QBadgeView
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxItemDecoration
import android.annotation.SuppressLint
import android.content.Intent
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import com.telnedex.evmerel.ui.authentication.loginbeforecheckout.LoginBeforeCheckoutActivity
import com.telnedex.evmerel.utils.ProductListItemDecoration
import com.telnedex.evmerel.utils.TextUtils
import android.view.Window
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity
import com.telnedex.evmerel.ui.search.SearchActivity
import com.telnedex.evmerel.utils.CargoManager
import com.telnedex.evmerel.utils.ext.plusOne
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.dialog.DialogAddProductToFavoriteList
import com.telnedex.evmerel.dialog.DialogCreateFavoriteList
import com.telnedex.evmerel.helper.AppLinkRouter
import com.telnedex.evmerel.now.utils.Status

private val TAG = "ProductListNewActivity"

@AndroidEntryPoint
class ProductListNewActivity : Hilt_ProductListNewActivity() {

    /**
     * Binding of the open filter sheet. It is created when a sheet is built and set to null in the
     * dismiss listener, so every use goes through ?. and does nothing while no sheet is open,
     * including the calls made from onCreate.
     */
    var dialogFilterBinding: DialogFilterBinding? = null
    /**
     * Assigned when a sheet is built. The sheet's close and apply handlers dismiss it, and those
     * handlers are only reachable after that assignment.
     */
    private lateinit var filterDialog: BottomSheetDialog
    /**
     * True from a LOADING state until SUCCESS or ERROR arrives. The scroll listener checks it, so
     * a second page request is not started while one is running.
     */
    var isFetching: Boolean = false
    lateinit var mBinding: ActivityProductListNewBinding
    lateinit var productListAdapter: ProductListAdapter
    /**
     * Read from the launching intent in onCreate and passed unchanged to the product detail
     * screen.
     */
    private var whereDidItComeFrom: String? = null

    /**
     * Created lazily by viewModels() on first access. It keeps filter, paging and analytics state
     * across configuration changes, while the bindings here are rebuilt.
     */
    val viewModel: ProductListViewModel by viewModels()

    val crashlytics = FirebaseCrashlytics.getInstance()

    // Loads the next page when the list is scrolled to its end
    private val productListScrollListener = object : RecyclerView.OnScrollListener() {
        // Asks for the next page when no fetch is running, the last page has not been reached, and
        // the first visible position plus the number of laid-out children reaches the item count.
        // Example: 6 children from position 44 with 50 items gives 50 >= 50, so page currentPage +
        // 1 is requested.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val visibleItemCount = mBinding.rvProductList.layoutManager?.childCount
            val totalItemCount = mBinding.rvProductList.layoutManager?.itemCount
            // The grid set up in initProductListAdapter is a GridLayoutManager, which extends
            // LinearLayoutManager, so this cast holds for it.
            val firstVisibleItemPosition =
                (mBinding.rvProductList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            // totalPage comes from the last reply's totalPageCount. It starts at 0 while
            // currentPage starts at 1, so before any reply the list does not count as finished.
            val isLastPage = viewModel.currentPage == viewModel.totalPage
            if (!isFetching && !isLastPage
                && visibleItemCount.safeGet() + firstVisibleItemPosition >= totalItemCount.safeGet()
                && firstVisibleItemPosition >= 0
            ) {
                // Raised before the call because both loaders read currentPage when building the
                // request.
                viewModel.currentPage = viewModel.currentPage + 1
                // After the sheet's apply buttons, paging continues with the sheet's selection
                // through getFilterResult. Otherwise it continues with the quick-filter ids
                // through getProductList.
                if (viewModel.isApplyFilter)
                    viewModel.getFilterResult(false)
                else
                    viewModel.getProductList(false)
            }
            // Runs on every scroll event, even while a page is loading, so the seen-item marks
            // follow the scroll position.
            findVisibleItemsPosition()
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }
    }

    /**
     * Runs for every SUCCESS and ERROR state. It refreshes the filter sheet list and, once a
     * result is bound, the product count label. The visible-item check and hiding of the loading
     * indicator are posted to the scroll view's queue, so they run after this observer call
     * returns.
     */
    private fun actionForFilterResult(): Unit {

        changeViewByFilter()
        fillFilterAdapterList()
        if (viewModel.isProductListBind()) {

            // isProductListBind stays false until a reply with data has been stored, so the label
            // is not written from the initial count of 0. The text reads like "128  " followed by
            // the txt_product string.
            mBinding.tvProductCount.text =
                "" + viewModel.totalItemCount.value + "  " + getString(R.string.txt_product)
        }
        mBinding.nsvProductList.post {
            findVisibleItemsPosition()
            hideLoadingIndicator()
        }
    }

    /**
     * Builds a "Fiyat" filter (type 1, isPrice) holding one type-2 attribute. Its text is the
     * attribute adapter's selected range, with each bound cut to a whole number: 150.7 and 900.0
     * give "150 TL - 900 TL". The attribute counts as checked only when the view model already has
     * a selected minimum price.
     */
    private fun addPriceFilterAttribute() {
        val priceFilter =
            Filter(
                displayName = "Fiyat",
                type = 1,
                isPrice = true
            )
        priceFilter.attributes = ArrayList()
        priceFilter.attributes?.add(
            element = Attribute(
                isChecked = viewModel.selectedMinPrice != null,
                valueText = "${viewModel.attributeAdapter?.selectedMinPrice?.toInt().safeGet()} TL - ${viewModel.attributeAdapter?.selectedMaxPrice?.toInt().safeGet()} TL",
                type = 2
            )
        )
        // contains compares with Filter.equals, so an equal price filter is not added twice. With
        // a null list the check yields null, not false, and nothing is added.
        if (viewModel.selectedFilterArrayList?.contains(priceFilter) == false) {
            viewModel.selectedFilterArrayList?.add(priceFilter)
        }
    }

    /**
     * Replays the favorite tap that onFavClick saved before opening login. onActivityResult calls
     * this only when both saved fields are set. The indicator shown here is hidden by
     * AddToFavListCallback on either outcome.
     */
    private fun addToFavFromLogin() {
        EventBus.getDefault().post("EVENT_SHOW_INDICATOR")
        addToFavList(
            viewModel.favQueProduct!!,
            viewModel.favQueBinding!!
        )
    }

    /**
     * A null product id is sent as 0. The reply goes to AddToFavListCallback, which updates this
     * row's binding and the adapter.
     */
    private fun addToFavList(product: Product, binding: ItemProductListBinding) {
        RestControllerFactory.getInstance().userFactory
            .addProductToFavoriteList(
                EvmerelApplication.getClientPreferences().user?.guid,
                product.id ?: 0,
                false
            ).enqueue(AddToFavListCallback(product, binding, this))
    }

    /**
     * Commits the attribute page of the sheet. On the price page, the adapter's chosen prices
     * become the view model's selected prices. If the selected id string did not change and this
     * is not the price page, the sheet just returns to the filter list without a request.
     * Otherwise the initial prices follow the adapter, and getFilterResult reloads with the
     * loading indicator shown.
     */
    private fun applySelectedAttribute() {
        viewModel.isAttributePage = false
        dialogFilterBinding?.etAttributeSearch?.clearFocus()
        if (viewModel.attributeAdapter?.isPriceFilter == true) {
            viewModel.selectedMaxPrice = viewModel.attributeAdapter?.selectedMaxPrice
            viewModel.selectedMinPrice = viewModel.attributeAdapter?.selectedMinPrice
        } //If no changed is occur just last selected attributes are shown
        // setSelectedFilterIdsString is evaluated first, so the id and text strings are rebuilt
        // even when the price check decides the branch.
        if (!viewModel.setSelectedFilterIdsString() && viewModel.attributeAdapter?.isPriceFilter != true) {
            fillFilterAdapterList()
            dialogFilterBinding?.layoutAttributeTitle?.setGone()
            dialogFilterBinding?.btnApplyAttribute?.setGone()
            dialogFilterBinding?.layoutSearchAttribute?.setGone()
            dialogFilterBinding?.layoutFilterTitle?.setVisible()
            dialogFilterBinding?.tvApplyFilter?.setVisible()
            return
        }

        //update initial prices
        if (viewModel.selectedInitialMinPrice == null || viewModel.selectedInitialMinPrice != viewModel.attributeAdapter?.selectedMinPrice)
            viewModel.selectedInitialMinPrice = viewModel.attributeAdapter?.selectedMinPrice

        if (viewModel.selectedInitialMaxPrice == null || viewModel.selectedInitialMaxPrice != viewModel.attributeAdapter?.selectedMaxPrice)
            viewModel.selectedInitialMaxPrice = viewModel.attributeAdapter?.selectedMaxPrice

        showLoadingIndicator()
        viewModel.getFilterResult(false)
        dialogFilterBinding?.tvClearFilter?.setVisible()
    }

    /**
     * Appends each filterIDList value from the banner URL plus ";" to filterIdsString, adding to
     * whatever it already holds, and posts the running count. Example: ["12", "40"] appends
     * "12;40;" and leaves filterCount at 2. postValue can merge values posted before the main
     * thread runs, so observers may see only the final count. filterBanner calls this only after
     * checking that urlParams has the key.
     */
    private fun createFilterIdsString() {
        viewModel.filterCount.postValue(0)
        for (elem in 0 until viewModel.urlParams!!["filterIDList"]?.size!!) {
            viewModel.filterIdsString += viewModel.urlParams!!["filterIDList"]?.get(elem) + ";"
            viewModel.filterCount.postValue(elem + 1)
        }
    }


    /**
     * Rebuilds the filter sheet's list from selectedFilterArrayList. Entries named "Kargo Bedava"
     * and "Hızlı Teslimat" get types 3 and 4 while their features are on. A price entry is added
     * when price search is on and none exists. The two delivery entries still of type 1 are left
     * out of what the sheet shows. The filter adapter and a vertical LinearLayoutManager are put
     * back on the sheet's RecyclerView, replacing the attribute adapter if it was showing.
     */
    private fun fillFilterAdapterList() {
        if (viewModel.isFreeCargoFilterActive.get() == true) {
            // With the free cargo feature on, every entry with this display name gets type 3. The
            // filter call only checks that one exists.
            val selectedFilterList =
                viewModel.selectedFilterArrayList?.filter { it.displayName == "Kargo Bedava" }
            if (!selectedFilterList.isNullOrEmpty()) {
                viewModel.selectedFilterArrayList?.forEach {
                    when (it.displayName) {
                        "Kargo Bedava" -> {
                            it.type = 3
                        }
                    }
                }
            }
        }

        // The same for fast delivery, whose entries get type 4.
        if (viewModel.isFastDeliveryFilterActivte.get() == true) {
            val selectedFilterList =
                viewModel.selectedFilterArrayList?.filter { it.displayName == "Hızlı Teslimat" }
            if (!selectedFilterList.isNullOrEmpty()) {
                viewModel.selectedFilterArrayList?.forEach {
                    when (it.displayName) {
                        "Hızlı Teslimat" -> {
                            it.type = 4
                        }
                    }
                }
            }
        }

        if (viewModel.isPriceSearchActive.get() == true) {
            val selectedFilterList =
                viewModel.selectedFilterArrayList?.filter { it.isPrice }?.size
            if (selectedFilterList.safeGet() == 0) {
                addPriceFilterAttribute()
            }
        }
        dialogFilterBinding?.rvFilter?.adapter = viewModel.filterAdapter
        dialogFilterBinding?.rvFilter?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Shows selectedFilterTotalItemCount, the total from the last getFilterResult reply.
        dialogFilterBinding?.tvApplyFilter?.text = getString(R.string.show_products_with_count, viewModel.selectedFilterTotalItemCount.toString())
        val filterOptionList = arrayListOf<Filter>()
        // Each entry is added and then removed again when it is a delivery entry still of type 1,
        // meaning its feature was off above. remove matches by equality on this copy list only, so
        // selectedFilterArrayList keeps the entry.
        viewModel.selectedFilterArrayList?.forEach {
            filterOptionList.add(it)
            if (it.displayName.equals("Kargo Bedava") && it.type == 1) {
                filterOptionList.remove(it)
            }
            if (it.displayName.equals("Hızlı Teslimat") && it.type == 1) {
                filterOptionList.remove(it)
            }
        }
        viewModel.filterAdapter?.setList(filterOptionList)
    }

    /**
     * Reads filter ids, price bounds and sort order from the query of a banner URL into view model
     * state. initIntent calls it just before the first product request. A null or empty URL does
     * nothing. Both "orderOption" and "OrderOption" are read; when both are present, the
     * capitalized one is applied last and wins.
     */
    private fun filterBanner(bannerUrl: String?) {
        if (!bannerUrl.isNullOrEmpty()) {
            try {
                // urlParams keeps every value of each key, but only the first value of the price
                // and order keys is used.
                viewModel.urlParams = Utils.splitQuery(Uri.parse(bannerUrl))
                if (viewModel.urlParams != null) {
                    if (viewModel.urlParams?.containsKey("filterIDList")!! && viewModel.urlParams?.get("filterIDList")?.get(0) != null) {
                        createFilterIdsString()
                    }

                    if (viewModel.urlParams!!.containsKey("minPrice") && viewModel.urlParams!!["minPrice"]?.get(0) != null) {
                        viewModel.attributeAdapter?.minPrice = viewModel.urlParams!!["minPrice"]?.get(0)?.toDoubleOrNull()
                    }
                    if (viewModel.urlParams!!.containsKey("maxPrice") && viewModel.urlParams!!["maxPrice"]?.get(0) != null) {
                        viewModel.attributeAdapter?.maxPrice = viewModel.urlParams!!["maxPrice"]?.get(0)?.toDoubleOrNull()
                    }

                    if (viewModel.urlParams!!.containsKey("orderOption") && viewModel.urlParams!!["orderOption"]?.get(0) != null) {
                        viewModel.setSelectedOrderOption(viewModel.urlParams!!["orderOption"]?.get(0))
                    }

                    if (viewModel.urlParams!!.containsKey("OrderOption") && viewModel.urlParams!!["OrderOption"]?.get(0) != null) {
                        viewModel.setSelectedOrderOption(viewModel.urlParams!!["OrderOption"]?.get(0))
                    }

                }
            } catch (e: MalformedURLException) {
                crashlytics.log(bannerUrl)
                crashlytics.recordException(e)
                finish()
            } catch (e: com.telnedex.evmerel.model.Exception) {
                crashlytics.log(bannerUrl)
                crashlytics.recordException(e)
                finish()
            }
        }
    }



    /**
     * Tracks how far the grid has been seen and reports each newly seen range to analytics.
     * lastSeenPosition only moves forward, and lastEventSendPosition marks the first index not yet
     * reported. Both are reset to 0 by a new first-page load.
     */
    private fun findVisibleItemsPosition() {
        if (mBinding.rvProductList.layoutManager == null) {
            return
        }

        // This value is the GridLayoutManager itself, and the positions below are read from it.
        val firstVisibleItemPosition =
            (mBinding.rvProductList.layoutManager as GridLayoutManager)

        // A mark of 0, as on a fresh list, takes the last visible position as it is, without the
        // visibility check below.
        if (viewModel.lastSeenPosition == 0) {
            viewModel.lastSeenPosition = firstVisibleItemPosition.findLastVisibleItemPosition()
        } else {
            val lastSeenRow = firstVisibleItemPosition.findLastVisibleItemPosition()
            val lastVisibleView =
                firstVisibleItemPosition.findViewByPosition(lastSeenRow)
            // Only a later row can move the mark, so scrolling back never lowers it.
            if (lastVisibleView != null && lastSeenRow > viewModel.lastSeenPosition) {
                val rect = Rect()
                lastVisibleView.getGlobalVisibleRect(rect)
                // The last item counts as seen once more than 70% of its height is on screen
                val lastViewVisibleHeight = rect.bottom - rect.top
                // Example: a 300 px tall item with 240 px on screen passes (240 > 210); with 200
                // px on screen it does not.
                if (lastViewVisibleHeight > lastVisibleView.height * 0.7) {
                    viewModel.lastSeenPosition = lastSeenRow
                }
            }
        }

        // Reports only the range from the last reported index up to the last seen one, cut at the
        // adapter's size. Example: lastEventSendPosition 4, lastSeenPosition 9 and 20 items report
        // subList(4, 10), which is items 4 to 9.
        if (viewModel.lastSeenPosition > viewModel.lastEventSendPosition) {
            if (viewModel.lastEventSendPosition < productListAdapter.items.size) {

                val productListSubList = productListAdapter.items.subList(
                        viewModel.lastEventSendPosition,
                        if (productListAdapter.items.size >= viewModel.lastSeenPosition + 1)
                            viewModel.lastSeenPosition + 1
                        else
                            productListAdapter.items.size
                    )

                val loginStatus = EvmerelApplication.getClientPreferences().user != null
                if (productListSubList?.isNotEmpty().safeGetFalse()) {

                    // For a search, the first batch is also reported with the search key as both
                    // term and listing name. Every batch is then reported once more under the
                    // listing name.
                    if (viewModel.lastEventSendPosition == 0 && !viewModel.searchKey.isNullOrEmpty()) {
                        AnalyticManager.eventViewProductList(
                            searchTerm = viewModel.searchKey,
                            listingType = viewModel.listingType,
                            listingName = viewModel.searchKey,
                            items = productListSubList,
                            searchCount = viewModel.totalItemCount.value.safeGet(),
                            sort = viewModel.getSelectedOrderOptionTitle(),
                            screenName = FirebaseAnalyticsManager.ScreenName.ProductList.value + " - ${viewModel.searchKey}",
                            screenClass = ProductListNewActivity::class.java.simpleName,
                            screenType = FirebaseAnalyticsManager.ScreenType.ProductList,
                            filter = viewModel.selectedFilterTextsString,
                            loginStatus = loginStatus,
                            userId = EvmerelApplication.getClientPreferences().user?.id.safeGet().toString(),
                            startIndex = viewModel.lastEventSendPosition,
                            city = null,
                            district = null,
                            homeTown = null,
                            storeId = null,
                            section = FirebaseAnalyticsManager.BnrSections.Evmerel
                        )
                    }
                    AnalyticManager.eventViewProductList(
                        searchTerm = null,
                        listingType = viewModel.listingType,
                        listingName = viewModel.listingName,
                        items = productListSubList,
                        searchCount = viewModel.totalItemCount.value.safeGet(),
                        sort = viewModel.getSelectedOrderOptionTitle(),
                        screenName = FirebaseAnalyticsManager.ScreenName.ProductList.value + " - ${viewModel.listingName}",
                        screenClass = ProductListNewActivity::class.java.simpleName,
                        screenType = FirebaseAnalyticsManager.ScreenType.ProductList,
                        filter = viewModel.selectedFilterTextsString,
                        loginStatus = loginStatus,
                        userId = EvmerelApplication.getClientPreferences().user?.id.safeGet().toString(),
                        startIndex = viewModel.lastEventSendPosition,
                        city = null,
                        district = null,
                        homeTown = null,
                        storeId = null,
                        section = FirebaseAnalyticsManager.BnrSections.Evmerel
                    )
                    // Example: after reporting items 4 to 9, the next batch starts at 10. The
                    // value moves past lastSeenPosition even when the list held fewer items.
                    viewModel.lastEventSendPosition = viewModel.lastSeenPosition + 1
                }
            }
        }
    }

    /**
     * Runs only when remote config enables Visilabs. Loads the list whose id and title come from
     * the PopularListId and PopularListTitle extras. Each returned item becomes a Product of view
     * type 1, a one-column grid cell, and the products are put in the adapter. The title is set,
     * the filter and sort bar and the empty page are hidden, and no paging or filtering applies to
     * this list.
     */
    private fun getPopularlist() {
        if (RemoteConfigUtil.visilabsActive()) {
            try {
                showSkeleton()
                val id = intent.getStringExtra("PopularListId")
                val title = intent.getStringExtra("PopularListTitle")
                val t: Type = object : TypeToken<List<VisilabsItem?>?>() {}.type
                val json = Gson()
                Visilabs.CallAPI().buildTargetRequest(id, "")
                    .executeAsync(object : VisilabsCallback {
                        override fun success(visilabsResponse: VisilabsResponse?) {
                            val products = ArrayList<Product>()
                            // Parses the response's raw text with the List<VisilabsItem> type
                            // built above.
                            val visilabsItems: List<VisilabsItem> = GsonInstrumentation.fromJson(
                                json, visilabsResponse?.getRawResponse(), t
                            )
                            if (visilabsItems.isNotEmpty()) {
                                for (visilab in visilabsItems) {
                                    val product = Product()
                                    product.firstProductImageURL = visilab.img
                                    // attr2 carries the product id as text; a missing or
                                    // non-numeric value gives -1.
                                    product.id = visilab.attr2?.toIntOrNull() ?: -1
                                    product.brandName = visilab.brand
                                    product.displayName = visilab.getProductName()
                                    product.strikeThroughPriceToShowOnScreen = visilab.price
                                    product.actualPriceToShowOnScreen = visilab.dprice
                                    product.viewType = 1
                                    product.qs = visilab.qs
                                    products.add(product)
                                }
                            }

                            mBinding.tvPageTitle.text = title
                            mBinding.layoutFilterOrder.setGone()
                            mBinding.layoutNoList.setGone()
                            hideSkeletonPopular()
                            productListAdapter.setList(products)
                        }

                        // On failure only the skeleton is hidden, and the title and list are left
                        // as they were.
                        override fun fail(visilabsResponse: VisilabsResponse?) {
                            hideSkeleton()
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same conversion and screen setup as getPopularlist, for a widget id taken from a web content
     * reply. Unlike getPopularlist, it has no remote config check and parses the response's array
     * field rather than its raw text.
     */
    private fun getVisilabsList(widgetId: String?, title: String?) {
        try {
            showSkeleton()
            val t: Type = object : TypeToken<List<VisilabsItem?>?>() {}.type
            val json = Gson()
            Visilabs.CallAPI().buildTargetRequest(widgetId, "")
                .executeAsync(object : VisilabsCallback {
                    override fun success(visilabsResponse: VisilabsResponse?) {
                        val products = ArrayList<Product>()
                        val visilabsItems: List<VisilabsItem> = GsonInstrumentation.fromJson(
                            json, visilabsResponse?.array.toString(), t
                        )
                        if (visilabsItems.isNotEmpty()) {
                            for (visilab in visilabsItems) {
                                val product = Product()
                                product.firstProductImageURL = visilab.img
                                product.id = visilab.attr2?.toIntOrNull() ?: -1
                                product.brandName = visilab.brand
                                product.displayName = visilab.getProductName()
                                product.strikeThroughPriceToShowOnScreen = visilab.price
                                product.actualPriceToShowOnScreen = visilab.dprice
                                product.viewType = 1
                                product.qs = visilab.qs
                                products.add(product)
                            }
                        }

                        mBinding.tvPageTitle.text = title
                        mBinding.layoutFilterOrder.setGone()
                        mBinding.layoutNoList.setGone()
                        hideSkeletonPopular()
                        productListAdapter.setList(products)
                    }

                    override fun fail(response: VisilabsResponse?) {
                        hideSkeleton()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a content page from a URL containing "/content/". The part after the last such prefix
     * is requested as web content. A reply with an empty widgetID is shown as an HTML page, and
     * one with a widgetID loads that widget's product list through getVisilabsList. A null URL
     * does nothing.
     */
    private fun getWebContentFromUrl(url: String?) {
        if (url == null) {
            return
        }

        //...content/kadinlara-ozel-firsatlar...
        showLoadingIndicator()
        val fixedUrl = url.lowercase()
        val prefix = "/content/"
        // The index is found on a lowercased copy but applied to the original URL, so the
        // requested part keeps its letter case. Example: ".../Content/Summer-Deals" requests
        // "Summer-Deals". initIntent calls this only for URLs containing "/content/" or
        // "/Content/".
        val index = fixedUrl.lastIndexOf(prefix) + prefix.length
        val contentPart = url.substring(index, url.length)

        RestControllerFactory.getInstance().productFactory
            .getWebContent(contentPart)
            .enqueue(object : NetworkCallback<BaseModel<WebContent>>() {
                override fun onResponse(
                    call: Call<BaseModel<WebContent>>,
                    response: Response<BaseModel<WebContent>>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.isSuccess) {
                                //bind data
                                if (response.body()?.result?.widgetID.isNullOrEmpty()) {
                                    //when widgetID is none(empty) we are using html view
                                    //use html page
                                    val title = response.body()?.result?.title
                                    val htmlPage = response.body()?.result?.body
                                    setHtmlPage(title, htmlPage)
                                } else {
                                    //when widgetId is not none(not empty) we are using visilabs product list
                                    //use visilabs url
                                    val widgetId = response.body()?.result?.widgetID
                                    val title = response.body()?.result?.title
                                    getVisilabsList(widgetId, title)
                                }
                            }
                        }
                    }
                    // Hidden after every reply, whether or not it bound anything; getVisilabsList
                    // shows its own skeleton.
                    hideLoadingIndicator()
                }

                override fun onFailure(call: Call<BaseModel<WebContent>>, t: Throwable) {
                    hideLoadingIndicator()
                }
            })
    }

    /**
     * Acts only while the input method accepts text. The window token comes from the sheet's
     * search field, so this must run before dialogFilterBinding is cleared, as the dismiss
     * listener does.
     */
    private fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isAcceptingText) {
            imm.hideSoftInputFromWindow(dialogFilterBinding?.etAttributeSearch?.windowToken, 0)
        }
    }

    /**
     * Builds a new AttributeAdapter for the tapped filter and copies the view model's initial and
     * selected prices into it. It shows the adapter on the sheet's RecyclerView with the filter's
     * attributes and a "<name> Ara" search hint, and shows the clear-filter button when anything
     * is active. For "Fiyat", the sheet leaves the attribute page state and shows the
     * clear-attribute button instead of select-all.
     */
    private fun initAttributeAdapter(filter: Filter) {
        if (filter.displayName.equals("Fiyat", ignoreCase = false)) {
            viewModel.isAttributePage = false
            dialogFilterBinding?.tvClearAttribute?.setVisible()
            dialogFilterBinding?.tvSelectAll?.setGone()
        }
        viewModel.attributeAdapter =
            AttributeAdapter(object : AttributeAdapter.AttributeAdapterCallback {
                // After a tap, filterAttributes is rebuilt. Every group's attributes are cleared,
                // then each selected attribute is added to the group whose displayName equals its
                // filterDisplayName. Selected attributes with no matching group are left out.
                override fun selected(attribute: Attribute?) {
                    viewModel.attributeAdapter?.setList(filter!!.attributes)
                    val selectedList = viewModel.attributeAdapter?.selectedList
                    viewModel.filterAttributes.forEach { it.attributes?.clear() }
                    selectedList?.forEach {
                        viewModel.filterAttributes
                            .find { fa -> fa.displayName == it.filterDisplayName }
                            ?.attributes
                            ?.add(it)
                    }
                    if (viewModel.filterIdsString.length > 0) dialogFilterBinding?.tvClearFilter?.setVisible() else dialogFilterBinding?.tvClearFilter?.setGone()
                    // The apply button shows a count from 5 selections up: 4 gives "Uygula", 5
                    // gives "Seçileni Uygula (5)". A null count counts as 0.
                    val selectedCount = viewModel.attributeAdapter?.applySelectedCount()
                    if ((selectedCount ?: 0) < 5) {
                        dialogFilterBinding?.mbApply?.text = "Uygula"
                    } else {
                        dialogFilterBinding?.mbApply?.text =
                            "Seçileni Uygula ($selectedCount)"
                    }
                    // setText("") runs the search watcher, which lists the selected filter's
                    // attributes again.
                    if (dialogFilterBinding?.etAttributeSearch?.text?.isNotEmpty() == true) dialogFilterBinding?.etAttributeSearch?.setText(
                        ""
                    )
                    if (viewModel.attributeAdapter != null && viewModel.attributeAdapter!!.list != null && viewModel.attributeAdapter!!.list!!.size > 0 && viewModel.attributeAdapter!!.itemCount > 0) dialogFilterBinding?.rvFilter?.scrollToPosition(
                        0
                    )
                }

                // Same threshold, for counts the adapter reports itself.
                override fun applySelectedCount(count: Int) {
                    if (count < 5) {
                        dialogFilterBinding?.mbApply?.text = "Uygula"
                    } else {
                        dialogFilterBinding?.mbApply?.text = "Seçileni Uygula ($count)"
                    }
                }

                // true switches the select-all label to "Tümünü Kaldır", and false switches it
                // back to "Tümünü Seç".
                override fun changed(selected: Boolean) {
                    if (selected) {
                        dialogFilterBinding?.tvSelectAll?.text = "Tümünü Kaldır"
                    } else {
                        dialogFilterBinding?.tvSelectAll?.text = "Tümünü Seç"
                    }
                }
            })

        // The current bounds start equal to the initial bounds from the first product list reply.
        // initNoListPage compares the two to detect a narrowed range.
        viewModel.attributeAdapter?.initialMaxPrice = viewModel.initialMaxPrice
        viewModel.attributeAdapter?.initialMinPrice = viewModel.initialMinPrice
        viewModel.attributeAdapter?.maxPrice = viewModel.initialMaxPrice
        viewModel.attributeAdapter?.minPrice = viewModel.initialMinPrice
        viewModel.attributeAdapter?.selectedInitialMaxPrice = viewModel.selectedInitialMaxPrice
        viewModel.attributeAdapter?.selectedInitialMinPrice = viewModel.selectedInitialMinPrice
        // Selected prices are copied only when set, so a null leaves the new adapter's own value.
        if (viewModel.selectedMinPrice != null) {
            viewModel.attributeAdapter?.selectedMinPrice = viewModel.selectedMinPrice!!.toDouble()
        }
        if (viewModel.selectedMaxPrice != null) {
            viewModel.attributeAdapter?.selectedMaxPrice = viewModel.selectedMaxPrice!!.toDouble()
        }

        dialogFilterBinding?.rvFilter?.adapter =
            viewModel.attributeAdapter
        dialogFilterBinding?.rvFilter?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        dialogFilterBinding?.etAttributeSearch?.setText("")
        dialogFilterBinding?.etAttributeSearch?.hint = filter.displayName + " Ara"
        viewModel.attributeAdapter?.setList(filter.attributes)
        // && binds tighter than ||, so each price clause stands on its own. The button shows when
        // ids are selected, when a selected maximum or minimum differs from its initial value, or
        // when free cargo or fast delivery is on. For example, a selected maximum of 500 against
        // an initial 1000 is enough on its own.
        if ((viewModel.filterIdsString.length > 0 || viewModel.attributeAdapter?.selectedMaxPrice != null && viewModel.attributeAdapter?.initialMaxPrice != viewModel.attributeAdapter?.selectedMaxPrice) || viewModel.attributeAdapter?.selectedMinPrice != null && viewModel.attributeAdapter?.initialMinPrice != viewModel.attributeAdapter?.selectedMinPrice ?: null || (viewModel.filterAdapter?.isFreeCargo == true) || (viewModel.filterAdapter?.isFastDelivery == true)
        )
            dialogFilterBinding?.tvClearFilter?.setVisible()
    }

    /**
     * Attaches a QBadgeView showing the stored basket count to the third item view (index 2) of
     * the bottom navigation's menu view, taken as its first child. The badge is kept in the view
     * model so selectedBasketBadge can recolor it.
     */
    private fun initBasketBadge() {

        viewModel.qBadgeView = QBadgeView(this)
        viewModel.qBadgeView?.setBadgeTextSize(10f, true)
        viewModel.qBadgeView?.textAlignment = View.TEXT_ALIGNMENT_CENTER
        viewModel.qBadgeView?.setBadgePadding(0f, true)
        viewModel.qBadgeView?.setBadgeGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        viewModel.qBadgeView?.setGravityOffset(0f, 17f, true)?.setBadgeNumber(
            EvmerelApplication.getClientPreferences().basketItemCount
        )

        // Starts with the unselected colors; the cart item's handler switches to the selected
        // ones.
        selectedBasketBadge(false)

        val menuView: BottomNavigationMenuView =
            mBinding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        val basketCountView: View = menuView.getChildAt(2)

        viewModel.qBadgeView?.bindTarget(basketCountView)
    }

    private fun initBottomNavigation() {

        initBasketBadge()

        // A selectedTabPosition extra of 0 selects the main page item. Any other value, or a
        // missing extra read as 1, selects the search item. This happens before the listener is
        // attached, so it opens no page.
        when (intent.getIntExtra("selectedTabPosition", 1)) {
            0 -> mBinding.bottomNavigationView.selectedItemId =
                R.id.bottom_navigation_mainpage
            else -> mBinding.bottomNavigationView.selectedItemId =
                R.id.bottom_navigation_search
        }

        // Each item opens MainActivity on a page. Only the cart item shows the badge as selected,
        // and every other item resets it.
        mBinding.bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.bottom_navigation_mainpage -> {
                    focusItem(0)
                    selectedBasketBadge(false)
                    goToMain(ExtraKeys.CLEAR_ACTIVITIES)
                    true
                }
                R.id.bottom_navigation_search -> {
                    focusItem(1)
                    selectedBasketBadge(false)
                    goToFavoritesPage()
                    true
                }
                R.id.bottom_navigation_favorites -> {
                    selectedBasketBadge(false)
                    goToWishList()
                    true
                }
                R.id.bottom_navigation_cart -> {
                    selectedBasketBadge(true)
                    goToBasketPage()
                    true
                }
                R.id.bottom_navigation_profile -> {
                    selectedBasketBadge(false)
                    goToMyAccountPage()
                    true
                }
                else -> false
            }
        }

    }

    /**
     * Creates the sheet's filter adapter with two handlers. The first opens a filter's attribute
     * page; the second applies a change at once by rebuilding the selected ids and calling
     * getFilterResult. This runs from onCreate, when no sheet exists and the binding writes do
     * nothing, and again for each sheet clickFilterProduct builds.
     */
    private fun initFilterAdapter() {
        viewModel.filterAdapter = FilterAdapter({ filter ->
            viewModel.isAttributePage = true
            dialogFilterBinding?.layoutAttributeTitle?.setVisible()
            dialogFilterBinding?.btnApplyAttribute?.setVisible()
            dialogFilterBinding?.layoutFilterTitle?.setGone()
            dialogFilterBinding?.tvApplyFilter?.setGone()

            viewModel.selectedFilter = filter
            initAttributeAdapter(filter)

            // For "Fiyat", these buttons were already set in initAttributeAdapter.
            if (!filter.displayName.equals("Fiyat", false)) {
                dialogFilterBinding?.tvClearAttribute?.setVisible(!filter.attributes?.filter { it.isChecked == true }.isNullOrEmpty())
                dialogFilterBinding?.tvSelectAll.setVisible(filter.attributes?.filter { it.isChecked == true }.isNullOrEmpty())
            }

            dialogFilterBinding?.tvAttributeTitle?.text = filter.displayName
            // The search field shows only for more than 10 attributes: 11 shows it, 10 hides it,
            // and a null list counts as 0.
            dialogFilterBinding?.layoutSearchAttribute?.setVisible(
                (filter.attributes?.size ?: 0) > 10
            )
        }, { _ ->
            showLoadingIndicator()
            // Rebuilt first, because both the clear button check and getFilterResult read
            // selectedFilterIdsString.
            viewModel.setSelectedFilterIdsString()
            dialogFilterBinding?.tvClearFilter?.setVisible(
                viewModel.selectedFilterIdsString.isNotEmpty() || (viewModel.attributeAdapter?.initialMaxPrice != viewModel.attributeAdapter?.selectedMaxPrice || viewModel.attributeAdapter?.initialMinPrice != viewModel.attributeAdapter?.selectedMinPrice)
            )

            viewModel.getFilterResult(false)
        })

        // Starting visibility, taken from ids left by an earlier selection.
        dialogFilterBinding?.tvClearFilter?.visibility =
            if (viewModel.selectedFilterIdsString.isNotEmpty()) View.VISIBLE else View.GONE
    }

    //region Init Click Listeners
    private fun initClickListeners() {

        mBinding.layoutSearchTitle.setOnClickListener { clickLayoutSearchTitle() }
        mBinding.ivBack.setOnClickListener { clickBackButton() }
        // Both pagination and the seen-item analytics run from this listener.
        mBinding.rvProductList.addOnScrollListener(productListScrollListener)
        mBinding.rlOrderProduct.setOnClickListener { clickOrderProduct() }
        mBinding.rlFilterProduct.setOnClickListener { clickFilterProduct() }
        mBinding.tvClearFilters.setOnClickListener { clickClearFilters() }
        mBinding.ivSearchDelete.setOnClickListener { clickSearchDelete() }
    }

    /**
     * clearSearchData empties searchText, and getSearchData copies that empty text into searchKey
     * and query. setProductListUIStatus then picks PRODUCT_CATEGORY and page 1 before the reload.
     */
    private fun clickSearchDelete() {
        viewModel.clearSearchData()
        viewModel.getSearchData()
        viewModel.setProductListUIStatus()
        viewModel.getProductList(false)
    }

    /**
     * Acts only when some filters are selected. onClearFilter unchecks them and reloads page 1,
     * and resetFilterUI then hides the clear button because the rebuilt id string is empty.
     */
    private fun clickClearFilters() {
        lifecycleScope.launch {
            if (viewModel.selectedFilterArrayList!!.isNotEmpty()) {
                onClearFilter()
                resetFilterUI()
            }
        }
    }

    /**
     * Builds a new bottom sheet and binding on every tap (API 23 and up), wires the filter adapter
     * and the sheet's buttons, and asks the view model for the filter list. When filters are
     * already selected, the list is rebuilt from copies without attributes and the selected
     * attributes are put back by id, so the sheet starts from the current selection.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun clickFilterProduct() {
        mBinding.rlFilterProduct.animateButtonForProductList()
        filterDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        dialogFilterBinding = DialogFilterBinding.inflate(layoutInflater)
        filterDialog.setContentView(dialogFilterBinding!!.root)

        // Both need the binding created above. initFilterAdapter must also run before
        // getProductFilterList, which fills the adapter it creates.
        initFilterAdapter()
        initFilterDialogClickListeners()

        //Api'den filter list alınıp filterAdapter'ın listesine set edilir.
        viewModel.getProductFilterList()

        if (viewModel.selectedFilterArrayList!!.isNotEmpty()) {

            dialogFilterBinding?.layoutFilterTitle?.setVisible()

            val clearFilterList = mutableListOf<Filter>()

            viewModel.filterAdapter?.list?.forEach {
                // copy with a new empty attributes list leaves the original filters untouched.
                // setFilterWithSelectedFilters then fills the matching copies.
                clearFilterList.add(it.copy(attributes = arrayListOf()))
            }

            viewModel.filterAdapter?.list = clearFilterList
            viewModel.setFilterWithSelectedFilters(clearFilterList)
        }

        // Passes a Flexbox row layout manager for the filter list. fillFilterAdapterList sets a
        // vertical LinearLayoutManager on the same RecyclerView whenever it runs.
        initRecyclerView(
            rv = dialogFilterBinding?.rvFilter,
            lm = FlexboxLayoutManager(this).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            },
            adapter = viewModel.filterAdapter,
            decoration = null
        )

        filterDialog.show()

        // Deferred through handlerMainLooper so the sheet's container exists and has a width when
        // the content is measured.
        handlerMainLooper(200) {

            val dialog = filterDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // design_bottom_sheet is the frame the Material BottomSheetDialog places the content
            // in, and BottomSheetBehavior.from needs that view.
            val behavior = BottomSheetBehavior.from(dialog!!)
            // Measure specs, not layout params: a ConstraintLayout measured with WRAP_CONTENT (-2) as its
            // spec reports a height of 0, which would cap the sheet at nothing.
            dialogFilterBinding?.layoutMain?.measure(
                View.MeasureSpec.makeMeasureSpec(dialog.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // Caps the sheet at the content's measured height, or at 0 if the binding was cleared
            // before this ran.
            behavior.setMaxHeight(dialogFilterBinding?.layoutMain?.measuredHeight ?: 0)
        }

        // Unless the sheet's selection was applied and is non-empty, its edits are undone: every
        // listed filter loses its attributes, and each selected filter's attributes are put back
        // by id. With no selection left, the search query is cleared; when nothing was applied,
        // the adapter prices also go back to the price tab's initial values, or 0.00. In every
        // case selectedFilter and isApplyFilter are reset, the keyboard is hidden and the binding
        // released.
        filterDialog.setOnDismissListener {
            // Example: applied with two selected filters, the edits are kept; closed without
            // applying, they are undone even with filters selected.
            if (!viewModel.isApplyFilter || viewModel.selectedFilterArrayList!!.isEmpty()) {
                viewModel.selectedFilter = null
                viewModel.filterAdapter?.list?.forEachIndexed { index, _ ->
                    viewModel.filterAdapter?.list?.get(index)?.attributes = arrayListOf()
                }

                viewModel.selectedFilterArrayList!!.forEach {
                    viewModel.filterAdapter?.list?.find { filterItem -> filterItem.id == it.id }?.attributes =
                        it.attributes
                }

                if (viewModel.selectedFilterArrayList!!.isEmpty()) {
                    viewModel.filterSearchQuery = ""
                    if (!viewModel.isApplyFilter) {
                        viewModel.attributeAdapter?.selectedMinPrice =
                            viewModel.attributeAdapter?.initialMinPriceShowOnPriceTab ?: 0.00
                        viewModel.attributeAdapter?.selectedMaxPrice =
                            viewModel.attributeAdapter?.initialMaxPriceShowOnPriceTab ?: 0.00
                    }
                }
            }

            viewModel.selectedFilter = null

            viewModel.isApplyFilter = false

            hideKeyboard()
            dialogFilterBinding = null
        }
    }

    /**
     * Opens the sort sheet on sortItemList. After a choice, it updates the clear button and
     * reloads page 1 with the chosen sort through getFilterList. It then recounts the active
     * filters and logs the first selected sort item, or null.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun clickOrderProduct() {
        mBinding.rlOrderProduct.animateButtonForProductList()
        val bottomSheet =
            ProductListBottomSheet.newInstance(getString(R.string.sort), viewModel.sortItemList ?: mutableListOf()) {
                resetFilterUI()
                viewModel.getFilterList(false)
                viewModel.getActiveFilters()
                val sortType = viewModel.sortItemList.let { item -> item?.firstOrNull { it.selected == true } }
                AnalyticManager.eventSort(
                    sortType,
                    FirebaseAnalyticsManager.BnrSections.Evmerel,
                    FirebaseAnalyticsManager.DesignVersion.OLD_DESIGN
                )
            }
        bottomSheet.show(supportFragmentManager, viewModel.filterBottomSheet)
    }

    private fun clickBackButton() {
        lifecycleScope.launch {
            finish()
        }
    }

    /**
     * Opens the search sheet and passes its six callbacks to the view model: submit, clear,
     * autocomplete, recent suggestions, save a suggestion and clear saved ones. Each runs in
     * lifecycleScope, so no work starts once the activity is destroyed.
     */
    private fun clickLayoutSearchTitle() {
        BnrSearchBottomSheet(true, this@ProductListNewActivity,
            { text, isResultPage ->
                lifecycleScope.launch {
                    // Submitting sets the search text and loads page 1 as a search. On a results
                    // page, the sheet is also removed and a search event sent.
                    viewModel.searchText = text
                    viewModel.setInsetToProductList()
                    if (isResultPage) {
                        viewModel.searchBottomSheet.let {
                            // searchBottomSheet is assigned in the also block before show, so it
                            // is set when a callback runs.
                            supportFragmentManager.beginTransaction().remove(it!!).commit()
                        }
                        viewModel.setAnalyticsAfterResult()
                    }
                }
            }, {
                lifecycleScope.launch {
                    viewModel.clearSearchData()
                }
            }, { searchText ->
                lifecycleScope.launch {
                    viewModel.searchAutoComplete(searchText)
                }
            }, { suggestionList ->
                lifecycleScope.launch {
                    viewModel.setRecentSearchSuggestions(suggestionList)
                }
            }, { searchText ->
                lifecycleScope.launch {
                    viewModel.saveLiveSuggestion(searchText)
                }
            }, { suggestionList ->
                lifecycleScope.launch {
                    viewModel.clearSavedSuggestions(suggestionList)
                }
            })
            .also { viewModel.searchBottomSheet = it }.show(supportFragmentManager, viewModel.searchBottomSheet?.tag)
    }
    //endregion

    //region Init Filter Dialog Click Listeners
    private fun initFilterDialogClickListeners() {
        // Closing without having applied drops the selection and reloads from page 1. After
        // applying, the results stay.
        dialogFilterBinding?.ivClose?.setOnClickListener {
            if (!viewModel.isApplyFilter) {
                viewModel.currentPage = 1
                onClearFilter()
                viewModel.getProductList(false)
            }
            filterDialog.dismiss()
        }

        // Going back returns to the filter list, with its apply button, and stores the values of
        // the price filter layout, if it exists.
        dialogFilterBinding?.ivBack?.setOnClickListener {
            dialogFilterBinding?.layoutFilterTitle?.setVisible()
            viewModel.isAttributePage = false
            dialogFilterBinding?.layoutAttributeTitle?.setGone()
            dialogFilterBinding?.btnApplyAttribute?.setGone()
            dialogFilterBinding?.tvApplyFilter?.setVisible()
            dialogFilterBinding?.priceFilterLayout?.let {
                viewModel.setPriceFilterSelectedPriceValues(it)
            }
            fillFilterAdapterList()
        }

        // This commits the attribute page to the selection but keeps the dialog open, back on the
        // filter list with its apply button. Setting isApplyFilter stops the dismiss listener from
        // reverting it.
        dialogFilterBinding?.btnApplyAttribute?.setOnClickListener {
            addPriceFilterAttribute()
            viewModel.isApplyFilter = true
            dialogFilterBinding?.tvApplyFilter?.setVisible()
            viewModel.isAttributePage = false
            dialogFilterBinding?.layoutAttributeTitle?.setGone()
            dialogFilterBinding?.btnApplyAttribute?.setGone()
            dialogFilterBinding?.layoutFilterTitle?.setVisible()
            // If the ids did not change, applySelectedAttribute returns to the filter list without
            // a request. The list is refilled below in both cases.
            applySelectedAttribute()
            dialogFilterBinding?.layoutTvApply?.animateViewForShow()
            dialogFilterBinding?.tvClearFilter?.animateViewForShow(
                viewModel.selectedFilterIdsString.isNotEmpty() ||
                    (viewModel.attributeAdapter?.initialMaxPrice != viewModel.attributeAdapter?.selectedMaxPrice || viewModel.attributeAdapter?.initialMinPrice != viewModel.attributeAdapter?.selectedMinPrice)
            )
            fillFilterAdapterList()
        }

        // Applies the sheet's whole selection: page 1 through getFilterResult, an analytics event
        // with the selected filters, then dismissal. Setting isApplyFilter first keeps the dismiss
        // listener from undoing a non-empty selection.
        dialogFilterBinding?.tvApplyFilter?.setOnClickListener {
            addPriceFilterAttribute()
            viewModel.isApplyFilter = true
            viewModel.currentPage = 1
            viewModel.getFilterResult(false)
            AnalyticManager.eventFilterApplied(
                viewModel.selectedFilterArrayList,
                FirebaseAnalyticsManager.BnrSections.Evmerel,
                FirebaseAnalyticsManager.DesignVersion.OLD_DESIGN
            )
            filterDialog.dismiss()
        }

        // Checks every attribute of the selected filter, including those hidden by the search
        // text. It then passes the adapter's current prices through its setters and rebuilds the
        // id string.
        dialogFilterBinding?.tvSelectAll?.setOnClickListener {
            viewModel.selectedFilter?.attributes?.forEach {
                it.isChecked = true
            }

            viewModel.attributeAdapter?.notifyDataSetChanged()
            dialogFilterBinding?.tvClearAttribute?.setVisible()
            dialogFilterBinding?.tvSelectAll?.setVisible(false)

            viewModel.attributeAdapter?.selectedMinPrice?.let {
                viewModel.attributeAdapter?.setSelectedMinPriceValue(
                    it
                )
            }
            viewModel.attributeAdapter?.selectedMaxPrice?.let {
                viewModel.attributeAdapter?.setSelectedMaxPriceValue(
                    it
                )
            }

            viewModel.setSelectedFilterIdsString()
            dialogFilterBinding?.layoutTvApply?.animateViewForShow()
            // The ?: false makes a null initial minimum count as changed: !(null ?: false) is
            // true, so the clear button shows.
            dialogFilterBinding?.tvClearFilter?.animateViewForShow(
                viewModel.selectedFilterIdsString.isNotEmpty() ||
                    (viewModel.attributeAdapter?.initialMaxPrice != viewModel.attributeAdapter?.selectedMaxPrice || !(viewModel.attributeAdapter?.initialMinPrice?.equals(viewModel.attributeAdapter?.selectedMinPrice) ?: false))
            )
        }

        // The opposite of select-all: unchecks every attribute of the selected filter and shows
        // select-all again.
        dialogFilterBinding?.tvClearAttribute?.setOnClickListener {
            viewModel.selectedFilter?.attributes?.forEach {
                it.isChecked = false
            }

            viewModel.attributeAdapter?.notifyDataSetChanged()
            dialogFilterBinding?.tvClearAttribute?.setVisible(false)
            dialogFilterBinding?.tvSelectAll?.setVisible()

            viewModel.setSelectedFilterIdsString()
            dialogFilterBinding?.layoutTvApply?.animateViewForShow()
            dialogFilterBinding?.tvClearFilter?.animateViewForShow(
                viewModel.selectedFilterIdsString.isNotEmpty() ||
                    (viewModel.attributeAdapter?.initialMaxPrice != viewModel.attributeAdapter?.selectedMaxPrice || !(viewModel.attributeAdapter?.initialMinPrice?.equals(viewModel.attributeAdapter?.selectedMinPrice) ?: false))
            )
        }

        // Clears all selections in the view model and leaves the sheet showing neither the filter
        // list title nor the attribute page. No request is sent here.
        dialogFilterBinding?.tvClearFilter?.setOnClickListener {
            viewModel.clearFilter()
            dialogFilterBinding?.layoutFilterTitle?.setGone()

            viewModel.isAttributePage = false
            dialogFilterBinding?.layoutAttributeTitle?.setGone()
            dialogFilterBinding?.btnApplyAttribute?.setGone()
            dialogFilterBinding?.tvApplyFilter?.setGone()

            viewModel.filterAdapter?.notifyDataSetChanged()
        }

        // Shows only the attributes of the selected filter whose text contains the search text
        dialogFilterBinding?.etAttributeSearch?.addTextChangedListener(object : TextWatcher {
            // Matching ignores case, and attributes without text do not match. The filtered copy
            // goes to the adapter, while selectedFilter keeps its full list.
            override fun afterTextChanged(s: Editable?) {
                val list = viewModel.selectedFilter?.attributes?.filter {
                    it.valueText?.contains(s.toString(), true) == true
                }
                viewModel.attributeAdapter?.setList(list?.toMutableList())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    //endregion


    enum class ViewState {
        /**
         * Loaded through the search endpoints with searchKey; the header shows the search layout.
         */
        PRODUCT_SEARCH,
        /**
         * The only state loaded through the category endpoints, using categoryID.
         */
        PRODUCT_CATEGORY,
        /**
         * Loaded like a search, but the header shows the title extra, which SUCCESS replies do not
         * overwrite.
         */
        PRODUCT_INFLUENCER
    }

    /**
     * Picks the listing source from the intent in this order: the IsPopularList flag, a content
     * URL, a customUrl whose last "-" part is a number, the same for seoFriendlyURl, an id extra
     * other than -1, and finally a search or influencer listing chosen by the title extra. Only
     * the last four set the listing name and type, apply the banner URL and start the first load.
     */
    private fun initIntent() {
        val url = intent.getStringExtra("url")
        val isPopularList = intent.getBooleanExtra("IsPopularList", false)
        val isContent = url?.contains("/content/") == true || url?.contains("/Content/") == true
        viewModel.isLandingPageProducts = intent.getBooleanExtra("isLandingPageProducts", false)
        if (isPopularList) {
            getPopularlist()
        } else {
            if (isContent) {
                getWebContentFromUrl(url)
            } else {
                // Example: "women-shoes-123" gives category 123, while "women-shoes" has no
                // numeric tail and falls through to the next source.
                val customUrlID = intent.getStringExtra("customUrl")?.split("-")?.lastOrNull()?.toIntOrNull()
                if (customUrlID != null) {
                    viewModel.query = intent.getStringExtra("categoryName")
                    setViewState(ViewState.PRODUCT_CATEGORY)
                    intent.getStringExtra("customUrl")?.let {
                        viewModel.categoryID = it.split("-").last().toInt()
                    }
                } else {
                    val seoCustomUrlId = intent.getStringExtra("seoFriendlyURl")?.split("-")?.lastOrNull()?.toIntOrNull()
                    if (seoCustomUrlId != null) {
                        viewModel.query = intent.getStringExtra("categoryName")
                        setViewState(ViewState.PRODUCT_CATEGORY)
                        intent.getStringExtra("seoFriendlyURl")?.let {
                            viewModel.categoryID = it.split("-").last().toInt()
                        }
                    } else {
                        val categoryId = intent.getIntExtra("id", -1)
                        if (categoryId != -1) {
                            viewModel.query = intent.getStringExtra("categoryName")
                            setViewState(ViewState.PRODUCT_CATEGORY)
                            viewModel.categoryID = intent.getIntExtra("id", -1)
                        } else {
                            // A non-empty title gives an influencer listing, and an empty or
                            // missing one a plain search. Both query by searchKey.
                            if (intent.getStringExtra("title") != null) {
                                if (intent.getStringExtra("title") != "") {
                                    viewModel.query = intent.getStringExtra("searchKey")
                                    setViewState(ViewState.PRODUCT_INFLUENCER)
                                } else {
                                    viewModel.query = intent.getStringExtra("searchKey")
                                    setViewState(ViewState.PRODUCT_SEARCH)
                                }
                            } else {
                                viewModel.query = intent.getStringExtra("searchKey")
                                setViewState(ViewState.PRODUCT_SEARCH)
                            }
                        }
                    }
                }
                viewModel.listingName = intent.getStringExtra("listingName")
                viewModel.listingType = intent.getStringExtra("listingType")
                // Banner parameters are written before getProductList reads them.
                filterBanner(url)
                viewModel.getProductList(false)
            }
        }
    }

    /**
     * Builds the empty-result page: a chip for each checked attribute of noListFilterArrayList,
     * plus synthetic chips for a narrowed price range, free cargo and fast delivery. Tapping a
     * chip drops that condition and reloads. The grid is hidden and the count label emptied.
     */
    private fun initNoListPage(categoryName: String) {
        val selectedAttr = ArrayList<Attribute>()
        viewModel.noListFilterArrayList?.forEach { filter ->
            filter.attributes?.forEach { attribute ->
                if (attribute.isChecked == true) {
                    selectedAttr.add(attribute)
                }
            }
        }
        // The price chip needs both current bounds and the initial minimum, and a range narrower
        // than the initial one on either side. Example: an initial minimum of 0 with a current
        // minimum of 100 adds it, since 0 < 100.
        if (!(viewModel.attributeAdapter?.maxPrice == null || viewModel.attributeAdapter?.minPrice == null || viewModel.attributeAdapter?.initialMinPrice == null) && (viewModel.attributeAdapter?.initialMaxPrice!! > viewModel.attributeAdapter?.maxPrice!! || viewModel.attributeAdapter?.initialMinPrice!! < viewModel.attributeAdapter?.minPrice!!)) {
            val priceAttribute = Attribute().apply {
                // %.0f rounds to a whole number, so 99.6 shows as 100. A null price is written as
                // "null", and such chips are dropped below.
                valueText =
                    "${String.format("%.0f", viewModel.selectedMinPrice)} TL - ${String.format("%.0f", viewModel.selectedMaxPrice)} TL arası"
                id = -1
                isChecked = true
            }
            selectedAttr.add(priceAttribute)
        }
        if (viewModel.filterAdapter?.isFreeCargo == true) {
            val freeCargoAttribute = Attribute().apply {
                valueText = getString(R.string.text_free_cargo_list_item)
                id = -2
                isChecked = true
            }
            selectedAttr.add(freeCargoAttribute)
        }
        if (viewModel.filterAdapter?.isFastDelivery == true) {
            val fastDeliveryAttribute = Attribute().apply {
                valueText = getString(R.string.text_quick_cargo)
                id = -3
                isChecked = true
            }
            selectedAttr.add(fastDeliveryAttribute)
        }

        // Negative ids mark the synthetic chips: -1 price range, -2 free cargo, -3 fast delivery
        val selectedFilterAdapter = NoListSelectedFilterAdapter {
            when (it.id) {
                -3 -> {
                    viewModel.filterAdapter?.isFastDelivery = false
                    viewModel.filterAdapter?.isSelectedFastDelivery = false
                    viewModel.getProductList(false)
                }

                -2 -> {
                    // Free cargo goes back to null and fast delivery to false; getProductList
                    // sends these filterAdapter values.
                    viewModel.filterAdapter?.isFreeCargo = null
                    viewModel.filterAdapter?.isSelectedFreeCargo = null
                    viewModel.getProductList(false)
                }

                -1 -> {
                    // getProductList sends a bound only when the view model's selected bound
                    // differs from the adapter's current one, so making them equal drops the price
                    // condition from the reload.
                    viewModel.attributeAdapter?.maxPrice = viewModel.selectedMaxPrice
                    viewModel.attributeAdapter?.minPrice = viewModel.selectedMinPrice
                    viewModel.attributeAdapter?.selectedMaxPrice = viewModel.selectedInitialMaxPrice
                    viewModel.attributeAdapter?.selectedMinPrice = viewModel.attributeAdapter?.initialMinPrice
                    viewModel.getProductList(false)
                }

                else -> {
                    // Other chips uncheck the attribute with the same text and reload through
                    // onAttributeClick, which rebuilds filterIdsString from filterArrayList.
                    for (attribute in selectedAttr) {
                        if (attribute.valueText == it.valueText) {
                            attribute.isChecked = false
                        }
                    }
                    onAttributeClick()
                }
            }
        }
        mBinding.rvSelectedFilters.adapter = selectedFilterAdapter
        mBinding.rvSelectedFilters.apply {
            layoutManager = FlexboxLayoutManager(this@ProductListNewActivity, FlexDirection.ROW).apply {
                    justifyContent = JustifyContent.FLEX_START
                }
            addItemDecoration(FlexboxItemDecoration(this@ProductListNewActivity).apply {
                setDrawable(
                    ContextCompat.getDrawable(this@ProductListNewActivity, R.drawable.bg_circle_white)
                )
                setOrientation(FlexboxItemDecoration.HORIZONTAL.or(FlexboxItemDecoration.VERTICAL))
            })
        }
        // Type-2 attributes, the price entry from addPriceFilterAttribute, get their text from the
        // adapter's selected prices cut to whole numbers.
        for (attribute in selectedAttr) {
            when (attribute.type) {
                2 -> {
                    val min = safeGet(viewModel.attributeAdapter?.selectedMinPrice?.toInt())
                    val max = safeGet(viewModel.attributeAdapter?.selectedMaxPrice?.toInt())
                    attribute.valueText = "$min TL - $max TL"
                }
            }
        }
        // Keeps only chips whose text is set and does not contain "null".
        val filteredSelectedAttr = ArrayList<Attribute>()
        for (attribute in selectedAttr) {
            if (attribute.valueText != null) {
                if (!attribute.valueText!!.contains("null")) {
                    filteredSelectedAttr.add(attribute)
                }
            }
        }

        selectedFilterAdapter.submitList(filteredSelectedAttr)
        mBinding.tvPageTitle.text = categoryName
        mBinding.layoutNoList.setVisible()
        mBinding.rvProductList.setGone()
        mBinding.tvProductCount.text = ""
    }

    /**
     * Creates the grid adapter with handlers for product taps, attribute taps, the favorite icon
     * and the list button, plus the stored favorite list. It then sets a two-column grid and the
     * item spacing.
     */
    private fun initProductListAdapter() {
        val productClickListener = { imageView: ImageView, product: Product, position: Int ->
            onProductClick(
                imageView, product,
                position
            )
        }
        val attributeClickListener = { _: Attribute ->
            onAttributeClick()
        }
        val favClickListener = { product: Product, binding: ItemProductListBinding ->
            onFavClick(product, binding)
        }
        val userListClickListener = { product: Product ->
            getUserList(product)
        }
        productListAdapter =
            ProductListAdapter(
                productClickListener,
                attributeClickListener,
                favClickListener,
                EvmerelApplication.getClientPreferences().favoriteList,
                viewModel.listingName,
                viewModel.listingType,
                userListClickListener,
                false,
                "Acme Product Listing Screen",
                this.javaClass.name,
                "Product List"
            )

        val gridLayoutManager = GridLayoutManager(this, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // View type 1 takes one of the two columns, and any other type takes the full row; for
            // example, the type-3 filter row spans both.
            override fun getSpanSize(position: Int): Int {
                val viewType = productListAdapter.getItemViewType(position)
                return if (viewType == 1) 1 else gridLayoutManager.spanCount
            }
        }
        mBinding.rvProductList.addItemDecoration(
            ProductListItemDecoration(
                Utils.dpToPixels(
                    this, 12
                ), Utils.dpToPixels(
                    this, 0
                ), Utils.dpToPixels(this, 0)
            )
        )
        mBinding.rvProductList.layoutManager = gridLayoutManager
        mBinding.rvProductList.adapter = productListAdapter
    }

    /**
     * Reloads after a quick-filter change. It rebuilds filterIdsString from the checked
     * attributes, clears the adapter's current bounds and copies its selected prices into the view
     * model. With the bounds null, getProductList sends any selected price, since a set value
     * differs from null.
     */
    private fun onAttributeClick() {
        viewModel.setFilterIdsString()
        viewModel.attributeAdapter?.apply {
            minPrice = null
            maxPrice = null
            if (selectedMinPrice != null) {
                viewModel.selectedMinPrice = selectedMinPrice!!.toDouble()
            }
            if (selectedMaxPrice != null) {
                viewModel.selectedMaxPrice = selectedMaxPrice!!.toDouble()
            }
        }
        viewModel.currentPage = 1
        // Raised before each quick-filter load and lowered by each reply. Example: two fast taps
        // raise it to 2; the first reply lowers it to 1 and is dropped, and the second reaches 0
        // and is shown.
        viewModel.quickFilterQue++
        viewModel.getProductList(false)
    }

    /**
     * Clears the selected prices in the view model and adapter, unchecks every selected attribute
     * and the free cargo and fast delivery choices, and reloads page 1. The id string is rebuilt
     * after the unchecking, so it comes out empty.
     */
    private fun onClearFilter() {
        viewModel.attributeAdapter?.apply {
            selectedMinPrice = null
            selectedMaxPrice = null
        }
        viewModel.isApplyFilter = false
        viewModel.selectedMinPrice = null
        viewModel.selectedMaxPrice = null

        viewModel.selectedFilterArrayList?.forEach {
            it.attributes?.forEach { attribute ->
                attribute.isChecked = false
            }
        }
        viewModel.filterAdapter?.apply {
            isSelectedFastDelivery = null
            isSelectedFreeCargo = null
        }
        dialogFilterBinding?.tvClearFilter?.setGone()
        showLoadingIndicator()
        viewModel.setSelectedFilterIdsString()

        viewModel.currentPage = 1
        viewModel.getProductList(false)
    }

    private fun onClearSelectedAttribute() {
        val selectedFilter = viewModel.selectedFilter
        val attributeFilteredList =
            if (selectedFilter == null || selectedFilter.attributes == null) {
                null
            } else {
                selectedFilter.attributes!!.filter {
                    val source = TextUtils.convertToAscii(it.valueText)
                    val given = TextUtils.convertToAscii(
                        dialogFilterBinding?.etAttributeSearch?.text.toString()
                    )
                    source.contains(given) || source.startsWith(given)
                } as ArrayList<Attribute>
            }
        if (viewModel.selectedFilter?.isPrice == false) {
            dialogFilterBinding?.tvClearAttribute?.setGone()
            dialogFilterBinding?.tvSelectAll?.setVisible()
        }
        if (viewModel.attributeAdapter != null && viewModel.attributeAdapter!!.isPriceFilter) {
            viewModel.attributeAdapter?.selectedMinPrice = null
            viewModel.attributeAdapter?.selectedMaxPrice = null
            viewModel.selectedMinPrice = null
            viewModel.selectedMaxPrice = null
        }
        viewModel.attributeAdapter?.clearSelected(attributeFilteredList)

    }

    /**
     * Logged-in users toggle the favorite at once: an unliked item is added, and a liked one is
     * deleted by the id from getProductIdPair. For guests, the product and row are saved in the
     * view model and the login screen opens; onActivityResult resumes the add.
     */
    private fun onFavClick(product: Product?, binding: ItemProductListBinding) {
        val currentUser = EvmerelApplication.getClientPreferences().user
        if (currentUser != null) {
            if (!binding.item?.isLiked!!) {
                addToFavList(product!!, binding)
            } else {
                // getProductIdPair gives null when the stored favorite list is missing or empty,
                // and then no request is sent. A product not in the list gives the pair (0, 0).
                viewModel.getProductIdPair(binding.item!!)?.let {
                    RestControllerFactory.getInstance().userFactory.deleteFromFavoriteList(
                        EvmerelApplication.getClientPreferences().user?.guid,
                        it.first ?: 0
                    )
                        .enqueue(OnFavClickCallback(binding, product!!, this))
                }
            }
        } else {
            viewModel.favQueProduct = product
            viewModel.favQueBinding = binding
            val intent =
                Intent(this, LoginBeforeCheckoutActivity::class.java)
            intent.putExtra("isBeforeFav", true)
            intent.putExtra("isBeforeCheckout", false)
            startActivityForResult(intent, viewModel.LOGIN_REQUEST_CODE)
        }
    }

    private fun onFilterClick() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_filter, null)
        dialogFilterBinding = DialogFilterBinding.bind(dialogView)
        dialogFilterBinding?.viewModel = viewModel
        dialogFilterBinding?.tvApplyFilter?.text = getString(
            R.string.show_products_with_count,
            viewModel.selectedFilterTotalItemCount.toString()
        )
        filterDialog = BottomSheetDialog(this)
        dialogFilterBinding?.root?.let { filterDialog.setContentView(it) }

        if (!viewModel.isFirstOpenFilter) {
            viewModel.getFilterResult(false)
        }
        viewModel.selectedFilterArrayList = ArrayList()
        viewModel.filterArrayList?.let {
            for (filter in it) {
                val newFilter = filter.copy()
                val newAttributeArr = ArrayList<Attribute>()
                for (attribute in filter.attributes.orEmpty()) {
                    newAttributeArr.add(attribute.copy())
                }
                newFilter.attributes = newAttributeArr
                viewModel.selectedFilterArrayList?.add(newFilter)
            }
        }
        fillFilterAdapterList()
        initFilterDialogClickListeners()
        filterDialog.setOnShowListener {
            val bottomSheetInternal =
                filterDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheetInternal).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheetInternal).skipCollapsed = true
            BottomSheetBehavior.from(bottomSheetInternal).isHideable = true
        }
        filterDialog.show()
    }

    @SuppressLint("InflateParams")
    private fun onOrderClick() {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.dialog_sort, null)
        dialog.setContentView(view)
        val listItemPicked = view.findViewById<ListView>(R.id.lv_sort_items)
        val selectedOption = viewModel.getSelectedOrderOptionPos()
        val orderOptionKeys = viewModel.getOrderOptionKeys()
        val adapter = SortItemListAdapter(this, orderOptionKeys, selectedOption)
        listItemPicked.adapter = adapter
        listItemPicked.choiceMode = ListView.CHOICE_MODE_SINGLE
        listItemPicked.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, which, _ ->
                listItemPicked.setItemChecked(which, true)
                if (selectedOption != which) {

                    viewModel.setSelectedOrderOption(orderOptionKeys[which])
                    listItemPicked.adapter = adapter
                    productListAdapter.clear()
                    viewModel.currentPage = 1
                    viewModel.getFilterResult(false)
                }
                dialog.dismiss()
            }

        dialog.show()
    }

    /**
     * Sends the click to analytics, also as a recommendation click when the product has a qs
     * value. It then opens product detail with a shared-element transition on the product image.
     * The navigation bar background joins the transition when that view exists.
     */
    private fun onProductClick(view: View, product: Product, position: Int) {
        val listingType = viewModel.listingType.safeGet()
        val listingName = viewModel.listingName.safeGet()
        val screenName = FirebaseAnalyticsManager.ScreenName.ProductList.value + " - " + viewModel.listingName

        AnalyticManager.eventListProductCLick(product, listingType, listingName, screenName, ProductListNewActivity::class.java.name, EvmerelApplication.getClientPreferences().user != null, null, position.plusOne(), null, null, null, null, FirebaseAnalyticsManager.BnrSections.Evmerel)
        if (!product.qs.isNullOrEmpty()) {
            AnalyticManager.eventRelatedRecommendProductClicked(product.qs)
        }

        val intent = Intent(this, ProductDetailNewActivity::class.java)
        intent.putExtra("productId", product.id)
        intent.putExtra("sharedImageUrl",product.firstProductImageURL)
        intent.putExtra("IsQuickCargo", product.hasFastDelivery ?: false)
        // Free cargo is worked out by CargoManager from the shown price, not read from the
        // product.
        intent.putExtra("isfreecargo", CargoManager.getInstance().isFreeCargo(product.actualPriceToShowOnScreen))
        intent.putExtra("whereDidItComeFrom", whereDidItComeFrom)

        val options = if (findViewById<View>(android.R.id.navigationBarBackground) != null) {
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
        // position + 1L makes the reported position 1-based, so the first card is reported as 1.
        AnalyticManager.clickProduct(viewModel.listingType ?: "", viewModel.listingName, product, position + 1L, false, null, null)
        startActivity(intent, options.toBundle())
    }
    private fun onRemoveFiltersClick() {
        viewModel.filterIdsString = ""
        viewModel.setSelectedFilterIdsString()
        viewModel.selectedFilterArrayList = null
        viewModel.attributeAdapter?.maxPrice = null
        viewModel.attributeAdapter?.minPrice = null
        viewModel.filterAdapter?.isFreeCargo = null
        viewModel.filterAdapter?.isFastDelivery = null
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
    /** Marks the bottom navigation item at the position as the checked one. */
    private fun focusItem(position: Int) {
        mBinding.bottomNavigationView.menu.getItem(position).isChecked = true
    }

    /**
     * The given flags are added to the MainActivity intent, and a fade replaces the default
     * transition.
     */
    private fun goToMain(flags: Int) {
        startActivity(Intent(applicationContext, MainActivity::class.java).addFlags(flags))
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Opens the page that selectTab gives the search item, "categoryPage".
     */
    private fun goToFavoritesPage() = selectTab(R.id.bottom_navigation_search)

    private fun goToWishList() = selectTab(R.id.bottom_navigation_favorites)

    private fun goToBasketPage() = selectTab(R.id.bottom_navigation_cart)

    private fun goToMyAccountPage() = selectTab(R.id.bottom_navigation_profile)

    /**
     * Opens MainActivity in a new task with a "mainPage" extra naming the page for the tab id. An
     * id not listed here sends no extra.
     */
    private fun selectTab(tabId: Int) {
        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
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
     * Selected means white text on the selected background; otherwise black text on the unselected
     * one. Before initBasketBadge there is no badge and nothing changes.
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
     * Replaces the grid with the WebView showing the given HTML, with JavaScript and DOM storage
     * on; a null body loads an empty page. Link taps go to ProductListWebView, and the filter and
     * sort bar is hidden.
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

    /**
     * Stores the state and sets the header. Category and influencer show the title layout, with
     * the categoryName or title extra as text, and search shows the search layout. Search and
     * influencer take searchKey from the extra, empty when it is missing.
     */
    private fun setViewState(state: ViewState) {
        viewModel.currentState = state
        when (viewModel.currentState) {
            ViewState.PRODUCT_CATEGORY -> {
                val categoryName = intent.getStringExtra("categoryName")
                mBinding.tvPageTitle.text = categoryName
                mBinding.layoutSearchTitle.setGone()
                mBinding.layoutTitle.setVisible()
            }
            ViewState.PRODUCT_SEARCH -> {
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

    /**
     * On page 1, the adapter is emptied except for a leading type-3 row before the skeleton rows
     * show. On later pages the loaded products stay.
     */
    private fun showSkeleton() {
        if (viewModel.currentPage == 1) {
            val newList = ArrayList<Product>()
            // keep the top filter row (view type 3) when the list is reset
            if (!productListAdapter.items.isNullOrEmpty() && (productListAdapter.items[0] as Product).viewType == 3) {
                newList.add(productListAdapter.items[0])
            }
            productListAdapter.clear()
            productListAdapter.setList(newList)
        }
        productListAdapter.showSkeleton()
    }

    /**
     * Handles two results. A filter screen result with a filterList extra replaces the filter
     * list, price bounds, id string and count, then reloads page 1. A result code equal to
     * LOGIN_REQUEST_CODE replays the favorite tap queued before login.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && requestCode == viewModel.FILTER_REQUEST_CODE) {
            if (data!!.hasExtra("filterList")) {
                viewModel.filterArrayList = data.getParcelableArrayListExtra("filterList")
                // The default keeps the current bound when the extra is missing: the adapter's
                // value first, then the view model's selected price, then 0.0.
                viewModel.attributeAdapter?.minPrice = data.getDoubleExtra(
                    "minPrice", viewModel.attributeAdapter?.minPrice ?: viewModel.selectedMinPrice ?: 0.0
                )
                viewModel.attributeAdapter?.maxPrice = data.getDoubleExtra(
                    "maxPrice", viewModel.attributeAdapter?.maxPrice ?: viewModel.selectedMaxPrice ?: 0.0
                )
                viewModel.filterIdsString = data.getStringExtra("filterIdsString") ?: ""
                viewModel.filterCount.postValue(data.getIntExtra("filterCount", 0))
                changeViewByFilter()
                productListAdapter.clear()
                viewModel.currentPage = 1
                viewModel.getProductList(false)
            }
        } else if (resultCode == viewModel.LOGIN_REQUEST_CODE) {
            if (viewModel.favQueBinding != null && viewModel.favQueProduct != null) {
                addToFavFromLogin()
            }
        }
    }

    /**
     * Order matters: the observer and the adapter are set up before initIntent starts the first
     * load. The loaders use productListAdapter for skeletons and results, and the observer handles
     * their states.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_list_new)
        mBinding.lifecycleOwner = this
        whereDidItComeFrom = intent.getStringExtra("whereDidItComeFrom")
        mBinding.viewModel = viewModel

        // Fills the six sort options once; later calls find a non-empty list and do nothing.
        viewModel.initOrderOptionList()

        observeProductList()
        initToolbar()
        initClickListeners()
        initProductListAdapter()
        initIntent()
        initBottomNavigation()
        initFilterAdapter()
        observeTotalItemCount()

        AnalyticManager.eventScreenView(
            screenName = FirebaseAnalyticsManager.ScreenName.ProductList.value + "-" + viewModel.listingName,
            screenClass = ProductListNewActivity::class.java.name,
            screenType = FirebaseAnalyticsManager.ScreenType.ProductList,
            loginStatus = EvmerelApplication.clientPreferences.user != null,
            cartProductCount = EvmerelApplication.clientPreferences.basketItemCount,
            section = FirebaseAnalyticsManager.BnrSections.Evmerel)
    }

    /**
     * Refreshes favorite marks when the screen returns to the foreground, then records visible
     * items after the list's next layout.
     */
    override fun onResume() {
        super.onResume()
        productListAdapter.updateFavListWithNotifyDataSetChanged()
        mBinding.rvProductList.post {
            findVisibleItemsPosition()
        }
    }

    /** Shows the clear-filters button only while some filter is selected. */
    private fun resetFilterUI() {
        if (viewModel.selectedFilterIdsString.isEmpty()) mBinding.tvClearFilters.setGone() else mBinding.tvClearFilters.setVisible()
    }

    private fun changeViewByFilter(): Unit {
    }

    /**
     * Fetches the user's lists. With stored lists, the add-to-list dialog opens for this product;
     * otherwise the create-list dialog opens, and its callback adds the product to the new list.
     * An error shows nothing, and a null product id is sent as 0.
     */
    private fun getUserList(product: Product) {
        viewModel.getUserLists(callBack = {
            when (it) {
                is DataState.Success<*> -> {
                    if (viewModel.userLists.size > 0) {
                        val clickList = ArrayList<Int>()
                        clickList.add(product.id ?: 0)
                        DialogAddProductToFavoriteList.newInstance(
                            clickList,
                            viewModel.userLists,
                            AddingDialogListener(this@ProductListNewActivity)
                        ).show(supportFragmentManager, "")
                    } else {
                        DialogCreateFavoriteList.newInstance(
                            CreateListingListener(this@ProductListNewActivity, listOf(product.id ?: 0))
                        ).show(supportFragmentManager, "")

                    }

                }
                is DataState.Error -> {
                }
                else -> {

                }
            }
        })
    }

    private fun hideSkeleton(): Unit = productListAdapter.hideSkeleton()
    private fun hideSkeletonPopular(): Unit = productListAdapter.hideSkeletonPopular()

    private fun initToolbar() {
        ViewCompat.setElevation(mBinding.appBarLayout.rootView, 3f)
    }

    /**
     * A null from getContentIfNotHandled ends handling before anything else. LOADING shows
     * skeleton rows, marks a fetch as running and sets a loading title. SUCCESS refreshes the
     * filter and count UI, then shows an HTML landing page, the empty-result page or the products.
     * ERROR ends the fetch and hides the indicator and skeleton.
     */
    private fun observeProductList() {

        viewModel.productList.observe(this, Observer {


            val data = it.getContentIfNotHandled() ?: return@Observer

            // The sheet's clear button follows whether any selected ids remain.
            if (viewModel.selectedFilterIdsString.length > 0) dialogFilterBinding?.tvClearFilter?.setVisible()
            else dialogFilterBinding?.tvClearFilter?.setGone()
            when (data.status) {
                Status.LOADING -> {
                    showSkeleton()
                    isFetching = true
                    mBinding.tvPageTitle.text = resources.getString(R.string.text_loading)
                }
                Status.SUCCESS -> {
                    isFetching = false
                    actionForFilterResult()
                    val response = data.data
                    if (response != null && response.contentList?.isNotEmpty() == true) {
                        // HTML is used only when contentList is non-empty and isLandingPage is
                        // true. The title falls back from the first content's Title to the
                        // category's PageTitle, then categoryName, then empty.
                        if (response.isLandingPage == true) {

                            setHtmlPage(
                                response.contentList?.firstOrNull()?.Title ?: response.category?.PageTitle
                                ?: response.categoryName ?: "",
                                response.contentList!![0].Body)

                            return@Observer
                        }
                    }
                    // A null response also lands here, since its product list reads as null.
                    if (response?.productList.isNullOrEmpty()) {
                        initNoListPage(response?.categoryName.safeGet())
                        mBinding.layoutFilterOrder.setVisible()
                        return@Observer
                    }
                    mBinding.layoutFilterOrder.setVisible()
                    mBinding.layoutNoList.setGone()
                    mBinding.rvProductList.setVisible()

                    changeViewByFilter()
                    hideSkeleton()
                    // Only page 1 clears the adapter before the new products are set.
                    if (viewModel.currentPage == 1) productListAdapter.clear()
                    productListAdapter.setList(response?.productList ?: emptyList())
                    // Influencer listings keep the title from the intent; the others take the
                    // reply's categoryName.
                    if (viewModel.currentState != ViewState.PRODUCT_INFLUENCER) mBinding.tvPageTitle.text =
                        response?.categoryName // set title
                    productListAdapter.listingName = viewModel.listingName
                    productListAdapter.listingType = viewModel.listingType
                }

                Status.ERROR -> {
                    actionForFilterResult()
                    isFetching = false
                    hideLoadingIndicator()
                    hideSkeleton()
                }

                else -> {
                }

            }

        })
    }

    private fun observeTotalItemCount() {
        // A count of 0 leaves the label as it is; initNoListPage empties it for empty results.
        viewModel.totalItemCount.observe(this, Observer {
            if (it > 0) mBinding.tvProductCount.text =
                it.toString() + "  " + this@ProductListNewActivity.getString(R.string.txt_product)
        })
    }

    /**
     * Returns true for every navigation, so the WebView loads no URL itself. One fixed URL closes
     * the screen, and any other goes to AppLinkRouter as a deep link along with the view model's
     * isLandingPage.
     */
    inner class ProductListWebView : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {

            if (request.url.toString() == "https://www.shop.example/") finish() else AppLinkRouter.instance.handleDeeplinkNew(
                request.url,
                this@ProductListNewActivity,
                true,
                false,
                "",
                "",
                viewModel.isLandingPage,
                isEvmerelNow = false
            )

            return true
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }
    }
}
