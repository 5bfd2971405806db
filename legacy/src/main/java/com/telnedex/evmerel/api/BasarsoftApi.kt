/*
 * Retrofit GET for address autosuggestion search, returning untyped nested lists; limit and type
 * default to 5, and the other parameters default to empty strings.
 */
package com.telnedex.evmerel.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface BasarsoftApi {

    @GET("autosuggestion/Search")
    fun getAddressSearchSuggestions(
        @Query("accId") accId: String? = "",
        @Query("appCode") appCode: String? = "",
        @Query("limit") limit: Int? = 5,
        @Query("type") type : Int? = 5,
        @Query("words") query: String? = "",
        @Query("Lat") lat: String? = "",
        @Query("Lon") lon: String? = ""
    ): Call<List<List<Any>>>


}
