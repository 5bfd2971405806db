/*
 * Fetches and saves delivery addresses for the app's "now" flow and reports every outcome by
 * setting a Resource on a caller-supplied MutableLiveData. Address lookups by zip code, the user's
 * saved address list, inserts and updates go through RestControllerFactory with the stored user
 * guid, while search suggestions go through the injected BasarsoftApi and are mapped from
 * positional rows. Each call is asynchronous through Retrofit enqueue, so results arrive later in
 * the callbacks. The caller observes the LiveData it passed in.
 */
package com.telnedex.evmerel.now.repo

import androidx.lifecycle.MutableLiveData
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.api.BasarsoftApi
import com.telnedex.evmerel.base.Resource
import com.telnedex.evmerel.base.Status
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.AddressSuggestionModel
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.getAddressByZipcode.GetAddressByZipcodeResponse
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * As a Singleton, one instance and its pickupLocationId flow are shared by everyone who injects
 * it.
 */
@Singleton
class AddressRepo @Inject constructor(private val basarsoftApi: BasarsoftApi) {

    /**
     * Starts at 0 and is never written inside this class, so any other value comes from callers.
     */
    val pickupLocationId = MutableStateFlow<Int>(0)

    fun getAddressByZipcode(zipCode: String?,addressByZipcodeData: MutableLiveData<Resource<GetAddressByZipcodeResponse>>) {
        // The key stays empty when there is no guest token and no user. A logged-in user whose
        // guid is null also leaves it empty, because the guest token is read only when the user is
        // null.
        var key = ""
        if (EvmerelApplication.getClientPreferences().user != null) {
            EvmerelApplication.getClientPreferences().user?.let {
                it.guid?.let { guid ->
                    key = guid
                }
            }
        } else {
            EvmerelApplication.getClientPreferences().guestBasketToken?.let {
                key = it
            }
        }
        RestControllerFactory.getInstance().locationFactory.getAddressByZipCode(key,true,zipCode).enqueue(object : NetworkCallback<BaseModel<GetAddressByZipcodeResponse>?>() {
            override fun onFailure(call: Call<BaseModel<GetAddressByZipcodeResponse>?>, t: Throwable) {
                super.onFailure(call, t)
                addressByZipcodeData.value = Resource(Status.ERROR,null,t.message)
            }
            override fun onResponse(call: Call<BaseModel<GetAddressByZipcodeResponse>?>, response: Response<BaseModel<GetAddressByZipcodeResponse>?>) {
                super.onResponse(call, response)
                // SUCCESS is set for any response that reaches onResponse, whatever its HTTP code,
                // so data can be null on SUCCESS when the body or its result is missing.
                addressByZipcodeData.value = Resource(Status.SUCCESS,response.body()?.result)
            }
        })
    }

    fun getAddressList(addressListResponseData: MutableLiveData<Resource<List<Address>>>, selectedNowAddress: MutableLiveData<Resource<Address?>>) {
        RestControllerFactory.getInstance().userFactory.getAddressList(EvmerelApplication.getClientPreferences().user?.guid,true).enqueue(object : Callback<BaseModel<List<Address>?>?> {
            override fun onResponse(call: Call<BaseModel<List<Address>?>?>, response: Response<BaseModel<List<Address>?>?>) {
                // Only HTTP 200 counts as success; any other code, including other 2xx codes,
                // takes the error branch.
                when(response.code()) {
                    HttpURLConnection.HTTP_OK -> {
                        addressListResponseData.value = Resource(Status.SUCCESS,response.body()?.result)
                        if (addressListResponseData.value?.data != null){
                            addressListResponseData.value?.data?.let {
                                for (address in it) {
                                    // The loop has no break, so if several addresses qualify, the
                                    // last one in the list becomes the selected address. If none
                                    // qualify, selectedNowAddress is left untouched rather than
                                    // cleared.
                                    if (!address.addressDescription.isNullOrEmpty() && address.isDefaultDeliveryAddress == true && address.isEvmerelNowScope == true) {
                                        selectedNowAddress.value = Resource(Status.SUCCESS,address)
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // The error text falls back from the body's exception message, to the
                        // body's message, to the literal "ERROR".
                        addressListResponseData.value = Resource(Status.ERROR,null,response.body()?.exception?.message ?: response.body()?.message ?: "ERROR")
                    }
                }
            }
            override fun onFailure(call: Call<BaseModel<List<Address>?>?>, t: Throwable) {
                addressListResponseData.value = Resource(Status.ERROR,null,t.message)
            }
        })
    }

    fun getAddressSearchSuggestions(query: String?, lat: String?, lon: String?, addressSuggestionResponseData: MutableLiveData<Resource<List<AddressSuggestionModel>>>) {
        // LOADING is published before the request is sent, so observers see it before SUCCESS or
        // ERROR.
        addressSuggestionResponseData.value = Resource(Status.LOADING)
        // Each suggestion row arrives as a positional list: 0 is the id, 3 the street, 4 the town,
        // 5 the city, 7 and 8 the coordinates (17, the country, has no place in the suggestion).
        // Changing the request changes these positions.
        basarsoftApi.getAddressSearchSuggestions("YOUR_BASARSOFT_KEY_1","YOUR_BASARSOFT_KEY_2",5,5,query,lat,lon).enqueue(object : Callback<List<List<Any>>>{
            override fun onResponse(call: Call<List<List<Any>>>, response: Response<List<List<Any>>>) {
                // A null body skips the loop and still publishes SUCCESS with an empty list.
                var suggestionResultMappedList = arrayListOf<AddressSuggestionModel>()
                response.body()?.forEach { list ->
                    val id = list[0] as String?
                    var completeAddress : String = (list[4] as String?) + " , " + (list[5] as String?) + "/" + (list[6] as String?)
                    // Each "as String?" or "as Double?" cast throws ClassCastException inside the
                    // callback if that position holds a non-null value of another type. A row
                    // shorter than nine elements throws IndexOutOfBoundsException.
                    val street = list[3] as String?
                    val town = list[4] as String?
                    val city = list[5] as String?
                    val latitude = list[7] as Double?
                    val longitude = list[8] as Double?
                    suggestionResultMappedList.add(AddressSuggestionModel(id,completeAddress,town,null,street,city,null,null,null,lat = latitude,lng = longitude))
                }
                addressSuggestionResponseData.value = Resource(Status.SUCCESS,suggestionResultMappedList)
            }
            override fun onFailure(call: Call<List<List<Any>>>, t: Throwable) {
                addressSuggestionResponseData.value = Resource(Status.ERROR,null,t.message)
            }
        })
    }

    fun saveAddress(address: Address?, saveAddressData: MutableLiveData<Resource<String>>) {
        // Null address fields are sent as 0, "" or false. The id is passed as null on insert,
        // whereas the update path below sends 0.
        saveAddressData.value = Resource(Status.LOADING)
        // The default-delivery flag is always sent as true here, while updateUserAddress sends the
        // address's own value. homeTownID is passed in two argument positions.
        RestControllerFactory.getInstance().userFactory.insertEvmerelNowAddress(EvmerelApplication.getClientPreferences().user?.guid,address?.id,
                address?.customerID ?: 0,address?.addressDescription ?: "",address?.addressDefinition ?: "",
                address?.name ?: "",address?.addressText ?: "",address?.phone ?: "",address?.email ?: "",
                address?.zip ?: "",address?.countryID ?: 0,address?.cityID ?: 0,address?.districtID ?: 0,address?.homeTownID ?: 0,
                address?.citizenID ?: "",address?.isDefaultBillingAddress ?: false,true,address?.districtName ?: "",null,address?.cityName ?: "",
                address?.countryName ?: "",address?.isActive ?: false,null,address?.homeTownID ?: 0,address?.homeTownName ?: "",
                address?.homeTownCode ?: "",address?.isEvmerelNowScope ?: false,address?.longitude ?: "",address?.latitude ?: "",true).enqueue(object : NetworkCallback<BaseModel<String?>?>() {
            // The Throwable is nullable here, so the error message can be null.
            override fun onFailure(call: Call<BaseModel<String?>?>, t: Throwable?) {
                super.onFailure(call, t)
                saveAddressData.value = Resource(Status.ERROR,null,t?.message)
            }

            override fun onResponse(call: Call<BaseModel<String?>?>?, response: Response<BaseModel<String?>?>) {
                super.onResponse(call, response)
                // Success needs both a 2xx HTTP status and the body's isSuccess flag set to true.
                // A 2xx response whose body is null or not flagged falls through to ERROR.
                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    saveAddressData.value = Resource(Status.SUCCESS,response.body()?.result)
                    // The return keeps the ERROR assignment below from overwriting the SUCCESS
                    // just posted.
                    return
                }
                // If the body or its message is null, the error message is an empty string rather
                // than null.
                saveAddressData.value = Resource(Status.ERROR,null,response.body()?.message?.let {
                    it
                } ?: "")
            }
        })
    }

    fun updateUserAddress(address: Address?, saveAddressData: MutableLiveData<Resource<String>>) {
        // The same LiveData type as saveAddress is used, so one observer can handle both insert
        // and update results.
        saveAddressData.value = Resource(Status.LOADING)
        RestControllerFactory.getInstance().userFactory.updateEvmerelNowAddress(EvmerelApplication.getClientPreferences().user?.guid,address?.id ?: 0,
            address?.customerID ?: 0,address?.addressDescription ?: "",address?.addressDefinition ?: "",
            address?.name ?: "",address?.addressText ?: "",address?.phone ?: "",address?.email ?: "",
            address?.zip ?: "",address?.countryID ?: 0,address?.cityID ?: 0,address?.districtID ?: 0,address?.homeTownID ?: 0,
            address?.citizenID ?: "",address?.isDefaultBillingAddress ?: false,address?.isDefaultDeliveryAddress ?: false,address?.districtName ?: "",null,address?.cityName ?: "",
            address?.countryName ?: "",address?.isActive ?: false,null,address?.homeTownID ?: 0,address?.homeTownName ?: "",
            address?.homeTownCode ?: "",address?.isEvmerelNowScope ?: false,address?.longitude ?: "",address?.latitude ?: "",true).enqueue(object : NetworkCallback<BaseModel<String?>?>() {
            override fun onFailure(call: Call<BaseModel<String?>?>?, t: Throwable?) {
                super.onFailure(call, t)
                saveAddressData.value = Resource(Status.ERROR,null,t?.message)
            }

            override fun onResponse(call: Call<BaseModel<String?>?>?, response: Response<BaseModel<String?>?>) {
                super.onResponse(call, response)
                // The success rule is the same as in saveAddress: HTTP success plus isSuccess
                // true, otherwise ERROR with the body message or "".
                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    saveAddressData.value = Resource(Status.SUCCESS,response.body()?.result)
                    return
                }
                saveAddressData.value = Resource(Status.ERROR,null,response.body()?.message?.let {
                    it
                } ?: "")
            }
        })
    }
}
