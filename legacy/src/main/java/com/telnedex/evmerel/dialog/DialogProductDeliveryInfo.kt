/*
 * Shows a bottom sheet with delivery timing, the delivery address and bookable delivery slots for
 * one pickup location. onCreateDialog builds the BottomSheetDialog and fills the static text from
 * the constructor arguments. It then calls fetchDeliverySlotList, whose callback fills the today
 * and tomorrow slot grids. If the request fails or returns no days, the sheet is dismissed
 * instead. onStart later stretches the sheet to full height, and the shared bottomDialog field
 * lets the buttons and network callbacks close the same dialog.
 */
package com.telnedex.evmerel.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.R
import com.telnedex.evmerel.adapter.AppointmentAdapter
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.BottomSheetDialogProductDeliveryInfoBinding
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.ScheduledDeliverySlots
import com.telnedex.evmerel.now.model.DeliveryType
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.getMyColor
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.withExtraFont
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Call
import retrofit2.Response

@AndroidEntryPoint
class DialogProductDeliveryInfo(
    val deliveryTimeAsMinutes: String,
    val workingTimeAsString: String,
    val isDuringWorkingHours: Boolean,
    val distinctName: String,
    val townName: String,
    val pickupLocationId: Int,
) : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateDialog before the slot request is enqueued, so the network callbacks and
     * button listeners can always dismiss it.
     */
    lateinit var bottomDialog: BottomSheetDialog
    /**
     * Container found in bottomSheetType and stretched to full height there.
     */
    var bottomSheet: FrameLayout? = null
    /**
     * Built from a day's slot list in the fetch callback; either adapter stays null when no
     * matching day arrives, leaving its grid empty.
     */
    var adapterToday: AppointmentAdapter? = null
    var adapterTomorrow: AppointmentAdapter? = null

    /**
     * Stops the keyboard from resizing the window and forces the sheet container to MATCH_PARENT
     * height. It then waits for layout and sets the peek height to the content's measured height,
     * so the sheet opens at its full size.
     */
    private fun bottomSheetType() {
        dialog?.let { dialog ->
            dialog.window?.let {
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            }
            bottomSheet = dialog.findViewById(com.telnedex.evmerel.R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
            view?.let { v ->
                v.post {
                    // Runs inside post so measuredHeight reflects a completed layout pass rather
                    // than zero.
                    val parent = v.parent as View
                    val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                    val behavior = params.behavior
                    val bottomSheetBehavior = behavior as BottomSheetBehavior<*>?
                    bottomSheetBehavior?.peekHeight = v.measuredHeight
                    (bottomSheet?.parent as View).setBackgroundColor(Color.WHITE)
                }
            }
        }
    }

    /**
     * Inflates the layout without a parent and hosts it in a BottomSheetDialog styled with
     * BottomSheetStyle. It then fills the text that needs no network data and starts the slot
     * request.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetCameraActionBinding = BottomSheetDialogProductDeliveryInfoBinding.bind(layoutInflater.inflate(R.layout.bottom_sheet_dialog_product_delivery_info, null, false))

        bottomDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetStyle)
        bottomDialog.setContentView(bottomSheetCameraActionBinding.root)
        // On show, the sheet opens expanded, and skipCollapsed makes a downward drag hide it
        // rather than stop at the peek height.
        bottomDialog.setOnShowListener { dialogInterface: DialogInterface? ->
            val dialogBottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val bottomSheet = bottomDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
                BottomSheetBehavior.from(bottomSheet).isHideable = true
                dialogBottomSheet?.setBackgroundResource(android.R.color.transparent)
            }
        }

        bottomSheetCameraActionBinding.ivCloseButton.setOnClickListener {
            bottomDialog.dismiss()
        }

        // Formats the message with the minutes and working time, then styles the substring built
        // from txt_delivery_time_info_key with the jost_medium font and the dgCodGray colour.
        bottomSheetCameraActionBinding.tvDeliveryRequestInfo.text = getString(
            R.string.txt_delivery_time_info,
            deliveryTimeAsMinutes,
            workingTimeAsString
        ).withExtraFont(
            requireContext(),
            getString(R.string.jost_medium),
            requireContext().getMyColor(R.color.dgCodGray),
            getString(R.string.txt_delivery_time_info_key, workingTimeAsString)
        )

        // The callback runs only after the request succeeds with a non-empty list. The isAdded
        // check stops it touching resources or views once the fragment is detached.
        fetchDeliverySlotList(pickupLocationId) { response ->
            if (!isAdded) return@fetchDeliverySlotList
            response?.let {
                if (it.isNotEmpty()) {
                    // The first day goes into the today section when Utils.isToday accepts its
                    // date. Otherwise every today and now-delivery view is hidden and that day is
                    // shown as tomorrow.
                    it[0]?.let { slot ->
                        Utils.isToday(slot.deliveryDate)
                        Utils.parseDateTimeNew(slot.deliveryDate, "dd MMMM EEEE")
                        if (Utils.isToday(slot.deliveryDate)) {
                            bottomSheetCameraActionBinding.tvAppointmentTodayDate.text =
                                Utils.parseDateTimeNew(slot.deliveryDate, "dd MMMM EEEE")
                            adapterToday = AppointmentAdapter(slot.deliverySlots)
                            bottomSheetCameraActionBinding.tvWhichDayTodayDate.text =
                                Utils.parseDateTimeNew(slot.deliveryDate, "dd MMMM EEEE")
                            // The now-delivery row and its title are hidden if today's first slot
                            // is marked full or the shop is outside working hours.
                            if (slot.deliverySlots?.get(0)?.isFull.safeGetFalse() || !isDuringWorkingHours) {
                                bottomSheetCameraActionBinding.nowDeliverySlot.isVisible =
                                    false
                                bottomSheetCameraActionBinding.tvWhichDayTitle.isVisible =
                                    false
                            }
                        } else {
                            bottomSheetCameraActionBinding.nowDeliverySlot.isVisible = false
                            bottomSheetCameraActionBinding.nowTodayDeliverySlot.isVisible = false
                            bottomSheetCameraActionBinding.tvWhichDayTitle.isVisible = false
                            Utils.parseDateTimeNew(slot.deliveryDate, "dd MMMM EEEE")
                            bottomSheetCameraActionBinding.tvAppointmentTomorrowStateDesc.text =
                                Utils.parseDateTimeNew(slot.deliveryDate, "dd MMMM EEEE")
                            adapterTomorrow = AppointmentAdapter(slot.deliverySlots)
                        }
                    }

                    // A second day, when present, overwrites the tomorrow text and adapter. For
                    // example, [tomorrow, day after] first fills tomorrow with tomorrow, then
                    // replaces it with the day after.
                    if (it.size > 1) {
                        it[1]?.let { slot ->
                            bottomSheetCameraActionBinding.tvAppointmentTomorrowStateDesc.text =
                                Utils.parseDateTimeNew(slot.deliveryDate, "dd MMMM EEEE")
                            Utils.parseDateTimeNew(slot.deliveryDate, "dd MMMM EEEE")
                            adapterTomorrow = AppointmentAdapter(slot.deliverySlots)
                        }
                    }

                    // Example: ("A", "B") gives "A, B", ("A", "") gives "A", ("", "B") gives "B",
                    // and two empty names give "".
                    val address = if (distinctName.isNotEmpty() && townName.isNotEmpty()) {
                        "$distinctName, $townName"
                    } else if (distinctName.isNotEmpty()) {
                        distinctName
                    } else if (townName.isNotEmpty()) {
                        townName
                    } else {
                        ""
                    }

                    bottomSheetCameraActionBinding.tvAppointmentAddress.text =
                        getString(R.string.info_product_delivery_address, address)

                    bottomSheetCameraActionBinding.tvAppointmentLeftMinutes.text =
                        getString(R.string.delivery_left_minutes, deliveryTimeAsMinutes)

                    // Both grids use two columns; a null adapter leaves that grid without rows.
                    bottomSheetCameraActionBinding.recyclerAppointmentTodayHours.apply {
                        adapter = adapterToday
                        layoutManager = GridLayoutManager(requireContext(), 2)
                    }
                    bottomSheetCameraActionBinding.recyclerAppointmentTomorrowHours.apply {
                        adapter = adapterTomorrow
                        layoutManager = GridLayoutManager(requireContext(), 2)
                    }
                }
            }

            // The OK listener is attached only inside the callback, so it exists only after a
            // successful, non-empty response.
            bottomSheetCameraActionBinding.btnOk.setOnClickListener {
                bottomDialog.dismiss()
            }
        }
        return bottomDialog
    }

    /**
     * Runs after super.onStart has shown the dialog, so its window and the design_bottom_sheet
     * view can be looked up.
     */
    override fun onStart() {
        super.onStart()
        bottomSheetType()
    }

    /**
     * Requests scheduled delivery slots of type TYPE_DELIVER for the location. It passes the
     * result list to callback only on success with at least one entry; every other outcome
     * dismisses the sheet.
     */
    private fun fetchDeliverySlotList(
        pickupLocationId: Int,
        callback: (List<ScheduledDeliverySlots?>?) -> Unit
    ) {
        RestControllerFactory.getInstance().lookupFactory
            .getNowScheduledDeliverySlots(
                true,
                pickupLocationId,
                DeliveryType.TYPE_DELIVER.type
            ).enqueue(object : NetworkCallback<BaseModel<List<ScheduledDeliverySlots>>>() {
                override fun onFailure(call: Call<BaseModel<List<ScheduledDeliverySlots>>>, t: Throwable) {
                    super.onFailure(call, t)
                    t.printStackTrace()
                    // A network failure closes the sheet after the base class handles it and the
                    // trace is printed.
                    bottomDialog.dismiss()
                }

                override fun onResponse(call: Call<BaseModel<List<ScheduledDeliverySlots>>>, response: Response<BaseModel<List<ScheduledDeliverySlots>>>) {
                    super.onResponse(call, response)
                    // Only a successful response with at least one day of slots is shown
                    if (response.isSuccessful
                        && !(response.body() as BaseModel<List<ScheduledDeliverySlots?>>?)?.result.isNullOrEmpty()) {
                        // The body is cast to a list with nullable elements to match the
                        // callback's parameter type.
                        callback((response.body() as BaseModel<List<ScheduledDeliverySlots?>>?)?.result)
                        return
                    }
                    // Reached on an unsuccessful status or an empty or null result.
                    bottomDialog.dismiss()
                }
            })
    }

    companion object {
        /**
         * Passes every argument straight to the primary constructor unchanged.
         */
        fun newInstance(
            deliveryTimeAsMinutes: String,
            workingTimeAsString: String,
            isDuringWorkingHours: Boolean,
            distinctName: String,
            townName: String,
            pickupLocationId: Int,
        ): DialogProductDeliveryInfo {
            return DialogProductDeliveryInfo(
                deliveryTimeAsMinutes,
                workingTimeAsString,
                isDuringWorkingHours,
                distinctName,
                townName,
                pickupLocationId
            )
        }
    }
}
