/*
 * Retrofit interface declaring three suspend POST calls under the primeWidget path, each sending
 * its request object as the body. Each result is a NetworkResponse typed with a
 * BaseResponse-wrapped payload and BaseError as its error type. Callers such as
 * AutoCompleteRepository get that result straight from the suspend call.
 */
package com.evmerel.product.data.search

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.product.data.search.autocomplete.AutoCompleteRequest
import com.evmerel.product.data.search.autocomplete.AutoCompleteResponse
import com.evmerel.product.data.search.merchantwidgetinitialize.MerchantWidgetInitializeRequest
import com.evmerel.product.data.search.merchantwidgetinitialize.MerchantWidgetInitializeResponse
import com.evmerel.product.data.search.widgetinitialize.WidgetInitializeRequest
import com.evmerel.product.data.search.widgetinitialize.WidgetInitializeResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SearchService {

    /**
     * Takes a MerchantWidgetInitializeRequest; its path differs from getWidgetsInitialize only by
     * the Bf suffix.
     */
    @POST("primeWidget/widgetsInitialize")
    suspend fun getMerchantWidgetsInitialize(@Body request: MerchantWidgetInitializeRequest):
            NetworkResponse<BaseResponse<MerchantWidgetInitializeResponse>, BaseError>

    @POST("primeWidget/widgetsInitializeBf")
    suspend fun getWidgetsInitialize(@Body request: WidgetInitializeRequest):
            NetworkResponse<BaseResponse<WidgetInitializeResponse>, BaseError>

    /**
     * Called by AutoCompleteRepository with the AutoCompleteRequest it receives.
     */
    @POST("primeWidget/autoCompleteBf")
    suspend fun getAutoComplete(@Body autoCompleteRequest: AutoCompleteRequest):
            NetworkResponse<BaseResponse<AutoCompleteResponse>, BaseError>
}
