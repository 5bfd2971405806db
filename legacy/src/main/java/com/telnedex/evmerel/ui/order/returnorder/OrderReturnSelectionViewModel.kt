/*
 * Holds the screen state for choosing how an order is returned: whether the continue button is
 * enabled, whether the return goes by cargo or through a store, the pickup store list, and the
 * result of a return request. Pickup locations load when the view model is created and again on
 * each search, and every result is posted as an Event. A return request collects the use case's
 * flow and posts each emitted resource to the response stream. Every write uses postValue, so the
 * setters can be called from any thread.
 */
package com.telnedex.evmerel.ui.order.returnorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnedex.evmerel.domain.DomainModelUtils
import com.telnedex.evmerel.domain.lookup.GetPickupLocationList
import com.telnedex.evmerel.domain.user.CreateReturnRequestUseCase
import com.telnedex.evmerel.model.uimodel.UIStoreModel
import com.telnedex.evmerel.model.uimodel.order.UIOrderStatusGroup
import com.telnedex.evmerel.model.uimodel.order.UIReturnSuccessModel
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

private const val TAG = "OrderReturnSelectionVie"

@HiltViewModel
class OrderReturnSelectionViewModel @Inject constructor(
    private val createReturnRequestUseCase: CreateReturnRequestUseCase,
    private val getPickupLocationList: GetPickupLocationList
) : ViewModel() {
    private val _updateButtonStatus = MutableLiveData<Boolean>(false)
    private val _isReturnWithCargo = MutableLiveData<Boolean>(false)
    private val _isReturnWithStore = MutableLiveData<Boolean>(false)
    private val _storeModel = MutableLiveData<Event<Resource<List<UIStoreModel>>>>()
    private val _returnResponse = MutableLiveData<Event<Resource<UIReturnSuccessModel?>>>()
    /**
     * Tracks the running pickup-location collection so that a new search can cancel it before
     * starting another.
     */
    private var pickupJob: Job? = null

    init {
        // Starts the first load with the default search key, so the store list arrives without any
        // user action.
        getPickupLocations()
    }

    fun getPickupLocations(searchKey : String = "") {
        // Cancelling first stops an older search from posting its results after a newer one.
        pickupJob?.cancel()
        pickupJob = viewModelScope.launch {
            getPickupLocationList(searchKey).map { with(DomainModelUtils) { it.asEvent() } }.collect { _storeModel.postValue(it) }
        }
    }

    fun getReturnResponse(): LiveData<Event<Resource<UIReturnSuccessModel?>>> {
        return _returnResponse
    }


    fun getStoreModel(): LiveData<Event<Resource<List<UIStoreModel>>>> {
        return _storeModel
    }

    fun getUpdateButtonStatus(): LiveData<Boolean> {
        return _updateButtonStatus
    }

    fun isReturnWithCargo(): LiveData<Boolean> {
        return _isReturnWithCargo
    }


    fun isReturnWithStore(): LiveData<Boolean> {
        return _isReturnWithStore
    }

    fun returnRequest(uiOrderStatusGroup: UIOrderStatusGroup, withCargo: Boolean, reasonId: Int?) {
        viewModelScope.launch {

            // Each call launches its own collection, and earlier requests are not cancelled, so
            // responses from overlapping calls can all reach the observer.
            createReturnRequestUseCase(uiOrderStatusGroup, withCargo,reasonId,false,"","").collect {
                _returnResponse.postValue(with(DomainModelUtils) { it.asEvent() })
            }
        }
    }

    fun setContinueBtnAvailable(isBtnAvailable: Boolean) {
        _updateButtonStatus.postValue(isBtnAvailable)
    }

    fun setIsReturnWithCargo(isReturnWithCargo: Boolean) {
        _isReturnWithCargo.postValue(isReturnWithCargo)
    }


    fun setIsReturnWithStore(isReturnWithStore: Boolean) {
        _isReturnWithStore.postValue(isReturnWithStore)
    }

}
