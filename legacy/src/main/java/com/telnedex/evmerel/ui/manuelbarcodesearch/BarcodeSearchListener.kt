/*
 * Handles barcode search results. On success it reports Success, then opens product detail for the
 * returned product id, or 0 when the result is null. On failure it reports Error. Query results
 * are ignored.
 */
package com.telnedex.evmerel.ui.manuelbarcodesearch

import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.ProductList
import com.telnedex.evmerel.utils.SearchManagerListener
import retrofit2.Response

class BarcodeSearchListener(
    private val callback: (DataState) -> Unit,
    private val model: ManuelBarcodeSearchViewModel
) : SearchManagerListener {
    override fun searchBarcodeResponse(isSuccess: Boolean, response: Response<BaseModel<ProductDetailResult>>?) {
        if (isSuccess) {
            callback(DataState.Success("ProductFound"))
            // On success both the response and its body must be non-null.
            val productDetail = response!!.body()!!.result
            NavigationHelper.getInstance()
                .startProductDetailActivityNormal(model.context, productDetail?.id ?: 0)
        } else
            callback.invoke(DataState.Error("ProductNotFound"))

    }

    override fun searchQueryResponse(isSuccess: Boolean, response: Response<BaseModel<ProductList>>?) {
    }
}
