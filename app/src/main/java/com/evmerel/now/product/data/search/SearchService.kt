/*
 * Retrofit interface for the search backend with three suspend calls: widget initialization and
 * autocomplete POST JSON bodies, and product search is a GET built from query parameters. Each
 * call returns the parsed body as a BaseResponse inside a NetworkResponse whose error side is
 * BaseError.
 */
package com.evmerel.now.product.data.search

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.product.data.search.autocomplete.AutoCompleteRequest
import com.evmerel.now.product.data.search.autocomplete.AutoCompleteResponse
import com.evmerel.now.product.data.search.productsearch.ProductSearchResponse
import com.evmerel.now.product.data.search.widgetinitialize.WidgetInitializeRequest
import com.evmerel.now.product.data.search.widgetinitialize.WidgetInitializeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SearchService {
  @POST("primeWidget/widgetsInitialize")
  suspend fun getWidgetsInitialize(@Body request: WidgetInitializeRequest?): NetworkResponse<BaseResponse<WidgetInitializeResponse>, BaseError>

  @POST("primeWidget/autoComplete")
  suspend fun getAutoComplete(@Body autoCompleteRequest: AutoCompleteRequest): NetworkResponse<BaseResponse<AutoCompleteResponse>, BaseError>

  /**
   * The defaults ask for page 1 with a dropListingPageSize of 1, ordered by "Editor". A call that
   * passes only a search key therefore requests a one-item page. Retrofit leaves a null searchKey
   * or pickupLocationId out of the query string.
   */
  @GET("mbProduct/ProductSearch")
  suspend fun isProductExist(
    @Query("searchkey") searchKey: String? = null,
    @Query("Page") page: Int = 1,
    @Query("dropListingPageSize") dropListingPageSize: Int = 1,
    @Query("orderOption") orderOption: String = "Editor",
    @Query("PickupLocationId") pickupLocationId: Int? = null
  ): NetworkResponse<BaseResponse<ProductSearchResponse>, BaseError>
}
