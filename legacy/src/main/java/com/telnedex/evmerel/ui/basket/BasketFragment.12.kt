package com.telnedex.evmerel.ui.basket

import android.annotation.SuppressLint
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.criteo.AdjustCriteo
import com.adjust.sdk.criteo.CriteoProduct
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.adapter.BasketAdapter
import com.telnedex.evmerel.base.BinderFragment
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.BasketFragmentBinding
import com.telnedex.evmerel.event.AdapterTransitionEffectClickInterface
import com.telnedex.evmerel.event.FavoritesSizesClickInterface
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.utils.AnalyticManager
import com.telnedex.evmerel.utils.CartManager
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.showTopSnackBar
import retrofit2.Call
import retrofit2.Response

class BasketFragment : BinderFragment<BasketFragmentBinding, BasketViewModel>(),
    View.OnClickListener, TextWatcher, AdapterView.OnItemSelectedListener,
    AdapterTransitionEffectClickInterface, BasketFavoritesClickInterface, FavoritesSizesClickInterface,
    BasketClickInterface {

    /**
     * Holds the last non-empty basket. An empty response does not clear it.
     */
    private var basketResult: Basket? = null
    lateinit var basketAdapter: BasketAdapter
    private lateinit var basketGuidForVisilabs: String
    private var couponCode: String? = null
    private var isAvailableClickAndCollect: Boolean = false

    private enum class ViewState {
        BASKET_NOT_EMPTY, BASKET_EMPTY,
    }

    /**
     * Loads the basket for the current basket token and refreshes the whole screen. isClickBasket
     * is only forwarded to the Visilabs cart update.
     */
    fun getBasket(isClickBasket: Boolean) {
        showLoadingIndicator(true)
        RestControllerFactory.getInstance().getBasketFactory()
            .getBasket(Utils.getBasketToken())
            .enqueue(object : NetworkCallback<BaseModel<Basket?>?>() {
                @SuppressLint("SetTextI18n")
                override fun onResponse(
                    call: Call<BaseModel<Basket?>?>,
                    response: Response<BaseModel<Basket?>?>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful) {
                        val o = response.body()!!
                        // The callback can arrive after the fragment has been detached. The
                        // lifecycleActivity and isAdded checks keep getString and the view updates
                        // below from running on a fragment with no host.
                        if (o.isSuccess && lifecycleActivity != null && isAdded) {
                            if (response.body()
                                    ?.result?.seaSideDeliveryTime.isNullOrEmpty()
                            ) hideSeasideSection() else showSeasideSection()

                            // This stays 0 unless the basket has items, and it feeds both the
                            // shared basket count and the title.
                            var productTotalQuantity = 0
                            // Elvis binds tighter than >, so a null list counts as size 0 and goes
                            // to the empty-basket branch.
                            if (response.body()?.result?.groupedItemList?.size ?: 0 > 0) {
                                AnalyticManager.setUserTotalBasketAmount(response.body()?.result?.subTotal)
                                AnalyticManager.visilabsCartUpdate(
                                    response.body()?.result?.groupedItemList,
                                    isClickBasket,
                                    response.body()?.result?.guid,
                                    lifecycleActivity
                                )
                                setViewMode(ViewState.BASKET_NOT_EMPTY)
                                basketResult = response.body()?.result
                                isAvailableClickAndCollect =
                                    basketResult?.isOrderAvaiableForClickAndCollect == true
                                // totalPrice is parsed from the campaign-applied price text.
                                viewModel.totalPrice =
                                    Utils.getDoublePrice(basketResult?.campaignAppliedPrice)
                                // The click-and-collect views are only made visible here, and only
                                // when the basket allows click and collect.
                                if (isAvailableClickAndCollect) {
                                    showClickAndCollect()
                                    binding.get()?.dividerClickCollect?.visibility =
                                        View.VISIBLE
                                    binding.get()?.llClickCollect?.visibility = View.VISIBLE
                                }
                                // The coupon is shown only when it is non-empty and the campaign
                                // discount is not exactly "0.00 TL". This is a string comparison,
                                // so any change to the price formatting changes the result.
                                setCouponCode(
                                    if ((basketResult?.couponCode != null) && !basketResult?.couponCode.isNullOrEmpty() && basketResult?.totalCampaignDiscount != "0.00 TL")
                                        basketResult?.couponCode
                                    else null
                                )
                                initPublicSupport()
                                viewModel.isAppliedAutomaticCoupon =
                                    response.body()?.result?.isAutomaticCouponCodeApplied == true
                                viewModel.automaticAppliedCouponMessage =
                                    response.body()?.result?.automaticCouponCodeMessage
                                couponStyle()
                                setShippingUI(
                                    basketResult?.isFastShipping,
                                    basketResult?.deliveryTimeMessage
                                )
                                // The shared cart is replaced with the latest basket returned by
                                // the server.
                                CartManager.getInstance().cart = basketResult
                                viewModel.orderSummary.bonusAmount = basketResult?.bonusAmount
                                viewModel.orderSummary.bonusKey = basketResult?.bonusKey
                                viewModel.orderSummary.campaignAppliedPrice =
                                    basketResult?.campaignAppliedPrice
                                viewModel.orderSummary.cargo = basketResult?.cargo
                                viewModel.orderSummary.giftCardAmount =
                                    basketResult?.giftCardAmount
                                viewModel.orderSummary.giftPackTotal =
                                    basketResult?.giftPackTotal
                                viewModel.orderSummary.hasGiftPack =
                                    basketResult?.isHasGiftPack
                                viewModel.orderSummary.hopiCampaign =
                                    basketResult?.isHopiCampaign
                                viewModel.orderSummary.subTotal = basketResult?.subTotal
                                viewModel.orderSummary.totalCampaignCouponHopiBonus =
                                    basketResult?.totalCampaingCouponHopiBonus
                                viewModel.orderSummary.totalCampaignDiscount =
                                    basketResult?.totalCampaignDiscount
                                // orderSummary is saved to preferences only after all of its
                                // fields have been set from this basket.
                                clientPreferences.orderSummary = viewModel.orderSummary
                                viewModel.hopiCAP = basketResult?.campaignAppliedPrice ?: ""
                                viewModel.isOnlyGiftCardPayment =
                                    basketResult?.isGiftCardAllPayment == true
                                viewModel.checkoutInfo.basketProductItemList =
                                    basketResult?.groupedItemList
                                if (basketResult?.giftCardCode != null) viewModel.enteredGiftCardNo =
                                    basketResult?.giftCardCode ?: ""
                                // viewModel.couponCode is never left null here. It becomes "" when
                                // the basket has no coupon, and the check below relies on that.
                                if (response.body()
                                        ?.result?.couponCode != null
                                ) viewModel.couponCode =
                                    response.body()?.result?.couponCode
                                        ?: "" else viewModel.couponCode =
                                    ""
                                // A null automaticAppliedCouponMessage makes isEmpty() == true
                                // false, so a null message takes the else branch, the same as an
                                // applied automatic coupon.
                                if (!viewModel.isAppliedAutomaticCoupon && viewModel.automaticAppliedCouponMessage?.isEmpty() == true) {
                                    if (!viewModel.couponCode.equals(
                                            "", ignoreCase = true
                                        )
                                    ) {
                                        askCouponCode()
                                    } else {
                                        binding.get()
                                            ?.linearLayoutBasketFragmentEnterPromotionCode?.visibility =
                                            View.VISIBLE
                                        binding.get()?.editTextBasketFragmentDiscountCode?.setText("")
                                    }
                                } else {
                                    // The remote config flag decides whether this branch touches
                                    // the coupon UI at all. With the flag off, the views keep
                                    // their current state.
                                    if (RemoteConfigUtil.showBasketCouponToast()) {
                                        if (viewModel.isAppliedAutomaticCoupon) {
                                            binding.get()?.relativeLayoutBasketParent?.showTopSnackBar(
                                                binding.get()?.relativeLayoutBasketParent!!,
                                                viewModel.automaticAppliedCouponMessage,
                                                R.color.dgNiagara,
                                                R.color.dgWhite
                                            )
                                        }
                                        binding.get()?.textViewBasketFragmentCouponError?.visibility =
                                            View.GONE
                                        binding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.isEnabled =
                                            true
                                        binding.get()?.editTextBasketFragmentDiscountCode?.setText(
                                            viewModel.couponCode
                                        )
                                        binding.get()
                                            ?.linearLayoutBasketFragmentEnterPromotionCode?.visibility =
                                            View.VISIBLE
                                        binding.get()?.textViewBasketFragmentCodeError?.visibility =
                                            View.GONE
                                        binding.get()?.layoutInvalidProducts?.setGone()
                                    }
                                }
                                // && binds tighter than ||. The Hopi block is shown when the
                                // basket is a Hopi campaign, or when bonusKey is non-empty and
                                // bonusAmount is not literally "0.00 TL".
                                if (basketResult != null && basketResult?.isHopiCampaign == true || basketResult?.bonusKey != null && !basketResult?.bonusKey.equals(
                                        "",
                                        ignoreCase = true
                                    ) && basketResult?.bonusAmount != null && !basketResult?.bonusAmount.equals(
                                        "0.00 TL",
                                        ignoreCase = true
                                    )
                                ) {
                                    binding.get()?.relativeLayoutBasketFragmentGoHopi?.visibility =
                                        View.GONE
                                    binding.get()?.hopiDetailLL?.rlHopiPassive?.visibility =
                                        View.VISIBLE
                                    binding.get()?.dividerHopiUsage?.visibility = View.VISIBLE
                                    // The discount-code watcher is attached only while the code
                                    // field is empty.
                                    if (binding.get()
                                            ?.editTextBasketFragmentDiscountCode?.text
                                            ?.toString() == ""
                                    ) binding.get()
                                        ?.editTextBasketFragmentDiscountCode?.addTextChangedListener(
                                            this@BasketFragment
                                        )
                                } else {
                                    binding.get()?.relativeLayoutBasketFragmentGoHopi?.visibility =
                                        View.VISIBLE
                                    binding.get()?.hopiDetailLL?.rlHopiPassive?.visibility =
                                        View.GONE
                                    binding.get()?.dividerHopiUsage?.visibility = View.GONE
                                }
                                basketAdapter.switchList(
                                    response.body()?.result?.groupedItemList ?: emptyList()
                                )
                                setBasketPrices(response.body()?.result)
                                if (clientPreferences.user != null) viewModel.checkoutInfo.masterPassAmount =
                                    basketResult?.campaignAppliedPrice
                                viewModel.checkoutInfo.subTotal = basketResult?.subTotal
                                // The event is built outside the try. Adjust.trackEvent below
                                // still sends it when the Criteo injection throws the caught
                                // exception, just without the cart data.
                                val event = AdjustEvent("rtyf2a")
                                try {
                                    val adjustCriteoProductList: MutableList<CriteoProduct> =
                                        ArrayList()
                                    if (response.body()?.result?.groupedItemList != null) {
                                        // A missing price becomes 0.0 and a missing quantity
                                        // becomes 0. The id goes through toString(), so Criteo
                                        // always receives a string.
                                        for (productData in response.body()?.result?.groupedItemList!!) adjustCriteoProductList.add(
                                            CriteoProduct(
                                                (productData.actualPriceToShowOnScreen?:0.0).toFloat(),
                                                productData.quantity ?: 0,
                                                productData.id.toString()
                                            )
                                        )
                                    }
                                    AdjustCriteo.injectCartIntoEvent(
                                        event,
                                        adjustCriteoProductList
                                    )
                                    // Logged-in users are identified by their guid. Guests are
                                    // identified by the guest basket token.
                                    if (clientPreferences.user != null) AdjustCriteo.injectCustomerIdIntoCriteoEvents(
                                        clientPreferences.user.guid
                                    ) else AdjustCriteo.injectCustomerIdIntoCriteoEvents(
                                        clientPreferences.guestBasketToken
                                    )
                                } catch (e: com.telnedex.evmerel.model.Exception) {
                                }
                                // Pickup is disabled only when the flag is explicitly false. A
                                // null flag leaves it enabled.
                                viewModel.isPickupDisabled =
                                basketResult?.isOrderAvaiableForClickAndCollect==false
                                Adjust.trackEvent(event)
                                AnalyticManager.viewCart(basketResult, 1)
                                // Count items by quantity; an item without a quantity counts as one
                                productTotalQuantity = basketResult?.groupedItemList
                                    ?.sumOf { it.quantity ?: 1 } ?: 0
                                // The delivery message gets focus only on the first successful
                                // load of this view model, not on later refreshes.
                                if (viewModel.isFirstInit) {
                                    viewModel.isFirstInit = false
                                    binding.get()
                                        ?.linearLayoutDeliveryMessage?.requestFocus(View.FOCUS_UP)
                                }
                                getVisilabsData()
                            } else {
                                // Both a null and an empty item list land here.
                                setViewMode(ViewState.BASKET_EMPTY)
                            }
                            // The guid is stored only when it does not contain "00000000".
                            // Otherwise the earlier stored value, if any, is kept.
                            if (response.body()?.result != null && response.body()?.result?.guid?.contains(
                                    "00000000"
                                ) == false
                            ) {
                                basketGuidForVisilabs = response.body()?.result?.guid ?: ""
                            }
                            // basketGuidForVisilabs is lateinit, and reading it before any guid
                            // was stored would throw. The isInitialized check skips the
                            // empty-basket update until a guid exists.
                            if (response.body()?.result?.groupedItemList?.size!! <= 0 && this@BasketFragment::basketGuidForVisilabs.isInitialized) {
                                AnalyticManager.visilabsCartUpdate(
                                    response.body()?.result?.groupedItemList ?: emptyList(),
                                    false,
                                    basketGuidForVisilabs,
                                    lifecycleActivity
                                )
                            }
                            // productTotalQuantity is still 0 when the basket is empty, so the
                            // shared basket count is reset to 0 in that case.
                            EvmerelApplication.basketCount.set(productTotalQuantity)
                            AnalyticManager.setBasketItemNumber(clientPreferences.basketItemCount)
                            // For example, with 3 items the title reads like "Cart (3 product)",
                            // using the two string resources. With 0 items only the cart title is
                            // shown.
                            if (productTotalQuantity > 0) {
                                binding.get()?.appCompatTextViewToolbarBasketFragmentTitle?.text =
                                    getString(R.string.title_text_cart) + " (" + productTotalQuantity + " " + getString(
                                        R.string.product
                                    ) + ")"
                            } else {
                                binding.get()?.appCompatTextViewToolbarBasketFragmentTitle?.text =
                                    getString(R.string.title_text_cart)
                            }
                        }
                    }
                    // The loading indicator is hidden after every response, including unsuccessful
                    // ones and those ignored because the fragment is detached.
                    hideLoadingIndicator()
                }
            })
    }

}
