/*
 * Shows one order's details. It reads order identifiers and guest credentials from the fragment
 * arguments and asks OrderDetailViewModel to load the order, by id for signed-in users or by email
 * and order code for guests. The result arrives through orderDetailLiveData and is rendered into
 * the data-bound layout, the OrderDetailAdapter list and the payment summary. The loaded address
 * is cached in uiOrderAddress, and the order in viewModel.orderDetail, so the address sheet and
 * the agreement browser can use them later. The binding, adapter and cached address exist only
 * between onViewCreated and onDestroyView.
 */
package com.telnedex.evmerel.ui.order.detail

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutOrderAddressBinding
import com.telnedex.evmerel.databinding.LayoutOrderDetailBinding
import com.telnedex.evmerel.event.AdapterTransitionEffectClickInterface
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.uimodel.order.UIOrderAddress
import com.telnedex.evmerel.model.uimodel.order.UIOrderProductItem
import com.telnedex.evmerel.model.uimodel.order.UIPaymentInfo
import com.telnedex.evmerel.now.ui.creditCardIcon
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.ui.browser.BrowserActivity
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.membership.evaluate.EvaluateProductDialog
import com.telnedex.evmerel.ui.membership.evaluate.EvaluationFragment
import com.telnedex.evmerel.ui.order.returnorder.OrderReturnFragment
import com.telnedex.evmerel.ui.order.tracking.CargoTrackingFragment
import com.telnedex.evmerel.ui.order.tracking.OrderTrackingFragment
import com.telnedex.evmerel.utils.FragmentUtils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.changeTextColorAndBold
import com.telnedex.evmerel.utils.ext.getDoublePrice
import com.telnedex.evmerel.utils.ext.getMyColor
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.show
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

@AndroidEntryPoint
class OrderDetailFragment :
    Hilt_OrderDetailFragment(R.layout.layout_order_detail),
    AdapterTransitionEffectClickInterface {

    /**
     * Held only while the view exists; every use goes through a safe call, so UI updates after
     * onDestroyView do nothing.
     */
    private var mBinding: LayoutOrderDetailBinding? = null

    private val viewModel: OrderDetailViewModel by viewModels()
    private var orderDetailAdapter: OrderDetailAdapter? = null
    /**
     * Address from the last successful load; it stays null until then, so the address sheet and
     * agreement intent get null if opened before data arrives.
     */
    private var uiOrderAddress: UIOrderAddress? = null

    /**
     * Clearing these drops references to the destroyed view hierarchy while the fragment instance
     * itself may stay alive on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
        orderDetailAdapter = null
        uiOrderAddress = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds to the view already inflated from the layout id given to the superclass
        // constructor rather than inflating a second copy.
        mBinding = LayoutOrderDetailBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions inside the layout refresh the bound views.
        mBinding?.lifecycleOwner = this
        // Missing arguments fall back to a signed-in style load with orderId 0 and empty strings.
        val isGuestUser = arguments?.getBoolean("isGuest") ?: false
        val guestEmail = arguments?.getString("KEY_GUEST_EMAIL")
        val guestOrderNumber = arguments?.getString("KEY_GUEST_ORDER_CODE")
        viewModel.createTime = arguments?.getString("createTime") ?: ""
        viewModel.orderId = arguments?.getInt("orderId") ?: 0
        viewModel.orderCode = arguments?.getString("orderCode") ?: ""
        if (viewModel.orderCode == null && viewModel.orderId > 0) {
            viewModel.orderCode = (viewModel.orderId).toString()
        }
        // Signed-in users load by numeric id and the guest tracking link is hidden. Guests load by
        // email and order code, with safeGet applied to the possibly null argument strings.
        if (isGuestUser.not()) {

            mBinding?.tvNewGuestOrderTracking?.show(false)
            viewModel.getOrderDetailById(viewModel.orderId)
        } else {
            viewModel.getGuestOrderDetail(guestEmail.safeGet(), guestOrderNumber.safeGet())
            mBinding?.tvNewGuestOrderTracking?.show(true)
        }
        setToolbar()
        // Marks the profile tab as the selected bottom navigation item while this screen is shown.
        FragmentUtils.changeNavigationSelection(requireActivity(), R.id.bottom_navigation_profile)
        activity?.let {
            AnalyticManager.visilabsViewOrderDetail(activity)
        }
        mBinding?.tvOrderDetailOrderAddress?.setOnClickListener {
            showAddressDialog()
        }
        // Each agreement row passes its own type code, which getAggrements forwards unchanged as
        // the AggrementType extra.
        mBinding?.llRightOfWithdrawal?.setOnClickListener {
            getAggrements(1)
        }
        mBinding?.llSalesContract?.setOnClickListener {
            getAggrements(3)
        }
        mBinding?.llDownPaymentCondition?.setOnClickListener {
            getAggrements(2)
        }
        // The adapter must exist before observing starts, because an already-held LiveData value
        // is delivered at once and updateList on a null adapter would be skipped.
        initAdapter()
        observeOrderDetail()
        mBinding?.tvKvkk?.setOnClickListener {
            onKvkkInfoClick()
        }
        // The tracking sheet is attached to the activity's fragment manager, so it stays open
        // after this fragment is popped.
        mBinding?.tvNewGuestOrderTracking?.setOnClickListener {
            goToGuestOrderTracking()
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * The token is the guest basket token when no user is stored, otherwise the user's guid;
     * either falls back to an empty string. Address and IsPayAtDoor come from the last loaded
     * order, so both are null if the row is tapped before loading finishes.
     */
    private fun getAggrements(type: Int) {
        var token = ""
        if (EvmerelApplication.getClientPreferences().user == null) token = EvmerelApplication.getClientPreferences().guestBasketToken ?: ""
        else if (EvmerelApplication.getClientPreferences().user != null) token = EvmerelApplication.getClientPreferences().user?.guid ?: ""
        val intent = Intent(requireActivity(), BrowserActivity::class.java)
        intent.putExtra("Token", token)
        intent.putExtra("AddressText", uiOrderAddress?.addresDesc)
        intent.putExtra("BrowserType", 1)
        intent.putExtra("AggrementType", type)
        intent.putExtra("IsPayAtDoor", viewModel.orderDetail.value?.isPayAtDoor)

        startActivity(intent)
    }

    private fun goToGuestOrderTracking() {
        val orderTrackingSheet = OrderTrackingFragment()

        // The tag of a fragment that has not been added yet is null, so the sheet is shown without
        // a lookup tag.
        orderTrackingSheet.show(
            requireActivity().supportFragmentManager,
            orderTrackingSheet.tag
        )
    }

    /**
     * Setup adapter
     */
    private fun initAdapter() {
        // For cargo tracking the shipment id is taken from the group's first product item, cast to
        // UIOrderProductItem, so each group passed here needs at least one such item. The
        // evaluation dialog's completion callback replaces the screen with EvaluationFragment and
        // needs a MainActivity host.
        orderDetailAdapter = OrderDetailAdapter(
            onItemClick = { productData ->
                EvaluateProductDialog(
                    null,
                    false,
                    productData,
                ) {
                    (activity as MainActivity).replaceFragment(
                        EvaluationFragment.newInstance(),
                        "FRAGMENT_EVALUATION_TAG"
                    )
                }.show(parentFragmentManager, TAG)
            },
            onClickReturnRequest = { orderStatusGroupList ->
                startOrderReturnFragment(
                    bundleOf(
                        "key_order_status_group" to orderStatusGroupList
                    )
                )
            },
            onClickWhereIsCargo = { orderStatusGroup ->
                whereIsCargo(
                    bundleOf(
                        "shipment_id" to (orderStatusGroup.uiOrderProductItems[0] as UIOrderProductItem).shipmentId,
                        "orderId" to (orderStatusGroup.orderId),
                        "is_delivered_cargo" to (orderStatusGroup.isShipmentStarted),
                        "is_delivered_store" to (orderStatusGroup.isShowOrderTracking)
                    )
                )
            },
            onProductDetailClick = { id, _, imageUrl, price, imgView ->
                NavigationHelper.getInstance().startProductDetailActivity(
                    requireActivity(),
                    id,
                    imageUrl,
                    price,
                    imgView
                )
            }
        )
        mBinding?.rvOrderItem?.adapter = orderDetailAdapter
    }

    /**
     * Opens a fixed information page in the general web view screen.
     */
    private fun onKvkkInfoClick() {
        NavigationHelper.getInstance().startGeneralWebViewActivityDirect(
            requireContext(),
            "https://www.shop.example/content/aydinlatma-metni?webView=true"
        )
    }

    /**
     * Set up Payment Summary
     */
    private fun setPaymentSummary(paymentMethodUI: UIPaymentInfo) {
        // Sections are chosen by three amounts parsed with getDoublePrice, checked in order: card
        // total, gift card, pay at door. Example: total "100", gift "20", pay at door "0" shows
        // the card group with the total bolded inside its sentence, plus the gift group with the
        // paid_gift_card suffix, and pay at door stays hidden.
        mBinding?.paymentSummaryLayout?.apply {
            // Defaults are written first and are only replaced when the pay-at-door amount is
            // positive.
            tvPayAtDoorTitle.text = paymentMethodUI.defaultMessage
            tvPayAtDoorTotalPrice.text = paymentMethodUI.defaultAmount

            if (paymentMethodUI.totalAmount.getDoublePrice() > 0.0) {
                groupPayAtDoor.setGone()
                groupCreditCard.visibility = View.VISIBLE
                // A count above 1 is shown with its number; 0 or 1 uses the fixed single-charge
                // label.
                val installmentCount = if (paymentMethodUI.installmentCount > 1) {
                    "${paymentMethodUI.installmentCount} Taksit"
                } else {
                    "Tek \u00c7ekim"
                }
                ivCardIcon.creditCardIcon(paymentMethodUI.maskedCardNumber)

                // When a gift card was also used, the card amount goes inside the sentence and is
                // bolded. Otherwise the sentence has no amount, and the separate total row shows
                // it instead.
                if (paymentMethodUI.giftCardAmount.getDoublePrice() > 0.0) {
                    tvCreditCardNumber.text = SpannableString.valueOf(
                        String.format(
                            "%s nolu kredi kart\u0131\nile %s \u00f6dendi.",
                            paymentMethodUI.maskedCardNumber,
                            paymentMethodUI.totalAmount
                        )
                    ).changeTextColorAndBold(
                        requireContext().getMyColor(R.color.code_black),
                        paymentMethodUI.totalAmount.safeGet()
                    )
                } else {
                    tvCreditCardNumber.text =
                        String.format(
                            "%s nolu kredi kart\u0131\nile \u00f6dendi.",
                            paymentMethodUI.maskedCardNumber
                        )
                    tvCreditCardTotalPrice.text = paymentMethodUI.totalAmount
                    tvCreditCardTotal.setVisible()
                    tvCreditCardTotalPrice.setVisible()
                }
                // The title joins the bank name with the installment label built above.
                tvCreditCardTitle.text = "${paymentMethodUI.bankName}, $installmentCount"
            }

            if (paymentMethodUI.giftCardAmount.getDoublePrice() > 0.0) {
                groupPayAtDoor.setGone()
                groupGiftCard.visibility = View.VISIBLE
                // A mixed payment gets the paid_gift_card suffix. A gift-card-only payment is
                // prefixed with the total price label instead. Both bold the gift amount.
                if (paymentMethodUI.totalAmount.getDoublePrice() > 0.0) {
                    tvGiftCardAmount.text = SpannableString.valueOf(
                        "${paymentMethodUI.giftCardAmount} ${getString(R.string.paid_gift_card)}"
                    ).changeTextColorAndBold(
                        requireContext().getMyColor(R.color.code_black),
                        paymentMethodUI.giftCardAmount.safeGet()
                    )
                } else {
                    tvGiftCardAmount.text = SpannableString.valueOf(
                        getString(R.string.text_orders_total_price) +
                            " " + paymentMethodUI.giftCardAmount
                    ).changeTextColorAndBold(
                        requireContext().getMyColor(R.color.code_black),
                        paymentMethodUI.giftCardAmount.safeGet()
                    )
                }
            }

            // This check runs last, so a positive pay-at-door amount shows the group again even
            // after the card or gift branch hid it, and it replaces the default amount.
            if (paymentMethodUI.payAtDoorAmount.getDoublePrice() > 0.0) {
                tvPayAtDoorTitle.text = paymentMethodUI.defaultMessage
                tvPayAtDoorTotalPrice.text = paymentMethodUI.payAtDoorAmount
                tvPayAtDoorTitle.setVisible()
                groupPayAtDoor.setVisible()
            }
        }
    }

    /**
     * Set Toolbar
     */
    private fun setToolbar() {
        (activity as MainActivity).toolBarBinding.apply {
            // The activity's shared toolbar is hidden and the fragment's own toolbar is used; the
            // cast means the host must be MainActivity.
            toolbarbase.visibility = View.GONE
        }
        mBinding?.toolbarOrderDetail?.apply {
            tvPageTitle.text = getString(R.string.title_text_order_detail)
            ivBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * A new binding and dialog are built on every tap, bound to whatever uiOrderAddress holds at
     * that moment.
     */
    private fun showAddressDialog() {
        val guestChangeAdress = LayoutOrderAddressBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        val orderAddressBottomSheet = BottomSheetDialog(
            requireContext(),
            R.style.AppBottomSheetDialogTheme
        )
        orderAddressBottomSheet.setContentView(guestChangeAdress.root)

        guestChangeAdress.address = uiOrderAddress

        orderAddressBottomSheet.show()
    }

    /**
     * Open order return fragment...
     */
    private fun startOrderReturnFragment(addressDataBundle: Bundle) {
        // Arguments are set before show so the sheet can read them when it is created.
        val orderReturnSheet = OrderReturnFragment()
        orderReturnSheet.arguments = addressDataBundle
        orderReturnSheet.show(requireActivity().supportFragmentManager, orderReturnSheet.tag)
    }

    /**
     * Open cargo tracking fragment...
     */
    private fun whereIsCargo(addressDataBundle: Bundle) {
        val cargoTrackingSheet = CargoTrackingFragment()
        cargoTrackingSheet.arguments = addressDataBundle
        cargoTrackingSheet.show(
            requireActivity().supportFragmentManager,
            cargoTrackingSheet.tag
        )
    }

    /**
     * Product click with transition
     */
    override fun clickWithTransition(id: Int, imageUrl: String, price: Double, view: View) {
        // Uses the clicked view's ivProduct child as the shared transition element; activity is
        // null if the fragment is detached.
        NavigationHelper.getInstance().startProductDetailActivity(
            activity,
            id,
            imageUrl,
            price,
            view.findViewById(R.id.ivProduct)
        )
    }

    private fun observeOrderDetail() {
        // getContentIfNotHandled hands each event out once, so a re-created view does not replay a
        // result that was already shown. Observing with viewLifecycleOwner ends delivery at
        // onDestroyView.
        viewModel.orderDetailLiveData.observe(viewLifecycleOwner) { resourceEvent ->
            resourceEvent.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        showLoadingIndicator()
                    }
                    Status.SUCCESS -> {
                        hideLoadingIndicator()
                        uiOrderAddress = resource.data?.orderAddress
                        mBinding?.orderDetail = resource.data
                        // Kept in the view model so getAggrements can read isPayAtDoor after
                        // loading.
                        viewModel.orderDetail.value = resource.data
                        resource.data?.uiOrderSummary?.run {
                            if (isFreeCargo == true) {
                                // The strike-through flag is ORed into the existing flags so other
                                // paint flags survive; free cargo shows the cargo price struck
                                // through in a fixed color.
                                mBinding?.tvCargoPrice?.paintFlags = mBinding?.tvCargoPrice?.paintFlags?.or(Paint.STRIKE_THRU_TEXT_FLAG)!!
                                mBinding?.tvCargoPrice?.setTextColor(Color.parseColor("#999999"))
                            }
                        }
                        resource.data?.orderStatusGroups?.let {
                            orderDetailAdapter?.updateList(it)
                        }
                        // A successful result is expected to carry uiPaymentInfo; the summary is
                        // built after the list is updated.
                        setPaymentSummary(resource.data?.uiPaymentInfo!!)
                    }
                    // An error only hides the loader and leaves any earlier content on screen.
                    Status.ERROR -> {
                        hideLoadingIndicator()
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * Used as the fragment manager tag for the evaluation dialog.
         */
        @JvmField
        val TAG = "FRAGMENT_ORDER_DETAIL_TAG"
        @JvmField
        var isPayAtDoor = false
    }
}
