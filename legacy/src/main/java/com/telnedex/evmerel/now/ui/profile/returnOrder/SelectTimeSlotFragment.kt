/*
 * Lets the user pick a day and an hour slot for returning an order, saves that choice, and then
 * opens the return confirmation screen. onViewCreated binds the view, reads the order data from
 * the arguments and loads slots through the view model. The first day is preselected and its hours
 * are shown. Tapping a day clears any chosen hour, and tapping an hour stores a SlotSelection. The
 * select button posts that selection and, on success, navigates on with the received arguments
 * plus the slot.
 */
package com.telnedex.evmerel.now.ui.profile.returnOrder

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.FragmentSelectTmeSlotBinding
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.CreateReturnRequest
import com.telnedex.evmerel.model.OrderDetail
import com.telnedex.evmerel.model.SlotSelectRequest
import com.telnedex.evmerel.model.response.ScheduledDeliverySlots
import com.telnedex.evmerel.now.model.DeliveryType
import com.telnedex.evmerel.now.ui.checkout.adapter.NowSlotDayAdapter
import com.telnedex.evmerel.now.ui.checkout.adapter.NowSlotHourAdapter
import com.telnedex.evmerel.now.ui.checkout.model.SlotSelection
import com.telnedex.evmerel.now.ui.profile.orderDetail.NowOrderDetailFragment
import com.telnedex.evmerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Call
import retrofit2.Response

@AndroidEntryPoint
class SelectTimeSlotFragment : Hilt_SelectTimeSlotFragment(R.layout.fragment_select_tme_slot), View.OnClickListener {


    /**
     * Backing field for mBinding, whose getter throws while this is still null, so the binding
     * must not be touched before onViewCreated assigns it.
     */
    private var _mBinding: FragmentSelectTmeSlotBinding? = null
    private var orderDetail: OrderDetail? = null
    private var createReturnRequest : CreateReturnRequest? = null
    /**
     * Bundle.getBoolean and getInt return false and 0 for a missing key, so isGuest and orderId
     * are null only when the arguments themselves are null.
     */
    private var isGuest: Boolean? = null
    private var createTime: String? = null
    private var orderId: Int? = null
    private var orderCode: String? = null
    /**
     * Stays null until an hour is tapped; selectSlot does nothing while it is null.
     */
    private var slotSelection: SlotSelection? = null

    private val viewModel: SelectTimeSlotViewModel by viewModels()
    private val dateAdapter = NowSlotDayAdapter()
    private val hoursAdapter = NowSlotHourAdapter()
    /**
     * Its type value is sent both when loading slots and when saving the chosen slot.
     */
    private var deliveryType = DeliveryType.TYPE_REFUND
    private val mBinding: FragmentSelectTmeSlotBinding
        get() = _mBinding!!

    /**
     * Runs on every day change, so an hour picked under the previous day cannot be submitted with
     * the new one.
     */
    private fun clearSelection() {
        mBinding.isSlotSelected = false
        slotSelection = null
    }

    /**
     * Forwards every value read in getArgumentDatas and adds the chosen slot under the literal key
     * "slot".
     */
    private fun createBundle() = bundleOf(
        NowOrderDetailFragment.ORDER_DETAIL_KEY to orderDetail,
        NowOrderReturnFragment.CREATE_RETURN_REQUEST_KEY to createReturnRequest,
        NowOrderDetailFragment.IS_GUEST_KEY to isGuest,
        NowOrderDetailFragment.CREATE_TIME_KEY to createTime,
        NowOrderDetailFragment.ORDER_ID_KEY to orderId,
        NowOrderDetailFragment.ORDER_CODE_KEY to orderCode,
        "slot" to slotSelection
    )

    private fun getArgumentDatas() {
        orderDetail =
            arguments?.getParcelable(NowOrderDetailFragment.ORDER_DETAIL_KEY) as OrderDetail?
        createReturnRequest =
            arguments?.getParcelable(NowOrderReturnFragment.CREATE_RETURN_REQUEST_KEY) as CreateReturnRequest?
        isGuest = arguments?.getBoolean(NowOrderDetailFragment.IS_GUEST_KEY)
        createTime = arguments?.getString(NowOrderDetailFragment.CREATE_TIME_KEY)
        orderId = arguments?.getInt(NowOrderDetailFragment.ORDER_ID_KEY)
        orderCode = arguments?.getString(NowOrderDetailFragment.ORDER_CODE_KEY)
    }

    private fun getSlots() {
        showLoadingIndicator()
        // A missing orderDetail falls back to pickup location id 0.
        viewModel.getEvmerelNowGivingbackSlots(orderDetail?.evmerelNowPickupLocationId ?: 0, deliveryType.type) {
            // Hidden for every state the callback delivers; Error and Loading show nothing
            // further.
            hideLoadingIndicator()
            when (it) {
                is DataState.Error -> {
                }
                DataState.Loading -> {
                }
                is DataState.Success<*> -> {
                    // Unchecked cast that assumes a successful result always carries a list of day
                    // slots.
                    val list = it.data as List<ScheduledDeliverySlots>
                    dateAdapter.submitList(list)
                    // Preselects day one and hands its hours to the hour list, so hours are
                    // visible without a tap; an empty list leaves the hours adapter unchanged.
                    dateAdapter.selectFirstItem()
                    list.firstOrNull()?.let { first -> hoursAdapter.scheduledDeliverySlots = first }
                    dateAdapter.notifyDataSetChanged()

                    // The hour click listener is installed once here, with the first day's
                    // delivery date, or null if the list is empty.
                    list.firstOrNull().let {
                        hoursAdapter.setOnHourClickListener(it?.deliveryDate, object : NowSlotHourAdapter.ClickListener {
                            override fun onHourClick(selection: SlotSelection) {
                                setSelection(selection)
                            }
                        })
                    }
                }
            }
        }
    }

    private fun selectSlot() {
        slotSelection?.let {
            showLoadingIndicator()
            // Sends the basket token, a true flag, and a request built from the location id (0 if
            // missing), the slot id, the date and the delivery type.
            RestControllerFactory.getInstance().getLookupFactory().setScheduledDeliveryInfo(
                Utils.getNowBasketToken(), true,
                SlotSelectRequest(
                    orderDetail?.evmerelNowPickupLocationId ?: 0,
                    it.deliverySlot?.id,
                    it.deliveryDate,
                    deliveryType.type
                )
            ).enqueue(object : NetworkCallback<BaseModel<Any>>() {
                override fun onResponse(
                    call: Call<BaseModel<Any>>?,
                    response: Response<BaseModel<Any>>?
                ) {
                    // Success needs an HTTP 2xx status, a non-null body and the body's isSuccess
                    // flag. For example, a 200 response whose body has isSuccess false only hides
                    // the indicator and keeps the selection.
                    if (response?.isSuccessful == true && response.body() != null && response.body()?.isSuccess == true) {
                        // Resets the day highlight to the first day before leaving the screen.
                        dateAdapter.selectFirstItem()
                        hideLoadingIndicator()
                        findNavController().navigate(R.id.now_easy_return_confirm_fragment,
                            createBundle())
                    } else {
                        hideLoadingIndicator()
                    }
                }
            })


        }
    }

    /**
     * Called from the hour listener set up in getSlots, and enables the select button state
     * through the binding.
     */
    fun setSelection(selectedSlotSelection: SlotSelection) {
        slotSelection = selectedSlotSelection
        mBinding.isSlotSelected = true

    }

    override fun initView() {
        super.initView()
        mBinding.selectSlotBtn.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.recyclerViewDays.apply {
            adapter = dateAdapter
            // Guards against stacking a second divider if initView runs again on the same
            // RecyclerView.
            if (itemDecorationCount == 0) {
                val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL)
                divider.setDrawable(resources.getDrawable(R.drawable.divider_slot_date))
                addItemDecoration(divider)
            }
        }

        mBinding.recyclerViewHours.apply {
            adapter = hoursAdapter
            if (itemDecorationCount == 0) {
                val divider =
                    DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                divider.setDrawable(resources.getDrawable(R.drawable.divider_slot_hour))
                addItemDecoration(divider)
            }
        }
        // A day tap clears the old selection first and only then swaps in that day's hours.
        dateAdapter.clickListener = (object : NowSlotDayAdapter.ClickListener {
            override fun onDateClick(scheduledDeliverySlots: ScheduledDeliverySlots) {
                clearSelection()
                hoursAdapter.scheduledDeliverySlots = scheduledDeliverySlots
            }

        })
    }

    override fun onClick(v: View?) {
        when (v) {
            mBinding.ivBack -> {
                // Goes back by navigating to the giving-back screen with the same arguments this
                // fragment received, rather than by popping the back stack.
                findNavController().navigate(R.id.chooseGivingBackFragment, arguments)
            }
            mBinding.selectSlotBtn -> {
                selectSlot()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated so that any setup reached from the base class finds
        // mBinding ready.
        _mBinding = FragmentSelectTmeSlotBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        getArgumentDatas()
        getSlots()

    }


}
