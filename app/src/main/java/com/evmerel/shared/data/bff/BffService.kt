package com.evmerel.shared.data.bff

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** Resolves a site path (relative, with its query) to the app page it stands for. */
interface BffService {

    @GET("bff/GetDeeplink")
    suspend fun getDeeplink(@Query("path") path: String): NetworkResponse<BaseResponse<BffResponse>, BaseError>
}
