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

@AndroidEntryPoint
class ProductListNewActivity : RootBaseActivity() {

    var dialogFilterBinding: DialogFilterBinding? = null
    private lateinit var filterDialog: BottomSheetDialog
    var isFetching: Boolean = false
    lateinit var mBinding: ActivityProductListNewBinding
    lateinit var productListAdapter: ProductListAdapter
    private var whereDidItComeFrom: String? = null
    private val viewModel: ProductListViewModel by viewModels()
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    // Loads the next page when the list is scrolled to its end
    private val productListScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val visibleItemCount = mBinding.rvProductList.layoutManager?.childCount
            val totalItemCount = mBinding.rvProductList.layoutManager?.itemCount
            val firstVisibleItemPosition =
                (mBinding.rvProductList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val isLastPage = viewModel.currentPage == viewModel.totalPage
            // Loads the next page only when no request is running, the last page is not reached,
            // the list is not empty, and the last visible row reaches the end. For example, 5
            // visible rows starting at position 15 of 20 gives 20 >= 20, so it loads.
            if (!isFetching && !isLastPage
                && visibleItemCount.safeGet() + firstVisibleItemPosition >= totalItemCount.safeGet()
                && firstVisibleItemPosition >= 0
            ) {
                // The page number is raised before the request, and the active filter decides
                // which endpoint serves it.
                viewModel.currentPage = viewModel.currentPage + 1
                if (viewModel.isApplyFilter)
                    viewModel.getFilterResult(false)
                else
                    viewModel.getProductList(false)
            }
            findVisibleItemsPosition()
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }
    }

    /**
     * Returns the dialog from the attribute page to the filter list, showing the count only while
     * a filter is applied.
     */
    private fun actionForFilterResult() {
        hideLoadingIndicator()
        if (viewModel.isApplyFilter) {
            dialogFilterBinding?.tvApplyFilter?.text = getString(
                R.string.show_products_with_count,
                viewModel.selectedFilterTotalItemCount.toString()
            )
        } else
            dialogFilterBinding?.tvApplyFilter?.text = getString(R.string.show_products)

        fillFilterAdapterList()
        dialogFilterBinding?.layoutAttributeTitle?.setGone()
        dialogFilterBinding?.btnApplyAttribute?.setGone()
        dialogFilterBinding?.layoutSearchAttribute?.setGone()
        dialogFilterBinding?.layoutFilterTitle?.setVisible()
        dialogFilterBinding?.tvApplyFilter?.setVisible()
    }

    private fun addPriceFilterAttribute() {
        val priceFilter =
            Filter(
                name = "Fiyat",
                type = 1,
                isPriceFilter = true
            )
        priceFilter.attributes = ArrayList()
        priceFilter.attributes?.add(
            element = Attribute(
                enabled = viewModel.selectedMinPrice != null,
                translatedValue = "${viewModel.attributeAdapter?.selectedMinPrice?.toInt().safeGet()} TL - ${viewModel.attributeAdapter?.selectedMaxPrice?.toInt().safeGet()} TL",
                type = 2
            )
        )
        // Adds the price filter only once. Nothing is added when the list is null.
        if (viewModel.selectedFilterArrayList?.contains(priceFilter) == false) {
            viewModel.selectedFilterArrayList?.add(priceFilter)
        }
    }

    /**
     * Requires favQueProduct and favQueBinding to be set first, or !! throws.
     */
    private fun addToFavFromLogin() {
        EventBus.getDefault().post("EVENT_SHOW_INDICATOR")
        addToFavList(
            viewModel.favQueProduct!!,
            viewModel.favQueBinding!!
        )
    }

    private fun addToFavList(product: Product, binding: ItemProductListBinding) {
        RestControllerFactory.getInstance().userFactory
            .addProductToFavoriteList(
                EvmerelApplication.getClientPreferences().user?.guid,
                product.id ?: 0,
                false
            ).enqueue(object : Callback<BaseModel> {
                override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
                    // Any HTTP response hides the indicator, including error codes.
                    EventBus.getDefault().post("EVENT_HIDE_INDICATOR")
                }

                override fun onFailure(call: Call<BaseModel>, t: Throwable) {
                    EventBus.getDefault().post("EVENT_HIDE_INDICATOR")
                    crashlytics.recordException(t)
                }
            })
    }

    private fun applySelectedAttribute() {
        viewModel.attributePage = false
        dialogFilterBinding?.etAttributeSearch?.clearFocus()
        if (viewModel.attributeAdapter?.isPriceFilter == true) {
            viewModel.selectedMaxPrice = viewModel.attributeAdapter?.selectedMaxPrice
            viewModel.selectedMinPrice = viewModel.attributeAdapter?.selectedMinPrice
        } //If no changed is occur just last selected attributes are shown
        // A price filter always goes on to fetch results, even when setSelectedFilterIdsString
        // reports no change.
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

        // actionForFilterResult hides this indicator again.
        showLoadingIndicator()
        viewModel.getFilterResult(false)
        dialogFilterBinding?.tvClearFilter?.setVisible()
    }

    private fun createFilterIdsString() {
        viewModel.filterCount.postValue(0)
        // Throws if urlParams or its "filterIDList" entry is missing. Appends to the existing
        // filterIdsString without clearing it, so ["3", "7"] adds "3;7;". filterCount ends at the
        // list size, or stays 0 for an empty list.
        for (elem in 0 until viewModel.urlParams!!["filterIDList"]?.size!!) {
            viewModel.filterIdsString += viewModel.urlParams!!["filterIDList"]?.get(elem) + ";"
            viewModel.filterCount.postValue(elem + 1)
        }
    }

}
