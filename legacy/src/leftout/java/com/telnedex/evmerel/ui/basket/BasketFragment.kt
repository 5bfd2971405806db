/*
 * Shows the shopping basket and drives everything on it: listing items, quantity and gift changes,
 * removals, coupon codes typed or picked from a list, Hopi linking, the gift card screen,
 * recommendation strips and the hand-off to checkout. Most refreshes enter through getKmmList,
 * whose success calls getBasket. getBasket stores the response in basketResult and couponCode,
 * picks the empty or non-empty layout and updates coupon, Hopi, price, shipping and analytics
 * state. Coupon and cart requests run through RestControllerFactory callbacks and usually end in
 * another getKmmList. initView must run setUi first, because setUi creates the basket adapter and
 * the shared divider that later list setups reuse. initView registers with the EventBus and
 * onDestroyView unregisters.
 */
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
import android.app.AlertDialog
import android.app.Dialog
import android.os.Handler
import android.widget.Toast
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.dialog.DialogItemAddedToCart
import com.telnedex.evmerel.event.BasketDeleteClickedEvent
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem
import com.telnedex.evmerel.ui.checkoutDelivery.store.CheckoutDeliveryStoreFragment
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.RemoteConfigUtil
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnedex.evmerel.BuildConfig
import com.telnedex.evmerel.model.KmmListItem
import com.telnedex.evmerel.model.response.HopiResponseModel
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavoriteListResponse
import com.telnedex.evmerel.ui.basketHopi.HopiLoginActivity
import com.telnedex.evmerel.ui.basketHopi.hopiCampaign.HopiCampaignActivity
import com.telnedex.evmerel.utils.Utils
import timber.log.Timber
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.response.userDataLayerResponse.UserDataLayerResponse
import com.telnedex.evmerel.utils.TokenManager
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatTextView
import com.telnedex.evmerel.utils.ext.isViewVisible
import com.telnedex.evmerel.utils.ext.setVisible
import androidx.appcompat.widget.AppCompatButton
import org.greenrobot.eventbus.EventBus
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.telnedex.evmerel.utils.FragmentUtils
import android.graphics.Paint
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.utils.ui.NonScrollableHorizontalLayoutManager
import com.squareup.picasso.Picasso
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.webkit.WebView
import android.widget.ArrayAdapter
import com.telnedex.evmerel.event.UpdateBasketItemEvent
import com.telnedex.evmerel.utils.CargoManager
import android.annotation.SuppressLint
import android.text.Editable
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.criteo.AdjustCriteo
import com.adjust.sdk.criteo.CriteoProduct
import com.telnedex.evmerel.utils.CartManager
import android.app.Activity.RESULT_OK
import com.telnedex.evmerel.ui.basketGiftCard.GiftCardActivity
import org.greenrobot.eventbus.Subscribe
import com.telnedex.evmerel.event.HopiOfferSelectedEvent
import kotlinx.android.synthetic.main.basket_fragment.*

class BasketFragment : BinderFragment<BasketFragmentBinding, BasketViewModel>(),
    View.OnClickListener,
    TextWatcher, AdapterView.OnItemSelectedListener,
    AdapterTransitionEffectClickInterface,
    BasketFavoritesClickInterface,
    FavoritesSizesClickInterface, BasketClickInterface {

    // Layout modes that getBasket picks from whether the grouped item list has entries.
    // setViewMode stores the mode in currentMode, so the checkout button and the removed-items
    // strip can branch on it later.
    private enum class ViewState {
        BASKET_NOT_EMPTY,
        BASKET_EMPTY
    }

    // Set from the basket's click-and-collect flag on each non-empty load. It decides whether
    // showClickAndCollect runs and whether the click-and-collect block is made visible.
    private var isAvailableClickAndCollect: Boolean = false
    // Coupon currently applied to the basket, or null. getBasket keeps the basket's code only when
    // it is non-empty and the total campaign discount text is not "0.00 TL". couponStyle,
    // afterTextChanged and onItemSelected switch the coupon controls between "apply" and "remove"
    // depending on whether this is null.
    private var couponCode: String? = null
    // Last basket returned by getBasket. It is assigned only when the basket has items, so after
    // the basket empties, removeFromCart, updateBasketItemEvent and the Hopi intents still read
    // the previous non-empty basket.
    private var basketResult: Basket? = null
    // Size chosen in the favorites size sheet. setOrUpdateSizeAdapterInformations sets it for an
    // in-stock row and nulls it for an out-of-stock row. The sheet's add button dereferences it
    // with !! once viewModel.isSizeSelected is true.
    private var selectedSize: FavoriteVariantItem? = null
    // Built once by initBasketAdapter during setUi. getBasket calls switchList on it, so setUi
    // must run before the first basket response arrives or the lateinit access throws.
    lateinit var basketAdapter: BasketAdapter
    // Rebuilt on each successful favorites load, holding only the non-null in-stock favorites.
    lateinit var basketFavoriteItemsAdapter: BasketFavoriteItemsAdapter

    // Recreated each time showBottomSheetForSizes opens a sheet. clickItem passes the latest
    // instance on, so size clicks are expected only while a sheet built by that method is showing.
    private lateinit var recyclerViewSizesBottomSheetAdapter: FavoritesSizesAdapter
    // Rebuilt by initBasketRemovedItemsAdapter from the stored removed-items list, in reversed
    // order.
    lateinit var basketRemovedItemsAdapter: BasketRemovedItemsAdapter
    // Created when recommendation data loads successfully. Its two lambdas handle opening a
    // product and adding it to the cart.
    private lateinit var mostBoughtAdapter: ProductSuggestionRVA
    // Guid of the last loaded basket whose guid does not contain "00000000". It is kept so that an
    // emptied basket can still be reported to cart-update analytics under that guid. It is
    // lateinit, so reads are guarded with isInitialized.
    private lateinit var basketGuidForVisilabs: String

    // Offer delivered by onOfferItemSelected. Only its description is used, and it is persisted to
    // hopiDesc for setBasketPrices to show.
    private lateinit var hopiOfferItem: OfferItem

    // Behavior of the order-summary sheet, created in initSummaryBottomSheet. Tapping the dimmed
    // background and collapseBasketSummaryBottomSheet both use it to collapse the sheet.
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<RelativeLayout>
    // Root of the most recently inflated size sheet. Size feedback and clickItem look up the add
    // button, the last-stock text and the size title inside it, so they act on the last sheet
    // opened.
    private var bottomSheetView: View? = null
    // Horizontal divider created in setUi and shared by the favorites, recommendation and
    // removed-items lists. Each list removes it before adding it, so reloading a list does not
    // stack a second divider.
    private lateinit var dividerItemDecoration: DividerItemDecoration
    // Starts as empty until the first basket response sets the real mode.
    private var currentMode: ViewState = ViewState.BASKET_EMPTY


    // Applies a code typed into the promotion field. The token is the logged-in user's guid, or
    // the guest basket token for guests. On success the basket is reloaded, and the loading
    // indicator shown here is cleared when getBasket finishes. On a server-side failure the
    // message goes to a top snackbar, any product-level errors are listed, and getKmmList(true)
    // refreshes the coupon list and basket. A non-2xx response does nothing beyond the base
    // callback.
    private fun addCouponCode(str: String) {
        val user: String = if (clientPreferences.user != null) {
            clientPreferences.user.guid
        } else {
            clientPreferences.guestBasketToken
        }
        // The indicator stays visible until a later getBasket or getKmmList response hides it.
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
                        // The body is force-unwrapped, so a 2xx response without a body throws
                        // here.
                        if (response.body()!!.isSuccess) {
                            mBinding.get()?.linearLayoutBasketFragmentEnterPromotionCode?.visibility =
                                View.VISIBLE
                            mBinding.get()?.textViewBasketFragmentCodeError?.visibility =
                                View.GONE
                            mBinding.get()?.layoutInvalidProducts?.setGone()

                            // Resets the coupon spinner border from a possible error style back to
                            // the normal border.
                            mBinding.get()?.spinnerBasketFragmentUseDiscountCoupon?.background =
                                ContextCompat.getDrawable(
                                    mBinding.get()?.spinnerBasketFragmentUseDiscountCoupon!!.context,
                                    R.drawable.border_app_compat_spinner
                                )


                            mBinding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.isEnabled =
                                true
                            // Marks on the view model that a code is now applied.
                            viewModel.discountCodeAdded = true
                            // Moves the spinner back to the placeholder row at index 0, which
                            // onItemSelected treats as "no coupon picked".
                            mBinding.get()?.spinnerBasketFragmentUseDiscountCoupon?.setSelection(0)
                            // The reload sets couponCode and calls couponStyle, which switches the
                            // buttons to their "remove" state.
                            getBasket(false)
                            KeyboardUtils.hideKeyboard(
                                lifecycleActivity!!,
                                mBinding.get()?.linearLayoutBasketFragmentEnterPromotionCode
                            )


                        } else {
                            // result holds the product-level details of the failure and may be
                            // null.
                            val result = response.body()?.result
                            hideKeyboard(mBinding.get()?.editTextBasketFragmentDiscountCode!!)
                            // The snackbar is shown only for a non-null, non-empty message.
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
                            // A null or empty product error message means the coupon failed for a
                            // reason unrelated to specific items.
                            val isProductsAvailable =
                                result?.errorMessageOfProducts.isNullOrEmpty()
                            if (isProductsAvailable.not()) {
                                // Lists the basket products the coupon cannot be used with, under
                                // the server's explanation.
                                showInvalidProductLayoutForCouponCode(result!!)
                            }
                            // Refreshes the coupon list and then the basket, so the UI reflects
                            // whatever the server kept.
                            getKmmList(true)
                        }
                    }
                }
            })
    }


    // Applies a coupon picked from the coupon spinner, using the same endpoint and token choice as
    // addCouponCode. A success reloads the basket but leaves the spinner on the picked row. A
    // failure is shown in the coupon error text under the spinner, or in the invalid-products
    // list, not in a snackbar. No reload follows, so this branch hides the indicator itself.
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
                            // Clears a coupon error left over from an earlier failed attempt.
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
                            // A non-empty errorMessageOfProducts means specific items block the
                            // coupon. Otherwise the general message is shown under the spinner.
                            val result = response.body()?.result
                            val isProductsAvailable =
                                result?.errorMessageOfProducts.isNullOrEmpty()
                            if (isProductsAvailable.not()) {

                                showInvalidProductLayoutForCouponCode(result!!)
                            } else {

                                mBinding.get()?.textViewBasketFragmentCouponError?.visibility =
                                    View.VISIBLE
                                mBinding.get()?.textViewBasketFragmentCouponError?.text =
                                    response.body()?.message
                                // Gives the spinner the error background. The context comes from
                                // the discount field's view, which must exist or the !! throws.
                                mBinding.get()?.spinnerBasketFragmentUseDiscountCoupon?.background =
                                    ContextCompat.getDrawable(
                                        this@BasketFragment.view?.findViewById<AppCompatEditText>(R.id.editTextBasketFragmentDiscountCode)!!.context,
                                        R.drawable.spinner_custom_background_error
                                    )
                            }
                            hideLoadingIndicator()
                        }
                    }
                }
            })
    }
    // Adds one variant to the basket through the view model. On success, getKmmList(true) reloads
    // the coupons and then the basket, and the scroll view returns to the top so the change is
    // visible. An error string of exactly "connection" is replaced by the generic error text, and
    // any other error string is shown as is. Callers are expected to have shown the loading
    // indicator. Only the error branch hides it, and a success leaves it to the basket reload.
    private fun addToBasket(token: String, variantId: Int) {
        viewModel.addToBasket(token, variantId.toString()) {
            when (it) {
                is DataState.Success<*> -> {
                    getKmmList(true)

                    mBinding.get()?.scrollViewBasketMain?.smoothScrollTo(0, 0)
                }
                is DataState.Error -> {
                    hideLoadingIndicator()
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

    // Adds a favorite's chosen size to the basket. A success reloads the basket, logs the size
    // pick and an add-to-cart from favorites, builds a success dialog and bumps the global basket
    // count by one until getBasket overwrites it with the real total. The remote flag then decides
    // between showing the dialog and switching to tab 2 after 500 ms. That tab switch happens
    // whatever the request's outcome.
    private fun addToBasketForFavorite(
        token: String,
        product: PagedFavListItem,
        variant: FavoriteVariantItem
    ) {
        showLoadingIndicator()
        // Concatenating with an empty string turns the variant id into the string form addToBasket
        // expects, so 42 becomes "42".
        val variantId = "" + variant.variantId
        viewModel.addToBasket(token, variantId) { dataState ->
            var dialogAddedItem: Dialog? = null
            if (dataState is DataState.Success<*>) {
                getBasket(false)
                AnalyticManager.selectSizeFromFavorite(product = product, variant = variant)
                AnalyticManager.addToCart(
                    pagedFavListItem = product,
                    variant = null,
                    basketProductItem = null,
                    userModel = null,
                    quantity = 1,
                    shoppingCard = "favorites"
                )
                dialogAddedItem = DialogItemAddedToCart(lifecycleActivity, lifecycleActivity, true, viewModel.addBasketResult.message)
                EvmerelApplication.basketCount.set(EvmerelApplication.basketCount.get()!! + 1)
            } else if (dataState is DataState.Error) {
                // An error string of exactly "dialog" gets the failure dialog with the server's
                // message. Other errors only get a toast, and dialogAddedItem stays null.
                if (dataState.error == "dialog") {
                    dialogAddedItem = DialogItemAddedToCart(lifecycleActivity, lifecycleActivity, false, viewModel.addBasketResult.message)
                } else {
                    Toast.makeText(lifecycleActivity, getString(R.string.alert_general_error), Toast.LENGTH_LONG)
                        .show()
                }
            }
            if (RemoteConfigUtil.showFavoritesGoToBasketDialog()) {
                hideLoadingIndicator()
                // With a null dialog, as after a toast-only error, nothing is shown here.
                dialogAddedItem?.apply {
                    this.setCancelable(false)
                    this.show()
                }
            } else {
                // The delay lets the basket reload start before the tab change. MainActivity is
                // assumed, and the cast throws otherwise.
                Handler().postDelayed({
                    hideLoadingIndicator()
                    (lifecycleActivity as MainActivity).selectTab(2)
                }, 500)
            }
        }
    }

    // Adds the product to the user's stored favorites list. A missing product id is sent as 0 and
    // a missing list id as -1. user.guid is read directly, so a logged-in user is required.
    // AddToFavListCallback handles the outcome.
    private fun addToFavList(product: BasketProductItem) {
        RestControllerFactory.getInstance().userFactory
            .addProductToFavoriteList(
                EvmerelApplication.clientPreferences.user.guid,
                product.id ?: 0,
                EvmerelApplication.clientPreferences.favoriteList.listId ?: -1
            )
            .enqueue(AddToFavListCallback(product, this))
    }

    // Re-applies the coupon code the basket already carries in viewModel.couponCode. getBasket
    // calls it when no automatic coupon was applied. A success fills the field with the code and
    // restyles the controls. A failure shows the server's reason and strips the coupon through
    // removeCouponCodeByProductCount. Either way the indicator is hidden first, because no reload
    // follows a success.
    private fun askCouponCode() {
        val userToken: String = if (clientPreferences.user != null) {
            clientPreferences.user.guid
        } else {
            clientPreferences.guestBasketToken
        }
        showLoadingIndicator()
        RestControllerFactory.getInstance()
            .checkoutFactory
            .addCouponCodeToCart(
                userToken,
                viewModel.couponCode
            )
            .enqueue(object :
            NetworkCallback<BaseModel<AddCouponToCartResponse>>() {
            override fun onResponse(
                call: Call<BaseModel<AddCouponToCartResponse>>,
                response: Response<BaseModel<AddCouponToCartResponse>>
            ) {
                hideLoadingIndicator()
                super.onResponse(call, response)
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.isSuccess == true) {
                        if (mBinding.get()?.editTextBasketFragmentDiscountCode != null) {
                            // Detaches the watcher before the setText below, so afterTextChanged
                            // does not restyle the button while the code is being filled in.
                            // removeCouponCode and removeCouponCodeByProductCount attach it again.
                            mBinding.get()!!.editTextBasketFragmentDiscountCode.removeTextChangedListener(
                                this@BasketFragment
                            )
                        }
                        // couponStyle disables the spinner once a coupon is applied, so the
                        // spinner background is only reset while it is still usable.
                        if (mBinding.get()?.spinnerBasketFragmentUseDiscountCoupon != null && mBinding.get()!!.spinnerBasketFragmentUseDiscountCoupon.isEnabled) {
                            mBinding.get()?.spinnerBasketFragmentUseDiscountCoupon?.background =
                                ContextCompat.getDrawable(
                                    (this@BasketFragment.view?.findViewById<AppCompatEditText>(
                                        R.id.editTextBasketFragmentDiscountCode
                                    ) as AppCompatEditText).context,
                                    R.drawable.spinner_custom_background
                                )
                        }
                        // A non-empty success message is shown in the green snackbar style.
                        // Otherwise the spinner just gets its plain border.
                        if (response.body()?.message != null && response.body()?.message != "") {
                            mBinding.get()?.relativeLayoutBasketParent?.showTopSnackBar(
                                mBinding.get()?.relativeLayoutBasketParent!!,
                                response.body()?.message!!,
                                R.color.dgNiagara,
                                R.color.dgWhite
                            )
                        } else {
                            mBinding.get()?.spinnerBasketFragmentUseDiscountCoupon?.background =
                                ContextCompat.getDrawable(
                                    mBinding.get()?.spinnerBasketFragmentUseDiscountCoupon!!.context,
                                    R.drawable.border_app_compat_spinner
                                )
                        }
                        mBinding.get()?.textViewBasketFragmentCouponError?.visibility = View.GONE
                        mBinding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.isEnabled =
                            true
                        mBinding.get()?.editTextBasketFragmentDiscountCode?.setText(viewModel.couponCode)
                        mBinding.get()?.linearLayoutBasketFragmentEnterPromotionCode?.visibility =
                            RelativeLayout.VISIBLE
                        mBinding.get()?.textViewBasketFragmentCodeError?.visibility = View.GONE
                        mBinding.get()?.layoutInvalidProducts?.let {
                            it.setGone()
                        }
                    } else {
                        if (response.body()?.message != null && response.body()?.message != "") {
                            mBinding.get()?.relativeLayoutBasketParent?.showTopSnackBar(
                                mBinding.get()?.relativeLayoutBasketParent!!,
                                response.body()?.message!!,
                                R.color.dgCindirella,
                                R.color.dgCodGray
                            )
                        }
                        // The stored code no longer applies, so it is removed from the basket.
                        // That call refreshes the lists afterwards.
                        removeCouponCodeByProductCount()
                        mBinding.get()?.linearLayoutBasketFragmentEnterPromotionCode?.visibility =
                            RelativeLayout.VISIBLE
                    }
                }
            }
        })
    }

    private fun moveToFavoritesAndRemove(
        dialogBasketDelete: AlertDialog,
        fragment: BasketFragment,
        event: BasketDeleteClickedEvent,
        it: View
    ) {
        // The sheet is closed before the two requests. The favorites add and the cart removal are
        // enqueued separately, so neither waits for the other or depends on its outcome.
        dialogBasketDelete.cancel()
        //TO ADD TO FAVORİTE
        fragment.addToFavList(event.basketProductItem)

        //TO REMOVE FROM CART
        fragment.removeFromCart(event.basketProductItem)
        // The favorite event carries the campaign price when it is positive, and otherwise the
        // shown price. For example, a campaign price of 0.0 or null falls back to
        // actualPriceToShowOnScreen.
        if ((event.basketProductItem.campaignPrice ?: 0.0) > 0.0)
            AnalyticManager.visilabsFavoriteAdd(
                productCode = event.basketProductItem.barcode,
                price = event.basketProductItem.campaignPrice,
                activity = fragment.lifecycleActivity
            )
        else
            AnalyticManager.visilabsFavoriteAdd(
                productCode = event.basketProductItem.barcode,
                price = event.basketProductItem.actualPriceToShowOnScreen,
                activity = fragment.lifecycleActivity
            )
    }

    private fun cancelDeleteDialog(
        dialogBasketDelete: AlertDialog,
        it: View
    ) {
        // Closes the sheet without touching the basket.
        dialogBasketDelete.cancel()
    }

    private fun confirmRemoveFromCart(
        dialogBasketDelete: AlertDialog,
        fragment: BasketFragment,
        event: BasketDeleteClickedEvent,
        it: View
    ) {
        // Closes the sheet, then removes the item. removeFromCart reports its own failure with a
        // toast.
        dialogBasketDelete.cancel()

        //TO REMOVE FROM CART
        fragment.removeFromCart(event.basketProductItem)
    }

    // Resets the static contact fields shared with CheckoutDeliveryStoreFragment. Guests lose both
    // their own and the alternate name and phone. A logged-in user keeps userName and userPhone,
    // and only the alternate recipient fields are cleared. initView and onResume both call it.
    private fun clearUserCheckoutData(){
        if(clientPreferences.user==null){
            CheckoutDeliveryStoreFragment.differentName = ""
            CheckoutDeliveryStoreFragment.differentPhone = ""
            CheckoutDeliveryStoreFragment.userName = ""
            CheckoutDeliveryStoreFragment.userPhone = ""
        }else{
            CheckoutDeliveryStoreFragment.differentName = ""
            CheckoutDeliveryStoreFragment.differentPhone = ""
        }

    }

    // Unlinks Hopi from the basket. A success brings back the "go to Hopi" row, hides the
    // linked-Hopi panel, clears the stored Hopi guid and description, and reloads through
    // getKmmList(false). A server-side failure shows the message. The indicator is hidden on both
    // response and network failure.
    private fun deleteHopi() {
        showLoadingIndicator()
        RestControllerFactory.getInstance().basketFactory.deleteHopiInfo(userToken)
            .enqueue(object : NetworkCallback<BaseModel<Any>?>() {
                override fun onResponse(
                    call: Call<BaseModel<Any>?>,
                    response: Response<BaseModel<Any>?>
                ) {
                    super.onResponse(call, response)
                    if (response.body() != null) {
                        if (response.body()!!.isSuccess) {
                            binding.get()?.relativeLayoutBasketFragmentGoHopi?.visibility =
                                View.VISIBLE
                            binding.get()?.hopiDetailLL?.rlHopiPassive?.visibility = View.GONE
                            binding.get()?.dividerHopiUsage?.visibility = View.GONE

                            // Clearing these keeps setBasketPrices and the modify button from
                            // reusing the unlinked account.
                            clientPreferences.hopiGuid = ""
                            clientPreferences.hopiDesc = ""

                            getKmmList(false)
                        } else {
                            showToast(response.body()!!.message)
                        }
                    }
                    hideLoadingIndicator()
                }

                override fun onFailure(call: Call<BaseModel<Any>?>, t: Throwable) {
                    super.onFailure(call, t)
                    hideLoadingIndicator()
                }
            })
    }

    // Loads the user's favorites for the horizontal strip. Guests get nothing, and the strip keeps
    // whatever visibility it had. The strip is shown only when the fragment is attached and the
    // list contains at least one non-null in-stock item. For example, [null, out of stock, in
    // stock] yields an adapter holding just the in-stock entry. An error or a null list hides the
    // strip.
    private fun getFavList() {
        if (clientPreferences.user == null) return
        viewModel.getFavList { response ->
            when (response) {
                is DataState.Success<*> -> {
                    if (((viewModel.favListResult.result as PagedFavoriteListResponse?)?.favList != null)) {
                        // Only in-stock favorites are shown
                        if (isAdded && context != null && (viewModel.favListResult.result as PagedFavoriteListResponse?)!!.favList!!
                                .isNotEmpty() && (viewModel.favListResult.result as PagedFavoriteListResponse?)!!.favList!!.any { it != null && it.isOutOfStock == false }
                        ) {
                            // A new adapter is built on each load rather than updating the old
                            // one.
                            basketFavoriteItemsAdapter = BasketFavoriteItemsAdapter(
                                requireContext(),
                                ArrayList(((viewModel.favListResult.result as PagedFavoriteListResponse).favList)!!.filter { it != null && it.isOutOfStock == false }),
                                this
                            )

                            binding.get()?.recyclerViewFavoriteItems?.adapter =
                                basketFavoriteItemsAdapter

                            binding.get()?.recyclerViewFavoriteItems?.layoutManager =
                                LinearLayoutManager(lifecycleActivity, LinearLayoutManager.HORIZONTAL, false)
                            // Removing before adding keeps one divider when this runs again on a
                            // later basket load.
                            binding.get()?.recyclerViewFavoriteItems?.removeItemDecoration(
                                dividerItemDecoration
                            )
                            binding.get()?.recyclerViewFavoriteItems?.addItemDecoration(
                                dividerItemDecoration
                            )
                            binding.get()?.linearLayoutFavoriteItems?.visibility =
                                View.VISIBLE
                        } else {
                            binding.get()?.linearLayoutFavoriteItems?.visibility =
                                View.GONE
                        }
                    } else {
                        binding.get()?.linearLayoutFavoriteItems?.visibility = View.GONE
                    }
                }
                is DataState.Loading -> {

                }
                is DataState.Error -> {
                    Timber.e("Favorites Error")
                    binding.get()?.linearLayoutFavoriteItems?.visibility =
                        View.GONE
                }
            }

        }
    }

    // Turns a stored or delivered Hopi access token into a campaign-screen launch. An empty token
    // restarts the connect flow through getHopiGuidFromApp. Otherwise the token goes to the Hopi
    // service with a "bearer " prefix.
    private fun getHopiToken(accamceAccessToken: String) {
        if (accamceAccessToken.equals("", ignoreCase = true)) {
            getHopiGuidFromApp()
        } else {
            RestControllerFactory.getInstance().hopiFactory.getHopiToken("bearer $accamceAccessToken")
                .enqueue(object : NetworkCallback<HopiResponseModel?>() {
                    override fun onResponse(
                        call: Call<HopiResponseModel?>,
                        response: Response<HopiResponseModel?>
                    ) {
                        super.onResponse(call, response)
                        // A 401 means the token was refused, so the user goes through the connect
                        // flow again instead of seeing an error.
                        if (response.code() == 401) {
                            getHopiGuidFromApp()
                            return
                        }
                        if (response.body() != null) {
                            if (response.body()!!.token != null) {
                                // The token is kept on the view model, with "" standing in for
                                // null.
                                viewModel.hopiToken = response.body()!!.token ?: ""
                                val intent = Intent(
                                    lifecycleActivity, HopiCampaignActivity::class.java
                                )
                                // All spaces are stripped from the token for the extra, so "ab c"
                                // becomes "abc".
                                intent.putExtra(
                                    "hopiConnectAccessToken",
                                    viewModel.hopiToken.replace((" ").toRegex(), "")
                                )
                                // The campaign screen receives the basket's campaign-applied price
                                // so it can show offers against the current total.
                                intent.putExtra(
                                    "HOPI_BASKET_RESULT",
                                    basketResult?.campaignAppliedPrice
                                )
                                // Started from the activity, not the fragment, so the result goes
                                // to the activity. This fragment's onActivityResult has no
                                // HOPI_LIST branch.
                                lifecycleActivity!!.startActivityForResult(
                                    intent,
                                    viewModel.HOPI_LIST
                                )
                            }
                        }
                    }
                })
        }
    }

    // Opens the Hopi app when it is installed (release only), otherwise the in-app Hopi login screen
    private fun getHopiGuidFromApp() {
        // The deep link differs only in the client id, chosen by BuildConfig.DEBUG_MODE.
        val pm: PackageManager = requireActivity().packageManager
        val intent: Intent?
        if (BuildConfig.DEBUG_MODE) {
            intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("hopi://connect?clientId=YOUR_HOPI_DEBUG_CLIENT_ID")
            )
        } else {
            intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("hopi://connect?clientId=YOUR_HOPI_CLIENT_ID")
            )
        }
        // The external app is used only in a non-debug build whose fixed API base string has no
        // "test" in it, and only when an installed app resolves the link. Otherwise
        // HopiLoginActivity starts from this fragment with HOPI_REQUEST_CODE, and onActivityResult
        // below handles its token.
        if (!BuildConfig.DEBUG_MODE && !"https://mobileapi.shop.example/mobile2/".contains(
                "test",
                ignoreCase = false
            )
            && intent.resolveActivity(pm) != null
        ) {
            // Started from the activity with HOPI_RETURN_RESULT, so this fragment does not get
            // that result.
            requireActivity().startActivityForResult(intent, viewModel.HOPI_RETURN_RESULT)
        } else {
            startActivityForResult(
                Intent(lifecycleActivity, HopiLoginActivity::class.java),
                viewModel.HOPI_REQUEST_CODE
            )
            // Slides the login screen up over an unchanged basket screen.
            lifecycleActivity?.overridePendingTransition(R.anim.slide_up, R.anim.no_change)
        }
    }

    // Main refresh entry. It fetches the coupon list for the basket token and, on success, hides
    // the indicator and calls getBasket with the flag, which reaches visilabsCartUpdate as
    // isClickBasket. A server-side failure only shows a toast, and a non-2xx response or a null
    // body does nothing, so the basket is not reloaded in either case.
    private fun getKmmList(isFromSpinerOnItemSelected: Boolean = false) {
        RestControllerFactory.getInstance().basketFactory.getKmmList(Utils.getBasketToken())
            .enqueue(object : NetworkCallback<BaseModel<ArrayList<KmmListItem?>>?>() {
                override fun onResponse(
                    call: Call<BaseModel<ArrayList<KmmListItem?>>?>,
                    response: Response<BaseModel<ArrayList<KmmListItem?>>?>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()!!.isSuccess) {
                            hideLoadingIndicator()
                            getBasket(isFromSpinerOnItemSelected)
                            val kmmList = response.body()!!.result
                            // An empty coupon list hides the coupon row and its divider. A null
                            // result throws here.
                            if (response.body()!!.result!!.size < 1) {
                                binding.get()?.relativeLayoutBasketFragmentUseDiscountCoupon?.visibility =
                                    View.GONE
                                binding.get()?.divider44?.visibility =
                                    View.GONE
                            } else {
                                // getString and requireContext below need an attached fragment,
                                // which a late callback may no longer have.
                                if (isAdded && context != null) {
                                    binding.get()?.relativeLayoutBasketFragmentUseDiscountCoupon?.visibility =
                                        View.VISIBLE
                                    binding.get()?.divider44?.visibility = View.VISIBLE

                                    val spinnerArrayAdapter: KmmArrayAdapter
                                    // Placeholder entry shown first in the coupon spinner
                                    val kmmListItem = KmmListItem()
                                    kmmListItem.couponDescription = getString(R.string.text_pick_coupon)
                                    // Inserting at index 0 changes the server's list in place
                                    // before it is handed to the adapter.
                                    kmmList!!.add(0, kmmListItem)
                                    spinnerArrayAdapter =
                                        KmmArrayAdapter(requireContext(), kmmList)
                                    view?.findViewById<Spinner>(R.id.spinnerBasketFragmentUseDiscountCoupon)!!
                                        .adapter = spinnerArrayAdapter
                                }
                            }
                        } else {
                            showToast(response.body()!!.message)
                        }
                    }
                }
            })
    }
    // For a logged-in user, fetches the user data layer for the "home" page, stores it in
    // preferences and then updates the Firebase user properties from it. A null body or result
    // leaves the stored data unchanged.
    private fun getUserDataLayer() {
        if (EvmerelApplication.getClientPreferences().user != null) {
            val getUserDataLayer = RestControllerFactory.getInstance()
                .userFactory
                .getUserDataLayer(EvmerelApplication.getClientPreferences().user.guid, "home")
            getUserDataLayer.enqueue(object : NetworkCallback<BaseModel<UserDataLayerResponse>>() {
                override fun onResponse(
                    call: Call<BaseModel<UserDataLayerResponse>>,
                    response: Response<BaseModel<UserDataLayerResponse>>
                ) {
                    super.onResponse(call, response)
                    if (response.body() != null) {
                        if (response.body()!!.result != null) {
                            clientPreferences.setUserDataLayerInfo(response.body()?.result)
                            AnalyticManager.setFirebaseUserProperty()
                        }
                    }
                }
            })
        }
    }



    // Returns the user's guid when someone is logged in, and otherwise the guest basket token.
    // This is the same choice the coupon methods make inline.
    private fun getUserToken(): String {
        val token: String
        token = if (clientPreferences.user == null) {
            clientPreferences.guestBasketToken
        } else  {
            clientPreferences.user.guid
        }
        return token
    }

    // Adds a recommended product for which only the product id is known. The stock request fills
    // viewModel.variantId, and the variant is then added with the user's guid, the guest token if
    // TokenManager still accepts it, or a freshly fetched guest token. A failed token fetch only
    // shows an error toast.
    private fun getVariantIdForVisilabsToAddToCart(itemId: Int) {

        // showLoadingIndicator runs on every callback, including the error case, which hides it
        // again right away.
        viewModel.getVariantStocksForVisilabs(itemId) { dataState ->
            showLoadingIndicator()
            when (dataState) {
                is DataState.Success<*> -> {
                   if (EvmerelApplication.getClientPreferences().user != null) {
                                addToBasket(EvmerelApplication.getClientPreferences().user.guid, viewModel.variantId)
                            } else {
                                if (TokenManager.isTokenValid(
                                        EvmerelApplication.getClientPreferences().guestBasketToken
                                    )
                                ) {
                                    addToBasket(
                                        EvmerelApplication.getClientPreferences().guestBasketToken,
                                        viewModel.variantId
                                    )
                                } else {
                                    TokenManager.getGuestToken { isSuccess, token: String ->
                                        if (isSuccess) {
                                            addToBasket(
                                                token,
                                                viewModel.variantId
                                            )
                                        } else {
                                            showToast(getString(R.string.alert_general_error), Toast.LENGTH_LONG)
                                        }
                                    }
                                }
                   }

                }
                is DataState.Error -> {
                    showToast(getString(R.string.alert_general_error), Toast.LENGTH_LONG)
                    hideLoadingIndicator()
                }

            }
        }



    }
    // Loads the frequently-bought-together recommendations and wires their callbacks. A product
    // click opens product detail only when attr2 parses to an int other than -1. For example,
    // "123" opens product 123, while "abc" parses to null, falls back to -1 and is ignored.
    // Add-to-cart uses attr2 or 0 and logs the list name. An error hides the strip.
    private fun getVisilabsData() {
        viewModel.getVisilabsData { dataState ->
            when (dataState) {
                is DataState.Success<*> -> {
                    mostBoughtAdapter = ProductSuggestionRVA(
                        viewModel.visilabsMostBought, { view, item, _ ->
                            if (item.attr2?.toIntOrNull() ?: -1 != -1) {
                                NavigationHelper.getInstance().startProductDetailActivity(
                                    context,
                                        item.attr2?.toIntOrNull() ?: 0,
                                        item.img,
                                        item.price,
                                        context as MainActivity,
                                        view.findViewById(R.id.ivProduct)
                                    )
                                // The list name passed here and in the add-to-cart event is also
                                // used as a literal in initScrollListener, so analytics groups
                                // these events under one name.
                                AnalyticManager.selectItemForBasketLists(
                                    "S\u0131kl\u0131kla Beraber Al\u0131nanlar",
                                    item.attr2?.toIntOrNull()
                                )
                            }
                        }, { item ->
                            getVariantIdForVisilabsToAddToCart(item.attr2?.toIntOrNull() ?: 0)
                            AnalyticManager.addToCartForBasketLists(
                                "S\u0131kl\u0131kla Beraber Al\u0131nanlar",
                                item.attr2?.toIntOrNull()
                            )
                        }
                        , "LastBought")


                    // The adapter is cleared before the new one is set, and the layout manager and
                    // divider are set up again on each load.
                    binding.get()?.recyclerViewBoughtMost?.adapter = null
                    binding.get()?.recyclerViewBoughtMost?.adapter = mostBoughtAdapter
                    val layoutManager = LinearLayoutManager(lifecycleActivity,LinearLayoutManager.HORIZONTAL, false)
                    binding.get()?.recyclerViewBoughtMost?.layoutManager = layoutManager
                    binding.get()?.recyclerViewBoughtMost?.removeItemDecoration(dividerItemDecoration)
                    binding.get()?.recyclerViewBoughtMost?.addItemDecoration(dividerItemDecoration)
                    binding.get()?.linearLayoutBoughtMost?.visibility = View.VISIBLE

                }
                is DataState.Error -> {
                    binding.get()?.linearLayoutBoughtMost?.visibility = View.GONE
                }

            }
        }



    }



    // Hides the seaside delivery block and its two dividers and shows divider4 in their place.
    // getBasket picks this or showSeasideSection based on whether seaSideDeliveryTime is empty.
    private fun hideSeasideSection() {
        viewModel.seasideText
        binding.get()?.linearLayoutBasketFragmentSeasideSection?.apply {
            visibility = View.GONE
        }
        binding.get()?.divider4?.visibility = View.VISIBLE
        binding.get()?.dividerSeasideSectionBottom?.visibility = View.GONE
        binding.get()?.dividerSeasideSectionTop?.visibility = View.GONE

    }

    // Builds the basket list adapter. Gift toggles go to updateBasketItemIsGiftStatus, delete taps
    // open the delete sheet, product and basket clicks come back through this fragment's click
    // interface, and quantity changes go to updateBasketItemEvent.
    private fun initBasketAdapter() {
        basketAdapter = BasketAdapter(
            requireContext(),
            this::updateBasketItemIsGiftStatus,
            { item ->
                basketDeleteButtonClickedEvent(BasketDeleteClickedEvent(item))
            },
            this,
            this::updateBasketItemEvent
        )

        binding.get()?.listViewBasketFragment?.adapter = basketAdapter

    }

    // Shows the "removed from basket" strip when stored removed items exist, reversed so the last
    // stored item comes first. asReversed is a live view of the stored list, not a copy. The top
    // divider depends on currentMode, so setViewMode assigns the mode before calling this. An
    // empty or null list hides the strip.
    private fun initBasketRemovedItemsAdapter() {
        if (clientPreferences.basketRemovedItems != null
            && clientPreferences.basketRemovedItems.size > 0
        ) {
            basketRemovedItemsAdapter = BasketRemovedItemsAdapter(
                requireContext(),
                clientPreferences.basketRemovedItems.asReversed(),
                this
            )

            binding.get()?.recyclerViewRemovedFromBasket?.adapter = null

            binding.get()?.recyclerViewRemovedFromBasket?.adapter = basketRemovedItemsAdapter
            val layoutManager = LinearLayoutManager(lifecycleActivity, LinearLayoutManager.HORIZONTAL, false)
            binding.get()?.recyclerViewRemovedFromBasket?.layoutManager = layoutManager
            // The isInitialized check covers only the removal. The add on the next line assumes
            // setUi has already created the divider.
            if (::dividerItemDecoration.isInitialized) {
                binding.get()?.recyclerViewRemovedFromBasket?.removeItemDecoration(dividerItemDecoration)
            }
            binding.get()?.recyclerViewRemovedFromBasket?.addItemDecoration(dividerItemDecoration)

            binding.get()?.linearLayoutRemovedFromBasket?.visibility = View.VISIBLE

            when (currentMode) {
                ViewState.BASKET_EMPTY -> {
                    binding.get()?.dividerTopRemovedFromBasket?.visibility = View.GONE
                }

                ViewState.BASKET_NOT_EMPTY -> {
                    binding.get()?.dividerTopRemovedFromBasket?.visibility = View.VISIBLE
                }
            }
        } else {
            binding.get()?.linearLayoutRemovedFromBasket?.visibility = View.GONE
        }


    }

    // All listeners go to onClick, which dispatches on the view id.
    private fun initClickListeners() {
        binding.get()?.btnKeepShoppingOrGoCheckout?.setOnClickListener(this)

        binding.get()?.appCompatButtonBasketFragmentStartShopping?.setOnClickListener(this)

        binding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.setOnClickListener(this)

        binding.get()?.relativeLayoutBasketFragmentUseDiscountCouponButton?.setOnClickListener(this)

        binding.get()?.relativeLayoutBasketFragmentGoHopi?.setOnClickListener(this)

        binding.get()?.hopiDetailLL?.btnHopiDelete?.setOnClickListener(this)

        binding.get()?.hopiDetailLL?.btnHopiModify?.setOnClickListener(this)

        binding.get()?.relativeLayoutBasketFragmentGiftCardSection?.setOnClickListener(this)

        binding.get()?.appCompatButtonBasketPublicSupportAddToCart?.setOnClickListener(this)

        binding.get()?.imageViewBasketPublicSupportClose?.setOnClickListener(this)

        binding.get()?.ivSeasideQuestionMark?.setOnClickListener(this)

        binding.get()?.ivBottomSheetOrderSummary?.setOnClickListener(this)
        binding.get()?.llBasketFragmentTotalPriceContainer?.setOnClickListener(this)
        binding.get()?.buttonClearRemovedFromBasket?.setOnClickListener(this)
    }

    // Remote config decides whether the public-support banner shows. getBasket calls this after
    // setViewMode has made the banner visible, so a disabled flag hides it again. That call order
    // matters.
    private fun initPublicSupport() {
        if (RemoteConfigUtil.showPublicSupport()) {
            binding.get()?.linearLayoutBasketFragmentPublicSupport?.visibility =
                View.VISIBLE
        } else {
            binding.get()?.linearLayoutBasketFragmentPublicSupport?.visibility =
                View.GONE
        }
    }

    // On each scroll, checks whether the favorites or recommendation list is on screen. The first
    // time each becomes visible, a "viewed list" event is logged, and a view-model flag stops it
    // from repeating while that view model lives.
    private fun initScrollListener() {
        binding.get()?.scrollViewBasketMain?.viewTreeObserver?.addOnScrollChangedListener {
            if (this.binding.get()?.scrollViewBasketMain?.isViewVisible(this.binding.get()?.recyclerViewFavoriteItems) == true && !viewModel.isViewedFavorites) {
                AnalyticManager.viewedBasketLists("Favoriler")
                viewModel.isViewedFavorites = true
            }

            if (this.binding.get()?.scrollViewBasketMain?.isViewVisible(
                    this.binding.get()?.recyclerViewBoughtMost
                ) == true && !viewModel.isViewedBoughtMost
            ) {
                AnalyticManager.viewedBasketLists("Sıklıkla Beraber Alınanlar")
                viewModel.isViewedBoughtMost = true
            }
        }
    }

    // Follows the order-summary sheet's state. COLLAPSED shows the down arrow and hides the dimmed
    // background. Any other state, including dragging and settling, shows the up arrow and the
    // background, and tapping that background collapses the sheet. bottomSheetParent is
    // force-unwrapped, so the binding must exist.
    private fun initSummaryBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.get()?.bottomSheetParent!!)
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.get()?.ivBottomSheetOrderSummary?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
                    binding.get()?.layoutBottomsheetBackground?.setGone()
                } else {
                    binding.get()?.ivBottomSheetOrderSummary?.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
                    binding.get()?.layoutBottomsheetBackground?.setVisible()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        binding.get()?.layoutBottomsheetBackground?.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    // Checks only that the field is not empty. For example, "  " has two characters and passes. An
    // empty field shows the empty-field error and blocks the request, and a non-empty one clears
    // earlier errors and the invalid-products list.
    private fun isCouponCodeValid(): Boolean {
        if (binding.get()?.editTextBasketFragmentDiscountCode?.text.toString().count() == 0) {
            binding.get()?.textViewBasketFragmentCodeError?.visibility = View.VISIBLE
            binding.get()?.textViewBasketFragmentCodeError?.text =
                getString(R.string.error_coupon_field_empty)
            return false
        }
        binding.get()?.textViewBasketFragmentCodeError?.visibility = View.GONE
        binding.get()?.layoutInvalidProducts?.setGone()
        return true

    }

    // Shakes the size title and turns it into a red "select a size" prompt when add-to-cart is
    // tapped without a size. returnSizeTitleToDefault undoes the colour and text.
    private fun makeNoSizeAnimation(textView: AppCompatTextView) {
        textView.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.button_shake
            )
        )
        textView.apply {
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dgCinnabar
                )
            )
            text = getString(R.string.text_size_selector_select)
        }
    }

    /**
     * Reloads the list on success, otherwise leaves the screen.
     */
    private fun onResumeKmmResult(basketFragment: BasketFragment, result: Boolean?, key: String?) {
        // result must not be null, because !! throws on null.
        if (result!!)
            basketFragment.getKmmList(false)
        else
            basketFragment.lifecycleActivity?.onBackPressed()
    }

    // Removes the applied coupon from the basket. A success shows the server's message, empties
    // the field, re-attaches the text watcher that askCouponCode detached, disables the apply
    // button for the now-empty field, hides the keyboard and reloads through getKmmList(false). A
    // failed response does nothing beyond the base callback.
    private fun removeCouponCode() {
        val guid: String = if (clientPreferences.user != null) clientPreferences.user!!.guid else clientPreferences.guestBasketToken
        showLoadingIndicator()
        RestControllerFactory.getInstance().checkoutFactory.removeCouponFromBasket(guid)
                .enqueue(object : NetworkCallback<BaseModel<Any>>() {
                    override fun onResponse(
                            call: Call<BaseModel<Any>>,
                            response: Response<BaseModel<Any>>) {
                        super.onResponse(call, response)
                        if (response.isSuccessful) {
                            if (response.body()!!.isSuccess) {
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
                                // The watcher must be attached again so typing re-enables the
                                // apply button through afterTextChanged.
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

    // Same removal and reset as removeCouponCode, without the success snackbar. askCouponCode
    // calls it after it has already shown the server's reason for rejecting the code.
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
                            if (response.body()!!.isSuccess) {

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

    // Removes one variant from the basket. The loading indicator is shown and hidden through
    // string events on the default EventBus, not by direct calls. A success reports the removal
    // and stores the matching item from the last loaded basket in the removed-items list, then
    // refreshes and returns early. Any other outcome, including a server-side failure, ends in the
    // "not removed" toast.
    private fun removeFromCart(b: BasketProductItem) {
        EventBus.getDefault().post("EVENT_SHOW_INDICATOR")
        RestControllerFactory.getInstance().basketFactory.RemoveFromCart(Utils.getBasketToken(), b.variantID.toString()).enqueue(
                object : NetworkCallback<BaseModel<*>>() {
                    override fun onResponse(call: Call<BaseModel<*>>, response: Response<BaseModel<*>>) {
                        EventBus.getDefault().post("EVENT_HIDE_INDICATOR")
                        super.onResponse(call, response)
                        if (response.isSuccessful) {
                            if (response.body()!!.isSuccess) {
                                val groupedItemList = basketResult?.groupedItemList
                                if (groupedItemList != null) {
                                    // The match is found in basketResult, so the item must have
                                    // been in the last loaded basket for it to be recorded.
                                    for (item in groupedItemList) {
                                        if (item.variantID == b.variantID) {
                                            AnalyticManager.removeFromCard(b, null)
                                            clientPreferences.basketRemovedItems = item
                                        }
                                    }
                                }

                                getKmmList(false)
                                return
                            }
                        }
                        Utils.showToast(lifecycleActivity, getString(R.string.text_cart_item_not_removed))
                    }
                })
    }

    private fun returnSizeTitleToDefault(textView: AppCompatTextView) {
        textView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dgCodGray
            )
        )
        textView.text = getString(R.string.text_size)
    }

    // Puts the campaign-applied total in the sticky bar and updates the Hopi detail panel. The
    // panel is touched when the basket is a Hopi campaign or carries a bonus key with a non-zero
    // bonus, where "0.00 TL" in any letter case counts as zero. The used-amount line and divider
    // are hidden here. The divider comes back only when a stored Hopi description exists, and that
    // description is shown.
    private fun setBasketPrices(basket: Basket?) {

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

            if (clientPreferences.hopiDesc != null && clientPreferences.hopiDesc != "") {
                binding.get()?.hopiDetailLL?.campaignDetailTV?.text = clientPreferences.hopiDesc
                binding.get()?.hopiDetailLL?.campaignDetailTV?.visibility = View.VISIBLE
                binding.get()?.dividerHopiUsage?.visibility = View.VISIBLE
            } else {
                binding.get()?.hopiDetailLL?.campaignDetailTV?.visibility = View.GONE
            }
        }
    }

    // Applies a size tap from the favorites sheet. The adapter is refreshed so the selection
    // highlight moves. An in-stock size becomes the selection and current variant and enables the
    // green add button. A stock of exactly 1 shows the last-stock hint with its icon, and other
    // quantities, such as 3, clear it. An out-of-stock size clears the selection and disables the
    // button with the no-stock label.
    private fun setOrUpdateSizeAdapterInformations(
        isNoStock: Boolean,
        adapterPosition: Int,
        adapter: FavoritesSizesAdapter,
        cartButton: AppCompatButton,
        lastStockTextView: AppCompatTextView,
        quantity: Int,
    ) {
        adapter.notifyDataSetChanged()
        if (!isNoStock) {
            selectedSize = viewModel.sizeList[adapterPosition]
            viewModel.setCurrentVariantId(viewModel.sizeList[adapterPosition].variantId!!)
            viewModel.sizeSelected = true
            if (bottomSheetView != null) {
                returnSizeTitleToDefault(
                    bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductSizeText)!!
                )
            }
            cartButton.isEnabled = true
            cartButton.text = getString(R.string.text_product_detail_add_to_cart_title)
            cartButton.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_solid_with_radius)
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

    // Shows the delivery message strip. A null or empty message leaves it hidden. A fast-shipping
    // basket gets the blue style and a standard one the grey style, each only when its remote flag
    // is on. Otherwise, for example with isFastShipping null, the strip stays hidden, but the
    // message text is still set.
    private fun setShippingUI(isFastShipping: Boolean?, deliveryMessage: String?) {

        getBinding.get()?.linearLayoutDeliveryMessage?.visibility = View.GONE

        if (deliveryMessage.isNullOrEmpty()) {
            return
        }

        getBinding.get()?.linearLayoutDeliveryMessage?.visibility = View.VISIBLE

        when {

            isFastShipping == true && RemoteConfigUtil.showFastDelivery() -> {
                getBinding.get()?.linearLayoutDeliveryMessage?.setBackgroundColor(ContextCompat.getColor(requireContext().applicationContext, R.color.dgHawkesBlue))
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

        // setViewMode showed dividerTop just before this runs, and it is hidden again once a
        // message exists.
        getBinding.get()?.dividerTop?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.textViewBasketDeliveryMessage)!!.text = deliveryMessage
    }

    // Runs once from initView, before anything reads the adapter, listeners or divider. It marks
    // the cart tab selected, builds the basket adapter, wires listeners and the text watcher,
    // hides MainActivity's toolbar and styles the Hopi button text. The host must be MainActivity,
    // or the cast throws.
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
        // Characters 0 to 6 are coloured magenta and 7 to 27 grey. The string resource must be at
        // least 28 characters long, or setSpan throws.
        spanText.setSpan(ForegroundColorSpan(ContextCompat.getColor(getBinding.get()?.relativeLayoutBasketFragmentGoHopi?.context!!, R.color.hopiMagenta)), 0, 7, 0)
        spanText.setSpan(ForegroundColorSpan(ContextCompat.getColor(getBinding.get()?.relativeLayoutBasketFragmentGoHopi?.context!!, R.color.dgCodGray)), 7, 28, 0)
        getBinding.get()?.apTextViewBasketFragmentHopi?.setText(spanText, TextView.BufferType.SPANNABLE)

        // AllCaps upper-cases input as it is typed, so "abc" is stored as "ABC".
        getBinding.get()?.editTextBasketFragmentDiscountCode?.filters = arrayOf(InputFilter.AllCaps())
        if (clientPreferences.user != null) {
            viewModel.guestCheckout = false
        }
        // Created last and reused by the list setups. initBasketRemovedItemsAdapter adds it
        // without checking, so it must exist before any basket response.
        dividerItemDecoration = DividerItemDecoration(getBinding.get()?.recyclerViewBoughtMost?.context, LinearLayoutManager.HORIZONTAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getBinding.get()?.recyclerViewBoughtMost?.context!!, R.drawable.recommendation_divider)!!)
    }

    // Switches between the empty and filled layouts and records the mode first, because
    // initBasketRemovedItemsAdapter reads currentMode. The empty layout hides the list, totals,
    // sticky bar, click-and-collect and public support. It also clears the stored gift card flag
    // and code, and hides the recommendations, which only a non-empty load fetches. Both modes
    // reload the removed-items strip and the favorites.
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
                clientPreferences.isGiftCardAdded = false
                clientPreferences.giftCardCode =  ""
                getBinding.get()?.linearLayoutDeliveryMessage?.visibility = View.GONE
                initBasketRemovedItemsAdapter()
                getFavList()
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


    // Collapses the order-summary sheet. bottomSheetBehavior must already be set up by
    // initSummaryBottomSheet.
    private fun collapseBasketSummaryBottomSheet(view: View) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }


    // Opens a size picker for a favorite. The size sheet is inflated and stored in
    // bottomSheetView, and the brand, the name without its brand prefix, the image, the sizes and
    // the prices are filled in. For example, "Acme Shirt" with brand "Acme" shows "Shirt". Prices
    // use "%.2f" with the default locale plus " TL", so 12.5 becomes "12.50 TL", or "12,50 TL"
    // under a comma-decimal locale.
    private fun showBottomSheetForSizes(item: PagedFavListItem) {
        viewModel.isSizeSelected = false
        bottomSheetView =
            layoutInflater.inflate(R.layout.bottom_sheet_product_detail_sizes, null)
        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(bottomSheetView!!)
        // Setting the peek height to the full sheet height makes the expanded sheet open at full
        // size instead of stopping at the default peek.
        dialog.setOnShowListener {
            val bottomSheetLayout =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheetLayout!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = bottomSheetLayout.height
            bottomSheetLayout.setBackgroundResource(R.drawable.bg_dialog_with_radius)
        }
        bottomSheetView?.findViewById<LinearLayout>(R.id.linearLayoutBottomSheetCampaignPriceBox)?.visibility =
            View.GONE
        bottomSheetView?.findViewById<LinearLayout>(R.id.linearLayoutProductDetailBottomSheetPrice)?.visibility =
            View.VISIBLE
        val bottomSheetTitle =
            bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductTitle)
        bottomSheetTitle?.text = item.brandName
        val bottomSheetDesc =
            bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductDesc)
        bottomSheetDesc?.text = item.displayName?.replace(item.brandName + " ", "")
        val bottomSheetImage =
            bottomSheetView?.findViewById<ImageView>(R.id.imageViewBottomSheetProductImage)
        Picasso.get()
            .load(item.firstListingPageImage)
            .into(bottomSheetImage)
        val bottomSheetClose =
            bottomSheetView?.findViewById<ImageView>(R.id.imageViewBottomSheetProductClose)
        bottomSheetClose?.setOnClickListener {
            dialog.dismiss()
        }
        val bottomSheetAddToCart =
            bottomSheetView?.findViewById<AppCompatButton>(R.id.appCompatButtonBottomSheetProductDetailAddToCart)
        bottomSheetAddToCart?.setOnClickListener {
            // Without a picked size, the title shakes instead of adding.
            if (viewModel.isSizeSelected) {
                // The user's guid is used when it exists. Otherwise, or when the guid is null, the
                // guest basket token is used.
                clientPreferences.user?.guid?.let { guid ->
                    addToBasketForFavorite(
                        guid,
                        item,
                        selectedSize!!
                    )
                } ?: addToBasketForFavorite(
                    clientPreferences.guestBasketToken,
                    item,
                    selectedSize!!
                )
                dialog.dismiss()
            } else {
                makeNoSizeAnimation(bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductSizeText)!!)
            }
        }
        // bottomSheetSizeRowIndex and sizeList come from the view model, filled by the stock
        // request in showSizeSelectorDialog.
        recyclerViewSizesBottomSheetAdapter =
            FavoritesSizesAdapter(
                requireContext(),
                viewModel.bottomSheetSizeRowIndex,
                viewModel.sizeList,
                this
            )
        val layoutManager = NonScrollableHorizontalLayoutManager(requireContext())
        val recyclerViewSizes =
            bottomSheetView!!.findViewById<RecyclerView>(R.id.recyclerViewBottomSheetProductSizes)
        recyclerViewSizes.layoutManager = layoutManager
        recyclerViewSizes.adapter = recyclerViewSizesBottomSheetAdapter
        ViewCompat.setNestedScrollingEnabled(
            bottomSheetView?.findViewById<RecyclerView>(R.id.recyclerViewBottomSheetProductSizes)!!,
            false
        )
        // A non-null, non-zero campaign price switches to the campaign box with the campaign
        // price, the sale price and a struck-through reference price. That strike-through is
        // hidden when it equals the sale price. A null or 0.0 campaign price keeps the plain price
        // box.
        if (item.campaignPrice != null) {
            if (item.campaignPrice != 0.0) {
                bottomSheetView?.findViewById<LinearLayout>(R.id.linearLayoutBottomSheetCampaignPriceBox)?.visibility =
                    View.VISIBLE
                bottomSheetView?.findViewById<LinearLayout>(R.id.linearLayoutProductDetailBottomSheetPrice)?.visibility =
                    View.GONE
                val bottomSheetCampaignPrice =
                    bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetCampaignPriceBox)
                bottomSheetCampaignPrice?.text =
                    String.format("%.2f", item.campaignPrice) + " TL"
                val bottomPrice =
                    bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductPriceBox)
                bottomPrice?.text = String.format("%.2f", item.salePrice) + " TL"
                val bottomSheetPriceStrikeThroughBox =
                    bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductStrikeThroughBox)
                bottomSheetPriceStrikeThroughBox?.text =
                    String.format("%.2f", item.evmerelPrice) + " TL"
                bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductStrikeThroughBox)?.paintFlags =
                    Paint.STRIKE_THRU_TEXT_FLAG
                if (item.salePrice == item.evmerelPrice) {
                    bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductStrikeThroughBox)?.visibility =
                        View.GONE
                } else {
                    bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductStrikeThroughBox)?.visibility =
                        View.VISIBLE
                }
            } else {
                bottomSheetView?.findViewById<LinearLayout>(R.id.linearLayoutBottomSheetCampaignPriceBox)?.visibility =
                    View.GONE
                bottomSheetView?.findViewById<LinearLayout>(R.id.linearLayoutProductDetailBottomSheetPrice)?.visibility =
                    View.VISIBLE
            }
        } else {
            bottomSheetView?.findViewById<LinearLayout>(R.id.linearLayoutBottomSheetCampaignPriceBox)?.visibility =
                View.GONE
            bottomSheetView?.findViewById<LinearLayout>(R.id.linearLayoutProductDetailBottomSheetPrice)?.visibility =
                View.VISIBLE
        }
        val bottomSheetPrice =
            bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductPrice)
        // The plain box is filled whether or not it is visible. Its strike-through shows price1
        // unless that equals the sale price.
        bottomSheetPrice?.text = String.format("%.2f", item.salePrice) + " TL"
        val bottomSheetPriceStrikeThrough =
            bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductStrikeThrough)
        bottomSheetPriceStrikeThrough?.text = String.format("%.2f", item.price1) + " TL"
        bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductStrikeThrough)?.paintFlags =
            Paint.STRIKE_THRU_TEXT_FLAG
        if (item.salePrice == item.price1) {
            bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductStrikeThrough)?.visibility =
                View.GONE
        } else {
            bottomSheetView?.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductStrikeThrough)?.visibility =
                View.VISIBLE
        }

        dialog.show()
    }

    // A basket total that qualifies for free cargo shows the plain store-option text. Otherwise
    // characters 42 to 63 of the paid-cargo info text are made bold, so that resource must be at
    // least 64 characters long or setSpan throws.
    private fun showClickAndCollect() {
        if (CargoManager.getInstance().isFreeCargo(viewModel.totalPrice)) {
            binding.get()?.textClickCollect?.text =
                resources.getString(R.string.text_available_store_option)
        } else {
            val info_dont_pay_cargo_price =
                resources.getString(R.string.text_info_dont_pay_cargo_price)
            val ss1 = SpannableStringBuilder(info_dont_pay_cargo_price)
            // Bold the fixed part of the info text
            ss1.setSpan(StyleSpan(Typeface.BOLD), 42, 64, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.get()?.textClickCollect?.text = ss1
        }
    }

    // Shows why a coupon failed and lists the affected products as bullet lines. For example,
    // ["A", "B"] becomes "• A" and "• B". The list adapter is set only while a context exists. The
    // layout itself becomes visible even for a null result.
    private fun showInvalidProductLayoutForCouponCode(result: AddCouponToCartResponse?) {
        binding.get()?.layoutInvalidProducts?.setVisible()
        binding.get()?.tvDescInvalidProducts?.text = result?.errorMessageOfProducts
        var items = mutableListOf<String>()
        result?.noCampaignProduct?.forEach {
            items.add("\u2022 $it")
        }
        context?.let {
            val adapter = ArrayAdapter<String>(
                it,
                R.layout.item_invalid_product_for_coupon_code,
                items
            )
            binding.get()?.lvInvalidProducts?.adapter = adapter
        }
    }

    // Opens the seaside delivery info sheet. It loads the HTML text held by the view model into a
    // WebView with JavaScript enabled, using empty base and history URLs. Like the size sheet, it
    // opens fully expanded.
    private fun showSeasideBottomSheet() {
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val view: View = getLayoutInflater().inflate(R.layout.bottom_sheet_product_detail_seaside, null)
        dialog.setContentView(view)

        dialog.setOnShowListener {
            val bottomSheetInternal = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behaviour = BottomSheetBehavior.from(bottomSheetInternal)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.peekHeight = bottomSheetInternal.height
            bottomSheetInternal.setBackgroundResource(R.drawable.bg_dialog_with_radius)
        }

        view.findViewById<ImageView>(R.id.imageViewProductDetailBottomSheetSeasideClose)
            ?.setOnClickListener { dialog.dismiss() }
        view.findViewById<WebView>(R.id.webViewProductDetailSeasideBottomSheetText).settings.javaScriptEnabled =
            true
        view.findViewById<WebView>(R.id.webViewProductDetailSeasideBottomSheetText).settings.loadWithOverviewMode =
            true
        view.findViewById<WebView>(R.id.webViewProductDetailSeasideBottomSheetText)
            .loadDataWithBaseURL(
                "",
                viewModel.seasideBottomSheetText,
                "text/html",
                "UTF-8",
                ""
            )
        dialog.show()
    }

    private fun showSeasideSection() {
        viewModel.seasideText
        binding.get()?.linearLayoutBasketFragmentSeasideSection?.visibility = View.VISIBLE
        binding.get()?.divider4?.visibility = View.GONE
        binding.get()?.dividerSeasideSectionBottom?.visibility = View.VISIBLE
        binding.get()?.dividerSeasideSectionTop?.visibility = View.VISIBLE
    }

    // Handles a tap on a favorite. The product's variant stocks are loaded first. When the first
    // size is "TANIMSIZ", that variant is added straight away with the user's guid or the guest
    // token. Otherwise, or with no sizes, the size sheet opens. An error shows a toast.
    private fun showSizeSelectorDialog(b: PagedFavListItem) {
        viewModel.getVariantStocksForVisilabs(b.productId!!) {
            showLoadingIndicator()
            if (it is DataState.Success<*>) {
                // This dialog gets its content but is not shown here, and the sheets are shown by
                // showBottomSheetForSizes instead.
                val dialog = BottomSheetDialog(requireContext())
                dialog.setContentView(R.layout.layout_size_selector)

                if (viewModel.sizeList.size > 0) {
                    // A product with a single undefined size goes straight to the basket
                    if (viewModel.sizeList[0].valueText == "TANIMSIZ") {
                        if (clientPreferences.getUser() != null) {
                            addToBasket(
                                clientPreferences.getUser().guid,
                                viewModel.sizeList[0].variantId!!
                            )
                        } else {
                            addToBasket(
                                clientPreferences.guestBasketToken,
                                viewModel.sizeList[0].variantId!!
                            )
                        }
                    } else {
                        showBottomSheetForSizes(b)
                    }
                } else {
                    showBottomSheetForSizes(b)
                }
            } else if (it is DataState.Error) {
                Toast.makeText(
                    lifecycleActivity,
                    getString(R.string.alert_general_error),
                    Toast.LENGTH_LONG
                ).show()
            }
            // In the direct-add case the indicator is left on for addToBasket's refresh or error
            // branch to hide. In every other case, including errors, it is hidden here.
            if (!viewModel.sizeList.getOrNull(0)?.valueText.equals("TANIMSIZ", ignoreCase = false)) {
                hideLoadingIndicator()
            }
        }
    }

    // Sends a quantity change from the basket list. The item is found by adapter position in the
    // last loaded basket, and get throws if the position is out of range. An unchanged quantity
    // sends nothing. The quantity arrives as a string, and toInt throws on non-numeric text. Both
    // response branches show the server's message and refresh with getKmmList(true).
    private fun updateBasketItemEvent(c: UpdateBasketItemEvent) {
        var selectedProductItem = basketResult?.groupedItemList?.get(c.basketPosition)
        if (selectedProductItem?.quantity != c.quantity.toInt()) {
            showLoadingIndicator()
            RestControllerFactory.getInstance().basketFactory.updateBasket(
                Utils.getBasketToken(),
                selectedProductItem?.variantID.toString(),
                c.quantity,
                selectedProductItem?.isGift == true
            ).enqueue(object : NetworkCallback<BaseModel<*>?>() {
                override fun onResponse(
                    call: Call<BaseModel<*>?>,
                    response: Response<BaseModel<*>?>
                ) {
                    hideLoadingIndicator()
                    super.onResponse(call, response)
                    if ((!response.isSuccessful || response.body()!!.isSuccess) && response.body() != null && response.body()!!.message != null) {
                        val oldQuantity: Int = selectedProductItem?.quantity ?: 0
                        // An increase reports only the added units to analytics, so going from 2
                        // to 5 reports 3. Any other change reports a removal of the units
                        // taken away.
                        if (oldQuantity < c.quantity.toInt()) AnalyticManager.addToCart(
                            null,
                            null,
                            selectedProductItem,
                            null,
                            c.quantity.toInt() - (selectedProductItem?.quantity ?: 0),
                            null,
                            "basket"
                        ) else AnalyticManager.removeFromCard(
                            selectedProductItem,
                            (selectedProductItem?.quantity ?: 0)
                                - c.quantity.toInt()
                        )
                        this@BasketFragment.showToast(response.body()!!.message)
                        getKmmList(true)
                    } else {
                        this@BasketFragment.showToast(response.body()?.message, Toast.LENGTH_LONG)
                        getKmmList(true)
                    }
                }
            })
        }
    }

    // Flips the gift-wrap flag while keeping the current quantity. false becomes true, and true or
    // null becomes false. A success refreshes everything. A failure with a message shows it and
    // hides the indicator, and any other failure still refreshes.
    private fun updateBasketItemIsGiftStatus(basketProductItem: BasketProductItem) {
        val isGift = basketProductItem.isGift == false
        showLoadingIndicator()
        RestControllerFactory.getInstance().basketFactory.updateBasket(
            Utils.getBasketToken(),
            basketProductItem.variantID.toString(),
            basketProductItem.quantity.toString(), isGift
        ).enqueue(object : NetworkCallback<BaseModel<*>?>() {
            override fun onResponse(
                call: Call<BaseModel<*>?>,
                response: Response<BaseModel<*>?>
            ) {
                super.onResponse(call, response)
                if (response.isSuccessful && response.body()!!.isSuccess) {
                    getKmmList(true)
                } else if (response.body() != null && response.body()!!.message != null) {
                    this@BasketFragment.showToast(response.body()?.message)
                    hideLoadingIndicator()
                } else {
                    getKmmList(true)
                }
            }
        })
    }

    // Restyles the promotion field and its button as the text changes. With a coupon applied, the
    // button stays black and enabled so it can remove the coupon. Without one, it is enabled only
    // while the field has text. For example, clearing the field disables it with the inactive
    // background.
    override fun afterTextChanged(s: Editable?) {
        binding.get()?.editTextBasketFragmentDiscountCode?.background = ContextCompat.getDrawable(
            view?.findViewById<AppCompatEditText>(R.id.editTextBasketFragmentDiscountCode)!!.context,
            R.drawable.border_app_compat_spinner
        )
        if (couponCode != null) {
            binding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.background = ContextCompat.getDrawable(
                view?.findViewById<AppCompatEditText>(R.id.editTextBasketFragmentDiscountCode)!!.context,
                R.drawable.button_rounded_black
            )
            binding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.isEnabled = true
        } else {
            if (binding.get()?.editTextBasketFragmentDiscountCode!!.length() > 0) {
                binding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.background = ContextCompat.getDrawable(
                    view?.findViewById<AppCompatEditText>(R.id.editTextBasketFragmentDiscountCode)!!.context,
                    R.drawable.button_rounded
                )
                binding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.isEnabled = true
            } else {
                binding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.background = ContextCompat.getDrawable(
                    view?.findViewById<AppCompatEditText>(R.id.editTextBasketFragmentDiscountCode)!!.context,
                    R.drawable.button_rounded_inactive
                )
                binding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.isEnabled = false
            }
        }
    }

    @SuppressLint("InflateParams")
    fun basketDeleteButtonClickedEvent(event: BasketDeleteClickedEvent) {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_basket, null)
        val dialog = AlertDialog.Builder(context).setView(view).show()

        val moveToFavorites = dialog.findViewById<View>(R.id.basket_bottom_sheet_move_to_fav)
        val delete = dialog.findViewById<View>(R.id.basket_bottom_sheet_delete)
        val btnClose = dialog.findViewById<View>(R.id.imageViewBasketFragmentCloseDialog)

        // Hide move to favs button if guest checkout is enabled
        if (viewModel.isGuestCheckout) {
            moveToFavorites.visibility = View.GONE
        } else {
            moveToFavorites.visibility = View.VISIBLE
        }

        btnClose.setOnClickListener { view1 ->
            dialog.dismiss()
        }

        moveToFavorites.setOnClickListener { view1 ->
            dialog.dismiss()
            event.innerEventBus.post(BasketDeleteButtonClickedInnerEvent(BasketDeleteButtonClickedInnerEvent.CLICKED_MOVE_TO_FAVORITES_BUTTON, event.basketId))
        }

        delete.setOnClickListener { view1 ->
            dialog.dismiss()
            event.innerEventBus.post(BasketDeleteButtonClickedInnerEvent(BasketDeleteButtonClickedInnerEvent.CLICKED_DELETE_BUTTON, event.basketId))
        }
    }

    // Passes a size tap from the size adapter, with the add button and last-stock text of the
    // current sheet. bottomSheetView must be set, which showBottomSheetForSizes does.
    override fun clickItem(
        item: FavoriteVariantItem,
        itemView: View,
        adapterPosition: Int,
        isNoStock: Boolean,
        quantity: Int
    ) {
        recyclerViewSizesBottomSheetAdapter.also { adapter ->
            setOrUpdateSizeAdapterInformations(
                isNoStock,
                adapterPosition,
                adapter,
                bottomSheetView!!.findViewById<AppCompatButton>(R.id.appCompatButtonBottomSheetProductDetailAddToCart),
                bottomSheetView!!.findViewById<AppCompatTextView>(R.id.appCompatTextViewBottomSheetProductDetailLastStock),
                quantity
            )
        }
    }

    override fun clickWithTransition(
        productId: Int,
        imageUrl: String,
        price: Double,
        view: View
    ) {
        // Opens product detail with a shared-element transition from the tapped view.
        NavigationHelper.getInstance().startProductDetailActivity(
            lifecycleActivity,
            productId,
            imageUrl,
            price,
            lifecycleActivity,
            view
        )
    }

    // Shows the coupon controls in "remove" or "apply" form, depending on couponCode. onClick
    // decides between applying and removing by comparing these button labels with the "apply"
    // string, so the label text carries that state. An applied coupon also locks the field and
    // spinner, so another code cannot be picked while one is active.
    fun couponStyle() {
        if (couponCode != null) {
            binding.get()?.apTextViewBasketFragmentAddDiscountCode?.text = getString(R.string.btn_title_remove)
            binding.get()?.apTextViewBasketFragmentAddDiscountCoupon?.text = getString(R.string.btn_title_remove)
            binding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.background = ContextCompat.getDrawable(
                view?.findViewById<RelativeLayout>(R.id.relativeLayoutBasketFragmentAddDiscountCode)!!.context,
                R.drawable.button_rounded_black
            )
            binding.get()?.relativeLayoutBasketFragmentUseDiscountCouponButton?.background = ContextCompat.getDrawable(
                view?.findViewById<AppCompatEditText>(R.id.editTextBasketFragmentDiscountCode)!!.context,
                R.drawable.button_rounded_black
            )
            binding.get()?.editTextBasketFragmentDiscountCode?.isEnabled = false
            binding.get()?.spinnerBasketFragmentUseDiscountCoupon?.isEnabled = false
        } else {
            binding.get()?.apTextViewBasketFragmentAddDiscountCode?.text = getString(R.string.btn_text_apply_price_range)
            binding.get()?.apTextViewBasketFragmentAddDiscountCoupon?.text = getString(R.string.btn_text_apply_price_range)
            binding.get()?.relativeLayoutBasketFragmentAddDiscountCode?.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.button_rounded_inactive
            )
            binding.get()?.relativeLayoutBasketFragmentUseDiscountCouponButton?.background = ContextCompat.getDrawable(
                view?.findViewById<AppCompatEditText>(R.id.editTextBasketFragmentDiscountCode)!!.context,
                R.drawable.button_rounded_inactive
            )
            binding.get()?.editTextBasketFragmentDiscountCode?.isEnabled = true
            binding.get()?.spinnerBasketFragmentUseDiscountCoupon?.isEnabled = true
        }
    }

    // Loads the basket and updates nearly all of the screen from it. An empty item list switches
    // to the empty layout. A non-empty list updates mode, coupon state, shipping, Hopi panel,
    // prices, the order summary stored for checkout, Adjust/Criteo and analytics, and then loads
    // recommendations. Afterwards the stored basket guid, the global basket count and the title
    // are updated, and the indicator is hidden whatever the outcome.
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
                        // A 2xx response without a body throws here.
                        val o = response.body()!!
                        // A late response after the fragment has left its activity changes
                        // nothing.
                        if (o.isSuccess && lifecycleActivity != null && isAdded) {
                            if (response.body()
                                    ?.result?.seaSideDeliveryTime.isNullOrEmpty()
                            ) hideSeasideSection() else showSeasideSection()

                            var productTotalQuantity = 0
                            // A null list counts as 0 and goes to the empty layout.
                            if (response.body()?.result?.groupedItemList?.size ?: 0 > 0) {
                                AnalyticManager.setUserTotalBasketAmount(response.body()?.result?.subTotal)
                                AnalyticManager.visilabsCartUpdate(
                                    response.body()?.result?.groupedItemList,
                                    isClickBasket,
                                    response.body()?.result?.guid,
                                    lifecycleActivity
                                )
                                // Switching mode before the rest matters, because
                                // initPublicSupport and setShippingUI below override visibilities
                                // that setViewMode just set.
                                setViewMode(ViewState.BASKET_NOT_EMPTY)
                                basketResult = response.body()?.result
                                isAvailableClickAndCollect =
                                    basketResult?.isOrderAvaiableForClickAndCollect == true
                                viewModel.totalPrice =
                                    Utils.getDoublePrice(basketResult?.campaignAppliedPrice)
                                if (isAvailableClickAndCollect) {
                                    showClickAndCollect()
                                    binding.get()?.dividerClickCollect?.visibility =
                                        View.VISIBLE
                                    binding.get()?.llClickCollect?.visibility = View.VISIBLE
                                }
                                // A code counts as applied only if it is non-empty and the
                                // discount text is not exactly "0.00 TL". For example, code "X"
                                // with "0.00 TL" discount leaves couponCode null, so the controls
                                // offer "apply".
                                couponCode = (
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
                                // The basket is shared through CartManager, and the summary fields
                                // below are stored in preferences for the checkout screens.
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
                                clientPreferences.orderSummary = viewModel.orderSummary
                                viewModel.hopiCAP = basketResult?.campaignAppliedPrice ?: ""
                                viewModel.isOnlyGiftCardPayment =
                                    basketResult?.isGiftCardAllPayment == true
                                viewModel.checkoutInfo.basketProductItemList =
                                    basketResult?.groupedItemList
                                if (basketResult?.giftCardCode != null) viewModel.enteredGiftCardNo =
                                    basketResult?.giftCardCode ?: ""
                                // A null code becomes "", which the branch below treats as "no
                                // stored code".
                                if (response.body()
                                        ?.result?.couponCode != null
                                ) viewModel.couponCode =
                                    response.body()?.result?.couponCode
                                        ?: "" else viewModel.couponCode =
                                    ""
                                // With no automatic coupon and an empty automatic message, a
                                // stored code is re-applied through askCouponCode, and otherwise
                                // the field is cleared. A null message makes the comparison false
                                // and lands in the else branch, where the remote flag decides
                                // whether the automatic-coupon snackbar and field update appear.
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
                                // && binds tighter than ||, so this means: a Hopi campaign, or a
                                // bonus key that is not empty with a bonus amount other than "0.00
                                // TL". Either case shows the linked-Hopi panel instead of the "go
                                // to Hopi" row.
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
                                    // Attaching the watcher for an empty field keeps the apply
                                    // button's enabled state following what the user types.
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
                                // The Adjust event token is used as given. The Criteo cart is
                                // built from each item's shown price and quantity, with 0 for
                                // missing values.
                                val event = AdjustEvent("rtyf2a")
                                try {
                                    val adjustCriteoProductList: MutableList<CriteoProduct> =
                                        ArrayList()
                                    if (response.body()?.result?.groupedItemList != null) {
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
                                    if (clientPreferences.user != null) AdjustCriteo.injectCustomerIdIntoCriteoEvents(
                                        clientPreferences.user.guid
                                    ) else AdjustCriteo.injectCustomerIdIntoCriteoEvents(
                                        clientPreferences.guestBasketToken
                                    )
                                } catch (e: com.telnedex.evmerel.model.Exception) {
                                }
                                // Saved so the checkout button can copy it into preferences.
                                viewModel.isPickupDisabled =
                                basketResult?.isOrderAvaiableForClickAndCollect==false
                                Adjust.trackEvent(event)
                                AnalyticManager.viewCart(basketResult, 1)
                                // Count items by quantity; an item without a quantity counts as one
                                productTotalQuantity = basketResult?.groupedItemList
                                    ?.sumOf { it.quantity ?: 1 } ?: 0
                                // Only the first load moves focus to the delivery message, which
                                // places the scroll at the top of the content.
                                if (viewModel.isFirstInit) {
                                    viewModel.isFirstInit = false
                                    binding.get()
                                        ?.linearLayoutDeliveryMessage?.requestFocus(View.FOCUS_UP)
                                }
                                getVisilabsData()
                            } else {
                                setViewMode(ViewState.BASKET_EMPTY)
                            }
                            // A guid containing "00000000" is not stored, so the last real guid is
                            // kept.
                            if (response.body()?.result != null && response.body()?.result?.guid?.contains(
                                    "00000000"
                                ) == false
                            ) {
                                basketGuidForVisilabs = response.body()?.result?.guid ?: ""
                            }
                            // An emptied basket is reported once, with an empty list, under the
                            // last stored guid. Nothing is sent if no guid was ever stored.
                            if ((response.body()?.result?.groupedItemList?.size ?: 0) <= 0 && this@BasketFragment::basketGuidForVisilabs.isInitialized) {
                                AnalyticManager.visilabsCartUpdate(
                                    response.body()?.result?.groupedItemList ?: emptyList(),
                                    false,
                                    basketGuidForVisilabs,
                                    lifecycleActivity
                                )
                            }
                            // An empty basket sets the global count to 0. The analytics item
                            // number comes from preferences, not from this total.
                            EvmerelApplication.basketCount.set(productTotalQuantity)
                            AnalyticManager.setBasketItemNumber(clientPreferences.basketItemCount)
                            if (productTotalQuantity > 0) {
                                // For example, a total of 6 gives the cart title followed by " (6
                                // " plus the product word and ")".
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
                    // Runs for failed and ignored responses too, so the indicator does not stay
                    // on.
                    hideLoadingIndicator()
                }
            })
    }

    // The isRegistered check stops a second registration when the view is recreated. onDestroyView
    // unregisters. The binding receives the view model before setUi, and setUi must run before
    // initSummaryBottomSheet and any basket response.
    override fun initView() {
        super.initView()
        if (!eventBus.isRegistered(this))
            eventBus.register(this)

        binding.get()?.viewModelBasketFragment = viewModel

        setUi()

        clearUserCheckoutData()
        getUserDataLayer()
        initSummaryBottomSheet()
    }

    // Handles results of screens started from this fragment. A confirmed gift card screen triggers
    // a full refresh. A confirmed Hopi login that returns a token stores it as hopiGuid and opens
    // the campaign screen with the basket total. A missing token or missing data shows the fixed
    // error toast. Other request codes are ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == viewModel.GIFT_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                getKmmList(false)
            }

        } else if (requestCode == viewModel.HOPI_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                data?.let {
                    if (it.hasExtra("hopiConnectAccessToken")) {
                        val hopiConnectThirdParty = it.getStringExtra("hopiConnectAccessToken")

                        clientPreferences.hopiGuid = hopiConnectThirdParty
                        val intent =
                            Intent(lifecycleActivity, HopiCampaignActivity::class.java)
                        intent.putExtra("hopiConnectAccessToken", hopiConnectThirdParty)
                        intent.putExtra("HOPI_BASKET_RESULT", basketResult?.campaignAppliedPrice)
                        requireActivity().startActivityForResult(
                            intent,
                            viewModel.HOPI_LIST
                        )
                    } else showToast("Hopi uygulanırken bir hata oluştu. Lütfen daha sonra tekrar deneyin")
                } ?: showToast("Hopi uygulanırken bir hata oluştu. Lütfen daha sonra tekrar deneyin")
            }
        }
    }

    // Dispatches taps from the views wired in initClickListeners and the delete sheet buttons.
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.relativeLayoutBasketParent -> getHopiGuidFromApp()
            R.id.relativeLayoutBasketFragmentGoHopi -> getHopiGuidFromApp()

            R.id.relativeLayoutBasketFragmentAddDiscountCode -> {

                if (isCouponCodeValid()) {

                    // The button label decides the action. The "apply" label sends the typed code,
                    // and the "remove" label set by couponStyle removes the applied coupon.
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
            R.id.relativeLayoutBasketFragmentUseDiscountCouponButton -> {
                if ((this.view?.findViewById<View>(R.id.apTextViewBasketFragmentAddDiscountCoupon) as AppCompatTextView).text == getString(
                        R.string.btn_text_apply_price_range
                    )
                ) {
                    // The selected spinner row is cast to KmmListItem. The placeholder row has no
                    // couponCode, so let does nothing.
                    val item = (this.view
                        ?.findViewById<View>(R.id.spinnerBasketFragmentUseDiscountCoupon) as Spinner).selectedItem as KmmListItem

                    item.couponCode?.let { addCouponCodeForDiscount(it) }

                } else {
                    removeCouponCode()
                }
            }

            R.id.appCompatButtonBasketFragmentStartShopping -> (lifecycleActivity as MainActivity).selectTab(
                0
            )
            R.id.btnKeepShoppingOrGoCheckout -> {
                // In the empty layout the same button reads "continue shopping" and just goes
                // back.
                if (currentMode == ViewState.BASKET_EMPTY) {
                    lifecycleActivity?.onBackPressed()
                } else {
                    clientPreferences.apply {
                        // Copied into preferences before either checkout path.
                        isPickupDisabled = viewModel.isPickupDisabled
                    }
                    // Guests and users save the same checkout data: typed promotion code,
                    // Hopi-only payment when the Hopi total text is "0.00 TL", gift-card-only
                    // payment, and the order summary. Guests go to the login-before-checkout
                    // screen, and users go to checkout directly.
                    if (clientPreferences.user == null) {
                        viewModel.checkoutInfo.promotionCode =
                            binding.get()?.editTextBasketFragmentDiscountCode?.text.toString()

                        viewModel.checkoutInfo.onlyHopiPayment =
                            viewModel.hopiCAP.equals("0.00 TL", ignoreCase = true)

                        viewModel.checkoutInfo.onlyGiftCardPayment =
                            viewModel.isOnlyGiftCardPayment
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
                            viewModel.isOnlyGiftCardPayment
                        clientPreferences.checkoutInfo = viewModel.checkoutInfo
                        clientPreferences.orderSummary = viewModel.orderSummary

                        NavigationHelper.getInstance()
                            .startCheckoutActivityDirect(lifecycleActivity)
                    }
                }
            }
            R.id.btnHopiModify -> {
                // Uses the stored Hopi guid as the access token. An empty value restarts the
                // connect flow.
                getHopiToken(clientPreferences.hopiGuid)
            }
            R.id.btnHopiDelete -> deleteHopi()
            R.id.relativeLayoutBasketFragmentGiftCardSection -> {
                // The amount text is read from the price info inside the summary sheet. A null
                // text also differs from "", so the gift card is then marked as added with the
                // basket's code.
                val textGiftCardAmount = binding.get()?.bottomSheetParent
                    ?.findViewById<View>(R.id.basketPriceInfo)
                    ?.findViewById<AppCompatTextView>(R.id.tvGiftCardAmount)
                    ?.text

                if (textGiftCardAmount != "") {
                    EvmerelApplication.clientPreferences.setIsGiftCardAdded(true)
                    EvmerelApplication.clientPreferences.giftCardCode = basketResult?.giftCardCode
                }
                startActivityForResult(
                    Intent(
                        lifecycleActivity,
                        GiftCardActivity::class.java
                    ), viewModel.GIFT_REQUEST_CODE
                )
                lifecycleActivity?.overridePendingTransition(R.anim.slide_up, R.anim.no_change)
            }
            // The total price row and its arrow both open the summary sheet.
            R.id.llBasketFragmentTotalPriceContainer, R.id.ivBottomSheetOrderSummary -> {
                showBasketSummaryBottomSheet()
            }
            R.id.ivSeasideQuestionMark -> showSeasideBottomSheet()

            R.id.appCompatButtonBasketPublicSupportAddToCart -> {
                if (EvmerelApplication.clientPreferences.user != null) {
                    // Adds a fixed variant id for the public-support banner, with the user's guid
                    // or the guest token.
                    this.addToBasket(EvmerelApplication.clientPreferences.user!!.guid, 3265757)

                } else {

                    this.addToBasket(EvmerelApplication.clientPreferences.guestBasketToken, 3265757)
                }
            }
            R.id.imageViewBasketPublicSupportClose -> {

                // Hides the banner for this view only. The next non-empty load shows it again
                // through setViewMode and initPublicSupport.
                val visible = binding.get()?.linearLayoutBasketFragmentPublicSupport
                if (visible != null) {
                    visible.visibility = View.GONE
                }

            }
            R.id.button_clear_removed_from_basket -> {
                // Clears the stored removed items and rebuilds the strip, which then hides.
                clientPreferences.clearBasketRemovedItems()
                initBasketRemovedItemsAdapter()
            }
        }
    }

    // Logs an add of one unit from the basket screen, then adds the item's variant, or 0 when it
    // has none, with the user's guid or the guest token.
    override fun onBasketClick(item: BasketProductItem) {
        AnalyticManager.addToCart(null, null, item, null, 1, null, "basket")

        if (EvmerelApplication.clientPreferences.user != null) {
            this.addToBasket(EvmerelApplication.clientPreferences.user!!.guid, item.variantID ?: 0)
        } else {
            this.addToBasket(
                EvmerelApplication.clientPreferences.guestBasketToken,
                item.variantID ?: 0
            )
        }
    }

    override fun onBasketFavoriteClick(item: PagedFavListItem) {
        // Favorites need a size choice or the direct-add path before adding, and
        // showSizeSelectorDialog decides which.
        showSizeSelectorDialog(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initView, so bus events stop reaching a fragment without
        // a view.
        eventBus.unregister(this)
    }

    @Subscribe
    fun onEventMap(map: Map<*, *>) {
        if (map["ACCESS_TOKEN"] != null) {
            val hopiConnectThirdParty = map["ACCESS_TOKEN"] as String
            getHopiToken(hopiConnectThirdParty)
        }
    }

    override fun getLayoutRes(): Int = R.layout.basket_fragment


    @SuppressLint("SetTextI18n")
    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, id: Long) {
        if (couponCode == null) {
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
                // Read through the synthetic view accessors instead of the binding, so the view
                // must still be attached.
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

    @Subscribe
    fun onOfferItemSelected(offer: HopiOfferSelectedEvent) {
        // Stores the chosen offer, hides the used-amount line, the passive panel and the divider,
        // and persists the description that setBasketPrices shows on the next load.
        this.hopiOfferItem = offer.offerItem
        binding.get()?.hopiDetailLL?.usedHopiAmountTV?.visibility = View.GONE
        binding.get()?.hopiDetailLL?.rlHopiPassive?.visibility = View.GONE
        binding.get()?.dividerHopiUsage?.visibility = View.GONE
        clientPreferences.hopiDesc = hopiOfferItem.description
    }

    override fun onProductClick(item: BasketProductItem) {
        // Opens product detail for a basket item, using 0 for a missing id and the fragment's root
        // view as the transition view.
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
        // Each return to the screen refreshes through getKmmList. In guest checkout an invalid
        // guest token is replaced first, and a failed token fetch leaves the screen without a
        // refresh. The shared checkout contact fields are then cleared again.
        super.onResume()
        if (viewModel.isGuestCheckout) {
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

        clearUserCheckoutData()
    }

    override fun removeItem(cartItem: BasketProductItem) {
        // Drops one entry from the stored removed items and rebuilds the strip, which hides once
        // the list is empty.
        clientPreferences.removeBasketRemovedItem(cartItem)
        initBasketRemovedItemsAdapter()
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun onNothingSelected(p0: AdapterView<*>?) {}
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun onBasketFavoriteClickForVisilabsSuggestions(item: PagedFavListItem) {
    }

    override fun getViewModelClass(): Class<BasketViewModel> = BasketViewModel::class.java
}
