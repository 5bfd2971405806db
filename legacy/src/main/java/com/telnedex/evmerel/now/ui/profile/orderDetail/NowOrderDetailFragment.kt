/*
 * Shows one Now order's details, loading it through NowOrderDetailViewModel by id, or for guests
 * by the stored email and order code, and rendering it when orderDetailLiveData reports success.
 * Status groups go to NowOrderDetailAdapter, whose product rows open product detail or the
 * evaluation dialog. A group's return row fetches the order again before opening the return
 * screen. The binding, adapter and address exist only between onCreateView and onDestroyView. The
 * agreement rows open BrowserActivity with the user guid or the guest token.
 */
package com.telnedex.evmerel.now.ui.profile.orderDetail

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.LayoutNowOrderDetailBinding
import com.telnedex.evmerel.databinding.LayoutOrderAddressBinding
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.BaseOrder
import com.telnedex.evmerel.model.OrderItem
import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.model.response.Item
import com.telnedex.evmerel.model.uimodel.order.UIOrderAddress
import com.telnedex.evmerel.model.uimodel.order.UIPaymentInfo
import com.telnedex.evmerel.now.ui.creditCardIcon
import com.telnedex.evmerel.now.ui.productDetail.NowProductDetailFragment
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.ui.browser.BrowserActivity
import com.telnedex.evmerel.ui.membership.evaluate.EvaluateProductDialog
import com.telnedex.evmerel.utils.FragmentUtils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.changeTextColorAndBold
import com.telnedex.evmerel.utils.ext.getDoublePrice
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.getMyColor
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Call
import retrofit2.Response

private const val TAG = "NowOrderDetailFragment"

@AndroidEntryPoint
class NowOrderDetailFragment : Hilt_NowOrderDetailFragment(R.layout.layout_now_order_detail), View.OnClickListener {
    private val viewModel: NowOrderDetailViewModel by viewModels()
    private var _binding: LayoutNowOrderDetailBinding? = null
    /**
     * Non-null view of _binding that throws when read before onCreateView or after onDestroyView,
     * so callbacks that can arrive later have to check isAdded first.
     */
    private val binding get() = _binding!!

    private var orderDetailAdapter: NowOrderDetailAdapter? = null

    /**
     * Set by each successful load and read by the address sheet and the agreement screen; both get
     * null until then.
     */
    private var uiOrderAddress: UIOrderAddress? = null

    /**
     * Bundle keys this screen reads and also writes into the bundle for the return screen.
     */
    companion object {
        val IS_GUEST_KEY = "isGuestKey"
        val CREATE_TIME_KEY = "createTime"
        val ORDER_ID_KEY = "orderId"
        val ORDER_CODE_KEY = "orderCode"
        val ORDER_DETAIL_KEY = "ORDER_DETAIL_KEY"
    }

    /**
     * Opens one agreement text of this order in BrowserActivity; the listeners below pass 1 for
     * right of withdrawal, 2 for down-payment conditions and 3 for the sales contract. A logged-in
     * user is identified by guid and a guest by the basket token, and an empty string is used when
     * either is missing.
     */
    private fun getAggrements(t: Int) {
        val client = EvmerelApplication.getClientPreferences().user
        val token =
            if (client == null) EvmerelApplication.getClientPreferences().guestBasketToken ?: ""
            else EvmerelApplication.getClientPreferences().user?.guid ?: ""

        val intent = Intent(requireActivity(), BrowserActivity::class.java)
        intent.putExtra("Token", token)
        intent.putExtra("AddressText", uiOrderAddress?.addresDesc)
        intent.putExtra("BrowserType", 1)
        intent.putExtra("AggrementType", t)
        // Comes from the loaded detail, so before the first successful load this extra is null.
        intent.putExtra("IsPayAtDoor", viewModel.orderDetail.value?.isPayAtDoor)

        startActivity(intent)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        _binding = LayoutNowOrderDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The fragment can outlive its view on the back stack, so every view-bound reference is
     * dropped here and rebuilt in onCreateView and onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        orderDetailAdapter = null
        uiOrderAddress = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this

        binding.toolbarOrderDetail.setIsEvmerelNow(true)

        // Missing arguments fall back to a non-guest order with id 0 and an empty code and create
        // time.
        val isGuest = arguments?.getBoolean(IS_GUEST_KEY) ?: false
        viewModel.createTime = arguments?.getString(CREATE_TIME_KEY) ?: ""

        viewModel.orderId = arguments?.getInt(ORDER_ID_KEY) ?: 0
        viewModel.orderCode = arguments?.getString(ORDER_CODE_KEY) ?: ""

        // Uses the numeric id as the code when no code was passed: orderId 48213 with an empty
        // code gives orderCode "48213", while id 0 leaves the code empty.
        if (viewModel.orderCode.isNullOrEmpty() && viewModel.orderId > 0)
            viewModel.orderCode = viewModel.orderId.toString()

        viewModel.createTime = arguments?.getString("createTime") ?: ""

        viewModel.orderId = arguments?.getInt("orderId") ?: 0
        viewModel.orderCode = arguments?.getString("orderCode") ?: ""

        if (viewModel.orderCode.isNullOrEmpty() && viewModel.orderId > 0)
            viewModel.orderCode = viewModel.orderId.toString()

        // Members load by id; guests load by the email and order code kept in client preferences,
        // not by the arguments.
        if(!isGuest) 
            viewModel.getOrderDetailById(viewModel.orderId)
        else {
            val email = EvmerelApplication.getClientPreferences().guestEmail ?: ""
            val orderCode = EvmerelApplication.getClientPreferences().guestOrderCode ?: ""
            viewModel.getGuestOrderDetail(email ,orderCode )
        }
        setToolbar()

        FragmentUtils.changeNavigationSelection(
            requireActivity(),
            R.id.bottom_navigation_profile
        )

        // Analytics is sent only while the fragment is attached to an activity.
        if (activity != null) {
            AnalyticManager.visilabsViewOrderDetail(activity)
        }
        binding.tvOrderDetailOrderAddress.setOnClickListener {
            showAddressDialog()
        }
        binding.llRightOfWithdrawal.setOnClickListener {
            getAggrements(1)
        }
        binding.llSalesContract.setOnClickListener {
            getAggrements(3)
        }
        binding.llDownPaymentCondition.setOnClickListener {
            getAggrements(2)
        }

        // The adapter has to exist before observing, because a value the LiveData already holds is
        // delivered on observe, and the success branch skips the list update while the adapter is
        // null.
        initAdapter()

        observeOrderDetail()
        // Runs after setToolbar, so this replaces the back listener installed there and back pops
        // the navigation stack.
        binding.toolbarOrderDetail.ivBack.setOnClickListener(::onBackListener)

        // Order tracking gets only the order id.
        binding.tvOrderTacking.setOnClickListener {
            val args = bundleOf(
                ORDER_ID_KEY to viewModel.orderId
            )
            findNavController().navigate(R.id.action_navigation_now_order_detail_to_nowOrderTrackFragment,
                args)

        }
    }
    /**
     * Opens a product with a shared-element image transition, unless
     * mainViewModel.hasEvmerelScopeAddress is false, in which case the add-address screen opens
     * instead.
     */
    fun openProductDetail(imageView: View, productId: Int, imageUrl: String) {
        if (!mainViewModel.hasEvmerelScopeAddress) {
            findNavController().navigate(R.id.navigation_add_address)

        } else {
            val bundle = bundleOf(
                NowProductDetailFragment.PRODUCT_ID_KEY to productId,
                NowProductDetailFragment.SHARED_IMAGE_URL_KEY to imageUrl
            )

            // The transition name and the extras entry have to be the same string, the product id,
            // for the image to animate into the detail screen.
            imageView.transitionName = productId.toString()
            imageView.isVisible = true
            val extras = FragmentNavigatorExtras(
                imageView to productId.toString(),
            )
            findNavController().navigate(
                R.id.navigation_now_product_detail,
                bundle,
                null,
                extras
                )
        }

    }
    private fun initAdapter() {
        // Evaluate tap on a product row opens the evaluation dialog for that item, and the
        // dialog's callback moves to the evaluation screen with the Now flag set.
        orderDetailAdapter = NowOrderDetailAdapter(productClickFun = { productData: Item ->
            EvaluateProductDialog(null, true, productData) {
                findNavController().navigate(
                    R.id.evaluationFragment,
                    bundleOf("isEvmerelNow" to true)
                )
            }.show(parentFragmentManager, "NowOrderDetailFragment")
        },

            addToCartFun = {
            },
           imageClick = { productId: Int, product: Product?, imgSrc: String, discountedPrice: Double, targetView: ImageView ->
            val bundle = bundleOf(
                NowProductDetailFragment.PRODUCT_ID_KEY to productId,
                NowProductDetailFragment.PRODUCT_KEY to product,
                NowProductDetailFragment.SHARED_IMAGE_URL_KEY to imgSrc,
            )
            targetView.transitionName = productId.toString()
            targetView.isVisible = true
            val extras = FragmentNavigatorExtras(
                targetView to productId.toString(),
            )

            findNavController().navigate(
                R.id.navigation_now_product_detail,
                bundle,
                null,
                extras
            )
        }, orderClickListener = onOrderClickListener)

        binding.rvOrderItem.adapter = orderDetailAdapter
    }

    override fun onClick(view: View?) {

    }
    /**
     * Only onOrderReturn and onProductClick act; the other callbacks do nothing on this screen.
     */
    val onOrderClickListener = object : NowOrderDetailProductAdapter.OrderClickListener {
        override fun onCargoTrace(v: View?, orderedProduct: OrderItem?) {

        }

        override fun onOrderCancel(v: View?, orderedProduct: OrderItem?) {

        }

        override fun onOrderRefund(v: View?, orderedProduct: OrderItem?) {

        }

        // The return screens read the order as the backend gives it, so it is loaded again here.
        override fun onOrderReturn(v: View?, orderedProduct: OrderItem?) {
            // Fetches the order by id with the user guid, or with an empty token when no user is
            // logged in.
            RestControllerFactory.getInstance().userFactory
                .getOrderDetails(EvmerelApplication.getClientPreferences().user?.guid ?: "", true, viewModel.orderId)
                .enqueue(object : NetworkCallback<BaseModel<BaseOrder>>() {
                    override fun onResponse(call: Call<BaseModel<BaseOrder>>, response: Response<BaseModel<BaseOrder>>) {
                        super.onResponse(call, response)
                        // The reply can come after the user has left or the view is gone.
                        // Navigating then would fail, because findNavController needs an attached
                        // fragment and navigate throws when the current destination lacks this
                        // action.
                        if (!isAdded || findNavController().currentDestination?.getAction(R.id.action_navigation_now_order_detail_to_nowOrderReturnFragment) == null) return
                        // A missing body, result or order ends the flow without any message.
                        val order = response.body()?.result?.order ?: return
                        // The return screen gets the fetched order and its code, plus the create
                        // time, id and guest flag this screen was opened with.
                        findNavController().navigate(R.id.action_navigation_now_order_detail_to_nowOrderReturnFragment, bundleOf(
                            ORDER_DETAIL_KEY to order, ORDER_CODE_KEY to order.orderCode, CREATE_TIME_KEY to viewModel.createTime,
                            ORDER_ID_KEY to viewModel.orderId, IS_GUEST_KEY to (arguments?.getBoolean(IS_GUEST_KEY) ?: false)))
                    }
                })
        }

        override fun onShowBill(v: View?, orderedProduct: OrderItem?) {

        }

        override fun onStatusUpdate(v: View?, orderedProduct: OrderItem?) {

        }

        override fun onProductClick(v: View, orderedProduct: OrderItem?) {

            // Rows without a product id are ignored, and a missing image URL becomes an empty
            // string.
            orderedProduct?.productId?.let {
                openProductDetail(v, it.toInt(), orderedProduct.imageUrl ?: "")
            }

        }
    }

    /**
     * Fills the payment summary through separate checks on the card, gift card and pay-at-door
     * amounts, each parsed by getDoublePrice. The default texts go in first. A card total above
     * zero, or a gift amount above zero, hides pay-at-door and shows its own group. A pay-at-door
     * amount above zero shows that group again last, so it wins over the earlier hiding. Null
     * layout or payment info leaves the summary as inflated.
     */
    private fun setPaymentSummary(paymentMethodUI: UIPaymentInfo?) {
        binding.paymentSummaryLayout?.let {binding ->
            paymentMethodUI?.let { uiPayment ->
                binding.tvPayAtDoorTitle.text = uiPayment.defaultMessage

                binding.tvPayAtDoorTotalPrice.text = uiPayment.defaultAmount

                if (uiPayment.totalAmount.getDoublePrice() > 0) {
                    binding.groupPayAtDoor.setGone()
                    binding.groupCreditCard.setVisible()

                    // More than one installment shows the count; otherwise a fixed text is used.
                    val installment = if (uiPayment.installmentCount > 1) "${uiPayment.installmentCount} Taksit" else "Tek Çekim"
                    binding.ivCardIcon.creditCardIcon(uiPayment.maskedCardNumber)

                    // When a gift card was also used, the card line states the charged total and
                    // emphasises it; otherwise the total goes into its own price fields.
                    if (uiPayment.giftCardAmount.getDoublePrice() > 0) {
                        binding.tvCreditCardNumber.text = SpannableString.valueOf(
                            "%s nolu kredi kartı\nile %s ödendi.".format(
                                uiPayment.maskedCardNumber,
                                uiPayment.totalAmount
                            )
                        ).changeTextColorAndBold(
                            requireContext().getMyColor(R.color.code_black),
                            uiPayment.totalAmount.safeGet()
                        )
                    } else {
                        binding.tvCreditCardNumber.text =
                            "%s nolu kredi kartı\nile ödendi.".format(
                                uiPayment.maskedCardNumber
                            )

                        binding.tvCreditCardTotalPrice.text = uiPayment.totalAmount
                        binding.tvCreditCardTotal.setVisible()
                        binding.tvCreditCardTotalPrice.setVisible()
                    }

                    binding.tvCreditCardTitle.text = uiPayment.bankName + ", " + installment
                }

                if (uiPayment.giftCardAmount.getDoublePrice() > 0) {
                    binding.groupPayAtDoor.setGone()
                    binding.groupGiftCard.setVisible()

                    // Wording depends on whether a card also paid: next to a card the amount is
                    // labelled as paid by gift card, and alone it is shown as the order total.
                    if (uiPayment.totalAmount.getDoublePrice() > 0) {
                        binding.tvGiftCardAmount.text =
                            SpannableString.valueOf(uiPayment.giftCardAmount + " " + getString(R.string.paid_gift_card))
                                .changeTextColorAndBold(
                                    requireContext().getMyColor(R.color.code_black),
                                    uiPayment.giftCardAmount.safeGet()
                                )
                    } else {
                        binding.tvGiftCardAmount.text =
                            SpannableString.valueOf(getString(R.string.text_orders_total_price) + " " + uiPayment.giftCardAmount)
                                .changeTextColorAndBold(
                                    requireContext().getMyColor(R.color.code_black),
                                    uiPayment.giftCardAmount.safeGet()
                                )
                    }
                }

                if (uiPayment.payAtDoorAmount.getDoublePrice() > 0) {
                    // Only a non-empty message is written again; otherwise the title set at the
                    // top stays.
                    if (!uiPayment.defaultMessage.isNullOrEmpty())
                        binding.tvPayAtDoorTitle.text = uiPayment.defaultMessage

                    binding.tvPayAtDoorTotalPrice.text = uiPayment.payAtDoorAmount

                    binding.tvPayAtDoorTitle.setVisible()

                    binding.groupPayAtDoor.setVisible()
                }
            }
        }
    }

    /**
     * Styles the toolbar for Now and sets the title; onViewCreated later replaces the back handler
     * set here.
     */
    private fun setToolbar() {
        binding.toolbarOrderDetail.setIsEvmerelNow(true)
        binding.toolbarOrderDetail.tvPageTitle.text =
            getString(R.string.title_text_order_detail)
        binding.toolbarOrderDetail.ivBack.setOnClickListener { requireActivity().onBackPressed() }
    }

    private fun onBackListener(view: View) {
        findNavController().popBackStack()
    }

    /**
     * Builds a new bottom sheet on each tap, bound to the address from the last successful load.
     */
    private fun showAddressDialog() {
        val addressBinding =
            LayoutOrderAddressBinding.inflate(LayoutInflater.from(requireContext()))
        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(addressBinding.root)

        addressBinding.address = uiOrderAddress

        bottomSheetDialog.show()
    }

    private fun showHowToReturnDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_how_to_return)
        val tvReturnConditions: TextView = dialog.findViewById<TextView>(R.id.tvReturnConditions)!!
        val btnClose = dialog.findViewById<ImageView>(R.id.ivDialogClose)!!
        btnClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
        dialog.window?.setGravity(Gravity.BOTTOM)

        val dialogReturnCondition = Dialog(requireContext())
        dialogReturnCondition.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogReturnCondition.setContentView(R.layout.dialog_return_conditions)

        val btnOk = dialogReturnCondition.findViewById<TextView>(R.id.tvConditionOk)!!
        btnOk.setOnClickListener {
            dialogReturnCondition.dismiss()
        }

        tvReturnConditions.setOnClickListener {
            dialogReturnCondition.show()
            dialogReturnCondition.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            dialogReturnCondition.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogReturnCondition.window?.attributes?.windowAnimations =
                R.style.BottomDialogAnimation
            dialogReturnCondition.window?.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * Reacts to load states: loading shows the indicator, error hides it, and success binds the
     * order and fills the groups, cargo styling and payment summary. An event whose content
     * getContentIfNotHandled does not return is ignored.
     */
    private fun observeOrderDetail() {
        viewModel.orderDetailLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { networkResponse ->
                when(networkResponse.status) {
                    Status.LOADING -> {
                        showLoadingIndicator()
                    }
                    Status.SUCCESS -> {
                        hideLoadingIndicator()
                        uiOrderAddress = networkResponse.data?.orderAddress
                        binding.orderDetail = networkResponse.data
                        // Mirrored into the view model so getAggrements can read the pay-at-door
                        // flag.
                        viewModel.orderDetail.value = networkResponse.data
                        networkResponse.data?.orderStatusGroups?.let {
                            orderDetailAdapter?.updateList(it)
                        }

                        networkResponse.data?.uiOrderSummary?.let {summary ->
                            if(summary.isFreeCargo) {
                                // Free cargo strikes through the cargo amount and greys it instead
                                // of hiding it.
                                binding.tvCargoAmount.paintFlags = binding.tvCargoAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                binding.tvCargoAmount.setTextColor(Color.parseColor("#999999"))
                            }
                        }
                        setPaymentSummary(networkResponse.data?.uiPaymentInfo)

                    }
                    Status.ERROR -> {
                        hideLoadingIndicator()
                    }
                    else -> {}
                }
            }
        }
    }
}
