/*
 * Drives the checkout screen by fetching scheduled delivery slots for the current pickup location.
 * Each loading, error or success state is mapped into a CheckoutUIModel, and the user's current
 * delivery-time choice from slotSelections is merged in, so the UI observes a single LiveData.
 * slotSelected and instantDeliveryClicked push new choices into that flow. confirmSlot separately
 * builds a slot request and collects its result. The crm methods run analytics helpers on the IO
 * dispatcher inside viewModelScope.
 */
package com.telnedex.evmerel.now.ui.checkout

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.model.SlotSelectRequest
import com.telnedex.evmerel.model.response.ScheduledDeliverySlots
import com.telnedex.evmerel.now.model.DeliveryType
import com.telnedex.evmerel.now.repo.AddressRepo
import com.telnedex.evmerel.now.ui.checkout.model.SlotSelection
import com.telnedex.evmerel.now.utils.visiLabsCheckOut
import com.telnedex.evmerel.now.utils.visiLabsPaymentType
import com.telnedex.evmerel.repository.RepoUtil
import com.telnedex.evmerel.utils.ResourceState
import com.telnedex.evmerel.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class NowCheckoutViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val addressRepo: AddressRepo
) : ViewModel() {

    var address: Address? = null
    /**
     * Backed by the saved-state key "basket", so it holds no value until something stores that
     * key.
     */
    var basket: LiveData<Basket> = savedStateHandle.getLiveData("basket")

    /**
     * The user's last choice, kept while uiModels is stopped (the slot page hides the checkout), so
     * that a restarted uiModels begins from it. Instant delivery is the initial choice until the
     * user picks something else.
     */
    private val slotSelections = MutableStateFlow(SlotSelectionEvent(DeliveryTime.InstantDelivery))

    /**
     * The slot request is built once, when the view model is created, using pickupLocationId's
     * value at that moment. A later change of pickup location does not refetch. Because of
     * combine, each new fetch state and each new user choice re-emits a model holding the latest
     * of both.
     */
    val uiModels = with(RepoUtil) { RestControllerFactory.getInstance().lookupFactory
        .getNowScheduledDeliverySlots(true, addressRepo.pickupLocationId.value, DeliveryType.TYPE_DELIVER.type).asFlow() }.map { state ->

        when (state) {
            is ResourceState.Error -> {CheckoutUIModel(false, error = "Hata")}
            is ResourceState.Loading -> {CheckoutUIModel(true)}
            is ResourceState.Success -> {
                // Posted only for the Success state, after the slots have arrived.
                EventBus.getDefault().post("EVENT_HIDE_INDICATOR")
                val scheduledSlots = state.data
                val instantDelivery = isInstantDeliveryAvailable(scheduledSlots)
                // When instantDelivery is true, isInstantDeliveryAvailable has already checked
                // that the first day has a first slot, so the null return inside let is not
                // reached in that case. A missing deliveryDate becomes an empty string.
                val selection: SlotSelection? = if (instantDelivery && scheduledSlots!=null) scheduledSlots.first().let { SlotSelection(it.deliveryDate?:"",it.deliverySlots?.firstOrNull()?:return@let null) } else null
                CheckoutUIModel(false,instantDelivery, instantSlot = selection)
            }
        }

    }.combine(slotSelections) { model, slot ->
        model.copy(selectedDeliveryTime = slot.deliveryTime)
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Only the first day's first slot is checked. For example, isFull null, within working hours
     * and a deliveryDate of today gives true. isFull true, or a missing list, day or slot, gives
     * false.
     */
    private fun isInstantDeliveryAvailable(scheduledSlots: List<ScheduledDeliverySlots>?): Boolean {
        if (scheduledSlots==null) return false
        val times = scheduledSlots.firstOrNull() ?: return false
        val first = times.deliverySlots?.firstOrNull() ?: return false
        return if (first.isFull == true) false else EvmerelApplication.clientPreferences.isDuringWorkingHours && Utils.isToday(
            times.deliveryDate
        )
    }

    fun confirmSlot(slot: SlotSelection) {
        RestControllerFactory.getInstance().lookupFactory
            .setScheduledDeliveryInfo(
                Utils.getNowBasketToken(),
                true,
                SlotSelectRequest(
                    addressRepo.pickupLocationId.value,
                    slot.deliverySlot?.id,
                    slot.deliveryDate,
                    DeliveryType.TYPE_DELIVER.type
                )
            ).let { request ->
                viewModelScope.launch {
                    // Success results are filtered and then ignored. Collecting keeps the request
                    // running until its flow ends or viewModelScope is cancelled.
                    with(RepoUtil) { request.asFlow(true) }
                        .filter { it is ResourceState.Success }
                        .collect {

                        }
                }
            }
    }

    /**
     * Wrapped in its own class so each choice, even a repeat, is a new event value stored in
     * slotSelections.
     */
    data class SlotSelectionEvent(val deliveryTime: DeliveryTime)

    fun slotSelected(it: SlotSelection) {
        /**
         * Replaces the previous choice. uiModels re-emits its last model with this scheduled time.
         */
        slotSelections.value = SlotSelectionEvent(DeliveryTime.SheduledDelivery(it))
    }

    fun crmAlertEvent(alertType: String,alertTitle: String, context: Context){
        // Runs off the main thread and is cancelled together with the view model.
        viewModelScope.launch(Dispatchers.IO){
            com.telnedex.evmerel.now.utils.visiLabAlertEvent(alertType,alertTitle,context)
        }
    }

    fun crmCheckout(
        items: List<BasketProductItem>?,
        orderCode: String,
        activity: Activity?
    ){
        // The items may be null and the activity may be null; both are passed through to the
        // helper unchanged.
        viewModelScope.launch(Dispatchers.IO){
            visiLabsCheckOut(items, orderCode, activity)
        }
    }

    fun crmPaymentTypeEvent(paymentType: String, context: Context){
        viewModelScope.launch(Dispatchers.IO){
            visiLabsPaymentType(paymentType, context)
        }
    }

    /**
     * Switches back to instant delivery, the same value slotSelections starts with.
     */
    fun instantDeliveryClicked(){
        slotSelections.value = SlotSelectionEvent(DeliveryTime.InstantDelivery)
    }
}
