/*
 * Shows a delivery-slot picker, with a day list and an hour list fed by flows from
 * NowCheckoutTimeViewModel. Tapping a day sends its date to the view model and reports a delivery
 * type through visiLabsDeliveryType. The selected-day flow then updates the day adapter and
 * rebinds the hour click listener, so tapping an hour calls confirmSlot. When confirmedSlotFlow
 * emits a non-null slot, the fragment returns it as a navigation result under SELECTED_SLOT and
 * goes back.
 */
package com.telnedex.evmerel.now.ui.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.databinding.FragmentNowSlotsBinding
import com.telnedex.evmerel.model.response.ScheduledDeliverySlots
import com.telnedex.evmerel.now.ui.checkout.adapter.NowSlotDayAdapter
import com.telnedex.evmerel.now.ui.checkout.adapter.NowSlotHourAdapter
import com.telnedex.evmerel.now.ui.checkout.model.SlotSelection
import com.telnedex.evmerel.now.utils.visiLabsDeliveryType
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.setNavigationResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NowCheckOutTimeFragment : Hilt_NowCheckOutTimeFragment() {

    private var _binding: FragmentNowSlotsBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    /**
     * Both adapters are created once per fragment instance, so they outlive any single view and
     * are detached in onDestroyView.
     */
    private val dateAdapter = NowSlotDayAdapter()

    private val hoursAdapter = NowSlotHourAdapter()

    private val checkoutTimeViewModel by viewModels<NowCheckoutTimeViewModel>()

    companion object {
        const val KEY_DELIVERY_TYPE = "keySlotSelection"
        // Key for the confirmed slot that is passed back to the previous screen.
        const val SELECTED_SLOT = "selectedSlot"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNowSlotsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticManager.eventScreenView(
            FirebaseAnalyticsManager.ScreenName.EvmerelNowDeliveryTimeScreen.value,
            this.javaClass.name,
            FirebaseAnalyticsManager.ScreenType.Checkout,
            EvmerelApplication.getClientPreferences().user != null,
            EvmerelApplication.getClientPreferences().nowBasketItemCount,
            mainViewModel.selectedAddress?.cityName,
            mainViewModel.selectedAddress?.districtName,
            mainViewModel.selectedAddress?.homeTownName,
            mainViewModel.pickupLocationId.safeGet().toString(),
            FirebaseAnalyticsManager.BnrSections.EvmerelNow
        )
        initializeViews()

        // A null emission is skipped, so only a confirmed slot closes the screen, and the result
        // is set before the back press.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            checkoutTimeViewModel.confirmedSlotFlow.collect {
                it?.let {
                    setNavigationResult(it, SELECTED_SLOT)
                    requireActivity().onBackPressed()
                }

            }
        }
        // launchWhenResumed suspends collection while the fragment is below RESUMED and continues
        // it on return.
        lifecycleScope.launchWhenResumed {
            checkoutTimeViewModel.dates.collect {
                dateAdapter.submitList(it)
            }
        }

        lifecycleScope.launchWhenResumed {
            checkoutTimeViewModel.selectedScheduledDeliverySlotsFlow.collect {
                hoursAdapter.scheduledDeliverySlots = it
            }
        }
        lifecycleScope.launchWhenResumed {
            // Each emitted day replaces the hour listener, and the listener is given that day
            // value.
            checkoutTimeViewModel.selectedDayFlow.collect {
                dateAdapter.selectedDay = it

                hoursAdapter.setOnHourClickListener(it, object : NowSlotHourAdapter.ClickListener {
                    override fun onHourClick(selection: SlotSelection) {
                        checkoutTimeViewModel.confirmSlot(selection)
                    }
                })
            }
        }
    }


    override fun onDestroyView() {
        // The adapters are fields that outlive the view, so they are detached from the
        // RecyclerViews before the binding is dropped.
        binding.recyclerViewDays.adapter = null
        binding.recyclerViewHours.adapter = null
        _binding = null
        super.onDestroyView()
    }

    private fun initializeViews() {

        binding.run {
            recyclerViewDays.adapter = dateAdapter
            recyclerViewHours.adapter = hoursAdapter
            dateAdapter.clickListener = (object : NowSlotDayAdapter.ClickListener {
                override fun onDateClick(item: ScheduledDeliverySlots) {
                    checkoutTimeViewModel.daySelected(item.deliveryDate)
                    // The label from Utils.getDayOfWeek is compared with one fixed string, and any
                    // other day gives the second type.
                    val deliveryType = if (Utils.getDayOfWeek(item.deliveryDate) == "Bugün") "Hemen" else "Randevulu"
                    visiLabsDeliveryType(deliveryType, requireActivity())
                }
            })
        }


    }


}
