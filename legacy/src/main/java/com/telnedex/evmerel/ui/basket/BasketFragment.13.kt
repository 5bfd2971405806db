package com.telnedex.evmerel.ui.basket

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatTextView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.adapter.BasketAdapter
import com.telnedex.evmerel.base.BinderFragment
import com.telnedex.evmerel.databinding.BasketFragmentBinding
import com.telnedex.evmerel.event.AdapterTransitionEffectClickInterface
import com.telnedex.evmerel.event.FavoritesSizesClickInterface
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.model.KmmListItem
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem
import com.telnedex.evmerel.ui.basketGiftCard.GiftCardActivity
import com.telnedex.evmerel.ui.basketHopi.hopiCampaign.HopiCampaignActivity
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.utils.AnalyticManager
import com.telnedex.evmerel.utils.ext.showToast
import org.greenrobot.eventbus.Subscribe

class BasketFragment : BinderFragment<BasketFragmentBinding, BasketViewModel>(),
    View.OnClickListener, TextWatcher, AdapterView.OnItemSelectedListener, AdapterTransitionEffectClickInterface,
    BasketFavoritesClickInterface, FavoritesSizesClickInterface, BasketClickInterface {
    private enum class ViewState {
        BASKET_NOT_EMPTY,
        BASKET_EMPTY
    }

    private var basketResult: Basket? = null
    lateinit var basketAdapter: BasketAdapter
    lateinit var basketFavoriteItemsAdapter: BasketFavoriteItemsAdapter
    lateinit var basketRemovedItemsAdapter: BasketRemovedItemsAdapter
    /**
     * The fragment starts in the empty state until the basket is shown.
     */
    private var currentMode: ViewState = ViewState.BASKET_EMPTY

    // Coupon
    var couponCode: String? = null
        private set

    override fun initView() {
        super.initView()
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroyView unregisters, keeping one registration per view.
        if (!eventBus.isRegistered(this))
            eventBus.register(this)

        binding.get()?.viewModelBasketFragment = viewModel

        setUi()

        clearUserCheckoutData()
        getUserDataLayer()
        initSummaryBottomSheet()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == viewModel.GIFT_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                getKmmList(false)
            }

        } else if (requestCode == viewModel.HOPI_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                data?.let {
                    // The token is stored as hopiGuid before the campaign screen opens. A missing
                    // extra or null data shows the same error toast.
                    if (it.hasExtra("hopiConnectAccessToken")) {
                        val hopiConnectThirdParty = it.getStringExtra("hopiConnectAccessToken")

                        clientPreferences.hopiGuid = hopiConnectThirdParty
                        val intent =
                            Intent(lifecycleActivity, HopiCampaignActivity::class.java)
                        intent.putExtra("hopiConnectAccessToken", hopiConnectThirdParty)
                        intent.putExtra("HOPI_BASKET_RESULT", basketResult?.campaignAppliedPrice)
                        // This starts from the activity, so the HOPI_LIST result goes to the
                        // activity's onActivityResult, not this fragment's.
                        requireActivity().startActivityForResult(
                            intent,
                            viewModel.HOPI_LIST
                        )
                    } else showToast("Hopi uygulanırken bir hata oluştu. Lütfen daha sonra tekrar deneyin")
                } ?: showToast("Hopi uygulanırken bir hata oluştu. Lütfen daha sonra tekrar deneyin")
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.relativeLayoutBasketParent -> getHopiGuidFromApp()
            R.id.relativeLayoutBasketFragmentGoHopi -> getHopiGuidFromApp()

            R.id.appCompatTextViewBasketFragmentAddDiscountCode -> {

                // An invalid code ends the click with no change.
                if (isCouponCodeValid()) {

                    // The button label holds the coupon state. If it shows the apply text, a tap
                    // applies the typed code; otherwise it removes the current coupon.
                    if ((this.view?.findViewById<View>(R.id.apTextViewBasketFragmentAddDiscountCode) as AppCompatTextView).text == getString(
                            R.string.btn_text_apply_price_range
                        )
                    ) {
                        addCouponCode(
                            binding.get()?.editTextBasketFragmentDiscountCode?.text.toString()
                        )
                    } else {
                        removeCouponCode()
                    }
                } else return
            }
            R.id.appCompatTextViewBasketFragmentAddDiscountCoupon -> {
                if ((this.view?.findViewById<View>(R.id.apTextViewBasketFragmentAddDiscountCoupon) as AppCompatTextView).text == getString(
                        R.string.btn_text_apply_price_range
                    )
                ) {
                    val item = (this.view
                        ?.findViewById<View>(R.id.spinnerBasketFragmentUseDiscountCoupon) as Spinner).selectedItem as KmmListItem

                    // A selected coupon with a null code does nothing.
                    item.couponCode?.let { addCouponCodeForDiscount(it) }

                } else {
                    removeCouponCode()
                }
            }

            R.id.appCompatButtonBasketFragmentStartShopping -> (lifecycleActivity as MainActivity).selectTab(
                0
            )
            R.id.btnKeepShoppingOrGoCheckout -> {
                // With an empty basket this button goes back; otherwise it starts checkout.
                if (currentMode == ViewState.BASKET_EMPTY) {
                    lifecycleActivity?.onBackPressed()
                } else {
                    clientPreferences.apply {
                        isPickupDisabled = viewModel.isPickupDisabled
                    }
                    // Guests go through login before checkout. Both paths save checkout info and
                    // order summary to preferences first, so the next screen can read them.
                    if (clientPreferences.user == null) {
                        viewModel.checkoutInfo.promotionCode =
                            binding.get()?.editTextBasketFragmentDiscountCode?.text.toString()

                        // This is true only when the hopiCAP text equals "0.00 TL", ignoring case;
                        // a zero formatted any other way does not match.
                        viewModel.checkoutInfo.onlyHopiPayment =
                            viewModel.hopiCAP.equals("0.00 TL", ignoreCase = true)

                        viewModel.checkoutInfo.onlyGiftCardPayment =
                            viewModel.hopiCAP.equals("0.00 TL", ignoreCase = true)
                        clientPreferences.checkoutInfo = viewModel.checkoutInfo
                        clientPreferences.orderSummary = viewModel.orderSummary
                        NavigationHelper.getInstance()
                            .startLoginBeforeCheckoutActivityDirect(
                                lifecycleActivity,
                                true,
                                false
                            )
                    } else {
                        viewModel.checkoutInfo.promotionCode =
                            binding.get()?.editTextBasketFragmentDiscountCode?.text.toString()
                        viewModel.checkoutInfo.onlyHopiPayment =
                            viewModel.hopiCAP.equals("0.00 TL", ignoreCase = true)
                        viewModel.checkoutInfo.onlyGiftCardPayment =
                            viewModel.hopiCAP.equals("0.00 TL", ignoreCase = true)
                        clientPreferences.checkoutInfo = viewModel.checkoutInfo
                        clientPreferences.orderSummary = viewModel.orderSummary

                        NavigationHelper.getInstance()
                            .startCheckoutActivityDirect(lifecycleActivity)
                    }
                }
            }
            R.id.btnHopiModify -> {
                getHopiToken(clientPreferences.hopiGuid)
            }
            R.id.btnHopiDelete -> deleteHopi()
            R.id.relativeLayoutBasketFragmentGiftCardSection -> {
                val textGiftCardAmount = binding.get()?.bottomSheetParent
                    ?.findViewById<View>(R.id.basketPriceInfo)
                    ?.findViewById<AppCompatTextView>(R.id.tvGiftCardAmount)
                    ?.text

                // Any text other than exactly "", including null when the view is not found, marks
                // a gift card as added before the gift card screen opens.
                if (textGiftCardAmount != "") {
                    EvmerelApplication.clientPreferences.setIsGiftCardAdded(true)
                    EvmerelApplication.clientPreferences.giftCardCode = basketResult?.giftCardCode
                }
                // This starts from the fragment, so the result comes back here under
                // GIFT_REQUEST_CODE and a RESULT_OK refreshes the list.
                startActivityForResult(
                    Intent(
                        lifecycleActivity,
                        GiftCardActivity::class.java
                    ), viewModel.GIFT_REQUEST_CODE
                )
                // This is called right after the start so the new screen slides up over an
                // unchanged one.
                lifecycleActivity?.overridePendingTransition(R.anim.slide_up, R.anim.no_change)
            }
            R.id.llBasketFragmentTotalPriceContainer, R.id.ivBottomSheetOrderSummary -> {
                showBasketSummaryBottomSheet()
            }
            R.id.ivSeasideQuestionMark -> showSeasideBottomSheet()

            R.id.appCompatButtonBasketPublicSupportAddToCart -> {
                if (EvmerelApplication.clientPreferences.user != null) {
                    // The same variant is added for a logged-in user (by guid) or a guest (by
                    // guest basket token).
                    this.addToBasket(EvmerelApplication.clientPreferences.user!!.guid, 3265757)

                } else {

                    this.addToBasket(EvmerelApplication.clientPreferences.guestBasketToken, 3265757)
                }
            }
            R.id.imageViewBasketPublicSupportClose -> {

                val visible = binding.get()?.linearLayoutBasketFragmentPublicSupport
                if (visible != null) {
                    visible.visibility = View.GONE
                }

            }
            R.id.button_clear_removed_from_basket -> {
                // The adapter is rebuilt so the list shows the cleared stored items.
                clientPreferences.clearBasketRemovedItems()
                initBasketRemovedItemsAdapter()
            }
        }
    }

    override fun onBasketClick(item: BasketProductItem) {
        // The analytics event is logged with quantity 1 and source "basket" before the add
        // request.
        AnalyticManager.addToCart(null, null, item, null, 1, null, "basket")

        if (EvmerelApplication.clientPreferences.user != null) {
            // A null variantID is sent as 0.
            this.addToBasket(EvmerelApplication.clientPreferences.user!!.guid, item.variantID ?: 0)
        } else {
            this.addToBasket(
                EvmerelApplication.clientPreferences.guestBasketToken,
                item.variantID ?: 0
            )
        }
    }

    override fun onBasketFavoriteClick(item: PagedFavListItem) {
        showSizeSelectorDialog(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the guarded register in initView.
        eventBus.unregister(this)
    }

    /**
     * Every Map posted on the bus arrives here. Only maps with a non-null ACCESS_TOKEN are
     * handled, and that value must be a String or the cast throws.
     */
    @Subscribe
    fun onEventMap(map: Map<*, *>) {
        if (map["ACCESS_TOKEN"] != null) {
            val hopiConnectThirdParty = map["ACCESS_TOKEN"] as String
            getHopiToken(hopiConnectThirdParty)
        }
    }

}
