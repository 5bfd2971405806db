/*
 * Single Retrofit endpoint that posts the customer's phone to mbcheckout/MasterPassConfig and
 * returns the config wrapped in NetworkResponse, with BaseError as the failure type.
 */
package com.evmerel.shared.data.masterpass.response

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.shared.data.masterpass.MasterPassConfigRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface MasterPassConfigService {
    @POST("mbcheckout/MasterPassConfig")
    suspend fun getMasterPassConfig(
        @Body request: MasterPassConfigRequest
    ): NetworkResponse<BaseResponse<MasterPassConfigResponse>, BaseError>
}
