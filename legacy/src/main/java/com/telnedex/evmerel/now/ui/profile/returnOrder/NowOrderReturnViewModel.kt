/*
 * Loads return reasons from the user REST service when the view model is created and keeps the
 * order items the screen has picked. The reasons are exposed as LiveData holding single-use
 * Event-wrapped Resource states: loading first, then success or error. Because the request starts
 * in init, an observer that attaches later still receives the latest posted state.
 */
package com.telnedex.evmerel.now.ui.profile.returnOrder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.OrderItem
import com.telnedex.evmerel.model.ReturnReason
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

private const val TAG = "NowOrderReturnViewModel"
@HiltViewModel
class NowOrderReturnViewModel @Inject constructor(
) : ViewModel() {

    /**
     * Set with postValue, so a value can be posted from any thread the network callback runs on.
     */
    private val _returnReasons = MutableLiveData<Event<Resource<ArrayList<ReturnReason>?>>>()
    /**
     * Replaced as a whole by updateSelectedOrderItems and returned by reference from
     * getSelectedOrderItems.
     */
    private val _selectedOrderItems = arrayListOf<OrderItem>()

    init {
        getReturnReason()
    }

    private fun getReturnReason() {
        _returnReasons.postValue(Event(Resource.loading()))
        RestControllerFactory.getInstance().userFactory.reasonList.enqueue(object : NetworkCallback<BaseModel<ArrayList<ReturnReason>>>() {
            override fun onFailure(call: Call<BaseModel<ArrayList<ReturnReason>>>, t: Throwable) {
                super.onFailure(call, t)
                _returnReasons.postValue(Event(Resource.error("Error!")))
            }

            override fun onResponse(call: Call<BaseModel<ArrayList<ReturnReason>>>, response: Response<BaseModel<ArrayList<ReturnReason>>>) {
                super.onResponse(call, response)
                // A non-successful response posts an error, so observers leave the loading state.
                if (response.isSuccessful) {
                    val model = response.body()
                    // Success can carry null if the body or its result is null, so observers must
                    // handle a null list.
                    _returnReasons.postValue(Event(Resource.success(model?.result)))
                } else {
                    _returnReasons.postValue(Event(Resource.error("Error!")))
                }
            }
        })
    }

    fun updateSelectedOrderItems(selectedOrderItems: ArrayList<OrderItem>) {
        // Clearing first makes the call a replacement, not an append.
        _selectedOrderItems.clear()
        _selectedOrderItems.addAll(selectedOrderItems)
    }

    /**
     * Returns the mutable LiveData itself, so callers can post to it as well as observe it.
     */
    fun getReturnReasons() = _returnReasons

    fun getSelectedOrderItems() = _selectedOrderItems
}
