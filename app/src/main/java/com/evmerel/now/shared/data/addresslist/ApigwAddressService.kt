/*
 * Retrofit interface for the zip code address lookup. AddressModule builds it from the same
 * NOW_RETROFIT instance as AddressService. Null zip, city or district values are left out of the
 * query.
 */
package com.evmerel.now.shared.data.addresslist

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.shared.data.addresslist.dto.GetAddressByZipcodeResponseDto
import retrofit2.http.GET
import retrofit2.http.Query

/** Address lookups served by the API gateway. */
interface ApigwAddressService {
    @GET("address/GetAddressByZipCode")
    suspend fun getAddressByZipCode(
        @Query("zip") zip: String?,
        @Query("city") city: String?,
        @Query("district") district: String?
    ): NetworkResponse<BaseResponse<GetAddressByZipcodeResponseDto>, BaseError>
}
