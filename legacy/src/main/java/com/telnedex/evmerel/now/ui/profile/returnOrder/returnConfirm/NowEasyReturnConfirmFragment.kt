/*
 * Shows the last step of an easy return, where the user confirms the returned items and the chosen
 * pickup slot, then sends the return request. onViewCreated binds the view, fills the fields from
 * the fragment arguments and then wires the views, so initViews depends on getArgumentDatas having
 * run first. createBundle packs the same state back up, so it travels with the user to slot
 * selection or on to the success screen.
 */
package com.telnedex.evmerel.now.ui.profile.returnOrder.returnConfirm

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.FragmentNowEasyReturnConfirmBinding
import com.telnedex.evmerel.model.CreateReturnRequest
import com.telnedex.evmerel.model.OrderDetail
import com.telnedex.evmerel.now.ui.checkout.model.SlotSelection
import com.telnedex.evmerel.now.ui.profile.orderDetail.NowOrderDetailFragment
import com.telnedex.evmerel.now.ui.profile.returnOrder.NowOrderReturnFragment
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NowEasyReturnConfirmFragment :
    Hilt_NowEasyReturnConfirmFragment(R.layout.fragment_now_easy_return_confirm) {

    private var orderCode: String? = null
    private var orderId: Int? = null
    private var isGuest: Boolean? = null
    private var orderDetail: OrderDetail? = null
    private var createTime: String? = null
    private var address: String? = null
    private var createReturnRequest: CreateReturnRequest? = null
    private lateinit var mBinding: FragmentNowEasyReturnConfirmBinding
    private lateinit var nowEasyReturnConfirmAdapter: NowEasyReturnConfirmAdapter
    private val viewModel: NowEasyReturnConfirmFragmentViewModel by viewModels()
    private var slot: SlotSelection? = null
    /**
     * Stays null until a submit succeeds; it is then copied from the view model so createBundle
     * passes it on to the success screen.
     */
    var reservationCode: String? = null

    companion object {
        const val SLOT = "slot"
        const val RESERVATION_CODE = "reservationCode"
    }

    /**
     * Reuses the keys of the order detail and return fragments, so the screens that receive this
     * bundle read it with the same constants; absent values are stored as null.
     */
    internal fun createBundle(): Bundle = bundleOf(
        NowOrderDetailFragment.ORDER_DETAIL_KEY to orderDetail,
        NowOrderReturnFragment.CREATE_RETURN_REQUEST_KEY to createReturnRequest,
        NowOrderDetailFragment.IS_GUEST_KEY to isGuest,
        NowOrderDetailFragment.CREATE_TIME_KEY to createTime,
        NowOrderDetailFragment.ORDER_ID_KEY to orderId,
        NowOrderDetailFragment.ORDER_CODE_KEY to orderCode,
        SLOT to slot,
        RESERVATION_CODE to reservationCode,

    )

    /**
     * getBoolean and getInt fall back to false and 0 for a missing key, so isGuest and orderId are
     * null only when there are no arguments at all. The reservation code is not read here.
     */
    private fun getArgumentDatas() {
        orderDetail = arguments?.getParcelable(NowOrderDetailFragment.ORDER_DETAIL_KEY)
        createReturnRequest = arguments?.getParcelable(NowOrderReturnFragment.CREATE_RETURN_REQUEST_KEY)
        isGuest = arguments?.getBoolean(NowOrderDetailFragment.IS_GUEST_KEY)
        createTime = arguments?.getString(NowOrderDetailFragment.CREATE_TIME_KEY)
        orderId = arguments?.getInt(NowOrderDetailFragment.ORDER_ID_KEY)
        orderCode = arguments?.getString(NowOrderDetailFragment.ORDER_CODE_KEY)
        slot = arguments?.getParcelable(SLOT)
    }

    private fun initViews() = with(mBinding) {
        // The adapter is built only once per fragment instance, so a recreated view reuses the
        // existing list. The !! throws if the request or its items are null.
        if (!::nowEasyReturnConfirmAdapter.isInitialized) {
            nowEasyReturnConfirmAdapter = NowEasyReturnConfirmAdapter()
            nowEasyReturnConfirmAdapter.setReturnsList(
                createReturnRequest?.items!!
            )
        }
        // The text is the formatted delivery date, a comma, the time slot and " arası"; a missing
        // slot or time slot shows up as the text null.
        slotInfo.text =
            Utils.parseDateTimeNew(slot?.deliveryDate) + ", " + slot?.deliverySlot?.timeSlot + " arası"
        productRV.layoutManager = LinearLayoutManager(productRV.context)
        productRV.itemAnimator = null
        productRV.adapter = nowEasyReturnConfirmAdapter
        // The back button and the edit button both return to slot selection with the current
        // state, so the user's earlier choices are restored there.
        header.backBtn.setOnClickListener {
            findNavController().navigate(
                R.id.action_nowEasyReturnConfirmFragment_to_selectTimeSlotFragment,
                createBundle()
            )
        }
        editButton.setOnClickListener {
            findNavController().navigate(
                R.id.action_nowEasyReturnConfirmFragment_to_selectTimeSlotFragment,
                createBundle()
            )
        }
        continueButton.setOnClickListener {
            showLoadingIndicator()
            viewModel.returnRequest(
                Utils.getNowBasketToken(),
                createReturnRequest
            ) {
                // The loading indicator is hidden only in the Success and Error branches.
                if (it is DataState.Success<*>) {
                    hideLoadingIndicator()
                    // This is set before createBundle runs, so the success screen receives the new
                    // code.
                    reservationCode = viewModel.reservationCode
                    findNavController().navigate(
                        R.id.now_east_return_success,
                        createBundle()
                    )
                } else if (it is DataState.Error) {
                    hideLoadingIndicator()
                    showToast(viewModel.errorMessage)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before initViews reads its views.
        mBinding = FragmentNowEasyReturnConfirmBinding.bind(view)
        getArgumentDatas()
        initViews()
    }
}
