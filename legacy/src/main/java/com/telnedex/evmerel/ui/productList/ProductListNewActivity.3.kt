package com.telnedex.evmerel.ui.productList

import android.graphics.Rect
import android.net.Uri
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityProductListNewBinding
import com.telnedex.evmerel.databinding.DialogFilterBinding
import com.telnedex.evmerel.model.Filter
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import dagger.hilt.android.AndroidEntryPoint
import java.net.MalformedURLException

@AndroidEntryPoint
class ProductListNewActivity : Hilt_ProductListNewActivity() {

    var dialogFilterBinding: DialogFilterBinding? = null

    lateinit var mBinding: ActivityProductListNewBinding

    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()


    private fun fillFilterAdapterList() {
        // A null flag counts as inactive.
        if (getViewModel().isFreeCargoFilterActive().get() == true) {
            val selectedFilterList =
                getViewModel().selectedFilterArrayList?.filter { it.displayName == "Kargo Bedava" }
            if (!selectedFilterList.isNullOrEmpty()) {
                getViewModel().selectedFilterArrayList?.forEach {
                    when (it.displayName) {
                        "Kargo Bedava" -> {
                            // Retypes the free cargo entry to 3 only when it is already among the
                            // selected filters.
                            it.type = 3
                        }
                    }
                }
            }
        }

        if (getViewModel().isFastDeliveryFilterActivte().get() == true) {
            val selectedFilterList =
                getViewModel().selectedFilterArrayList?.filter { it.displayName == "Hızlı Teslimat" }
            if (!selectedFilterList.isNullOrEmpty()) {
                getViewModel().selectedFilterArrayList?.forEach {
                    when (it.displayName) {
                        "Hızlı Teslimat" -> {
                            // Retypes the fast delivery entry to 4 only when it is already among
                            // the selected filters.
                            it.type = 4
                        }
                    }
                }
            }
        }

        if (getViewModel().isPriceSearchActive().get() == true) {
            val selectedFilterList =
                getViewModel().selectedFilterArrayList?.filter { it.isPrice }?.size
            // The price attribute is added only when no selected filter is a price filter, so it
            // is never added twice.
            if (selectedFilterList.safeGet() == 0) {
                addPriceFilterAttribute()
            }
        }
        dialogFilterBinding?.rvFilter?.adapter = getViewModel().filterAdapter
        dialogFilterBinding?.rvFilter?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dialogFilterBinding?.tvApplyFilter?.text = getString(R.string.show_products_with_count, getViewModel().getSelectedFilterTotalItemCount().toString())
        // Builds a separate list for the adapter, leaving the selected list itself untouched.
        val filterOptionList = arrayListOf<Filter>()
        getViewModel().selectedFilterArrayList?.forEach {
            filterOptionList.add(it)
            // Free cargo and fast delivery entries still of type 1 are selected but are not shown
            // in the filter list.
            if (it.displayName.equals("Kargo Bedava") && it.type == 1) {
                filterOptionList.remove(it)
            }
            if (it.displayName.equals("Hızlı Teslimat") && it.type == 1) {
                filterOptionList.remove(it)
            }
        }
        getViewModel().filterAdapter?.setList(filterOptionList)
    }

    private fun filterBanner(bannerUrl: String?) {
        if (!bannerUrl.isNullOrEmpty()) {
            try {
                getViewModel().urlParams = Utils.splitQuery(Uri.parse(bannerUrl))
                if (getViewModel().urlParams != null) {
                    if (getViewModel().urlParams?.containsKey("filterIDList")!! && getViewModel().urlParams?.get("filterIDList")?.get(0) != null) {
                        createFilterIdsString()
                    }

                    if (getViewModel().urlParams!!.containsKey("minPrice") && getViewModel().urlParams!!["minPrice"]?.get(0) != null) {
                        // Only the first value of the parameter is used; a non-numeric value
                        // leaves the price null.
                        getViewModel().attributeAdapter?.minPrice = getViewModel().urlParams!!["minPrice"]?.get(0)?.toDoubleOrNull()
                    }
                    if (getViewModel().urlParams!!.containsKey("maxPrice") && getViewModel().urlParams!!["maxPrice"]?.get(0) != null) {
                        getViewModel().attributeAdapter?.maxPrice = getViewModel().urlParams!!["maxPrice"]?.get(0)?.toDoubleOrNull()
                    }

                    if (getViewModel().urlParams!!.containsKey("orderOption") && getViewModel().urlParams!!["orderOption"]?.get(0) != null) {
                        getViewModel().selectedOrderOption = getViewModel().urlParams!!["orderOption"]?.get(0)
                    }

                    // Checked after the lowercase key, so when a URL carries both, the value of
                    // "OrderOption" is kept.
                    if (getViewModel().urlParams!!.containsKey("OrderOption") && getViewModel().urlParams!!["OrderOption"]?.get(0) != null) {
                        getViewModel().selectedOrderOption = getViewModel().urlParams!!["OrderOption"]?.get(0)
                    }

                }
            } catch (e: MalformedURLException) {
                // A banner URL that cannot be read is logged with the URL and closes the screen.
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



    private fun findVisibleItemsPosition() {
        if (mBinding.rvProductList.layoutManager == null) {
            return
        }

        // The cast assumes the product list uses a GridLayoutManager.
        val firstVisibleItemPosition =
            (mBinding.rvProductList.layoutManager as GridLayoutManager)

        // While nothing has been recorded, the last visible position is taken as it is, without
        // the 70% visibility check below.
        if (getViewModel().lastSeenPosition == 0) {
            getViewModel().lastSeenPosition = firstVisibleItemPosition.findLastVisibleItemPosition()
        } else {
            val lastSeenRow = firstVisibleItemPosition.findLastVisibleItemPosition()
            val lastVisibleView =
                firstVisibleItemPosition.findViewByPosition(lastSeenRow)
            // The seen position only moves forward; scrolling back up never lowers it.
            if (lastVisibleView != null && lastSeenRow > getViewModel().lastSeenPosition) {
                val rect = Rect()
                lastVisibleView.getGlobalVisibleRect(rect)
                // The last item counts as seen once more than 70% of its height is on screen
                val lastViewVisibleHeight = rect.bottom - rect.top
                // With a view height of 200, 150 visible pixels count (more than 140), but 140 do
                // not.
                if (lastViewVisibleHeight > lastVisibleView.height * 0.7) {
                    getViewModel().lastSeenPosition = lastSeenRow
                }
            }
        }

        // Events go out only when rows past those already reported have been seen.
        if (getViewModel().lastSeenPosition > getViewModel().lastEventSendPosition) {
            if (getViewModel().lastEventSendPosition < (getViewModel().productList.value?.peekContent()?.data?.productList?.size
                    ?: 0)
            ) {

                // Reports only the rows not yet sent, from lastEventSendPosition up to and
                // including lastSeenPosition, capped at the list size. With lastEventSendPosition
                // 8, lastSeenPosition 15 and 20 products, rows 8 to 15 are sent; with 12 products,
                // rows 8 to 11.
                val productListSubList = getViewModel().productList.value?.peekContent()?.data?.productList?.subList(
                        getViewModel().lastEventSendPosition,
                        if (getViewModel().productList.value?.peekContent()?.data?.productList?.size!! >= getViewModel().lastSeenPosition + 1)
                            getViewModel().lastSeenPosition + 1
                        else
                            getViewModel().productList.value?.peekContent()?.data?.productList?.size!!
                    )

                val loginStatus = EvmerelApplication.getClientPreferences().user != null
                if (productListSubList?.isNotEmpty().safeGetFalse()) {

                    // The first batch of a search result sends one extra event named after the
                    // search key, in addition to the general event that follows.
                    if (getViewModel().lastEventSendPosition == 0 && !getViewModel().searchKey.isNullOrEmpty()) {
                        AnalyticManager.eventViewProductList(
                            searchKey = getViewModel().searchKey,
                            listingType = getViewModel().listingType,
                            listingName = getViewModel().searchKey,
                            productList = productListSubList,
                            totalProduct = getViewModel().totalItemCount.value.safeGet(),
                            sortType = getViewModel().selectedOrderOptionTitle,
                            screenName = FirebaseAnalyticsManager.ScreenName.ProductList.value + " - ${getViewModel().searchKey}",
                            screenClass = ProductListNewActivity::class.java.simpleName,
                            screenType = FirebaseAnalyticsManager.ScreenType.ProductList,
                            appliedFilters = getViewModel().selectedFilterTextsString,
                            isLogin = loginStatus,
                            userId = EvmerelApplication.getClientPreferences().user?.id.safeGet().toString(),
                            current_position = getViewModel().lastEventSendPosition,
                            route = null,
                            recSubType = null,
                            itemRecArea = null,
                            recType = null,
                            Source = FirebaseAnalyticsManager.BnrSections.Evmerel
                        )
                    }
                    AnalyticManager.eventViewProductList(
                        searchKey = null,
                        listingType = getViewModel().listingType,
                        listingName = getViewModel().listingName,
                        productList = productListSubList,
                        totalProduct = getViewModel().totalItemCount.value.safeGet(),
                        sortType = getViewModel().selectedOrderOptionTitle,
                        screenName = FirebaseAnalyticsManager.ScreenName.ProductList.value + " - ${getViewModel().listingName}",
                        screenClass = ProductListNewActivity::class.java.simpleName,
                        screenType = FirebaseAnalyticsManager.ScreenType.ProductList,
                        appliedFilters = getViewModel().selectedFilterTextsString,
                        isLogin = loginStatus,
                        userId = EvmerelApplication.getClientPreferences().user?.id.safeGet().toString(),
                        current_position = getViewModel().lastEventSendPosition,
                        route = null,
                        recSubType = null,
                        itemRecArea = null,
                        recType = null,
                        Source = FirebaseAnalyticsManager.BnrSections.Evmerel
                    )
                    // Points at the first row after the last one seen, so the next batch starts
                    // there and no row is reported twice.
                    getViewModel().lastEventSendPosition = getViewModel().lastSeenPosition + 1
                }
            }
        }
    }

}
