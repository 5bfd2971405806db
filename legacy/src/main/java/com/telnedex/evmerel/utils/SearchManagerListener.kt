/*
 * Receives the results of SearchManager's asynchronous searches, with one method for each kind of
 * search. The response is null when the search produced no usable HTTP response.
 */
package com.telnedex.evmerel.utils

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.ProductList
import retrofit2.Response

interface SearchManagerListener {
    fun searchBarcodeResponse(
        isSuccess: Boolean,
        response: Response<BaseModel<ProductDetailResult>>?,
    )

    fun searchQueryResponse(isSuccess: Boolean, response: Response<BaseModel<ProductList>>?)

}
