/*
 * Backs the order return screen by deciding whether the update button is enabled from the checked
 * products and their return reasons, and by loading return reasons for several order groups merged
 * into one. Results are sent out with postValue, so callers watch getUpdateButtonStatus and
 * getUiOrderStatusGroup rather than reading return values.
 */
package com.telnedex.evmerel.ui.order.returnorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.domain.DomainModelUtils.asEvent
import com.telnedex.evmerel.domain.user.GetReturnReasonListUseCase
import com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem
import com.telnedex.evmerel.model.uimodel.order.UIOrderStatusGroup
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class OrderReturnViewModel @Inject constructor(private val getReturnReasonListUseCase: GetReturnReasonListUseCase): ViewModel() {

    /**
     * Starts false, so the button stays disabled until checkButtonStatus first runs.
     */
    private val _updateButtonStatus   = MutableLiveData(false)
    private val _uiOrderStatusGroup   = MutableLiveData<Event<Resource<UIOrderStatusGroup>>>()

    fun checkButtonStatus(orderProductItems: List<UIOrderProductItem>){
        var canUpdate: Boolean

        // An empty list, or one with no checked item, disables the button.
        if (orderProductItems.none { it.isCheck }){
            canUpdate = false
            _updateButtonStatus.postValue(canUpdate)
            return
        } else {

            val filtered = orderProductItems.filter { it.isCheck }

            // A checked item whose return reasons exist but none is selected disables the button
            filtered.forEach {

                // A null reason list gives null == true, which is false, so that item counts as
                // ready. Only a non-null list with nothing selected blocks the button. For
                // example, with item A having one selected reason and item B having none selected,
                // A posts true, then B posts false and returns.
                canUpdate = if (it.uiReturnReasons?.none { x-> x.isSelected } == true){
                    false
                }else{
                    true
                }

                if (!canUpdate){
                    _updateButtonStatus.postValue(false)
                    return
                }

                _updateButtonStatus.postValue(true)
            }

        }

    }

    /**
     * Merges every group after the first into the first by appending its product items, so the
     * caller's first group is changed in place and its product list must be mutable. An empty list
     * makes the [0] access throw inside the coroutine.
     */
    fun getReturnReasonList(uiOrderStatusGroups: MutableList<UIOrderStatusGroup>){
        viewModelScope.launch {

            val mUIOrderStatusGroup = uiOrderStatusGroups[0]

            uiOrderStatusGroups.forEachIndexed{ index, element ->
                if (index > 0){
                    mUIOrderStatusGroup.uiOrderProductItems.addAll(element.uiOrderProductItems)
                }
            }

            // Every emission from the use case is wrapped with asEvent and posted until the flow
            // completes or viewModelScope is cancelled when the view model is cleared.
            getReturnReasonListUseCase(mUIOrderStatusGroup).map { it.asEvent() }.collect {
                _uiOrderStatusGroup.postValue(it)
            }
        }
    }

    fun getUiOrderStatusGroup(): LiveData<Event<Resource<UIOrderStatusGroup>>> = _uiOrderStatusGroup
    fun getUpdateButtonStatus(): LiveData<Boolean> = _updateButtonStatus

    override fun onCleared() {
        super.onCleared()
    }

}
