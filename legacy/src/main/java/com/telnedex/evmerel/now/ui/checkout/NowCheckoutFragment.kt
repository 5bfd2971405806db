/*
 * Runs the instant-delivery checkout screen. It shows the delivery address on a map, a collapsible
 * order summary, a choice between instant and scheduled delivery, and agreement links, then places
 * a pay-at-door card order. Delivery-time state comes from viewModel.uiModels into selectedSlot,
 * txtSelectedDay and txtSelectedTime. A slot picked on another destination comes back through the
 * "selectedSlot" navigation result. The confirm button reads selectedSlot and the agreement
 * checkbox, and payWithCreditCardAtHome posts the order, then navigates to the success screen or
 * to a slot warning depending on the response.
 */
package com.telnedex.evmerel.now.ui.checkout

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.FragmentNowCheckoutBinding
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.map.markIfAvailable
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.CheckoutNowRequestBody
import com.telnedex.evmerel.model.Order
import com.telnedex.evmerel.now.ui.checkout.model.SlotSelection
import com.telnedex.evmerel.ui.browser.BrowserActivity
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.clearNavigationResult
import com.telnedex.evmerel.utils.ext.getNavigationResult
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.showToast
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

@AndroidEntryPoint
class NowCheckoutFragment : Hilt_NowCheckoutFragment(R.layout.fragment_now_checkout) {

    /**
     * Assigned in onViewCreated before the superclass runs, and every other member reads it, so
     * any access before that point throws for an uninitialized lateinit property.
     */
    lateinit var mBinding: FragmentNowCheckoutBinding
    private val viewModel: NowCheckoutViewModel by viewModels()
    /**
     * Set in initSummary, which initView calls. The layoutBottom and summaryShadow click handlers
     * read and change its state, so initSummary must have run first.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Both this and txtSelectedTime are filled only when uiModels reports a scheduled delivery and
     * are reset to null for instant delivery. That makes prepareDeliveryInfStr return an empty
     * string in the instant case.
     */
    private var txtSelectedDay: String? = null
    private var txtSelectedTime: String? = null
    /**
     * Null means no slot has been applied yet, and in that case the confirm button opens the slot
     * picker instead of paying.
     */
    private var selectedSlot: SlotSelection? = null

    /**
     * The logged-in flag is derived from whether a stored user exists. pickupLocationId goes
     * through safeGet before toString, and the address parts may each be null.
     */
    private fun analyticsCreate() {
        AnalyticManager.eventScreenView(
            FirebaseAnalyticsManager.ScreenName.EvmerelNowCheckoutPaymentScreen.value,
            javaClass.name,
            FirebaseAnalyticsManager.ScreenType.Checkout,
            EvmerelApplication.getClientPreferences().user != null,
            EvmerelApplication.getClientPreferences().getNowBasketItemCount(),
            mainViewModel.selectedAddress?.cityName,
            mainViewModel.selectedAddress?.districtName,
            mainViewModel.selectedAddress?.homeTownName,
            mainViewModel.pickupLocationId.safeGet().toString(),
            section = FirebaseAnalyticsManager.BnrSections.EvmerelNow
        )
    }

    /**
     * The type picks which agreement is shown: initListener passes 1 for cancellation, 2 for
     * pre-information and 3 for distance sale. The extra keys are used exactly as spelled here.
     */
    private fun getAgreements(type: Int) {
        val intent = Intent(requireContext(), BrowserActivity::class.java)
        intent.putExtra("Token", Utils.getNowBasketToken())
        intent.putExtra("AddressText", mainViewModel.selectedDeliveryAddress.value?.data?.addressText)
        intent.putExtra("BrowserType", 1)
        intent.putExtra("AggrementType", type)
        intent.putExtra("IsPayAtDoor", true)
        intent.putExtra("IsBoyerNow", true)
        startActivity(intent)
    }

    /**
     * Subtitle for the scheduled option, built from the weekday of the delivery date and the
     * slot's time label. A null timeSlot is passed into the format unchanged.
     */
    private fun getTitleString(it: DeliveryTime.SheduledDelivery) =
        getString(
            R.string.checkout_title_estimated_text,
            Utils.getDayOfWeek(it.slotSelection.deliveryDate),
            it.slotSelection.deliverySlot?.timeSlot
        )

    private fun handleAnalytics() {
        // Returns early when the basket has not loaded, so the non-null assertions below cannot
        // fail on this call.
        viewModel.basket.value ?: return
        AnalyticManager.eventBeginCheckout(
            viewModel.basket.value!!,
            FirebaseAnalyticsManager.ScreenName.EvmerelNowCheckoutPaymentScreen.value,
            javaClass.name,
            FirebaseAnalyticsManager.ScreenType.Checkout,
            EvmerelApplication.getClientPreferences().user != null,
            EvmerelApplication.getClientPreferences().user?.id.toString(),
            mainViewModel.selectedAddress?.cityName,
            mainViewModel.selectedAddress?.districtName,
            mainViewModel.selectedAddress?.homeTownName,
            mainViewModel.pickupLocationId.safeGet().toString(),
            section = FirebaseAnalyticsManager.BnrSections.EvmerelNow
        )
        // Unlike the event above, this one takes literal screen-name and screen-type strings and
        // calls toString on pickupLocationId directly.
        AnalyticManager.addShippingInfo(
            viewModel.basket.value!!,
            "Acme Now Checkout-Payment Screen",
            javaClass.name,
            "Checkout",
            true,
            mainViewModel.selectedAddress,
            mainViewModel.pickupLocationId.toString()
        )
    }

    /**
     * The MapView's lifecycle is forwarded by hand: onCreate with an empty bundle and onStart
     * here, onStop and onDestroy in onDestroyView. A missing or unparsable latitude or longitude
     * falls back to 0.
     */
    private fun initMap() {
        mBinding.mvAddressMap.onCreate(bundleOf())
        mBinding.mvAddressMap.getMapAsync {
            it.markIfAvailable(viewModel.address, R.drawable.ic_now_address_marker)
            it.animateCamera(
                viewModel.address?.latitude?.toFloatOrNull() ?: 0f,
                viewModel.address?.longitude?.toFloatOrNull() ?: 0f,
                0f
            )
            it.setDraggable(false)
            it.setZoomable(false)
            // Runs last in the callback, after the marker has been placed and the map locked
            // against dragging and zooming.
            it.zoomFirstMarker()
        }
        mBinding.mvAddressMap.onStart()
    }

    /**
     * The shadow tracks the sheet: it is gone only in STATE_COLLAPSED and visible in every other
     * state, including dragging and settling.
     */
    private fun initSummary() {
        bottomSheetBehavior =
            BottomSheetBehavior.from(mBinding.includeSummary.summaryLayout)
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mBinding.includeSummary.summaryShadow.setGone()
                } else {
                    mBinding.includeSummary.summaryShadow.setVisible()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    private fun payWithCreditCardAtHome() {
        // Starts the loading indicator through a string event. The matching hide event is posted
        // only at the end of onResponse.
        EventBus.getDefault().post("EVENT_SHOW_INDICATOR")
        val body = CheckoutNowRequestBody().apply {
            pickupLocationID = mainViewModel.pickupLocationId
            // Address fields are set only when delivery address data is present. The same id is
            // used for both delivery and billing.
            mainViewModel.selectedDeliveryAddress.value?.data?.let { address ->
                deliveryAddressID = address.id
                billingAddressID = address.id
                shippingAddressText = address.addressText
            }
        }

        RestControllerFactory.getInstance().checkoutFactory.checkOutNow(
            true,
            Utils.getNowBasketToken(),
            body
        ).enqueue(object : NetworkCallback<BaseModel<Order>>() {
            override fun onResponse(
                call: Call<BaseModel<Order>>,
                response: Response<BaseModel<Order>>
            ) {
                super.onResponse(call, response)
                // Three outcomes on an HTTP success: isSuccess leads to the success screen, two
                // known message codes lead to the warning screen, and any other message is shown
                // as a long toast.
                if (response.isSuccessful) {
                    response.body()?.let {
                        if (it.isSuccess) {
                            // Read once and reused for the CRM checkout event and the success
                            // bundle, so both see the same item list.
                            val basketProducts = viewModel.basket.value?.groupedItemList
                            viewModel.crmCheckout(
                                basketProducts,
                                response.body()!!.result?.orderID.toString(),
                                requireActivity()
                            )
                            response.body()?.result?.evmerelNowDelivery
                            AnalyticManager.eventAddToWishList(
                                response.body()!!.result,
                                FirebaseAnalyticsManager.ScreenName.EvmerelNowCheckoutPaymentScreen.value,
                                javaClass.name,
                                FirebaseAnalyticsManager.ScreenType.Checkout,
                                EvmerelApplication.getClientPreferences().user != null,
                                EvmerelApplication.getClientPreferences().user?.id.toString(),
                                mainViewModel.selectedAddress?.cityName,
                                mainViewModel.selectedAddress?.districtName,
                                mainViewModel.selectedAddress?.homeTownName,
                                mainViewModel.pickupLocationId.safeGet().toString(),
                                section = FirebaseAnalyticsManager.BnrSections.EvmerelNow
                            )
                            // strDeliveryDayTime is empty for instant delivery, because the day
                            // and time fields are null then.
                            val bundle = bundleOf(
                                "keyOrderNo" to response.body()!!.result?.orderCode,
                                "keyOrderId" to response.body()!!.result?.orderID,
                                "basket" to basketProducts,
                                "address" to mainViewModel.selectedAddress,
                                "strDeliveryDayTime" to prepareDeliveryInfStr()
                            )
                            viewModel.crmPaymentTypeEvent("Kapıda Kredi Kartı", requireActivity())
                            findNavController().navigate(R.id.action_nowBasket_toSuccess, bundle)
                        } else if (it.message == "EVMEREL_NOW_INCIDENT_IS_NOT_AVAILABLE") {
                            viewModel.crmAlertEvent(
                                "Teslimat",
                                getString(R.string.now_warning_instant_full_title),
                                requireActivity()
                            )
                            val bundle = bundleOf(
                                "keyTitle" to getString(R.string.now_warning_instant_full_title),
                                "keyDesc" to getString(R.string.now_warning_instant_full_desc)
                            )
                            findNavController().navigate(R.id.action_slot_warning, bundle)
                        } else if (it.message == "EVMEREL_NOW_SLOT_IS_NOT_AVAILABLE") {
                            viewModel.crmAlertEvent("Teslimat", "Kurye Dolu", requireActivity())
                            val bundle = bundleOf(
                                "keyTitle" to getString(R.string.now_warning_appointment_full_title),
                                "keyDesc" to getString(R.string.now_warning_appointment_full_desc)
                            )
                            findNavController().navigate(R.id.action_slot_warning, bundle)
                        } else {
                            showToast(it.message, Toast.LENGTH_LONG)
                        }
                    }
                } else {
                    response.body()?.message?.let {
                        showToast(it, Toast.LENGTH_LONG)
                    }
                }
                EventBus.getDefault().post("EVENT_HIDE_INDICATOR")
            }
        })
    }

    /**
     * Example: day "05 March Wed" (format dd MMMM EEE) and time "14:00-15:00" give "5 March Wed
     * 14:00-15:00" followed by the it_will_delivery text. Only a single leading zero is removed.
     * It returns "" unless both fields are set.
     */
    private fun prepareDeliveryInfStr(): String {
        var deliveryInfo = ""
        if (txtSelectedDay != null && txtSelectedTime != null) {
            var day = txtSelectedDay
            val hour = txtSelectedTime
            // Drop the leading zero of the day of month
            if (day!!.first().toString() == "0") {
                day = day.substring(1, day.length)
            }
            val word = getString(R.string.it_will_delivery)
            deliveryInfo = "$day $hour $word"
        }
        return deliveryInfo
    }

    /**
     * Every slot change goes through here, so the binding's selection variable stays in step with
     * selectedSlot.
     */
    private fun setSelectedSlot(value: SlotSelection?) {
        selectedSlot = value
        setSlotArea()
    }

    /**
     * Adds click handlers to those set up by the superclass, and registers the observer for slots
     * returned from the picker.
     */
    override fun initListener() {
        super.initListener()
        mBinding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        mBinding.relativeCancellationAgreement.setOnClickListener {
            getAgreements(1)
        }
        mBinding.relativeDistantSaleAgrement.setOnClickListener {
            getAgreements(3)
        }
        mBinding.relativePreInfoAgreement.setOnClickListener {
            getAgreements(2)
        }
        mBinding.tvKvkkTitle.setOnClickListener {
            NavigationHelper.getInstance().startGeneralWebViewActivityDirect(
                requireContext(),
                "https://www.acme.example/content/aydinlatma-metni?webView=true"
            )
        }
        // Passes the current slot, which may be null, as the "selectedSlot" argument when opening
        // the slot destination.
        mBinding.ctLater.setOnClickListener {
            val bundle = bundleOf("selectedSlot" to selectedSlot)
            findNavController().navigate(R.id.navigation_now_slot, bundle)
        }
        mBinding.ctNow.setOnClickListener {
            // Only tells the view model. The checked states and the slot update when uiModels
            // emits again.
            viewModel.instantDeliveryClicked()
        }
        val includeOrderBottomBar = mBinding.includeOrderCheckout.includeBottomBar
        // With no slot, the button opens the picker. With a slot, the order is placed only if the
        // agreement box is checked, otherwise a red top snackbar is shown.
        includeOrderBottomBar.confirmBasket.setOnClickListener {
            if (selectedSlot == null)
                findNavController().navigate(R.id.navigation_now_slot)
            else {
                if (mBinding.includeOrderCheckout.chkAgreementApprove.isChecked) {
                    payWithCreditCardAtHome()
                } else {
                    showTopSnackBar(
                        mBinding.root,
                        getString(R.string.now_warning_agreement),
                        R.color.red,
                        R.color.white
                    )
                }
            }

        }
        includeOrderBottomBar.layoutBottom.setOnClickListener {
            // When the sheet is expanded, a tap collapses it and shows the down arrow. Otherwise
            // it expands the sheet and shows the up arrow.
            val isExpanded = bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
            val iconRes =
                if (isExpanded) R.drawable.ic_keyboard_arrow_down_black_24dp else R.drawable.ic_keyboard_arrow_up_black_24dp
            includeOrderBottomBar.iconUpDown.setImageResource(iconRes)
            bottomSheetBehavior.state =
                if (isExpanded) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
        }
        // Tapping the shadow always collapses the sheet and resets the icon to the down arrow.
        mBinding.includeSummary.summaryShadow.setOnClickListener {
            includeOrderBottomBar.iconUpDown.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // The result is cleared after it is handled so it is not applied again when observed
        // later. The view model is told after the local slot is set.
        getNavigationResult("selectedSlot")?.observe(viewLifecycleOwner) { result ->
            if (result is SlotSelection) {
                setSelectedSlot(result)
                clearNavigationResult("selectedSlot")
                viewModel.slotSelected(result)
            }
        }

        mBinding.tvInstallmentOptions.setOnClickListener {
            findNavController().navigate(R.id.bottomSheetInstallmentOptions)
        }
    }

    override fun initView() {
        super.initView()
        // Must be set before initMap, because the map callback reads viewModel.address for the
        // marker and camera.
        viewModel.address = mainViewModel.selectedAddress
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = viewModel
        mBinding.includeOrderCheckout.includeBottomBar.confirmBasket.text =
            getString(R.string.checkout_title_delivery_to_get)
        initMap()
        initSummary()
        viewModel.uiModels.observe(viewLifecycleOwner) {
            // Each emission drives the loading indicator, the visibility of the instant option,
            // the slot fields and the checked states together.
            if (it.loading) showLoadingIndicator() else hideLoadingIndicator()
            mBinding.ctNow.visibility =
                if (it.instantDeliveryAvailable == false) View.GONE else View.VISIBLE
            val isSheduled = it.selectedDeliveryTime is DeliveryTime.SheduledDelivery
            if (isSheduled) {
                (it.selectedDeliveryTime as DeliveryTime.SheduledDelivery).let {
                    // Stores the raw time label and a formatted day for prepareDeliveryInfStr,
                    // then shows the same slot as the scheduled option's description.
                    this.txtSelectedTime = it.slotSelection.deliverySlot?.timeSlot
                    this.txtSelectedDay = Utils.parseDateTimeNew(
                        it.slotSelection.deliveryDate,
                        "dd MMMM EEE"
                    )
                    mBinding.ctLater.setDescription(getTitleString(it))
                    setSelectedSlot(it.slotSelection)
                }
            } else {
                this.txtSelectedDay = null
                this.txtSelectedTime = null
                // In the instant case, any non-null instantSlot is applied and confirmed on every
                // emission, and the scheduled description is cleared.
                it.instantSlot?.let {
                    setSelectedSlot(it)
                    viewModel.confirmSlot(it)
                }
                mBinding.ctLater.setDescription(null)
            }
            // The two options are always set to opposite checked states.
            mBinding.ctLater.setChecked(isSheduled)
            mBinding.ctNow.setChecked(!isSheduled)
        }
        handleAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is created and the screen view logged before super.onViewCreated, so
        // anything the superclass triggers can already use mBinding.
        mBinding = FragmentNowCheckoutBinding.bind(view)
        analyticsCreate()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // Ends the map's manually forwarded lifecycle before the view is torn down.
        mBinding.mvAddressMap.onStop()
        mBinding.mvAddressMap.onDestroy()
        super.onDestroyView()
    }

    private fun setSlotArea() {
        mBinding.selection = selectedSlot
    }

}
