package com.telnedex.evmerel.ui.basket

import android.annotation.SuppressLint
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.telnedex.evmerel.R
import com.telnedex.evmerel.adapter.BasketAdapter
import com.telnedex.evmerel.base.BinderFragment
import com.telnedex.evmerel.databinding.BasketFragmentBinding
import com.telnedex.evmerel.event.AdapterTransitionEffectClickInterface
import com.telnedex.evmerel.event.FavoritesSizesClickInterface
import com.telnedex.evmerel.event.HopiOfferSelectedEvent
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.model.KmmListItem
import com.telnedex.evmerel.model.OfferItem
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem
import com.telnedex.evmerel.utils.TokenManager
import kotlinx.android.synthetic.main.basket_fragment.*
import org.greenrobot.eventbus.Subscribe

class BasketFragment : BinderFragment<BasketFragmentBinding, BasketViewModel>(),
    View.OnClickListener, TextWatcher, AdapterView.OnItemSelectedListener,
    AdapterTransitionEffectClickInterface, BasketFavoritesClickInterface, FavoritesSizesClickInterface, BasketClickInterface {

    private enum class ViewState {
        BASKET_NOT_EMPTY,
        BASKET_EMPTY
    }

    lateinit var basketAdapter: BasketAdapter
    lateinit var basketFavoriteItemsAdapter: BasketFavoriteItemsAdapter
    lateinit var basketRemovedItemsAdapter: BasketRemovedItemsAdapter

    override fun getLayoutRes(): Int = R.layout.basket_fragment

    var couponCode: String? = null


    @SuppressLint("SetTextI18n")
    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, id: Long) {
        // While couponCode is null the spinner selection drives the use-coupon button and expiry
        // text. Once it is set, a selection only hides the expiry date and leaves the button as it
        // is.
        if (couponCode == null) {
            // Position 0 counts as no coupon chosen, so the button is greyed out and disabled and
            // no expiry date is shown.
            if (position == 0) {
                binding.get()
                    ?.relativeLayoutBasketFragmentUseDiscountCouponButton?.background =
                    ContextCompat.getDrawable(
                        relativeLayoutBasketFragmentUseDiscountCouponButton.context,
                        R.drawable.button_rounded_inactive
                    )
                binding.get()
                    ?.relativeLayoutBasketFragmentUseDiscountCouponButton?.isEnabled = false
                binding.get()?.apTextViewBasketFragmentAddDiscountCouponExpireDate?.visibility =
                    View.GONE
            } else {
                binding.get()
                    ?.relativeLayoutBasketFragmentUseDiscountCouponButton?.background =
                    ContextCompat.getDrawable(
                        relativeLayoutBasketFragmentUseDiscountCoupon.context,
                        R.drawable.button_rounded
                    )
                binding.get()
                    ?.relativeLayoutBasketFragmentUseDiscountCouponButton?.isEnabled = true
                // The spinner must hold KmmListItem entries. Any other item type, or a null
                // selection, makes this cast throw.
                val coupon =
                    (spinnerBasketFragmentUseDiscountCoupon.selectedItem as KmmListItem)
                binding.get()?.apTextViewBasketFragmentAddDiscountCouponExpireDate?.text =
                    getString(R.string.text_expiry_date) + ": " + coupon.couponValidateEndTime
                binding.get()
                    ?.apTextViewBasketFragmentAddDiscountCouponExpireDate?.visibility =
                    View.VISIBLE
                binding.get()?.spinnerBasketFragmentUseDiscountCoupon?.background =
                    ContextCompat.getDrawable(
                        editTextBasketFragmentDiscountCode.context,
                        R.drawable.spinner_custom_background
                    )
                binding.get()?.textViewBasketFragmentCouponError?.visibility = View.GONE
            }
        } else {
            binding.get()
                ?.apTextViewBasketFragmentAddDiscountCouponExpireDate?.visibility =
                View.GONE
        }
    }

    private lateinit var hopiOfferItem: OfferItem

    @Subscribe
    fun onOfferItemSelected(offer: HopiOfferSelectedEvent) {
        // hopiOfferItem is lateinit and only set here, so reading it before any
        // HopiOfferSelectedEvent arrives throws.
        this.hopiOfferItem = offer.offerItem
        binding.get()?.hopiDetailLL?.usedHopiAmountTV?.visibility = View.GONE
        binding.get()?.hopiDetailLL?.rlHopiPassive?.visibility = View.GONE
        binding.get()?.dividerHopiUsage?.visibility = View.GONE
        // The chosen offer's description is kept in preferences.
        clientPreferences.hopiDesc = hopiOfferItem.description
    }

    override fun onProductClick(item: BasketProductItem) {
        // A product without an id is opened with id 0.
        NavigationHelper.getInstance().startProductDetailActivity(
            lifecycleActivity, item.id ?: 0, item.cartItemPictureUrl,
            item.actualPriceToShowOnScreen, lifecycleActivity, view
        )
    }

    override fun onProductFavoriteClick(id: Int, imageUrl: String, price: Double, view: View) {
        NavigationHelper.getInstance().startProductDetailActivity(
            lifecycleActivity, id, imageUrl, price, lifecycleActivity, view
        )
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.isGuestCheckout) {
            // A guest basket needs a valid guest token before the list is loaded. If the token has
            // expired, a new one is requested first.
            val isUserTokenValid = TokenManager.isTokenValid(clientPreferences.guestBasketToken)
            if (isUserTokenValid) {
                getKmmList(false)
            } else {
                TokenManager.getGuestToken { isSuccess, responseMessage ->
                    if (isSuccess == true) {
                        getKmmList(false)
                    }
                }
            }

        } else {
            getKmmList(false)
        }

        // This runs right away and does not wait for the guest token callback.
        clearUserCheckoutData()
    }

    override fun removeItem(cartItem: BasketProductItem) {
        clientPreferences.removeBasketRemovedItem(cartItem)
        // The adapter is rebuilt after the stored list changes so the screen matches the
        // preferences.
        initBasketRemovedItemsAdapter()
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun onNothingSelected(p0: AdapterView<*>?) {}
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun onBasketFavoriteClickForVisilabsSuggestions(item: PagedFavListItem) {
    }

    override fun getViewModelClass(): Class<BasketViewModel> = BasketViewModel::class.java
}
