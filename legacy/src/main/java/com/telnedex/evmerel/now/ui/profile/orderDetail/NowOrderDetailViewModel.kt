/*
 * Loads one order's detail for NowOrderDetailFragment in one of three ways and publishes each
 * emitted state on orderDetailLiveData, wrapped as an Event. The fragment sets orderId, orderCode
 * and createTime before calling a loader. After a success it writes the model back into
 * orderDetail.
 */
package com.telnedex.evmerel.now.ui.profile.orderDetail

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

private const val TAG = "NowOrderDetailViewModel"

@HiltViewModel
class NowOrderDetailViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val getOrderDetailById: GetOrderDetailById,
    private val getOrderDetailByEmailAndOrderCode: GetOrderDetailByEmailAndOrderCode,
    private val getGuestOrderTrackingUseCase: GetGuestOrderTrackingUseCase
) : ViewModel() {

    /**
     * Date pattern: day of month, full month name, short weekday, then 24-hour time.
     */
    val NOW_ORDER_DETAIL__DELIVERY_DATE_FORMAT = "dd MMMM EEE, HH:mm"
    var orderDetail: MutableLiveData<UIOrderDetailModel> = MutableLiveData()
    var orderId: Int = 0
    var orderCode: String? = null
    var cargoName: String? = ""
    var createTime: String? = null

    private val _orderDetailLiveData = MutableLiveData<Event<Resource<UIOrderDetailModel>>>()
    val orderDetailLiveData: LiveData<Event<Resource<UIOrderDetailModel>>> =
        _orderDetailLiveData

    /**
     * Guest lookup through the order-tracking use case. It runs on viewModelScope's default
     * dispatcher, and postValue still delivers on the main thread.
     */
    fun getGuestOrderDetail(email: String, orderCode: String) {
        viewModelScope.launch {
            getGuestOrderTrackingUseCase.invoke(email = email, orderCode = orderCode)
                .map { with(DomainModelUtils) { it.asEvent() } }
                .collect { _orderDetailLiveData.postValue(it) }
        }
    }

    fun getOrderByEmailAndOrderCode(orderCode: String, email: String) {
        // Collects on the IO dispatcher, so results go through postValue. If a later state is
        // posted before the main thread runs, postValue can drop the earlier state.
        viewModelScope.launch (context = Dispatchers.IO) {
            val userGuid = EvmerelApplication.clientPreferences.getUser()?.guid

            getOrderDetailByEmailAndOrderCode.invoke(
                token = userGuid.toString(),
                userSiteId = true,
                email = email,
                orderCode = orderCode
            )
                .map { with(DomainModelUtils) { it.asEvent() } }
                .collect { _orderDetailLiveData.postValue(it) }
        }
    }

    /**
     * Member lookup by id; each emitted state is wrapped as an Event and posted from the IO
     * dispatcher.
     */
    fun getOrderDetailById(orderId: Int) {
        viewModelScope.launch (context = Dispatchers.IO) {
            val userGuid = EvmerelApplication.clientPreferences.getUser()?.guid

            getOrderDetailById.invoke(
                token = userGuid.toString(),
                isLoading = true,
                orderId = orderId
            )
                .map { with(DomainModelUtils) { it.asEvent() } }
                .collect { _orderDetailLiveData.postValue(it) }
        }
    }
}
