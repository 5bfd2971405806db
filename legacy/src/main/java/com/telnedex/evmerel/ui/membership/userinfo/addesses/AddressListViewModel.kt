/*
 * Exposes the signed-in user's saved addresses, and the outcome of deleting one, as LiveData for a
 * screen to observe. Both operations read the user's guid from the application preferences. Each
 * calls a use case that returns a flow of ResourceState and translates every Loading, Success or
 * Error emission into an Event-wrapped Resource. Loading and emptiness flags are kept beside the
 * list so the view can bind to them directly. Error text falls back to a generic string resource
 * when an emission carries no message.
 */
package com.telnedex.evmerel.ui.membership.userinfo.addesses

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.domain.user.GetAddressListUseCase
import com.telnedex.evmerel.domain.user.RemoveAddressUseCase
import com.telnedex.evmerel.model.toUIAddressModel
import com.telnedex.evmerel.model.uimodel.UIAddressModel
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource
import com.telnedex.evmerel.utils.ResourceState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val TAG = "AddressListViewModel"

@HiltViewModel
class AddressListViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val getAddressListUseCase: GetAddressListUseCase,
    private val removeAddressUseCase: RemoveAddressUseCase
) : ViewModel() {

    private val _uiAddressModelLiveData = MutableLiveData<Event<Resource<List<UIAddressModel>>>>()
    /**
     * Starts true, so the view shows loading before the first getAddressList emission arrives.
     */
    private val _isLoading = MutableLiveData(true)
    private val _isAddressListEmpty = MutableLiveData(false)
    private val _addressDeleteMsg = MutableLiveData<Event<Resource<String>>>()

    val addressDeleteMsg: LiveData<Event<Resource<String>>> get() = _addressDeleteMsg

    fun removeAddress(id: Int) {
        // With no stored user the guid becomes an empty string and the use case is still called,
        // whereas getAddressList returns without fetching.
        val guid = EvmerelApplication.clientPreferences.user?.guid ?: ""
        // The flow is collected on Dispatchers.IO, so every update must use postValue; setValue
        // would throw off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            removeAddressUseCase(guid, id).collect {
                when (it) {
                    is ResourceState.Loading -> {
                        _addressDeleteMsg.postValue(Event(Resource.loading()))
                    }
                    is ResourceState.Success -> {
                        _addressDeleteMsg.postValue(Event(Resource.success(context.getString(R.string.text_address_delete_msg))))
                    }
                    is ResourceState.Error -> {
                        _addressDeleteMsg.postValue(Event(Resource.error(it.message ?: context.getString(R.string.error_message_generic))))
                    }
                }
            }
        }
    }

    fun getAddressList(refresh: Boolean) {
        viewModelScope.launch {
            // Without a stored user nothing is collected, so isLoading keeps its last value, which
            // is true before any fetch.
            val guid = EvmerelApplication.clientPreferences.user?.guid ?: return@launch
            getAddressListUseCase(guid, refresh).collect {
                when (it) {
                    is ResourceState.Loading -> {
                        _isLoading.postValue(true)
                        _uiAddressModelLiveData.postValue(Event(Resource.loading()))
                    }
                    is ResourceState.Success -> {
                        _isLoading.postValue(false)
                        // A null data or result gives an empty list. For example, a result of
                        // three addresses gives three UI models and sets isAddressListEmpty to
                        // false.
                        val uiAddressList = mutableListOf<UIAddressModel>().apply {
                            clear()
                            it.data?.result?.forEach { address ->
                                this.add(address.toUIAddressModel())
                            }
                        }
                        _isAddressListEmpty.postValue(uiAddressList.isEmpty())
                        _uiAddressModelLiveData.postValue(Event(Resource.success(uiAddressList)))
                    }
                    is ResourceState.Error -> {
                        // On error isAddressListEmpty is left unchanged, so it keeps whatever the
                        // last success set.
                        _isLoading.postValue(false)
                        _uiAddressModelLiveData.postValue(
                            Event(
                                Resource.error(
                                    msg = it.message
                                        ?: context.getString(R.string.error_message_generic)
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Read-only views of the private holders, so only this class can post values.
     */
    val uiAddressModelLiveData: LiveData<Event<Resource<List<UIAddressModel>>>> get() = _uiAddressModelLiveData
    val isAddressListEmpty: LiveData<Boolean> get() = _isAddressListEmpty
    val isLoading: LiveData<Boolean> get() = _isLoading

}
