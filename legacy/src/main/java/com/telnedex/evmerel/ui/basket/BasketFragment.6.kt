package com.telnedex.evmerel.ui.basket

import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BinderFragment
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.BasketFragmentBinding
import com.telnedex.evmerel.event.AdapterTransitionEffectClickInterface
import com.telnedex.evmerel.event.FavoritesSizesClickInterface
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.model.response.FavoriteVariantItem
import com.telnedex.evmerel.ui.favorites.sizesAdapter.FavoritesSizesAdapter
import com.telnedex.evmerel.utils.AnalyticManager
import com.telnedex.evmerel.utils.KeyboardUtils
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.showTopSnackBar
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

/**
 * Basket screen that listens to its own views for clicks, text changes, spinner picks, favourites
 * and size-list events.
 */
class BasketFragment : BinderFragment<BasketFragmentBinding, BasketViewModel>(),
    View.OnClickListener,
    TextWatcher,
    AdapterView.OnItemSelectedListener, AdapterTransitionEffectClickInterface,
    BasketFavoritesClickInterface,
    FavoritesSizesClickInterface, BasketClickInterface {

    /**
     * Read by removeFromCart to find the removed item; while it is null, no analytics event or
     * removed item is recorded.
     */
    private var basketResult: Basket? = null
    private var bottomSheetView: View? = null
    private var selectedSize: FavoriteVariantItem? = null

    private fun removeCouponCode() {
        // Signed-in users are addressed by their guid, guests by the guest basket token.
        val guid: String = if (clientPreferences.user != null) clientPreferences.user!!.guid else clientPreferences.guestBasketToken
        showLoadingIndicator()
        RestControllerFactory.getInstance().checkoutFactory.removeCouponFromBasket(guid)
                .enqueue(object : NetworkCallback<BaseModel<Any>>() {
                    override fun onResponse(
                            call: Call<BaseModel<Any>>,
                            response: Response<BaseModel<Any>>) {
                        super.onResponse(call, response)
                        if (response.isSuccessful) {
                            if (response.body()!!.isSuccess()) {
                                // The snackbar appears only when the server sends a non-empty
                                // message.
                                if (response.body()?.message != null && response.body()?.message != "") {
                                    binding.get()?.relativeLayoutBasketParent?.showTopSnackBar(
                                            binding.get()?.relativeLayoutBasketParent!!,
                                            response.body()?.message!!,
                                            R.color.dgCodGray,
                                            R.color.dgAlabaster
                                    )
                                }

                                binding.get()?.linearLayoutBasketFragmentEnterPromotionCode?.visibility = View.VISIBLE

                                binding.get()?.editTextBasketFragmentDiscountCode?.setText("")
                                // The discount field is found again by id, and this fragment is
                                // attached as its text watcher after the field is cleared.
                                view?.findViewById<AppCompatEditText>(R.id.editTextBasketFragmentDiscountCode)!!.addTextChangedListener(this@BasketFragment)
                                binding.get()?.spinnerBasketFragmentUseDiscountCoupon?.background = ContextCompat.getDrawable(binding.get()?.spinnerBasketFragmentUseDiscountCoupon!!.context, R.drawable.spinner_custom_background)
                                binding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.isEnabled = false

                                KeyboardUtils.hideKeyboard(lifecycleActivity!!, binding.get()?.editTextBasketFragmentDiscountCode)
                                // All of this runs only after a successful removal; on failure the
                                // coupon controls keep their current state.
                                getKmmList(false)
                            }
                        }
                    }
                })
    }

    /**
     * Same request and UI reset as removeCouponCode, but the server message is never shown.
     */
    private fun removeCouponCodeByProductCount() {
        val guid: String = if (clientPreferences.user != null) clientPreferences.user!!.guid else clientPreferences.guestBasketToken
        showLoadingIndicator()
        RestControllerFactory.getInstance().checkoutFactory.removeCouponFromBasket(guid)
                .enqueue(object : NetworkCallback<BaseModel<Any>>() {
                    override fun onResponse(
                            call: Call<BaseModel<Any>>,
                            response: Response<BaseModel<Any>>) {
                        super.onResponse(call, response)
                        if (response.isSuccessful) {
                            if (response.body()!!.isSuccess()) {

                                binding.get()?.linearLayoutBasketFragmentEnterPromotionCode?.visibility = View.VISIBLE

                                binding.get()?.editTextBasketFragmentDiscountCode?.setText("")
                                view?.findViewById<AppCompatEditText>(R.id.editTextBasketFragmentDiscountCode)!!.addTextChangedListener(this@BasketFragment)
                                binding.get()?.spinnerBasketFragmentUseDiscountCoupon?.background = ContextCompat.getDrawable(binding.get()?.spinnerBasketFragmentUseDiscountCoupon!!.context, R.drawable.spinner_custom_background)
                                binding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.isEnabled = false

                                KeyboardUtils.hideKeyboard(lifecycleActivity!!, binding.get()?.editTextBasketFragmentDiscountCode)
                                getKmmList(false)
                            }
                        }
                    }
                })
    }

    private fun removeFromCart(b: BasketProductItem) {
        EventBus.getDefault().post("EVENT_SHOW_INDICATOR")
        RestControllerFactory.getInstance().basketFactory.RemoveFromCart(Utils.getBasketToken(), b.variantID.toString()).enqueue(
                object : NetworkCallback<BaseModel<*>>() {
                    override fun onResponse(call: Call<BaseModel<*>>, response: Response<BaseModel<*>>) {
                        // The indicator is hidden before any check, so it goes away on every
                        // response, including failures.
                        EventBus.getDefault().post("EVENT_HIDE_INDICATOR")
                        super.onResponse(call, response)
                        if (response.isSuccessful) {
                            if (response.body()!!.isSuccess()) {
                                val groupedItemList = basketResult?.groupedItemList
                                if (groupedItemList != null) {
                                    // The loop does not stop at the first match, so every grouped
                                    // item with the removed variantID sends an analytics event and
                                    // overwrites basketRemovedItems; the last match is the one
                                    // kept.
                                    for (item in groupedItemList) {
                                        if (item.variantID == b.variantID) {
                                            AnalyticManager.removeFromCard(b, null)
                                            clientPreferences.basketRemovedItems = item
                                        }
                                    }
                                }

                                getKmmList(false)
                                // Returning here skips the toast below, which therefore shows only
                                // for an unsuccessful HTTP response or a body that reports
                                // failure.
                                return
                            }
                        }
                        Utils.showToast(lifecycleActivity, getString(R.string.text_cart_item_not_removed))
                    }
                })
    }

    /**
     * Restores the size title to its default colour and text.
     */
    private fun returnSizeTitleToDefault(textView: AppCompatTextView) {
        textView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dgCodGray
            )
        )
        textView.text = getString(R.string.text_size)
    }

    private fun setBasketPrices(basket: Basket?) {

        // Runs even for a null basket, which leaves the sticky total empty.
        binding.get()?.apTextViewBasketFragmentTotalPriceSticky?.text = basket?.campaignAppliedPrice

        // Hopi details are only touched when a Hopi campaign or a non-zero bonus applies
        if (basket?.isHopiCampaign == true || (basket?.bonusKey != null && basket?.bonusKey != "" && basket.bonusAmount != null && !basket.bonusAmount.equals("0.00 TL", true))) {
            if (basket?.bonusAmount != null && basket?.bonusAmount != "" && !"0.00 TL".equals(basket.bonusAmount, true)) {
                binding.get()?.hopiDetailLL?.usedHopiAmountTV?.visibility = View.GONE
                binding.get()?.dividerHopiUsage?.visibility = View.GONE

            } else {
                binding.get()?.hopiDetailLL?.usedHopiAmountTV?.visibility = View.GONE
                binding.get()?.dividerHopiUsage?.visibility = View.GONE

            }

            // Inside this block the divider ends up visible only when a Hopi description is shown,
            // because both branches above set it to GONE.
            if (clientPreferences.hopiDesc != null && clientPreferences.hopiDesc != "") {
                binding.get()?.hopiDetailLL?.campaignDetailTV?.text = clientPreferences.hopiDesc
                binding.get()?.hopiDetailLL?.campaignDetailTV?.visibility = View.VISIBLE
                binding.get()?.dividerHopiUsage?.visibility = View.VISIBLE
            } else {
                binding.get()?.hopiDetailLL?.campaignDetailTV?.visibility = View.GONE
            }
        }
    }

    private fun setOrUpdateSizeAdapterInformations(
        isNoStock: Boolean,
        adapterPosition: Int,
        adapter: FavoritesSizesAdapter,
        cartButton: AppCompatButton,
        lastStockTextView: AppCompatTextView,
        quantity: Int,
    ) {
        // The list is refreshed before either branch runs, whatever the stock state.
        adapter.notifyDataSetChanged()
        if (!isNoStock) {
            // adapterPosition must be a valid index into viewModel.sizeList, and that entry's
            // variantId must be non-null, or this throws.
            selectedSize = viewModel.sizeList[adapterPosition]
            viewModel.setCurrentVariantId(viewModel.sizeList[adapterPosition].variantId!!)
            viewModel.sizeSelected = true
            // The size title is reset only when the bottom sheet view has been created.
            if (bottomSheetView != null) {
                returnSizeTitleToDefault(
                    bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductSizeText)!!
                )
            }
            cartButton.isEnabled = true
            cartButton.text = getString(R.string.text_product_detail_add_to_cart_title)
            cartButton.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_solid_with_radius)
            // Only a quantity of exactly 1 shows the last-stock label and icon; any other value,
            // including 0, clears both.
            if (quantity != 1) {
                lastStockTextView.text = ""
                lastStockTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                lastStockTextView.text =
                    getString(R.string.product_detail_last_stock)
                lastStockTextView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_last_stock,
                    0,
                    0,
                    0
                )
            }
        } else {
            // Out of stock clears the selection and disables the button, so a size picked earlier
            // cannot be added to the cart.
            viewModel.sizeSelected = false
            selectedSize = null
            cartButton.isEnabled = false
            cartButton.text =
                getString(R.string.text_product_detail_add_to_cart_title_no_stock)
            cartButton.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.button_rounded_inactive
            )
            lastStockTextView.text =
                getString(R.string.product_detail_almost_no_stock)
        }
    }


}
