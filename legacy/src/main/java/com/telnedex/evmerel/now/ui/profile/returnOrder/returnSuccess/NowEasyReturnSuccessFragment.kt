/*
 * Shows the confirmation screen after a return is created. It reads the return request, pickup
 * slot and reservation code from the fragment arguments, shows the returned items' images in a
 * horizontal list, and offers navigation to the order list or to home. onViewCreated binds the
 * view, then reads the arguments, then builds the views. That order matters because initViews
 * reads the fields that getArgumentDatas fills.
 */
package com.telnedex.evmerel.now.ui.profile.returnOrder.returnSuccess

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentNowEasyReturnSuccessBinding
import com.telnedex.evmerel.model.CreateReturnRequest
import com.telnedex.evmerel.model.OrderDetail
import com.telnedex.evmerel.model.ReturnItem
import com.telnedex.evmerel.now.ui.NowBaseFragment
import com.telnedex.evmerel.now.ui.checkout.model.SlotSelection
import com.telnedex.evmerel.now.ui.profile.orderDetail.NowOrderDetailFragment
import com.telnedex.evmerel.now.ui.profile.returnOrder.NowOrderReturnFragment
import com.telnedex.evmerel.utils.Utils

import java.util.ArrayList

class NowEasyReturnSuccessFragment : NowBaseFragment(R.layout.fragment_now_easy_return_success) {
    private var slot: SlotSelection? = null
    private var orderCode: String? = null
    private var orderId: Int? = null
    private var createTime: String? = null
    private var isGuest: Boolean? = null
    private lateinit var mBinding: FragmentNowEasyReturnSuccessBinding
    private var address: String? = null
    private var orderDetail: OrderDetail? = null
    private var returnItemAdapter: ReturnItemAdapter? = null
    private var createReturnRequest: CreateReturnRequest? = null
    private var reservationCode: String? = null

    /**
     * Each value is null when the fragment has no arguments bundle. With a bundle present, a
     * missing string or parcelable key also gives null.
     */
    private fun getArgumentDatas() {
        orderDetail = if (arguments != null)
            arguments?.getParcelable(NowOrderDetailFragment.ORDER_DETAIL_KEY)
        else null

        createReturnRequest = if (arguments != null)
            arguments?.getParcelable(NowOrderReturnFragment.CREATE_RETURN_REQUEST_KEY)
        else null

        // With a bundle present, getBoolean returns false and getInt returns 0 for a missing key.
        // So these checks yield null only when arguments itself is null.
        isGuest = if (arguments?.getBoolean(NowOrderDetailFragment.IS_GUEST_KEY) != null) {
            arguments?.getBoolean(NowOrderDetailFragment.IS_GUEST_KEY)
        } else {
            null
        }

        createTime = if (arguments?.getString(NowOrderDetailFragment.CREATE_TIME_KEY) != null) {
            arguments?.getString(NowOrderDetailFragment.CREATE_TIME_KEY)
        } else {
            null
        }

        orderId = if (arguments?.getInt(NowOrderDetailFragment.ORDER_ID_KEY) != null) {
            arguments?.getInt(NowOrderDetailFragment.ORDER_ID_KEY)
        } else {
            null
        }

        orderCode = if (arguments != null)
            arguments?.getString(NowOrderDetailFragment.ORDER_CODE_KEY)
        else null

        slot = if (arguments != null)
            arguments?.getParcelable("slot")
        else null

        reservationCode = if (arguments != null)
            arguments?.getString("reservationCode")
        else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding = FragmentNowEasyReturnSuccessBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        getArgumentDatas()

        initViews()
    }

    private fun initViews() {
        with(mBinding) {
            // The adapter is made once per fragment instance. Because setReturnsList appends,
            // rebuilding the view (for example on return from the back stack) reuses the already
            // filled adapter instead of adding the items a second time.
            if (returnItemAdapter == null) {
                returnItemAdapter = ReturnItemAdapter()
                returnItemAdapter!!.setReturnsList(
                    createReturnRequest?.items as ArrayList<ReturnItem>
                )
            }

            productRV.apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // With no item animator, the list is shown without change animations.
                itemAnimator = null
                adapter = returnItemAdapter
            }

            // Joins the formatted delivery date and the slot's time range with a comma, followed
            // by the fixed suffix.
            slotInfo.text =
                "${Utils.parseDateTimeNew(slot?.deliveryDate)}, ${slot?.deliverySlot?.timeSlot} arası"
            returnCode.text = reservationCode

            // This button and the header back button both go to the order list; only
            // continueButton goes to home.
            continueOrder.setOnClickListener {
                findNavController()
                    .navigate(R.id.action_nowEasyReturnSuccessFragment_to_navigation_now_order_list)
            }
            continueButton.setOnClickListener {
                findNavController()
                    .navigate(R.id.action_nowEasyReturnSuccessFragment_to_nav_graph_now_home)
            }


            header.backBtn.setOnClickListener {
                findNavController()
                    .navigate(R.id.action_nowEasyReturnSuccessFragment_to_navigation_now_order_list)
            }
        }
    }
}
