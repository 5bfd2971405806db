/*
 * Fetches the user's address list over Retrofit with the basket token, stores it in addressList
 * and marks the entry whose id equals the given addressId as both selectedAddress and checked.
 * Results reach the caller asynchronously through the DataState callback.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.home

import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@HiltViewModel
class CheckoutDeliveryHomeViewModel @Inject constructor() : ViewModel() {

    var addressList: MutableList<Address> = mutableListOf()
    var selectedAddress: Address? = null

    /**
     * Read once when the view model is built, so every later request reuses this token even if the
     * basket token changes.
     */
    var token: String = Utils.getBasketToken()

    fun loadAddressList(addressId: Int?, callback: (DataState) -> Unit) {
        val getAddressListLiveData =
            RestControllerFactory.getInstance().getUserFactory().getAddressList(token, false)
        getAddressListLiveData.enqueue(object : Callback<BaseModel<List<Address>?>?> {
            override fun onResponse(
                call: Call<BaseModel<List<Address>?>?>?,
                response: Response<BaseModel<List<Address>?>?>?
            ) {
                // If the body or result is null, an Error is reported and the current list
                // stays as it was.
                response?.body()?.result?.let {
                    // Mark the address matching addressId as the selected one
                    it.forEach { address ->
                        if (address.id == addressId) {
                            // If no address matches, selectedAddress keeps its earlier value; if
                            // several match, the last one wins.
                            selectedAddress = address
                            address.isChecked = true
                        }
                    }
                    // Clearing and refilling keeps the same list instance, so anyone holding this
                    // reference sees the new contents.
                    addressList.clear()
                    addressList.addAll(it)
                    // Success carries the fetched list itself, the same Address objects now held
                    // in addressList.
                    callback.invoke(DataState.Success(it))
                } ?: callback.invoke(DataState.Error(""))
            }

            override fun onFailure(call: Call<BaseModel<List<Address>?>?>?, t: Throwable?) {
                // A network failure also reports an Error with an empty message and leaves
                // addressList and selectedAddress unchanged.
                callback.invoke(DataState.Error("",))
            }

        })

    }
}
