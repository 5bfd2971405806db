/*
 * Fetches tracking data by shipment id or by order id and feeds both results into one LiveData.
 * Each emission from the use case flow is wrapped as an Event before it is posted, and observers
 * see whichever call posted last.
 */
package com.telnedex.evmerel.ui.order.tracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.domain.DomainModelUtils
import com.telnedex.evmerel.domain.user.WhereIsMyCargoUseCase
import com.telnedex.evmerel.domain.user.WhereIsMyOrderUseCase
import com.telnedex.evmerel.model.uimodel.order.CargoTrackingUI
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class CargoTrackingViewModel @Inject constructor(
    private val whereIsMyCargoUseCase: WhereIsMyCargoUseCase,
    private val whereIsMyOrderUseCase: WhereIsMyOrderUseCase
) : ViewModel() {

    /**
     * Single sink written by both lookup methods.
     */
    private val _cargoTracking = MutableLiveData<Event<Resource<CargoTrackingUI?>>>()
    val cargoTracking: LiveData<Event<Resource<CargoTrackingUI?>>> get() = _cargoTracking

    /**
     * Collects in viewModelScope, so collection stops when the ViewModel is cleared. postValue
     * hands the value to the main thread, and when posts come quickly only the last may be
     * delivered.
     */
    fun whereIsMyCargo(shipmentId: String) {
        viewModelScope.launch {
            whereIsMyCargoUseCase(shipmentId)
                .map { with(DomainModelUtils) { it.asEvent() } }
                .collect { _cargoTracking.postValue(it) }
        }
    }

    fun whereIsMyOrder(orderId: String) {
        viewModelScope.launch {
            whereIsMyOrderUseCase(orderId)
                .map { with(DomainModelUtils) { it.asEvent() } }
                .collect { _cargoTracking.postValue(it) }
        }
    }
}
