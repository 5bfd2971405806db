/*
 * Loads checkout pickup stores into storeList and reports completion through a callback;
 * getSelectedStore then returns the entry whose isChecked is true, or null when none is.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.store

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.OfflineStore

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

@HiltViewModel
class CheckoutStoreViewModel @Inject constructor() : ViewModel() {

    val storeList = mutableListOf<OfflineStore>()

    var selectedStoreBinding = ObservableField<OfflineStore>()


    fun fetchStoreList(onSuccess : () -> Unit) {
        // Keyed by the signed-in user's guid, else by the guest basket token; an empty string is
        // sent when the chosen value is null.
        RestControllerFactory.instance.locationFactory.getPickupLocationList(
            if (EvmerelApplication.clientPreferences.user != null)
                EvmerelApplication.clientPreferences.user?.guid ?: ""
            else
                EvmerelApplication.clientPreferences.guestBasketToken ?: ""
        ).enqueue(object : NetworkCallback<BaseModel<List<OfflineStore>>>() {
            override fun onResponse(
                call: Call<BaseModel<List<OfflineStore>>>?,
                response: Response<BaseModel<List<OfflineStore>>>?
            ) {
                super.onResponse(call, response)
                // A non-null result replaces the list wholesale, so repeated fetches never
                // duplicate stores.
                response?.body()?.result?.let { storeList.run {
                    clear()
                    addAll(it)
                } }

                // Runs on every response, even when the body or result is null and storeList keeps
                // its previous contents.
                onSuccess()
            }
        })
    }

    fun getSelectedStore() =  storeList.firstOrNull { it.isChecked == true }

}
