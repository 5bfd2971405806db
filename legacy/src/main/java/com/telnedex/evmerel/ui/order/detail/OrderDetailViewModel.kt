/*
 * Loads one order's detail for the order screen in three ways: a guest lookup by email and order
 * code, a lookup by email and order code for the stored user, and a lookup by numeric id. Each way
 * starts a coroutine in viewModelScope that collects a use-case flow. Every emitted item is
 * converted with asEvent from DomainModelUtils and posted to the single _orderDetailLiveData. All
 * three share that one stream, so observers see whatever the last posting call delivered. Earlier
 * jobs are not cancelled when a new call starts, and they stop only when the ViewModel is cleared.
 */
package com.telnedex.evmerel.ui.order.detail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.domain.DomainModelUtils
import com.telnedex.evmerel.domain.user.GetGuestOrderTrackingUseCase
import com.telnedex.evmerel.domain.user.GetOrderDetailByEmailAndOrderCode
import com.telnedex.evmerel.domain.user.GetOrderDetailById
import com.telnedex.evmerel.model.uimodel.order.UIOrderDetailModel
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class OrderDetailViewModel @Inject constructor(
    @ApplicationContext
    val context: Context,
    private val getOrderDetailById: GetOrderDetailById,
    private val getOrderDetailByEmailAndOrderCode: GetOrderDetailByEmailAndOrderCode,
    private val getGuestOrderTrackingUseCase: GetGuestOrderTrackingUseCase,
) : ViewModel() {
    var orderId: Int = 0
    var createTime: String? = null
    var orderCode: String? = null
    var orderDetail = MutableLiveData<UIOrderDetailModel>()
    var cargoName: String? = ""

    /**
     * postValue hands values to the main thread, so rapid flow emissions may be merged and only
     * the newest reaches observers.
     */
    private val _orderDetailLiveData = MutableLiveData<Event<Resource<UIOrderDetailModel>>>()
    val orderDetailLiveData: LiveData<Event<Resource<UIOrderDetailModel>>> get() = _orderDetailLiveData

    fun getGuestOrderDetail(email: String, orderCode: String) {
        viewModelScope.launch {
            getGuestOrderTrackingUseCase(email, orderCode)
                .map { with(DomainModelUtils) { it.asEvent() } }
                .collect {
                    _orderDetailLiveData.postValue(it)
                }
        }
    }

    /**
     * Takes orderCode before email, but the use case receives email first; keep that order when
     * changing either signature.
     */
    fun getOrderByEmailAndOrderCode(orderCode: String, email: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The user is read from client preferences on every call, and its guid and a false
            // flag are passed along with the lookup keys.
            val user = EvmerelApplication.getClientPreferences().getUser()
            getOrderDetailByEmailAndOrderCode(
                user?.guid.toString(),
                false, email, orderCode
            )
                .map { with(DomainModelUtils) { it.asEvent() } }
                .collect {
                    _orderDetailLiveData.postValue(it)
                }
        }
    }

    fun getOrderDetailById(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val user = EvmerelApplication.getClientPreferences().getUser()
            getOrderDetailById(
                user?.guid.toString(),
                false, id
            )
                .map { with(DomainModelUtils) { it.asEvent() } }
                .collect {
                    _orderDetailLiveData.postValue(it)
                }
        }
    }
}
