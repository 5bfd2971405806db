/*
 * Shows one product of the Now section and lets the user pick a size and add it to the basket. The
 * id comes from the arguments or from a pending deep-link id in client preferences.
 * requestProductDetail resets the selection state and, 500 ms later, asks the view model for the
 * detail, handing the result to a ProductDetailStateHandler built on this fragment.
 * initInformations then fills the image pager, flattens the size options and builds the colour,
 * information and size sections. Size picks in the bottom sheet set selectedSize,
 * selectedSizeAsVisibleAtt and view model flags that addToCart and addToBasket depend on.
 */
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
import android.widget.ImageView
import com.telnedex.evmerel.utils.ext.closeNbKeyboard
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.show
import android.view.animation.AlphaAnimation
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnedex.evmerel.utils.ext.addOnPageSelectedListener
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.ui.ProductDescriptionView
import android.annotation.SuppressLint
import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatButton
import com.telnedex.evmerel.now.ui.webView.BottomSheetTryFirstPayLaterFragment
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import androidx.core.view.ViewCompat
import com.telnedex.evmerel.utils.ext.getMyColor
import com.telnedex.evmerel.utils.ext.withExtraFont
import com.telnedex.evmerel.utils.ui.NonScrollableHorizontalLayoutManager
import com.telnedex.evmerel.model.ProductDetailAllColorsOfProduct
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.squareup.picasso.Callback
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.LayoutInflater
import androidx.transition.TransitionInflater
import com.telnedex.evmerel.dialog.DialogProductDeliveryInfo
import com.telnedex.evmerel.model.ProductDetailCampaign
import com.telnedex.evmerel.ui.productDetail.campaignsList.ProductDetailCampaignsListActivity
import com.telnedex.evmerel.utils.Constant

private const val TAG = "NowProductDetailFragment"

@AndroidEntryPoint
@SuppressLint("UnsafeOptInUsageError", "ClickableViewAccessibility")
class NowProductDetailFragment : Hilt_NowProductDetailFragment(),
    ProductDetailAllColorOfProductListsClickInterface, View.OnClickListener,
    ProductDetailSizesClickInterface, NestedScrollView.OnScrollChangeListener {

    /**
     * Inflated in onCreateView; every method here reads it, so none may run before that call.
     */
    internal lateinit var mBinding: FragmentNowProductDetailBinding

    val viewModel: NowProductDetailViewModel by viewModels()
    /**
     * Option picked in the size sheet, taken from the option list of the selection at
     * viewModel.selectedColorIndex. It is cleared on each product request and used to leave the
     * current size out of the second-size offers.
     */
    var selectedSize: Option? = null
    private var selectedColor: VisibleAttribute? = null
    /**
     * Size attribute that addToBasket sends. It is set on an in-stock size pick, or automatically
     * in initSizeSquares for products without real sizes. addToBasket checks isInitialized and
     * prompts for a size while it is still unset.
     */
    private lateinit var selectedSizeAsVisibleAtt: VisibleAttribute
    /**
     * Created anew on each showBottomSheetDialog call. The size clickItem refreshes it, so size
     * clicks only come after the sheet was opened at least once.
     */
    private lateinit var recyclerViewSizesBottomSheetAdapter: ProductDetailSizesAdapter
    /**
     * Set only when the product has two or more colours; the colour clickItem comes from this
     * adapter and refreshes it.
     */
    private lateinit var recyclerViewProductsColorItemAdapter: NowProductDetailColorsWithImagesAdapter
    /**
     * The loaded product. The image click and requestProductDetail check isInitialized; the other
     * readers assume a product has already arrived.
     */
    lateinit var productDetailResult: ProductDetailResult
    /**
     * Built in initPagerAdapter. setDetailPagerAdapter swaps the image list through it and skips
     * the list update while it is still null.
     */
    private var imageAdapter: NowProductDetailPagerAdapter? = null
    /**
     * Passed as web_view_url to the terms screen when the return conditions row is clicked.
     */
    private var urlNowReturnTerms =
        "https://www.store.example/content/bnow-iade-kosullari?webView=true"
    /**
     * Passed as web_view_url to the terms screen when the delivery terms row is clicked.
     */
    private var deliveryInfoUrl =
        "https://www.store.example/content/bnow-teslimat-bilgileri?webView=true"
    /**
     * Size attributes that the sheet's adapter gets next to sizeList.
     * setOrUpdateSizeAdapterInformations reads it with the adapter position, so its order must
     * match the option list. initSizeSquares looks only at its first entry.
     */
    var sizeListAsVisibleAttribute: ArrayList<VisibleAttribute> = ArrayList()
    /**
     * Every option of every selection list, flattened in order by getSizeOfProduct; it feeds the
     * size adapter and the second-size filters.
     */
    private var sizeList: MutableList<Option> = ArrayList()
    /**
     * Assigned in initBottomSizePick, which onViewCreated runs before the sheet can be opened or
     * closed.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Deepest scroll-depth stage already reported, from 0 (none) to 4 (end of page);
     * onScrollChange moves it up one stage at a time.
     */
    private var scrollRate: Int = 0
    /**
     * Badge on the toolbar basket icon. It is created in initViews, or lazily by setBasketBadge if
     * onResume reaches it first.
     */
    private lateinit var qBadgeView: QBadgeView

    /**
     * Adds the picked size to the Now basket with the given token. The spinner shows first and is
     * hidden after the view model replies with any state. Without a picked size attribute nothing
     * is sent and the user is asked to pick one.
     */
    private fun addToBasket(token: String) {
        showAddingToBasketLoading()
        if (this::selectedSizeAsVisibleAtt.isInitialized) {
            viewModel.addToBasket(
                token,
                mainViewModel.pickupLocationId.toString(),
                selectedSizeAsVisibleAtt
            ) { dataState ->
                when (dataState) {
                    is DataState.Success<*> -> {

                        // After a successful add, a second size is offered only when three things
                        // hold: the product has no return-forbidden text, it has real sizes
                        // (isSizeExist), and some other option has isEvmerelStockAvailable exactly
                        // true.
                        if (productDetailResult.evmerelNowReturnForbiddenText.isNullOrEmpty()) {
                            val filteredList = sizeList.filter {
                                selectedSize?.variantID != it.variantID && it.isEvmerelStockAvailable == true
                            }
                            if (filteredList.isNotEmpty() && viewModel.isSizeExist) {
                                openSecondSizeSelectBottomSheet()
                            }
                        }

                        // cartId comes from the reply the view model stored in addBasketResult;
                        // the CRM add-to-cart event is sent only when it is present.
                        viewModel.addBasketResult?.result?.cartId?.let { cartId ->
                            viewModel.crmAddToCart(
                                productDetailResult,
                                viewModel.selectedBarcode,
                                viewModel.selectedQuantity,
                                cartId,
                                requireActivity()
                            )

                        }

                        // Logged after every successful add, whether or not the second-size sheet
                        // opened; the store and address fields come from the shared main view
                        // model.
                        AnalyticManager.eventAddToCart(
                            safeGet(productDetailResult.id).toString(),
                            safeGet(productDetailResult.displayName),
                            safeGet(productDetailResult.brandName),
                            safeGet(productDetailResult.googleCategoryName),
                            productDetailResult.getItemPrice(),
                            0,
                            null,
                            null,
                            screenName = FirebaseAnalyticsManager.ScreenName.EvmerelNowProductDetailScreen.value,
                            screenClass = javaClass.name,
                            screenType = FirebaseAnalyticsManager.ScreenType.ProductDetail,
                            loginStatus = EvmerelApplication.getClientPreferences().user != null,
                            userId = safeGet(EvmerelApplication.getClientPreferences().user?.id).toString(),
                            city = mainViewModel.selectedAddress?.cityName,
                            district = mainViewModel.selectedAddress?.districtName,
                            homeTown = mainViewModel.selectedAddress?.homeTownName,
                            storeId = safeGet((mainViewModel.pickupLocationId)).toString(),
                            section = FirebaseAnalyticsManager.BnrSections.EvmerelNow,
                            FirebaseAnalyticsManager.ScreenType.ProductDetail,
                        )

                        // The snackbar's action sends a CRM button event while the fragment is
                        // still attached to an activity, and then opens the Now basket graph.
                        Snackbar.make(
                            mBinding.cardViewProductDetailAddToCartSticky,
                            R.string.product_detail_added_to_basket,
                            Snackbar.LENGTH_LONG
                        )
                            .setAction(R.string.product_detail_go_to_basket) {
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

                        // Reads the basket count again from the server so the toolbar badge shows
                        // the new total.
                        refreshBasket()
                    }
                    is DataState.Error -> {
                        // "connection" is what the view model reports when it could not get a
                        // fresh guest token, and that case gets the generic message. Any other
                        // error shows its server text in a red top snackbar.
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
                    // Nothing to do for Loading; the spinner is still hidden below.
                    DataState.Loading -> {}
                }
                // Runs for every state the view model reports, Loading included.
                hideAddingToBasketLoading()
            }
        } else {
            // No size attribute yet, so the spinner shown at the top is dropped and the user is
            // asked for a size.
            hideAddingToBasketLoading()
            showToast(getString(R.string.prompt_product_detail_select_size), Toast.LENGTH_LONG)
        }
    }

    /**
     * Add-to-cart entry point for the page button and the sheet button. With a size chosen it
     * picks a token: the basket token for a logged-in user, the stored guest token while
     * TokenManager still accepts it, or a freshly fetched guest token. Without a size it scrolls
     * to the size section and shakes its title instead.
     */
    private fun addToCart() {
        viewModel.crmBtnInfo(
            requireActivity(),
            "Sepete Ekle",
            "Product Detail",
        )
        // isSizeSelected is set by an in-stock size pick, or by initSizeSquares for products that
        // have no real sizes.
        if (viewModel.isSizeSelected) {
            if (EvmerelApplication.getClientPreferences().user != null) {
                addToBasket(
                    Utils.getNowBasketToken()
                )
            } else {
                if (TokenManager.isTokenValid(EvmerelApplication.getClientPreferences().nowGuestBasketToken)) {
                    addToBasket(EvmerelApplication.getClientPreferences().nowGuestBasketToken ?: "")
                } else {
                    // The guest token is missing or no longer valid, so a new one is requested and
                    // the add continues in the callback. A failed request only shows an error
                    // dialog, and nothing is added.
                    TokenManager.getGuestTokenNow(object : TokenManager.TokenManagerListener {
                        override fun token(isSuccess: Boolean?, token: String?) {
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
            if (!viewModel.isSizeSelected) {
                mBinding.appCompatTextViewProductDetailSizeTitle.parent.requestChildFocus(
                    mBinding.appCompatTextViewProductDetailSizeTitle,
                    mBinding.appCompatTextViewProductDetailSizeTitle
                )
                // Target is the size chart section's top plus 800 px; with the section at 1200 px
                // the page scrolls to 2000.
                mBinding.svPage.smoothScrollTo(0, mBinding.linearLayoutSizeChartSection.top + 800)
                // Turns the title red, shakes it and swaps its text for the pick prompt;
                // returnSizeTitleToDefault undoes this after a size is picked.
                makeNoSizeAnimation(mBinding.appCompatTextViewProductDetailSizeTitle)
            }
        }
    }

    /**
     * Shows the size chart sheet on the activity's fragment manager, with the bundle as its
     * arguments; onClick passes the product's category id under key_category_id.
     */
    private fun bottomSheetSizeChart(addressDataBundle: Bundle) {
        val bottomSheetSelectPickupLocation = BottomSheetSizeChart()
        bottomSheetSelectPickupLocation.arguments = addressDataBundle
        bottomSheetSelectPickupLocation.show(
            requireActivity().supportFragmentManager,
            bottomSheetSelectPickupLocation.tag
        )
    }


    /**
     * Argument keys; initTransformItem reads PRODUCT_ID_KEY and SHARED_IMAGE_URL_KEY as strings
     * for the shared-image transition.
     */
    companion object {

        val PRODUCT_KEY = "product"
        val PRODUCT_ID_KEY = "productId"
        val SHARED_IMAGE_URL_KEY = "sharedImageUrl"
    }

    /**
     * Rebuilds sizeList from the product's selection lists and reads stock from its size
     * attributes. For attributes whose codeName is size, quantity 1 sets isAlmostNoStock, 0 sets
     * isOutOfStock, and 1 or more counts toward sizeOptionCount. For example, quantities 1, 0 and
     * 3 give both flags true and a count of 2. The flags are only ever set to true here;
     * requestProductDetail clears them before each load.
     */
    private fun getSizeOfProduct(productDetailResult: ProductDetailResult) {
        // Cleared first so a reload or colour switch does not append to the previous product's
        // options.
        sizeList.clear()
        if (productDetailResult.selectionList != null && !productDetailResult.selectionList.isNullOrEmpty()) {
            productDetailResult.selectionList?.indices?.forEach { i ->
                if (!productDetailResult.selectionList?.get(i)?.optionList.isNullOrEmpty()) {
                    productDetailResult.selectionList?.get(i)?.optionList?.let {
                        for (j in it.indices) {
                            productDetailResult.selectionList?.get(i)?.optionList?.get(j)
                                ?.let { option ->
                                    sizeList.add(option)

                                }

                        }
                    }
                }
            }
        }

        // Counted from zero on every call, unlike the two stock flags.
        viewModel.sizeOptionCount = 0
        if (productDetailResult.visibleAttributeList != null && (productDetailResult.visibleAttributeList?.size ?: 0) > 0) {
            productDetailResult.visibleAttributeList?.indices?.forEach { i ->
                if (productDetailResult.visibleAttributeList?.get(i)?.codeName == "size") {
                    productDetailResult.visibleAttributeList?.get(i)?.quantity
                    if (productDetailResult.visibleAttributeList?.get(i)?.quantity == 1) {
                        viewModel.isAlmostNoStock = true
                    }
                    if (productDetailResult.visibleAttributeList?.get(i)?.quantity == 0) {
                        viewModel.isOutOfStock = true
                    }
                    if (productDetailResult.visibleAttributeList?.get(i)?.quantity.safeGet() >= 1) {
                        viewModel.sizeOptionCount++
                    }
                }
            }
        }

        // Mirrors the flags onto the sheet's last-stock label and stock-out block.
        // showBottomSheetDialog repeats this and also requires a picked size for the stock-out
        // block.
        if (viewModel.isAlmostNoStock) {
            mBinding.bottomSheetSizePickView.bottomSheetProductDetailLastStock.visibility =
                View.VISIBLE
        } else {
            mBinding.bottomSheetSizePickView.bottomSheetProductDetailLastStock.visibility =
                View.GONE
        }

        if (viewModel.isOutOfStock) {
            mBinding.bottomSheetSizePickView.parentStockOut.visibility = View.VISIBLE
        } else {
            mBinding.bottomSheetSizePickView.parentStockOut.visibility = View.GONE
        }


    }


    /**
     * Ends the add-to-basket spinner and gives the button text back its normal colour, undoing
     * showAddingToBasketLoading.
     */
    private fun hideAddingToBasketLoading() {
        mBinding.loadingAddToBasket.hide()
        mBinding.appCompatButtonProductDetailAddToCart.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.dgCodGray
            )
        )
    }

    /**
     * Stops the loading spinner and hides its container; it is also called from onResume.
     */
    fun hideAviBar() {
        mBinding.layoutLoadingBar.avi.smoothToHide()
        mBinding.layoutLoadingBar.linearLayoutLoadingIndicator.visibility = View.INVISIBLE

    }

    /**
     * Undoes showLoadingBar: shows the detail, return, delivery and try-first sections again and
     * hides the spinner.
     */
    private fun hideLoadingBar() {
        mBinding.cardViewProductDetailTryFirstPayLaterButton.setVisible()
        mBinding.rlProductDetails.visibility = View.VISIBLE
        mBinding.rlExpandableReturnConditions.visibility = View.VISIBLE
        mBinding.rlExpandableDeliveryTerms.visibility = View.VISIBLE
        mBinding.dividerReturnDelivery.visibility = View.VISIBLE
        hideAviBar()
    }


    /**
     * Binds a fresh badge to the toolbar basket icon; setBasketBadge sets the count later.
     */
    private fun initBasketBadge() {
        qBadgeView = QBadgeView(requireContext());
        val target: ImageView = mBinding.productDetailToolbar.ivBasket
        qBadgeView.bindTarget(target)
    }

    /**
     * Wires the size-pick bottom sheet. A shadow over the page shows whenever the sheet is not
     * collapsed. Tapping the shadow closes the keyboard and opens the basket with the size-select
     * and back-button flags. The sheet starts collapsed; showBottomSheetDialog expands it and
     * onCloseClick collapses it.
     */
    private fun initBottomSizePick() {
        bottomSheetBehavior =
            BottomSheetBehavior.from(mBinding.bottomSheetSizePickView.sizePickLayout)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mBinding.bottomSheetSizePickView.summaryShadow.setGone()
                } else {
                    mBinding.bottomSheetSizePickView.summaryShadow.setVisible()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        mBinding.bottomSheetSizePickView.summaryShadow.setOnClickListener {
            requireActivity().closeNbKeyboard(requireView())
            findNavController().navigate(
                NowProductDetailFragmentDirections.actionToBasketFragment(
                    tabFrom = false,
                    isSelectSize = true,
                    prodDetailBackButton = true,
                    EVMEREL_NOW = true
                )
            )
        }
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }


    /**
     * Shows the campaign row with the first campaign's title. When the remote config flag is off,
     * campaigns whose title contains a fixed keyword, in any letter case, are removed from the
     * product itself. The campaign list opened from onClick therefore gets the filtered list too.
     * A null campaign list leaves the row as it is.
     */
    fun initCampaigns() {
        if (productDetailResult.campaigns != null) {

            val isHopiNow = EvmerelApplication.getFirebaseRemoteConfig().getBoolean("hopi_now_isActive")
            if(!isHopiNow)
            productDetailResult.campaigns = productDetailResult.campaigns?.filterNot { campaign ->
                campaign?.title?.contains("hopi", ignoreCase = true) == true
            }

            // Hidden when filtering left nothing, or when the list was empty to begin with.
            if (productDetailResult.campaigns?.isEmpty() == true) {
                mBinding.relativeLayoutProductDetailCampaignSection.visibility = View.GONE
                mBinding.dividerTopCampaign.show(false)
            } else {
                mBinding.relativeLayoutProductDetailCampaignSection.visibility = View.VISIBLE
                mBinding.dividerTopCampaign.show(true)
                mBinding.tvCampaignTitle.text = productDetailResult.campaigns?.get(0)?.title
            }
        }
    }

    /**
     * Fills the two banners with the category and brand names and shows them. Both clicks end in
     * openProductList with only the first argument set, so every other listing argument keeps its
     * default. The brand banner passes the brand id in that first argument.
     */
    fun initCategoryAndBrandListBanner() {
        val categoryName = productDetailResult.categoryName
        val categoryID = productDetailResult.categoryID
        val brandName = productDetailResult.brandName
        val brandID = productDetailResult.brandID

        mBinding.tvProductCategoryList.text = "Tüm $categoryName Ürünleri"
        mBinding.tvProductBrandList.text = "Tüm $brandName Ürünleri"

        mBinding.layoutBrandBanner.setOnClickListener {
            onBrandBannerClick(brandID, it)
        }

        mBinding.layoutCategoryBanner.setOnClickListener {
            onCategoryBannerClick(categoryID, it)
        }

        mBinding.layoutCategoryBrandBanner.setVisible()
    }

    /**
     * Builds the colour row only when there are at least two colour variants; otherwise the
     * section is hidden. The highlighted colour is the variant whose productID equals
     * viewModel.productId, the last one if several match. With no match, colorsRowIndex keeps its
     * earlier value: 0, or the position of the last colour click.
     */
    private fun initColorProductVariants() {
        if (productDetailResult.allColorOfProductLists == null ||
            productDetailResult.allColorOfProductLists!!.size <= 1
        ) {
            mBinding.relativeLayoutProductDetailColorInformation.visibility = View.GONE
            return
        }
        mBinding.relativeLayoutProductDetailColorInformation.visibility = View.VISIBLE
        for (index in productDetailResult.allColorOfProductLists!!.indices) {
            if (productDetailResult.allColorOfProductLists?.get(index)?.productID == viewModel.productId) {
                viewModel.colorsRowIndex = index
            }
        }

        // Shows the highlighted colour's name through the binding's selectedColor variable.
        productDetailResult.allColorOfProductLists?.let {
            mBinding.selectedColor = it[viewModel.colorsRowIndex].colorName.toString()
        }

        recyclerViewProductsColorItemAdapter = NowProductDetailColorsWithImagesAdapter(
            requireContext(),
            viewModel.colorsRowIndex,
            productDetailResult.allColorOfProductLists?.toMutableList() ?: mutableListOf(),
            this
        )

        mBinding.recyclerViewProductDetailColors.adapter = recyclerViewProductsColorItemAdapter
        mBinding.recyclerViewProductDetailColors.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )


    }

    /**
     * Lays out a loaded product: first the add-to-cart button by overall stock, then images,
     * sizes, colours, information rows and the size section. initSizeSquares runs last because it
     * decides divider4 from the colour section's visibility, after initProductInformations has
     * turned that divider on.
     */
    internal fun initInformations() {
        // Checking if the product is still in the stock
        if (productDetailResult.isOutOfStock == true) {
            mBinding.appCompatButtonProductDetailAddToCart.isEnabled = false
            mBinding.appCompatButtonProductDetailAddToCart.text = getString(R.string.text_product_detail_add_to_cart_title_no_stock)
            viewModel.crmAlertEvent("Stok", "Ürün Tükenmiştir", requireActivity())
            mBinding.appCompatButtonProductDetailAddToCart.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.button_rounded_inactive)
        } else {
            mBinding.appCompatButtonProductDetailAddToCart.isEnabled = true
            mBinding.appCompatButtonProductDetailAddToCart.text = getString(R.string.text_product_detail_add_to_cart_title)
            mBinding.appCompatButtonProductDetailAddToCart.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.now_bg_green_solid_with_radius)
        }

        setDetailPagerAdapter()

        // Must run before the size sheet opens, since the sheet's adapter and the second-size
        // filters read sizeList.
        getSizeOfProduct(productDetailResult)
        initColorProductVariants()
        initProductInformations()
        initSizeSquares()
    }

    /**
     * Every clickable part of the page goes through onClick by view id; scrolling goes to
     * onScrollChange.
     */
    private fun initListeners() {
        mBinding.appCompatTextViewProductInformationTitle.setOnClickListener(this)
        mBinding.lyEvaluating.setOnClickListener(this)
        mBinding.cardViewProductDetailTryFirstPayLaterButton.setOnClickListener(this)
        mBinding.lyDeliveryInfoBadge.setOnClickListener(this)
        mBinding.rlExpandableDeliveryTerms.setOnClickListener(this)
        mBinding.rlExpandableReturnConditions.setOnClickListener(this)
        mBinding.appCompatButtonProductDetailAddToCart.setOnClickListener(this)
        mBinding.productDetailToolbar.ivShare.setOnClickListener(this)
        mBinding.relativeLayoutProductDetailSizesSection.setOnClickListener(this)
        mBinding.appCompatButtonShowMoreLess.setOnClickListener(this)
        mBinding.relativeLayoutProductDetailShareSection.setOnClickListener(this)
        mBinding.productDetailToolbar.ivBack.setOnClickListener(this)
        mBinding.productDetailToolbar.ivBasket.setOnClickListener(this)
        mBinding.svPage.setOnScrollChangeListener(this)
        mBinding.relativeLayoutProductDetailCampaignSection.setOnClickListener(this)
    }
    /**
     * Creates the image pager adapter. Tapping an image opens the gallery with the whole image
     * set, but only once a product is loaded. The second callback fades out and hides the
     * placeholder image once its first argument is true. Each page change logs an image-selection
     * event for the current product.
     */
    private fun initPagerAdapter() {
        imageAdapter =
            NowProductDetailPagerAdapter(requireContext(),
                { position: Int, imageView: View ->
                    if (::productDetailResult.isInitialized) {
                        findNavController().navigate(
                            R.id.nowImageGalleryFragment, bundleOf(
                                "imageUrl" to productDetailResult.imageSetList
                            )
                        )
                    }
                },
                { isVisible: Boolean, isCodeEmpty: Boolean ->
                    if (isVisible) {
                        val anim = AlphaAnimation(1.0f, 0.0f)
                        anim.duration = 500
                        anim.fillAfter = true
                        mBinding.ivProduct.startAnimation(anim)
                        mBinding.ivProduct.visibility =View.GONE
                    }
                })
        mBinding.loopViewPagerProductImages.setAdapter(imageAdapter)
        mBinding.loopViewPagerProductImages.getAdapter()?.notifyDataSetChanged()
        mBinding.loopViewPagerProductImages.offscreenPageLimit = 1

        mBinding.loopViewPagerProductImages.addOnPageSelectedListener {

                AnalyticManager.selectProductImage(productDetailResult)

        }
    }

    /**
     * Reads the product id from the arguments; without one (-1) it shows an error and leaves the
     * page. The loading bar is shown only when a deep-link product id is still pending.
     * requestProductDetail clears that id, so this check must come before the call.
     */
    private fun initProductDetailRequest() {
        viewModel.productId = arguments?.getInt("productId", -1) ?: -1

        if (viewModel.productId != -1) {
            requestProductDetail(
                viewModel.productId.toLong(),
                EvmerelApplication.getClientPreferences().productIdForDeepLinkUrl != -1
            )
        } else {
            showToast(getString(R.string.error_product_detail_not_loaded))
            requireActivity().onBackPressed()
        }
    }

    /**
     * Rebuilds the information rows in order: the optional delivery row from remote config, the
     * product code, then every customer-visible attribute with non-blank custom text. The running
     * index i keeps that order. If the content measures taller than INFO_SECTION_MIN_HEIGHT dp
     * (150, converted by Utils.dpToPixels), the box is clamped to that height with a blur and a
     * show-more button. Otherwise it wraps its content and both are hidden.
     */
    private fun initProductInformations() {
        mBinding.relativeLayoutDescriptionContainerReadMoreLess.isVisible = true
        mBinding.divider4.isVisible = true
        // Cleared first because this runs again for each loaded product.
        mBinding.linearLayoutDescriptionContainer.removeAllViews()
        var i = 0
        if (RemoteConfigUtil.showProductDetailDeliveryInfo()) {
            val productDescriptionView = ProductDescriptionView(
                requireContext(),
                RemoteConfigUtil.deliveryInfoHeader,
                RemoteConfigUtil.keyDeliveryInfoText
            )
            mBinding.linearLayoutDescriptionContainer.addView(productDescriptionView, i++)
        }
        val productRefNo = " ${productDetailResult.externalSystemCode}"
        val productDescriptionView = ProductDescriptionView(
            requireContext(),
            getString(R.string.text_product_detail_product_code),
            productRefNo
        )

        mBinding.linearLayoutDescriptionContainer.addView(productDescriptionView, i++)

        // Skips any attribute whose custom text is only spaces or control characters, because the
        // trim drops every char up to ' '.
        productDetailResult.visibleAttributeList?.let { visibleAttList ->
            visibleAttList.forEach { attribute ->
                if (attribute?.isVisibleToCustomer == true && attribute.customValueText != null) {
                    // Attributes 39 and 158 are not listed in the information section
                    if (attribute.customValueText?.trim { it <= ' ' }?.isNotEmpty() == true &&
                        (attribute.attributeID != 39) && (attribute.attributeID != 158)
                    ) {

                        val productDescriptionView = ProductDescriptionView(
                            requireContext(),
                            "${attribute.displayName}: ",
                            attribute.customValueText
                        )

                        mBinding.linearLayoutDescriptionContainer.addView(
                            productDescriptionView,
                            i++
                        )
                    }
                }
            }
        }

        val layoutParams = mBinding.linearLayoutDescriptionContainer.layoutParams
        mBinding.linearLayoutDescriptionContainer.measure(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val measuredHeight = mBinding.linearLayoutDescriptionContainer.measuredHeight

        // Clamping changes only the height in layoutParams; setShowMoreOrLessProductDetailInfo
        // later switches between the same two heights.
        if (measuredHeight > Utils.dpToPixels(
                requireContext(),
                viewModel.INFO_SECTION_MIN_HEIGHT
            )
        ) {
            layoutParams.height = Utils.dpToPixels(
                requireContext(),
                viewModel.INFO_SECTION_MIN_HEIGHT
            )
            mBinding.blurViewDescription.isVisible = true

            mBinding.linearLayoutDescriptionContainer.layoutParams = layoutParams
            mBinding.appCompatButtonShowMoreLess.isVisible = true
        } else {
            val layoutParams = mBinding.linearLayoutDescriptionContainer.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mBinding.linearLayoutDescriptionContainer.layoutParams = layoutParams
            mBinding.appCompatButtonShowMoreLess.isVisible = false
            mBinding.blurViewDescription.isVisible = false
        }

        mBinding.dividerBelowInfoSection.isVisible = true
    }

    /**
     * Decides from the first size attribute alone whether the product has real sizes. If its
     * actualValueText is empty or one of the three listed placeholder spellings, the product is
     * treated as having none. That attribute is then selected automatically, isSizeSelected is
     * set, isSizeExist is cleared and every size view is hidden, so add-to-cart skips the size
     * step. Otherwise the size sections are shown. With no size attributes neither happens, and
     * the flags keep their earlier values.
     */
    private fun initSizeSquares() {
        if (sizeListAsVisibleAttribute.size > 0) {
            if (
                sizeListAsVisibleAttribute[0].actualValueText == "TANIMSIZ" ||
                sizeListAsVisibleAttribute[0].actualValueText == "tanimsiz"
                || sizeListAsVisibleAttribute[0].actualValueText == "Tanımsız"
                || sizeListAsVisibleAttribute[0].actualValueText.isNullOrEmpty()
            ) {
                selectedSizeAsVisibleAtt = sizeListAsVisibleAttribute[0]
                viewModel.currentVariantId =
                    selectedSizeAsVisibleAtt.variantID ?: 0
                viewModel.isSizeSelected = true
                viewModel.isSizeExist = false
                mBinding.appCompatTextViewProductInformationTitle.isVisible = false
                mBinding.bottomSheetSizePickView.bottomSheetProductInformationTitle.setGone()
                mBinding.relativeLayoutProductDetailSizesSection.isVisible = false
                mBinding.linearLayoutSizeChartSection.isVisible = false
                mBinding.relativeLayoutSizesSection.isVisible = false
            } else {
                viewModel.isSizeExist = true
                mBinding.linearLayoutSizeChartSection.isVisible = true
                mBinding.relativeLayoutSizesSection.isVisible = true

            }
        }

        // divider4 is hidden only when the size chart, colour and size sections are all gone.
        if (mBinding.linearLayoutSizeChartSection.isGone && mBinding.relativeLayoutProductDetailColorInformation.isGone && mBinding.relativeLayoutSizesSection.isGone) {
            mBinding.divider4.isVisible = false
        } else {
            mBinding.divider4.isVisible = true
        }

    }

    /**
     * Sets up the toolbar for this page. It keeps the back, basket and share icons, hides like,
     * title and search, and makes the background transparent with no outline or bottom line.
     * onScrollChange paints it white once the page scrolls past 1000 px.
     */
    private fun initToolbar() {
        mBinding.productDetailToolbar.ivLike.isVisible = false
        mBinding.productDetailToolbar.tvPageTitle.isVisible = false
        mBinding.productDetailToolbar.ivSearch.isVisible = false
        mBinding.productDetailToolbar.ivShare.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_share_product_detail
            )
        )
        mBinding.productDetailToolbar.ivBack.isVisible = true
        mBinding.productDetailToolbar.ivBack.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_now_back
            )
        )
        mBinding.productDetailToolbar.ivBasket.isVisible = true
        mBinding.productDetailToolbar.ivShare.isEnabled = true
        mBinding.productDetailToolbar.ivLike.isEnabled = false
        mBinding.productDetailToolbar.appBarLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), android.R.color.transparent
            )
        )
        mBinding.productDetailToolbar.appBarLayout.background = null
        mBinding.productDetailToolbar.rlToolBarBackground.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), android.R.color.transparent
            )
        )
        mBinding.productDetailToolbar.appBarLayout.outlineProvider = null
        mBinding.productDetailToolbar.viewBottomLine.isVisible = false
    }

    /**
     * The request comes last, after the badge, the listeners and the toolbar are ready.
     */
    private fun initViews() {
        initBasketBadge()
        initListeners()
        initToolbar()
        initProductDetailRequest()
    }

    private fun makeNoSizeAnimation(textView: AppCompatTextView) {
        val animation = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.button_shake
        )

        textView.startAnimation(animation)
        textView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dgCinnabar
            )
        )
        textView.text = getString(R.string.text_size_selector_select)

    }


    /**
     * Starts loading a product. It clears the pending deep-link id, shows the loading bar when
     * asked, and resets the size, colour and stock state, which getSizeOfProduct only ever sets.
     * previousPrice keeps the price of the product shown before, or -1.0 on the first load. The
     * request itself runs 500 ms later on the view model's handler, with this fragment's
     * ProductDetailStateHandler as the callback. A null id is sent as -1.
     */
    private fun requestProductDetail(productId: Long?, isProgress: Boolean) {
        EvmerelApplication.clientPreferences.productIdForDeepLinkUrl = -1
        if (isProgress)
            showLoadingIndicator()
        viewModel.isSizeSelected = false
        viewModel.isOutOfStock = false
        viewModel.isAlmostNoStock = false
        mBinding.appCompatTextViewPickSizeDropDownTitle.text = getString(R.string.text_please_select)
        selectedColor = null
        selectedSize = null
        viewModel.bottomSheetSizeRowIndex = -1

        if (this::productDetailResult.isInitialized)
            viewModel.previousPrice = productDetailResult.actualPriceToShowOnScreen ?: 0.0
        else
            viewModel.previousPrice = -1.0

        viewModel.mHandler.postDelayed({
            viewModel.requestProductDetail(
                mainViewModel.pickupLocationId.toString(),
                productId ?: -1,
                ProductDetailStateHandler(this)
            )
        }, 500)
    }


    /**
     * Opens the try-first, pay-later info with the product's return-forbidden text, which may be
     * null.
     */
    internal fun openFirstTryPayLaterInfo() {
        val bundle: Bundle = bundleOf(
            BottomSheetTryFirstPayLaterFragment.CANT_RETURN_TEXT_KEY to productDetailResult.evmerelNowReturnForbiddenText
        )
        findNavController().navigate(
            R.id.navigation_now_try_first_pay_later_info,
            bundle
        )
    }


    /**
     * Puts a size title back to the plain label and dark colour after makeNoSizeAnimation turned
     * it red.
     */
    private fun returnSizeTitleToDefault(title: AppCompatTextView) {
        title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dgCodGray
            )
        )
        title.text = getString(R.string.text_size)
    }

    /**
     * Applies a size pick from the sheet. position indexes both the option list of the selection
     * at viewModel.selectedColorIndex and sizeListAsVisibleAttribute. In stock: it records the
     * option, its variant, barcode and row, shows it in the size field, and enables the button,
     * showing the last-stock label when quantity is 1. Out of stock: it disables the button, sends
     * a stock alert and shows the stock-out block.
     */
    private fun setOrUpdateSizeAdapterInformations(
        outOfStock: Boolean,
        position: Int,
        pAdapter: ProductDetailSizesAdapter,
        actionButton: AppCompatButton,
        lastStock: AppCompatTextView,
        outOfStockTextView: View,
        quantity: Int
    ) {
        pAdapter.notifyDataSetChanged()

        if (!outOfStock) {

            selectedSize =
                productDetailResult.selectionList?.get(viewModel.selectedColorIndex)?.optionList?.get(
                    position
                )

            // The try-another-size hint shows only when there is no return-forbidden text and some
            // other size has Evmerel stock.
            if (productDetailResult.evmerelNowReturnForbiddenText.isNullOrEmpty()) {
                val evmerelStockAvailable = sizeList.filter {
                    //Seçili olan beden ve evmerel Stok yoksa çıkartalım diğerlerini dönelim
                    it.variantID != selectedSize?.variantID && it.isEvmerelStockAvailable == true
                }
                if (evmerelStockAvailable.isNotEmpty())
                    showTryAnotherSizeInfo()
                else
                    hideTryAnotherSizeInfo()
            } else {
                hideTryAnotherSizeInfo()
            }
            // These fields drive add-to-cart: isSizeSelected lets addToCart proceed, and
            // bottomSheetSizeRowIndex is the row the next sheet highlights.
            viewModel.apply {
                isQuickCargo = selectedSize?.isFastDelivery == true
                currentVariantId = selectedSize?.variantID ?: 0
                bottomSheetSizeRowIndex = position
                isSizeSelected = true
            }

            returnSizeTitleToDefault(mBinding.appCompatTextViewProductDetailSizeTitle)

            returnSizeTitleToDefault(mBinding.bottomSheetSizePickView.sizeTxt)

            // selectedSize must be non-null here, so an in-stock click needs an option at that
            // position.
            mBinding.appCompatTextViewPickSizeDropDownTitle.text =
                selectedSize!!.valueText
            mBinding.appCompatTextViewPickSizeDropDownTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dgCodGray
                )
            )
            mBinding.appCompatTextViewPickSizeDropDownTitle.setTypeface(null, Typeface.BOLD)

            // The attribute that addToBasket sends comes from the same position as the option.
            selectedSizeAsVisibleAtt = sizeListAsVisibleAttribute[position]
            viewModel.selectedBarcode = selectedSize?.barcode ?: ""

            viewModel.crmProductView(productDetailResult, viewModel.selectedBarcode)

            actionButton.apply {
                isEnabled = true
                text = getString(R.string.text_product_detail_add_to_cart_title)
                background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.now_bg_green_solid_with_radius
                )
                // Quantity 1 shows the last-stock label with its icon; any other quantity clears
                // the text and icon and hides the label.
                if (quantity == 1) {
                    lastStock.text = getString(R.string.product_detail_last_stock)
                    lastStock.visibility = View.VISIBLE
                    lastStock.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_last_stock,
                        0,
                        0,
                        0
                    )
                } else {
                    lastStock.text = ""
                    lastStock.visibility = View.GONE
                    lastStock.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                }
            }
            outOfStockTextView.visibility = View.GONE
        } else {

            // isSizeSelected is set when the page's size title no longer shows the please-select
            // text; the button stays disabled either way.
            if (mBinding.appCompatTextViewProductDetailSizeTitle.text != getString(
                    R.string.text_please_select
                )
            )
                viewModel.isSizeSelected = true

            actionButton.apply {
                isEnabled = false
                text = getString(
                    R.string.text_product_detail_add_to_cart_title_no_stock
                )
                //Ürün Tükenmiş ise
                viewModel.crmAlertEvent(
                    "Stok",
                    "Ürün Tükenmiştir",
                    requireActivity()
                )
                background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.button_rounded_inactive
                )
            }
            lastStock.visibility = View.GONE
            outOfStockTextView.visibility = View.VISIBLE
            hideTryAnotherSizeInfo()
        }
    }

    /**
     * Publishes the count on the shared main view model and shows it on the toolbar badge,
     * creating the badge first if initViews has not run yet.
     */
    private fun setBasketBadge(basketCount: Int) {
        mainViewModel.nowBasketCount.value = basketCount
        if (!this::qBadgeView.isInitialized) {
            initBasketBadge()
        }
        qBadgeView.setGravityOffset(
            0f,
            0f,
            true
        ).setBadgeNumber(basketCount)
        qBadgeView.setBadgeBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.dgCodGray)
        )
    }

    /**
     * Loads the product's images into the pager. The pager is hidden while its list is swapped and
     * shown again at the end. The placeholder image comes back only for a fresh page, not after a
     * colour switch. Paging and the page dots are on only with more than one image, and the dots
     * are attached to the pager again each time.
     */
    private fun setDetailPagerAdapter() {
        mBinding.loopViewPagerProductImages.visibility = View.GONE
        imageAdapter?.setList(productDetailResult.imageSetList)
        mBinding.loopViewPagerProductImages.adapter = imageAdapter
        mBinding.loopViewPagerProductImages.adapter?.notifyDataSetChanged()
        if (!viewModel.isProductChangedInPage)
            mBinding.ivProduct.visibility = View.VISIBLE

        if ((productDetailResult.imageSetList?.size ?: 0) > 1) {
            mBinding.loopViewPagerProductImages.setPagingEnabled(true)
            mBinding.circlePageIndicatorProductDetail.visibility = View.VISIBLE
        } else {
            mBinding.loopViewPagerProductImages.setPagingEnabled(false)
            mBinding.circlePageIndicatorProductDetail.visibility = View.GONE
        }

        mBinding.loopViewPagerProductImages.visibility = View.VISIBLE
        mBinding.circlePageIndicatorProductDetail.setViewPager(mBinding.loopViewPagerProductImages)
    }

    /**
     * isExpanded means the box is open now. true collapses it to INFO_SECTION_MIN_HEIGHT with the
     * blur and the read-more label; false opens it to full height with read-less. onClick passes
     * false when the label reads read-more.
     */
    private fun setShowMoreOrLessProductDetailInfo(isExpanded: Boolean) {
        if (isExpanded) {
            mBinding.appCompatButtonShowMoreLess.text = getString(R.string.text_read_more)
            mBinding.blurViewDescription.visibility = View.VISIBLE
            val mParams: ViewGroup.LayoutParams =
                mBinding.linearLayoutDescriptionContainer.layoutParams
            mParams.height = Utils.dpToPixels(requireContext(), viewModel.INFO_SECTION_MIN_HEIGHT)
            mBinding.linearLayoutDescriptionContainer.layoutParams = mParams
        } else {
            mBinding.appCompatButtonShowMoreLess.text = getString(R.string.text_read_less)
            val mParams: ViewGroup.LayoutParams =
                mBinding.linearLayoutDescriptionContainer.layoutParams
            mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mBinding.blurViewDescription.visibility = View.GONE
            mBinding.linearLayoutDescriptionContainer.layoutParams = mParams
        }
    }

    /**
     * Starts the add-to-basket spinner and recolours the button text; hideAddingToBasketLoading
     * reverses both.
     */
    private fun showAddingToBasketLoading() {
        mBinding.loadingAddToBasket.smoothToShow()
        mBinding.appCompatButtonProductDetailAddToCart.setTextColor(ContextCompat.getColor(requireContext(), R.color.dgNiagaraNow))
    }

    /**
     * Animates the spinner only when isProgress is true; showLoadingBar makes its container
     * visible either way.
     */
    private fun showAviBar(isProgress: Boolean) {
        if (isProgress) {
            mBinding.layoutLoadingBar.linearLayoutLoadingIndicator.visibility = View.VISIBLE
            mBinding.layoutLoadingBar.avi.smoothToShow()
        }
    }

    /**
     * Opens the size sheet and rebuilds it on each call: click handlers, product binding,
     * struck-through old price, brand and name, first image, a new size adapter and the button
     * state. The adapter highlights bottomSheetSizeRowIndex: the last picked row, or none (-1)
     * after a reload. The stock-out block needs both an out-of-stock state and a picked size,
     * while the add button follows the product's overall stock. It needs a loaded product and
     * initBottomSizePick.
     */
    private fun showBottomSheetDialog() {
        mBinding.bottomSheetSizePickView.flBottomSheetRoot.setVisible()
        mBinding.bottomSheetSizePickView.tryOtherSizeBtn.setOnClickListener(this::onTryOtherSizeClick)
        mBinding.bottomSheetSizePickView.setProduct(productDetailResult)
        mBinding.bottomSheetSizePickView.outOfStockTxt.text = getString(R.string.now_out_of_stock_warning).withExtraFont(
            requireContext(), getString(R.string.jost_medium), requireContext().getMyColor(R.color.dgCodGray), getString(R.string.now_out_of_stock_warning_bold)
        )
        mBinding.bottomSheetSizePickView.tvBottomSheetProductDetailStrikeThroughPriceSticky.paintFlags =
            mBinding.bottomSheetSizePickView.tvBottomSheetProductDetailStrikeThroughPriceSticky.paintFlags or STRIKE_THRU_TEXT_FLAG
        mBinding.bottomSheetSizePickView.titleTxt.text = productDetailResult.brandName
        // Product name without the leading brand name
        mBinding.bottomSheetSizePickView.descriptionTxt.text =
            productDetailResult.displayName?.replace(productDetailResult.brandName + " ", "")

        // Picasso loads the first image set's main image only when there is at least one image
        // set.
        if (productDetailResult.imageSetList != null && !productDetailResult.imageSetList.isNullOrEmpty()) {
            EvmerelApplication.getPicasso().load(productDetailResult.imageSetList?.get(0)?.mainImage).into(mBinding.bottomSheetSizePickView.productImg)
        }

        mBinding.bottomSheetSizePickView.closeBtn.setOnClickListener(this::onCloseClick)
        mBinding.bottomSheetSizePickView.addToCartBtn.setOnClickListener(this::onAddToCartClick)

        // sizeList and sizeListAsVisibleAttribute go in together; click positions from this
        // adapter index both.
        recyclerViewSizesBottomSheetAdapter = ProductDetailSizesAdapter(
            requireContext(), viewModel.bottomSheetSizeRowIndex, sizeList, sizeListAsVisibleAttribute, this
        )
        mBinding.bottomSheetSizePickView.recyclerViewSize.layoutManager = NonScrollableHorizontalLayoutManager(requireContext())
        mBinding.bottomSheetSizePickView.recyclerViewSize.adapter = recyclerViewSizesBottomSheetAdapter
        ViewCompat.setNestedScrollingEnabled(mBinding.bottomSheetSizePickView.recyclerViewSize, false)

        if (viewModel.isAlmostNoStock) {
            mBinding.bottomSheetSizePickView.bottomSheetProductDetailLastStock.visibility = View.VISIBLE
        } else {
            mBinding.bottomSheetSizePickView.bottomSheetProductDetailLastStock.visibility = View.GONE
        }
        if (viewModel.isOutOfStock && viewModel.isSizeSelected) {
            mBinding.bottomSheetSizePickView.parentStockOut.visibility = View.VISIBLE
        } else {
            mBinding.bottomSheetSizePickView.parentStockOut.visibility = View.GONE
        }
        if (productDetailResult.isOutOfStock == true) {
            mBinding.bottomSheetSizePickView.addToCartBtn.isEnabled = false
            viewModel.crmAlertEvent("Stok", "\u00dcr\u00fcn T\u00fckenmi\u015ftir", requireActivity())
            mBinding.bottomSheetSizePickView.addToCartBtn.text = getString(R.string.text_product_detail_add_to_cart_title_no_stock)
            mBinding.bottomSheetSizePickView.addToCartBtn.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.button_rounded_inactive)
        } else {
            mBinding.bottomSheetSizePickView.addToCartBtn.isEnabled = true
            mBinding.bottomSheetSizePickView.addToCartBtn.text = getString(R.string.text_product_detail_add_to_cart_title)
            mBinding.bottomSheetSizePickView.addToCartBtn.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.now_bg_green_solid_with_radius)
        }
        mBinding.bottomSheetSizePickView.bottomSheetProductInformationTitle.setOnClickListener(this::onProductInformationTitleClick)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Hides the detail, return, delivery and try-first sections and shows the loading container;
     * the spinner animates only when isProgress is true.
     */
    private fun showLoadingBar(isProgress: Boolean){
        mBinding.cardViewProductDetailTryFirstPayLaterButton.setGone()
        mBinding.rlProductDetails.visibility = View.GONE
        mBinding.rlExpandableReturnConditions.visibility = View.GONE
        mBinding.rlExpandableDeliveryTerms.visibility = View.GONE

        mBinding.dividerReturnDelivery.visibility = View.GONE
        mBinding.layoutLoadingBar.linearLayoutLoadingIndicator.visibility = View.VISIBLE
        showAviBar(isProgress)
    }
    /**
     * Colour click: loads the clicked variant as a new product without the loading bar and scrolls
     * to the top. isProductChangedInPage keeps setDetailPagerAdapter from showing the placeholder
     * again. viewModel.productId is updated right after the request is posted. The request runs
     * 500 ms later, so initColorProductVariants sees the new id and highlights this colour.
     */
    override fun clickItem(
        item: ProductDetailAllColorsOfProduct,
        itemView: View,
        adapterPosition: Int
    ) {
        recyclerViewProductsColorItemAdapter.notifyDataSetChanged()
        viewModel.isProductChangedInPage = true
        viewModel.colorsRowIndex = adapterPosition
        requestProductDetail(item.productID?.toLong(), false)
        mBinding?.let {
            it.svPage?.smoothScrollTo(0, 0)
        }

        viewModel.productId = item?.productID ?: -1
    }
    /**
     * Starts the shared-image transition, then initViews, which sends the product request. With a
     * pending deep-link id the transitions start at once. Otherwise the shared image url from the
     * arguments is loaded into the placeholder, and the transitions and initViews wait for
     * Picasso's success or error callback. Without that url argument, neither is called here.
     */
    fun initTransformItem() {

        // A deep-linked product id takes precedence over the id passed in the arguments
        if(EvmerelApplication.clientPreferences.productIdForDeepLinkUrl != -1){
            val productId = EvmerelApplication.clientPreferences.productIdForDeepLinkUrl.toString()
            mBinding?.ivProduct?.transitionName = productId
            parentFragment?.startPostponedEnterTransition()
            startPostponedEnterTransition()
            initViews()
        }else {
            val productId = arguments?.getString(PRODUCT_ID_KEY) ?: ""
            mBinding?.ivProduct?.transitionName = productId
            arguments?.getString(SHARED_IMAGE_URL_KEY)?.let {
                EvmerelApplication.picasso.load(it)
                    .into(mBinding!!.ivProduct, object : Callback {
                        override fun onSuccess() {
                            parentFragment?.startPostponedEnterTransition()
                            startPostponedEnterTransition()
                            initViews()
                        }

                        override fun onError(e: Exception) {
                            parentFragment?.startPostponedEnterTransition()
                            startPostponedEnterTransition()
                            initViews()
                        }
                    })
            }
        }
        // Shows the scheduled-delivery text only when the main view model says it is outside
        // working hours; a null value leaves it unset.
        if(mainViewModel.isDuringWorkingHours?.not() == true){
            mBinding?.textScheduledDelivery = getString(R.string.scheduled_delivery)
        }
        // Takes the quick-cargo flag from the arguments, false when absent; a later in-stock size
        // pick overwrites it with that option's fast-delivery flag.
        viewModel.isQuickCargo = arguments?.let { it.getBoolean("IsQuickCargo").safeGetFalse() } ?: false
    }

    /**
     * Inflates the binding without attaching it to the container and postpones the enter
     * transitions of this fragment and its parent; initTransformItem starts them again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentNowProductDetailBinding.inflate(inflater)

        val transition =
            TransitionInflater.from(requireContext()).inflateTransition(R.transition.shared_image)
        parentFragment?.postponeEnterTransition()
        postponeEnterTransition()
        sharedElementEnterTransition = transition

        return mBinding.root
    }

    /**
     * Hides any leftover spinner and shows the basket count stored in client preferences, so a
     * count changed on another screen appears here on return.
     */
    override fun onResume() {
        super.onResume()
        hideAviBar()
        setBasketBadge(EvmerelApplication.clientPreferences.nowBasketItemCount)
    }
    /**
     * Reacts to page scroll. The toolbar turns white with a shadow past 1000 px, a blur layer is
     * tinted between 49 and 999 px, and scroll depth is reported once per stage.
     */
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int, scrollY: Int,
        oldScrollX: Int, oldScrollY: Int
    ) {
        if (!isAdded) return
        val r = Rect()
        requireActivity().window.decorView.getWindowVisibleDisplayFrame(r)
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        val screenHeight = dm.heightPixels
        val verticalScroll = mBinding.svPage.scrollY
        // Share of the scrollable range passed: with 4000 px of content on a 2000 px screen,
        // scrollY 1000 gives 0.5, that is 50 percent.
        val elementScroll = verticalScroll.toFloat() / (mBinding.svPage.getChildAt(0).height - screenHeight)
        val scrollPercentage = 100 * elementScroll
        if (verticalScroll > 1000) {
            mBinding.productDetailToolbar.rlToolBarBackground.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.dgWhite))
            mBinding.viewToolbarShadow.visibility = View.VISIBLE
        } else {
            mBinding.productDetailToolbar.rlToolBarBackground.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.transparent))
            mBinding.viewToolbarShadow.visibility = View.GONE
        }

        // calculateScrollAndSetLayer returns a colour for every value from 49 to 1000, so within
        // this range Color.parseColor never gets its empty fallback.
        if (verticalScroll in 49..999) {
            mBinding.viewProductDetailBlurLayer.setBackgroundColor(Color.parseColor(viewModel.calculateScrollAndSetLayer(verticalScroll)))
        }

        // Each stage is reached only from the one before. Reaching 50 percent without having
        // logged 25 logs nothing until the position falls back into the 25 to 50 band. The last
        // stage needs 98 percent, not 100.
        if(scrollPercentage > 0F) {
            //analytics
            if (scrollRate == 0 && scrollPercentage >= 25F && scrollPercentage < 50F) {
                scrollRate = 1
                AnalyticManager.scrollRate(25)
            } else if (scrollRate == 1 && scrollPercentage >= 50F && scrollPercentage < 75F) {
                scrollRate = 2
                AnalyticManager.scrollRate(50)
            } else if (scrollRate == 2 && scrollPercentage >= 75F && scrollPercentage < 100F) {
                scrollRate = 3
                AnalyticManager.scrollRate(75)
            } else if (scrollRate == 3 && scrollPercentage >= 98F) {
                scrollRate = 4
                AnalyticManager.scrollRate(100)
            }
        }
    }

    /**
     * Binds the layout to this fragment and the view model, then starts the transition handling.
     * initViews, reached from initTransformItem, only posts the request with a 500 ms delay, so
     * initPagerAdapter and initBottomSizePick below are done before a product arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(mBinding) {
            lifecycleOwner = this@NowProductDetailFragment
            productDetailViewModel = viewModel
        }

        postponeEnterTransition()

        initTransformItem()
        initPagerAdapter()
        initBottomSizePick()

        observeEvaluatingImageCount()
        observeRatingValue()

        AnalyticManager.eventScreenView(
            FirebaseAnalyticsManager.ScreenName.EvmerelNowProductDetailScreen.value,
            NowProductDetailFragment::class.java.name, FirebaseAnalyticsManager.ScreenType.ProductDetail,
            EvmerelApplication.clientPreferences.user != null,
            EvmerelApplication.clientPreferences.nowBasketItemCount,
            mainViewModel.selectedAddress?.cityName,
            mainViewModel.selectedAddress?.districtName,
            mainViewModel.selectedAddress?.homeTownName,
            mainViewModel.pickupLocationId.safeGet().toString(),
            FirebaseAnalyticsManager.BnrSections.EvmerelNow
        )
    }

    /**
     * Single click handler for the page's views, chosen by view id.
     */
    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.appCompatButtonShowMoreLess -> {

                // The button label shows the current state. Read-more means collapsed, so false
                // opens the box and the expansion is logged; any other label closes it.
                if(mBinding.appCompatButtonShowMoreLess.text == getString(R.string.text_read_more)){
                    setShowMoreOrLessProductDetailInfo(false)
                    AnalyticManager.loadMoreInfo()
                }
                else
                    setShowMoreOrLessProductDetailInfo(true)
            }

            R.id.relativeLayoutProductDetailSizesSection -> {
                showBottomSheetDialog()
            }

            R.id.relativeLayoutProductDetailCampaignSection -> {
                val intent = Intent(requireContext(), ProductDetailCampaignsListActivity::class.java)
                // Passes the product's campaigns, already filtered by initCampaigns, as a
                // parcelable list under the key model.
                val list = arrayListOf<ProductDetailCampaign>().apply { productDetailResult.campaigns?.let { addAll(it) } }
                startActivity(intent.putParcelableArrayListExtra("model", list))
                requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.no_change)
            }

            R.id.ivBack -> {
                requireActivity().onBackPressed()
            }

            R.id.ivShare -> {
            }

            R.id.ivBasket -> {
                // Open Now Cart Screen
                findNavController().navigate(R.id.nav_graph_now_basket)
            }

            // No size section means no real sizes, so the item goes straight to addToCart. While
            // the size field still shows its prompt, the sheet opens instead. Otherwise addToCart
            // runs with the picked size.
            R.id.appCompatButtonProductDetailAddToCart -> {

                if (mBinding.relativeLayoutProductDetailSizesSection.visibility == View.GONE) {
                    addToCart()
                } else if (mBinding.appCompatTextViewPickSizeDropDownTitle.text == getString(R.string.text_please_select)) {
                    showBottomSheetDialog()
                } else {
                    addToCart()
                }
            }

            R.id.rlExpandableReturnConditions -> {
                AnalyticManager.refundConditionExpand()
                val bundle = bundleOf("terms_type" to Constant.TermsType.RETURN_CONDITION, "web_view_url" to urlNowReturnTerms)
                findNavController().navigate(R.id.fragmentTerms, bundle)
            }

            R.id.rlExpandableDeliveryTerms -> {
                AnalyticManager.deliveryDetailsExpand()
                val bundle = bundleOf("terms_type" to Constant.TermsType.DELIVERY_DETAIL, "web_view_url" to deliveryInfoUrl)
                findNavController().navigate(R.id.fragmentTerms, bundle)
            }

            R.id.lyDeliveryInfoBadge -> {
                // Nothing opens when the main view model has no selected delivery address.
                // Otherwise the address is kept on the view model and shown with the delivery
                // time, working-hours data and pickup location id.
                val address = mainViewModel.selectedDeliveryAddress.value?.data ?: return
                viewModel.address = address
                val timeMessage = mainViewModel.deliveryTimeAsMinutes
                val workingTime = mainViewModel.workingTimeAsString
                val isWorkingHour = mainViewModel.isDuringWorkingHours
                val districtName = address.districtName ?: ""
                val homeTownName = address.homeTownName ?: ""
                val dialog = DialogProductDeliveryInfo.newInstance(
                    timeMessage,
                    workingTime,
                    isWorkingHour,
                    districtName,
                    homeTownName,
                    mainViewModel.pickupLocationId
                )
                dialog.show(childFragmentManager, "")
            }

            R.id.cardViewProductDetailTryFirstPayLaterButton -> {

                activity?.let {
                    viewModel.crmBtnInfo(it, "Önce Dene, Sonra Al","Product Detail")
                }
                openFirstTryPayLaterInfo()
            }

            // Opens the size chart for the product's category; the sheet's own information title
            // routes here too.
            R.id.appCompatTextViewProductInformationTitle -> {
                val categoryId = productDetailResult.categoryID.safeGet()
                val bundle = bundleOf("key_category_id" to categoryId.toString())
                bottomSheetSizeChart(bundle)
            }

            R.id.lyEvaluating -> {
                // Puts the evaluation screen for the current product over the page inside
                // evaluationFl, on the activity's fragment manager. It is added to the back stack
                // so back removes it, and the commit allows state loss.
                val ft = requireActivity().supportFragmentManager.beginTransaction()
                val productDetailEvaluationFragment =
                    NowProductDetailEvaluationFragment.newInstance(viewModel.productId.toLong())
                ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right,R.anim.enter_from_right, R.anim.exit_to_right)
                ft.add(
                    mBinding.evaluationFl.id,
                    productDetailEvaluationFragment,
                    "ProductDetailEvaluationFragment"
                )
                ft.addToBackStack("ProductDetailEvaluationFragment")
                ft.show(productDetailEvaluationFragment)
                ft.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Opens the product list with every argument bundled under its fixed key.
     */
    fun openProductList(
        categoryId: Int?, categoryName: String?="", isSearchable: Boolean = false, url: String?="", listingName: String?="", listingType: String?=""
        , isLandingPageProducts: Boolean?=false, selectedTabPosition:Int = 0, storeId: Int = 0, isEvmerelNow: Boolean = false
    ){
        val bundle = bundleOf("id" to categoryId,
            "categoryName" to categoryName,
            "isSearchable" to isSearchable,
            "url" to url,
            "listingName" to listingName,
            "listingType" to listingType,
            "isLandingPageProducts" to isLandingPageProducts,
            "selectedTabPosition" to selectedTabPosition,
            "storeId" to storeId,
            "evmerelNow" to isEvmerelNow
        )
        findNavController().navigate(R.id.navigation_product_list, bundle)
    }

    /**
     * Opens the second-size sheet with the current size, the other in-stock options, and a
     * SecondSizePickHandler built on the sheet and this fragment.
     */
    fun openSecondSizeSelectBottomSheet() {
        val dialogFragment = BottomSheetSecondSizePick.newInstance()
        dialogFragment.secondSelectedSize = selectedSize
        // Offers every other size except the current one. A size counts only when
        // isEvmerelStockAvailable is exactly true, so null counts as out of stock.
        dialogFragment.secondSizeList = sizeList.filter { it.variantID != selectedSize?.variantID && it.isEvmerelStockAvailable == true }.toMutableList()
        // Keeps the size attributes whose variantID appears among the offered options, in
        // sizeListAsVisibleAttribute order, so both lists cover the same variants.
        dialogFragment.secondSizeListAsVisibleAttribute = sizeListAsVisibleAttribute.filter { first -> dialogFragment.secondSizeList!!.filter { it.variantID == first.variantID }.isNotEmpty() }.toMutableList()
        dialogFragment.callback = SecondSizePickHandler(dialogFragment, this)
        val fragmentManager = (activity?.supportFragmentManager ?: requireActivity().supportFragmentManager)
        dialogFragment.show(fragmentManager, "tag_need_second_size_dialog_fragment")
    }


    /**
     * The size sheet's add-to-cart button runs the same action as the page's own button.
     */
    private fun onAddToCartClick(view: View) {
        addToCart()
    }

    /**
     * The size sheet's "try another size" button opens the second size picker.
     */
    private fun onTryOtherSizeClick(view: View) {
        openSecondSizeSelectBottomSheet()
    }

    /**
     * The size sheet's product information title opens the size chart, like the page's title.
     */
    private fun onProductInformationTitleClick(view: View) {
        onClick(mBinding.appCompatTextViewProductInformationTitle)
    }

    private fun hideTryAnotherSizeInfo() {
        with(mBinding) {
            bottomSheetSizePickView.tryOtherSizeBtn.visibility = View.GONE
        }
    }

    /**
     * Sets the evaluation label when the image count arrives, with a photo mark in front when
     * there is at least one image. The comment count is read from evaluatingCount at that moment,
     * not observed.
     */
    private fun observeEvaluatingImageCount() {
        viewModel.totalImageCount.observe(viewLifecycleOwner) {
            if (it == 0)
                mBinding.tvEvaluating.text =
                    viewModel.evaluatingCount.value.toString() + " " + getString(
                        R.string.text_evaluation_with_no_adding
                    )
            else
                mBinding.tvEvaluating.text =
                    getString(R.string.photo_emoji) + " " + viewModel.evaluatingCount.value + getString(
                        R.string.text_evaluation_with_no_adding
                    )
        }
    }

    /**
     * Shows the view model's average rating on the rating bar.
     */
    private fun observeRatingValue() {
        viewModel.ratingValue.observe(viewLifecycleOwner) {
            mBinding.ratingBarProductDetail.rating = it.safeGet()
        }
    }

    /**
     * Refreshes the badge only on success, using the count the view model stored in client
     * preferences; loading and errors leave it as it is.
     */
    private fun refreshBasket() {
        viewModel.refreshBasket {
            when (it) {
                is DataState.Success<*> -> {
                    setBasketBadge(EvmerelApplication.clientPreferences.nowBasketItemCount)
                }
                DataState.Loading -> {

                }
                is DataState.Error -> {

                }

            }
        }
    }


    private fun showTryAnotherSizeInfo() {
        with(mBinding) {
            bottomSheetSizePickView.tryOtherSizeBtn.visibility = View.VISIBLE
        }
    }

    /**
     * Size click from the sheet: logs the choice for analytics and CRM, then applies it to the
     * sheet's button, last-stock label and stock-out block.
     */
    override fun clickItem(
        item: Option,
        itemView: View,
        adapterPosition: Int,
        isNoStock: Boolean,
        quantity: Int,
    ) {
        AnalyticManager.selectProductSize(item?.valueText, item?.variantID.toString())
        item.valueText?.let { viewModel.crmSelectSize(it,"Main Size",requireContext()) }
            setOrUpdateSizeAdapterInformations(
            outOfStock = isNoStock,
            position = adapterPosition,
            pAdapter = recyclerViewSizesBottomSheetAdapter,
            actionButton = mBinding.bottomSheetSizePickView.addToCartBtn,
            lastStock = mBinding.bottomSheetSizePickView.bottomSheetProductDetailLastStock,
            outOfStockTextView = mBinding.bottomSheetSizePickView.parentStockOut,
            quantity = quantity,
        )
    }




    /**
     * Only collapses the sheet; the picked size and the flags stay.
     */
    private fun onCloseClick(view: View) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }


    /**
     * Both banner handlers ignore the view and pass only the id on to openProductList.
     */
    private fun onBrandBannerClick(
        productCategoryId: Int?,
        view: View,
    ) {
        openProductList(productCategoryId)
    }

    private fun onCategoryBannerClick(
        productCategoryId: Int?,
        view: View,
    ) {
        openProductList(productCategoryId)
    }
}
