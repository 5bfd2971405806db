package com.telnedex.evmerel.ui.basket

import android.app.AlertDialog
import android.app.Dialog
import android.os.Handler
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BinderFragment
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.BasketFragmentBinding
import com.telnedex.evmerel.dialog.DialogItemAddedToCart
import com.telnedex.evmerel.event.AdapterTransitionEffectClickInterface
import com.telnedex.evmerel.event.BasketDeleteClickedEvent
import com.telnedex.evmerel.event.FavoritesSizesClickInterface
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.model.response.FavoriteVariantItem
import com.telnedex.evmerel.model.response.addCouponToCart.AddCouponToCartResponse
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem
import com.telnedex.evmerel.ui.checkoutDelivery.store.CheckoutDeliveryStoreFragment
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.utils.AnalyticManager
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.showTopSnackBar
import retrofit2.Call
import retrofit2.Response

class BasketFragment : BinderFragment<BasketFragmentBinding, BasketViewModel>(),
    View.OnClickListener, TextWatcher, AdapterView.OnItemSelectedListener, AdapterTransitionEffectClickInterface,
    BasketFavoritesClickInterface, BasketClickInterface, FavoritesSizesClickInterface {

    private fun addToBasketForFavorite(
        token: String,
        product: PagedFavListItem,
        variant: FavoriteVariantItem
    ) {
        showLoadingIndicator()
        val variantId = "" + variant.variantId
        viewModel.addToBasket(token, variantId) { dataState ->
            var dialogAddedItem: Dialog? = null
            if (dataState is DataState.Success) {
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
                // The counter must already hold a value, or the !! throws. A successful add always
                // counts as one item.
                EvmerelApplication.basketCount.set(EvmerelApplication.basketCount.get()!! + 1)
            } else if (dataState is DataState.Error) {
                // An error text of exactly "dialog" means the server message is shown in the
                // added-to-cart dialog in its failure form. Any other error gets the generic toast
                // instead.
                if (dataState.error == "dialog") {
                    dialogAddedItem = DialogItemAddedToCart(lifecycleActivity, lifecycleActivity, false, viewModel.addBasketResult.message)
                } else {
                    Toast.makeText(lifecycleActivity, getString(R.string.alert_general_error), Toast.LENGTH_LONG)
                        .show()
                }
            }
            // When the remote flag is on, the loader is hidden at once and the dialog built above
            // is shown and cannot be dismissed by back or outside taps. When the flag is off, no
            // dialog is shown. After 500 ms the loader is hidden and tab index 2 is selected,
            // whatever the result was.
            if (RemoteConfigUtil.showFavoritesGoToBasketDialog()) {
                hideLoadingIndicator()
                dialogAddedItem?.apply {
                    this.setCancelable(false)
                    this.show()
                }
            } else {
                Handler().postDelayed({
                    hideLoadingIndicator()
                    (lifecycleActivity as MainActivity).selectTab(2)
                }, 500)
            }
        }
    }

    private fun addToFavList(product: BasketProductItem) {
        // A missing product id is sent as 0 and a missing list id as -1, rather than skipping the
        // request.
        RestControllerFactory.getInstance().userFactory
            .addProductToFavoriteList(
                EvmerelApplication.clientPreferences.user.guid,
                product.id ?: 0,
                EvmerelApplication.clientPreferences.favoriteList.listId ?: -1
            )
            .enqueue(AddToFavListCallback(product, this))
    }

    private fun askCouponCode() {
        // Logged-in users send their guid. Guests send the guest basket token.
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
                // The loader is hidden before anything else, so it also goes away when the HTTP
                // call fails or the body is empty. In those cases nothing else changes on screen.
                hideLoadingIndicator()
                super.onResponse(call, response)
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.isSuccess == true) {
                        // The listener is detached before the setText further down, so writing the
                        // applied code into the field does not reach this fragment's TextWatcher
                        // callbacks. It is not re-attached in this callback.
                        if (mBinding.get()?.editTextBasketFragmentDiscountCode != null) {
                            mBinding.get()!!.editTextBasketFragmentDiscountCode.removeTextChangedListener(
                                this@BasketFragment
                            )
                        }
                        if (mBinding.get()?.spinnerBasketFragmentUseDiscountCoupon != null && mBinding.get()!!.spinnerBasketFragmentUseDiscountCoupon.isEnabled) {
                            mBinding.get()?.spinnerBasketFragmentUseDiscountCoupon?.background =
                                ContextCompat.getDrawable(
                                    (this@BasketFragment.view?.findViewById<AppCompatEditText>(
                                        R.id.editTextBasketFragmentDiscountCode
                                    ) as AppCompatEditText).context,
                                    R.drawable.spinner_custom_background
                                )
                        }
                        // A non-empty message is shown as a snackbar. Without one, the spinner
                        // falls back to the plain bordered background, replacing the one set
                        // above.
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
        // The favourite add and the cart removal are both sent without waiting, so their
        // completion order is not fixed.
        dialogBasketDelete.cancel()
        //TO ADD TO FAVORİTE
        fragment.addToFavList(event.basketProductItem)

        //TO REMOVE FROM CART
        fragment.removeFromCart(event.basketProductItem)
        // Analytics report the campaign price only when it is above zero. Otherwise they report
        // the price shown on screen.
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
        dialogBasketDelete.cancel()
    }

    private fun confirmRemoveFromCart(
        dialogBasketDelete: AlertDialog,
        fragment: BasketFragment,
        event: BasketDeleteClickedEvent,
        it: View
    ) {
        dialogBasketDelete.cancel()

        //TO REMOVE FROM CART
        fragment.removeFromCart(event.basketProductItem)
    }

    /**
     * Guests lose all stored delivery names and phones. Logged-in users keep userName and
     * userPhone and only lose the alternative contact.
     */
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

}
