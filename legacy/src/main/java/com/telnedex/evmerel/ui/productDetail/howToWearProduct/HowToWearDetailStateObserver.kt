/*
 * Turns data-state updates into screen changes for the how-to-wear product detail dialog. Only a
 * Success state does anything. It reads the product result held by the dialog's view model, writes
 * derived values (external code, cargo flags, share URL, name, selected barcode) back into that
 * view model, and fills the dialog's binding with prices, discount and cargo views. It shares
 * mutable state with the dialog: productDetailResult, sizeListAsVisibleAttribute and
 * sentViewItemForBunsarList. dialog.productDetailResult must be assigned before any later step
 * reads it.
 */
package com.telnedex.evmerel.ui.productDetail.howToWearProduct

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.utils.CargoManager
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible

/**
 * Because it implements the function type, an instance can be passed wherever a (DataState) ->
 * Unit callback is accepted.
 */
class HowToWearDetailStateObserver(
    private val dialog: HowToWearDetailDialog,
) : (DataState) -> Unit {
    override fun invoke(it: DataState) {
        when (it) {
            is DataState.Success<*> -> {
                dialog.mBinding.viewProductDetailBlurLayer.setBackgroundColor(
                    ContextCompat.getColor(
                        dialog.requireContext(),
                        R.color.transparent,
                    ),
                )
                dialog.hideLoadingBar()
                // Kotlin's toString on a null value returns the text "null", so a missing result
                // or code is stored as "null", not as an empty string.
                dialog.viewModel.externalSystemCode =
                    (dialog.viewModel.productDetailResult.result as ProductDetailResult?)?.externalSystemCode.toString()
                // The !! throws a NullPointerException when the result is null. Every step below
                // reads dialog.productDetailResult, so this assignment has to come first.
                dialog.productDetailResult = dialog.viewModel.productDetailResult.result!!
                // The free cargo flag depends only on the displayed actual price, and the free
                // cargo layout is shown or hidden from that flag right after.
                dialog.viewModel.isFreeCargo =
                    CargoManager.instance.isFreeCargo(price = dialog.productDetailResult.actualPriceToShowOnScreen)
                if (dialog.viewModel.isFreeCargo) {
                    dialog.mBinding.relativeLayoutProductDetailFreeCargo.visibility = View.VISIBLE
                } else {
                    dialog.mBinding.relativeLayoutProductDetailFreeCargo.visibility = View.GONE
                }

                dialog.mBinding.product = dialog.productDetailResult

                dialog.mBinding.bottomSheetSizePickView.priceTxtStrikeThrough.paintFlags = dialog.mBinding.appCompatTextViewProductDetailStrikeThroughPriceSticky.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                dialog.mBinding.bottomSheetSizePickView.product = dialog.productDetailResult

                dialog.viewModel.shareUrl = dialog.productDetailResult.shareUrl ?: ""

                // Quick cargo is true whenever fast delivery info is present, whatever that info
                // contains.
                dialog.viewModel.isQuickCargo = dialog.productDetailResult.fastDeliveryDateInfo != null

                // The list is cleared first so that a repeated Success state does not add the same
                // size attributes twice.
                dialog.sizeListAsVisibleAttribute.clear()
                dialog.productDetailResult.visibleAttributeList?.let { visibleAttributeList ->
                    for (i in visibleAttributeList.indices) {
                        // The null-safe equals returns false for a null codeName, and the match
                        // against "size" is exact and case-sensitive.
                        if (dialog.productDetailResult.visibleAttributeList?.get(i)?.codeName.equals("size")) {
                            dialog.productDetailResult.visibleAttributeList?.get(i)?.let {
                                dialog.sizeListAsVisibleAttribute.add(it)
                            }
                        }
                    }
                }

                dialog.viewModel.productName = (
                    dialog.viewModel.productDetailResult.result
                        as ProductDetailResult?
                    )?.displayName ?: ""

                dialog.initQuickCargoInstructions(
                    isQuickCargo = dialog.viewModel.isQuickCargo,
                    appCompatTextViewIsQuickCargo = dialog.mBinding.appCompatTextViewIsQuickCargo,
                )

                // Runs only when the first selection group has at least one option. The first
                // option's barcode is the default, and the loop then replaces it with the first
                // option that is in stock. For options A (out of stock), B (in stock) and C (in
                // stock), B is selected.
                if (!dialog.productDetailResult.selectionList.isNullOrEmpty() && !dialog.productDetailResult.selectionList!![0]?.optionList.isNullOrEmpty()) {
                    dialog.viewModel.selectedBarcode =
                        dialog.productDetailResult.selectionList!![0]?.optionList!![0]?.barcode
                            ?: ""
                    // Prefer the first option that is in stock
                    dialog.productDetailResult.selectionList!![0]?.optionList?.let { optionList ->
                        var isAtLest = false
                        optionList.forEach { option ->
                            if (!isAtLest && option?.isEvmerelStockAvailable == true) {
                                dialog.viewModel.selectedBarcode = option.barcode ?: ""
                                isAtLest = true
                            }
                        }
                    }
                }

                dialog.mBinding.recyclerViewProductDetailColors.visibility = View.VISIBLE

                // A rate of 25 gives "%25". A null rate gives "%null", but the check below hides
                // these views in that case.
                dialog.mBinding.appCompatTextViewProductDetailDiscount.text =
                    "%" + dialog.productDetailResult.discountRate
                dialog.mBinding.tvDiscountRateSticky.text =
                    "%" + dialog.productDetailResult.discountRate
                // A null rate or a rate of exactly 0 hides the discount views.
                if (dialog.productDetailResult.discountRate == null || dialog.productDetailResult.discountRate == 0) {
                    dialog.mBinding.relativeLayoutProductDetailDiscount.visibility =
                        View.GONE
                    dialog.mBinding.llDiscountRateContainer.setGone()
                } else {
                    dialog.mBinding.relativeLayoutProductDetailDiscount.visibility =
                        View.VISIBLE
                    // The rate container is shown only when the campaign price is null or not
                    // positive. Otherwise this branch leaves its visibility unchanged.
                    if ((dialog.productDetailResult.campaignPrice ?: 0.0) <= 0.0) {
                        dialog.mBinding.llDiscountRateContainer.setVisible()
                    }
                }

                if ((dialog.productDetailResult.actualPriceToShowOnScreen ?: 0.0) > 0.0) {
                    dialog.mBinding.appCompatTextViewProductDetailTotalPriceSticky.visibility =
                        View.VISIBLE
                    // A price of 149.9 becomes "149.90 TL". String.format uses the default locale,
                    // so the decimal separator can be a comma.
                    dialog.mBinding.appCompatTextViewProductDetailTotalPriceSticky.text = String.format(
                        "%.2f",
                        dialog.productDetailResult.actualPriceToShowOnScreen,
                    ) + " TL"
                } else {
                    dialog.mBinding.appCompatTextViewProductDetailTotalPriceSticky.visibility =
                        View.GONE
                }

                if ((dialog.productDetailResult.strikeThroughPriceToShowOnScreen ?: 0.0) > 0.0) {
                    dialog.mBinding.appCompatTextViewProductDetailStrikeThroughPriceSticky.visibility =
                        View.VISIBLE
                    dialog.mBinding.appCompatTextViewProductDetailStrikeThroughPriceSticky.text =
                        String.format(
                            "%.2f",
                            dialog.productDetailResult.strikeThroughPriceToShowOnScreen,
                        ) + " TL"
                } else {
                    dialog.mBinding.appCompatTextViewProductDetailStrikeThroughPriceSticky.visibility =
                        View.GONE
                }

                dialog.mBinding.appCompatTextViewProductDetailStrikeThroughPriceSticky.paintFlags = dialog.mBinding.appCompatTextViewProductDetailStrikeThroughPriceSticky.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                dialog.mBinding.cardViewProductDetailAddToCartSticky.visibility = View.VISIBLE

                // This check replaces the visibility set above. Equal prices, such as 100.0 and
                // 100.0, or a null strike-through price hide the old price.
                if (dialog.productDetailResult.actualPriceToShowOnScreen == dialog.productDetailResult.strikeThroughPriceToShowOnScreen || dialog.productDetailResult.strikeThroughPriceToShowOnScreen == null) {
                    dialog.mBinding.appCompatTextViewProductDetailStrikeThroughPriceSticky.visibility =
                        View.GONE
                } else {
                    dialog.mBinding.appCompatTextViewProductDetailStrikeThroughPriceSticky.visibility =
                        View.VISIBLE
                }

                // The select-item event is sent on every Success state. The view-item event below
                // is sent at most once per product id.
                AnalyticManager.selectItemForBunsar(
                    product = dialog.productDetailResult,
                    position = dialog.selectedImagePos,
                    itemListName = "bunsar_stil_onerileri",
                )

                // A null id is counted as 0, so all products without an id share one entry and
                // only the first of them is reported.
                if (!dialog.sentViewItemForBunsarList.contains(dialog.productDetailResult.id ?: 0)) {
                    AnalyticManager.viewItemForBunsar(dialog.productDetailResult, dialog.selectedImagePos)
                    dialog.sentViewItemForBunsarList.add(dialog.productDetailResult.id ?: 0)
                }

                // These dialog helpers run only after all product fields and view-model values
                // above have been set.
                dialog.initInformations()
                dialog.initCampaignPriceStickyBox()
                dialog.hideAviBar()

                // The page scrolls to the image container's own scrollY, not to its position
                // within the page.
                dialog.mBinding.svPage.scrollTo(
                    0,
                    dialog.mBinding.frameLayoutProductDetailImageContainer.scrollY,
                )
            }
            is DataState.Error -> {
            }
            else -> {}
        }
    }
}
