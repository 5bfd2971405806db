package com.telnedex.evmerel.now.ui.productDetail

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.FragmentNowProductDetailBinding
import com.telnedex.evmerel.event.ProductDetailAllColorOfProductListsClickInterface
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.model.Option
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.VisibleAttribute
import com.telnedex.evmerel.now.ui.NowBaseFragment
import com.telnedex.evmerel.now.ui.productDetail.sizesAdapter.ProductDetailSizesAdapter
import com.telnedex.evmerel.ui.productDetail.sizeChart.BottomSheetSizeChart
import com.telnedex.evmerel.utils.TokenManager
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.showToast
import dagger.hilt.android.AndroidEntryPoint
import q.rorbin.badgeview.QBadgeView
import javax.inject.Inject

@AndroidEntryPoint
class NowProductDetailFragment @Inject constructor() :
    NowBaseFragment(R.layout.fragment_now_product_detail), ProductDetailAllColorOfProductListsClickInterface, View.OnClickListener,
    ProductDetailSizesClickInterface, NestedScrollView.OnScrollChangeListener {

    internal lateinit var mBinding: FragmentNowProductDetailBinding

    private val viewModel: NowProductDetailViewModel by viewModels()
    var selectedSize: Option? = null
    private var selectedColor: VisibleAttribute? = null
    private lateinit var selectedSizeAsVisibleAtt: VisibleAttribute
    private lateinit var recyclerViewSizesBottomSheetAdapter: ProductDetailSizesAdapter
    private lateinit var recyclerViewProductsColorItemAdapter: NowProductDetailColorsWithImagesAdapter
    lateinit var productDetailResult: ProductDetailResult
    private var imageAdapter: NowProductDetailPagerAdapter? = null
    private var urlNowReturnTerms =
        "https://www.store.example/content/bnow-iade-kosullari?webView=true"
    private var deliveryInfoUrl =
        "https://www.store.example/content/bnow-teslimat-bilgileri?webView=true"
    var sizeListAsVisibleAttribute: List<VisibleAttribute> = ArrayList()
    private var sizeList: List<Option> = ArrayList()
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private var scrollRate: Int = 0
    private lateinit var qBadgeView: QBadgeView

    /**
     * Adds the selected size to the basket with the given token and the current pickup location.
     * On success it may offer a second size, records CRM and analytics events, and shows a
     * snackbar linking to the basket.
     */
    private fun addToBasket(token: String) {
        showAddingToBasketLoading()
        // selectedSizeAsVisibleAtt is lateinit, so this check avoids an access exception when no
        // size was ever picked. The loading shown above is then hidden at once and the user is
        // prompted to select a size.
        if (this::selectedSizeAsVisibleAtt.isInitialized) {
            viewModel.addToBasket(
                token,
                getMainViewModel().pickupLocationId.toString(),
                selectedSizeAsVisibleAtt
            ) { dataState ->
                when (dataState) {
                    is DataState.Success -> {

                        // The second-size sheet is offered only when the product has no
                        // return-forbidden text and at least one other in-stock size exists, for
                        // example sizes S, M and L with M just added and only L in stock.
                        if (productDetailResult.evmerelNowReturnForbiddenText.isNullOrEmpty()) {
                            val filteredList = sizeList.filter {
                                selectedSize?.variantID != it.variantID && it.isEvmerelStockAvailable == true
                            }
                            if (filteredList.isNotEmpty() && viewModel.isSizeExist()) {
                                openSecondSizeSelectBottomSheet()
                            }
                        }

                        // The CRM add-to-cart event is sent only when the basket result carries a
                        // cart id.
                        viewModel.addBasketResult?.result?.cartId?.let { cartId ->
                            viewModel.crmAddToCart(
                                productDetailResult,
                                viewModel.selectedBarcode,
                                viewModel.selectedQuantity,
                                cartId,
                                requireActivity()
                            )

                        }

                        AnalyticManager.eventAddToCart(
                            safeGet(productDetailResult.id).toString(),
                            safeGet(productDetailResult.displayName),
                            safeGet(productDetailResult.brandName),
                            safeGet(productDetailResult.googleCategoryName),
                            productDetailResult.itemPrice,
                            0,
                            null,
                            null,
                            screenName = FirebaseAnalyticsManager.ScreenName.EvmerelNowProductDetailScreen.value,
                            screenNameForSimtrade = javaClass.name,
                            type = FirebaseAnalyticsManager.ScreenType.ProductDetail,
                            isLogin = EvmerelApplication.getClientPreferences().user != null,
                            userId = safeGet(EvmerelApplication.getClientPreferences().user?.id).toString(),
                            cityName = getMainViewModel().selectedAddress?.cityName,
                            townName = getMainViewModel().selectedAddress?.districtName,
                            neighborhoodName = getMainViewModel().selectedAddress?.homeTownName,
                            pickupLocationId = safeGet((getMainViewModel().pickupLocationId)).toString(),
                            bnrSections = FirebaseAnalyticsManager.BnrSections.EvmerelNow,
                            FirebaseAnalyticsManager.ScreenType.ProductDetail,
                        )

                        Snackbar.make(
                            mBinding.cardViewProductDetailAddToCartSticky,
                            R.string.product_detail_added_to_basket,
                            Snackbar.LENGTH_LONG
                        )
                            .setAction(R.string.product_detail_go_to_basket) {
                                // The CRM button event is recorded before leaving for the basket,
                                // and only while the fragment is still attached to an activity.
                                activity?.let { it ->
                                    viewModel.crmBtnInfo(
                                        it, "Sepete Git", "Product Detail"

                                    )
                                }
                                findNavController().navigate(R.id.nav_graph_now_basket)
                            }.setActionTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.dgWhite
                                )
                            )
                            .show()

                        // Called only after a successful add.
                        refreshBasket()
                    }
                    is DataState.Error -> {
                        // A "connection" error gets a generic toast. Any other error text is shown
                        // to the user as it is, in a red top snackbar.
                        if (dataState.error == "connection") {
                            showToast(
                                getString(R.string.error_message_generic)
                            )
                        } else
                            showTopSnackBar(
                                mBinding.root,
                                dataState.error,
                                R.color.red,
                                R.color.white
                            )
                    }
                    DataState.Loading -> {}
                }
                // Runs after whichever state the callback reports, so the loading indicator is
                // hidden on both success and error.
                hideAddingToBasketLoading()
            }
        } else {
            hideAddingToBasketLoading()
            showToast(getString(R.string.prompt_product_detail_select_size), Toast.LENGTH_LONG)
        }
    }

    /**
     * Entry point for the add-to-cart action. It records the button click first, then either adds
     * to the basket or guides the user to pick a size.
     */
    private fun addToCart() {
        viewModel.crmBtnInfo(
            requireActivity(),
            "Sepete Ekle",
            "Product Detail",
        )
        if (viewModel.isSizeSelected()) {
            // A logged-in user always adds with the Now basket token, never the guest token.
            if (EvmerelApplication.getClientPreferences().user != null) {
                addToBasket(
                    Utils.getNowBasketToken()
                )
            } else {
                // A guest reuses the stored guest basket token while it is still valid, and only
                // otherwise requests a new one.
                if (TokenManager.isTokenValid(EvmerelApplication.getClientPreferences().nowGuestBasketToken)) {
                    // An empty token is passed when the stored token is null.
                    addToBasket(EvmerelApplication.getClientPreferences().nowGuestBasketToken ?: "")
                } else {
                    TokenManager.getGuestTokenNow(object : TokenManager.TokenManagerListener {
                        override fun token(isSuccess: Boolean?, token: String?) {
                            // If the guest token request fails, nothing is added and only an error
                            // dialog appears.
                            if (isSuccess == true) {
                                addToBasket(token ?: "")
                            } else {
                                showSimpleDialog("HATA", "SOMETHING WENT WRONG, TRY AGAIN")
                            }
                        }
                    })
                }

            }
        } else {
            if (!viewModel.isSizeSelected()) {
                mBinding.appCompatTextViewProductDetailSizeTitle.parent.requestChildFocus(
                    mBinding.appCompatTextViewProductDetailSizeTitle,
                    mBinding.appCompatTextViewProductDetailSizeTitle
                )
                // Scrolls the page to the size section plus 800 pixels below its top, then
                // animates the size title to draw attention to it.
                mBinding.svPage.smoothScrollTo(0, mBinding.linearLayoutSizeChartSection.top + 800)
                makeNoSizeAnimation(mBinding.appCompatTextViewProductDetailSizeTitle)
            }
        }
    }

    /**
     * The given bundle becomes the size chart sheet's arguments. The sheet is shown through the
     * activity's fragment manager rather than this fragment's child manager.
     */
    private fun bottomSheetSizeChart(addressDataBundle: Bundle) {
        val bottomSheetSelectPickupLocation = BottomSheetSizeChart()
        bottomSheetSelectPickupLocation.arguments = addressDataBundle
        bottomSheetSelectPickupLocation.show(
            requireActivity().supportFragmentManager,
            bottomSheetSelectPickupLocation.tag
        )
    }


    companion object {

        val PRODUCT_KEY = "product"
        val PRODUCT_ID_KEY = "productId"
        val SHARED_IMAGE_URL_KEY = "sharedImageUrl"
    }
}
