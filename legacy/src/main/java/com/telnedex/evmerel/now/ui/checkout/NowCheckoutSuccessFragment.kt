/*
 * Shows the order confirmation screen after a checkout. It fills in the order number and delivery
 * time from the fragment arguments, and builds one row per purchased item and the delivery address
 * from NowCheckoutSuccessViewModel. It also zeroes the basket count and logs a screen-view
 * analytics event. The binding exists only from onViewCreated until onDestroyView. Each of the two
 * buttons pops this screen before navigating on, so pressing back later does not return to it.
 */
package com.telnedex.evmerel.now.ui.checkout

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentNowCheckoutSuccessBinding
import com.telnedex.evmerel.databinding.LayoutSuccessProductItemBinding
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.now.ui.profile.orderTrack.NowOrderTrackFragment
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.loadUrl
import com.telnedex.evmerel.utils.ext.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NowCheckoutSuccessFragment : Hilt_NowCheckoutSuccessFragment(R.layout.fragment_now_checkout_success) {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the binding never outlives the
     * fragment's view.
     */
    private var _binding: FragmentNowCheckoutSuccessBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<NowCheckoutSuccessViewModel>()

    private fun showNotificationDialog() {
        // Uses the permission state the view model captured when it was created, and opens the
        // permission screen only when that state is not granted.
        if (viewModel.isNotificationPermission.not()) {
            findNavController().navigate(R.id.navigation_permission_notification)
        }
    }

    override fun initView() {
        super.initView()
        // Zeroes both the shared basket badge count and the stored item count, so the two values
        // agree once the order is placed.
        mainViewModel.nowBasketCount.value = 0
        EvmerelApplication.clientPreferences.nowBasketItemCount = 0

        arguments?.let {
            val orderNumber = it.getString(KEY_ORDER_NO)
            binding.textOrderNo.text = orderNumber.toString()

            binding.tvDeliveryInf.text = it.getString(KEY_DELIVERY_DAY_TIME).toString()
        }
        binding.actionHome.setOnClickListener {
            findNavController().popBackStack()
            findNavController().navigate(R.id.nav_graph_now_home)
        }
        binding.actionOrderDetail.setOnClickListener {
            activity?.let {
                viewModel.crmOrderTrackBtn(
                    it,
                    "Sipariş Alındı - Siparişi Takip Et",
                    "NowCheckoutorderReceivedVC"
                )
            }

            findNavController().popBackStack()
            // Bundle.getInt returns 0 when the order id key is absent, and the whole value is null
            // when there are no arguments.
            val args = bundleOf(NowOrderTrackFragment.ORDER_ID_KEY to arguments?.getInt(
                KEY_ORDER_ID)
            )
            findNavController().navigate(R.id.navigation_order_track, args)
        }
        showNotificationDialog()

        // Adds one inflated row per purchased item. Rows are inflated with attachToRoot false and
        // then added with addView, so each row is attached exactly once.
        binding.llProductList.let { llProductList ->

            viewModel.purchasedItems.forEach {
                val layBinding = LayoutSuccessProductItemBinding.inflate(
                    LayoutInflater.from(context), llProductList, false
                )
                layBinding.imageProductIcon.loadUrl(it.pictureUrl)
                layBinding.textCrossedPrice.text = it.oldPrice
                // The crossed-out price stays hidden unless the item's flag is true. The flag is
                // true only when its strike-through price is above zero.
                layBinding.textCrossedPrice.setVisible(it.isOldPriceVisible.safeGetFalse())
                layBinding.textMainPrice.text = it.newPrice
                layBinding.textProductName.text = it.productName
                layBinding.tvAttribute.text = it.attribute
                llProductList.addView(layBinding.root)
            }
        }

        // addressModel is null when no address was passed or the address has no text, and then the
        // address views keep their layout defaults.
        viewModel.addressModel?.let { address ->
            binding.tvAddrTitle.text = address.title
            binding.tvAddr1.text = address.text
            // Builds "name, phone", with only the phone styled as textH6. Either part is skipped
            // when null or empty.
            binding.tvAddr2.text = SpannableStringBuilder().apply {
                val phone = address.phoneNumber?.takeIf { it.isNotEmpty() }
                address.contactName?.takeIf { it.isNotEmpty() }?.let {
                    // For example, contact "Ali" with phone "555" gives "Ali, 555"; with an empty
                    // phone it gives just "Ali"; with an empty name it gives just "555".
                    this.append(if (phone != null) "$it, " else it)
                }
                phone?.let {
                    // 18 = Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    append(it, TextAppearanceSpan(context, R.style.textH6), 18)
                }
            }.let {
                // Turns the mutable builder into an immutable spanned copy for the TextView.
                SpannedString(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is assigned before super.onViewCreated, so binding is already usable for
        // anything the superclass does during that call.
        _binding = FragmentNowCheckoutSuccessBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)

        // The event carries the login state, the basket count, the selected address's city,
        // district and home town, and the pickup location id as text.
        AnalyticManager.eventScreenView(
            FirebaseAnalyticsManager.ScreenName.EvmerelNowTransactionScreen.value,
            javaClass.name,
            FirebaseAnalyticsManager.ScreenType.Transaction,
            loginStatus = EvmerelApplication.clientPreferences.user != null,
            cartProductCount = EvmerelApplication.clientPreferences.nowBasketItemCount,
            city = mainViewModel.selectedAddress?.cityName,
            district = mainViewModel.selectedAddress?.districtName,
            homeTown = mainViewModel.selectedAddress?.homeTownName,
            storeId = mainViewModel.pickupLocationId.safeGet().toString(),
            section = FirebaseAnalyticsManager.BnrSections.EvmerelNow
        )
    }

    /**
     * Argument keys. BASKET and ADDRESS are not read here; the view model reads them from its
     * SavedStateHandle.
     */
    companion object {
        const val KEY_ORDER_NO = "keyOrderNo"
        const val KEY_TIME = "keyTime"
        const val KEY_ORDER_ID = "keyOrderId"
        const val KEY_DELIVERY_DAY_TIME = "strDeliveryDayTime"
        const val BASKET = "basket"
        const val ADDRESS = "address"
    }
}
