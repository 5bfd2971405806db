/*
 * Shows the order confirmation screen after a checkout and sends the user back to the main screen
 * when they leave it. onCreate first asks the in-app review API for a review flow; the result
 * comes back asynchronously. It then reads the order code, the store flag and the saved checkout
 * info, and fills the thanks, item list, summary, delivery and payment sections in that order.
 * initPaymentInfoArea runs last, because it decides which payment rows to show from the text the
 * earlier steps wrote. Both buttons and the back key clear the saved checkout info and restart
 * MainActivity in a new, cleared task.
 */
package com.telnedex.evmerel.ui.checkoutSuccess

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import androidx.databinding.DataBindingUtil
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseActivity
import com.telnedex.evmerel.databinding.ActivityCheckoutSuccessBinding
import com.telnedex.evmerel.model.CheckoutInfo
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.utils.CartManager
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import java.util.Locale

class CheckoutSuccessActivity : BaseActivity(),
    View.OnClickListener {

    /**
     * Lazy, so setContentView runs on the first access to the binding, which happens inside setUI
     * during initIntent. Every section method reaches the views through this binding.
     */
    private val mBinding by lazy { DataBindingUtil.setContentView<ActivityCheckoutSuccessBinding>(this, getLayoutRes()) }
    private lateinit var itemsAdapter: CheckoutSuccessOrderItemsAdapter
    /**
     * Read from the launch intent. When true, the thanks, summary and payment sections use their
     * store variants and the cargo row is hidden.
     */
    private var isStore: Boolean = false
    /**
     * Shown as the order number in the thanks section.
     */
    private var orderCode = ""
    /**
     * Read once from clientPreferences in initIntent. Every section method except initAdapter
     * reads it, so it must be assigned before setUI runs.
     */
    private lateinit var checkoutInfo: CheckoutInfo
    /**
     * Created in onCreate before inAppReviewInit, which needs it to request the flow.
     */
    private lateinit var manager: ReviewManager
    /**
     * Stays null until the review request succeeds. inAppReviewRun launches nothing while it is
     * null.
     */
    private var reviewInfo: ReviewInfo? = null

    fun getLayoutRes(): Int = R.layout.activity_checkout_success

    fun getViewModelKey(): Class<CheckoutSuccessViewModel> =
        CheckoutSuccessViewModel::class.java

    /**
     * The order of these calls matters: the section methods need intent data that initIntent reads
     * first, and initPaymentInfoArea must come after initIntent so that the payment text views are
     * already filled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        manager = ReviewManagerFactory.create(this@CheckoutSuccessActivity)
        inAppReviewInit()
        initIntent()
        initListeners()
        initPaymentInfoArea()
    }

    /**
     * The request completes asynchronously, so the screen is built while it is pending. On success
     * the review flow is scheduled at once; on failure reviewInfo is reset to null and no review
     * appears.
     */
    private fun inAppReviewInit() {
        val request = manager.requestReviewFlow()

        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                reviewInfo = request.result
                inAppReviewRun()
            } else {
                // The request failed, so no review will be shown.
                reviewInfo = null
            }
        }
    }

    /**
     * Launches the review 2000 ms after the request succeeds, using a Handler bound to the looper
     * of the thread that runs the completion listener. The non-null check makes the reviewInfo!!
     * inside the delayed block hold unless reviewInfo is changed in between.
     */
    private fun inAppReviewRun() {
        if (reviewInfo != null) {
            val handler = Handler()
            handler.postDelayed({

                val flow = manager.launchReviewFlow(this@CheckoutSuccessActivity, reviewInfo!!)
                flow.addOnCompleteListener { _ ->
                    // Nothing to do once the review flow finishes.
                }
            }, 2000)
        }
    }

    /**
     * Builds the order item list from basketProductItemList in clientPreferences, not from the
     * checkoutInfo field, so the saved checkout info must still be present here. A null list gives
     * an empty adapter.
     */
    private fun initAdapter() {
        itemsAdapter = CheckoutSuccessOrderItemsAdapter(
            this,
            clientPreferences.checkoutInfo!!.basketProductItemList?.toMutableList()
                ?: mutableListOf()
        )

        mBinding.recyclerViewCheckoutSuccessOrderPackage.layoutManager = LinearLayoutManager(this)

        // The divider orientation is taken from the layout manager set just above, so that line
        // must come first. The !! throws if the divider drawable cannot be loaded.
        val dividerItemDecoration = DividerItemDecoration(
            this, (mBinding.recyclerViewCheckoutSuccessOrderPackage.layoutManager as LinearLayoutManager).orientation
        )
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.listview_divider
            )!!
        )

        mBinding.recyclerViewCheckoutSuccessOrderPackage.addItemDecoration(dividerItemDecoration)
        mBinding.recyclerViewCheckoutSuccessOrderPackage.adapter = itemsAdapter
    }

    /**
     * Fills the card payment rows. An order total that is exactly the string "0.00 TL" hides the
     * whole payment section and leaves these rows unfilled. Any other spelling of a zero total
     * falls through to the card rows.
     */
    private fun initCreditCardInfo() {
        if (checkoutInfo.orderTotal == "0.00 TL") {
            mBinding.layoutCheckoutSuccessPaymentInfoSection.linearLayoutCheckoutSuccessPaymentInfoParent.visibility =
                View.GONE
        } else {
            mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoCustomerName.text =
                checkoutInfo.creditCardInfo?.nameOnCard
            if (checkoutInfo.bankCode != null) {
                // capitalize uppercases only the first character and the replace then removes
                // underscores, so "abc_def" becomes "Abcdef". A null bankCode leaves the row's
                // text untouched.
                mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoBankName.text =
                    checkoutInfo.bankCode?.capitalize()?.replace("_", "")
            }

            if (checkoutInfo.creditCardInfo?.cardNumber.isNullOrEmpty()) {
                mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoCustomerCardNumber.visibility =
                    View.GONE
            } else {
                // Keeps only the first four characters of the card number and masks the rest with
                // a fixed pattern: "4543123412341234" is shown as "4543 **** **** ****". Only the
                // first four characters are read, however long the number is.
                mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoCustomerCardNumber.text =
                    "${checkoutInfo.creditCardInfo?.cardNumber?.substring(
                        0,
                        4
                    )} **** **** ****"
            }

            if (checkoutInfo.installmentOption != null) {
                // An installment count of 1 uses the single-installment string. Any other count,
                // for example 3, is shown as "3 " followed by the text_installment string.
                mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoInstallment.text =
                    if (checkoutInfo.installmentOption != null && checkoutInfo.installmentOption?.installmentCount == 1) {
                        getString(R.string.text_installment_single)
                    } else {
                        "${checkoutInfo.installmentOption?.installmentCount} ${getString(R.string.text_installment)}"
                    }
            }
        }
    }

    /**
     * Fills the delivery address, the phone number, the same-day delivery block and the sea-side
     * notice from shippingAddress and the checkout flags. A null shippingAddress leaves the name,
     * address and phone texts null.
     */
    private fun initDeliveryInfoSection() {
        mBinding.layoutCheckoutSuccessDeliveryInfoSection.textViewCheckoutSuccessDeliveryInfoSectionCustomerName.text =
            checkoutInfo.shippingAddress?.name

        mBinding.layoutCheckoutSuccessDeliveryInfoSection.textViewCheckoutSuccessDeliveryInfoSectionCustomerAddress.text =
            checkoutInfo.shippingAddress?.addressText

        // Joins the hometown, district and city with " / " and skips each part that is null or
        // empty. For example, an empty hometown with district "A" and city "B" gives "A / B", and
        // all three parts empty leave the text empty.
        var districtCity: CharSequence? = ""

        if (!checkoutInfo.shippingAddress?.homeTownName.isNullOrEmpty()) {
            districtCity = checkoutInfo.shippingAddress?.homeTownName
        }

        if (!checkoutInfo.shippingAddress?.districtName.isNullOrEmpty()) {
            districtCity = if (!districtCity.isNullOrEmpty()) {
                "$districtCity / ${checkoutInfo.shippingAddress?.districtName}"
            } else {
                checkoutInfo.shippingAddress?.districtName
            }
        }

        if (!checkoutInfo.shippingAddress?.cityName.isNullOrEmpty()) {
            districtCity = if (!districtCity.isNullOrEmpty()) {
                "$districtCity / ${checkoutInfo.shippingAddress?.cityName}"

            } else {
                checkoutInfo.shippingAddress?.cityName
            }
        }

        mBinding.layoutCheckoutSuccessDeliveryInfoSection.textViewCheckoutSuccessDeliveryInfoSectionCustomerCity.text =
            districtCity

        // A phone number of at least 10 characters that starts with "5" or "2" is split into
        // groups of 3, 3, 2 and 2 after a "+90 " prefix: "5321234567" becomes "+90 532 123 45 67".
        // Characters after the tenth are dropped. Any other value, including null, is shown as
        // stored.
        val phone = checkoutInfo.shippingAddress?.phone
        var phoneStr: String? = phone
        if (phone!=null && phone.length >= 10 && (phone.substring(0, 1).equals("5", true) || phone.substring(0, 1).equals("2", true))){

            phoneStr = "+90 " + phone.substring(0, 3) + " " + phone.substring(3, 6) + " " + phone.substring(6, 8) + " " + phone.substring(8, 10)
        }
        mBinding.layoutCheckoutSuccessDeliveryInfoSection.textViewCheckoutSuccessDeliveryInfoSectionCustomerPhone.text = phoneStr

        // The same-day block is revealed only for non-store orders whose same-day flag is true and
        // whose date and time are both non-empty. Otherwise the section keeps the visibility it
        // has in the layout.
        if (!isStore) {
            if (checkoutInfo.isSameDayShipping == true) {
                if (!checkoutInfo.sameDayShippingDate.isNullOrEmpty()) {
                    if (!checkoutInfo.sameDayShippingTime.isNullOrEmpty()) {
                        mBinding.layoutCheckoutSuccessDeliveryInfoSection.tvDeliveryType.text =
                            checkoutInfo.sameDayShippingType
                        mBinding.layoutCheckoutSuccessDeliveryInfoSection.tvDeliveryDate.text =
                            "${checkoutInfo.sameDayShippingDate} - ${checkoutInfo.sameDayShippingTime}"

                        mBinding.layoutCheckoutSuccessDeliveryInfoSection.linearLayoutCheckoutSuccessDeliveryInfoStandardOrFastDeliverySection.setVisible()
                    }
                }
            }
        }

        // The sea-side container is always set here, shown with the description or hidden, so this
        // branch decides its visibility on this screen.
        if (checkoutInfo.seaSideButMix == true) {
            mBinding.tvSeaSideNotificationMessage.text = checkoutInfo.seaSideButMixDescription
            mBinding.llSeaSideContainer.visibility = View.VISIBLE
        } else {
            mBinding.llSeaSideContainer.visibility = View.GONE
        }
    }

    /**
     * The launching intent must carry extras, including an "orderCode" string, and
     * clientPreferences must hold checkout info. Any missing one makes the matching !! throw
     * before any UI is built.
     */
    private fun initIntent() {
        isStore = intent.extras!!.getBoolean("isStoreValue")
        orderCode = intent.getStringExtra("orderCode")!!
        checkoutInfo = clientPreferences.checkoutInfo!!

        setUI()
    }

    private fun initListeners() {
        mBinding.layoutCheckoutSuccessButtons.appCompatButtonCheckoutSuccessContinueOrders.setOnClickListener(
            this
        )
        mBinding.layoutCheckoutSuccessButtons.appCompatButtonCheckoutSuccessContinueShopping.setOnClickListener(
            this
        )
    }

    /**
     * Hides each payment row whose text is null or empty and shows each one that has text. The
     * parent section is made visible if at least one row has text. When every row is empty the
     * parent keeps whatever visibility earlier steps gave it, such as GONE from a zero total.
     */
    private fun initPaymentInfoArea() {
        var isVisible = false

        if (mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoCustomerName.text.isNullOrEmpty()) {
            mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoCustomerName.setGone()
        } else {
            isVisible = true
            mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoCustomerName.setVisible()
        }

        if (mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoBankName.text.isNullOrEmpty()) {
            mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoBankName.setGone()
        } else {
            isVisible = true
            mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoBankName.setVisible()
        }

        if (mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoCustomerCardNumber.text.isNullOrEmpty()) {
            mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoCustomerCardNumber.setGone()
        } else {
            isVisible = true
            mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoCustomerCardNumber.setVisible()
        }

        if (mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoInstallment.text.isNullOrEmpty()) {
            mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoInstallment.setGone()
        } else {
            isVisible = true
            mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoInstallment.setVisible()
        }

        if (isVisible) {
            mBinding.layoutCheckoutSuccessPaymentInfoSection.linearLayoutCheckoutSuccessPaymentInfoParent.setVisible()
        }
    }

    /**
     * Picks how payment is shown. With card info present, store orders always show card details,
     * and non-store orders show pay-at-door or card details. Without card info, pay-at-door wins,
     * then masterPassInfo: null hides the whole section, otherwise its masked number and
     * installments are shown.
     */
    private fun initPaymentInfoSection() {
        if (checkoutInfo.creditCardInfo != null) {
            if (isStore) {
                initCreditCardInfo()
            } else {
                if (checkoutInfo.isPayAtDoor == true) {
                    // Pay-at-door orders reuse the customer-name row for the pay-at-door title and
                    // the installment row for the cash label, and hide the card and bank rows.
                    mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoCustomerName.text =
                        getString(R.string.pay_at_door_title)
                    mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoInstallment.text =
                        getString(R.string.cash)
                    mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoCustomerCardNumber.visibility =
                        View.GONE
                    mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoBankName.visibility =
                        View.GONE
                } else {
                    initCreditCardInfo()
                }
            }
        } else {
            if (checkoutInfo.isPayAtDoor == true) {
                mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoCustomerName.text =
                    getString(R.string.pay_at_door_title)
                mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoInstallment.text =
                    getString(R.string.cash)
                mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoCustomerCardNumber.visibility =
                    View.GONE
                mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoBankName.visibility =
                    View.GONE
            } else {
                if (checkoutInfo.masterPassInfo == null) {
                    mBinding.layoutCheckoutSuccessPaymentInfoSection.linearLayoutCheckoutSuccessPaymentInfoParent.visibility =
                        View.GONE
                } else {
                    // Needs clientPreferences.user to be non-null or the !! throws. The first name
                    // gets a capital first letter and the last name is fully uppercased in the
                    // default locale: "anna" and "smith" give "Anna SMITH".
                    mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoCustomerName.text =
                        "${clientPreferences.user!!.firstName?.capitalize()} ${clientPreferences.user!!.lastName?.uppercase(
                            Locale.getDefault()
                        )}"
                    mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoCustomerCardNumber.text =
                        checkoutInfo.masterPassInfo?.maskedCardNumber
                    mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoBankName.visibility =
                        View.GONE

                    // When the installment count is null the installment row keeps its text, so
                    // initPaymentInfoArea can hide it later.
                    if (checkoutInfo.masterPassInfo?.installmentCount != null) {
                        mBinding.layoutCheckoutSuccessPaymentInfoSection.textViewCheckoutSuccessPaymentInfoInstallment.text =
                            if (checkoutInfo.masterPassInfo?.installmentCount == 1) {
                                getString(R.string.text_installment_single)
                            } else {
                                "${checkoutInfo.masterPassInfo?.installmentCount} ${getString(R.string.text_installment)}"
                            }
                    }
                }
            }
        }
    }

    /**
     * Without a cart in CartManager the method returns at once and every summary view keeps its
     * layout default. Prices from checkoutInfo are parsed and reformatted, while the discount,
     * gift and pay-at-door amounts are copied from the cart as strings.
     */
    private fun initSummarySection() {
        if (CartManager.getInstance().cart == null) {
            return
        }

        // The installment fee is added to the parsed subtotal before formatting. For example, a
        // subtotal parsed as 100.0 and a fee of 5.5 are formatted as 105.5.
        if (clientPreferences.checkoutInfo!!.installmentFee != null) {
            mBinding.layoutCheckoutSuccessSummarySection.textViewCheckoutSuccessSummaryBasketPrice.text =
                Utils.formatPrice(
                    Utils.getDoublePrice(checkoutInfo.subTotal)
                            + (clientPreferences.checkoutInfo!!.installmentFee ?: 0.0)
                )
        } else {
            mBinding.layoutCheckoutSuccessSummarySection.textViewCheckoutSuccessSummaryBasketPrice.text =
                Utils.formatPrice(
                    Utils.getDoublePrice(checkoutInfo.subTotal)
                )
        }

        mBinding.layoutCheckoutSuccessSummarySection.textViewCheckoutSuccessSummaryCargoPrice.text =
            Utils.formatPrice(Utils.getDoublePrice(checkoutInfo.orderCargoTotal))

        // The cart's discount string is shown as is, with a leading minus sign.
        mBinding.layoutCheckoutSuccessSummarySection.textViewCheckoutSuccessSummaryCouponDiscount.text =
            "-${CartManager.getInstance().cart!!.totalCampaignDiscount}"

        mBinding.layoutCheckoutSuccessSummarySection.textViewCheckoutSuccessSummaryTotalPrice.text =
            Utils.formatPrice(Utils.getDoublePrice(checkoutInfo.orderTotal))

        // The discount row is hidden only when the string equals "0.00 TL" or "0,00 TL" exactly.
        // Any other zero spelling is shown.
        if (CartManager.getInstance().cart!!.totalCampaignDiscount == "0.00 TL" || CartManager.getInstance().cart!!.totalCampaignDiscount == "0,00 TL") {
            mBinding.layoutCheckoutSuccessSummarySection.linearLayoutCheckoutSuccessSummaryDiscountSection.visibility =
                View.GONE
        } else {
            mBinding.layoutCheckoutSuccessSummarySection.linearLayoutCheckoutSuccessSummaryDiscountSection.visibility =
                View.VISIBLE
        }

        // A gift pack row appears only when the cart has a gift pack and its total is not exactly
        // "0.00 TL". This check, unlike the discount check, does not test the comma spelling.
        if (CartManager.getInstance().cart!!.isHasGiftPack == true) {
            if (CartManager.getInstance().cart!!.giftPackTotal == "0.00 TL") {
                mBinding.layoutCheckoutSuccessSummarySection.linearLayoutCheckoutSuccessSummaryGiftPackageSection.visibility =
                    View.GONE
            } else {
                mBinding.layoutCheckoutSuccessSummarySection.textViewCheckoutSuccessSummaryGiftPackagePrice.text =
                    CartManager.getInstance().cart!!.giftPackTotal

                mBinding.layoutCheckoutSuccessSummarySection.linearLayoutCheckoutSuccessSummaryGiftPackageSection.visibility =
                    View.VISIBLE
            }
        } else {
            mBinding.layoutCheckoutSuccessSummarySection.linearLayoutCheckoutSuccessSummaryGiftPackageSection.visibility =
                View.GONE
        }

        // The gift card row needs a non-empty amount that is neither zero spelling. Null, empty
        // and zero all hide the row.
        if (!CartManager.getInstance().cart!!.giftCardAmount.isNullOrEmpty()
            && CartManager.getInstance().cart!!.giftCardAmount != "0.00 TL"
            && CartManager.getInstance().cart!!.giftCardAmount != "0,00 TL"
        ) {
            mBinding.layoutCheckoutSuccessSummarySection.textViewCheckoutSuccessSummaryGiftCardAmount.text =
                CartManager.getInstance().cart!!.giftCardAmount
            mBinding.layoutCheckoutSuccessSummarySection.linearLayoutCheckoutSuccessSummaryGiftCardAmountSection.visibility =
                View.VISIBLE
        } else {
            mBinding.layoutCheckoutSuccessSummarySection.linearLayoutCheckoutSuccessSummaryGiftCardAmountSection.visibility =
                View.GONE
        }

        // Store orders hide the cargo row. Non-store pay-at-door orders reveal the pay-at-door row
        // with the cart's price string. Other orders keep the layout default for that row.
        if (isStore) {
            mBinding.layoutCheckoutSuccessSummarySection.linearLayoutCheckoutSuccessSummaryCargoSection.visibility =
                View.GONE
        } else {
            if (checkoutInfo.isPayAtDoor == true) {
                val payAtDoorPrice = CartManager.getInstance().cart!!.payAtDoorPrice
                mBinding.layoutCheckoutSuccessSummarySection.linearLayoutCheckoutSuccessSummaryPayAtDoorSection.visibility =
                    View.VISIBLE

                mBinding.layoutCheckoutSuccessSummarySection.tvOrderDetailPayAtDoorPrice.text =
                    payAtDoorPrice
            }
        }

        // For same-day shipping the cargo label becomes the shipping type plus the literal suffix
        // shown. If the type is missing it falls back to the fixed label. Orders that are not
        // same-day keep the layout's label.
        if (checkoutInfo.isSameDayShipping == true) {
            if (!checkoutInfo.sameDayShippingType.isNullOrEmpty()) {
                mBinding.layoutCheckoutSuccessSummarySection.textViewCheckoutSuccessSummaryCargoOrFastDeliveryText.text =
                    "${checkoutInfo.sameDayShippingType} Ücreti"
            } else {
                mBinding.layoutCheckoutSuccessSummarySection.textViewCheckoutSuccessSummaryCargoOrFastDeliveryText.text =
                    "Kargo Ücreti"
            }
        }
    }

    /**
     * A logged-in user gets a thanks text formatted with their name, built as in the masterPass
     * branch; guests get the fixed thanks string. The store flag then picks one of two sets of
     * texts and images, and the order code is always written last.
     */
    private fun initThanksSection() {
        if (clientPreferences.user != null) {
            mBinding.layoutCheckoutSuccessOrderInfo.textViewCheckoutSuccessThanksUserName.text =
                getString(
                    R.string.checkout_success_thanks,
                    "${clientPreferences.user!!.firstName?.capitalize()} ${clientPreferences.user!!.lastName?.uppercase(
                        Locale.getDefault()
                    )}"
                )
        } else {
            mBinding.layoutCheckoutSuccessOrderInfo.textViewCheckoutSuccessThanksUserName.text =
                getString(R.string.checkout_success_thanks_static)
        }

        if (isStore) {
            mBinding.layoutCheckoutSuccessOrderInfo.textViewCheckoutSuccessCargoOrStore.text =
                getString(R.string.checkout_success_go_store)
            mBinding.layoutCheckoutSuccessOrderInfo.textViewCheckoutSuccessSmsCargoOrStore.text =
                getString(R.string.checkout_success_sms_store)
            mBinding.layoutCheckoutSuccessOrderInfo.imageViewCheckoutSuccessOrderInfoPackageOrStore.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.ic_checkout_success_order_home
                )
            )
            mBinding.layoutCheckoutSuccessOrderInfo.textViewCheckoutSuccessPackageOrStore.text =
                getString(R.string.checkout_success_come_store_for_delivery)
        } else {
            mBinding.layoutCheckoutSuccessOrderInfo.textViewCheckoutSuccessCargoOrStore.text =
                getString(R.string.checkout_success_cargo_watch)
            mBinding.layoutCheckoutSuccessOrderInfo.textViewCheckoutSuccessSmsCargoOrStore.text =
                getString(R.string.checkout_success_sms_cargo)
            mBinding.layoutCheckoutSuccessOrderInfo.imageViewCheckoutSuccessOrderInfoPackageOrStore.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.ic_checkout_success_delivery_package
                )
            )
            mBinding.layoutCheckoutSuccessOrderInfo.textViewCheckoutSuccessPackageOrStore.text =
                getString(R.string.checkout_success_check_package)
        }

        mBinding.layoutCheckoutSuccessOrderInfo.textViewCheckoutSuccessOrderNumber.text = orderCode
    }

    /**
     * The section order counts: initAdapter and initSummarySection read
     * clientPreferences.checkoutInfo directly, and initPaymentInfoArea later reads the payment
     * text that initPaymentInfoSection writes.
     */
    private fun initUi() {
        initThanksSection()
        initAdapter()
        initSummarySection()
        initDeliveryInfoSection()
        initPaymentInfoSection()
    }

    /**
     * Builds the same sections as initUi, but first hides the continue-orders button for guests.
     */
    private fun initUiForGuestUser() {
        mBinding.layoutCheckoutSuccessButtons.appCompatButtonCheckoutSuccessContinueOrders.visibility =
            View.GONE

        initThanksSection()
        initAdapter()
        initSummarySection()
        initDeliveryInfoSection()
        initPaymentInfoSection()
    }

    /**
     * A user counts as a guest exactly when clientPreferences.user is null. The guid and guest
     * token values read here do not affect the result.
     */
    private fun isGuestUser(): Boolean {
        var isGuest = false
        if (clientPreferences.user != null) {
            val guid = clientPreferences.user!!.guid
            isGuest = false
        } else {
            val guestBasketToken: String? =
                clientPreferences.guestBasketToken
            isGuest = true
        }
        return isGuest
    }

    /**
     * With no message the order info container gets a top margin of 9 px and the sea-side panel is
     * hidden. Otherwise the margin is 0, the message is shown and the panel is made visible. Both
     * branches replace the container's layout params with a match-parent width and a wrap-content
     * height.
     */
    private fun setSeaSideNotificationMessage(message: String?) {
        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // setting the visibility of the sea side notification panel
        if (message.isNullOrEmpty()) {
            layoutParams.setMargins(0, 9, 0, 0)
            mBinding.layoutCheckoutSuccessOrderInfo.linearLayoutContainer.layoutParams = layoutParams

            mBinding.llSeaSideContainer.visibility = View.GONE
        } else {
            layoutParams.setMargins(0, 0, 0, 0)
            mBinding.layoutCheckoutSuccessOrderInfo.linearLayoutContainer.layoutParams = layoutParams

            mBinding.tvSeaSideNotificationMessage.text = message
            mBinding.llSeaSideContainer.visibility = View.VISIBLE
        }
    }

    private fun setUI() {
        if (isGuestUser()) {
            // guest user ui
            initUiForGuestUser()
        } else {
            // registered user ui
            initUi()
        }
    }

    /**
     * Clears the saved checkout info so that a later checkout screen cannot read this order's
     * data. It then opens MainActivity on its home page, and NEW_TASK with CLEAR_TASK removes
     * every activity left behind in the task.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        EvmerelApplication.clientPreferences.checkoutInfo = null

        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.putExtra("mainPage", "homePage")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Both buttons clear the saved checkout info and restart MainActivity in a cleared task, so
     * the user cannot navigate back to this screen. They differ only in the "mainPage" extra. Any
     * other view id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.appCompatButtonCheckoutSuccessContinueOrders -> {
                EvmerelApplication.clientPreferences.checkoutInfo = null

                val intent = Intent(applicationContext, MainActivity::class.java)
                intent.putExtra("mainPage", "orderFromCheckoutPage")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }

            R.id.appCompatButtonCheckoutSuccessContinueShopping -> {
                EvmerelApplication.clientPreferences.checkoutInfo = null

                val intent = Intent(applicationContext, MainActivity::class.java)
                intent.putExtra("mainPage", "homePage")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
    }
}
