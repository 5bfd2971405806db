/*
 * Runs a fraud check for the basket token as soon as the ViewModel is created, publishes the
 * answer through isUserFraud and copies it into client preferences. Separately, getAddress sends
 * the given latLng string to the geocoding endpoint, keeps the raw results and the first result's
 * address components in public fields, and reports the outcome to the caller as a DataState. Both
 * requests are asynchronous Retrofit calls, and their callbacks are the only places these fields
 * and the preference change.
 */
package com.telnedex.evmerel.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.AddressComponent
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.GeocodingResult
import com.telnedex.evmerel.model.ResultElement
import com.telnedex.evmerel.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor() : ViewModel() {

    // Logged-in user's guid, otherwise the guest basket token.
    private fun getToken(): String {
        // With no stored user, the guest basket token is used, or an empty string if that is null
        // too; a user whose guid is null also yields an empty string.
        if (EvmerelApplication.clientPreferences.user == null) return EvmerelApplication.clientPreferences.guestBasketToken ?: return ""
        return EvmerelApplication.clientPreferences.user?.guid ?: return ""
    }

    /**
     * Stays null until a geocoding response passes every check in getAddress, and is overwritten
     * by each later one.
     */
    var result: List<ResultElement>? = null
    var address: List<AddressComponent>? = null
    /**
     * Starts as false rather than null, but can become null when a successful response carries no
     * result.
     */
    private val _isUserFraud = MutableLiveData<Boolean?>(false)
    val isUserFraud: LiveData<Boolean?>
        get() = _isUserFraud

    init {
        // The fraud check runs once per ViewModel instance, not once per observer.
        checkIsUserFraud()
    }

    fun getAddress(latLng: String, callback: (DataState) -> Unit) {
        RestControllerFactory.getInstance().userFactory.getGeocoding(getToken(), true, latLng).enqueue(object : NetworkCallback<BaseModel<GeocodingResult?>?>() {
            override fun onResponse(
                call: Call<BaseModel<GeocodingResult?>?>,
                response: Response<BaseModel<GeocodingResult?>?>
            ) {
                super.onResponse(call, response)
                // Five conditions must all hold: HTTP success, a body, isSuccess true, a non-null
                // result and status exactly "OK"; if any one fails, the caller gets
                // Error("Error").
                if (response.isSuccessful && response.body() != null && response.body()?.isSuccess == true && response.body()?.result != null && (response.body()?.result?.status) == "OK") {
                    result = response.body()?.result?.results
                    // Only the first geocoding result supplies the address components passed on to
                    // the caller.
                    address = result?.get(0)?.addressComponents
                    // Success needs at least one result, so a null or empty result list is
                    // reported as Error.
                    if (result?.size != null && result?.size!! > 0)
                        callback(DataState.Success(address))
                    else
                        callback(DataState.Error("Error"))
                }else
                    callback(DataState.Error("Error"))

            }
        })
    }

    private fun checkIsUserFraud() {
        val scope = viewModelScope

        // The coroutine only enqueues the call, and the response is handled later in the callback
        // rather than inside this coroutine.
        scope.launch(Dispatchers.IO) {
            // Uses Utils.getBasketToken() instead of getToken(), so this request does not use the
            // user guid.
            RestControllerFactory.getInstance().userFactory.checkCustomerFraud(Utils.getBasketToken(), true)
                .enqueue(object : NetworkCallback<BaseModel<Boolean?>?>() {
                    override fun onFailure(call: Call<BaseModel<Boolean?>?>, t: Throwable) {
                        super.onFailure(call, t)
                        // A network failure resets the stored preference to false but leaves
                        // isUserFraud at its previous value.
                        EvmerelApplication.clientPreferences.userFraud = false
                    }

                    override fun onResponse(
                        call: Call<BaseModel<Boolean?>?>,
                        response: Response<BaseModel<Boolean?>?>
                    ) {
                        super.onResponse(call, response)
                        if (response.isSuccessful) {
                            // postValue can be called from any thread; the value is null when the
                            // body or its result is null.
                            _isUserFraud.postValue(response.body()?.result)
                            EvmerelApplication.clientPreferences.userFraud = response.body()?.result
                        } else {
                            // A non-2xx response clears the preference, while observers of
                            // isUserFraud get no update.
                            EvmerelApplication.clientPreferences.userFraud = false
                        }
                    }
                })
        }
    }
}
