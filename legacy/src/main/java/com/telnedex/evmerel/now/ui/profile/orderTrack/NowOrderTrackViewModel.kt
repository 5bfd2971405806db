package com.telnedex.evmerel.now.ui.profile.orderTrack

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.model.response.GetCarrierLocationResponse
import com.telnedex.evmerel.repository.OrderRepo
import com.telnedex.evmerel.utils.ResourceState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Follows one Now order, named by the screen's orderId argument: reads the courier location every
 * REFRESH_INTERVAL_MS until the order is delivered or leaves delivery, and turns each answer into
 * the step reached, the map positions and the customer's address.
 */
@HiltViewModel
class NowOrderTrackViewModel @Inject constructor(
    private val ss: SavedStateHandle,
    private val orderRepo: OrderRepo
) : ViewModel() {

    private val loading = MutableLiveData(false)
    private val errorMessage = MutableLiveData<String?>()

    private val _orderState = MutableLiveData<Int>()

    /**
     * The step reached: 0 preparing, 1 on the way, 2 at the address, 3 delivered.
     */
    val orderState: LiveData<Int> = _orderState

    private val _courrierLocationState = MutableLiveData<GetCarrierLocationResponse>()
    val courrierLocationState: LiveData<GetCarrierLocationResponse> = _courrierLocationState

    private val _customerAddressState = MutableLiveData<CustomerAddressUIModel>()
    val customerAddressState: LiveData<CustomerAddressUIModel> = _customerAddressState

    fun getLoading(): LiveData<Boolean> = loading

    fun getErrorMessage(): LiveData<String?> = errorMessage

    init {
        val orderId = ss.get<Int>(NowOrderTrackFragment.ORDER_ID_KEY)
        if (orderId == null) {
            errorMessage.value = ""
        } else {
            track(orderId)
        }
    }

    private fun track(orderId: Int) {
        viewModelScope.launch {
            var finished = false
            var firstRead = true
            while (isActive && !finished) {
                orderRepo.flowCarrierLocation(orderId).collect { state ->
                    when (state) {
                        is ResourceState.Loading -> if (firstRead) loading.value = true
                        is ResourceState.Success -> {
                            loading.value = false
                            state.data?.let { finished = onLocation(it) }
                        }
                        is ResourceState.Error -> {
                            loading.value = false
                            errorMessage.value = state.message
                        }
                    }
                }
                firstRead = false
                if (!finished) delay(REFRESH_INTERVAL_MS)
            }
        }
    }

    /**
     * Returns true when nothing more will change: the order is delivered, or it is no longer being
     * delivered (cancelled or returned).
     */
    private fun onLocation(response: GetCarrierLocationResponse): Boolean {
        _courrierLocationState.value = response
        response.addressInfo?.let { address ->
            _customerAddressState.value = CustomerAddressUIModel(
                addressTitle = address.addressDescription.orEmpty(),
                customerName = response.customerName.orEmpty(),
                addressText = address.addressText.orEmpty()
            )
        }
        val step = statusToStep(response.carrierLocation?.orderStatus)
        if (step != null) _orderState.value = step
        return step == null || step == STEP_DELIVERED
    }

    companion object {
        const val REFRESH_INTERVAL_MS = 30_000L
        const val STEP_DELIVERED = 3

        /**
         * The courier's order status as a step; a status outside delivery (cancelled, returned)
         * gives null. An empty status counts as preparing.
         */
        fun statusToStep(orderStatus: String?): Int? =
            when (orderStatus.orEmpty().lowercase()) {
                "", "received", "preparing", "prepared" -> 0
                "ontheway", "shipped", "oncourier" -> 1
                "onaddress", "ataddress", "arrived" -> 2
                "delivered", "completed" -> STEP_DELIVERED
                else -> null
            }
    }
}
