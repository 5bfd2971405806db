/*
 * Handles the product list network reply for NowProductListViewModel by posting an Event to
 * _productList. On the success path it also copies list, filter, paging and price data into the
 * view model. quickFilterQue counts outstanding requests, and every reply, success or failure,
 * decrements it. Only a successful body arriving when the count is zero or below publishes
 * success, so a reply overtaken by a newer request is dropped. Failures and unsuccessful bodies
 * post an error resource carrying the server message or "Error".
 */
package com.telnedex.evmerel.now.ui.products

import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.ProductList
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import retrofit2.Call
import retrofit2.Response

private class NowProductListViewModelGetProductListCallback(val viewModel: com.telnedex.evmerel.now.ui.products.NowProductListViewModel) : NetworkCallback<BaseModel<ProductList>>() {
    override fun onFailure(call: Call<BaseModel<ProductList>>, t: Throwable) {
        super.onFailure(call, t)
        // Counted down before posting so a failed request stops counting as pending.
        viewModel.quickFilterQue--
        viewModel._productList.postValue(Event(Resource.error(t.localizedMessage ?: "Error")))
    }



    override fun onResponse(call: Call<BaseModel<ProductList>>, response: Response<BaseModel<ProductList>>) {
        super.onResponse(call, response)
        viewModel.quickFilterQue--
        if (response.isSuccessful) {
            // Success is posted only when the body reports success and no other request is still
            // pending; a body that does not report success posts an error event.
            if (response.body()?.isSuccess == true && viewModel.quickFilterQue <= 0) {
                viewModel._productList.postValue(Event(Resource.success(response.body()?.result)))
                val filters = response.body()?.result?.filters
                viewModel.setFilterCount(filters)
                // Reset to zero so later requests count from a clean baseline.
                viewModel.quickFilterQue = 0

                if (!response.body()?.result?.contentList.isNullOrEmpty() && response.body()?.result?.isLandingPage == true) {

                    viewModel.isLandingPage = true

                } else {
                    viewModel._totalItemCount.postValue(response.body()?.result?.totalItemCount ?: 0)
                    // The first reply that supplies a price range fixes it: once maxPrice 1200 is
                    // stored, a filtered reply with 500 leaves it at 1200.
                    if (viewModel.initialMaxPrice == null) viewModel.initialMaxPrice = response.body()?.result?.priceFilter?.maxPrice ?: null
                    if (viewModel.initialMinPrice == null) viewModel.initialMinPrice = response.body()?.result?.priceFilter?.minPrice ?: null
                    if (viewModel.listingName == null) viewModel.listingName = response.body()?.result?.categoryName ?: null
                    AnalyticManager.logProductList(response.body())
                    viewModel.selectedOrderOption = response.body()?.result?.orderOption
                    var filters = response.body()?.result?.filters
                    viewModel.setFilterCount(filters)

                    viewModel.list = response.body()?.result
                    viewModel.filterArrayList = response.body()?.result?.filters
                    viewModel.selectedFilterTotalItemCount = response.body()?.result?.totalItemCount ?: 0
                    viewModel.totalPage = response.body()?.result?.totalPageCount ?: 0
                }
            } else if (response.body()?.isSuccess != true) {
                viewModel._productList.postValue(Event(Resource.error(response.body()?.message ?: "Error")))
            }
        } else {
            viewModel._productList.postValue(Event(Resource.error(response.body()?.message ?: "Error")))
        }
    }
}
