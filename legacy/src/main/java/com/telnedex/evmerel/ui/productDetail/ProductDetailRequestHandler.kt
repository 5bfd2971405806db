/*
 * Turns each DataState emitted for a product detail load into changes on the product detail
 * screen. On success it clears the old recommendation lists and copies the loaded product from the
 * view model into the activity and its binding. It then works out the derived state (size
 * attributes, the selected barcode, quick and free cargo), logs analytics, requests
 * related-product widgets and calls the activity's init methods to fill each section. Everything
 * is read and written through the activity's public fields and view model, so the view model
 * result must already be set when invoke runs. A single exact error text closes the screen, and
 * other states do nothing.
 */
package com.telnedex.evmerel.ui.productDetail

import android.graphics.Paint
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.ui.productList.NotFoundProductBottomSheet
import com.telnedex.evmerel.utils.CargoManager
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible

/**
 * Implements the function type, so an instance can be passed anywhere a (DataState) -> Unit
 * observer is expected; it keeps a strong reference to the activity.
 */
class ProductDetailRequestHandler(private val activity: ProductDetailNewActivity) : (DataState) -> Unit {
    override fun invoke(requestState: DataState) {

        when (requestState) {
            is DataState.Success<*> -> {
                activity.mBinding.ivProduct.visibility = View.GONE
                activity.hideLoadingBar()

                // Clearing the adapters and removing the shared divider first means a repeated
                // success does not keep old items or stack the same decoration twice.
                if (activity.suggestionsAdapter != null) {
                    activity.suggestionsAdapter!!.clear()
                    activity.mBinding.recyclerViewProductDetailProductRecommendations.removeItemDecoration(activity.dividerItemDecoration)
                }
                if (activity.boughtTogetherAdapter != null) {
                    activity.boughtTogetherAdapter!!.clear()
                    activity.mBinding.rvBaughtTogether.removeItemDecoration(activity.dividerItemDecoration)
                }

                // If the result or its code is null, Kotlin's Any?.toString stores the literal
                // text "null" here, not a null value.
                activity.viewModel.externalSystemCode = activity.viewModel.productDetailResult.result?.externalSystemCode.toString()

                // The non-null assertion means a Success with no result throws here, before any
                // further UI work is done.
                activity.productDetailResult = activity.viewModel.productDetailResult.result!!

                activity.viewModel.shareUrl = activity.productDetailResult.shareUrl ?: ""

                activity.mBinding.product = activity.productDetailResult

                // -1 marks that no deep-link product is pending; it is written back to -1 after
                // the sheet is shown, so the sheet appears only once per stored id.
                if (EvmerelApplication.clientPreferences.getProductIdForDeepLinkUrl() != -1) {

                    val selectedAddress: String? =
                        activity.intent.getStringExtra("selectedAddress")
                    val homeTownName: String? = activity.intent.getStringExtra("homeTownName")
                    // The variable is declared before it is assigned so the listener's lambda can
                    // capture it and read the sheet once construction has finished.
                    var dialogfragment: DialogFragment? = null
                    dialogfragment = NotFoundProductBottomSheet(
                        activity.productDetailResult.firstProductImageURL,
                        selectedAddress, homeTownName,
                        EvmerelApplication.clientPreferences.getProductIdForDeepLinkUrl(),
                        ProductDetailNotFoundListener(activity, { dialogfragment }))
                    dialogfragment?.show(
                        activity.supportFragmentManager,
                        "ProductDetailNewActivity"
                    )
                    EvmerelApplication.clientPreferences.setProductIdForDeepLinkUrl(-1)
                }

                activity.viewModel.setSurveyProduct(activity.productDetailResult)

                // The -1 default means the intent carried no position, and in that case the
                // select-item event is skipped.
                val position = activity.intent.getIntExtra("position", -1)
                if (position != -1) AnalyticManager.selectItemForBunsar(
                    activity.productDetailResult,
                    position,
                    "bunsar_kombinini_tamamla"
                )
                AnalyticManager.logProductDetail(activity, activity.productDetailResult)
                // Quick cargo is true exactly when fastDeliveryDateInfo is non-null.
                activity.viewModel.isQuickCargo =
                    activity.productDetailResult.fastDeliveryDateInfo != null
                activity.initQuickCargoInstructions(
                    activity.viewModel.isQuickCargo,
                    activity.mBinding.appCompatTextViewIsQuickCargo
                )

                // Only attributes whose codeName is exactly "size" are kept, and the list is
                // cleared first so that repeated successes do not pile up entries.
                activity.sizeListAsVisibleAttribute.clear()
                activity.productDetailResult.visibleAttributeList?.indices?.forEach { x ->
                    val name = activity.productDetailResult.visibleAttributeList?.get(x)?.codeName
                    if (name == "size") {
                        activity.productDetailResult.visibleAttributeList?.get(x)
                            ?.let { activity.sizeListAsVisibleAttribute.add(it) }
                    }
                }

                // A null isClickAndCollect counts as false and hides the section.
                if (activity.productDetailResult.isClickAndCollect == true)
                    activity.mBinding.relativeLayoutProductDetailCanDeliver.visibility =
                        View.VISIBLE
                else activity.mBinding.relativeLayoutProductDetailCanDeliver.visibility = View.GONE

                //for hopi badge
                if (activity.viewModel.productDetailResult.result?.let {
                        // Elvis binds tighter than &&, so a null flag becomes false, and the badge
                        // shows only when the flag is true and the image path is non-empty.
                        it.hopiIsUsiable
                            ?: false && !it.hopiImagePath.isNullOrEmpty()
                    } == true) {
                    EvmerelApplication.picasso.load(
                        activity.viewModel.productDetailResult.result?.hopiImagePath ?: ""
                    )
                        .into(activity.mBinding.ivProductDetailHopiBadge)
                    activity.mBinding.rvHopiBadgeContainer.setVisible()
                } else {
                    activity.mBinding.rvHopiBadgeContainer.setGone()
                }

                // select the first in-stock option's barcode, falling back to the first option
                if (!activity.productDetailResult.selectionList.isNullOrEmpty())
                    // Example: options A(no stock), B(in stock), C(in stock) give A first, then B,
                    // and the flag stops C from replacing it. If every option has isNoStock true
                    // or null, A stays selected.
                    if (!activity.productDetailResult.selectionList?.get(0)?.optionList.isNullOrEmpty()) {
                        activity.viewModel.selectedBarcode =
                            activity.productDetailResult.selectionList?.get(
                                0
                            )?.optionList?.get(0)?.barcode ?: ""
                        var size = false
                        activity.productDetailResult.selectionList?.get(0)?.optionList?.forEach {
                            if (!size && it?.isNoStock==false) {
                                activity.viewModel.selectedBarcode = it?.barcode ?: ""
                                size = true
                            }
                        }
                    }

                // This call has to come after the barcode selection above, because it sends the
                // chosen barcode.
                AnalyticManager.visilabsProductView(activity.productDetailResult, activity.viewModel.selectedBarcode, activity)


                // A remote config flag chooses which source supplies the similar-products widget.
                if (RemoteConfigUtil.showBunsarLike) {
                    activity.getBunsarSimilarProducts()
                } else {
                    activity.getVisilabsProductData("6")
                }

                activity.getVisilabsProductData("2")

                if (RemoteConfigUtil.showBunsarStyle)
                    activity.getHowToWearProduct()

                if (RemoteConfigUtil.showBunsarCombine)
                    activity.getCombine()

                activity.mBinding.recyclerViewProductDetailColors.visibility = View.VISIBLE
                // String.format without a locale uses the device default, so 149.9 becomes "149.90
                // TL" or "149,90 TL" depending on the locale.
                activity.mBinding.appCompatTextViewProductDetailTotalPriceSticky?.text =
                    "${
                        String.format(
                            "%.2f",
                            activity.productDetailResult.actualPriceToShowOnScreen
                        )
                    } TL"
                // OR-ing in the flag adds strike-through and keeps the existing paint bits, so
                // calling it again leaves the result unchanged.
                activity.mBinding.appCompatTextViewProductDetailStrikeThroughPriceSticky?.paintFlags =
                    activity.mBinding.appCompatTextViewProductDetailStrikeThroughPriceSticky?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG
                activity.mBinding.cardViewProductDetailAddToCartSticky.visibility = View.VISIBLE
                activity.mBinding.tvStrikePriceWithCampaign.paintFlags =
                    activity.mBinding.tvStrikePriceWithCampaign.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG
                activity.initInformations()
                // The free-cargo decision is based on the displayed price and is set before
                // initCargoSection runs.
                activity.viewModel.isFreeCargo =
                    CargoManager.getInstance().isFreeCargo(activity.productDetailResult.actualPriceToShowOnScreen)
                activity.initCargoSection()
                activity.initCampaigns()

                activity.initFirebaseRemoteConfigPropertiesForShare()
                activity.initCategoryAndBrandListBanner()
                activity.initSeaside()
                activity.hideAviBar()

                // The listener is detached while the widget flags are reset and the scroll
                // position is restored, so this programmatic scroll is not reported to the
                // activity; it is attached again afterwards.
                activity.mBinding.svPage.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
                activity.isShowBunsarSimilarWidgets = false
                activity.isShowBunsarCombineWidgets = false
                activity.isShowBunsarStyleWidgets = false

                activity.mBinding.svPage.scrollTo(
                    0,
                    activity.mBinding.frameLayoutProductDetailImageContainer.scrollY
                )
                activity.mBinding.svPage.setOnScrollChangeListener(activity)

                // A null image set list is replaced by an empty list, so the pager is still
                // updated.
                activity.photoAdapter?.updateList(activity.productDetailResult.imageSetList ?: arrayListOf())

                activity.initViewForNoSizeProduct()
                activity.mBinding.fastDeliveryLayout.product =  activity.productDetailResult

            }
            is DataState.Error -> {
                // Only an error whose text equals this literal finishes the activity; any other
                // error leaves the screen open.
                if (requestState.error.equals("Ürün Bulunamadı")) {
                    activity.finish()
                }
            }
            else -> {
            }
        }
    }
}
