/*
 * Loads the city list and the per-variant store stock list from the REST layer with asynchronous
 * Retrofit calls. Each call stores its result in a public property and only then reports it
 * through the caller's DataState callback. Both calls work the same way: a usable body gives
 * Success carrying the whole body, and any other response or a network failure gives Error. The
 * cached lists are assigned only on success, so after an error they keep their earlier value, or
 * null if no call has succeeded yet.
 */
package com.telnedex.evmerel.ui.productDetail.whichStore.storeList

import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.LocationModel
import com.telnedex.evmerel.model.ShopStock
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@HiltViewModel
class WhichStoreListViewModel @Inject constructor() : ViewModel() {

    var REQUEST_LOCATION_PERMISSION: Int = 98
    /**
     * Set only by a successful getCities; callers should read it after receiving Success.
     */
    var locationModelList: List<LocationModel>? = null
    var allStoreList: List<ShopStock>? = null

    fun getCities(callback: (DataState) -> Unit) {
        RestControllerFactory.getInstance().locationFactory.getCities("1").enqueue(object :
            Callback<BaseModel<List<LocationModel>>> {
            override fun onResponse(
                call: Call<BaseModel<List<LocationModel>>>,
                response: Response<BaseModel<List<LocationModel>>>) {
                // Unlike getStoreList, this checks neither the HTTP status nor the body's
                // isSuccess flag, so any non-null body with a non-null result counts as success.
                if (response.body() != null && response.body()!!.result != null) {
                    locationModelList = response.body()!!.result
                    callback(DataState.Success(response.body()!!))
                } else {
                    callback(DataState.Error(""))
                }
            }

            override fun onFailure(call: Call<BaseModel<List<LocationModel>>>, t: Throwable) {
                callback(DataState.Error(""))
            }
        })
    }

    /**
     * The stock list fetched for variantId replaces allStoreList; a later call for another variant
     * overwrites it.
     */
    fun getStoreList(variantId: Int, callback: (DataState) -> Unit) {
        RestControllerFactory.getInstance().productFactory.getStoreBasedLocationStock(variantId)
            .enqueue(object :
                Callback<BaseModel<List<ShopStock>>> {
                override fun onResponse(
                    call: Call<BaseModel<List<ShopStock>>>,
                    response: Response<BaseModel<List<ShopStock>>>
                ) {
                    // All three conditions must hold: a 2xx status, an isSuccess flag of exactly
                    // true (a null flag fails), and a non-null result.
                    if (response.isSuccessful && response.body()?.isSuccess == true && response.body()!!.result != null) {
                        allStoreList = response.body()!!.result
                        callback(DataState.Success(response.body()!!))
                    } else {
                        callback(DataState.Error(""))
                    }
                }

                // Transport failures such as no connectivity or a timeout arrive here and give the
                // same Error as a rejected response.
                override fun onFailure(call: Call<BaseModel<List<ShopStock>>>, t: Throwable) {
                    callback(DataState.Error(""))
                }
            })
    }
}
