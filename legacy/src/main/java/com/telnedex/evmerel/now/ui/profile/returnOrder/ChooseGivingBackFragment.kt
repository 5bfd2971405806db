/*
 * Shows the step of the return flow that sits between the order-return screen and the time-slot
 * screen, and passes the return data along. When the view is created, it binds the layout, wires
 * the back and continue buttons, and copies the order details, return request, guest flag,
 * creation time, order id and order code out of its arguments. Either button packs those values
 * back under the same keys, so whichever screen comes next reads the same state.
 */
package com.telnedex.evmerel.now.ui.profile.returnOrder

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentChooseGivingBackBinding
import com.telnedex.evmerel.model.CreateReturnRequest
import com.telnedex.evmerel.model.OrderDetail
import com.telnedex.evmerel.now.ui.profile.orderDetail.NowOrderDetailFragment.Companion.CREATE_TIME_KEY
import com.telnedex.evmerel.now.ui.profile.orderDetail.NowOrderDetailFragment.Companion.IS_GUEST_KEY
import com.telnedex.evmerel.now.ui.profile.orderDetail.NowOrderDetailFragment.Companion.ORDER_CODE_KEY
import com.telnedex.evmerel.now.ui.profile.orderDetail.NowOrderDetailFragment.Companion.ORDER_DETAIL_KEY
import com.telnedex.evmerel.now.ui.profile.orderDetail.NowOrderDetailFragment.Companion.ORDER_ID_KEY
import com.telnedex.evmerel.now.ui.profile.returnOrder.NowOrderReturnFragment.Companion.CREATE_RETURN_REQUEST_KEY

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseGivingBackFragment : Hilt_ChooseGivingBackFragment(R.layout.fragment_choose_giving_back),
    View.OnClickListener {

    /**
     * Set in onViewCreated; onClick reads it, so it must run only after the view exists.
     */
    private lateinit var mBinding: FragmentChooseGivingBackBinding

    private var orderDetail: OrderDetail? = null

    private var createReturnRequest: CreateReturnRequest? = null

    /**
     * Stays null only when there are no arguments at all; Bundle.getBoolean gives false for a
     * missing key.
     */
    private var isGuest: Boolean? = null

    private var createTime: String? = null

    /**
     * Stays null only without arguments; Bundle.getInt gives 0 for a missing key.
     */
    private var orderId: Int? = null

    private var orderCode: String? = null


    /**
     * Uses the keys the arguments were read with, so a field that was never filled goes in as a
     * null value.
     */
    private fun createBundle(): Bundle {
        return bundleOf(
            ORDER_DETAIL_KEY to orderDetail,
            CREATE_RETURN_REQUEST_KEY to createReturnRequest,
            IS_GUEST_KEY to isGuest,
            CREATE_TIME_KEY to createTime,
            ORDER_ID_KEY to orderId,
            ORDER_CODE_KEY to orderCode
        )
    }

    private fun getArgumentDatas() {
        orderDetail = arguments?.getParcelable(ORDER_DETAIL_KEY)
        createReturnRequest = arguments?.getParcelable(CREATE_RETURN_REQUEST_KEY)
        isGuest = arguments?.getBoolean(IS_GUEST_KEY)
        createTime = arguments?.getString(CREATE_TIME_KEY)
        orderId = arguments?.getInt(ORDER_ID_KEY)
        orderCode = arguments?.getString(ORDER_CODE_KEY)

    }

    /**
     * Back navigates forward to the return screen instead of popping, so that screen gets a fresh
     * bundle with the current state. Views other than these two are ignored.
     */
    override fun onClick(v: View?) {
        when (v) {
            mBinding.ivBack -> {
                findNavController().navigate(
                    R.id.action_chooseGivingBackFragment_to_nowOrderReturnFragment,
                    createBundle()
                )
            }
            mBinding.continueTV -> {
                findNavController().navigate(
                    R.id.action_chooseGivingBackFragment_to_selectTimeSlotFragment,
                    createBundle()
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is set before anything else so the click listeners and onClick can use it.
        mBinding = FragmentChooseGivingBackBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        mBinding.apply {
            ivBack.setOnClickListener(this@ChooseGivingBackFragment)
            continueTV.setOnClickListener(this@ChooseGivingBackFragment)
        }
        // Arguments are read last, after the listeners are set.
        getArgumentDatas()
    }
}
