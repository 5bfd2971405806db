package com.telnedex.evmerel.ui.basket

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BinderFragment
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.BasketFragmentBinding
import com.telnedex.evmerel.event.AdapterTransitionEffectClickInterface
import com.telnedex.evmerel.event.FavoritesSizesClickInterface
import com.telnedex.evmerel.event.UpdateBasketItemEvent
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.model.response.addCouponToCart.AddCouponToCartResponse
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem
import com.telnedex.evmerel.utils.AnalyticManager
import com.telnedex.evmerel.utils.CargoManager
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.showToast
import retrofit2.Call
import retrofit2.Response

class BasketFragment : BinderFragment<BasketFragmentBinding, BasketViewModel>(), View.OnClickListener,
    TextWatcher, AdapterView.OnItemSelectedListener, AdapterTransitionEffectClickInterface,
    BasketFavoritesClickInterface, FavoritesSizesClickInterface, BasketClickInterface {
    private var basketResult: Basket? = null

    private fun showClickAndCollect() {
        // Once the total qualifies for free cargo, the store option text replaces the cargo price
        // hint.
        if (CargoManager.getInstance().isFreeCargo(viewModel.totalPrice)) {
            binding.get()?.textClickCollect?.text =
                resources.getString(R.string.text_available_store_option)
        } else {
            val info_dont_pay_cargo_price =
                resources.getString(R.string.text_info_dont_pay_cargo_price)
            // The bold range uses fixed character offsets 42 to 64, so the resource text in every
            // locale must be at least 64 characters long, or setSpan throws.
            val ss1 = SpannableStringBuilder(info_dont_pay_cargo_price)
            // Bold the fixed part of the info text
            ss1.setSpan(StyleSpan(Typeface.BOLD), 42, 64, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.get()?.textClickCollect?.text = ss1
        }
    }

    private fun showInvalidProductLayoutForCouponCode(result: AddCouponToCartResponse?) {
        binding.get()?.layoutInvalidProducts?.setVisible()
        binding.get()?.tvDescInvalidProducts?.text = result?.errorMessageOfProducts
        var items = mutableListOf<String>()
        result?.noCampaignProduct?.forEach {
            items.add("\u2022 $it")
        }
        // The adapter is attached only while a context exists. A null noCampaignProduct leaves the
        // list empty.
        context?.let {
            val adapter = ArrayAdapter<String>(
                it,
                R.layout.item_invalid_product_for_coupon_code,
                items
            )
            binding.get()?.lvInvalidProducts?.adapter = adapter
        }
    }

    private fun showSeasideBottomSheet() {
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val view: View = getLayoutInflater().inflate(R.layout.bottom_sheet_product_detail_seaside, null)
        dialog.setContentView(view)

        dialog.setOnShowListener {
            val bottomSheetInternal = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behaviour = BottomSheetBehavior.from(bottomSheetInternal)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            // Making the peek height equal to the full height means a drag down cannot stop at a
            // partial height. This is set in the show listener because the sheet is measured by
            // then.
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
        // The general divider is swapped for the section's own top and bottom dividers.
        binding.get()?.divider4?.visibility = View.GONE
        binding.get()?.dividerSeasideSectionBottom?.visibility = View.VISIBLE
        binding.get()?.dividerSeasideSectionTop?.visibility = View.VISIBLE
    }

    private fun showSizeSelectorDialog(b: PagedFavListItem) {
        // productId must be non-null here, or this throws before any request is made.
        viewModel.getVariantStocksForVisilabs(b.productId!!) {
            showLoadingIndicator()
            if (it is DataState.Success) {
                val dialog = BottomSheetDialog(requireContext())
                dialog.setContentView(R.layout.layout_size_selector)

                // An empty size list still opens the size sheet.
                if (viewModel.sizeList.size > 0) {
                    // A product with a single undefined size goes straight to the basket
                    if (viewModel.sizeList[0].valueText == "TANIMSIZ") {
                        // Signed-in users add by their guid; guests add with the guest basket
                        // token.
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
            // The indicator stays on only when the first size is "TANIMSIZ", the case that called
            // addToBasket above. An empty size list compares as not equal, so errors and every
            // other outcome hide it here.
            if (!viewModel.sizeList.getOrNull(0)?.valueText.equals("TANIMSIZ", ignoreCase = false)) {
                hideLoadingIndicator()
            }
        }
    }

    private fun updateBasketItemEvent(c: UpdateBasketItemEvent) {
        // basketPosition indexes groupedItemList. A null basket gives a null item here.
        var selectedProductItem = basketResult?.groupedItemList?.get(c.basketPosition)
        // The request is sent only when the quantity differs. A null item also compares as
        // unequal, so it still sends.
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
                    // The message toast and the analytics call run only when the body and its
                    // message are non-null. Both branches refresh the basket list afterwards.
                    if ((!response.isSuccessful || response.body()!!.isSuccess) && response.body() != null && response.body()!!.message != null) {
                        val oldQuantity: Int = selectedProductItem?.quantity ?: 0
                        // An increase reports only the added units to analytics, so going from 2
                        // to 5 reports 3. Any other change reports a removal with the old
                        // quantity.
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
                            selectedProductItem?.quantity
                                ?: (1 - c.quantity.toInt())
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

    private fun updateBasketItemIsGiftStatus(basketProductItem: BasketProductItem) {
        // This flips the gift flag: true becomes false and false becomes true. A null flag is not
        // equal to false, so it is sent as false.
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
                // Only the branch that shows an error message hides the indicator here. The other
                // branches pass to getKmmList(true).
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
}
