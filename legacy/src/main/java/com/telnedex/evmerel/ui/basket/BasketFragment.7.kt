package com.telnedex.evmerel.ui.basket

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BinderFragment
import com.telnedex.evmerel.databinding.BasketFragmentBinding
import com.telnedex.evmerel.event.AdapterTransitionEffectClickInterface
import com.telnedex.evmerel.event.FavoritesSizesClickInterface
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.utils.FragmentUtils
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.ext.setGone

class BasketFragment :
        BinderFragment<BasketFragmentBinding, BasketViewModel>(), View.OnClickListener, TextWatcher,
        AdapterView.OnItemSelectedListener, AdapterTransitionEffectClickInterface, BasketFavoritesClickInterface, FavoritesSizesClickInterface, BasketClickInterface {

    private enum class ViewState {
        BASKET_NOT_EMPTY, BASKET_EMPTY,
    }

    private lateinit var dividerItemDecoration: DividerItemDecoration

    /**
     * Stays BASKET_EMPTY until setViewMode is called.
     */
    private var currentMode: ViewState = ViewState.BASKET_EMPTY

    private fun setShippingUI(isFastShipping: Boolean?, deliveryMessage: String?) {

        // Hide first so that a null or empty message leaves the panel hidden rather than showing
        // stale content.
        getBinding.get()?.linearLayoutDeliveryMessage?.visibility = View.GONE

        if (deliveryMessage.isNullOrEmpty()) {
            return
        }

        getBinding.get()?.linearLayoutDeliveryMessage?.visibility = View.VISIBLE

        when {

            // A null isFastShipping matches neither styled branch and falls to else, which hides
            // the panel.
            isFastShipping == true && RemoteConfigUtil.showFastDelivery() -> {
                getBinding.get()?.linearLayoutDeliveryMessage?.setBackgroundColor(ContextCompat.getColor(requireContext().applicationContext, R.color.dgHawkesBlue))
                // The !! requires the fragment's view to exist when this runs; otherwise it
                // throws.
                view?.findViewById<TextView>(R.id.textViewBasketDeliveryMessage)!!.setTextColor(ContextCompat.getColor(requireContext().applicationContext, R.color.dgRoyalBlue))
                getBinding.get()?.imageViewBasketDeliveryImage?.setImageDrawable(ContextCompat.getDrawable(requireContext().applicationContext, R.drawable.ic_car_fast))
                getBinding.get()?.linearLayoutDeliveryMessage?.visibility = View.VISIBLE
            }

            (isFastShipping == false) && RemoteConfigUtil.showStandardDelivery() -> {
                getBinding.get()?.linearLayoutDeliveryMessage?.visibility = View.VISIBLE
                getBinding.get()?.linearLayoutDeliveryMessage?.setBackgroundColor(ContextCompat.getColor(requireContext().applicationContext, R.color.background_gray))
                view?.findViewById<TextView>(R.id.textViewBasketDeliveryMessage)!!.setTextColor(ContextCompat.getColor(requireContext().applicationContext, R.color.dgCodGray))
                getBinding.get()?.imageViewBasketDeliveryImage?.setImageDrawable(ContextCompat.getDrawable(requireContext().applicationContext, R.drawable.ic_car_standard))
                getBinding.get()?.linearLayoutDeliveryMessage?.visibility = View.VISIBLE
            }
            else -> {
                getBinding.get()?.linearLayoutDeliveryMessage?.visibility = View.GONE
            }
        }

        // The top divider is hidden for any non-empty message, whichever branch ran.
        getBinding.get()?.dividerTop?.visibility = View.GONE
        // The text is set whenever the message is non-empty, even when the else branch has hidden
        // the panel.
        view?.findViewById<TextView>(R.id.textViewBasketDeliveryMessage)!!.text = deliveryMessage
    }

    private fun setUi() {
        FragmentUtils.changeNavigationSelection(lifecycleActivity, R.id.bottom_navigation_cart)
        initBasketAdapter()
        initClickListeners()
        initScrollListener()
        getBinding.get()?.spinnerBasketFragmentUseDiscountCoupon?.onItemSelectedListener = this
        getBinding.get()?.editTextBasketFragmentDiscountCode?.addTextChangedListener(this)
        // Hide the main activity's toolbar.
        (lifecycleActivity as MainActivity).mBinding.let {
            it.mainToolbar.toolbarbase.visibility = View.GONE
        }
        getBinding.get()?.listViewBasketFragment?.overscrollFooter =
                ColorDrawable(Color.TRANSPARENT)
        var text = getString(R.string.btn_text_hopi_cart)
        var spanText = SpannableString(text)
        // Span offsets are fixed: [0,7) colours the first seven characters magenta and [7,28)
        // colours the next 21 grey, so the string must be at least 28 characters long or setSpan
        // throws.
        spanText.setSpan(ForegroundColorSpan(ContextCompat.getColor(getBinding.get()?.relativeLayoutBasketFragmentGoHopi?.context!!, R.color.hopiMagenta)), 0, 7, 0)
        spanText.setSpan(ForegroundColorSpan(ContextCompat.getColor(getBinding.get()?.relativeLayoutBasketFragmentGoHopi?.context!!, R.color.dgCodGray)), 7, 28, 0)
        getBinding.get()?.apTextViewBasketFragmentHopi?.setText(spanText, TextView.BufferType.SPANNABLE)

        // Assigning the array replaces any filters already on the field, so only upper-casing
        // stays active.
        getBinding.get()?.editTextBasketFragmentDiscountCode?.filters = arrayOf(InputFilter.AllCaps())
        // A logged-in user turns guest checkout off; with no user the flag keeps its previous
        // value.
        if (clientPreferences.user != null) {
            viewModel.guestCheckout = false
        }
        // This lateinit field is assigned only here, so reading it before setUi runs throws.
        dividerItemDecoration = DividerItemDecoration(getBinding.get()?.recyclerViewBoughtMost?.context, LinearLayoutManager.HORIZONTAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getBinding.get()?.recyclerViewBoughtMost?.context!!, R.drawable.recommendation_divider)!!)
    }

    /**
     * The mode is stored before the views change. Both states reload the removed-items adapter and
     * the favourites list.
     */
    private fun setViewMode(mode: ViewState) {

        this.currentMode = mode

        when (mode) {
            ViewState.BASKET_EMPTY -> {
                getBinding.get()?.listViewBasketFragment?.visibility = View.GONE
                getBinding.get()?.linearLayoutEmptyBasket?.visibility = View.VISIBLE
                getBinding.get()?.dividerTop?.visibility = View.GONE
                getBinding.get()?.dividerBottom?.visibility = View.GONE
                getBinding.get()?.linearLayoutBasketFragmentPromotionAndPriceInfo?.visibility =
                        View.GONE
                getBinding.get()?.btnKeepShoppingOrGoCheckout?.text =
                        getString(R.string.btn_text_continue_shopping)
                getBinding.get()?.cardViewBasketFragmentSticky?.visibility = View.GONE
                getBinding.get()?.llClickCollect?.visibility = View.GONE
                getBinding.get()?.linearLayoutBasketFragmentPublicSupport?.visibility = View.GONE
                // Emptying the basket also clears the stored gift card flag and code.
                clientPreferences.isGiftCardAdded = false
                clientPreferences.giftCardCode =  ""
                getBinding.get()?.linearLayoutDeliveryMessage?.visibility = View.GONE
                initBasketRemovedItemsAdapter()
                getFavList()
                // Only the empty state hides this list; the non-empty branch never shows it again.
                getBinding.get()?.linearLayoutBoughtMost?.setGone()
            }
            ViewState.BASKET_NOT_EMPTY -> {
                getBinding.get()?.listViewBasketFragment?.visibility = View.VISIBLE
                getBinding.get()?.linearLayoutEmptyBasket?.visibility = View.GONE
                getBinding.get()?.linearLayoutBasketFragmentPublicSupport?.visibility = View.VISIBLE
                getBinding.get()?.dividerTop?.visibility = View.VISIBLE
                getBinding.get()?.dividerBottom?.visibility = View.VISIBLE
                getBinding.get()?.linearLayoutBasketFragmentPromotionAndPriceInfo?.visibility =
                        View.VISIBLE
                getBinding.get()?.btnKeepShoppingOrGoCheckout?.text =
                        getString(R.string.text_basket_payment_title)
                getBinding.get()?.cardViewBasketFragmentSticky?.visibility = View.VISIBLE
                initBasketRemovedItemsAdapter()
                getFavList()
            }
        }

    }

}
