/*
 * Shows a two-page delivery screen for choosing an address during checkout, set up from intent
 * extras that the companion's start method writes and launches for a result. onCreate binds the
 * shared view model, logs the screen view and checkout step 3, builds the pager, and adjusts the
 * tabs from the passed address and price. updateAddress writes the chosen address into the view
 * model, and switching pages clears it. applyAddress logs step 4 and returns that address as the
 * result. Pressing back returns NOT_SAVED when the screen began without an address.
 */
package com.telnedex.evmerel.ui.checkoutDelivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityCheckoutDeliveryBinding
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.utils.CargoManager
import com.telnedex.evmerel.utils.CartManager
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.addOnPageSelectedListener
import com.telnedex.evmerel.utils.ext.addTabLayout
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.showTooltip
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckoutDeliveryActivity : Hilt_CheckoutDeliveryActivity() {

    private lateinit var mBinding: ActivityCheckoutDeliveryBinding
    val viewModel: CheckoutDeliveryViewModel by viewModels()

    /**
     * This is read lazily from the intent on first use. The safe cast gives null when the extra is
     * missing or is not an Address.
     */
    private val selectedAddress by lazy {
        intent.getParcelableExtra<Parcelable>(KEY_SELECTED_ADDRESS) as? Address
    }
    /**
     * When the extra is absent, this value and the two below fall back to false, false and 0.0,
     * which match the defaults of start.
     */
    private val isHaveAddress by lazy {
        intent.getBooleanExtra(KEY_IS_HAVE_ADDRESS, false)
    }
    private val isUserLogin by lazy {
        intent.getBooleanExtra(KEY_IS_LOGIN, false)
    }
    private val totalPrice by lazy {
        intent.getDoubleExtra(KEY_TOTAL_PRICE, 0.0)
    }

    companion object {
        const val KEY_SELECTED_ADDRESS = "selectedAddress"
        const val KEY_IS_HAVE_ADDRESS = "isHaveAddress"
        const val KEY_IS_LOGIN = "isUserLogin"
        const val KEY_TOTAL_PRICE = "totalPrice"
        const val KEY_ADDRESS = "address"
        /**
         * This request code goes to startActivityForResult, so the launching activity must check
         * for it when it handles the result.
         */
        const val REQUEST_ADDRESS = 2018

        /**
         * This result code is set on back when isHaveAddress is false, so the caller can tell it
         * apart from RESULT_OK.
         */
        const val NOT_SAVED = 1905

        @JvmStatic
        fun start(
            activity: Activity,
            address: Address? = null,
            isHaveAddress: Boolean = false,
            isLoginUser: Boolean = false,
            totalPrice: Double = 0.0
        ) {
            // The address extra is added only when it is non-null, so selectedAddress reads back
            // null otherwise.
            val intent = Intent(activity, CheckoutDeliveryActivity::class.java).apply {
                address?.let { putExtra(KEY_SELECTED_ADDRESS, it) }
                putExtra(KEY_IS_HAVE_ADDRESS, isHaveAddress)
                putExtra(KEY_IS_LOGIN, isLoginUser)
                putExtra(KEY_TOTAL_PRICE, totalPrice)
            }

            activity.startActivityForResult(
                intent,
                REQUEST_ADDRESS,
                null
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_checkout_delivery)
        mBinding.lifecycleOwner = this
        mBinding.viewModel = viewModel
        mBinding.viewModel = viewModel
        AnalyticManager.eventScreenView(
            FirebaseAnalyticsManager.ScreenName.CheckoutAddressScreen.value,
            this::class.java.name,
            FirebaseAnalyticsManager.ScreenType.Checkout,
            loginStatus = EvmerelApplication.clientPreferences.user != null,
            cartProductCount = EvmerelApplication.clientPreferences.basketItemCount,
            section = FirebaseAnalyticsManager.BnrSections.Evmerel
        )
        initPagerAdapter()
        initClickListeners()
        // A store address opens the second page (index 1); any other address leaves the pager on
        // its first page.
        if (selectedAddress?.isStore() == true) mBinding.viewpager.currentItem = 1
        // Hiding the tabs skips the tooltip. Otherwise the second tab shows it only when
        // isFreeCargo returns false for totalPrice.
        if (clientPreferences.isPickupDisabled()) {
            mBinding.tabs.setGone()
        } else if (!CargoManager.getInstance().isFreeCargo(totalPrice)) {
            mBinding.tabs.getTabAt(1)?.view?.showTooltip(
                this,
                mBinding.tabs.getTabAt(1)?.view!!,
                R.string.text_tooltip_dont_pay_cargo_price,
                10
            )
        }
        EvmerelApplication.clientPreferences.checkoutInfo
        // Step 3 is logged only when a cart exists. The store flag is false when no address was
        // passed.
        CartManager.getInstance().cart?.let { cart ->
            AnalyticManager.checkoutProgress(
                3,
                cart,
                selectedAddress?.isStore() ?: false
            )
        }
    }

    private fun initClickListeners() {
        mBinding.ivBack.setOnClickListener { onBackPressed() }
    }

    private fun initPagerAdapter() {
        val adapter = CheckoutDeliveryPagerAdapter(
            supportFragmentManager,
            selectedAddress,
            isHaveAddress,
            isUserLogin
        )
        mBinding.viewpager.adapter = adapter
        mBinding.viewpager.addTabLayout(mBinding.tabs)
        // Each page change clears the selection, so an address picked on one tab is not returned
        // after the user switches tabs.
        mBinding.viewpager.addOnPageSelectedListener {
            viewModel.selectedAddress = null
        }
    }

    override fun onBackPressed() {
        // With an address already present, no result is set here, so the caller gets the default
        // canceled result.
        if (!isHaveAddress) setResult(NOT_SAVED)
        super.onBackPressed()
    }

    /**
     * Replaces the address this screen holds; null once the address it held was deleted.
     */
    fun updateAddress(address: Address?) {
        viewModel.selectedAddress = address
    }

    /**
     * isNewAddress may be null or true by default and is passed through unchanged as the
     * "newAddress" extra.
     */
    fun applyAddress(isNewAddress: Boolean? = true) {
        // Step 4 is logged only when the checkout info has a basket list and a cart exists.
        if (EvmerelApplication.clientPreferences.checkoutInfo?.basketProductItemList != null) {
            CartManager.getInstance().cart?.let {
                AnalyticManager.checkoutProgress(
                    4, it,
                    viewModel.selectedAddress?.isStore() ?: false
                )
            }
        }
        // The launching intent is reused as the result data, so its original extras go back along
        // with the address. The address may be null if a page change cleared it.
        intent?.apply {
            putExtra(KEY_ADDRESS, viewModel.selectedAddress)
            putExtra("newAddress", isNewAddress)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }
}
