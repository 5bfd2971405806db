/*
 * Retrofit interface for the Now backend's address calls: saved addresses, the stores serving an
 * area, delivery slots, saving an address, reverse geocoding and a stock check for deep-linked
 * products. Each suspend call returns a NetworkResponse that holds either a BaseResponse payload
 * or a BaseError. Paths are relative and resolve against the NOW_RETROFIT base URL that
 * AddressModule uses.
 */
package com.evmerel.now.shared.data.addresslist

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.shared.data.addresslist.deeplink.CheckDeepLinkResponseDto
import com.evmerel.now.shared.data.addresslist.dto.AddressDto
import com.evmerel.now.shared.data.addresslist.dto.EvmerelNowAvailableDto
import com.evmerel.now.shared.data.addresslist.dto.ScheduledDeliverySlots
import com.evmerel.now.shared.data.addresslist.dto.geocoding.GeocodingResponseDto
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AddressService {
    @GET("mbUser/GetAddressList")
    suspend fun getAddressList(): NetworkResponse<BaseResponse<List<AddressDto>>, BaseError>

    /**
     * Retrofit leaves null query values out of the URL, so a caller can send only ZipCode, or only
     * HomeTownID with HomeTownName.
     */
    @GET("mbOrder/GetPickupLocationList")
    suspend fun getEvmerelNowAvaiableStore(
        @Query("HomeTownID") homeTownID: Int?,
        @Query("HomeTownName") homeTownName: String?,
        @Query("ZipCode") zipCode: String?
    ): NetworkResponse<BaseResponse<EvmerelNowAvailableDto>, BaseError>

    /**
     * Both ids are non-null Ints, so they are always sent, e.g.
     * PickupLocationId=12&DeliveryAreaType=2.
     */
    @GET("mbLookup/GetEvmerelNowScheduledDeliverySlots")
    suspend fun getScheduledDeliverySlots(
        @Query("PickupLocationId") pickUpLocationId: Int,
        @Query("DeliveryAreaType") deliveryType: Int
    ): NetworkResponse<BaseResponse<ScheduledDeliverySlots>, BaseError>

    @FormUrlEncoded
    @POST("mbUser/AddressInsertUpdate")
    suspend fun insertEvmerelNowAddress(
        @Field("AddressID") addresID: Long?,
        @Field("CustomerID") customerID: String?,
        @Field("AddressDescription") addressDescription: String?,
        @Field("AddressDefinition") addressDefinition: String?,
        @Field("Name") name: String?,
        @Field("AddressText") addressText: String?,
        @Field("Phone") phone: String?,
        @Field("Email") email: String?,
        @Field("Zip") zip: String?,
        @Field("CountryID") countryID: Int?,
        @Field("CityID") cityID: Int?,
        @Field("DistrictID") districtID: Int?,
        @Field("TownID") townID: Int?,
        @Field("CitizenID") citizenID: String?,
        @Field("IsDefaultBillingAddress") isDefaultBillingAddress: Boolean?,
        @Field("IsDefaultDeliveryAddress") isDefaultDeliveryAddress: Boolean?,
        @Field("DistrictName") districtName: String?,
        @Field("TownName") townName: String?,
        @Field("CityName") cityName: String?,
        @Field("CountryName") countryName: String?,
        @Field("IsActive") isActive: Boolean?,
        @Field("PickupLocationID") pickupLocationID: Int?,
        @Field("HomeTownID") homeTownID: Int?,
        @Field("HomeTownName") homeTownName: String?,
        @Field("HomeTownCode") homeTownCode: String?,
        @Field("IsEvmerelNowScope") isEvmerelNowScope: Boolean?,
        @Field("Longitude") longitude: String?,
        @Field("Latitude") latitude: String?,
        @Field("Building") building: String?,
        @Field("Floor") floor: String?,
        @Field("Flat") flat: String?
    ): NetworkResponse<BaseResponse<String>, BaseError>

    /**
     * Latitude and longitude travel as one LatLng string that the caller builds; a null value
     * drops the parameter.
     */
    @GET("mbLookup/ReverseGeocoding")
    suspend fun getReverseGeocoding(
        @Query("LatLng") latLng: String?
    ): NetworkResponse<BaseResponse<GeocodingResponseDto>, BaseError>

    /**
     * Both ids are sent every time. The reply reports Now stock and main shop stock as separate
     * flags.
     */
    @GET("mbProduct/CheckDeeplinkProduct")
    suspend fun checkDeeplinkProduct(
        @Query("ProductId") productId: Int,
        @Query("PickupLocationId") pickupLocationId: Int
    ): NetworkResponse<BaseResponse<CheckDeepLinkResponseDto>, BaseError>
}
