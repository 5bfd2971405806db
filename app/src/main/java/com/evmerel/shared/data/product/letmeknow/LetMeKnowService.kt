/*
 * Declares the two Retrofit endpoints that LetMeKnowRepository calls: one reads a product's saved
 * requests and one adds a request.
 */
package com.evmerel.shared.data.product.letmeknow

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** "Let me know when back in stock" requests of a product's sizes. */
interface LetMeKnowService {

    @GET("mbUser/GetLetMeKnowList")
    suspend fun getLetMeKnow(@Query("productId") productId: String): NetworkResponse<BaseResponse<LetMeKnowCheckResponse>, BaseError>

    /**
     * The untyped map becomes the JSON body, so its keys must match the names the server expects.
     */
    @POST("mbUser/AddLetMeKnow")
    suspend fun addLetMeKnow(@Body body: HashMap<String, Any?>): NetworkResponse<BaseResponse<Boolean>, BaseError>
}
