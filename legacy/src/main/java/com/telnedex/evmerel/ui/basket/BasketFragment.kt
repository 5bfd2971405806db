package com.telnedex.evmerel.ui.basket

import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnedex.evmerel.R
import com.telnedex.evmerel.adapter.BasketAdapter
import com.telnedex.evmerel.adapter.ProductSuggestionRVA
import com.telnedex.evmerel.base.BinderFragment
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.BasketFragmentBinding
import com.telnedex.evmerel.event.AdapterTransitionEffectClickInterface
import com.telnedex.evmerel.event.FavoritesSizesClickInterface
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.OfferItem
import com.telnedex.evmerel.model.response.FavoriteVariantItem
import com.telnedex.evmerel.model.response.addCouponToCart.AddCouponToCartResponse
import com.telnedex.evmerel.ui.favorites.sizesAdapter.FavoritesSizesAdapter
import com.telnedex.evmerel.utils.KeyboardUtils
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.showTopSnackBar
import com.telnedex.evmerel.utils.ext.showToast
import retrofit2.Call
import retrofit2.Response

/**
 * Basket screen: it listens for clicks, text changes and spinner selections, and handles coupon
 * codes, favourites, size picks and re-adding items.
 */
class BasketFragment : BinderFragment<BasketFragmentBinding, BasketViewModel>(),
    View.OnClickListener,
    TextWatcher, AdapterView.OnItemSelectedListener,
    AdapterTransitionEffectClickInterface,
    BasketFavoritesClickInterface,
    FavoritesSizesClickInterface, BasketClickInterface {

    /**
     * Decides which basket layout is shown. It starts as BASKET_EMPTY until a basket result says
     * otherwise.
     */
    private enum class ViewState {
        BASKET_NOT_EMPTY,
        BASKET_EMPTY
    }

    private var isAvailableClickAndCollect: Boolean = false
    private var couponCode: String? = null
    private var basketResult: Basket? = null
    private var selectedSize: FavoriteVariantItem? = null
    lateinit var basketAdapter: BasketAdapter
    lateinit var basketFavoriteItemsAdapter: BasketFavoriteItemsAdapter

    private lateinit var recyclerViewSizesBottomSheetAdapter: FavoritesSizesAdapter
    lateinit var basketRemovedItemsAdapter: BasketRemovedItemsAdapter
    private lateinit var mostBoughtAdapter: ProductSuggestionRVA
    private lateinit var basketGuidForVisilabs: String

    private lateinit var hopiOfferItem: OfferItem

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<RelativeLayout>
    private var bottomSheetView: View? = null
    private lateinit var dividerItemDecoration: DividerItemDecoration
    private var currentMode: ViewState = ViewState.BASKET_EMPTY


    /**
     * Applies a typed promotion code to the cart. On success it resets the coupon spinner and
     * reloads the basket. On failure it reports the server message and lists any products the code
     * does not cover.
     */
    private fun addCouponCode(str: String) {
        // Logged-in users are identified by their guid. Guests are identified by the stored guest
        // basket token, so both can apply codes.
        val user: String = if (clientPreferences.user != null) {
            clientPreferences.user.guid
        } else {
            clientPreferences.guestBasketToken
        }
        showLoadingIndicator()
        RestControllerFactory.getInstance().getCheckoutFactory()
            .addCouponCodeToCart(token = user, couponCode = str)
            .enqueue(object : NetworkCallback<BaseModel<AddCouponToCartResponse>>() {
                override fun onResponse(
                    call: Call<BaseModel<AddCouponToCartResponse>>,
                    response: Response<BaseModel<AddCouponToCartResponse>>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful) {
                        if (response.body()!!.isSuccess) {
                            mBinding.get()?.linearLayoutBasketFragmentEnterPromotionCode?.visibility =
                                View.VISIBLE
                            mBinding.get()?.textViewBasketFragmentCodeError?.visibility =
                                View.GONE
                            mBinding.get()?.layoutInvalidProducts?.setGone()

                            mBinding.get()?.spinnerBasketFragmentUseDiscountCoupon?.background =
                                ContextCompat.getDrawable(
                                    mBinding.get()?.spinnerBasketFragmentUseDiscountCoupon!!.context,
                                    R.drawable.border_app_compat_spinner
                                )


                            mBinding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.isEnabled =
                                true
                            viewModel.discountCodeAdded = true
                            // Moves the coupon spinner back to its first entry, so a spinner
                            // coupon and a typed code are not both shown as chosen.
                            mBinding.get()?.spinnerBasketFragmentUseDiscountCoupon?.setSelection(0)
                            getBasket(false)
                            KeyboardUtils.hideKeyboard(
                                lifecycleActivity!!,
                                mBinding.get()?.linearLayoutBasketFragmentEnterPromotionCode
                            )


                        } else {
                            val result = response.body()?.result
                            hideKeyboard(mBinding.get()?.editTextBasketFragmentDiscountCode!!)
                            // The snackbar is shown only for a non-null, non-empty server message.
                            // A blank message shows nothing.
                            if (response.body()?.message != null && response.body()
                                    ?.message != ""
                            ) {
                                mBinding.get()?.relativeLayoutBasketParent?.let {
                                    it.showTopSnackBar(
                                        mBinding.get()?.relativeLayoutBasketParent!!,
                                        response.body()?.message!!,
                                        R.color.dgCindirella,
                                        R.color.dgCodGray
                                    )
                                }
                            }
                            // This is true when the result or its per-product error list is null
                            // or empty. It is false only when the server named products the code
                            // cannot apply to.
                            val isProductsAvailable =
                                result?.errorMessageOfProducts.isNullOrEmpty()
                            if (isProductsAvailable.not()) {
                                // The non-null assertion holds here, because a non-empty error
                                // list implies a non-null result.
                                showInvalidProductLayoutForCouponCode(result!!)
                            }
                            getKmmList(true)
                        }
                    }
                }
            })
    }


    /**
     * Same request as addCouponCode, but for a coupon picked from the discount spinner. Errors
     * appear inline under the spinner instead of in a snackbar, and the spinner selection is kept.
     */
    private fun addCouponCodeForDiscount(str: String) {
        val user: String = if (clientPreferences.user != null) {
            clientPreferences.user.guid
        } else {
            clientPreferences.guestBasketToken
        }
        showLoadingIndicator()
        RestControllerFactory.getInstance().getCheckoutFactory()
            .addCouponCodeToCart(token = user, couponCode = str)
            .enqueue(object : NetworkCallback<BaseModel<AddCouponToCartResponse>>() {
                override fun onResponse(
                    call: Call<BaseModel<AddCouponToCartResponse>>,
                    response: Response<BaseModel<AddCouponToCartResponse>>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful) {
                        if (response.body()!!.isSuccess) {
                            mBinding.get()?.linearLayoutBasketFragmentEnterPromotionCode?.visibility =
                                View.VISIBLE
                            mBinding.get()?.textViewBasketFragmentCouponError?.visibility =
                                View.GONE
                            mBinding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.isEnabled =
                                true
                            mBinding.get()?.spinnerBasketFragmentUseDiscountCoupon?.background =
                                ContextCompat.getDrawable(
                                    mBinding.get()?.spinnerBasketFragmentUseDiscountCoupon!!.context,
                                    R.drawable.border_app_compat_spinner
                                )
                            viewModel.discountCodeAdded = true
                            getBasket(false)
                            KeyboardUtils.hideKeyboard(
                                lifecycleActivity!!,
                                mBinding.get()?.linearLayoutBasketFragmentEnterPromotionCode
                            )
                        } else {
                            val result = response.body()?.result
                            val isProductsAvailable =
                                result?.errorMessageOfProducts.isNullOrEmpty()
                            if (isProductsAvailable.not()) {

                                // Per-product errors take priority. The inline coupon error is
                                // shown only when no specific products were rejected.
                                showInvalidProductLayoutForCouponCode(result!!)
                            } else {

                                mBinding.get()?.textViewBasketFragmentCouponError?.visibility =
                                    View.VISIBLE
                                mBinding.get()?.textViewBasketFragmentCouponError?.text =
                                    response.body()?.message
                                // Swaps the spinner to its error border. The context is taken from
                                // the discount-code edit text, which must be present in the
                                // current view.
                                mBinding.get()?.spinnerBasketFragmentUseDiscountCoupon?.background =
                                    ContextCompat.getDrawable(
                                        this@BasketFragment.view?.findViewById<AppCompatEditText>(R.id.editTextBasketFragmentDiscountCode)!!.context,
                                        R.drawable.spinner_custom_background_error
                                    )
                            }
                            // Only this failure branch hides the indicator here. The success
                            // branch leaves it to the basket reload.
                            hideLoadingIndicator()
                        }
                    }
                }
            })
    }
    /**
     * Re-adds a variant to the basket. The API expects the variant id as a string.
     */
    private fun addToBasket(token: String, variantId: Int) {
        viewModel.addToBasket(token, variantId.toString()) {
            when (it) {
                is DataState.Success -> {
                    getKmmList(true)

                    // Scrolls to the top so the refreshed basket contents are visible.
                    mBinding.get()?.scrollViewBasketMain?.smoothScrollTo(0, 0)
                }
                is DataState.Error -> {
                    hideLoadingIndicator()
                    // The "connection" error marker is replaced with the generic localized
                    // message. Any other error text is shown to the user as received.
                    if (it.error == "connection") {
                        showToast(getString(R.string.error_message_generic))
                    } else {
                        showToast(it.error)
                    }
                }
                else -> {}
            }
        }
    }

}
