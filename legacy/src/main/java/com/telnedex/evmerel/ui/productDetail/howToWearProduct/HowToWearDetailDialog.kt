/*
 * A bottom-sheet dialog that shows a horizontal strip of products and, for the chosen one, a
 * detail view loaded through HowToWearProductDetailViewModel: an image pager, the name with the
 * brand, color variants, an inner size-pick sheet, delivery info, a campaign price box and
 * add-to-cart and favorite actions. newInstance stores the product id, product list and start
 * position. onViewCreated then builds the strip, the listeners, the first detail request, the
 * pager adapter and the size sheet, in that order. Each request resets the selection state and,
 * after a 500 ms delay, replaces productDetailResult and re-runs initInformations and
 * initCampaignPriceStickyBox. Size taps update selectedSize and the view model flags that
 * addToCart and addToBasket read.
 */
package com.telnedex.evmerel.ui.productDetail.howToWearProduct

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.adapter.ProductDetailPagerAdapter
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.HowToWearDetailBinding
import com.telnedex.evmerel.event.ProductDetailAllColorOfProductListsClickInterface
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.HowToWearProduct
import com.telnedex.evmerel.model.Option
import com.telnedex.evmerel.model.ProductDetailAllColorsOfProduct
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.VisibleAttribute
import com.telnedex.evmerel.now.ui.webView.BottomSheetTryFirstPayLaterFragment
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.productDetail.colorsAdapter.ProductDetailColorsWithImagesAdapter
import com.telnedex.evmerel.ui.productDetail.detailLogin.LoginBeforeFavoriteActivity
import com.telnedex.evmerel.ui.productDetail.sizeChart.BottomSheetSizeChart
import com.telnedex.evmerel.ui.productDetail.sizesAdapter.ProductDetailSizesAdapter
import com.telnedex.evmerel.ui.utils.imageGallery.ImageGalleryActivity
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.TokenManager
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.getMyColor
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.showToast
import com.telnedex.evmerel.utils.ext.withExtraFont
import com.telnedex.evmerel.utils.playForward
import com.telnedex.evmerel.utils.playReverse
import com.telnedex.evmerel.utils.ui.NonScrollableHorizontalLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The fragment implements the color and size click interfaces, View.OnClickListener and the scroll
 * listener itself. Adapters and views therefore call back into this instance directly, and no
 * separate listener objects are created.
 */
@AndroidEntryPoint
class HowToWearDetailDialog @Inject constructor() : BottomSheetDialogFragment(),
    ProductDetailAllColorOfProductListsClickInterface,
    View.OnClickListener, ProductDetailSizesClickInterface, NestedScrollView.OnScrollChangeListener {

    internal val sentViewItemForBunsarList: MutableList<Int> = mutableListOf()
    /**
     * Scoped to this fragment by viewModels(). It holds the selection flags, row indexes, the
     * current product id, the request codes and the handler that delays detail requests.
     */
    internal val viewModel: HowToWearProductDetailViewModel by viewModels()
    /**
     * Set only in newInstance. initProductsHowToWear, initQuickCargoInstructions and several click
     * handlers read it, so the fragment has to be created through newInstance before its view is
     * built.
     */
    private lateinit var mContext: Context
    /**
     * Product id given to newInstance. initProductDetailRequest copies it into viewModel.productId
     * for the first request.
     */
    private var productId: Int = 0
    /**
     * Id of the product currently shown. Strip and color taps update it, and goToDetailBtn opens
     * the full detail screen for this id. It stays at -1 until newInstance sets it.
     */
    private var selectedProductId: Int = -1
    /**
     * Built in initColorProductVariants only when the response lists more than one color. The
     * color clickItem refreshes it.
     */
    private lateinit var recyclerViewProductsColorItemAdapter: ProductDetailColorsWithImagesAdapter
    /**
     * Rebuilt on every showBottomSheetDialog call. The size clickItem passes it on so that its
     * rows are redrawn after a tap.
     */
    private lateinit var recyclerViewSizesBottomSheetAdapter: ProductDetailSizesAdapter
    /**
     * Latest product from a successful request. requestProductDetail reads its price before
     * replacing it, and the pager's tap handler checks isInitialized before using it.
     */
    internal lateinit var productDetailResult: ProductDetailResult
    /**
     * The dialog's design_bottom_sheet container. onStart finds it and stretches it to full
     * height.
     */
    var bottomSheet: FrameLayout? = null

    /**
     * The option chosen in the size sheet. Each new request clears it, and addToBasket compares
     * variant ids against it.
     */
    private var selectedSize: Option? = null
    private var selectedColor: VisibleAttribute? = null

    /**
     * Behavior of the inner size-pick layout, not of the dialog's own sheet. initBottomSizePick
     * sets it up, and showBottomSheetDialog expands it.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    internal lateinit var mBinding: HowToWearDetailBinding

    /**
     * Options from every selection in the response, flattened by getSizeOfProduct. They are handed
     * to the size adapter together with sizeListAsVisibleAttribute.
     */
    private var sizeList = mutableListOf<Option>()

    /**
     * Products of the top strip, as given to newInstance. They are passed unchanged to the strip
     * adapter on every refresh.
     */
    private lateinit var productList: List<HowToWearProduct>
    private lateinit var howToWearImageListAdapter:HowToWearDetailImageListAdapter

    /**
     * The size attribute that addToBasket sends. A size tap sets it, or initSizeSquares sets it
     * automatically when the first size uses one of its listed spellings. If it is never set,
     * addToBasket shows the select-size toast and sends nothing.
     */
    private lateinit var selectedSizeAsVisibleAtt: VisibleAttribute
    /**
     * Attributes whose codeName is "size", in response order. setOrUpdateSizeAdapterInformations
     * indexes this list by the size adapter position, so both must stay in the same order.
     */
    internal var sizeListAsVisibleAttribute: MutableList<VisibleAttribute> = mutableListOf()
    private var imageAdapter: ProductDetailPagerAdapter? = null
    /**
     * Index of the highlighted strip item. It is also passed as the position argument of the
     * add-to-cart analytics call.
     */
    internal var selectedImagePos: Int = 0
    private var scrollRate: Int = 0

    /**
     * Builds a fresh dialog and fills its fields directly, leaving the instance it is called on
     * untouched. id becomes both the first requested product and the current selection, and pos
     * marks the highlighted strip item. Example: newInstance(ctx, 42, list, 3) opens with product
     * 42 loaded and strip item 3 highlighted.
     */
    fun newInstance(
        context: Context,
        id: Int,
        products: List<HowToWearProduct>,
        pos: Int
    ): HowToWearDetailDialog {
        val f = HowToWearDetailDialog()

        f.productId = id
        f.mContext = context
        f.productList = products
        f.selectedImagePos = pos
        f.selectedProductId = id

        return f
    }

    /**
     * Binds the behavior to the size-pick layout and registers a callback for the shadow overlay.
     * Tapping the shadow collapses the sheet. This runs in onViewCreated, so bottomSheetBehavior
     * exists before any size-section click can reach showBottomSheetDialog.
     */
    private fun initBottomSizePick() {
        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheetSizePickView.sizePickLayout)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

                // The shadow follows the sheet state. Collapsed hides it, and every other state,
                // including dragging and expanded, shows it.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mBinding.bottomSheetSizePickView.summaryShadow.setGone()
                } else {
                    mBinding.bottomSheetSizePickView.summaryShadow.setVisible()
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        mBinding.bottomSheetSizePickView.summaryShadow.setOnClickListener {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
        // The sheet starts collapsed; showBottomSheetDialog is the only place in this file that
        // expands it.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground, for example after the gallery or the login screen closes,
        // stops the loading spinner.
        hideAviBar()
    }

    /**
     * Reads the page's own scrollY instead of the scrollY argument. Only positions from 49 up to
     * 999 recolor the blur layer, so outside that range the layer keeps the last color it
     * received.
     */
    override fun onScrollChange(
        v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int,
        oldScrollY: Int
    ) {
        val r = Rect()
        requireActivity().window.decorView.getWindowVisibleDisplayFrame(r)

        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        var appCompatEditTextPositionY: Int = mBinding.svPage.scrollY

        val scrollViewHeight = mBinding.svPage.getChildAt(0).height
        // Example: at scrollY 500 the layer gets Color.parseColor of the string that
        // viewModel.calculateScrollAndSetLayer(500) returns. Color.parseColor throws if that
        // string is not in a format it accepts.
        if (49 <= appCompatEditTextPositionY && appCompatEditTextPositionY < 1000) {
            mBinding.viewProductDetailBlurLayer.setBackgroundColor(
                Color.parseColor(
                    viewModel.calculateScrollAndSetLayer(
                        appCompatEditTextPositionY
                    )
                )
            )
        }
    }

    /**
     * Size tap from ProductDetailSizesAdapter. It passes the size sheet's own add-to-cart button
     * and last-stock label, so the main page button is not the one updated here.
     */
    override fun clickItem(
        item: Option,
        itemView: View,
        adapterPosition: Int,
        isNoStock: Boolean,
        quantity: Int
    ) {
        val addToCartBtn = mBinding.bottomSheetSizePickView.addToCartBtn
        val bottomSheetProductDetailLastStock =
            mBinding.bottomSheetSizePickView.bottomSheetProductDetailLastStock
        setOrUpdateSizeAdapterInformations(
            isNoStock,
            adapterPosition, recyclerViewSizesBottomSheetAdapter, addToCartBtn,
            bottomSheetProductDetailLastStock, quantity
        )
    }

    /**
     * Builds the strip, wires the listeners, then issues the first detail request. The request's
     * callback is delayed, so initPagerAdapter, which onViewCreated calls next, has already run
     * when the response fills the views.
     */
    private fun initViews() {
        initProductsHowToWear()
        initListeners()
        initProductDetailRequest()
    }

    /**
     * The strip adapter is created only once, so later calls keep the same click lambda. Each tap
     * stores the position, requests that product's detail, records it as selected, and redraws the
     * strip with the new highlight.
     */
    private fun initProductsHowToWear(){

        if (!this@HowToWearDetailDialog::howToWearImageListAdapter.isInitialized){
            howToWearImageListAdapter = HowToWearDetailImageListAdapter { proId, pos ->
                selectedImagePos = pos
                // Uses the default isProgress of false, so the indicator row appears but the
                // spinner animation is not started.
                requestProductDetail(proId!!.toLong())
                selectedProductId = proId
                howToWearImageListAdapter.notifyDataSetChanged()
                howToWearImageListAdapter.updateHowToWearImageList(productList, pos)
            }
        }

        mBinding.productsImageRV.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // With no item animator, the full refresh after each tap redraws the strip without
            // change animations.
            itemAnimator = null
            adapter = howToWearImageListAdapter
        }
        // First fill, using the position passed to newInstance.
        howToWearImageListAdapter.updateHowToWearImageList(productList, selectedImagePos)

    }

    private fun initListeners() {
        // Every view registered here goes to onClick, which dispatches on the view id. The scroll
        // view reports to onScrollChange instead.
        mBinding.appCompatTextViewProductInformationTitle.setOnClickListener(this)
        mBinding.appCompatButtonProductDetailAddToCart.setOnClickListener(this)
        mBinding.relativeLayoutProductDetailSizesSection.setOnClickListener(this)
        mBinding.closeButton.setOnClickListener(this)
        mBinding.svPage.setOnScrollChangeListener(this)
        mBinding.goToDetailBtn.setOnClickListener(this)
        mBinding.imageViewProductDetailFav.setOnClickListener(this)
    }

    /**
     * The first lambda handles a tap on page i. When a product is loaded and i is inside
     * imageSetList, it opens ImageGalleryActivity with the whole list, the tapped URL and the
     * index, using the tapped view as a shared element. The second lambda fades out and hides the
     * placeholder image ivProduct when the adapter reports a zoom.
     */
    private fun initPagerAdapter() {
        imageAdapter = ProductDetailPagerAdapter(requireContext(), { i, view ->
            //photo clicked
            if (this@HowToWearDetailDialog::productDetailResult.isInitialized) {
                // Example: with 3 images, taps on pages 0 to 2 open the gallery. A null list
                // counts as size 0, so no tap opens it.
                if (i < productDetailResult.imageSetList?.size ?: 0) {
                    requireActivity().supportStartPostponedEnterTransition()
                    mBinding.circlePageIndicatorProductDetail.setVisibility(View.GONE)
                    val intent = Intent(requireContext(), ImageGalleryActivity::class.java)
                    intent.putParcelableArrayListExtra("imageUrl", productDetailResult.imageSetList)
                    intent.putExtra(
                        "selectedUrl",
                        productDetailResult.imageSetList?.get(i)?.mainImage
                    )
                    intent.putExtra("selectedImagePosition", i)
                    val pairs: ArrayList<Pair<View, String>> = ArrayList()
                    // A shared element pair only animates when the receiving screen gives a view
                    // the same transition name, here "productImage".
                    pairs.add(Pair.create<View, String>(view, "productImage"))

                    // The navigation bar background joins the transition only when the activity
                    // window has one; otherwise findViewById returns null and it is left out.
                    val navigationBar =
                        requireActivity().findViewById<View>(android.R.id.navigationBarBackground)
                    if (navigationBar != null) {
                        pairs.add(
                            Pair.create(
                                navigationBar,
                                "android:navigation:background"
                            )
                        )
                    }
                    val option = ActivityOptionsCompat
                        .makeSceneTransitionAnimation(requireActivity(), * pairs.toTypedArray())
                    // If launching with the options throws the app's own Exception type,
                    // NavigationHelper's direct gallery start is used instead, with the same list
                    // and index.
                    try {
                        startActivityForResult(intent, viewModel.IMAGE_GALLERY_REQUEST_CODE, option.toBundle())
                    } catch (e: com.telnedex.evmerel.model.Exception) {
                        NavigationHelper.getInstance().startImageGalleryActivityDirect(requireActivity(), productDetailResult.imageSetList, i)
                    }
                }
            }
        }) { isZoom, _ ->
            if (isZoom) {
                // Alpha goes from 1 to 0 over 500 ms, and fillAfter holds the end state. The view
                // is set to GONE right after the animation starts.
                val fadeOut: Animation = AlphaAnimation(1f, 0f)
                fadeOut.duration = 500
                fadeOut.fillAfter = true
                mBinding.ivProduct.startAnimation(fadeOut)
                mBinding.ivProduct.visibility = View.GONE
            }
        }

        mBinding.loopViewPagerProductImages.adapter = imageAdapter
        mBinding.loopViewPagerProductImages.adapter?.notifyDataSetChanged()
        mBinding.loopViewPagerProductImages.offscreenPageLimit = 1
    }

    /**
     * Shows the color row only when the response lists more than one color. The adapter starts
     * with the entry whose productID equals viewModel.productId highlighted.
     */
    private fun initColorProductVariants() {

        if (productDetailResult.allColorOfProductLists != null) {
            if ((productDetailResult.allColorOfProductLists?.size ?: 0) > 1) {
                mBinding.relativeLayoutProductDetailColorInformation.visibility = View.VISIBLE
                productDetailResult.allColorOfProductLists?.let { colorList ->

                    for (i in colorList.indices) {
                        if (productDetailResult.allColorOfProductLists?.get(i)?.productID == viewModel.productId) {
                            viewModel.colorsRowIndex = i
                        }
                    }
                    // Example: 4 colors fill the count string with 4.
                    mBinding.appCompatTextViewProductDetailProductColorSize.text =
                        getString(
                            R.string.text_product_detail_color_size,
                            productDetailResult.allColorOfProductLists?.size ?: 0
                        )

                    // The adapter is rebuilt after every successful request, with this fragment as
                    // its click listener.
                    recyclerViewProductsColorItemAdapter =
                        ProductDetailColorsWithImagesAdapter(requireContext(), viewModel.colorsRowIndex, productDetailResult.allColorOfProductLists?.toMutableList() ?: mutableListOf(), this)
                    mBinding.recyclerViewProductDetailColors.adapter = recyclerViewProductsColorItemAdapter
                    mBinding.recyclerViewProductDetailColors.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                }
            } else {
                mBinding.relativeLayoutProductDetailColorInformation.visibility = View.GONE
            }
        } else {
            mBinding.relativeLayoutProductDetailColorInformation.setVisibility(View.GONE)
        }
    }

    /**
     * Color tap. It marks the page as changed, so setDetailPagerAdapter hides the placeholder
     * image, then requests the new product and scrolls the page to the top. With a null productID,
     * selectedProductId becomes 0, the request receives null (turned into -1 there), and
     * viewModel.productId becomes -1.
     */
    override fun clickItem(item: ProductDetailAllColorsOfProduct, itemView: View, adapterPosition: Int) {

        recyclerViewProductsColorItemAdapter.notifyDataSetChanged()
        viewModel.isProductChangedInPage = true
        viewModel.colorsRowIndex = adapterPosition
        selectedProductId = item.productID ?: 0
        requestProductDetail(item.productID?.toLong(),  false)
        mBinding.svPage.smoothScrollTo(0, 0)
        viewModel.productId = item.productID ?: -1
    }

    /**
     * Optimistic add. The heart animation plays and the item is marked locally before the server
     * answers. On error both are undone and a generic toast is shown. On success the user's lists
     * are fetched again and isLiked is set, so the next tap deletes.
     */
    private fun addToFavList(productId: Int?, price: String?, productName: String?, categoryName: String?) {
        mBinding.imageViewProductDetailFav.playForward()
        Utils.setFavoriteItem(productId)


        viewModel.addToFavList(productId ?: 0, price, productName, categoryName) {
            hideAviBar()
            when (it) {
                is DataState.Success<*> -> {
                    viewModel.getUserLists { }
                    viewModel.isLiked = true
                }
                is DataState.Error -> {
                    showToast(getString(R.string.error_message_generic))
                    mBinding.imageViewProductDetailFav.playReverse(true)
                    Utils.removeFavoriteItem(productId)
                }
                else -> {}
            }
        }
    }

    /**
     * Stops the spinner and makes its row INVISIBLE, so the row still takes up its layout space.
     */
    internal fun hideAviBar() {
        mBinding.layoutLoadingBar.avi.smoothToHide()
        mBinding.layoutLoadingBar.linearLayoutLoadingIndicator.setVisibility(View.INVISIBLE)
    }

    /**
     * Success-path counterpart of showLoadingBar, which shows the details container again. On a
     * failed request only hideAviBar runs, so the details stay hidden.
     */
    internal fun hideLoadingBar() {
        mBinding.rlProductDetails.setVisibility(View.VISIBLE)
        hideAviBar()
    }

    /**
     * Fills the delivery label with the fast or the standard date text, color and icon, chosen by
     * isQuickCargo. The label and its row change only when that text is non-empty and remote
     * config enables that delivery type; otherwise this method leaves them as they were.
     */
    internal fun initQuickCargoInstructions(
        isQuickCargo: Boolean,
        appCompatTextViewIsQuickCargo: AppCompatTextView
    ) {
        if (isQuickCargo) {
            if (productDetailResult.fastDeliveryDateInfo != null) {
                if (productDetailResult.fastDeliveryDateInfo != "" && RemoteConfigUtil.showFastDelivery()) {
                    appCompatTextViewIsQuickCargo.setText(productDetailResult.fastDeliveryDateInfo)
                    appCompatTextViewIsQuickCargo.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.dgRoyalBlue
                        )
                    )
                    appCompatTextViewIsQuickCargo.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_fast_delivery,
                        0,
                        0,
                        0
                    )
                    mBinding.relativeLayoutProductDetailIsQuickCargo.setVisibility(View.VISIBLE)
                }
            }
        } else {
            if (productDetailResult.standardDeliveryDateInfo != null) {
                if (productDetailResult.standardDeliveryDateInfo != "" && RemoteConfigUtil.showStandardDelivery()) {
                    appCompatTextViewIsQuickCargo.setText(productDetailResult.standardDeliveryDateInfo)
                    appCompatTextViewIsQuickCargo.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.dgCodGray
                        )
                    )
                    appCompatTextViewIsQuickCargo.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_standart_delivery,
                        0,
                        0,
                        0
                    )
                    mBinding.relativeLayoutProductDetailIsQuickCargo.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * Rebuilds sizeList by flattening every selection's optionList and skipping null options. It
     * then counts size attributes with quantity of at least 1 into viewModel.sizeOptionCount. A
     * quantity of 1 sets isAlmostNoStock and a quantity of 0 sets isOutOfStock; only
     * requestProductDetail resets these flags. Example: quantities 0, 1 and 5 give a count of 2
     * and set both flags.
     */
    private fun getSizeOfProduct(productDetailResult: ProductDetailResult) {
        sizeList.clear()
        if (productDetailResult.selectionList != null && !productDetailResult.selectionList.isNullOrEmpty()) {
            productDetailResult.selectionList?.indices?.let { selectionIndices ->
                for (i in selectionIndices) {
                    if (!productDetailResult.selectionList?.get(i)?.optionList.isNullOrEmpty()) {
                        productDetailResult.selectionList?.get(i)?.optionList?.indices?.let { optionIndices ->
                            for (j in optionIndices) {
                                productDetailResult.selectionList?.get(i)?.optionList?.get(j)?.let { option ->
                                    sizeList.add(option)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reset before counting, so the previous product's total is not added to.
        viewModel.sizeOptionCount =  0

        if (productDetailResult.visibleAttributeList != null && (productDetailResult.visibleAttributeList?.size ?: 0) > 0) {
            productDetailResult.visibleAttributeList?.indices?.let { attributeIndices ->
                for (i in attributeIndices) {
                    if (productDetailResult.visibleAttributeList?.get(i)?.codeName == "size") {
                        val stock = productDetailResult.visibleAttributeList?.get(i)?.quantity?.toInt()
                        if (productDetailResult.visibleAttributeList?.get(i)?.quantity == 1) {
                            viewModel.isAlmostNoStock = true
                        }
                        if (productDetailResult.visibleAttributeList?.get(i)?.quantity == 0) {
                            viewModel.isOutOfStock = true
                        }
                        if (productDetailResult.visibleAttributeList?.get(i)?.quantity.safeGet() >= 1) {
                            viewModel.sizeOptionCount += 1
                        }
                    }
                }
            }
        }
        // The size sheet's last-stock label follows isAlmostNoStock, so one size on its last unit
        // shows the label for the whole product.
        if (viewModel.isAlmostNoStock) {
            mBinding.bottomSheetSizePickView.bottomSheetProductDetailLastStock.setVisibility(View.VISIBLE)
        } else {
            mBinding.bottomSheetSizePickView.bottomSheetProductDetailLastStock.setVisibility(View.GONE)
        }
    }

    /**
     * Decides from the first size attribute alone whether a size choice is needed. If its
     * actualValueText matches none of the three listed spellings, the size sections are shown and
     * the user must pick. Otherwise that attribute is preselected, its variant becomes current and
     * the sections are hidden. An empty list changes nothing.
     */
    private fun initSizeSquares() {

        if (sizeListAsVisibleAttribute.size > 0) {
            if ("TANIMSIZ" != sizeListAsVisibleAttribute[0].actualValueText && "tanimsiz" != sizeListAsVisibleAttribute[0].actualValueText && "Tanımsız" != sizeListAsVisibleAttribute[0].actualValueText) {
                viewModel.isSizeSelected = false
                viewModel.isSizeExist = true
                mBinding.appCompatTextViewProductInformationTitle.setVisibility(View.VISIBLE)
                mBinding.relativeLayoutProductDetailSizesSection.setVisibility(View.VISIBLE)
                mBinding.linearLayoutSizeChartSection.setVisibility(View.VISIBLE)
                mBinding.relativeLayoutSizesSection.setVisibility(View.VISIBLE)
            } else {
                // Preselecting initializes selectedSizeAsVisibleAtt, which lets addToBasket
                // proceed without any size tap.
                selectedSizeAsVisibleAtt = sizeListAsVisibleAttribute[0]
                viewModel.currentVariantId = selectedSizeAsVisibleAtt.variantID ?: 0
                viewModel.isSizeSelected = true
                viewModel.isSizeExist = false
                mBinding.appCompatTextViewProductInformationTitle.setVisibility(View.GONE)
                mBinding.relativeLayoutProductDetailSizesSection.setVisibility(View.GONE)
                mBinding.linearLayoutSizeChartSection.setVisibility(View.GONE)
                mBinding.relativeLayoutSizesSection.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Restores the neutral color and the plain size label after makeNoSizeAnimation has shown a
     * warning.
     */
    private fun returnSizeTitleToDefault(appCompatTextView: AppCompatTextView) {
        appCompatTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dgCodGray
            )
        )
        appCompatTextView.text = getString(R.string.text_size)
    }

    /**
     * Shakes the label, turns it to the warning color and shows the select-size prompt.
     */
    private fun makeNoSizeAnimation(appCompatTextView: AppCompatTextView) {
        val shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.button_shake)
        appCompatTextView.startAnimation(shakeAnimation)
        appCompatTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dgCinnabar
            )
        )
        appCompatTextView.text = getString(R.string.text_size_selector_select)
    }

    /**
     * Handles a size tap. For an in-stock row it reads the option at adapterPosition from the
     * selection at viewModel.selectedColorIndex and stores its variant, barcode, row index and
     * delivery type. It then titles the dropdown and enables the given button, showing last-stock
     * only when quantity is 1. For a no-stock row it disables and greys the button, hides
     * last-stock and hides the delivery label.
     */
    private fun setOrUpdateSizeAdapterInformations(
        isNoStock: Boolean,
        adapterPosition: Int,
        recyclerViewAdapter: ProductDetailSizesAdapter,
        appCompatButtonProductDetailAddToCart: AppCompatButton,
        appCompatTextViewProductDetailLastStock: AppCompatTextView,
        quantity: Int
    ) {
        recyclerViewAdapter.notifyDataSetChanged()

        if (!isNoStock) {
            // The adapter position indexes this selection's optionList here, and
            // sizeListAsVisibleAttribute further down.
            selectedSize = productDetailResult.selectionList?.get(viewModel.selectedColorIndex)?.optionList?.get(adapterPosition)
            viewModel.isQuickCargo = (selectedSize?.isFastDelivery == true)
            viewModel.currentVariantId = selectedSize?.variantID ?: 0
            viewModel.bottomSheetSizeRowIndex = adapterPosition
            viewModel.isSizeSelected = true
            val appCompatTextViewProductDetailSizeTitle = mBinding.appCompatTextViewProductDetailSizeTitle

            returnSizeTitleToDefault(appCompatTextViewProductDetailSizeTitle)
            returnSizeTitleToDefault(mBinding.bottomSheetSizePickView.sizeTxt)

            // Both size titles were reset above, so a previous warning shake does not remain after
            // a valid pick.
            mBinding.appCompatTextViewPickSizeDropDownTitle.text = selectedSize!!.valueText
            mBinding.appCompatTextViewPickSizeDropDownTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.dgCodGray))

            viewModel.isQuickCargo = (selectedSize?.isFastDelivery == true)
            // The delivery label becomes VISIBLE when the matching date text is present and
            // INVISIBLE when it is empty. If the matching remote config flag is off, its
            // visibility is left unchanged.
            if (viewModel.isQuickCargo && RemoteConfigUtil.showFastDelivery()) {
                if (productDetailResult.fastDeliveryDateInfo != null && productDetailResult.fastDeliveryDateInfo != "") {
                    mBinding.appCompatTextViewIsQuickCargo.visibility = View.VISIBLE
                } else {
                    mBinding.appCompatTextViewIsQuickCargo.visibility = View.INVISIBLE
                }
            } else if (!viewModel.isQuickCargo && RemoteConfigUtil.showStandardDelivery()) {
                if (productDetailResult.standardDeliveryDateInfo != null && productDetailResult.standardDeliveryDateInfo != "") {
                    mBinding.appCompatTextViewIsQuickCargo.visibility = View.VISIBLE
                } else {
                    mBinding.appCompatTextViewIsQuickCargo.visibility = View.INVISIBLE
                }
            }
            mBinding.appCompatTextViewIsQuickCargo?.let { initQuickCargoInstructions(viewModel.isQuickCargo, it) }

            mBinding.appCompatTextViewIsQuickCargo?.let { initQuickCargoInstructions(viewModel.isQuickCargo, it) }

            mBinding.appCompatTextViewPickSizeDropDownTitle.setTypeface(null, Typeface.BOLD)

            // The same adapter position picks the attribute that addToBasket later sends.
            selectedSizeAsVisibleAtt = sizeListAsVisibleAttribute[adapterPosition]

            viewModel.selectedBarcode = selectedSize?.barcode ?: ""

            appCompatButtonProductDetailAddToCart.let {
                it.isEnabled = true
                it.text = getString(R.string.text_product_detail_add_to_cart_title)

                if (quantity == 1) {
                    appCompatTextViewProductDetailLastStock.let { lastStock ->
                        lastStock.text = getString(R.string.product_detail_last_stock)
                        lastStock.visibility = View.VISIBLE
                        lastStock.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_last_stock, 0, 0, 0)
                    }
                } else {
                    appCompatTextViewProductDetailLastStock.let { lastStock ->
                        lastStock.text = ""
                        lastStock.visibility = View.GONE
                        lastStock.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
            }
        }else {
            mBinding.appCompatTextViewIsQuickCargo.visibility = View.INVISIBLE
            initQuickCargoInstructions(viewModel.isQuickCargo, mBinding.appCompatTextViewIsQuickCargo)
            // For a no-stock tap, the size counts as selected unless the main size title still
            // shows the please-select text.
            if (mBinding.appCompatTextViewProductDetailSizeTitle.text != getString(R.string.text_please_select)) {
                viewModel.isSizeSelected = true
            }
            appCompatButtonProductDetailAddToCart.let {
                it.isEnabled = false
                it.text = getString(R.string.text_product_detail_add_to_cart_title_no_stock)
                it.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_rounded_inactive)
            }
            appCompatTextViewProductDetailLastStock.visibility = View.GONE
        }
    }

    /**
     * Runs after each successful response. It sets the add-to-cart button for stock, refreshes the
     * images, writes the name with the brand in the extra font, then rebuilds sizes, colors and
     * the size section. getSizeOfProduct has to run before initSizeSquares, and both read lists
     * that requestProductDetail filled just before the call.
     */
    internal fun initInformations() {

        if (productDetailResult.isOutOfStock == true) {
            mBinding.appCompatButtonProductDetailAddToCart.setEnabled(false)
            mBinding.appCompatButtonProductDetailAddToCart.setText(
                getString(
                    R.string.text_product_detail_add_to_cart_title_no_stock
                )
            )
            mBinding.appCompatButtonProductDetailAddToCart.setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.button_rounded_inactive
                )
            )
        } else {
            mBinding.appCompatButtonProductDetailAddToCart.setEnabled(true)
            mBinding.appCompatButtonProductDetailAddToCart.setText(getString(R.string.text_product_detail_add_to_cart_title))
            mBinding.appCompatButtonProductDetailAddToCart.setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_green_solid_with_radius
                )
            )
        }

        setDetailPagerAdapter()

        // withExtraFont styles brandName inside displayName. A null displayName leaves ss null,
        // which clears the text.
        val ss: SpannableString? =
            productDetailResult.displayName
                ?.withExtraFont(
                    requireContext(),
                    getString(R.string.jost_medium),
                    requireContext().getMyColor(R.color.dgCodGray),
                    productDetailResult.brandName.safeGet()
                )

        mBinding.appCompatTextViewProductDetailProductBrand.setText(ss)

        getSizeOfProduct(productDetailResult)

        initColorProductVariants()

        initSizeSquares()
    }


    /**
     * In the campaign case the sticky strike-through and total prices shrink to size 12 in jost. A
     * zero or null campaign price uses 14 and 16 in jost_medium and hides the box.
     */
    internal fun initCampaignPriceStickyBox() {
        // The campaign price box is shown only when the product has a non-zero campaign price.

        if (productDetailResult.campaignPrice != null) {
            if (productDetailResult.campaignPrice != 0.0) {
                mBinding.linearLayoutProductDetailCampaignPriceBox.setVisibility(View.VISIBLE)
                // Example: campaignPrice 149.5 shows "149.50 TL". String.format uses the default
                // locale, so the decimal separator follows the device settings.
                mBinding.appCompatTextViewProductDetailCampaignPriceBox.setText(
                    String.format("%.2f", productDetailResult.campaignPrice) + " TL"
                )
                mBinding.appCompatTextViewProductDetailStrikeThroughPriceSticky.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.dgDustyGray
                    )
                )
                mBinding.appCompatTextViewProductDetailStrikeThroughPriceSticky.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.dg_text_size_12)
                )
                mBinding.appCompatTextViewProductDetailStrikeThroughPriceSticky.setTypeface(
                    ResourcesCompat.getFont(requireContext(), R.font.jost)
                )
                mBinding.appCompatTextViewProductDetailTotalPriceSticky.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.dgEmperor
                    )
                )
                mBinding.appCompatTextViewProductDetailTotalPriceSticky.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.dg_text_size_12)
                )
                mBinding.appCompatTextViewProductDetailTotalPriceSticky.setTypeface(
                    ResourcesCompat.getFont(requireContext(), R.font.jost)
                )
            } else {
                mBinding.linearLayoutProductDetailCampaignPriceBox.setVisibility(View.GONE)
                mBinding.appCompatTextViewProductDetailStrikeThroughPriceSticky.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.dgEmperor
                    )
                )
                mBinding.appCompatTextViewProductDetailStrikeThroughPriceSticky.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.dg_text_size_14)
                )
                mBinding.appCompatTextViewProductDetailStrikeThroughPriceSticky.setTypeface(
                    ResourcesCompat.getFont(requireContext(), R.font.jost_medium)
                )
                mBinding.appCompatTextViewProductDetailTotalPriceSticky.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.dgCodGray
                    )
                )
                mBinding.appCompatTextViewProductDetailTotalPriceSticky.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.dg_text_size_16)
                )
                mBinding.appCompatTextViewProductDetailTotalPriceSticky.setTypeface(
                    ResourcesCompat.getFont(requireContext(), R.font.jost_medium)
                )
            }
        } else {
            mBinding.linearLayoutProductDetailCampaignPriceBox.setVisibility(View.GONE)
            mBinding.appCompatTextViewProductDetailStrikeThroughPriceSticky.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dgEmperor
                )
            )
            mBinding.appCompatTextViewProductDetailStrikeThroughPriceSticky.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.dg_text_size_14)
            )
            mBinding.appCompatTextViewProductDetailStrikeThroughPriceSticky.setTypeface(
                ResourcesCompat.getFont(requireContext(), R.font.jost_medium)
            )
            mBinding.appCompatTextViewProductDetailTotalPriceSticky.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dgCodGray
                )
            )
            mBinding.appCompatTextViewProductDetailTotalPriceSticky.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.dg_text_size_16)
            )
            mBinding.appCompatTextViewProductDetailTotalPriceSticky.setTypeface(
                ResourcesCompat.getFont(requireContext(), R.font.jost_medium)
            )
        }
    }

    /**
     * Hides the pager while the new image list is swapped in, then shows it again. Paging and the
     * dot indicator are enabled only with more than one image. ivProduct is shown until a color
     * tap sets isProductChangedInPage, and hidden after that.
     */
    private fun setDetailPagerAdapter() {
        mBinding.loopViewPagerProductImages.visibility = View.GONE
        imageAdapter?.setList(productDetailResult.imageSetList)
        mBinding.loopViewPagerProductImages.adapter = imageAdapter
        mBinding.loopViewPagerProductImages.adapter?.notifyDataSetChanged()
        if (!viewModel.isProductChangedInPage) {
            mBinding.ivProduct.visibility = View.VISIBLE
        } else {
            mBinding.ivProduct.visibility = View.GONE
        }
        if ((productDetailResult.imageSetList?.size ?: 0) > 1) {
            mBinding.loopViewPagerProductImages.setPagingEnabled(true)
            mBinding.circlePageIndicatorProductDetail.setVisibility(View.VISIBLE)
        } else {
            mBinding.loopViewPagerProductImages.setPagingEnabled(false)
            mBinding.circlePageIndicatorProductDetail.setVisibility(View.GONE)
        }
        mBinding.loopViewPagerProductImages.visibility = View.VISIBLE
        mBinding.circlePageIndicatorProductDetail.setViewPager(mBinding.loopViewPagerProductImages)
    }

    /**
     * Copies the id from newInstance into the view model. -1 means no product: instead of a
     * request, an error toast is shown and the host activity goes back.
     */
    private fun initProductDetailRequest() {

        viewModel.productId = productId
        if (viewModel.productId != -1) {
            requestProductDetail(viewModel.productId.toLong(), false)
        } else {
            showToast(getString(R.string.error_product_detail_not_loaded))
            requireActivity().onBackPressed()
        }
    }

    /**
     * Passes the product's return-forbidden text under
     * BottomSheetTryFirstPayLaterFragment.CANT_RETURN_TEXT_KEY and navigates with this fragment's
     * nav controller.
     */
    private fun openFirstTryPayLaterInfo() {
        val bundle = bundleOf(BottomSheetTryFirstPayLaterFragment.CANT_RETURN_TEXT_KEY to productDetailResult.evmerelNowReturnForbiddenText)
        findNavController().navigate(R.id.navigation_now_try_first_pay_later_info, bundle)
    }

    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.appCompatTextViewProductInformationTitle -> {
                // The size chart receives the category id as a string, with a null id converted by
                // safeGet first.
                bottomSheetSizeChart(bundleOf(
                    "key_category_id" to (productDetailResult.categoryID.safeGet()).toString()
                ))
            }
            R.id.appCompatButtonProductDetailAddToCart -> {
                // A hidden size section means initSizeSquares preselected the size, so the item is
                // added directly. Otherwise the size sheet opens while the dropdown still shows
                // the please-select text.
                if (mBinding.relativeLayoutProductDetailSizesSection.visibility == View.GONE) {
                    addToCart()
                } else {
                    if (mBinding.appCompatTextViewPickSizeDropDownTitle.text == getString(R.string.text_please_select)) {
                        showBottomSheetDialog()
                    } else {
                        addToCart()
                    }
                }
            }

            // Closes this dialog, then starts the full detail screen for the product currently
            // shown.
            R.id.goToDetailBtn -> {
                dismiss()
                NavigationHelper.getInstance().startProductDetailActivityNormal(mContext, selectedProductId)
            }
            R.id.closeButton -> {
                dismiss()
            }
            R.id.relativeLayoutProductDetailSizesSection -> {
                showBottomSheetDialog()
            }

            R.id.cardViewProductDetailTryFirstPayLaterButton -> {
                openFirstTryPayLaterInfo()
            }
            // Logged-in users toggle the favorite according to isLiked. Guests are sent to the
            // login screen with LOGIN_FAVORITE_REQUEST_CODE and shown a toast.
            R.id.imageViewProductDetailFav -> {
                if (EvmerelApplication.getClientPreferences().user != null) {
                    if (!viewModel.isLiked) {
                        // Price, name and category come from the product bound to the layout in
                        // requestProductDetail.
                        addToFavList(viewModel.productId,
                            mBinding.product?.displayPriceDouble.toString(),
                            mBinding.product?.productName,
                            mBinding.product?.googleCategoryName)

                    } else {
                        deleteFromFavorites(viewModel.productId)
                    }
                } else {
                    startActivityForResult(Intent(mContext.applicationContext, LoginBeforeFavoriteActivity::class.java),
                        viewModel.LOGIN_FAVORITE_REQUEST_CODE)
                    showToast(getString(R.string.error_login_required_for_favorite_list))
                }
            }
        }
    }

    /**
     * Stretches the sheet container to full height. After layout, it sets the peek height to the
     * measured root height and makes the container's parent background transparent, so only the
     * rounded drawable from onCreateView is drawn behind the content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            bottomSheet = it.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            val rootView = view!!
            // Once laid out, the peek height matches the content and the sheet's container becomes transparent.
            rootView.post {
                // post runs after measurement, so measuredHeight holds a real value. The behavior
                // comes from the parent's CoordinatorLayout params, not from the bottomSheet
                // field.
                val parent = rootView.parent as View
                val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = params.behavior
                val bottomSheetBehavior = behavior as BottomSheetBehavior<*>
                bottomSheetBehavior.peekHeight = rootView.measuredHeight
                (bottomSheet?.parent as View).setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * The show listener opens the dialog fully expanded, skips the collapsed state when it is
     * dragged down, and allows it to be hidden by a swipe.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = HowToWearDetailBinding.inflate(inflater, container, false)
        dialog?.setOnShowListener { d ->
            val dialog = d as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
            BottomSheetBehavior.from(bottomSheet).isHideable = true
            bottomSheet.setBackgroundResource(R.drawable.bg_dialog_with_radius)
        }
        return mBinding.root
    }

    /**
     * initViews runs before initPagerAdapter. The first request waits 500 ms, so imageAdapter
     * exists when setDetailPagerAdapter uses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initPagerAdapter()
        initBottomSizePick()
    }

    /**
     * The chart is shown on the activity's fragment manager, so it is added next to this dialog
     * rather than inside it.
     */
    private fun bottomSheetSizeChart(addressDataBundle: Bundle){
        val chart = BottomSheetSizeChart().apply {
            arguments = addressDataBundle
        }
        chart.show(requireActivity().supportFragmentManager, chart.tag)
    }

    /**
     * Starts the spinner only when isProgress is true; otherwise nothing happens.
     */
    private fun showAviBar(isProgress: Boolean) {
        if (isProgress) {
            mBinding.layoutLoadingBar.linearLayoutLoadingIndicator.setVisibility(View.VISIBLE)
            mBinding.layoutLoadingBar.avi.smoothToShow()
        }
    }

    /**
     * Resets size, stock and selection state, remembers the previous price (-1.0 before any
     * product), and hides the details. After 500 ms it asks the view model for the product. A
     * ProductDetailResult rebuilds the size attributes and re-runs initInformations and
     * initCampaignPriceStickyBox. Any success shows the details again, while an error only stops
     * the spinner. All calls in this file leave isProgress false.
     */
    private fun requestProductDetail(
        productId: Long?,
        isProgress: Boolean = false,
    ) {
        showLoadingBar(isProgress)
        viewModel.isSizeSelected = false
        viewModel.isOutOfStock = false
        viewModel.isAlmostNoStock = false
        // onClick compares the dropdown against this text to decide whether a size still has to be
        // picked.
        mBinding.appCompatTextViewPickSizeDropDownTitle.setText(getString(R.string.text_please_select))

        selectedColor = null
        selectedSize = null
        // The next size adapter built in showBottomSheetDialog receives this -1 row index.
        viewModel.bottomSheetSizeRowIndex = -1

        if (this::productDetailResult.isInitialized)
            viewModel.previousPrice = productDetailResult.actualPriceToShowOnScreen ?: 0.0
        else
            viewModel.previousPrice = -1.0

        // A null productId becomes -1L for the view model request.
        viewModel.mHandler.postDelayed({
            viewModel.requestProductDetail(productId ?: -1L) { state ->
                if (state is DataState.Success<*>) {
                    (state.data as? ProductDetailResult)?.let { product ->
                        mBinding.product = product
                        productDetailResult = product
                        // Filled in visibleAttributeList order before initInformations, because
                        // initSizeSquares and size taps index this list.
                        sizeListAsVisibleAttribute.clear()
                        product.visibleAttributeList?.forEach { attribute ->
                            if (attribute?.codeName == "size") {
                                sizeListAsVisibleAttribute.add(attribute)
                            }
                        }
                        initInformations()
                        initCampaignPriceStickyBox()
                    }
                    hideLoadingBar()
                } else {
                    hideAviBar()
                }
            }
        },500)
    }

    /**
     * Hides the details container and shows the indicator row. The spinner itself starts only when
     * isProgress is true.
     */
    private fun showLoadingBar(isProgress: Boolean) {
        mBinding.rlProductDetails.setVisibility(View.GONE)
        mBinding.layoutLoadingBar.linearLayoutLoadingIndicator.setVisibility(View.VISIBLE)
        showAviBar(isProgress)
    }

    /**
     * Fills the size sheet header with the brand, the name without the brand prefix and the first
     * image. It then rebuilds the size adapter at the current row index, sets the button for stock
     * and expands the sheet. The close and add listeners are set again on every call, replacing
     * the earlier ones.
     */
    private fun showBottomSheetDialog() {
        mBinding.bottomSheetSizePickView.titleTxt?.setText(productDetailResult.brandName)
        // Example: brand "Brand" and name "Brand Shirt" give "Shirt". Every occurrence of the
        // brand followed by a space is removed.
        mBinding.bottomSheetSizePickView.descriptionTxt?.setText(productDetailResult.displayName?.replace(
            productDetailResult.brandName + " ", ""))
        if (productDetailResult.imageSetList.isNullOrEmpty() == false) {
            EvmerelApplication.getPicasso().load(productDetailResult.imageSetList?.get(0)?.mainImage)
                .into(mBinding.bottomSheetSizePickView.productImg)
        }
        mBinding.bottomSheetSizePickView.closeBtn?.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        mBinding.bottomSheetSizePickView.addToCartBtn?.setOnClickListener {
            // Without a selected size the sheet stays open and its size label shakes; with one,
            // the item is added and the sheet collapses.
            if (viewModel.isSizeSelected) {
                addToCart()
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                makeNoSizeAnimation(mBinding.bottomSheetSizePickView.sizeTxt)
            }
        }
        sizeList.let { recyclerViewSizesBottomSheetAdapter = ProductDetailSizesAdapter(requireContext(), viewModel.bottomSheetSizeRowIndex, sizeList, sizeListAsVisibleAttribute, this) }

        mBinding.bottomSheetSizePickView.recyclerViewSize.layoutManager = NonScrollableHorizontalLayoutManager(requireContext())
        mBinding.bottomSheetSizePickView.recyclerViewSize.adapter = recyclerViewSizesBottomSheetAdapter
        ViewCompat.setNestedScrollingEnabled(mBinding.bottomSheetSizePickView.recyclerViewSize, false)
        if (viewModel.isAlmostNoStock) {
            mBinding.bottomSheetSizePickView.bottomSheetProductDetailLastStock.visibility = View.VISIBLE
        } else {
            mBinding.bottomSheetSizePickView.bottomSheetProductDetailLastStock.visibility = View.GONE
        }
        if (productDetailResult.isOutOfStock == true) {
            mBinding.bottomSheetSizePickView.addToCartBtn.setEnabled(false)
            mBinding.bottomSheetSizePickView.addToCartBtn.text = getString(R.string.text_product_detail_add_to_cart_title_no_stock)
            mBinding.bottomSheetSizePickView.addToCartBtn.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.button_rounded_inactive)
        } else {
            mBinding.bottomSheetSizePickView.addToCartBtn.setEnabled(true)
            mBinding.bottomSheetSizePickView.addToCartBtn.text =
                getString(R.string.text_product_detail_add_to_cart_title)
            mBinding.bottomSheetSizePickView.addToCartBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_solid_with_radius)
        }
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * With a size selected, it picks a basket token: the logged-in user's basket token, else a
     * still-valid guest token, else a new guest token fetched asynchronously, where a failure adds
     * nothing. Without a size, it scrolls toward the size area and shakes the title.
     */
    private fun addToCart() {
        if (viewModel.isSizeSelected) {
            if (EvmerelApplication.getClientPreferences().user != null) {
                addToBasket(Utils.getBasketToken())
            } else if (TokenManager.isTokenValid(EvmerelApplication.getClientPreferences().guestBasketToken)) {
                addToBasket(EvmerelApplication.getClientPreferences().guestBasketToken ?: "")
            } else {
                TokenManager.getGuestTokenNow(object : TokenManager.TokenManagerListener {
                    override fun token(isSuccess: Boolean?, token: String?) {
                        if (isSuccess == true) {
                            addToBasket(token ?: "")
                        }
                    }
                })
            }
        } else if (!viewModel.isSizeSelected) {
            (mBinding.appCompatTextViewProductDetailSizeTitle.parent).requestChildFocus(
                mBinding.appCompatTextViewProductDetailSizeTitle,
                mBinding.appCompatTextViewProductDetailSizeTitle
            )
            // top is relative to the section's parent, so the scroll lands 800 px below that
            // position.
            mBinding.svPage.smoothScrollTo(0, mBinding.linearLayoutSizeChartSection.top + 800)
            makeNoSizeAnimation(mBinding.appCompatTextViewProductDetailSizeTitle)
        }
    }


    /**
     * Optimistic removal. The local mark is dropped and the animation reversed first. A
     * non-success result restores only the local mark, and isLiked stays true.
     */
    private fun deleteFromFavorites(productId: Int) {
        Utils.removeFavoriteItem(productId)
        mBinding.imageViewProductDetailFav.playReverse()

        viewModel.deleteFromFavorites(productId) {
            when(it) {
                is DataState.Success<*> -> {
                    viewModel.isLiked = false
                }
                else -> {
                    Utils.setFavoriteItem(productId)
                }
            }
        }
    }

    /**
     * Sends selectedSizeAsVisibleAtt with the token. If it was never set, the loading is hidden
     * and a select-size toast is shown. On success an analytics event is sent and a snackbar with
     * a go-to-basket action appears. On error the message is shown, or a generic one when the
     * error is "connection". After any result the loading is hidden.
     */
    private fun addToBasket(token: String) {
        showAddingToBasketLoading()
        if (this::selectedSizeAsVisibleAtt.isInitialized) {
            viewModel.addToBasket(token, selectedSizeAsVisibleAtt) {
                when(it) {
                    is DataState.Success<*> -> {
                        if (productDetailResult.evmerelNowReturnForbiddenText == null || productDetailResult.evmerelNowReturnForbiddenText.isNullOrEmpty()) {
                            val list = sizeList.filter { option ->
                                selectedSize?.variantID != option.variantID && option.isEvmerelStockAvailable == true
                            }.toMutableList()
                            if (list.isNotEmpty()) {
                                viewModel.isSizeExist
                            }
                        }

                        //analytic
                        AnalyticManager.addToCartForBunsar(productDetailResult, (selectedSizeAsVisibleAtt.variantID ?: 0), selectedImagePos, "bunsar_stil_onerileri")

                        // The action dismisses this dialog and opens MainActivity with SINGLE_TOP
                        // and mainPage set to basketPage. An instance already on top receives the
                        // extra through onNewIntent.
                        Snackbar.make(mBinding.cardViewProductDetailAddToCartSticky, R.string.product_detail_added_to_basket, Snackbar.LENGTH_SHORT)
                            .setAction(R.string.product_detail_go_to_basket) { view ->
                                dismiss()
                                val intent = Intent(mContext.applicationContext,MainActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                intent.putExtra("mainPage", "basketPage")
                                startActivity(intent)
                            }.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.dgWhite))
                            .show()
                    }
                    is DataState.Error -> {
                        if (it.error == "connection") {
                            showToast(getString(R.string.error_message_generic))
                        }else {
                            showToast(it.error)
                        }
                    }
                    else -> {}
                }
                hideAddingToBasketLoading()
            }
        } else {
            hideAddingToBasketLoading()
            showToast(getString(R.string.prompt_product_detail_select_size), Toast.LENGTH_LONG)
        }
    }

    /**
     * Shows the add-to-cart spinner over the button and sets the button text to white.
     */
    private fun showAddingToBasketLoading() {
        mBinding.loadingAddToBasket.smoothToShow()
        mBinding.appCompatButtonProductDetailAddToCart.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

    /**
     * Hides the add-to-cart spinner. Both the success and the failure paths of addToBasket call
     * this.
     */
    private fun hideAddingToBasketLoading() {
        mBinding.loadingAddToBasket.hide()
        mBinding.appCompatButtonProductDetailAddToCart.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    }

}
