/*
 * Exposes the guest order-tracking lookup to the UI as one-shot events. getGuestOrderDetail
 * collects the use case's flow for an email and order code, wraps each emitted Resource with
 * asEvent, and posts it to the private MutableLiveData that observers read through the read-only
 * orderDetail.
 */
package com.telnedex.evmerel.ui.order.tracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnedex.evmerel.domain.DomainModelUtils.asEvent
import com.telnedex.evmerel.domain.user.GetGuestOrderTrackingUseCase
import com.telnedex.evmerel.model.uimodel.order.UIOrderDetailModel
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class OrderTrackingViewModel @Inject constructor(private val getGuestOrderTrackingUseCase: GetGuestOrderTrackingUseCase) : ViewModel() {

    private val _orderDetail = MutableLiveData<Event<Resource<UIOrderDetailModel>>>()
    val orderDetail: LiveData<Event<Resource<UIOrderDetailModel>>>
        get() = _orderDetail

    fun getGuestOrderDetail(email: String, orderCode: String) {
        // The coroutine is cancelled when the ViewModel is cleared. Each call starts a separate
        // collection, and every collection posts to the same LiveData.
        viewModelScope.launch {
            getGuestOrderTrackingUseCase.invoke(email, orderCode).map {
                it.asEvent()
            }.collect {
                // postValue works from any thread, but if several values are posted before the
                // main thread runs, observers get only the last one.
                _orderDetail.postValue(it)
            }
        }
    }

}
