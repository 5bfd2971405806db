package com.telnedex.evmerel.ui.productDetail

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.adapter.ProductDetailPagerAdapter
import com.telnedex.evmerel.adapter.ProductSuggestionRVA
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.databinding.ActivityProductDetailNewBinding
import com.telnedex.evmerel.databinding.BottomSheetProductDetailSizesBinding
import com.telnedex.evmerel.event.ProductDetailAllColorOfProductListsClickInterface
import com.telnedex.evmerel.event.ProductDetailSizesClickInterface
import com.telnedex.evmerel.model.Option
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.VisibleAttribute
import com.telnedex.evmerel.model.response.Product
import com.telnedex.evmerel.ui.category.CategoryAndBrandsFragment
import com.telnedex.evmerel.ui.home.HomePageFragment
import com.telnedex.evmerel.ui.home.LinePagerIndicatorDecoration
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.productDetail.colorsAdapter.ProductDetailColorsWithImagesAdapter
import com.telnedex.evmerel.ui.productDetail.howToWearProduct.HowToWearAdapter
import com.telnedex.evmerel.ui.productDetail.howToWearProduct.HowToWearDetailDialog
import com.telnedex.evmerel.ui.productDetail.sizesAdapter.ProductDetailSizesAdapter
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.showToast
import dagger.hilt.android.AndroidEntryPoint
import q.rorbin.badgeview.QBadgeView

@AndroidEntryPoint
class ProductDetailNewActivity : Hilt_ProductDetailNewActivity(),
    View.OnClickListener,
    ProductDetailSizesClickInterface,
    ProductDetailAllColorOfProductListsClickInterface,
    NestedScrollView.OnScrollChangeListener {

    val viewModel: ProductDetailViewModel by viewModels()

    private var mRunnable: Runnable? = null

    private var isScreenViewSend = false

    lateinit var mBinding: ActivityProductDetailNewBinding

    private var sizeList: MutableList<Option> = ArrayList()
    private var combineSizeList: MutableList<Option> = ArrayList()
    var sizeListAsVisibleAttribute: MutableList<VisibleAttribute> = ArrayList()
    private var combineSizeListAsVisibleAttribute: MutableList<VisibleAttribute> = ArrayList()

    lateinit var productDetailResult: ProductDetailResult
    private lateinit var combineProductDetailResult: ProductDetailResult
    var favoriteAddProduct: Product? = null

    lateinit var combineAdapter: CombineAdapter
    var isShowBunsarCombineWidgets = false

    private lateinit var recyclerViewSizesAdapter: ProductDetailSizesAdapter
    private lateinit var recyclerViewSizesBottomSheetAdapter: ProductDetailSizesAdapter

    private var selectedSize: Option? = null
    private var combineSelectedSize: Option? = null
    private lateinit var lastFragment: Fragment

    private lateinit var selectedSizeAsVisibleAtt: VisibleAttribute
    private lateinit var combineSelectedSizeAsVisibleAtt: VisibleAttribute

    private lateinit var fTransaction: FragmentTransaction

    private lateinit var recyclerViewProductsColorItemAdapter: ProductDetailColorsWithImagesAdapter

    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * on the main thread.
     */
    private var mHandler = Handler()
    private var scrollRate = 0

    private lateinit var howToWearAdapter: HowToWearAdapter
    private lateinit var howToWearLayoutManager: LinearLayoutManager


    private lateinit var similarProductAdapter: SimilarProductAdapter

    var isShowBunsarStyleWidgets = false
    var isShowBunsarSimilarWidgets = false

    private lateinit var similarLayoutManager: LinearLayoutManager
    private lateinit var howToWearProductDetail: HowToWearDetailDialog
    private var whereDidItComeFrom: String? = null

    var photoAdapter: ProductDetailPhotoAdapter? = null

    lateinit var suggestionsAdapter: ProductSuggestionRVA

    lateinit var boughtTogetherAdapter: ProductSuggestionRVA

    private var bottomSheetBinding: BottomSheetProductDetailSizesBinding? = null

    private var bottomSheetView: View? = null


    private var evmerelNow = false

    private lateinit var qBadgeView: QBadgeView

    private var selectedColor: VisibleAttribute? = null

    private val helper = PagerSnapHelper()

    lateinit var dividerItemDecoration: DividerItemDecoration

    private val decor = LinePagerIndicatorDecoration()
    private var pdIntent: Intent? = null

    private lateinit var imageAdapter: ProductDetailPagerAdapter

    /**
     * Adds the selected size variant to the basket. When no size has been chosen, no request is
     * made and the user is asked to pick one. The loading indicator is hidden on both paths.
     */
    private fun addToBasket(token: String) {
        showAddingToBasketLoading()
        // selectedSizeAsVisibleAtt is lateinit, so this check prevents an
        // UninitializedPropertyAccessException before a size is selected.
        if (this::selectedSizeAsVisibleAtt.isInitialized) {
            viewModel.addToBasket(token, selectedSizeAsVisibleAtt) {
                when (it) {
                    is DataState.Success<*> -> {
                        AnalyticManager.logAddToCart(
                            this,
                            productDetailResult,
                            viewModel.selectedQuantity,
                            viewModel.selectedBarcode,
                            viewModel.addBasketResult?.result?.cartId
                        )
                        productDetailResult.apply {
                            AnalyticManager.eventAddToCart(
                                safeGet(this.id).toString(),
                                safeGet(this.displayName),
                                safeGet(this.brandName),
                                safeGet(this.googleCategoryName),
                                this.itemPrice,
                                safeGet(selectedSizeAsVisibleAtt.variantID),
                                selectedSizeAsVisibleAtt.valueText,
                                null,
                                screenLoadingName = FirebaseAnalyticsManager.ScreenName.ProductDetail.getValue() + " - " + safeGet(
                                    this.displayName
                                ),
                                screenLoadingClass = this@ProductDetailNewActivity.javaClass.name,
                                screenLoadingType = FirebaseAnalyticsManager.ScreenType.ProductDetail,
                                isLoggedIn = EvmerelApplication.getClientPreferences().user != null,
                                userId = safeGet(EvmerelApplication.getClientPreferences().user?.id).toString(),
                                sectionName = FirebaseAnalyticsManager.BnrSections.Evmerel,
                                muticasType = FirebaseAnalyticsManager.ScreenType.ProductDetail
                            )
                        }

                        Snackbar.make(
                            mBinding.cardViewProductDetailAddToCartSticky,
                            R.string.product_detail_added_to_basket,
                            Snackbar.LENGTH_LONG
                        )
                            .setTextColor(Color.WHITE)
                            .setAction(
                                R.string.product_detail_go_to_basket
                            ) { view ->
                                when (whereDidItComeFrom) {
                                    "FROM_CATEGORY_FRAGMENT" -> {
                                        CategoryAndBrandsFragment.Cache.cIntent = pdIntent
                                    }
                                    "FROM_HOME_FRAGMENT" -> {
                                        HomePageFragment.cIntent = pdIntent
                                    }
                                }
                                AnalyticManager.goToCartByToast()
                                val intent = Intent(this, MainActivity::class.java)
                                // With SINGLE_TOP, a MainActivity already at the top of the task
                                // is reused and receives this intent through onNewIntent instead
                                // of a new instance being created.
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                intent.putExtra("mainPage", "basketPage")
                                startActivity(intent)
                            }
                            .setActionTextColor(ContextCompat.getColor(this, R.color.white))
                            .show()
                        refreshBasket()
                    }
                    is DataState.Error -> {
                        // The "connection" error is replaced by the generic message. Any other
                        // error text is shown to the user unchanged.
                        if (it.error == "connection") {
                            showToast(getString(R.string.error_message_generic))
                        } else {
                            showToast(it.error)
                        }
                    }
                }
                // Runs after every state the callback receives, not only Success and Error, so the
                // loading indicator is always cleared once the request answers.
                hideAddingToBasketLoading()
            }
        } else {
            hideAddingToBasketLoading()
            showToast(this, getString(R.string.prompt_product_detail_select_size), Toast.LENGTH_LONG)
        }
    }

    companion object {
        /**
         * Lives in the companion object, so this value is shared by every instance of this
         * activity and survives the activity being recreated while the process lives.
         */
        var lastIndexCombine = 0

        val deliveryTermsUrl = "https://www.store.example/content/teslimat-mobile-app?webView=true"
        val returnPolicyUrl = "https://www.store.example/content/mobile-app-iade-kosullari?webView=true"
    }

    /**
     * Reports similar products to analytics as they become fully visible in the similar-products
     * list. It does nothing unless isShowBunsarSimilarWidgets is set or the list is loaded.
     */
    private val recyclerViewOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (!isShowBunsarSimilarWidgets)
                return
            if (viewModel.similarProducts.result?.products.isNullOrEmpty() == false) {
                val lastVisiblePosition = similarLayoutManager.findLastCompletelyVisibleItemPosition()
                val firstVisiblePosition = similarLayoutManager.findFirstCompletelyVisibleItemPosition()
                val productList = ArrayList<Product>()
                // findFirst/LastCompletelyVisibleItemPosition return -1 when no item is fully
                // visible, so the loop is skipped in that case.
                if ((firstVisiblePosition >= 0) && (lastVisiblePosition >= 0)) {
                    for (index in firstVisiblePosition..lastVisiblePosition) {
                        // Skips positions past the end of the loaded products; for example, index
                        // 5 is read only when the list holds at least 6 products.
                        if (viewModel.similarProducts.result?.products?.size != null &&
                            viewModel.similarProducts.result?.products?.size!! >= index + 1
                        ) {
                            val product = viewModel.similarProducts.result?.products?.get(index)
                            // isSendEvent is kept on the product itself, so a product that scrolls
                            // out and back in is not reported again. Only newly seen products go
                            // into the batch, with firstVisiblePosition passed as the starting
                            // offset.
                            if (product != null && !product.isSendEvent) {
                                productList.add(product)
                                product.isSendEvent = true
                            }
                        }
                    }
                    if (productList.size > 0) {
                        AnalyticManager.viewListingForBunsarSimilar(productList, firstVisiblePosition)
                    }
                }
            }
        }
    }
}
