/*
 * Loads the city, district and town lists for step-by-step address selection, then inserts,
 * updates or removes a user's address through the REST controller's location and user factories.
 * Every request is enqueued asynchronously, and its result reaches the caller through a DataState
 * callback. Insert and update send the selected ids held in the fields, and update and remove also
 * read `address`, so the caller must set these before calling. For insert and update, Success only
 * means a response arrived; the real outcome is left in the status and message fields for the
 * caller to read inside the callback.
 */
package com.telnedex.evmerel.ui.membership

import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.LocationModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

/**
 * Hilt builds this through an empty injected constructor, and every request goes through the
 * RestControllerFactory singleton.
 */
@HiltViewModel
class AddressViewModel @Inject constructor() : ViewModel() {
    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nameSurName: Array<String>
    /**
     * Each list stays null until its first successful load, and every later load replaces it.
     */
    var locationCityList: List<LocationModel>? = null
    var locationDistrictList: List<LocationModel>? = null
    var locationHomeTownList: List<LocationModel>? = null
    /**
     * These ids are sent as they stand by insertAddress and updateAddress, so an unset selection
     * goes out as null.
     */
    var selectedCityId: String? = null
    var selectedDistrictId: String? = null
    var selectedTown: String? = null
    var selectedTownId: String? = null
    /**
     * Must hold an address with a non-null id before updateAddress or removeAddress is called, or
     * the !! there throws before any request is sent.
     */
    var address: Address? = null
    // 0 = success, 1 = failed with a server message, 2 = failed without a message
    var insertStatus = 0
    /**
     * Uses the same codes as insertStatus.
     */
    var updateStatus = 0
    var insertErrorMessage = ""
    var updateErrorMessage = ""

    /**
     * Requests cities with the fixed argument "1". The callback fires only for an HTTP success
     * whose body reports isSuccess; any other response or failure produces no callback.
     */
    fun getCities(callback: (DataState) -> Unit) {
        RestControllerFactory.getInstance().locationFactory.getCities("1")
            .enqueue(object : NetworkCallback<BaseModel<List<LocationModel>>>() {
                override fun onResponse(
                    call: Call<BaseModel<List<LocationModel>>>, response: Response<BaseModel<List<LocationModel>>>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful) {
                        // A successful response with a null body throws here.
                        if (response.body()!!.isSuccess) {
                            locationCityList = response.body()?.result
                            callback(DataState.Success(locationCityList))
                        }
                    }
                }
            })
    }

    /**
     * Follows the same pattern as getCities, storing the result in locationDistrictList.
     */
    fun getDistricts(cityId: String, callback: (DataState) -> Unit) {
        RestControllerFactory.getInstance().locationFactory.getDistricts(cityId)
            .enqueue(object : NetworkCallback<BaseModel<List<LocationModel>>>() {
                override fun onResponse(
                    call: Call<BaseModel<List<LocationModel>>>, response: Response<BaseModel<List<LocationModel>>>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful) {
                        if (response.body()!!.isSuccess) {
                            locationDistrictList = response.body()!!.result
                            callback(DataState.Success(locationDistrictList))
                        }
                    }
                }
            })
    }

    /**
     * Passes a null districtId straight to the request and stores the result in
     * locationHomeTownList.
     */
    fun getTowns(districtId: String?, callback: (DataState) -> Unit) {
        RestControllerFactory.getInstance().locationFactory.getTowns(districtId)
            .enqueue(object : NetworkCallback<BaseModel<List<LocationModel>>>() {
                override fun onResponse(
                    call: Call<BaseModel<List<LocationModel>>>, response: Response<BaseModel<List<LocationModel>>>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful) {
                        if (response.body()!!.isSuccess) {
                            locationHomeTownList = response.body()!!.result
                            callback(DataState.Success(locationHomeTownList))
                        }
                    }
                }
            })
    }

    /**
     * Sends the passed fields together with selectedCityId, selectedDistrictId and selectedTownId,
     * and null as the last argument.
     */
    fun insertAddress(userGuid: String, addressDescription: String, name: String, addressText: String, email: String, phoneNumber: String, countryId: String, callback: (DataState) -> Unit) {
        RestControllerFactory.getInstance().userFactory.insertAddress(userGuid, addressDescription, name, addressText,
            email, phoneNumber, countryId, selectedCityId, selectedDistrictId, selectedTownId, null
        )
            .enqueue(object : NetworkCallback<BaseModel<String>>() {
                override fun onFailure(call: Call<BaseModel<String>>, t: Throwable) {
                    super.onFailure(call, t)
                    // A failed call reports Error, so the caller stops loading.
                    callback(DataState.Error(""))
                }

                override fun onResponse(
                    call: Call<BaseModel<String>>, response: Response<BaseModel<String>>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful) {
                        if (response.body()!!.isSuccess) {
                            // Resets the status to 0, but insertErrorMessage keeps its earlier
                            // text, so read the message only when the status is 1.
                            insertStatus = 0
                        } else if (response.body()!!.message != null && response.body()?.message?.length!! > 0) {
                            insertStatus = 1
                            insertErrorMessage = response.body()?.message ?: ""
                        } else {
                            insertStatus = 2
                        }
                    } else {
                        // Retrofit returns a null body() for non-2xx responses. A 500 response
                        // therefore finds a null message here and sets status 2.
                        if (response.body()?.message != null && response.body()?.message?.length!! > 0) {
                            insertStatus = 1
                            insertErrorMessage = response.body()?.message ?: ""
                        } else {
                            insertStatus = 2
                        }
                    }
                    // Sent after insertStatus and insertErrorMessage are set, which tell the caller the outcome.
                    callback(DataState.Success(true))
                }
            })
    }

    /**
     * Reports Success(true) only when the HTTP call succeeds and the body reports isSuccess.
     */
    fun removeAddress(userGuid: String, callback: (DataState) -> Unit) {
        RestControllerFactory.getInstance().userFactory.removeAddress(userGuid, address!!.id!!)
            .enqueue(object : NetworkCallback<BaseModel<*>>() {
                override fun onFailure(call: Call<BaseModel<*>>, t: Throwable) {
                    super.onFailure(call, t)
                    // A failed call reports Error, so the caller stops loading.
                    callback(DataState.Error(""))
                }

                override fun onResponse(
                    call: Call<BaseModel<*>>, response: Response<BaseModel<*>>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful) {
                        if (response.body()!!.isSuccess) {
                            callback(DataState.Success(true))
                            return
                        }
                    }
                    // Reached for a non-2xx response or an unsuccessful body, so every outcome
                    // other than success reports Error("").
                    callback(DataState.Error(""))
                }
            })
    }

    /**
     * The address id is converted with toString, unlike removeAddress, which passes it as it is.
     */
    fun updateAddress(userGuid: String, addressDescription: String, name: String, addressText: String, email: String, phoneNumber: String, countryId: String, callback: (DataState) -> Unit) {
        RestControllerFactory.getInstance().userFactory.updateAddress(userGuid, address!!.id!!.toString(), addressDescription, name, addressText, email,
            phoneNumber, countryId, selectedCityId, selectedDistrictId, selectedTownId, null
        )
            .enqueue(object : NetworkCallback<BaseModel<String>>() {
                override fun onFailure(call: Call<BaseModel<String>>, t: Throwable) {
                    super.onFailure(call, t)
                    // A failed call reports Error, so the caller stops loading.
                    callback(DataState.Error(""))
                }

                override fun onResponse(
                    call: Call<BaseModel<String>>, response: Response<BaseModel<String>>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful) {
                        if (response.body()!!.isSuccess) {
                            // updateErrorMessage is not cleared here, so a stale message may
                            // remain after a success.
                            updateStatus = 0
                        } else if (response.body()!!.message != null && response.body()?.message?.length!! > 0) {
                            updateStatus = 1
                            updateErrorMessage = response.body()?.message ?: ""
                        } else {
                            updateStatus = 2
                        }
                    } else {
                        // On a non-2xx response the body is null, so this branch normally ends
                        // with status 2.
                        if (response.body()?.message != null && response.body()?.message?.length!! > 0) {
                            updateStatus = 1
                            updateErrorMessage = response.body()?.message ?: ""
                        } else {
                            updateStatus = 2
                        }
                    }
                    // Sent after updateStatus and updateErrorMessage are set, which tell the caller the outcome.
                    callback(DataState.Success(true))
                }
            })
    }
}
