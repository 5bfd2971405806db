package com.telnedex.evmerel.ui.checkout

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.ActivityCheckoutBinding
import com.telnedex.evmerel.databinding.BottomSheetOrderSummaryCheckoutBinding
import com.telnedex.evmerel.dialog.EvmerelInfoBSD
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.CheckoutInfo
import com.telnedex.evmerel.model.CheckoutRequestBody
import com.telnedex.evmerel.model.CreditCardInfo
import com.telnedex.evmerel.model.CreditCardMain
import com.telnedex.evmerel.model.InstallmentOption
import com.telnedex.evmerel.model.Order
import com.telnedex.evmerel.model.OrderSummary
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.model.otp.CustomerOTPModel
import com.telnedex.evmerel.model.otp.UserOtpData
import com.telnedex.evmerel.model.response.OtpModel
import com.telnedex.evmerel.model.response.OtpResult
import com.telnedex.evmerel.ui.authentication.otp.OtpFragment
import com.telnedex.evmerel.ui.authentication.otp.otpphonenumber.OtpPhoneNumberFragment
import com.telnedex.evmerel.ui.browser.BrowserActivity
import com.telnedex.evmerel.ui.checkout.paymentInfo.PaymentInfoFragment
import com.telnedex.evmerel.ui.checkoutDelivery.CheckoutDeliveryActivity
import com.telnedex.evmerel.ui.tdsWebView.TDSWebViewActivity
import com.telnedex.evmerel.ui.utils.AlertType
import com.telnedex.evmerel.ui.utils.showEvmerelSnackBar
import com.telnedex.evmerel.utils.CartManager
import com.telnedex.evmerel.utils.Constant
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.convertTurkeyPhoneFormatToApiFormat
import com.telnedex.evmerel.utils.ext.getDoublePrice
import com.telnedex.evmerel.utils.ext.getPriceWithCurrency
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.showTopSnackBar
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Call
import retrofit2.Response

/**
 * Hilt entry point for the checkout screen; it implements View.OnClickListener only so that the
 * two order-summary controls wired in initClickListeners can share onClick.
 */
@AndroidEntryPoint
class CheckoutActivity : Hilt_CheckoutActivity(), View.OnClickListener {

    /**
     * Request code and the extra keys that onActivityResult reads from the intent returned after
     * the 3-D secure web view.
     */
    companion object {
        /**
         * Passed to startActivityForResult in process3DPayment and compared with requestCode in
         * onActivityResult to recognise the 3-D secure return.
         */
        val RESULT_3D_SECURE = 33
        val RESULT_ERROR_MESSAGE = "RESULT_ERROR_MESSAGE"
        val RESULT_3D_SECURE_ORDER_ID = "RESULT_3D_SECURE_ORDER_ID"
        val RESULT_3D_SECURE_BOOL = "RESULT_3D_SECURE_BOOL"
    }

    /**
     * Holds selectedAddress, totalPrice, cargoPrice, installmentFee, isUserLogin and
     * isGiftPaymentOnly; it is also bound to the layout, so its values feed both the screen and
     * every request built here.
     */
    internal val viewModel: CheckoutViewModel by viewModels()
    private lateinit var mBinding: ActivityCheckoutBinding
    /**
     * Set from the agreement checkbox listener; onCheckoutClick reads the checkbox itself rather
     * than this field.
     */
    var isAgreementSelected = false
    /**
     * Becomes true when the address list comes back non-empty or when changeSelectedAddress sees
     * an address with a non-null isStore; payWithMasterPass refuses to continue while it is false.
     */
    var isHaveAddress = false
    private lateinit var fragmentPaymentInfo: PaymentInfoFragment
    /**
     * Re-read from client preferences at the start of checkout and checkoutMP, then changed by the
     * response handlers and handle3d and written back to preferences.
     */
    var checkoutInfo: CheckoutInfo? = null
    private lateinit var currentBasket: Basket
    var orderSummary: OrderSummary? = null
    /**
     * Keeps the checkout response whose body asked for 3-D payment, so that handle3d can rebuild
     * order details and send the purchase event after the web view returns.
     */
    private var response3D: Response<BaseModel<Order>>? = null
    lateinit var otpFragment: OtpFragment
    lateinit var otpPhoneNumberFragment: OtpPhoneNumberFragment
    /**
     * Recomputed from whether a user is stored each time checkout or checkoutMP runs;
     * handleSuccessfulBody and handle3d then use it to decide whether to save guest email and
     * order code.
     */
    private var isGuest: Boolean = false
    lateinit var clickListener: OtpFragment.OtpClickListener
    lateinit var phoneChangedClickListener: OtpPhoneNumberFragment.PhoneChangedClickListener
    /**
     * Guards the begin-checkout and shipping-info analytics in postBasket so they are sent once
     * per activity, not on every basket repost.
     */
    private var isSentBeginCheckoutIfoEvent = false
    /**
     * Fallback for the 3-D flag in checkout when the stored card info does not ask for 3-D;
     * onActivityResult resets it to false on every result.
     */
    private var is3DByForce: Boolean? = false

    /**
     * initPaymentInfoFragment runs before initAddressControl because the address flow ends in
     * postBasket, whose callback calls changeTotalPriceForDeliveryOptions and so reads the
     * lateinit fragmentPaymentInfo.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_checkout)
        mBinding.lifecycleOwner = this
        mBinding.viewModel = viewModel
        initClickListeners()
        initPaymentInfoFragment()
        initAddressControl()

        // Logs the screen view with whether a user is logged in and the stored basket item count.
        AnalyticManager.eventScreenView(
            FirebaseAnalyticsManager.ScreenName.Checkout.value,
            CheckoutActivity::class.java.name, FirebaseAnalyticsManager.ScreenType.Checkout,
            EvmerelApplication.getClientPreferences().user != null,
            EvmerelApplication.getClientPreferences().basketItemCount,
            section = FirebaseAnalyticsManager.BnrSections.Evmerel
        )
    }

    /**
     * Wires the screen controls and builds the two OTP listener objects; these must exist before
     * checkout's error path creates OTP fragments that take them.
     */
    private fun initClickListeners() {
        mBinding.tvAddEdit.setOnClickListener {
            // Opens the delivery screen with the current selection, whether an address exists, the
            // login flag and the current total.
            CheckoutDeliveryActivity.start(this, viewModel.selectedAddress, isHaveAddress, viewModel.isUserLogin, viewModel.totalPrice)
        }

        // Each agreement row opens getAggrements with its own number, which is passed on as the
        // AggrementType extra.
        mBinding.layoutCancellationAggrement.setOnClickListener { getAggrements(1) }
        mBinding.layoutDistantSaleAggrement.setOnClickListener { getAggrements(3) }
        mBinding.layoutPreInfoAggrement.setOnClickListener { getAggrements(2) }

        mBinding.ivBack.setOnClickListener { onBackPressed() }
        // Same entry point as the checkout button inside the order summary sheet.
        mBinding.btnCheckout.setOnClickListener {
            onCheckoutClick()
        }

        mBinding.chkCustomerInfoAndDistantSaleAggrement.setOnCheckedChangeListener { _, isChecked ->
            isAgreementSelected = isChecked
        }
        mBinding.tvKvkkTitle.setOnClickListener {
            onKvkkInfoClick()
        }

        mBinding.ivBottomSheetOrderSummaryCheckout.setOnClickListener(this)
        mBinding.llCheckoutTotalPriceSticky.setOnClickListener(this)

        // When OTP verification succeeds, a snackbar confirms it and checkout() submits the whole
        // order again, now after verification.
        clickListener = object : OtpFragment.OtpClickListener {
            override fun otpSuccessListener() {
                mBinding.activityCheckout.showTopSnackBar(
                    mBinding.activityCheckout.rootView,
                    mBinding.root.context.getString(R.string.otp_success),
                    R.color.dgGrannyApple,
                    R.color.black
                )
                checkout()
            }

            // Login success has no meaning on this screen, so it is left empty.
            override fun otpLoginSuccessListener(user: User?) {
            }

        }

        // After the phone number is changed, an OTP sheet opens for the new number from otpResult
        // with type CHECKOUT_1112; its success goes to clickListener, which re-runs checkout().
        phoneChangedClickListener = object : OtpPhoneNumberFragment.PhoneChangedClickListener {
            override fun changedSuccessListener(otpResult: OtpResult?, isEtkEnable: Boolean) {
                otpFragment = OtpFragment().newInstance(this@CheckoutActivity, clickListener, UserOtpData(clientPreferences.user?.email, clientPreferences.user?.password, otpResult?.mobilePhone, isGuest, EvmerelApplication.getClientPreferences().user, OtpFragment.OtpApproveType.CHECKOUT_1112, otpResult, isEtkEnable))
                otpFragment.show(supportFragmentManager, "otp_fragment")
            }

        }
    }

    /**
     * A logged-in user gets the saved addresses loaded and the login flag set; a guest has no
     * saved addresses, so the delivery screen opens straight away.
     */
    @SuppressLint("SetTextI18n")
    private fun initAddressControl() {
        if (EvmerelApplication.getClientPreferences().user != null) {
            // The request is asynchronous, so isUserLogin below is set before the address callback
            // runs.
            getAddressList(false)
            viewModel.isUserLogin = true
        } else CheckoutDeliveryActivity.start(
            this,
            viewModel.selectedAddress,
            isHaveAddress,
            viewModel.isUserLogin,
            viewModel.totalPrice
        )
    }

    /**
     * Puts a new PaymentInfoFragment into flCreditCard; commitAllowingStateLoss lets the commit go
     * through even if the activity state has already been saved.
     */
    private fun initPaymentInfoFragment() {
        fragmentPaymentInfo = PaymentInfoFragment()
        supportFragmentManager.beginTransaction()
            .replace(mBinding.flCreditCard.id.safeGet(), fragmentPaymentInfo)
            .commitAllowingStateLoss()
    }

    /**
     * Reads the delivery screen's answer: with "newAddress" true and a logged-in user, the list is
     * fetched again and its last entry chosen; otherwise an Address parcel, if present, becomes
     * the selection. A null intent or missing parcel changes nothing.
     */
    private fun fetchOrChangeAddress(intent: Intent?) {
        val isNewAddress = intent?.getBooleanExtra("newAddress", false)
        if (isNewAddress == true && viewModel.isUserLogin)
            getAddressList(true)
        else {
            val selectedAddress = intent?.getParcelableExtra<Address>("address")
            selectedAddress?.let {
                viewModel.selectedAddress = it
                changeSelectedAddress()
            }
        }
    }

    /**
     * The agreement checkbox must be ticked first; if not, the error is logged to analytics and
     * shown at the top and no request is made.
     */
    private fun onCheckoutClick() {
        if (!mBinding.chkCustomerInfoAndDistantSaleAggrement.isChecked.safeGetFalse()) {
            AnalyticManager.eventCheckoutErrors(
                FirebaseAnalyticsManager.CheckoutSteps.Checkout,
                getString(R.string.error_terms_not_accepted),
                FirebaseAnalyticsManager.BnrSections.Evmerel
            )
            showErrorMessage(getString(R.string.error_terms_not_accepted))
            return
        }

        when {
            // Only-Hopi or only-gift-card payment wins over the chosen payment type; paymentType 3
            // and any other value fall through to checkout(), which sets the matching payment code
            // itself.
            isOnlyHopiOrGiftCardPayment() -> checkout()
            paymentType == 1 -> payWithMasterPass()
            paymentType == 2 -> payWithCreditCard(currentBasket)
            else -> {
                checkout()
            }
        }
    }

    /**
     * Opens the information text page in the general web view.
     */
    private fun onKvkkInfoClick() {
        NavigationHelper.instance.startGeneralWebViewActivityDirect(
            this,
            "https://www.shopline.example/content/aydinlatma-metni?webView=true"
        )
    }

    /**
     * Requires an address; the rest of this payment path is handled by the fragment's
     * payWithMasterPass.
     */
    private fun payWithMasterPass() {
        if (!isHaveAddress) {
            Utils.showToast(this, getString(R.string.text_error_missing_shipping_address))
            return
        }
        fragmentPaymentInfo.payWithMasterPass()
    }

    /**
     * Asks the fragment whether the card input is valid and gets the answer through a callback; a
     * gift-card-only basket skips the card check, otherwise an invalid card shows a toast and
     * nothing is sent.
     */
    private fun payWithCreditCard(currentBasket: Basket) {
        fragmentPaymentInfo.isCreditCardInputValid(
            {
                if (viewModel.isGiftPaymentOnly.not() && it.not()) {
                    // runOnUiThread posts the toast to the main thread whichever thread calls the
                    // callback.
                    runOnUiThread { showToast(getString(R.string.error_check_card_info)) }
                } else {
                    checkout()
                }
            }, currentBasket
        )
    }

    /**
     * True when hopiDesc is non-empty and checkoutInfo marks Hopi-only payment, or when
     * checkoutInfo marks gift-card-only payment; checkout repeats the same Hopi test as
     * hasHopiCredit.
     */
    private fun isOnlyHopiOrGiftCardPayment() =
        (clientPreferences.hopiDesc != null && !clientPreferences.hopiDesc.equals("", true) && clientPreferences.checkoutInfo?.isOnlyHopiPayment!!) ||
                clientPreferences.checkoutInfo?.isOnlyGiftCardPayment!!

    /**
     * Read from the fragment each time; this class branches on 1, 2 and 3 and treats 3 as pay at
     * door when choosing the payment code, totals and flags.
     */
    private val paymentType
        get() = fragmentPaymentInfo.paymentType

    /**
     * False when no address is selected or its isStore is null or false.
     */
    val isPickup: Boolean
        get() = viewModel.selectedAddress?.isStore == true

    val isSameDayShipping: Boolean
        get() {
            return false
        }

    /**
     * Called after any address change: it may mark that an address exists, shows the title, name
     * and text, then posts the basket again, since postBasket sends the store flag and the prices
     * may differ for pickup.
     */
    @SuppressLint("SetTextI18n")
    fun changeSelectedAddress() {

        // Any address whose isStore is known, true or false, counts as a real address for
        // payWithMasterPass.
        if (viewModel.selectedAddress?.isStore != null) isHaveAddress = true

        viewModel.selectedAddress?.run {
            mBinding.tvAddressTitleAndName.text = "$addressDescription - $name"
            mBinding.tvAddressContent.text = addressText
        }

        mBinding.tvAddressContent.invalidate()

        postBasket()

    }

    /**
     * Loads the user's saved addresses; an empty list or missing body sends the user to the
     * delivery screen. Otherwise the choice is the last entry when a new address was just added,
     * else the first default delivery address, else the first entry. For example, [A, B(default)]
     * picks B, and [A, B] with isNewAddress true picks B as the last.
     */
    @SuppressLint("SetTextI18n")
    private fun getAddressList(isNewAddress: Boolean?) {
        RestControllerFactory.getInstance().userFactory.getAddressList(
            EvmerelApplication.getClientPreferences().user?.guid, false
        ).enqueue(object : NetworkCallback<BaseModel<List<Address>>>() {

            override fun onResponse(
                call: Call<BaseModel<List<Address>>>,
                response: Response<BaseModel<List<Address>>>
            ) {
                super.onResponse(call, response)
                val addressList = response.body()?.result
                // A null body or null result counts as an empty list.
                isHaveAddress = !addressList.isNullOrEmpty()

                if (!isHaveAddress) {
                    CheckoutDeliveryActivity.start(
                        this@CheckoutActivity,
                        viewModel.selectedAddress,
                        isHaveAddress,
                        viewModel.isUserLogin,
                        viewModel.totalPrice
                    )
                } else {

                    if (isNewAddress.safeGetFalse()) {
                        viewModel.selectedAddress = addressList!!.last()
                        changeSelectedAddress()
                    } else {
                        viewModel.selectedAddress =
                            addressList?.filter { it.isDefaultDeliveryAddress == true }
                                ?.firstOrNull() ?: addressList?.firstOrNull()

                        changeSelectedAddress()
                    }
                }
            }
        })
    }

    /**
     * Posts the basket with its token and the pickup flag of the selected address, then spreads
     * the returned prices over stored CheckoutInfo, viewModel, every attached PaymentInfoFragment
     * and the total label.
     */
    private fun postBasket() {
        // The callback below hides the indicator in onResponse after the totals are redrawn.
        showLoadingIndicator()
        RestControllerFactory.getInstance().basketFactory.postBasket(
            Utils.getBasketToken(), viewModel.selectedAddress?.isStore ?: false
        ).enqueue(object : NetworkCallback<BaseModel<Basket>>() {
            override fun onResponse(call: Call<BaseModel<Basket>>, response: Response<BaseModel<Basket>>) {
                super.onResponse(call, response)
                // currentBasket is assigned only in this block, and only on the first response
                // that carries a result. Paths that read it later require this to have happened.
                // The flag is set only once a result has arrived.
                if (!isSentBeginCheckoutIfoEvent) {
                    response.body()?.result?.let {
                        currentBasket = it
                        // The basket is passed to both events just after it is stored in
                        // currentBasket.
                        AnalyticManager.eventBeginCheckout(
                            currentBasket,
                            FirebaseAnalyticsManager.ScreenName.EvmerelCheckoutPaymentScreen.value,
                            this.javaClass.name,
                            FirebaseAnalyticsManager.ScreenType.Checkout,
                            EvmerelApplication.getClientPreferences().user != null,
                            EvmerelApplication.getClientPreferences().user?.id.toString(),
                            section = FirebaseAnalyticsManager.BnrSections.Evmerel
                        )
                        AnalyticManager.addShippingInfo(
                            currentBasket,
                            "Shopline  Checkout-Payment Screen",
                            this.javaClass.name,
                            "Checkout",
                            false,
                            null,
                            null
                        )
                        isSentBeginCheckoutIfoEvent = true
                    }
                }

                // Copies subtotal, campaign price, grouped items and gift card amount into the
                // stored CheckoutInfo; if none is stored, nothing is copied and null is written
                // back.
                val checkoutInfo = EvmerelApplication.getClientPreferences().checkoutInfo
                checkoutInfo?.let {
                    it.subTotal = response.body()?.result?.subTotal
                    it.masterPassAmount = response.body()?.result?.campaignAppliedPrice
                    it.basketProductItemList = response.body()?.result?.groupedItemList
                    it.giftCardAmount = response.body()?.result?.giftCardAmount
                }
                EvmerelApplication.getClientPreferences().checkoutInfo = checkoutInfo

                // A missing flag counts as false; payWithCreditCard uses this flag to skip card
                // validation.
                this@CheckoutActivity.viewModel.isGiftPaymentOnly =
                    response.body()?.result?.isGiftCardAllPayment ?: false

                // cargoPrice is also the cargo fallback that handle3d uses when the 3-D order
                // lacks orderCargoTotal.
                viewModel.cargoPrice = Utils.getDoublePrice(response.body()?.result?.cargo)
                viewModel.totalPrice = Utils.getDoublePrice(response.body()?.result?.campaignAppliedPrice)

                // An empty delivery message leaves the earlier standardDeliveryText in place.
                if (!response.body()?.result?.deliveryTimeMessage.isNullOrEmpty()) viewModel.standardDeliveryText =
                    response.body()?.result?.deliveryTimeMessage
                // The raw price text is shown first and then replaced by the formatted total from
                // changeTotalPriceForDeliveryOptions two steps below.
                mBinding.tvTotal.text = response.body()?.result?.campaignAppliedPrice

                // Each PaymentInfoFragment found in the fragment manager gets the basket, not just
                // the fragmentPaymentInfo field.
                supportFragmentManager.fragments.forEach {
                    if (it is PaymentInfoFragment) it.setBasketInfo(response.body()?.result)
                }
                changeTotalPriceForDeliveryOptions()
                hideLoadingIndicator()
            }

        })

    }

    /**
     * Maps the server's OtpModel into the OtpResult that OtpFragment takes; the two flags become
     * false when the model or the field is null, and the last three values are always null.
     */
    private fun getConvertOtpResult(otpModel: OtpModel?): OtpResult =
        OtpResult(
            otpModel.let { it?.otpRequired.safeGetFalse() },
            otpModel?.mobilePhone,
            otpModel?.refCode,
            otpModel?.durationTime,
            otpModel?.message,
            otpModel?.mobilePhoneChangeURL,
            otpModel?.errorMessage,
            otpModel.let { it?.checkError.safeGetFalse() },
            otpModel?.returnURL,
            null,
            null,
            null
        )


    /**
     * Redraws the total from viewModel.totalPrice and installmentFee, adding the fragment's
     * payAtDoorPrice for paymentType 3. For example totalPrice 100.0, installmentFee 5.0 and
     * payAtDoorPrice 10.0 give 115.0 with pay at door and 105.0 otherwise; a sum of zero or below
     * shows the fixed zero text.
     */
    fun changeTotalPriceForDeliveryOptions() {

        // Pay at door is checked before pickup, so a pickup address with paymentType 3 still adds
        // the pay-at-door price.
        if (paymentType == 3) {
            if (viewModel.totalPrice + viewModel.installmentFee + fragmentPaymentInfo.viewModel.payAtDoorPrice <= 0)
                mBinding.tvTotal.text = "0,00 TL"
            else mBinding.tvTotal.text =
                Utils.formatPrice(viewModel.totalPrice + viewModel.installmentFee + fragmentPaymentInfo.viewModel.payAtDoorPrice)
        }
        else if (isPickup) {

            if (viewModel.totalPrice + viewModel.installmentFee <= 0)
                mBinding.tvTotal.text = "0,00 TL"
            else
                mBinding.tvTotal.text = (viewModel.totalPrice + viewModel.installmentFee).getPriceWithCurrency().also {
                    // On pickup with a positive total, the stored CheckoutInfo gets
                    // isSameDayShipping cleared; the zero-total branch leaves it as it was.
                    clientPreferences.checkoutInfo?.let {
                        it.isSameDayShipping = false
                        clientPreferences.checkoutInfo = it
                    }
                }
        } else mBinding.tvTotal.text =
            (viewModel.totalPrice + viewModel.installmentFee).getPriceWithCurrency()

        // Pickup closes the pay-at-door option and any other address reopens it, so this method
        // also switches that option after each basket response or installment change.
        if (isPickup) fragmentPaymentInfo.closePayAtDoorIfActive()
        else fragmentPaymentInfo.openPayAtDoorIsActive()
        mBinding.paymentInfoLL.setVisible(true)

    }

    /**
     * Builds and sends the request for the payWithMasterPass path: masterPassInfo from stored
     * CheckoutInfo, guest fixed to false, payment code Masterpass and a card with is3DPayment
     * false. On a successful body it saves order totals, clears the gift card and opens the
     * completed screen; a failed body shows its message as a toast.
     */
    fun checkoutMP() {
        // runOnUiThread lets this method start from a non-UI thread.
        runOnUiThread { showLoadingIndicator() }
        // Refreshed here so masterPassInfo, tax data and email come from the latest stored values.
        checkoutInfo = clientPreferences.checkoutInfo
        val orderInfo = CheckoutRequestBody().apply {
            masterPassInfo = checkoutInfo?.masterPassInfo
            guest = false
            billingAddressID = viewModel.selectedAddress?.id
            deliveryAddressID = viewModel.selectedAddress?.id
            shippingName = viewModel.selectedAddress?.name

            // isGuest is recomputed for the guest email and title fallbacks below, while the
            // request itself keeps guest false.
            this@CheckoutActivity.isGuest = clientPreferences.user == null
            shippingEmail = viewModel.selectedAddress?.email
            billingEmail = viewModel.selectedAddress?.email

            // A guest address without email falls back to the email stored in CheckoutInfo, for
            // both shipping and billing.
            if (this@CheckoutActivity.isGuest && viewModel.selectedAddress?.email.isNullOrBlank() && !EvmerelApplication.getClientPreferences().checkoutInfo?.email.isNullOrBlank()) {
                shippingEmail = EvmerelApplication.getClientPreferences().checkoutInfo?.email
                billingEmail = EvmerelApplication.getClientPreferences().checkoutInfo?.email
            }

            shippingAddressText = viewModel.selectedAddress?.addressText

            addressTitle = viewModel.selectedAddress?.addressDescription
            // Guests without an address title fall back to the stored shipping address title
            if (this@CheckoutActivity.isGuest && viewModel.selectedAddress?.addressDescription.isNullOrBlank() && !EvmerelApplication.getClientPreferences().checkoutInfo?.shippingAddress?.addressDescription.isNullOrBlank()) {
                addressTitle =
                    EvmerelApplication.getClientPreferences().checkoutInfo?.shippingAddress?.addressDescription
            }
            shippingCityID = viewModel.selectedAddress?.cityID

            shippingCountryID = 1
            shippingDistrictID = viewModel.selectedAddress?.districtID
            shippingHomeTownID = viewModel.selectedAddress?.homeTownID
            billingName = viewModel.selectedAddress?.name
            // Phones go through convertTurkeyPhoneFormatToApiFormat before sending; a null phone
            // stays null.
            billingPhone = viewModel.selectedAddress?.phone?.convertTurkeyPhoneFormatToApiFormat()
            billingAddressText = viewModel.selectedAddress?.addressText
            billingCountryID = 1
            shippingCityID = viewModel.selectedAddress?.cityID
            billingDistrictID = viewModel.selectedAddress?.districtID
            billingHomeTownID = viewModel.selectedAddress?.homeTownID
            billingCityID = viewModel.selectedAddress?.cityID
            billingTaxNo = checkoutInfo?.taxNo
            billingTaxOffice = checkoutInfo?.taxRoom
            paymentMethodCode = Constant.PaymentMethodCodes.Masterpass.value
            billingCitizenID = ""
            shippingPhone = viewModel.selectedAddress?.phone?.convertTurkeyPhoneFormatToApiFormat()
            // Billing is always sent as equal to shipping on this path, unlike checkout(), which
            // reads isBillingSameWithShipping.
            useShippingInfoAsBillingInfo = true

            // For a store pickup the pickup person and location come from the selected address,
            // and the pickup email is the stored CheckoutInfo email or an empty string.
            if (viewModel.selectedAddress?.isStore == true) {
                plannedPickupPersonName = viewModel.selectedAddress?.pickupPersonName
                plannedPickupPersonMobile = viewModel.selectedAddress?.pickupPersonPhone?.convertTurkeyPhoneFormatToApiFormat()
                plannedPickupPersonEmail = checkoutInfo?.email ?: ""
                pickup = true
                outOfStore = viewModel.selectedAddress?.isOutOfStoreChecked
                pickupLocationID = viewModel.selectedAddress?.id
                billingPhone = viewModel.selectedAddress?.phone?.convertTurkeyPhoneFormatToApiFormat()
                shippingPhone = viewModel.selectedAddress?.phone?.convertTurkeyPhoneFormatToApiFormat()
            }
            CreditCardMain().let {
                it.is3DPayment = false
                creditCard = it
            }

        }
        // A pickupLocation stored in CheckoutInfo overrides the pickupLocationID taken from the
        // address above.
        if (checkoutInfo?.pickupLocation != null) {
            orderInfo.pickupLocationID = checkoutInfo?.pickupLocation?.id
        }

        RestControllerFactory.getInstance().checkoutFactory
            .checkOut(clientPreferences.user?.guid, orderInfo)
            .enqueue(object : NetworkCallback<BaseModel<Order>>() {

                override fun onResponse(
                    call: Call<BaseModel<Order>>,
                    response: Response<BaseModel<Order>>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful) {
                        // A successful HTTP reply can still carry isSuccess false, which goes to
                        // the message toast below.
                        if (response.body()?.isSuccess.safeGetFalse()) {
                            if (viewModel.selectedAddress != null) {
                                checkoutInfo?.shippingAddress = viewModel.selectedAddress
                            }

                            sendPurchaseEvent(response)

                            checkoutInfo?.let {
                                it.orderCargoTotal = response.body()?.result?.orderCargoTotal
                                it.orderTotal = response.body()?.result?.orderTotal
                                // isPayAtDoor is read from the fragment's paymentType at response
                                // time.
                                it.isPayAtDoor = paymentType == 3
                                it.paymentType = response.body()?.result?.paymentType
                                it.giftCardAmount = response.body()?.result?.giftCardAmount
                                it.bankDisplayName =
                                    response.body()?.result?.bankDisplayName
                            }
                            clientPreferences.checkoutInfo = checkoutInfo
                            // Gift card state is cleared after the order is placed so it is not
                            // applied to a later basket.
                            clearGiftCard()

                            NavigationHelper.instance.startCheckoutCompletedActivityDirect(
                                this@CheckoutActivity,
                                response.body()?.result?.orderID.toString(),
                                response.body()?.result?.orderCode,
                                viewModel.selectedAddress?.isStore,
                                checkoutInfo?.shippingAddress,
                                orderInfo.shippingEmail
                            )

                        } else {
                            showToast(response.body()!!.message)
                        }
                    }

                    // Runs after every response: the loading indicator is hidden and the
                    // fragment's OTP dialog closed whatever the outcome.
                    hideLoadingIndicator()
                    fragmentPaymentInfo.closeOtpDialog()
                }

                // On a network failure the gift card state is cleared and a generic error sheet is
                // shown.
                override fun onFailure(call: Call<BaseModel<Order>>, t: Throwable) {
                    clearGiftCard()
                    showErrorBSD(getString(R.string.error_message_generic), "Hata")
                    hideLoadingIndicator()
                }
            })


    }

    /**
     * Main submit path: it builds CheckoutRequestBody from stored CheckoutInfo, the selected
     * address and the payment type, sends it with the user guid or guest basket token, and on
     * reply either finishes the order, starts 3-D payment, asks for OTP, or shows an error.
     */
    fun checkout() {
        showLoadingIndicator()
        var guid: String
        val orderInfo = CheckoutRequestBody()
        checkoutInfo = clientPreferences.checkoutInfo

        // Captured before the request so the callbacks and handleSuccessfulBody use the email that
        // was current at submission.
        val orderEmail = checkoutInfo?.email

        val hasHopiCredit =
            clientPreferences.hopiDesc != null && !clientPreferences.hopiDesc.equals("", true) && clientPreferences.checkoutInfo?.isOnlyHopiPayment!!
        val isGiftCardPayment = clientPreferences.checkoutInfo?.isOnlyGiftCardPayment

        // Card data is attached only for paymentType 1 or 2; pay at door gets its own empty card
        // further down.
        if (paymentType == 2 || paymentType == 1) {

            // For Hopi-only or gift-card-only payment the stored card is replaced with blank
            // fields, so the request carries an empty card instead of old card data.
            if (hasHopiCredit || isGiftCardPayment!!) {
                checkoutInfo?.creditCardInfo =
                    CreditCardInfo().apply {
                        nameOnCard = ""
                        cardNumber = ""
                        month = ""
                        year = ""
                        cvc = ""
                        is3DPayment = false
                    }
            }

            orderInfo.creditCard = CreditCardMain().let {
                it.cardNo = checkoutInfo?.creditCardInfo?.cardNumber
                it.expYear = checkoutInfo?.creditCardInfo?.year
                it.expMonth = checkoutInfo?.creditCardInfo?.month
                it.cvv = checkoutInfo?.creditCardInfo?.cvc
                it.cardName = checkoutInfo?.creditCardInfo?.nameOnCard
                it.bankCode = checkoutInfo?.bankCode

                // Hopi-only or gift-card-only orders send 0 installments; otherwise the count
                // comes from the installment option stored in CheckoutInfo.
                if (hasHopiCredit || isGiftCardPayment!!) it.installmentCount = 0
                else it.installmentCount = checkoutInfo?.installmentOption?.installmentCount

                // The stored card's 3-D flag wins when true; otherwise is3DByForce decides, and
                // both default to false when null.
                it.is3DPayment =
                    if (checkoutInfo?.creditCardInfo?.is3DPayment.safeGetFalse()) true else is3DByForce.safeGetFalse()
                it
            }
        }

        // A logged-in user is identified by guid; a guest by guestBasketToken, and an empty string
        // is sent if either is missing.
        if (clientPreferences.user != null) {
            guid = clientPreferences.user?.guid ?: ""
            isGuest = false
        } else {
            guid = clientPreferences.guestBasketToken ?: ""
            isGuest = true
        }

        orderInfo.apply {
            guest = this@CheckoutActivity.isGuest
            billingAddressID = viewModel.selectedAddress?.id
            deliveryAddressID = viewModel.selectedAddress?.id
            shippingName = viewModel.selectedAddress?.name
            shippingPhone = viewModel.selectedAddress?.phone?.convertTurkeyPhoneFormatToApiFormat()
            shippingEmail = viewModel.selectedAddress?.email
            billingEmail = viewModel.selectedAddress?.email

            // Guest email and address title fall back to the values stored in CheckoutInfo, as in
            // checkoutMP.
            if (this@CheckoutActivity.isGuest && viewModel.selectedAddress?.email.isNullOrBlank() && !EvmerelApplication.getClientPreferences().checkoutInfo?.email.isNullOrBlank()) {
                shippingEmail = EvmerelApplication.getClientPreferences().checkoutInfo?.email
                billingEmail = EvmerelApplication.getClientPreferences().checkoutInfo?.email
            }
            shippingAddressText = viewModel.selectedAddress?.addressText

            addressTitle = viewModel.selectedAddress?.addressDescription
            // Guests without an address title fall back to the stored shipping address title
            if (this@CheckoutActivity.isGuest && viewModel.selectedAddress?.addressDescription.isNullOrBlank() && !EvmerelApplication.getClientPreferences().checkoutInfo?.shippingAddress?.addressDescription.isNullOrBlank()) {
                addressTitle =
                    EvmerelApplication.getClientPreferences().checkoutInfo?.shippingAddress?.addressDescription
            }
            shippingCityID = viewModel.selectedAddress?.cityID

            shippingCountryID = 1
            shippingDistrictID = viewModel.selectedAddress?.districtID
            shippingHomeTownID = viewModel.selectedAddress?.homeTownID
            billingName = viewModel.selectedAddress?.name
            billingPhone = viewModel.selectedAddress?.phone?.convertTurkeyPhoneFormatToApiFormat()
            billingAddressText = viewModel.selectedAddress?.addressText
            billingCountryID = 1
            billingCityID = viewModel.selectedAddress?.cityID
            billingDistrictID = viewModel.selectedAddress?.districtID
            billingHomeTownID = viewModel.selectedAddress?.homeTownID
            billingTaxNo = checkoutInfo?.taxNo
            billingTaxOffice = checkoutInfo?.taxRoom

            // Payment code is chosen in this order: pay at door for paymentType 3, then gift card,
            // then Hopi, then credit card. For example, paymentType 3 with a gift-card-only basket
            // is still sent as pay-at-door cash.
            if (paymentType == 3) {
                paymentMethodCode = Constant.PaymentMethodCodes.PayAtDoorCash.value
                // A guest paying at door with a phone on the address also sends a CustomerOTPModel
                // with that phone and empty values for the other two parameters.
                if (this@CheckoutActivity.isGuest && viewModel.selectedAddress != null && !viewModel.selectedAddress?.phone.isNullOrEmpty()) {
                    customerOTPModel = CustomerOTPModel(
                        "",
                        "",
                        viewModel.selectedAddress?.phone
                    )
                }
                CreditCardMain().let {
                    it.is3DPayment = false
                    creditCard = it
                }
            } else if (isGiftCardPayment.safeGetFalse()) {
                CreditCardMain().let {
                    it.is3DPayment = false
                    creditCard = it
                }
                paymentMethodCode = Constant.PaymentMethodCodes.GiftCard.value
            } else if (hasHopiCredit) paymentMethodCode = Constant.PaymentMethodCodes.Hopi.value
            else paymentMethodCode = Constant.PaymentMethodCodes.CreditCard.value


            // Unlike checkoutMP, the billing-equals-shipping flag comes from stored CheckoutInfo
            // and may be null.
            useShippingInfoAsBillingInfo = checkoutInfo?.isBillingSameWithShipping

            // For a store address the pickup fields are filled and both phones are taken from the
            // address again, after the general fields above.
            viewModel.selectedAddress?.takeIf { it.isStore.safeGetFalse() }?.let {

                plannedPickupPersonName = it.pickupPersonName
                plannedPickupPersonMobile = it.pickupPersonPhone?.convertTurkeyPhoneFormatToApiFormat()
                plannedPickupPersonEmail = orderEmail
                pickup = true
                pickupLocationID = it.id
                outOfStore = it.isOutOfStoreChecked
                billingPhone = it.phone?.convertTurkeyPhoneFormatToApiFormat()
                shippingPhone = it.phone?.convertTurkeyPhoneFormatToApiFormat()
            }

        }

        RestControllerFactory.getInstance().checkoutFactory.checkOut(guid, orderInfo)
            .enqueue(object : NetworkCallback<BaseModel<Order>>() {

                override fun onResponse(
                    call: Call<BaseModel<Order>>, response: Response<BaseModel<Order>>
                ) {
                    super.onResponse(call, response)
                    // A successful HTTP status goes to body checks; any other status means the
                    // error body has to be parsed for OTP requests.
                    if (response.isSuccessful) {
                        handleSuccessfulResponse(response)
                    } else {
                        // The error body is parsed as BaseModel<Order> with Gson; if there is no
                        // error body text, Gson returns null and neither branch below runs.
                        val type = object : TypeToken<BaseModel<Order>?>() {}.type
                        val baseErrorModel: BaseModel<Order>? =
                            Gson().fromJson(response.errorBody()?.string(), type)

                        val otpResponse = baseErrorModel?.result
                        // Error code 1112 opens the phone number sheet; its listener later opens
                        // an OTP sheet and, on success, submits again.
                        baseErrorModel?.exception?.takeIf { it.errorCode == 1112 }?.let {
                            otpPhoneNumberFragment =
                                OtpPhoneNumberFragment().newInstance(
                                    clientPreferences.user?.email, clientPreferences.user?.password.toString(), OtpPhoneNumberFragment.NumberTypeForOtp.CHECKOUT, this@CheckoutActivity, phoneChangedClickListener
                                )
                            otpPhoneNumberFragment.show(supportFragmentManager, "OtpFragment")
                        }

                        // An otpModel in the error result opens the OTP sheet directly for that
                        // phone; if both this and the 1112 case hold, both sheets are shown.
                        otpResponse?.otpModel?.let {
                            otpFragment = OtpFragment().newInstance(this@CheckoutActivity, clickListener, UserOtpData(null, null, otpResponse.otpModel?.mobilePhone, isGuest, EvmerelApplication.getClientPreferences().user, OtpFragment.OtpApproveType.CHECKOUT, getConvertOtpResult(otpResponse.otpModel), false))
                            otpFragment.show(supportFragmentManager, "otp_fragment")
                        }
                    }

                    // Hidden after both the success and error branches.
                    hideLoadingIndicator()
                }

                // A body with isSuccess true completes the order. Otherwise error text is chosen
                // in this order: inner exception message, then outer exception message, then body
                // message, then a generic text; error code 93 on the outer or inner exception
                // shows the 93 dialog instead. The gift card is cleared only when an inner message
                // exists.
                private fun handleSuccessfulResponse(response: Response<BaseModel<Order>>) {
                    if (response.body() != null && response.body()!!.isSuccess) {
                        handleSuccessfulBody(response, orderEmail)
                    } else {
                        response.body()?.exception?.innerException?.message?.takeIf { true }
                            ?.let {
                                clearGiftCard()
                                if (response.body()?.exception?.errorCode == 93) showError93Dialog()
                                else if (response.body()?.exception?.innerException?.errorCode == 93) showError93Dialog()
                                else showErrorBSD(
                                    response.body()?.exception?.innerException?.message, "Hata"
                                )
                            } ?: run {
                            if (response.body()?.exception != null && response.body()?.exception?.message != null) if (response.body()!!.exception?.errorCode == 93) showError93Dialog()
                            else showErrorBSD(response.body()?.exception?.message, "Hata")
                            else if (response.body()?.message.isNullOrEmpty()) showErrorBSD(
                                getString(R.string.error_message_request_failure), "Hata"
                            ) else showErrorBSD(response.body()?.message, "Hata")
                        }
                    }
                }

                // Network failure clears the gift card, hides loading and shows the
                // request-failure sheet.
                override fun onFailure(call: Call<BaseModel<Order>>, t: Throwable) {

                    clearGiftCard()
                    hideLoadingIndicator()
                    showErrorBSD(getString(R.string.error_message_request_failure), "Hata")
                }
            })
    }

    /**
     * Resets the gift card code and added flag in client preferences after an order attempt ends.
     */
    fun clearGiftCard() {
        EvmerelApplication.getClientPreferences().giftCardCode = ""
        EvmerelApplication.getClientPreferences().isGiftCardAdded = false
    }

    /**
     * Called when an installment is chosen; a null option or null fee becomes 0.0. For example, a
     * totalInstallmentFee of 12.5 on a totalPrice of 200.0 shows 212.5, and the fee is also saved
     * in stored CheckoutInfo.
     */
    fun installmentSelected(selectedInstallment: InstallmentOption?) {
        viewModel.installmentFee = selectedInstallment?.totalInstallmentFee ?: 0.0
        clientPreferences.checkoutInfo?.let {
            it.installmentFee = viewModel.installmentFee
            clientPreferences.checkoutInfo = it
        }
        changeTotalPriceForDeliveryOptions()
    }

    /**
     * Sets the same viewModel prices as postBasket from a basket handed in by the caller and
     * redraws the total; it does not touch currentBasket or the stored CheckoutInfo.
     */
    fun setBasketInfo(basket: Basket, orderSummary: OrderSummary?) {
        this.orderSummary = orderSummary
        viewModel.isGiftPaymentOnly = basket.isGiftCardAllPayment ?: false
        viewModel.cargoPrice = Utils.getDoublePrice(basket.cargo)
        viewModel.totalPrice = Utils.getDoublePrice(basket.campaignAppliedPrice)
        if (!basket.deliveryTimeMessage.isNullOrEmpty()) viewModel.standardDeliveryText = basket.deliveryTimeMessage
        changeTotalPriceForDeliveryOptions()
    }

    /**
     * A body flagged for 3-D payment is kept in response3D and the web view is opened; the order
     * is finished later in onActivityResult. Otherwise guest email and order code are saved, the
     * purchase is logged, totals and card data go into CheckoutInfo, and the completed screen
     * opens.
     */
    private fun handleSuccessfulBody(response: Response<BaseModel<Order>>, orderEmail: String?) {

        val result = response.body()?.result
        // The order is treated as 3-D secure only when the server says so in the body, whatever
        // was asked for in the request.
        if (response.body()!!.is3DPayment!!) {
            response3D = response
            process3DPayment(result)
        } else {
            if (isGuest) {
                clientPreferences.guestEmail = orderEmail
                clientPreferences.guestOrderCode = result?.orderCode
            }

            if (viewModel.selectedAddress != null) {
                checkoutInfo?.shippingAddress = viewModel.selectedAddress
            }
            sendPurchaseEvent(response)

            checkoutInfo?.let {
                it.orderCargoTotal = response.body()?.result?.orderCargoTotal
                it.orderTotal = response.body()?.result?.orderTotal
                it.isPayAtDoor = paymentType == 3
                it.actualAmount = response.body()?.result?.actualAmount
                // An empty return cargo company name keeps the value already stored.
                if (!response.body()?.result?.defaultEasyReturnCargoCompanyName.isNullOrEmpty()) it.defaultEasyReturnCargoCompanyName =
                    response.body()?.result?.defaultEasyReturnCargoCompanyName
                it.paymentCard = response.body()?.result?.paymentCard
                it.bankDisplayName = response.body()?.result?.bankDisplayName
            }
            clientPreferences.checkoutInfo = checkoutInfo
            clearGiftCard()

            // The email passed on is the selected address email, or the email captured when
            // checkout started if the address has none.
            NavigationHelper.instance.startCheckoutCompletedActivityDirect(
                this,
                result?.orderID.toString(),
                result?.orderCode,
                viewModel.selectedAddress?.isStore,
                checkoutInfo?.shippingAddress,
                viewModel.selectedAddress?.email ?: orderEmail
            )
        }
    }

    /**
     * Starts the 3-D web view with the order's paymentVariables; the result comes back to
     * onActivityResult under RESULT_3D_SECURE.
     */
    private fun process3DPayment(baseModel: Order?) {
        val intent = Intent(this, TDSWebViewActivity::class.java)
        intent.putExtra("PAYMENT_3D_SECURE", baseModel?.paymentVariables)
        startActivityForResult(intent, RESULT_3D_SECURE)
    }

    /**
     * Opens the agreement text in BrowserActivity, identified by guest basket token or user guid
     * (an empty string when missing), with the address text and whether pay at door is chosen.
     */
    private fun getAggrements(value: Int) {
        val token: String = if (EvmerelApplication.getClientPreferences().user == null) EvmerelApplication.getClientPreferences().guestBasketToken ?: ""
        else EvmerelApplication.getClientPreferences().user?.guid ?: ""
        val intent = Intent(this, BrowserActivity::class.java).apply {
            putExtra("Token", token)
            putExtra("AddressText", viewModel.selectedAddress?.addressText)
            putExtra("BrowserType", 1)
            putExtra("AggrementType", value)
            putExtra("IsPayAtDoor", paymentType == 3)
        }
        startActivity(intent)
    }

    /**
     * Shows an error snackbar at the top of the root view with a close icon.
     */
    private fun showErrorMessage(message: String) {
        mBinding.root.run {
            showEvmerelSnackBar(
                this,
                message,
                getDrawable(R.drawable.ic_close_white_24dp),
                Gravity.TOP,
                Color.WHITE,
                alertType = AlertType.ERROR
            )
        }
    }



    /**
     * Address selections that come back as a new intent to this activity go to
     * fetchOrChangeAddress.
     */
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        fetchOrChangeAddress(intent)
    }

    /**
     * orderSummary is refreshed from preferences on every resume for the summary sheet, while the
     * basket is posted only on the first resume; after that, postBasket runs on address changes.
     */
    override fun onResume() {
        super.onResume()
        orderSummary = EvmerelApplication.getClientPreferences().orderSummary
        if (isFirstOpened) {
            postBasket()
            isFirstOpened = false
        }
    }

    /**
     * Scrolls so the card area comes into view: the top of flCreditCard's grandparent plus
     * llInfoExist's height, which counts as 0 when null.
     */
    fun scrollToOrderLabel() {
        val finalY = mBinding.flCreditCard.parent.parent.let { it as View }.top +
                (mBinding.llInfoExist.height.safeGet())
        mBinding.scrlOrderConfirm.smoothScrollTo(0, finalY)
    }

    /**
     * Handles results from the 3-D web view and the delivery screen. Result code 1905 finishes the
     * activity, but the checks below still run.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reset on every result so a forced 3-D flag does not carry into the next checkout.
        is3DByForce = false

        if (resultCode == 1905) finish()

        if (requestCode == RESULT_3D_SECURE) {
            if (resultCode == RESULT_OK) {
                // A missing order id extra becomes an empty string; handle3d adjusts it and the
                // result is passed as both order id and order code.
                val orderId = handle3d(
                    if (data!!.hasExtra(RESULT_3D_SECURE_ORDER_ID)) data.getStringExtra(
                        RESULT_3D_SECURE_ORDER_ID
                    ) else ""
                )
                NavigationHelper.instance.startCheckoutCompletedActivityDirect(
                    this,
                    orderId,
                    orderId,
                    viewModel.selectedAddress?.isStore,
                    checkoutInfo?.shippingAddress,
                    viewModel.selectedAddress?.email ?: checkoutInfo?.email
                )

            } else if (data != null && data.hasExtra(RESULT_ERROR_MESSAGE)) {

                // The 3-D error path logs a checkout error and offers a dialog whose retry button
                // calls checkout() again with the current state.
                AnalyticManager.eventCheckoutErrors(
                    FirebaseAnalyticsManager.CheckoutSteps.Checkout,
                    getString(R.string.hopi_dialog_warning_missed_info),
                    FirebaseAnalyticsManager.BnrSections.Evmerel
                )

                Utils.showWarningDialog(
                    this,
                    "Hata",
                    data.getStringExtra(RESULT_ERROR_MESSAGE),
                    { dialog, _ ->
                        checkout()
                        dialog.dismiss()
                    },
                    { dialog, _ -> dialog.dismiss() },
                    getString(R.string.dialog_text_try_again),
                    getString(R.string.dialog_text_ok), true
                )
            }
        }

        // Request code 2018 returns an address choice, handled like onNewIntent.
        if (requestCode == 2018) fetchOrChangeAddress(
            data
        )
    }

    /**
     * Lets onResume post the basket only on its first run.
     */
    private var isFirstOpened = true

    /**
     * Finishes a 3-D order after the web view: saves guest data, corrects the order id and code in
     * the kept response, sends the purchase event, and stores totals in CheckoutInfo. Without a
     * kept response the id is returned as given.
     */
    private fun handle3d(orderId: String?): String? {
        var realOrderId = orderId
        if (isGuest) {
            clientPreferences.guestEmail = checkoutInfo?.email
            clientPreferences.guestOrderCode = realOrderId
        }

        val orderInfo = response3D?.body()?.result

        if (response3D != null) {
            // The id is given the prefix "10" if it lacks it; for example "12345" becomes
            // "1012345", orderID becomes 1012345, and orderCode becomes "12345".
            if (!realOrderId!!.startsWith("10")) realOrderId = "10$realOrderId"
            try {
                orderInfo?.orderID = realOrderId.toInt()
            } catch (e: NumberFormatException) {
                // If the prefixed id is not a valid Int, the order keeps its previous orderID, or
                // 0 when that is null.
                orderInfo?.orderID = orderInfo?.orderID.safeGet()
            }

            if (realOrderId.startsWith("10"))
                orderInfo?.orderCode = realOrderId.substring(2)
            sendPurchaseEvent(response3D!!)

        }

        if (viewModel.selectedAddress != null) {
            checkoutInfo?.shippingAddress = viewModel.selectedAddress
        }

        // Cargo total comes from the order, or else from viewModel.cargoPrice when non-zero; for
        // example a null order cargo and cargoPrice 9.99 store "9.99".
        if (orderInfo?.orderCargoTotal != null) {
            checkoutInfo?.orderCargoTotal = orderInfo.orderCargoTotal
        } else if (viewModel.cargoPrice != 0.0) {
            checkoutInfo?.orderCargoTotal = viewModel.cargoPrice.toString()
        }

        checkoutInfo?.orderTotal = orderInfo?.orderTotal
        checkoutInfo?.isPayAtDoor = paymentType == 3
        checkoutInfo?.paymentCard = orderInfo?.paymentCard

        clientPreferences.checkoutInfo = checkoutInfo

        clearGiftCard()

        return realOrderId
    }

    /**
     * Both the summary icon and the sticky total row open the same order summary sheet.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBottomSheetOrderSummaryCheckout -> showBasketSummaryBottomSheet()
            R.id.llCheckoutTotalPriceSticky -> showBasketSummaryBottomSheet()
        }
    }

    /**
     * Builds a fresh summary sheet on each call from orderSummary (refreshed in onResume) and the
     * viewModel totals, shows only the rows whose amounts are above zero, and ends with a button
     * that closes the sheet and runs onCheckoutClick.
     */
    private fun showBasketSummaryBottomSheet() {
        val basketSummaryBSD =
            BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val view =
            layoutInflater.inflate(R.layout.bottom_sheet_order_summary_checkout, null)
        val basketSummaryBSB = BottomSheetOrderSummaryCheckoutBinding.bind(view)
        basketSummaryBSD.setContentView(view)

        // Once shown, the sheet is expanded and its peek height set to its full height so it opens
        // fully, with rounded background.
        basketSummaryBSD.setOnShowListener {
            val bottomSheet = basketSummaryBSD.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = bottomSheet.height
            bottomSheet.setBackgroundResource(R.drawable.bg_dialog_with_radius)
        }

        basketSummaryBSB.basketPriceInfo.imageViewOrderSummaryBottomSheetPickUpClose.setGone()
        basketSummaryBSB.tvTotal.text = Utils.formatPrice(viewModel.totalPrice + viewModel.installmentFee)

        basketSummaryBSB.basketPriceInfo.imageViewOrderSummaryBottomSheetPickUpClose.setOnClickListener {
            basketSummaryBSD.dismiss()
        }
        basketSummaryBSB.ivBottomSheetOrderSummaryCheckoutClose.setOnClickListener {
            basketSummaryBSD.dismiss()
        }
        basketSummaryBSB.llBottomSheetCheckoutContainer.setOnClickListener {
            basketSummaryBSD.dismiss()
        }
        basketSummaryBSB.llCheckoutTotalPriceStickyContainer.setOnClickListener {
            basketSummaryBSD.dismiss()
        }
        basketSummaryBSB.basketPriceInfo.tvVatExcludedTotal.text = orderSummary?.subTotal
        basketSummaryBSB.basketPriceInfo.tvSubTotal.text = orderSummary?.campaignAppliedPrice

        if (orderSummary?.totalCampaignDiscount?.getDoublePrice().safeGet() > 0) {
            basketSummaryBSB.basketPriceInfo.tvTotalCampaignDiscount.text =
                orderSummary?.totalCampaignDiscount
            basketSummaryBSB.basketPriceInfo.llTotalCampaignDiscount.visibility = View.VISIBLE
        } else basketSummaryBSB.basketPriceInfo.llTotalCampaignDiscount.visibility = View.GONE

        // The pay-at-door row and its price in the total appear only when the fragment's checkbox
        // is ticked and payAtDoorPrice is positive; otherwise the total is totalPrice plus
        // installmentFee.
        if (fragmentPaymentInfo.mBinding?.cbPayAtDoor?.isChecked.safeGetFalse()) {

            if (fragmentPaymentInfo.viewModel.payAtDoorPrice > 0) {
                basketSummaryBSB.basketPriceInfo.tvCPayAtDoorPrice.text =
                    Utils.formatPrice(fragmentPaymentInfo.viewModel.payAtDoorPrice)
                basketSummaryBSB.tvTotal.text =
                    Utils.formatPrice(viewModel.totalPrice + viewModel.installmentFee + fragmentPaymentInfo.viewModel.payAtDoorPrice)
                basketSummaryBSB.basketPriceInfo.relativeLayoutBasketFragmentPayAtDoor.visibility =
                    View.VISIBLE
            } else {
                basketSummaryBSB.basketPriceInfo.relativeLayoutBasketFragmentPayAtDoor.visibility =
                    View.GONE
                basketSummaryBSB.tvTotal.text =
                    Utils.formatPrice(viewModel.totalPrice + viewModel.installmentFee)
            }
        } else {
            basketSummaryBSB.basketPriceInfo.relativeLayoutBasketFragmentPayAtDoor.visibility = View.GONE
            basketSummaryBSB.tvTotal.text = Utils.formatPrice(viewModel.totalPrice + viewModel.installmentFee)
        }

        if (orderSummary?.hasGiftPack.safeGetFalse() && orderSummary?.giftPackTotal?.getDoublePrice()
                .safeGet() > 0
        ) {
            basketSummaryBSB.basketPriceInfo.tvGiftPackagePrice.text =
                orderSummary?.giftPackTotal
            basketSummaryBSB.basketPriceInfo.rlPriceInfoGiftPackagePriceContainer.visibility =
                View.VISIBLE
        } else basketSummaryBSB.basketPriceInfo.rlPriceInfoGiftPackagePriceContainer.visibility =
            View.GONE

        basketSummaryBSB.basketPriceInfo.tvCargo.text = orderSummary?.cargo

        // A zero or unparsable cargo amount changes the cargo title text and colours both cargo
        // texts with the niagara colour instead of black.
        if (orderSummary?.cargo?.getDoublePrice().safeGet() == 0.0) {
            basketSummaryBSB.basketPriceInfo.appCompatTextViewBasketFragmentCargoTitle.text =
                getString(R.string.text_order_cargo_amount)
            basketSummaryBSB.basketPriceInfo.tvCargo.setTextColor(
                ContextCompat.getColor(
                    basketSummaryBSB.basketPriceInfo.tvCargo.context,
                    R.color.niagara
                )
            )
            basketSummaryBSB.basketPriceInfo.appCompatTextViewBasketFragmentCargoTitle.setTextColor(
                ContextCompat.getColor(
                    basketSummaryBSB.basketPriceInfo.tvCargo.context,
                    R.color.niagara
                )
            )
        } else {
            basketSummaryBSB.basketPriceInfo.appCompatTextViewBasketFragmentCargoTitle.text =
                getString(R.string.text_price_cargo_basket)
            basketSummaryBSB.basketPriceInfo.tvCargo.setTextColor(
                ContextCompat.getColor(
                    basketSummaryBSB.basketPriceInfo.tvCargo.context,
                    R.color.code_black
                )
            )
            basketSummaryBSB.basketPriceInfo.appCompatTextViewBasketFragmentCargoTitle.setTextColor(
                ContextCompat.getColor(
                    basketSummaryBSB.basketPriceInfo.tvCargo.context,
                    R.color.code_black
                )
            )
        }

        // The Hopi rows are considered when hopiCampaign is true or when bonusKey is non-empty and
        // bonusAmount is positive; each row then shows only if its own amount is above zero.
        if ((orderSummary?.hopiCampaign
                .safeGetFalse() || (orderSummary?.bonusKey != null && !orderSummary?.bonusKey.equals("", true)
                    && orderSummary?.bonusAmount?.getDoublePrice().safeGet() > 0))
        ) {
            if (orderSummary?.bonusAmount?.getDoublePrice().safeGet() > 0) {
                basketSummaryBSB.basketPriceInfo.tvHopiKullanim.text =
                    orderSummary?.bonusAmount
                basketSummaryBSB.basketPriceInfo.llHopiKullanim.visibility = View.VISIBLE
            } else basketSummaryBSB.basketPriceInfo.llHopiKullanim.visibility = View.GONE

            if (orderSummary?.totalCampaignCouponHopiBonus?.getDoublePrice().safeGet() > 0) {
                basketSummaryBSB.basketPriceInfo.tvHopiKazanim.text =
                    orderSummary?.totalCampaignCouponHopiBonus
                basketSummaryBSB.basketPriceInfo.llHopiKazanim.visibility = View.VISIBLE
            } else basketSummaryBSB.basketPriceInfo.llHopiKazanim.visibility = View.GONE

        } else {
            basketSummaryBSB.basketPriceInfo.llHopiKullanim.visibility = View.GONE
            basketSummaryBSB.basketPriceInfo.llHopiKazanim.visibility = View.GONE

        }

        // The gift card row shows only for a positive amount; otherwise its text is cleared as
        // well as hidden.
        if (orderSummary?.giftCardAmount?.getDoublePrice().safeGet() > 0) {
            basketSummaryBSB.basketPriceInfo.rlGiftCard.visibility = View.VISIBLE
            basketSummaryBSB.basketPriceInfo.tvGiftCardAmount.text =
                orderSummary?.giftCardAmount
        } else {
            basketSummaryBSB.basketPriceInfo.rlGiftCard.visibility = View.GONE
            basketSummaryBSB.basketPriceInfo.tvGiftCardAmount.text = ""
        }

        basketSummaryBSB.btnCheckout.text =
            getString(R.string.btn_text_proceed_checkout)

        basketSummaryBSB.btnCheckout.setOnClickListener {
            basketSummaryBSD.dismiss()
            onCheckoutClick()
        }

        basketSummaryBSD.show()

    }

    /**
     * Sends the checkout and order-complete analytics for a finished order, using the stored
     * CheckoutInfo, the cart if one exists, and currentBasket.
     */
    private fun sendPurchaseEvent(response: Response<BaseModel<Order>>) {

        AnalyticManager.logCheckout(this, response, response.body()?.result?.orderID, checkoutInfo)
        val cart = CartManager.getInstance().cart
        cart?.let { AnalyticManager.checkoutCompleteImpression(response.body()?.result?.orderCode, it) }

        // Quantities of all order items are summed, with null items or quantities counted as 0.
        var totalItemQuantity = 0
        var biggestPricedItemName = ""
        var biggestPricedItemPrice = 0.0
        var biggestPricedItemGender = ""
        val order = response.body()?.result
        order?.orderItemList?.forEach {
            totalItemQuantity += it?.quantity.safeGet()
            if (it?.salePrice.safeGet() >= biggestPricedItemPrice) {
                biggestPricedItemName = it?.displayName ?: ""
                biggestPricedItemPrice = it?.salePrice.safeGet()
                biggestPricedItemGender = it?.attributeValue3 ?: ""
            }
        }
        // An order with no counted items is reported as quantity 1.
        if (totalItemQuantity == 0) totalItemQuantity = 1

        AnalyticManager.eventOrderComplete(
            order, currentBasket,
            totalItemQuantity, viewModel.selectedAddress?.isStore.safeGetFalse(),
            paymentType == 3,
            FirebaseAnalyticsManager.ScreenName.Checkout.value,
            CheckoutActivity::class.java.canonicalName, FirebaseAnalyticsManager.ScreenType.Checkout,
            EvmerelApplication.getClientPreferences().user != null,
            EvmerelApplication.getClientPreferences().user?.id.toString(),
            FirebaseAnalyticsManager.BnrSections.Evmerel
        )

    }

    /**
     * Always shows a one-button info sheet with no action.
     */
    fun showErrorBSD(errorMessage: String?, title: String = "Hata") {
        // The title is the caller's text or the fixed default, with the okay label on the one
        // button.
        val infoBSD = EvmerelInfoBSD.newInstance(
            null,
            title,
            errorMessage,
            getString(R.string.okay_uppercase)
        )
        infoBSD.show(supportFragmentManager, "NowInfoBSD")
    }

    /**
     * Logs the error-93 message and shows a warning dialog whose details button opens an
     * information page in a web view and whose other button just closes.
     */
    private fun showError93Dialog() {

        AnalyticManager.eventCheckoutErrors(
            FirebaseAnalyticsManager.CheckoutSteps.Checkout,
            getString(R.string.error_message_93),
            FirebaseAnalyticsManager.BnrSections.Evmerel
        )

        Utils.showWarningDialog(
            this, getString(R.string.title_error), getString(R.string.error_message_93),
            { dialog, _ ->
                NavigationHelper.instance.startWebViewWithURLandTitle(
                    this,
                    "https://www.shopline.example/content/bankalar-bilgilendirme-app",
                    getString(R.string.text_title_dialog_error_93)
                )
                dialog.dismiss()
            },
            { dialog, _ -> dialog.dismiss() },
            getString(R.string.text_details),
            getString(R.string.text_close_dialog), true
        )

    }
}
