/*
 * Loads the scheduled delivery days and their slots for the current pickup location, marks which
 * slot is selected, and tracks the chosen day and the confirmed slot for a checkout time screen.
 * Slot lists from the lookup call are combined with a selection stream seeded from saved state, so
 * every new list or selection re-marks the selected flags and republishes dates. The selected day
 * picks one entry out of dates for selectedScheduledDeliverySlotsFlow. Confirming sends the slot
 * to the server and publishes it only after a success result.
 */
package com.telnedex.evmerel.now.ui.checkout

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.SlotSelectRequest
import com.telnedex.evmerel.model.response.ScheduledDeliverySlots
import com.telnedex.evmerel.now.model.DeliveryType
import com.telnedex.evmerel.now.repo.AddressRepo
import com.telnedex.evmerel.now.ui.checkout.model.SlotSelection
import com.telnedex.evmerel.repository.RepoUtil.asFlow
import com.telnedex.evmerel.utils.ResourceState
import com.telnedex.evmerel.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class NowCheckoutTimeViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val addressRepo: AddressRepo
) : ViewModel() {

    /**
     * Falls back to TYPE_DELIVER when no type was passed in. The same type is used both to load
     * slots and to confirm one.
     */
    private val deliveryTypeArg: DeliveryType = savedStateHandle.get<DeliveryType>("keySlotSelection") ?: DeliveryType.TYPE_DELIVER
    private val slotArg: SlotSelection? = savedStateHandle.get<SlotSelection>("selectedSlot")

    private val userSelectedSlot = Channel<SlotSelection?>()
    /**
     * onStart emits the saved-state slot first, so the combine in loadData has a selection before
     * the user changes anything.
     */
    private val slotSelectionFlow = userSelectedSlot.receiveAsFlow().onStart { emit(slotArg) }

    private val _confirmedSlotFlow = MutableStateFlow<SlotSelection?>(null)
    val confirmedSlotFlow: StateFlow<SlotSelection?> = _confirmedSlotFlow

    private val _dates = MutableStateFlow<List<ScheduledDeliverySlots>>(listOf())
    val dates = _dates.asStateFlow()

    private val _selectedDayFlow = MutableStateFlow(slotArg?.deliveryDate)
    val selectedDayFlow = _selectedDayFlow.asStateFlow()

    /**
     * Emits null until the loaded dates contain an entry whose deliveryDate equals the selected
     * day.
     */
    val selectedScheduledDeliverySlotsFlow =
        _selectedDayFlow.combine(dates) { selectedDay, slotsList ->
            slotsList.find { it.deliveryDate == selectedDay }
        }

    init {
        loadData()
    }

    private fun loadData() {
        val dateSlots = RestControllerFactory.getInstance().getLookupFactory()
            .getNowScheduledDeliverySlots(
                true,
                addressRepo.pickupLocationId.value,
                deliveryTypeArg.type
            )

        viewModelScope.launch {
            dateSlots.asFlow()
                .filter { it is ResourceState.Success }
                .map { it.data ?: emptyList() }
                .combine(slotSelectionFlow) { slotsList, selectedSlot ->
                    slotsList.map { slots ->
                        slots.copy(
                            deliverySlots = slots.deliverySlots?.map { slot ->
                                slot.copy(selected = slot.id == selectedSlot?.deliverySlot?.id)
                            }?.toMutableList()
                        )
                    }
                }.collect { mappedList ->
                    EventBus.getDefault().post("EVENT_HIDE_INDICATOR")
                    _dates.value = mappedList
                    // Picks the first day only when none came from saved state or the user. Later
                    // list re-emissions then leave a chosen day alone.
                    if (selectedDayFlow.value == null) {
                        val firstDelivery = mappedList.firstOrNull()?.deliveryDate
                        _selectedDayFlow.value = firstDelivery
                    }
                }
        }
    }

    fun confirmSlot(slot: SlotSelection) {
        RestControllerFactory.getInstance().getLookupFactory()
            .setScheduledDeliveryInfo(
                Utils.getNowBasketToken(),
                true,
                SlotSelectRequest(
                    addressRepo.pickupLocationId.value,
                    slot.deliverySlot?.id,
                    slot.deliveryDate,
                    deliveryTypeArg.type
                )
            ).also { slotSelected ->
                viewModelScope.launch {
                    // Only Success results reach collect. Other states never update the confirmed
                    // slot or hide the indicator.
                    slotSelected.asFlow(true)
                        .filter { it is ResourceState.Success }
                        .collect {
                            EventBus.getDefault().post("EVENT_HIDE_INDICATOR")
                            _confirmedSlotFlow.value = slot
                        }
                }
            }
    }

    fun daySelected(deliveryDate: String?) {
        // The day must be compared before it is overwritten on the next line. Otherwise the change
        // could not be detected.
        val dayChanged = _selectedDayFlow.value != deliveryDate
        _selectedDayFlow.value = deliveryDate
        // Moving to a different day sends null so the previous day's slot is no longer shown as
        // selected. Re-tapping the same day keeps the current slot.
        if (dayChanged) {
            userSelectedSlot.trySend(null)
        }

    }
}
