/*
 * Declares Retrofit endpoints on the main host for cascading address lookups, zip-code resolution
 * and pickup locations. Countries, cities, districts and towns chain by ID: a country ID selects
 * cities, a city ID selects districts, and a district ID selects towns, each sent as a String
 * query.
 */
package com.telnedex.evmerel.connection.factories;

import com.telnedex.evmerel.model.BaseModel;
import com.telnedex.evmerel.model.LocationModel;
import com.telnedex.evmerel.model.OfflineStore;
import com.telnedex.evmerel.model.response.getAddressByZipcode.GetAddressByZipcodeResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface LocationFactory {
    @GET("mbUser/GetCountryList")
    Call<BaseModel<List<LocationModel>>> getCountries();

    @GET("mbUser/GetCityList")
    Call<BaseModel<List<LocationModel>>> getCities(@Query("countryId") String country);

    @GET("mbUser/GetDistrictList")
    Call<BaseModel<List<LocationModel>>> getDistricts(@Query("cityId") String city);

    @GET("mbUser/GetTownList")
    Call<BaseModel<List<LocationModel>>> getTowns(@Query("districtId") String district);

    /**
     * A null EvmerelNow omits the header; ZipCode is always a query.
     */
    @GET("mbUser/GetAddressByZipCode")
    Call<BaseModel<GetAddressByZipcodeResponse>> getAddressByZipCode(@Header("token") String token, @Header("EvmerelNow") Boolean evmerelNow, @Query("ZipCode") String zipCode);

    /**
     * Shares its name with LookupFactory.getPickupLocationList, but this one lives under mbOrder
     * and sends the token header.
     */
    @GET("mbOrder/GetPickupLocationList")
    Call<BaseModel<List<OfflineStore>>> getPickupLocationList(@Header("token") String token);
}
