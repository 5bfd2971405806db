/*
 * Reacts to data states for the product detail screen, and only Success does any work. On success
 * it takes the view model's product detail result, stores it on the fragment and its binding, and
 * records a CRM view and an analytics event. It then picks a default barcode, fills the sticky
 * price views and calls the fragment's init methods. The handler reads and writes fields of the
 * fragment, its viewModel and mainViewModel directly, so those must exist before it is invoked.
 */
package com.telnedex.evmerel.now.ui.productDetail

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet

class ProductDetailStateHandler(private val fragment: NowProductDetailFragment) :
    (DataState) -> Unit {
    override fun invoke(it: DataState) {
        when (it) {
            is DataState.Success<*> -> {
                // This runs before selectedBarcode is chosen below, so the CRM view gets the
                // barcode that was selected before this update.
                fragment.viewModel.productDetailResult.result?.let { result ->
                    fragment.viewModel.crmProductView(result, fragment.viewModel.selectedBarcode)
                }


                fragment.mBinding.viewProductDetailBlurLayer.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.transparent
                    )
                )


                fragment.hideLoadingIndicator()


                // A null code becomes the text "null", not an empty string.
                fragment.viewModel.externalSystemCode =
                    fragment.viewModel.productDetailResult.result?.externalSystemCode.toString()

                // Throws if the result is null, so Success must only be emitted after
                // productDetailResult.result is set.
                fragment.productDetailResult = fragment.viewModel.productDetailResult.result!!

                fragment.mBinding.product = fragment.productDetailResult

                fragment.viewModel.setSurveyProduct(fragment.productDetailResult)
                fragment.viewModel.shareUrl = fragment.productDetailResult.shareUrl ?: ""

                // Index 0 and price 0f are passed as fixed values, and login status is true
                // whenever a user is stored in client preferences.
                AnalyticManager.evenProductDetailView(
                    fragment.productDetailResult,
                    0,
                    0f,
                    screenName = FirebaseAnalyticsManager.ScreenName.EvmerelNowProductDetailScreen.value,
                    screenClass = fragment.javaClass.name,
                    screenType = FirebaseAnalyticsManager.ScreenType.ProductDetail,
                    loginStatus = EvmerelApplication.clientPreferences.user != null,
                    userId = EvmerelApplication.clientPreferences.user?.id.safeGet()
                        .toString(),
                    city = fragment.mainViewModel.selectedAddress?.cityName,
                    district = fragment.mainViewModel.selectedAddress?.districtName,
                    homeTown = fragment.mainViewModel.selectedAddress?.homeTownName,
                    storeId = fragment.mainViewModel.pickupLocationId.safeGet()
                        .toString(),
                    section = FirebaseAnalyticsManager.BnrSections.EvmerelNow
                )

                // Quick cargo is on exactly when fastDeliveryDateInfo is non-null.
                fragment.viewModel.isQuickCargo =
                    fragment.productDetailResult.fastDeliveryDateInfo != null

                // Clearing first keeps repeated Success states from duplicating sizes, and a null
                // attribute list yields an empty range.
                fragment.sizeListAsVisibleAttribute.clear()
                for (i in fragment.productDetailResult.visibleAttributeList?.indices ?: IntRange.EMPTY) {
                    // Only attributes whose codeName is "size" are kept, in list order.
                    if (fragment.productDetailResult.visibleAttributeList?.get(i)?.codeName == "size") {
                        fragment.productDetailResult.visibleAttributeList?.get(i)
                            ?.let { fragment.sizeListAsVisibleAttribute.add(it) }
                    }
                }

                fragment.viewModel.productName =
                    fragment.viewModel.productDetailResult.result?.displayName ?: ""
                // the page's title row shows the product's name (brand and name)
                fragment.mBinding.appCompatTextViewProductDetailProductBrand.text = fragment.viewModel.productName


                // Both checks prevent indexing [0] on an empty selection list or option list.
                if (fragment.productDetailResult.selectionList.isNullOrEmpty().not() &&
                    fragment.productDetailResult.selectionList!![0]?.optionList.isNullOrEmpty()
                        .not()
                ) {
                    // The first option's barcode is the default when no option is in Evmerel stock.
                    fragment.viewModel.selectedBarcode =
                        fragment.productDetailResult.selectionList!![0]?.optionList!![0]?.barcode
                            ?: ""

                    // Prefer the first option that is available in Evmerel stock.
                    fragment.productDetailResult.selectionList?.get(0)?.optionList
                        ?.let {
                            // The flag keeps the first in-stock match. For options A (not in
                            // stock), B (in stock) and C (in stock), B's barcode wins, and the
                            // loop still runs to the end without changing it.
                            var selected = false
                            for (option in it) {
                                if (!selected && option != null && option.isEvmerelStockAvailable == true) {
                                    fragment.viewModel.selectedBarcode = option.barcode ?: ""
                                    selected = true
                                }
                            }
                        }
                }

                fragment.mBinding.recyclerViewProductDetailColors.visibility = View.VISIBLE



                // For example, 12.5 is shown as "12.50 TL". String.format uses the default locale,
                // so the decimal separator may be a comma.
                fragment.mBinding.appCompatTextViewProductDetailTotalPriceSticky.text =
                    String.format(
                        "%.2f",
                        fragment.productDetailResult.actualPriceToShowOnScreen
                    ) + " TL"

                // OR-ing keeps the existing paint flags, and applying it on every Success has no
                // further effect.
                fragment.mBinding.appCompatTextViewProductDetailStrikeThroughPriceSticky.paintFlags =
                    fragment.mBinding.appCompatTextViewProductDetailStrikeThroughPriceSticky.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                fragment.mBinding.cardViewProductDetailAddToCartSticky.visibility = View.VISIBLE
                fragment.mBinding.tvStrikePriceWithCampaign.paintFlags =
                    fragment.mBinding.tvStrikePriceWithCampaign.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // These calls run only after productDetailResult and selectedBarcode have been
                // assigned above.
                fragment.initInformations()
                fragment.initCampaigns()
                fragment.initCategoryAndBrandListBanner()
                fragment.hideAviBar()
                fragment.mBinding.svPage.scrollTo(0,
                    fragment.mBinding.frameLayoutProductDetailImageContainer.scrollY)
            }
            is DataState.Error -> run {
            }
            DataState.Loading -> {}
        }
    }
}
