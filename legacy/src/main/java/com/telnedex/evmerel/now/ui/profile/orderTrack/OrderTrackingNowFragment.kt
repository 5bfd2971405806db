/*
 * Shows a full-height bottom sheet where a guest looks up an order by email and order code. A
 * valid tap on the track button saves the submitted pair and asks the view model for the guest
 * order detail. observeData reacts to each status event by showing the progress overlay or the
 * error panel. On success it saves the pair in client preferences and opens the order detail
 * screen with the guest flag. openOrderDetail is a second route that puts create time, code and id
 * in the bundle instead, and both routes dismiss the sheet.
 */
package com.telnedex.evmerel.now.ui.profile.orderTrack

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentNowOrderTrackingBinding
import com.telnedex.evmerel.now.ui.profile.orderDetail.NowOrderDetailFragment
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.ui.order.tracking.OrderTrackingViewModel
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.show
import com.telnedex.evmerel.utils.ext.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderTrackingNowFragment : Hilt_OrderTrackingNowFragment() {
    /**
     * Scoped to this fragment by viewModels(), and its orderDetail events drive every state change
     * in observeData.
     */
    private val viewModel: OrderTrackingViewModel by viewModels()

    private var _binding: FragmentNowOrderTrackingBinding? = null

    /**
     * Empty until the first valid submit, and overwritten by each later one, so the success branch
     * uses the most recently submitted pair.
     */
    private var requestedEmail: String = ""
    private var requestedOrderCode: String = ""

    /**
     * Throws if read before onCreateView assigns _binding, so use it only while the view exists.
     */
    private val binding get() = _binding!!

    private fun initClickListener() {
        binding.apply {
            btnOrderTrack.setOnClickListener {
                val email = ivEmail.text
                val orderCode = ivOrderCode.text
                // Only emptiness is tested, so a value made of spaces passes and is sent as is.
                if (email.isEmpty() || orderCode.isEmpty()) {
                    showToast(getString(R.string.please_enter_require_field))
                } else {
                    requestedEmail = email
                    requestedOrderCode = orderCode
                    viewModel.getGuestOrderDetail(email, orderCode)
                }
            }
            ivCloseError.setOnClickListener {
                // Hides the error panel that the ERROR branch shows, and leaves the typed values
                // in place.
                rlErrorInfo.show(false)
            }
            ivGuestOrderTrackingBack.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun navigateOrderDetail(email: String, orderCode: String) {
        val bundle = bundleOf(NowOrderDetailFragment.IS_GUEST_KEY to true)
        // The email and code go into client preferences, not the bundle, so the detail screen gets
        // only the guest flag from here.
        EvmerelApplication.clientPreferences.guestOrderCode = orderCode
        EvmerelApplication.clientPreferences.guestEmail = email
        findNavController().navigate(R.id.navigation_now_order_detail, bundle)
        // Called after navigate, so the sheet closes once the detail screen is on its way.
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        // The sheet view only exists after the dialog is shown, so resizing and expanding wait for
        // this listener.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                // The height is set to MATCH_PARENT before the state becomes expanded, so the
                // sheet opens at full parent height rather than partly open.
                setupFullHeight(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                sheet.setBackgroundResource(R.drawable.bg_bottomsheet)
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNowOrderTrackingBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListener()
        observeData()
    }

    /**
     * The order identifiers travel in the bundle and client preferences are left alone, unlike
     * navigateOrderDetail.
     */
    fun openOrderDetail(createTime: String?, orderCode: String?, orderId: Int?) {
        val bundle = bundleOf(
            NowOrderDetailFragment.IS_GUEST_KEY to true,
            NowOrderDetailFragment.CREATE_TIME_KEY to createTime,
            NowOrderDetailFragment.ORDER_CODE_KEY to orderCode,
            NowOrderDetailFragment.ORDER_ID_KEY to orderId
        )
        findNavController().navigate(R.id.navigation_now_order_detail, bundle)
        dismiss()
    }

    private fun observeData() {
        viewModel.orderDetail.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.ERROR -> {
                        // The overlay is hidden before the error panel appears, so the two are
                        // never shown together.
                        binding.flOrderTrackingProgress.show(false)
                        binding.rlErrorInfo.show(true)
                    }
                    Status.LOADING -> {
                        // The overlay stays visible until an ERROR or SUCCESS event hides it.
                        binding.flOrderTrackingProgress.setVisible()
                    }
                    Status.SUCCESS -> {
                        binding.flOrderTrackingProgress.show(false)
                        // Email and code are the values sent with the request, not read from the
                        // fields when the response arrives.
                        navigateOrderDetail(
                            email = requestedEmail,
                            orderCode = requestedOrderCode
                        )
                    }
                }
            }
        }
    }
}
