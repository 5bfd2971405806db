/*
 * Holds state for address screens: geocoding a coordinate, searching suggestions, looking up a zip
 * code, saving or updating an address, and sending CRM events. Most requests are passed to
 * AddressRepo along with the LiveData that should receive the Resource result, so the UI observes
 * those fields instead of reading return values. getAddress instead calls the geocoding endpoint
 * directly, with a token from getToken, posts the results to result and reports the outcome
 * through a callback. The companion's fields are shared by every instance and persist after the
 * ViewModel is cleared.
 */
package com.telnedex.evmerel.now.ui.adress

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.base.Resource
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.AddressComponent
import com.telnedex.evmerel.model.AddressSuggestionModel
import com.telnedex.evmerel.model.Addresses
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.GeocodingResult
import com.telnedex.evmerel.model.ResultElement
import com.telnedex.evmerel.model.response.getAddressByZipcode.GetAddressByZipcodeResponse
import com.telnedex.evmerel.now.repo.AddressRepo
import com.telnedex.evmerel.now.utils.visiLabsAddNewAddress
import com.telnedex.evmerel.now.utils.visiLabsBtnInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response
import javax.inject.Inject

@HiltViewModel
class AddressViewModel @Inject constructor(
    private val addressRepo: AddressRepo
) : ViewModel() {

    val addressSuggestionsData: MutableLiveData<Resource<List<AddressSuggestionModel>>> =
        MutableLiveData()

    var addressByZipcodeData: MutableLiveData<Resource<GetAddressByZipcodeResponse>> =
        MutableLiveData()

    val addressSaveData: MutableLiveData<Resource<String>> =
        MutableLiveData()

    val addressListResponseData: MutableLiveData<Resource<List<Address>>> =
        MutableLiveData()

    /**
     * Uses the logged-in user's guid, or the guest basket token when there is no user; if the
     * chosen value is null, it returns the empty string.
     */
    private fun getToken(): String {
        var token = ""
        if (EvmerelApplication.getClientPreferences().getUser() != null) {
            token = EvmerelApplication.getClientPreferences().getUser()?.guid ?: return token
        } else {
            token =
                EvmerelApplication.getClientPreferences().getGuestBasketToken() ?: return token
        }
        return token
    }

    fun getAddressByZipcode(zipCode: String) {
        // The zip code is stored before the request, so zipCode keeps the last value asked for
        // whether or not the lookup succeeds.
        this.zipCode = zipCode
        addressRepo.getAddressByZipcode(zipCode, addressByZipcodeData)
    }

    fun setGuestAddress(address: Address?) {
        // Only guests are handled; for a logged-in user nothing is changed or stored. The address
        // is marked as the default and in EvmerelNow scope before it is saved, and a null address
        // is passed on to setGuestAddress unchanged.
        if (EvmerelApplication.getClientPreferences().getUser() == null) {
            address?.setDefaultDeliveryAddress(true)
            address?.isEvmerelNowScope = true
            EvmerelApplication.getClientPreferences().setGuestAddress(address)
        }
    }

    var zipCode = ""
    /**
     * Separate from the companion's address of type Address; inside this class the bare name
     * refers to this property.
     */
    var address: List<AddressComponent>? = null
    /**
     * Receives the geocoding results list from getAddress.
     */
    var result: MutableLiveData<List<ResultElement>> = MutableLiveData()

    /**
     * Each failure path reports DataState.Error("Error"): an HTTP error, a missing body, isSuccess
     * not true, a null result, a status other than "OK" or an empty result list. Only a non-empty
     * list reports Success("Success").
     */
    fun getAddress(latLng: String, callback: (dataState: DataState) -> Unit) {
        RestControllerFactory.getInstance().getUserFactory()
            .getGeocoding(getToken(),true, latLng)
            .enqueue(object : NetworkCallback<BaseModel<GeocodingResult>>() {
                override fun onResponse(call: Call<BaseModel<GeocodingResult>>, response: Response<BaseModel<GeocodingResult>>) {
                    super.onResponse(call, response)
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()?.isSuccess == true) {
                            if (response.body()?.result != null) {
                                // Kotlin's equals on a nullable String returns false for a null
                                // status, so a missing status takes the Error branch.
                                if (response.body()?.result?.status.equals("OK")) {
                                    val results = response.body()?.result?.results!!
                                    // The list is posted before the emptiness check, so observers
                                    // of result also receive an empty list.
                                    result.postValue(results)
                                    // postValue is asynchronous, so check the received list directly
                                    if (results.isNotEmpty()) {
                                        callback.invoke(DataState.Success("Success"))
                                    } else {
                                        callback.invoke(DataState.Error("Error"))
                                    }
                                } else {
                                    callback.invoke(DataState.Error("Error"))
                                }
                            } else {
                                callback.invoke(DataState.Error("Error"))
                            }
                        } else {
                            callback.invoke(DataState.Error("Error"))
                        }
                    } else {
                        callback.invoke(DataState.Error("Error"))
                    }
                }
            })
    }

    /**
     * CRM Kullanıcı adres ekler
     */
    fun crmAddNewAddress(searchAddress: String, context: Context) {
        // The tracking call runs on the IO dispatcher inside viewModelScope, so it is cancelled if
        // the ViewModel is cleared before it finishes.
        viewModelScope.launch(Dispatchers.IO) {
            visiLabsAddNewAddress(searchAddress, context)
        }
    }

    /**
     * CRM Kullanıcı adres ekler button
     */
    fun crmAddNewAddressBtn(activity: Activity, action: String, pageName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            visiLabsBtnInfo(activity, action, pageName)
        }
    }


    /**
     * All three arguments may be null and are passed on unchanged; the outcome arrives in
     * addressSuggestionsData.
     */
    fun fetchAddressSuggestions(query: String?, lat: String?, lon: String?) {
        addressRepo.getAddressSearchSuggestions(query, lat, lon, addressSuggestionsData)
    }

    fun saveAddress(address: Address?) {
        addressRepo.saveAddress(address, addressSaveData)
    }

    /**
     * Updates publish into the same addressSaveData as saveAddress, so an observer cannot tell
     * from the value which call produced it.
     */
    fun updateUserAddress(address: Address?) {
        addressRepo.updateUserAddress(address, addressSaveData)
    }


    /**
     * These fields are static, so a value set on one screen stays visible to every instance and to
     * any other code until it is overwritten; addressId starts at 0 and the flags start false.
     */
    companion object {
        var addressesSuggestionModel: AddressSuggestionModel? = null
        var confirmed: Boolean = false
        var addressId: Int = 0
        var address: Address? = null
        var addresses: Addresses? = null
        var fromAddressSuggestion: Boolean = false
        var fromList: Boolean = false
        var fromEdit: Boolean = false
    }
}
