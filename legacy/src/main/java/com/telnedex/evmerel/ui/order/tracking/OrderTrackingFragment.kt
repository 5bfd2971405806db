/*
 * Checks the two input fields, sends them to the view model, and reacts to what it posts on
 * orderDetail: a progress overlay while loading, the order detail screen on success, and a
 * closable error banner on failure. The values sent are kept in two fields, so the detail screen
 * receives what was checked even if the inputs change afterwards. The binding exists only between
 * onCreateView and onDestroyView, and every use goes through it as nullable, so access after the
 * view is gone does nothing.
 */
package com.telnedex.evmerel.ui.order.tracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentOrderTrackingBinding
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.order.detail.OrderDetailFragment
import com.telnedex.evmerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Guest order tracking: the e-mail and order code of an order are checked against the server,
 * and a found order opens its detail screen in guest mode.
 */
@AndroidEntryPoint
class OrderTrackingFragment : Hilt_OrderTrackingFragment() {

    private val viewModel: OrderTrackingViewModel by viewModels()
    private var binding: FragmentOrderTrackingBinding? = null
    private var requestedEmail: String = ""
    private var requestedOrderCode: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOrderTrackingBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        // With this set, LiveData used in the layout follows the view's lifecycle and stops
        // updating once the view is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be freed while the fragment
        // object lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.ivGuestOrderTrackingBack?.setOnClickListener { dismiss() }
        binding?.ivCloseError?.setOnClickListener { binding?.rlErrorInfo?.visibility = View.GONE }
        binding?.btnOrderTrack?.setOnClickListener { trackOrder() }

        viewModel.orderDetail.observe(viewLifecycleOwner) { event ->
            val resource = event.getContentIfNotHandled() ?: return@observe
            // The overlay is visible only for LOADING; SUCCESS and ERROR both hide it before
            // acting.
            binding?.flOrderTrackingProgress?.visibility = if (resource.status == Status.LOADING) View.VISIBLE else View.GONE
            when (resource.status) {
                Status.SUCCESS -> openOrderDetail()
                Status.ERROR -> {
                    // A null message from the resource falls back to the generic error text.
                    binding?.tvGuestOrderTrackingInfo?.text = resource.message ?: getString(R.string.error_message_generic)
                    binding?.rlErrorInfo?.visibility = View.VISIBLE
                }
                Status.LOADING -> {}
            }
        }
    }

    /**
     * Returns the trimmed text, or an empty string when the view or its text is missing; an entry
     * of only spaces becomes empty and fails validation.
     */
    private fun email() = binding?.ivEmail?.binding?.editText?.text?.toString()?.trim().orEmpty()

    /**
     * For example, " AB12 " becomes "AB12".
     */
    private fun orderCode() = binding?.ivOrderCode?.binding?.editText?.text?.toString()?.trim().orEmpty()

    /**
     * Both fields are checked before the request; each failing one shows its own error.
     */
    private fun trackOrder() {
        // Both results are computed before the && test, so the second field is validated and
        // marked even when the first fails. A missing binding counts as invalid, so no request is
        // sent.
        val emailValid = binding?.ivEmail?.validate(R.string.error_email_address_invalid) { Utils.isEmailValid(email()) } ?: false
        val codeValid = binding?.ivOrderCode?.validate(R.string.error_fill_info) { orderCode().isNotEmpty() } ?: false
        if (emailValid && codeValid) {
            binding?.rlErrorInfo?.visibility = View.GONE
            // The fields are read again and stored, so openOrderDetail later passes the values of
            // this request, not whatever the inputs hold then.
            requestedEmail = email()
            requestedOrderCode = orderCode()
            viewModel.getGuestOrderDetail(requestedEmail, requestedOrderCode)
        }
    }

    private fun openOrderDetail() {
        val detail = OrderDetailFragment()
        detail.arguments = Bundle().apply {
            // The detail screen receives the guest flag, the e-mail and the order code; the code
            // goes under two keys, KEY_GUEST_ORDER_CODE and orderCode, with the same value.
            putBoolean("isGuest", true)
            putString("KEY_GUEST_EMAIL", requestedEmail)
            putString("KEY_GUEST_ORDER_CODE", requestedOrderCode)
            putString("orderCode", requestedOrderCode)
        }
        (activity as MainActivity?)?.replaceFragment(detail, OrderDetailFragment.TAG)
        // The sheet closes only after the detail fragment has been handed to the activity.
        dismiss()
    }
}
