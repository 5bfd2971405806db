/*
 * Looks up a product by barcode through SearchManager.getInstance() and reports the outcome to the
 * caller as a DataState. Both methods react only to the barcode callback and leave the text-search
 * callback empty. search stores the found id in productId for the caller to read after Success.
 * searchProductWithBarcode reports Success and then opens the product detail screen itself.
 */
package com.telnedex.evmerel.ui.search

import android.content.Context
import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.ProductList
import com.telnedex.evmerel.utils.SearchManager
import com.telnedex.evmerel.utils.SearchManagerListener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Response

@HiltViewModel
class BarcodeScannerViewModel @Inject constructor() : ViewModel() {
    /**
     * Id of the last product found by search. It is 0 until a lookup succeeds, and also 0 when a
     * successful response has no body, result or id.
     */
    var productId: Int = 0

    fun search(text: String, context: Context, callback: (DataState) -> Unit) {
        SearchManager.getInstance().searchViaBarcode(context, text, object : SearchManagerListener {
            override fun searchQueryResponse(
                isSuccess: Boolean, response: Response<BaseModel<ProductList>>?,
            ) {
            }

            override fun searchBarcodeResponse(
                isSuccess: Boolean,
                response: Response<BaseModel<ProductDetailResult>>?
            ) {
                if (isSuccess) {
                    // Set before the callback runs, so the caller can already read productId
                    // inside it.
                    productId = response?.body()?.result?.id ?: 0
                    callback(DataState.Success(""))
                } else callback(DataState.Error(""))
            }
        })
    }

    fun searchProductWithBarcode(context: Context, barcode: String, callback: (DataState) -> Unit) {
        SearchManager.getInstance()
            .searchViaBarcode(context, barcode, object : SearchManagerListener {
                override fun searchQueryResponse(
                    isSuccess: Boolean, response: Response<BaseModel<ProductList>>?,
                ) {
                }

                override fun searchBarcodeResponse(
                    isSuccess: Boolean,
                    response: Response<BaseModel<ProductDetailResult>>?
                ) {

                    if (isSuccess) {
                        // The callback runs before navigation. It runs even when the body or
                        // result is null, in which case no screen opens.
                        callback(DataState.Success("ProductFound"))
                        response?.body()?.let {
                            it.result?.let { result ->
                                NavigationHelper.getInstance().startProductDetailActivityNormal(
                                    context, result.id ?: 0
                                )
                            }

                        }


                    } else {
                        callback(DataState.Error("ProductNotFound"))
                    }
                }
            })
    }

}
