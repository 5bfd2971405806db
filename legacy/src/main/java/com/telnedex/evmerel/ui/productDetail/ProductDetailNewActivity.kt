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
import android.os.Bundle
import com.telnedex.evmerel.dialog.DialogCreateFavoriteList
import com.telnedex.evmerel.ui.productDetail.sizeChart.BottomSheetSizeChart
import com.telnedex.evmerel.utils.TokenManager
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.playForward
import com.telnedex.evmerel.utils.playReverse
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.ext.setVisible
import java.util.Locale
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.ui.utils.imageGallery.ImageGalleryActivity
import com.telnedex.evmerel.utils.ui.ProductDescriptionView
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import com.telnedex.evmerel.utils.CustomTypefaceSpan
import com.telnedex.evmerel.utils.ext.setGone
import com.squareup.picasso.Callback
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import android.app.PendingIntent
import android.os.Build
import com.telnedex.evmerel.utils.ApplicationSelectorReceiver
import android.graphics.Paint
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.databinding.BottomSheetProductDetailSeasideBinding
import com.telnedex.evmerel.utils.ext.enabled
import com.telnedex.evmerel.utils.ui.NonScrollableHorizontalLayoutManager
import android.app.Activity
import com.telnedex.evmerel.model.ProductDetailCampaign
import com.telnedex.evmerel.model.VisilabsItem
import com.telnedex.evmerel.ui.productDetail.campaignsList.ProductDetailCampaignsListActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import com.telnedex.evmerel.model.SizeAndColorModel
import com.telnedex.evmerel.ui.productDetail.detailLogin.LoginBeforeFavoriteActivity
import com.telnedex.evmerel.ui.productDetail.evaluation.ProductDetailEvaluationFragment
import com.telnedex.evmerel.ui.productDetail.whichStore.WhichStorePickSizeActivity
import com.telnedex.evmerel.ui.productDetail.whichStore.storeList.WhichStoreListActivity
import com.telnedex.evmerel.utils.Constant
import android.graphics.Rect
import android.util.DisplayMetrics
import com.telnedex.evmerel.model.ProductDetailAllColorsOfProduct
import retrofit2.Call
import retrofit2.Response
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.telnedex.evmerel.model.HowToWearResult

/**
 * Hilt generates the Hilt_ProductDetailNewActivity base class. The activity is itself the listener
 * for view clicks, size-item clicks, colour-item clicks and page scrolls, so onClick, the two
 * clickItem overloads and onScrollChange are the entry points for user input on this screen.
 */
@AndroidEntryPoint
class ProductDetailNewActivity : Hilt_ProductDetailNewActivity(),
    View.OnClickListener,
    ProductDetailSizesClickInterface,
    ProductDetailAllColorOfProductListsClickInterface,
    NestedScrollView.OnScrollChangeListener {

    /**
     * Scoped to this activity by viewModels(); the same instance is also handed to the page
     * binding in onCreate and to every bottom sheet binding, so the layouts and this class read
     * the same selection and result state.
     */
    val viewModel: ProductDetailViewModel by viewModels()

    private var mRunnable: Runnable? = null

    private var isScreenViewSend = false

    /**
     * Assigned by DataBindingUtil in onCreate; any method that touches a view before that point
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityProductDetailNewBinding

    /**
     * Starts empty; the which-store click treats an empty list like an undefined size.
     */
    private var sizeList: MutableList<Option> = ArrayList()
    /**
     * Flattened option list of the combine product, rebuilt by getSizeOfProductForCombine; it
     * backs the size adapter of the combine bottom sheet.
     */
    private var combineSizeList: MutableList<Option> = ArrayList()
    /**
     * Read at the same adapter position as the tapped size row
     * (setOrUpdateSizeAdapterInformations) and at index 0 for products without sizes, so its order
     * has to match the order of the size rows shown.
     */
    var sizeListAsVisibleAttribute: MutableList<VisibleAttribute> = ArrayList()
    //for combine List
    private var combineSizeListAsVisibleAttribute: MutableList<VisibleAttribute> = ArrayList()

    /**
     * Holds the loaded detail. requestProductDetail and onActivityResult check isInitialized
     * before reading it, while most other methods here assume the detail has already arrived.
     */
    lateinit var productDetailResult: ProductDetailResult
    /**
     * Set in getProductDetailForCombine once the detail of a combine item arrives; the combine
     * bottom sheet, the combine size updater and the combine add-to-basket analytics all read it.
     */
    private lateinit var combineProductDetailResult: ProductDetailResult
    /**
     * When not null after the login screen returns, onActivityResult favourites this product
     * through addToFavForCombine instead of the page's own product.
     */
    var favoriteAddProduct: Product? = null

    /**
     * Created once in getCombine; onScrollChange attaches it to rvCombine only when the combine
     * section is scrolled into view.
     */
    lateinit var combineAdapter: CombineAdapter
    /**
     * Becomes true the first time the combine section is revealed, after which onScrollChange no
     * longer tries to reveal it.
     */
    var isShowBunsarCombineWidgets = false

    private lateinit var recyclerViewSizesAdapter: ProductDetailSizesAdapter
    /**
     * Replaced each time a size sheet opens (main or combine); clickItem and the combine listener
     * notify whichever adapter was created last.
     */
    private lateinit var recyclerViewSizesBottomSheetAdapter: ProductDetailSizesAdapter

    /**
     * Option of the current colour row at the tapped position. requestProductDetail clears it to
     * null, and the which-store screens receive it as the "selectedSize" extra.
     */
    private var selectedSize: Option? = null
    /**
     * Option picked in the combine size sheet, taken from the combine detail's selection row at
     * viewModel.selectedColorIndex.
     */
    private var combineSelectedSize: Option? = null
    private lateinit var lastFragment: Fragment

    /**
     * Attribute sent to the basket request. addToBasket checks isInitialized and asks the user to
     * pick a size when it was never set.
     */
    private lateinit var selectedSizeAsVisibleAtt: VisibleAttribute
    //products
    private lateinit var combineSelectedSizeAsVisibleAtt: VisibleAttribute

    private lateinit var fTransaction: FragmentTransaction

    /**
     * Built in initColorProductVariants only when the product has more than one colour; the colour
     * clickItem calls notifyDataSetChanged on it.
     */
    private lateinit var recyclerViewProductsColorItemAdapter: ProductDetailColorsWithImagesAdapter

    private var mHandler = Handler()
    /**
     * Stage of the scroll-depth analytics, from 0 to 4. onScrollChange only moves it one stage
     * forward at a time, so the 25, 50, 75 and 100 events are each logged at most once per
     * activity.
     */
    private var scrollRate = 0

    /**
     * Created once, on the first requestProductDetail; later calls reuse it so the how-to-wear
     * list keeps one adapter.
     */
    private lateinit var howToWearAdapter: HowToWearAdapter
    /**
     * Replaced on every requestProductDetail together with the list's layout manager; the
     * how-to-wear scroll listener reads the last completely visible position from it.
     */
    private lateinit var howToWearLayoutManager: LinearLayoutManager


    /**
     * Created on the first successful similar-products result; onScrollChange attaches it to
     * rvSimilarProducts when that section is revealed.
     */
    private lateinit var similarProductAdapter: SimilarProductAdapter

    /**
     * Stays false until onScrollChange reveals the how-to-wear section; the how-to-wear scroll
     * listener sends no analytics before then.
     */
    var isShowBunsarStyleWidgets = false
    /**
     * Gate for recyclerViewOnScrollListener: similar-product impressions are only reported after
     * the section has been revealed.
     */
    var isShowBunsarSimilarWidgets = false

    /**
     * Created together with the similar adapter; recyclerViewOnScrollListener uses it to find the
     * completely visible positions.
     */
    private lateinit var similarLayoutManager: LinearLayoutManager
    private lateinit var howToWearProductDetail: HowToWearDetailDialog
    /**
     * Launch extra read in onCreate. When it equals "FROM_CATEGORY_FRAGMENT" or
     * "FROM_HOME_FRAGMENT", the go-to-basket snackbar action passes pdIntent to that fragment's
     * static cIntent field.
     */
    private var whereDidItComeFrom: String? = null

    var photoAdapter: ProductDetailPhotoAdapter? = null

    var suggestionsAdapter: ProductSuggestionRVA? = null

    var boughtTogetherAdapter: ProductSuggestionRVA? = null

    /**
     * Binding of the size sheet opened last, main or combine. clickItem dereferences it with !!,
     * so a size item can only be handled after showBottomSheetDialog has inflated it.
     */
    private var bottomSheetBinding: BottomSheetProductDetailSizesBinding? = null

    /**
     * Non-null once any size sheet has been shown; the size updaters use it as the signal that the
     * sheet's size title also has to be reset.
     */
    private var bottomSheetView: View? = null


    private var evmerelNow = false

    /**
     * Created by initBasketBadge; setBasketBadge creates it on demand if it is called before
     * initViews.
     */
    private lateinit var qBadgeView: QBadgeView

    private var selectedColor: VisibleAttribute? = null

    /**
     * Makes the photo list stop on one image per swipe.
     */
    private val helper = PagerSnapHelper()

    /**
     * Built in initDividerItemDecorationForRecommendation during initViews; both Visilabs list
     * setups add it, so they must run after initViews.
     */
    lateinit var dividerItemDecoration: DividerItemDecoration

    /**
     * One shared instance, so initPagerRecyclerView can remove it before adding it and never
     * stacks two indicators on the photo list.
     */
    private val decor = LinePagerIndicatorDecoration()
    /**
     * The launch intent, kept so the go-to-basket snackbar action can hand it to the fragment the
     * user came from.
     */
    private var pdIntent: Intent? = null

    private lateinit var imageAdapter: ProductDetailPagerAdapter

    /**
     * Sends the chosen size to the basket with the given token. The spinner on the add button is
     * shown first and hidden after any result. On success it logs two add-to-cart analytics
     * events, shows a snackbar with a go-to-basket action and refreshes the basket badge; on error
     * it shows a toast.
     */
    private fun addToBasket(token: String) {
        showAddingToBasketLoading()
        // selectedSizeAsVisibleAtt is lateinit, so this guard is what keeps an unselected size
        // from throwing; without it the loading is hidden at once and the user is asked to pick a
        // size.
        if (this::selectedSizeAsVisibleAtt.isInitialized) {
            viewModel.addToBasket(token, selectedSizeAsVisibleAtt) {
                when (it) {
                    is DataState.Success<*> -> {
                        // Quantity and barcode come from the view model's current selection, and
                        // the cart id from the basket response the view model has just stored.
                        AnalyticManager.logAddToCart(
                            this,
                            productDetailResult,
                            viewModel.selectedQuantity,
                            viewModel.selectedBarcode,
                            viewModel.addBasketResult?.result?.cartId
                        )
                        // The screen name sent here is the ProductDetail screen value, then " - ",
                        // then the product's display name, e.g. "<ProductDetail value> - Linen
                        // Shirt".
                        productDetailResult.apply {
                            AnalyticManager.eventAddToCart(
                                safeGet(this.id).toString(),
                                safeGet(this.displayName),
                                safeGet(this.brandName),
                                safeGet(this.googleCategoryName),
                                this.getItemPrice(),
                                safeGet(selectedSizeAsVisibleAtt.variantID),
                                selectedSizeAsVisibleAtt.valueText,
                                null,
                                screenName = FirebaseAnalyticsManager.ScreenName.ProductDetail.value + " - " + safeGet(
                                    this.displayName
                                ),
                                screenClass = this@ProductDetailNewActivity.javaClass.name,
                                screenType = FirebaseAnalyticsManager.ScreenType.ProductDetail,
                                loginStatus = EvmerelApplication.getClientPreferences().user != null,
                                userId = safeGet(EvmerelApplication.getClientPreferences().user?.id).toString(),
                                section = FirebaseAnalyticsManager.BnrSections.Evmerel,
                                addToCartPlace = FirebaseAnalyticsManager.ScreenType.ProductDetail
                            )
                        }

                        // Anchored to the sticky add-to-cart card so the snackbar appears above
                        // it.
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
                                        // Hands this activity's launch intent to the fragment it
                                        // was opened from, through that fragment's static field,
                                        // before the basket page is opened.
                                        CategoryAndBrandsFragment.Cache.cIntent = pdIntent
                                    }
                                    "FROM_HOME_FRAGMENT" -> {
                                        HomePageFragment.cIntent = pdIntent
                                    }
                                }
                                AnalyticManager.goToCartByToast()
                                // FLAG_ACTIVITY_SINGLE_TOP reuses MainActivity when it is already
                                // on top of the task, and the "mainPage" extra set to "basketPage"
                                // asks it to show the basket.
                                val intent = Intent(this, MainActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                intent.putExtra("mainPage", "basketPage")
                                startActivity(intent)
                            }
                            .setActionTextColor(ContextCompat.getColor(this, R.color.white))
                            .show()
                        // Asks the view model for the new basket state; the badge only changes
                        // when that call succeeds.
                        refreshBasket()
                    }
                    is DataState.Error -> {
                        // The "connection" error value is replaced by the generic error string;
                        // any other error text is shown as it is.
                        if (it.error == "connection") {
                            showToast(getString(R.string.error_message_generic))
                        } else {
                            showToast(it.error)
                        }
                    }
                    else -> {}
                }
                // Runs for every state, including states that are neither success nor error, so
                // the spinner never stays on.
                hideAddingToBasketLoading()
            }
        } else {
            hideAddingToBasketLoading()
            Toast.makeText(this, getString(R.string.prompt_product_detail_select_size), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Companion values are shared by all instances of this activity. lastIndexCombine is reset in
     * onCreate and updated by the combine list's scroll listener.
     */
    companion object {
        var lastIndexCombine = 0

        /**
         * deliveryTermsUrl and returnPolicyUrl are passed as "web_view_url" to TermsActivity by
         * the delivery terms and return conditions rows in onClick.
         */
        val deliveryTermsUrl = "https://www.store.example/content/teslimat-mobile-app?webView=true"
        val returnPolicyUrl = "https://www.store.example/content/mobile-app-iade-kosullari?webView=true"
    }

    /**
     * Reports similar-product impressions: on each scroll it collects the completely visible
     * products that have not been reported yet, flags them, and logs them in one call together
     * with the first visible position.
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
                // findFirst/LastCompletelyVisibleItemPosition return RecyclerView.NO_POSITION (-1)
                // when no item is fully on screen, in which case nothing is checked or logged.
                if ((firstVisiblePosition >= 0) && (lastVisiblePosition >= 0)) {
                    for (index in firstVisiblePosition..lastVisiblePosition) {
                        // Equivalent to index < size; for first 1, last 3 and a list of 3
                        // products, indices 1 and 2 pass and index 3 is skipped.
                        if (viewModel.similarProducts.result?.products?.size != null &&
                            viewModel.similarProducts.result?.products?.size!! >= index + 1
                        ) {
                            val product = viewModel.similarProducts.result?.products?.get(index)
                            // isSendEvent is kept on the product object itself, so scrolling back
                            // over an item already reported does not log it again.
                            if (product != null && !product.isSendEvent) {
                                productList.add(product)
                                product.isSendEvent = true
                            }
                        }
                    }
                    // Nothing is sent when every visible product had already been reported.
                    if (productList.size > 0) {
                        AnalyticManager.viewListingForBunsarSimilar(productList, firstVisiblePosition)
                    }
                }
            }
        }
    }

    /**
     * Entry point of the main add-to-basket flow. With a size chosen, the token comes from the
     * logged-in user's guid, else from a still valid guest basket token, else from a new guest
     * token requested from TokenManager. Without a size, the page scrolls to the size title and
     * shakes it.
     */
    private fun addToCart() {

        if (viewModel.isSizeSelected) {
            if (EvmerelApplication.getClientPreferences().user != null) {
                addToBasket(EvmerelApplication.getClientPreferences().user?.guid.orEmpty())
            } else if (TokenManager.isTokenValid(
                    EvmerelApplication.getClientPreferences().guestBasketToken
                )
            ) {
                addToBasket(EvmerelApplication.getClientPreferences().guestBasketToken.orEmpty())
            } else {

                // Asynchronous: addToBasket runs only when the callback reports success; a failure
                // shows a dialog with the hard-coded texts below.
                TokenManager.getGuestToken(object : TokenManager.TokenManagerListener {
                    override fun token(isSuccess: Boolean?, token: String?) {
                        if (isSuccess == true) {
                            addToBasket(token.orEmpty())
                        } else {
                            showSimpleDialog("HATA", "SOMETHING WENT WRONG, TRY AGAIN")
                        }
                    }
                })
            }

        } else if (!viewModel.isSizeSelected) {
            with(mBinding) {
                // Asks the title's parent to bring the title into view before the smooth scroll
                // below runs.
                this.appCompatTextViewProductDetailSizeTitle.parent
                    .requestChildFocus(
                        this.appCompatTextViewProductDetailSizeTitle,
                        this.appCompatTextViewProductDetailSizeTitle
                    )
                // Scrolls to 800 px below the top of the size chart section.
                svPage.smoothScrollTo(0, linearLayoutSizeChartSection.top + 800)
                // Turns the size title into the select-size prompt; returnSizeTitleToDefault
                // undoes this once a size is picked.
                makeNoSizeAnimation(appCompatTextViewProductDetailSizeTitle)
            }

        }

    }

    /**
     * Adds the combine item picked in the combine sheet to the basket.
     * combineSelectedSizeAsVisibleAtt must already be set, either by the combine size sheet or by
     * the undefined-size path in getProductDetailForCombine. The loading indicator is hidden for
     * every state before the result is handled.
     */
    private fun addToBasketFromCombine(token: String, combineIndex: Int) {
        showLoadingIndicator()
        viewModel.addToBasket(token, combineSelectedSizeAsVisibleAtt) { state ->
            hideLoadingIndicator()
            when (state) {
                is DataState.Success<*> -> {
                    // A missing variant id is logged as 0, together with the item's position in
                    // the combine list and the fixed list name "bunsar_kombinini_tamamla".
                    AnalyticManager.addToCartForBunsar(combineProductDetailResult,combineSelectedSizeAsVisibleAtt.variantID?:0,
                        combineIndex,"bunsar_kombinini_tamamla")

                    // Same snackbar as the main flow, except that the go-to-basket action does not
                    // hand pdIntent to the fragment the user came from.
                    Snackbar
                        .make(
                            this@ProductDetailNewActivity.mBinding.cardViewProductDetailAddToCartSticky,
                            R.string.product_detail_added_to_basket,
                            Snackbar.LENGTH_LONG
                        )
                        .setText(R.string.product_detail_added_to_basket)
                        .setTextColor(Color.WHITE)
                        .setAction(R.string.product_detail_go_to_basket) {
                            AnalyticManager.goToCartByToast()
                            val intent = Intent(
                                this@ProductDetailNewActivity,
                                MainActivity::class.java
                            )
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            intent.putExtra("mainPage", "basketPage")
                            startActivity(intent)
                        }
                        .setActionTextColor(
                            ContextCompat.getColor(
                                this@ProductDetailNewActivity,
                                R.color.white
                            )
                        )

                        .show()
                    refreshBasket()
                }
                is DataState.Error -> {
                    if (state.error == "connection") {
                        showToast(getString(R.string.error_message_generic))
                    } else {
                        showToast(state.error)
                    }

                }
                else -> {}
            }


        }
    }

    /**
     * Favourites a product optimistically: the heart animation plays and Utils records the id
     * before the request is sent, and both are undone on error. A null id is sent as 0. On success
     * the user's lists are fetched through AddToFavListCallback, a favourite event is logged and
     * isLiked becomes true.
     */
    private fun addToFavList(
        id: Int?,
        price: String,
        name: String,
        category: String
    ) {
        // Played before the request so the heart reacts at once; the error branch reverses it.
        mBinding.imageViewProductDetailFav.playForward()
        Utils.setFavoriteItem(id)


        viewModel.addToFavList(
            id ?: 0,
            price,
            name,
            category
        ) { state ->

            hideAviBar()
            when (state) {
                is DataState.Success<*> -> {
                    // Reloads the user's lists once the favourite is stored; AddToFavListCallback
                    // receives the result.
                    viewModel.getUserLists(AddToFavListCallback(this@ProductDetailNewActivity))


                    // A null campaignPrice counts as 0.0, so the shown price is logged unless a
                    // positive campaign price exists.
                    if ((productDetailResult.campaignPrice ?: 0.0) > 0) {//indirimli ürün
                        AnalyticManager.visilabsFavoriteAdd(
                            productDetailResult.barcode,
                            productDetailResult.campaignPrice,
                            this@ProductDetailNewActivity
                        )
                    } else {//indirimsiz ürün
                        AnalyticManager.visilabsFavoriteAdd(
                            productDetailResult.barcode,
                            productDetailResult.actualPriceToShowOnScreen,
                            this@ProductDetailNewActivity
                        )
                    }
                    // Only set after a successful request, so onClick keeps treating the product
                    // as not liked while the request is pending.
                    viewModel.isLiked = true
                }

                is DataState.Error -> {
                    showToast(getString(R.string.error_message_generic))
                    mBinding.imageViewProductDetailFav.playReverse(true)
                    Utils.removeFavoriteItem(id)
                }
                else -> {}
            }

        }
    }

    /**
     * Removes a favourite optimistically: Utils forgets the id and the heart reverses before the
     * request is sent. On success isLiked becomes false and removal events are logged with the
     * campaign price when it is above zero, else with the shown price; any other state records the
     * id in Utils again.
     */
    private fun deleteFromFavorites(id: Int) {
        Utils.removeFavoriteItem(id)
        mBinding.imageViewProductDetailFav.playReverse()
        viewModel.deleteFromFavorites(id) { state ->
            when (state) {
                is DataState.Success<*> -> {
                    viewModel.isLiked = false

                    //Analytic
                    AnalyticManager.removeFromFavorites(
                        product = null,
                        productDetailResult = productDetailResult,
                        screenName = "productdetail"
                    )

                    if (productDetailResult.campaignPrice.safeGet() > 0) {//indirimli ürün
                        AnalyticManager.visilabsFavoriteRemove(
                            productDetailResult.barcode,
                            productDetailResult.campaignPrice,
                            this@ProductDetailNewActivity
                        )
                    } else {//indirimsiz ürün
                        AnalyticManager.visilabsFavoriteRemove(
                            productDetailResult.barcode,
                            productDetailResult.actualPriceToShowOnScreen,
                            this@ProductDetailNewActivity
                        )
                    }
                }

                else -> {
                    Utils.setFavoriteItem(id)
                }
            }
        }
    }


    /**
     * Shows the size chart sheet with the given arguments; the callers here pass the category id
     * under "key_category_id".
     */
    private fun bottomSheetSizeChart(addressDataBundle: Bundle) {
        val addressBottomSheetDialog = BottomSheetSizeChart()
        addressBottomSheetDialog.arguments = addressDataBundle
        addressBottomSheetDialog.show(
            supportFragmentManager,
            addressBottomSheetDialog.tag
        )
    }


    /**
     * Opens the create-list dialog. When the user confirms, the page product's id (0 if null) is
     * sent as a one-element list together with the privacy setting as a string, and the list name
     * is passed to CreateListingSnackbarCallback.
     */
    fun createListing() {

        val dialogCreateFavoriteList =
            DialogCreateFavoriteList.newInstance { listName, listPrivacySetting ->

                val productShortInfos = ArrayList<Int>()
                productShortInfos.add(productDetailResult.id ?: 0)

                // The list name is not part of the request; it only reaches the snackbar callback.
                viewModel.addFavoriteToProductList(
                    productShortInfos,
                    listPrivacySetting.toString(),
                    CreateListingSnackbarCallback(
                        this@ProductDetailNewActivity,
                        listName
                    )
                )
            }

        dialogCreateFavoriteList.show(
            supportFragmentManager, ""
        )
    }

    /**
     * Rebuilds sizeList by flattening the options of every selection row in row order, skipping
     * null rows and null options; rows [[S, M], [L]] give [S, M, L]. It then sets
     * viewModel.isAlmostNoStock when any "size" attribute has a quantity of 1.
     */
    private fun getSizeOfProduct(result: ProductDetailResult) {
        // Cleared first, so a product reload never keeps the previous product's sizes.
        sizeList.clear()
        if (result.selectionList != null) {
            result.selectionList.let {
                if (!it.isNullOrEmpty()) {
                    for (i in it.indices) {
                        if (it[i]?.optionList != null && it[i]?.optionList?.isNotEmpty() == true) {
                            for (j in it[i]?.optionList?.indices ?: IntRange.EMPTY)
                                it[i]?.optionList?.get(j)?.let { option -> sizeList.add(option) }
                        }
                    }
                }
            }
        }

        // Only sets the flag to true; requestProductDetail is where it is reset to false before
        // the next load.
        if (result.visibleAttributeList != null && result.visibleAttributeList?.size.safeGet() > 0) {
            for (i in result.visibleAttributeList?.indices ?: IntRange.EMPTY) {
                if (result.visibleAttributeList?.get(i)?.codeName == "size") {
                    val numberOfProduct = result.visibleAttributeList?.get(i)?.quantity
                    if (result.visibleAttributeList?.get(i)?.quantity == 1) {
                        viewModel.isAlmostNoStock = true
                    }
                }
            }
        }
    }

    /**
     * Same flattening as getSizeOfProduct, but reads the combine detail held by the view model and
     * fills combineSizeList.
     */
    private fun getSizeOfProductForCombine() {
        combineSizeList.clear()

        if (viewModel.combineProductDetailResult.result?.selectionList != null) {
            viewModel.combineProductDetailResult.result?.selectionList.let {
                if (!it.isNullOrEmpty()) {
                    for (i in it.indices) {
                        if (viewModel.combineProductDetailResult.result?.selectionList?.get(i)?.optionList != null &&
                                viewModel.combineProductDetailResult.result?.selectionList?.get(i)?.optionList?.isNotEmpty() == true) {
                            for (j in viewModel.combineProductDetailResult.result?.selectionList?.get(i)?.optionList?.indices ?: IntRange.EMPTY) {
                                viewModel.combineProductDetailResult.result?.selectionList?.get(i)?.optionList?.get(j)?.let { option ->
                                    combineSizeList.add(option)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the basket token: the logged-in user's guid, else a guest token that TokenManager
     * still accepts. The third branch requests a new guest token and, in its callback, stores it
     * as a header pair and in the preferences. addToBasketFromCombineWithToken only calls this
     * when one of the first two cases applies.
     */
    private fun getToken(): String {
        var token = ""

        if (EvmerelApplication.clientPreferences.user != null) {
            token = EvmerelApplication.clientPreferences.user?.guid ?: ""
        } else if (TokenManager.isTokenValid(EvmerelApplication.clientPreferences.guestBasketToken)) {
            token = EvmerelApplication.clientPreferences.guestBasketToken ?: ""
        } else {
            // The fetched value is saved under the header key "guestBasketToken" and in
            // clientPreferences, so later calls can take the second branch.
            TokenManager.getGuestToken { headerKeyData -> val headerKey = "guestBasketToken"
                EvmerelApplication.setKeyValuePair(headerKey.safeGet(), headerKeyData.safeGet())
                EvmerelApplication.clientPreferences.guestBasketToken = headerKeyData
                token = EvmerelApplication.clientPreferences.guestBasketToken ?: ""
            }
        }
        return token
    }

    /**
     * Adds the combine item with the user's guid or an existing valid guest token; otherwise it
     * first requests a guest token, stores it and then adds with it.
     */
    private fun addToBasketFromCombineWithToken(combineIndex: Int) {
        if (EvmerelApplication.clientPreferences.user != null ||
            TokenManager.isTokenValid(EvmerelApplication.clientPreferences.guestBasketToken)
        ) {
            addToBasketFromCombine(getToken(), combineIndex)
        } else {
            // Stores the new token as the "guestBasketToken" header pair and in the preferences
            // before using it for the add.
            TokenManager.getGuestToken { headerKeyData -> val headerKey = "guestBasketToken"
                EvmerelApplication.setKeyValuePair(headerKey.safeGet(), headerKeyData.safeGet())
                EvmerelApplication.clientPreferences.guestBasketToken = headerKeyData
                addToBasketFromCombine(EvmerelApplication.clientPreferences.guestBasketToken ?: "", combineIndex)
            }
        }
    }

    /**
     * Counterpart of showAddingToBasketLoading: the spinner is hidden and the button text is set
     * back from code_black to dgWhite.
     */
    private fun hideAddingToBasketLoading() {
        mBinding.loadingAddToBasket.hide()
        mBinding.appCompatButtonProductDetailAddToCart.setTextColor(ContextCompat.getColor(
            applicationContext,
            R.color.dgWhite
        ))
    }

    /**
     * INVISIBLE rather than GONE, so the indicator keeps its space in the layout.
     */
    fun hideAviBar() {
        mBinding.layoutLoadingBar.avi.smoothToHide()
        mBinding.layoutLoadingBar.linearLayoutLoadingIndicator.setVisibility(View.INVISIBLE)
    }

    /**
     * Reverses showLoadingBar: shows again the sections it hid, then stops the loading indicator.
     */
    fun hideLoadingBar() {
        mBinding.rlProductDetails.setVisibility(View.VISIBLE)
        mBinding.rlExpandableReturnConditions.setVisibility(View.VISIBLE)
        mBinding.rlExpandableDeliveryTerms.setVisibility(View.VISIBLE)
        mBinding.relativeLayoutProductDetailCampaignSectionBottomView.setVisible()
        mBinding.dividerColorStroke.setVisible()
        mBinding.divider6.setVisibility(View.VISIBLE)
        mBinding.dividerReturnDelivery.setVisibility(View.VISIBLE)
        mBinding.relativeLayoutProductDetailWhichStoreSection.setVisibility(View.VISIBLE)
        mBinding.relativeLayoutAllEvaluationSection.setVisibility(View.VISIBLE)
        hideAviBar()
    }

    /**
     * A null campaign list leaves the section as it was; an empty list hides it; otherwise the
     * section is shown with the first campaign's title.
     */
    fun initCampaigns() {
        if (this.productDetailResult.campaigns != null) {
            this.productDetailResult.campaigns.let {
                if (it?.isEmpty() == true) {
                    mBinding.relativeLayoutProductDetailCampaignSection.setVisibility(View.GONE)
                } else {
                    mBinding.relativeLayoutProductDetailCampaignSection.setVisibility(View.VISIBLE)
                    mBinding.tvCampaignTitle.text = this.productDetailResult.campaigns?.get(0)?.title
                }
            }
        }
    }

    /**
     * The free-cargo banner is shown only when the product has free cargo and the remote config
     * enables the top cargo banner; in that case the fast-delivery layout is told the cargo is
     * free.
     */
    fun initCargoSection() {
        if (viewModel.isFreeCargo) {
            if (RemoteConfigUtil.isProductDetailTopCargo()) {
                mBinding.relativeLayoutProductDetailFreeCargo.setVisibility(View.VISIBLE)
                mBinding.fastDeliveryLayout.setIsCargoFree(viewModel.isFreeCargo)
            } else {
                mBinding.relativeLayoutProductDetailFreeCargo.setVisibility(View.GONE)
            }
        } else {
            mBinding.relativeLayoutProductDetailFreeCargo.setVisibility(View.GONE)
        }
    }

    /**
     * Fills the two banner texts from the category and brand names and shows the combined banner.
     */
    fun initCategoryAndBrandListBanner() {
        val categoryName = productDetailResult.categoryName
        val categoryId = productDetailResult.categoryID
        val brandName = productDetailResult.brandName
        val brandId = productDetailResult.brandID
        mBinding.tvProductCategoryList.text = "Tüm $categoryName Ürünleri"
        mBinding.tvProductBrandList.text = "Tüm $brandName Ürünleri"

        mBinding.layoutBrandBanner.setOnClickListener(View.OnClickListener {
        })
        mBinding.layoutCategoryBanner.setOnClickListener(View.OnClickListener {
        })

        mBinding.layoutCategoryBrandBanner.setVisible()
    }

    /**
     * Shows the colour row only when the product has more than one colour. It looks for the entry
     * whose productID equals viewModel.productId and stores its position as colorsRowIndex; with
     * colours for ids 10, 11 and 12 and productId 11 that is 1. When nothing matches, the previous
     * colorsRowIndex is kept.
     */
    private fun initColorProductVariants() {
        if (productDetailResult.allColorOfProductLists != null)
            if (productDetailResult.allColorOfProductLists?.size.safeGet() > 1) {
                mBinding.relativeLayoutProductDetailColorInformation.visibility = View.VISIBLE

                // Select the row of the colour variant that matches the shown product
                productDetailResult.allColorOfProductLists?.indices?.forEach { pos ->
                    if (productDetailResult.allColorOfProductLists?.get(pos)?.productID == viewModel.productId)
                        viewModel.colorsRowIndex = pos
                }
                // The adapter gets the selected row index, its own copy of the colour list, and
                // this activity as its click listener.
                recyclerViewProductsColorItemAdapter = ProductDetailColorsWithImagesAdapter(
                    this, viewModel.colorsRowIndex,
                    productDetailResult.allColorOfProductLists?.toMutableList() ?: arrayListOf(), this
                )
                // The !! relies on the outer check that the list is not null and has more than one
                // entry.
                mBinding.selectedColor =
                    productDetailResult.allColorOfProductLists!![viewModel.colorsRowIndex].colorName.toString()

                mBinding.recyclerViewProductDetailColors.adapter = recyclerViewProductsColorItemAdapter

                mBinding.recyclerViewProductDetailColors.layoutManager = LinearLayoutManager(
                    this, LinearLayoutManager.HORIZONTAL, false
                )
            } else
                mBinding.relativeLayoutProductDetailColorInformation.visibility = View.GONE
        else
            mBinding.relativeLayoutProductDetailColorInformation.visibility = View.GONE
    }

    /**
     * Horizontal divider drawn with the recommendation_divider drawable, shared by the suggestion
     * and bought-together lists.
     */
    private fun initDividerItemDecorationForRecommendation() {
        dividerItemDecoration = DividerItemDecoration(
            mBinding.recyclerViewProductDetailProductRecommendations.context,
            DividerItemDecoration.HORIZONTAL
        )
        val drawable = ContextCompat.getDrawable(this, R.drawable.recommendation_divider)
        dividerItemDecoration!!.setDrawable(drawable!!)
    }

    /**
     * Shows or hides the bottom share row and the top share icon according to two remote config
     * flags.
     */
    internal fun initFirebaseRemoteConfigPropertiesForShare() {
        if (RemoteConfigUtil.isProductDetailBottomShare()) {
            mBinding.relativeLayoutProductDetailShareSection.visibility = View.VISIBLE
            mBinding.dividerBelowShareSection.visibility = View.VISIBLE
        } else {
            mBinding.relativeLayoutProductDetailShareSection.visibility = View.GONE
            mBinding.dividerBelowShareSection.visibility = View.GONE
        }
        if (RemoteConfigUtil.isProductDetailTopShare())
            mBinding.ivShare.visibility = View.VISIBLE
        else
            mBinding.ivShare.visibility = View.GONE
        // Also makes the which-store and evaluation sections visible, whatever the share flags
        // are.
        mBinding.relativeLayoutProductDetailWhichStoreSection.visibility = View.VISIBLE
        mBinding.relativeLayoutAllEvaluationSection.visibility = View.VISIBLE
    }

    /**
     * Sets the add-to-cart button from the stock flag (only an explicit true disables it), fills
     * the brand and description texts, then rebuilds sizes, colours and description rows in that
     * order.
     */
    internal fun initInformations() {
        // Button Status
        if (productDetailResult.isOutOfStock == true) {
            mBinding.appCompatButtonProductDetailAddToCart.isEnabled = false
            mBinding.appCompatButtonProductDetailAddToCart.text =
                getString(R.string.text_product_detail_add_to_cart_title_no_stock).uppercase(Locale.getDefault())
            mBinding.appCompatButtonProductDetailAddToCart.background =
                ContextCompat.getDrawable(this, R.drawable.button_rounded_inactive)
        } else {
            mBinding.appCompatButtonProductDetailAddToCart.isEnabled = true
            mBinding.appCompatButtonProductDetailAddToCart.text =
                getString(R.string.text_product_detail_add_to_cart_title)
            mBinding.appCompatButtonProductDetailAddToCart.background =
                ContextCompat.getDrawable(this, R.drawable.bg_black_solid)
        }

        //Marka ve içerik bilgileri
        mBinding.appCompatTextViewProductDetailProductBrand.text = productDetailResult.brandName
        // Removes every occurrence of the brand name followed by a space; with brand "Lumo" and
        // display name "Lumo Linen Shirt" the text becomes "Linen Shirt".
        mBinding.appCompatTextViewProductDetailProductDescription.text =
            productDetailResult.displayName?.replace(productDetailResult.brandName + " ", "")

        // sizeList has to be rebuilt here before any size sheet or which-store click reads it.
        getSizeOfProduct(productDetailResult)
        initColorProductVariants()
        initProductInformations()
    }

    /**
     * Registers this activity as the click listener for every tappable part of the page and as the
     * scroll listener of svPage; onClick then dispatches by view id.
     */
    private fun initListeners() {
        mBinding.appCompatTextViewProductInformationTitle.setOnClickListener(this)
        mBinding.rlExpandableDeliveryTerms.setOnClickListener(this)
        mBinding.rlExpandableReturnConditions.setOnClickListener(this)
        mBinding.appCompatButtonProductDetailAddToCart.setOnClickListener(this)
        mBinding.relativeLayoutProductDetailWhichStoreSection.setOnClickListener(this)
        mBinding.imageViewProductDetailFav.setOnClickListener(this)
        mBinding.ivShare.setOnClickListener(this)
        mBinding.relativeLayoutProductDetailSizesSection.setOnClickListener(this)
        mBinding.relativeLayoutProductDetailCampaignSection.setOnClickListener(this)
        mBinding.rlCampaign.setOnClickListener(this)
        mBinding.rlTiklaGel.setOnClickListener(this)
        mBinding.appCompatButtonShowMoreLess.setOnClickListener(this)
        mBinding.lyEvaluating.setOnClickListener(this)

        mBinding.relativeLayoutAllEvaluationSection.setOnClickListener(this)

        mBinding.relativeLayoutProductDetailShareSection.setOnClickListener(this)
        mBinding.ivCloseProductDetail.setOnClickListener(this)

        mBinding.svPage.setOnScrollChangeListener(this)
        mBinding.imageViewProductDetailCanDeliverQuestionMarkSeaside.setOnClickListener(this)
    }

   /**
    * Sets up the swipeable photo list. Tapping a photo opens ImageGalleryActivity for a result
    * with the full image list, the tapped image's main URL and its position.
    */
   private fun initPagerRecyclerView() {
        photoAdapter = ProductDetailPhotoAdapter { position, imageSet ->

            val intent = Intent(this, ImageGalleryActivity::class.java)
            intent.putParcelableArrayListExtra("imageUrl", productDetailResult.imageSetList)
            intent.putExtra("selectedUrl", imageSet.mainImage)
            intent.putExtra("selectedImagePosition", position)
            try {
                // The gallery result is handled in onActivityResult under
                // IMAGE_GALLERY_REQUEST_CODE.
                startActivityForResult(
                    intent,
                    viewModel.IMAGE_GALLERY_REQUEST_CODE
                )
            } catch (ex: Exception) {
                // If starting for a result throws, the gallery is opened directly through
                // NavigationHelper with the same list and position, and no result comes back.
                NavigationHelper.getInstance().startImageGalleryActivityDirect(
                    this,
                    productDetailResult.imageSetList,
                    position
                )
            }
        }
        val rv = mBinding.rvProductDetailPhoto
        rv.adapter = photoAdapter
        // SnapHelper ignores a second attach to the same RecyclerView, so calling this method
        // again is harmless.
        helper.attachToRecyclerView(rv)
        // Removing before adding keeps exactly one indicator when this method runs again.
        rv.removeItemDecoration(decor)
        rv.addItemDecoration(decor)
    }


    /**
     * Reads the "productId" extra; -1, the default when the extra is missing, shows an error toast
     * and closes the screen.
     */
    private fun initProductDetailRequest() {
        viewModel.productId = intent.getIntExtra("productId", -1)
        if (viewModel.productId != -1) {
            requestProductDetail(viewModel.productId.toLong(), false)
        } else {
            showToast(getString(R.string.error_product_detail_not_loaded))
            finish()
        }
    }

    /**
     * Rebuilds the description rows: an optional delivery-info row at slot 0, the product code row
     * next, then one row per customer-visible attribute with non-blank text. The container is then
     * limited to INFO_SECTION_MIN_HEIGHT with a blur and a show-more button when it is taller than
     * that.
     */
    private fun initProductInformations() {

        mBinding.relativeLayoutDescriptionContainerReadMoreLess.visibility = View.VISIBLE
        mBinding.divider4.visibility = View.VISIBLE
        // Cleared first, so reloading a product or colour does not keep the rows of the previous
        // product.
        mBinding.linearLayoutDescriptionContainer.removeAllViews()


        // Insert position for the next row; the optional delivery info row takes slot 0
        var plusAsIndex = 0
        // With this row on, the code row goes to slot 1 and the first attribute to slot 2; with it
        // off, the code goes to 0 and the attributes to 1, 2, and so on.
        if (RemoteConfigUtil.showProductDetailDeliveryInfo()) {
            RemoteConfigUtil.apply {
                val deliveryInfoHeader = RemoteConfigUtil.deliveryInfoHeader
                val keyDeliveryInfoText = RemoteConfigUtil.keyDeliveryInfoText
                val productDescriptionView = ProductDescriptionView(
                    context = this@ProductDetailNewActivity,
                    displayName = deliveryInfoHeader,
                    customValueText = keyDeliveryInfoText
                )
                mBinding.linearLayoutDescriptionContainer.addView(
                    productDescriptionView,
                    0
                )
            }
            plusAsIndex = 1
        }

        val externalCodes = ProductDescriptionView(
            this@ProductDetailNewActivity,
            getString(R.string.text_product_detail_product_code),
            " ${productDetailResult.externalSystemCode}"
        )
        // Inserted at plusAsIndex; the attribute rows below use a pre-increment, so each goes
        // right after the row added before it.
        mBinding.linearLayoutDescriptionContainer.addView(externalCodes, plusAsIndex)
        if (productDetailResult.visibleAttributeList != null) {
            // trim { it <= ' ' } strips spaces and control characters, so attributes whose text is
            // only whitespace get no row.
            for (i in productDetailResult.visibleAttributeList?.indices!!) {
                if (productDetailResult.visibleAttributeList?.get(i)
                        ?.isVisibleToCustomer == true && productDetailResult.visibleAttributeList?.get(
                        i
                    )
                        ?.customValueText?.trim { it <= ' ' }
                        ?.isNotEmpty() == true
                ) {
                    // Attributes 39 and 158 are skipped; every other visible attribute becomes a
                    // "displayName: value" row.
                    when (productDetailResult.visibleAttributeList?.get(i)?.attributeID) {
                        39 -> {
                            // Attribute id's where I don't want to show
                        }
                        158 -> {
                            // Attribute id's where I don't want to show
                        }
                        else -> {
                            val productDescriptionView = ProductDescriptionView(
                                this@ProductDetailNewActivity,
                                "${productDetailResult.visibleAttributeList?.get(i)?.displayName}: ",
                                productDetailResult.visibleAttributeList?.get(i)?.customValueText
                            )
                            mBinding.linearLayoutDescriptionContainer.addView(
                                productDescriptionView,
                                ++plusAsIndex
                            )
                        }
                    }
                }
            }
        }


        // The same params object is written back in both branches, so the height change takes
        // effect.
        val params = mBinding.linearLayoutDescriptionContainer.layoutParams
        mBinding.linearLayoutDescriptionContainer.measure(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // INFO_SECTION_MIN_HEIGHT is in dp and is converted to pixels before it is compared with
        // the measured height.
        if (mBinding.linearLayoutDescriptionContainer.measuredHeight > Utils.dpToPixels(
                this@ProductDetailNewActivity,
                viewModel.INFO_SECTION_MIN_HEIGHT
            )
        ) {
            params.height =
                Utils.dpToPixels(this@ProductDetailNewActivity, viewModel.INFO_SECTION_MIN_HEIGHT)
            mBinding.blurViewDescription.visibility = View.VISIBLE
            mBinding.linearLayoutDescriptionContainer.layoutParams = params
            mBinding.appCompatButtonShowMoreLess.visibility = View.VISIBLE

        } else {
            // A short list keeps WRAP_CONTENT, and the show-more button and blur are hidden.
            mBinding.linearLayoutDescriptionContainer.layoutParams.height =
                ViewGroup.LayoutParams.WRAP_CONTENT
            mBinding.linearLayoutDescriptionContainer.layoutParams = params
            mBinding.appCompatButtonShowMoreLess.visibility = View.GONE
            mBinding.blurViewDescription.visibility = View.GONE
        }
        mBinding.dividerBelowInfoSection.visibility = View.VISIBLE
    }

     /**
      * Fills one delivery label. In fast mode, when the fast date text is not empty and the remote
      * config allows fast delivery, labels other than the page's main one get the fast icon, the
      * fast-delivery prefix plus the date, and the veryPeri colour; the label and the
      * fast-delivery layout are shown. In standard mode the label gets the standard date text,
      * icon and colour, and the fast-delivery layout is hidden. If a condition fails, nothing
      * changes.
      */
     fun initQuickCargoInstructions(
        isQuickCargo: Boolean,
        appCompatTextViewIsQuickCargo: AppCompatTextView
    ) {
        // Callers decide the mode, usually from viewModel.isQuickCargo, which the size updaters
        // set from the chosen option.
        if (isQuickCargo) {
            if (productDetailResult.fastDeliveryDateInfo != null && productDetailResult.fastDeliveryDateInfo != "") {
                if (RemoteConfigUtil.showFastDelivery()) {
                    // Compared by identity: the page's own label keeps its text and only has its
                    // visibility set here.
                    if (appCompatTextViewIsQuickCargo != mBinding.appCompatTextViewIsQuickCargo) {
                        appCompatTextViewIsQuickCargo.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.shopicons_light_fastdelivery1,
                            0,
                            0,
                            0
                        )
                        val oldText = this.getString(R.string.fast_delivery)
                        appCompatTextViewIsQuickCargo.text =
                            "$oldText ${productDetailResult.fastDeliveryDateInfo}"
                        appCompatTextViewIsQuickCargo.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.veryPeri
                            )
                        )
                    }
                    // Makes the label visible even when the caller has just hidden it, as the
                    // no-stock branches of the size updaters do.
                    appCompatTextViewIsQuickCargo.visibility = View.VISIBLE
                    mBinding.fastDeliveryLayout.product = productDetailResult
                    mBinding.relativeLayoutProductDetailFastDelivery.visibility = View.VISIBLE
                }
            }
        } else {
            // The standard branch leaves the label's visibility to the caller.
            if (productDetailResult.standardDeliveryDateInfo != null && productDetailResult.standardDeliveryDateInfo != "") {
                if (RemoteConfigUtil.showStandardDelivery()) {
                    appCompatTextViewIsQuickCargo.text =
                        productDetailResult.standardDeliveryDateInfo
                    appCompatTextViewIsQuickCargo.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.veryPeri
                        )
                    )
                    appCompatTextViewIsQuickCargo.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.shopicons_light_fastdelivery1,
                        0,
                        0,
                        0
                    )
                    // Only the fast-delivery layout is hidden; the label passed in keeps whatever
                    // visibility it had.
                    mBinding.relativeLayoutProductDetailFastDelivery.visibility = View.GONE
                }
            }

        }
    }

    // Collects the sizes that are available for seaside delivery and shows them in the seaside section
    fun initSeaside() {
        // Appends " value," to viewModel.seasideSizeText for every option that has seaside stock
        // and whose isNoStock is exactly false; a null isNoStock does not count. Options S and M
        // give " S, M,".
        if (productDetailResult.selectionList != null) {
            if ((productDetailResult.selectionList?.size ?: 0) > 0) {
                productDetailResult.selectionList?.indices?.forEach { i ->
                    val productDetailSelectionResult = productDetailResult.selectionList
                    if (productDetailSelectionResult?.get(i)?.optionList != null) {
                        if (productDetailSelectionResult?.get(i)?.optionList?.isNotEmpty() == true) {
                            productDetailSelectionResult?.get(i)?.optionList?.indices?.forEach { j ->
                                productDetailSelectionResult?.get(i)?.optionList?.get(j)?.let { option ->
                                    if (option.isSeasideStockAvailable == true && option.isNoStock == false) {
                                        // The text builds on what seasideSizeText already holds;
                                        // nothing in this method clears it first.
                                        viewModel.seasideSizeText = viewModel.seasideSizeText.plus(" ")
                                                .plus(option.valueText)
                                                .plus(",")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The seaside section and its bottom view are shown only when at least one size qualified.
        if (viewModel.seasideSizeText.isEmpty()) {
            mBinding.relativeLayoutProductDetailIsQuickCargoBottomView.visibility =
                View.GONE
            mBinding.relativeLayoutProductDetailSeaside.visibility =
                View.GONE
        } else {
            mBinding.relativeLayoutProductDetailIsQuickCargoBottomView.visibility =
                View.VISIBLE
            mBinding.relativeLayoutProductDetailSeaside.visibility =
                View.VISIBLE
            // Any undefined-size value keeps the section visible but hides the list of sizes.
            if (viewModel.seasideSizeText.contains("TANIMSIZ")) {
                mBinding.textViewProductDetailSeasideSizes.visibility = View.GONE
            } else {
                mBinding.textViewProductDetailSeasideSizes.visibility =
                    View.VISIBLE
                // The jost_medium font is used for the sizes; if it cannot be loaded the span
                // below is null and the text keeps the default font.
                val typeFaceLight: Typeface? =
                    ResourcesCompat.getFont(this, R.font.jost_medium)
                // Drops the leading space and the trailing comma of the collected size text
                val spannableString = SpannableStringBuilder(
                    viewModel.seasideSizeText
                        .drop(1).dropLast(1).plus(" ")
                        .plus(getString(R.string.text_seaside_product_detail_sizes))
                )

                // For " S, M," (length 6) the shown text is "S, M" plus a space and the sizes
                // label; the span ends at index 5, so it covers "S, M " and leaves the label in
                // the default font.
                spannableString.setSpan(
                    typeFaceLight?.let {
                        CustomTypefaceSpan(
                            "",
                            it
                        )
                    },
                    0,
                    viewModel.seasideSizeText.length - 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                mBinding.textViewProductDetailSeasideSizes.text = spannableString
            }
        }
    }

    /**
     * Only acts when a user is logged in and the stored favourite list exists; it then sets
     * isLiked and the heart animation state from whether viewModel.productId is in that list.
     */
    private fun isFav() {
        val favoriteList = EvmerelApplication.getClientPreferences().favoriteList
        // For a guest, or with no stored list, isLiked and the heart are left as they are.
        if (favoriteList.products != null && EvmerelApplication.getClientPreferences().user != null) {
            val favId = favoriteList.products?.firstOrNull { it == viewModel.productId }
            if (favId != null) {
                viewModel.isLiked = true
                mBinding.imageViewProductDetailFav.playForward(true)
            } else {
                viewModel.isLiked = false
                mBinding.imageViewProductDetailFav.playReverse(true)
            }
        }
    }

    /**
     * Shakes the given size title and shows the select-size prompt in dgCinnabar;
     * returnSizeTitleToDefault reverses both the colour and the text.
     */
    private fun makeNoSizeAnimation(textView: AppCompatTextView) {
        val shakeAnimation: Animation = AnimationUtils.loadAnimation(this, R.anim.button_shake)
        textView.startAnimation(shakeAnimation)
        textView.setTextColor(ContextCompat.getColor(this, R.color.dgCinnabar))
        textView.text = getString(R.string.text_size_selector_select)
    }

    /**
     * Handles products with no real size: an empty sizeList, a first value containing "TANIMSIZ"
     * in any case, or a null first value. The size counts as chosen, the size and size chart
     * sections are hidden, the first size attribute becomes the basket attribute and the details
     * block gets a 20 dp top margin.
     */
    fun initViewForNoSizeProduct() {
        if (sizeList.size == 0 ||
            sizeList[0].valueText?.contains("TANIMSIZ", true) == true ||
            sizeList[0].valueText == null
        ) {
            // Lets addToCart go straight to the basket; onClick also skips the size sheet because
            // relativeLayoutSizesSection is now GONE.
            viewModel.isSizeSelected = true
            mBinding.relativeLayoutSizesSection.setGone()
            mBinding.linearLayoutSizeChartSection.setGone()
            // The basket request then uses the first attribute of sizeListAsVisibleAttribute.
            selectedSizeAsVisibleAtt = sizeListAsVisibleAttribute[0]
            val params: RelativeLayout.LayoutParams =
                mBinding.rlProductDetails.layoutParams as RelativeLayout.LayoutParams
            // Margins are in pixels, so 20 dp is converted first.
            params.setMargins(0, Utils.dpToPixels(this, 20), 0, 0)
            mBinding.rlProductDetails.layoutParams = params
            mBinding.dividerDetail.setGone()
            mBinding.dividerFastDeliveryLayoutStroke.setGone()
        }
    }

    /**
     * Order matters: the divider decoration must exist before any Visilabs list uses it, and the
     * detail request must be started before isFav and the photo list are set up.
     */
    private fun initViews() {
        initBasketBadge()
        getSeasideBottomSheetText()
        initListeners()
        initDividerItemDecorationForRecommendation()
        initProductDetailRequest()
        isFav()
        initPagerRecyclerView()
    }

    /**
     * Reads the quick-cargo flag from the launch intent. With a "sharedImageUrl" extra, the shared
     * image is first loaded into ivProduct with Picasso, and only after it loads or fails is the
     * postponed enter transition started and initViews called; without it, initViews runs at once.
     */
    private fun injectIntents() {
        if (intent.hasExtra("IsQuickCargo")) {
            viewModel.isQuickCargo = intent.getBooleanExtra(
                    "IsQuickCargo",
                    false
                )
        }
        // Waiting for the image keeps the shared-element transition from running before ivProduct
        // has something to show.
        if (intent.hasExtra("sharedImageUrl")) {
            EvmerelApplication.getPicasso().load(intent.getStringExtra("sharedImageUrl"))
                .into(
                    mBinding.ivProduct,
                    object : Callback {
                        override fun onSuccess() {
                            // Both callbacks do the same two steps, so a failed image load does
                            // not keep the page from loading.
                            supportStartPostponedEnterTransition()
                            initViews()
                        }

                        override fun onError(e: Exception) {
                            supportStartPostponedEnterTransition()
                            initViews()
                        }
                    })
        } else {
            initViews()
        }
    }

    /**
     * Starts loading a product into this page, used both for the first load and for switching to a
     * colour, similar product or Visilabs item. It stores the id, asks for the comment type, shows
     * the loading state, clears the size and colour selection, sets up the how-to-wear list and
     * posts the real request 500 ms later.
     */
    internal fun requestProductDetail(productId: Long?, isProgress: Boolean) {
        // A null id leaves viewModel.productId unchanged, and the delayed call then sends no
        // request.
        productId?.let {
            viewModel.productId = it.toInt()
            viewModel.getCommentType(it)
        }

        showLoadingBar(isProgress)

        // Every load starts with no size chosen and no low-stock flag; getSizeOfProduct sets the
        // flag again when the new product has a size with quantity 1.
        viewModel.isSizeSelected = false
        viewModel.isAlmostNoStock = false
        mBinding.appCompatTextViewPickSizeDropDownTitle.text =
            getString(R.string.text_please_select)

        selectedColor = null
        selectedSize = null
        viewModel.bottomSheetSizeRowIndex = -1

        // Keeps the price of the product shown before; -1.00 marks that no product had been loaded
        // yet.
        if (this::productDetailResult.isInitialized) {
            viewModel.previousPrice = productDetailResult.actualPriceToShowOnScreen ?: 0.0
        } else {
            viewModel.previousPrice = -1.00
        }

        if (!this::howToWearAdapter.isInitialized) {
            // Created only once; tapping a look opens HowToWearDetailDialog with that look's
            // products, its position and the layout id.
            howToWearAdapter = HowToWearAdapter { howToWearProducts, position, layoutId ->
                howToWearProductDetail = HowToWearDetailDialog().newInstance(
                    this,
                    position!!,
                    howToWearProducts!!,
                    layoutId
                ).also {
                    it.show(supportFragmentManager, "HowToWearProductDetail")
                }
            }
        }

        // The how-to-wear list gets a new horizontal layout manager on every load, and
        // howToWearLayoutManager is pointed at it.
        mBinding.rvHowToWear.also {
            it.layoutManager = LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
            ).also { manager -> howToWearLayoutManager = manager }
            it.itemAnimator = null
            it.adapter = howToWearAdapter
            // After the section has been revealed, when a look becomes the last completely visible
            // item and has not reported yet, its products are logged as a listing, its position as
            // a promotion, and the look is flagged as sent.
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (!isShowBunsarStyleWidgets) return
                    if (mBinding.viewModel?.howToWearResult?.isNotEmpty() == true) {
                        val lastPos = howToWearLayoutManager.findLastCompletelyVisibleItemPosition()
                        // -1, meaning no item fully visible, falls outside the range and is
                        // skipped.
                        if (lastPos in 0..(mBinding.viewModel?.howToWearResult?.size
                                ?: -1)) {
                            // Each how-to-wear item reports its view events only once
                            if (mBinding.viewModel?.howToWearResult?.get(lastPos)?.isSendEvent == false) {

                                val products = mBinding.viewModel?.howToWearResult?.get(lastPos)?.products ?: arrayListOf()

                                AnalyticManager.viewListingForBunsar(products)
                                AnalyticManager.viewPromotionForBunsar(lastPos)

                                mBinding.viewModel?.howToWearResult?.get(lastPos)?.isSendEvent = true
                            }
                        }
                    }
                }
            })
        }


        val activity = this
        // The request runs 500 ms later on the view model's handler; productId is captured as it
        // is now.
        viewModel.mHandler.postDelayed({
            requestProductDetailDelayed(activity, productId)
        }, 500)
    }

    /**
     * ProductDetailRequestHandler receives the result of the detail request for this activity; a
     * null id sends nothing.
     */
    private fun requestProductDetailDelayed(activity: ProductDetailNewActivity, productId: Long?) {
        productId?.let { viewModel.requestProductDetail(it, ProductDetailRequestHandler(activity)) }
    }

    // A Visilabs item opens its product detail only when attr2 holds a product id.
    private fun onBoughtTogetherItemClick(activity: Activity, view: View, item: VisilabsItem, imageView: View?) {
        // A null or non-numeric attr2 opens nothing; the shared-element view is the image when
        // given, else the tapped view.
        item.attr2?.toIntOrNull()?.let {
            NavigationHelper.instance.startProductDetailActivity(activity, it, item.img, item.price, imageView ?: view)
        }
    }

    /**
     * Suggestions open their product exactly as bought-together items do.
     */
    private fun onSuggestionItemClick(activity: Activity, view: View, item: VisilabsItem, imageView: View?) =
        onBoughtTogetherItemClick(activity, view, item, imageView)

    /**
     * Undoes makeNoSizeAnimation by restoring the dgCodGray colour and the normal size title.
     */
    private fun returnSizeTitleToDefault(textView: AppCompatTextView){
        textView.setTextColor(ContextCompat.getColor(this, R.color.dgCodGray))
        textView.text = getString(R.string.text_size)
    }

    /**
     * Shows the basket count on the badge with a black background; the badge view is created first
     * if needed.
     */
    private fun setBasketBadge(basketCount: Int) {
        if (!this::qBadgeView.isInitialized) initBasketBadge()
        // The third argument of QBadgeView.setGravityOffset says the offsets are in dp; both are
        // 0.
        qBadgeView.setGravityOffset(
            0f,
            0f,
            true
        ).setBadgeNumber(basketCount)
        qBadgeView.setBadgeBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.code_black
            )
        )
    }

    /**
     * Plays fade_in on the view; FadeInAnimationListener is given the view and this activity for
     * when the animation ends.
     */
    private fun setFadeInAnimation(view: View) {
        val fadeInAnimation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.fade_in)
        view.startAnimation(fadeInAnimation)
        fadeInAnimation.setAnimationListener(FadeInAnimationListener(view, this)) //Animasyonun bitisini dinliyoruz.
    }

    /**
     * Applies a size tap from the main size sheet. For a size without stock, the add button is
     * disabled and the size no longer counts as chosen. For a size in stock, it records the
     * option, variant, row index, barcode and attribute, updates the seaside and delivery labels,
     * enables the button and shows a last-stock note when quantity is 1.
     */
    private fun setOrUpdateSizeAdapterInformations(
        isNoStock: Boolean,
        adapterPosition: Int,
        adapter: ProductDetailSizesAdapter,
        cartButton: AppCompatButton,
        quickCargoTextView: AppCompatTextView,
        lastStockTextView: AppCompatTextView,
        quantity: Int
    ) {
        // Redraws the size rows so the adapter's own selection marker updates before the labels
        // change.
        adapter.notifyDataSetChanged()

        when(isNoStock){
            true -> {
                quickCargoTextView.visibility = View.INVISIBLE
                // Hides the label, then lets initQuickCargoInstructions run; in fast mode with a
                // date and the remote flag on, that call makes the label visible again.
                initQuickCargoInstructions(viewModel.isQuickCargo, quickCargoTextView)
                // An out-of-stock size does not count as a selected size.
                viewModel.isSizeSelected = false

                cartButton.isEnabled = false
                cartButton.text =
                    getString(
                        R.string.text_product_detail_add_to_cart_title_no_stock
                    ).uppercase(Locale.getDefault())
                cartButton.background =
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.button_rounded_inactive
                    )

                lastStockTextView.text =
                    getString(R.string.product_detail_almost_no_stock)
            }

            false -> {
                // The option comes from the selection row at selectedColorIndex, at the same
                // position as the tapped row.
                selectedSize = productDetailResult.selectionList
                    ?.get(viewModel.selectedColorIndex)?.optionList?.get(adapterPosition)

                // The seaside section follows the chosen option's seaside stock, replacing what
                // initSeaside decided for the whole product.
                if (selectedSize?.isSeasideStockAvailable == true) {
                    mBinding.relativeLayoutProductDetailIsQuickCargoBottomView.visibility = View.VISIBLE
                    mBinding.relativeLayoutProductDetailSeaside.visibility = View.VISIBLE
                } else {
                    mBinding.relativeLayoutProductDetailIsQuickCargoBottomView.visibility = View.GONE
                    mBinding.relativeLayoutProductDetailSeaside.visibility = View.GONE
                }

                // A null fast-delivery flag on the option counts as standard delivery.
                viewModel.isQuickCargo = ((selectedSize?.isFastDelivery) == true)
                // The label is visible only when the matching delivery text is not empty and that
                // delivery type is enabled in the remote config; otherwise it keeps its space but
                // is not drawn.
                if (viewModel.isQuickCargo && RemoteConfigUtil.showFastDelivery()){
                    if(productDetailResult.fastDeliveryDateInfo !=null && productDetailResult.fastDeliveryDateInfo != ""){
                        quickCargoTextView.visibility = View.VISIBLE
                    }else{
                        quickCargoTextView.visibility = View.INVISIBLE
                    }
                }else if (!viewModel.isQuickCargo && RemoteConfigUtil.showStandardDelivery()) {
                    if(productDetailResult.standardDeliveryDateInfo !=null && productDetailResult.standardDeliveryDateInfo != ""){
                        quickCargoTextView.visibility = View.VISIBLE
                    }else{
                        quickCargoTextView.visibility = View.INVISIBLE
                    }
                }

                // Both the sheet's label and the page's main label are updated, so they show the
                // same delivery mode.
                initQuickCargoInstructions(viewModel.isQuickCargo , quickCargoTextView)
                initQuickCargoInstructions(viewModel.isQuickCargo , mBinding.appCompatTextViewIsQuickCargo)

                viewModel.currentVariantId = selectedSize?.variantID ?: 0
                viewModel.bottomSheetSizeRowIndex = adapterPosition
                viewModel.isSizeSelected = true
                returnSizeTitleToDefault(mBinding.appCompatTextViewProductDetailSizeTitle)
                // A non-null bottomSheetView means the sheet binding exists too, because
                // showBottomSheetDialog sets both together.
                if (bottomSheetView != null) {
                    returnSizeTitleToDefault(bottomSheetBinding?.appCompatTextViewBottomSheetProductSizeText!!)
                    mBinding.appCompatTextViewPickSizeDropDownTitle.setTextColor(ContextCompat.getColor(this, R.color.dgCodGray))
                    mBinding.appCompatTextViewPickSizeDropDownTitle.setTypeface(null, Typeface.BOLD)
                }
                // Same position as the option above, which is why the attribute list must be in
                // the same order as the size rows.
                selectedSizeAsVisibleAtt = sizeListAsVisibleAttribute[adapterPosition]

                // An option without a barcode stores an empty barcode.
                viewModel.selectedBarcode = selectedSize?.barcode ?: ""


                AnalyticManager.visilabsProductView(
                    productDetailResult,
                    viewModel.selectedBarcode,
                    this
                )

                cartButton.isEnabled = true
                cartButton.text =
                    getString(R.string.text_product_detail_add_to_cart_title)
                cartButton.background =
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.bg_black_solid
                    )

                // Quantity 1 shows the last-stock text and icon; any other quantity clears both.
                if (quantity == 1) {
                    lastStockTextView.text =
                        getString(R.string.product_detail_last_stock)
                    lastStockTextView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_last_stock,
                        0, 0, 0
                    )

                } else {
                    lastStockTextView.text =""
                    lastStockTextView.setCompoundDrawablesWithIntrinsicBounds(
                         0,
                        0, 0, 0
                    )

                }
            }
        }
    }

    /**
     * Applies a size tap from the combine sheet. A size in stock becomes combineSelectedSize and
     * combineSelectedSizeAsVisibleAtt, updates the delivery labels and enables the sheet's add
     * button; a size without stock disables the button and shows the almost-no-stock text.
     */
    private fun setOrUpdateSizeAdapterInformationsForCombine(
        isNoStock: Boolean,
        adapterPosition: Int,
        adapter: ProductDetailSizesAdapter,
        cartButton: AppCompatButton,
        quickCargoTextView: AppCompatTextView,
        mLastStockTextView: AppCompatTextView,
        quantity: Int
    ) {
        adapter.notifyDataSetChanged()
        // The option is read from the combine detail's selection row at
        // viewModel.selectedColorIndex, the same index the main page uses.
        if (!isNoStock) {
            combineSelectedSize =
                combineProductDetailResult.selectionList?.get(viewModel.selectedColorIndex)?.optionList?.get(
                    adapterPosition
                )
            val size = combineSelectedSize
            viewModel.isQuickCargo = size?.isFastDelivery == true
            if (viewModel.isQuickCargo && RemoteConfigUtil.showFastDelivery()) {
                if (combineProductDetailResult.fastDeliveryDateInfo != null && combineProductDetailResult.fastDeliveryDateInfo != "") {
                    quickCargoTextView.visibility = View.VISIBLE
                } else {
                    quickCargoTextView.visibility = View.INVISIBLE
                }
            } else if (!viewModel.isQuickCargo && RemoteConfigUtil.showStandardDelivery()) {
                if (combineProductDetailResult.standardDeliveryDateInfo != null && combineProductDetailResult.standardDeliveryDateInfo != "") {
                    quickCargoTextView.visibility = View.VISIBLE
                } else {
                    quickCargoTextView.visibility = View.INVISIBLE
                }
            }
            initQuickCargoInstructions(viewModel.isQuickCargo, quickCargoTextView)
            initQuickCargoInstructions(
                viewModel.isQuickCargo,
                mBinding.appCompatTextViewIsQuickCargo
            )
            // A missing variant id is stored as 0.
            viewModel.currentVariantId = size?.variantID.takeIf { it != null }?.toInt() ?: 0
            viewModel.bottomSheetSizeRowIndex = adapterPosition
            viewModel.combineIsSizeSelected = true
            returnSizeTitleToDefault(mBinding.appCompatTextViewProductDetailSizeTitle)
            if (bottomSheetView != null) {
                returnSizeTitleToDefault(bottomSheetBinding?.appCompatTextViewBottomSheetProductSizeText!!)
                mBinding.appCompatTextViewPickSizeDropDownTitle.setTextColor(
                    ContextCompat.getColor(this, R.color.dgCodGray)
                )
            }
            // Index-aligned with the combine size rows, just like the main attribute list.
            combineSelectedSizeAsVisibleAtt = combineSizeListAsVisibleAttribute[adapterPosition]
            viewModel.selectedBarcode = size?.barcode.takeIf { it != null } ?: ""
            //** populate add to cart
            cartButton.isEnabled = true
            cartButton.text = getString(R.string.text_product_detail_add_to_cart_title)
            cartButton.background = ContextCompat.getDrawable(this, R.drawable.bg_black_solid)
            //** populate last stock
            if (quantity == 1) {
                mLastStockTextView.text = getString(R.string.product_detail_last_stock)
                mLastStockTextView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_last_stock,
                    0,
                    0,
                    0
                )
            } else {
                mLastStockTextView.text = ""
                mLastStockTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        } else {
            quickCargoTextView.visibility = View.INVISIBLE
            initQuickCargoInstructions(viewModel.isQuickCargo, quickCargoTextView)
            // On a no-stock tap the combine size still counts as chosen while the page's size
            // title no longer shows the please-select text.
            if (mBinding.appCompatTextViewProductDetailSizeTitle.text != getString(R.string.text_please_select)) viewModel.combineIsSizeSelected = true
            cartButton.isEnabled = false
            cartButton.text =
                getString(R.string.text_product_detail_add_to_cart_title_no_stock).uppercase(
                    Locale.getDefault()
                )
            cartButton.background =
                ContextCompat.getDrawable(this, R.drawable.button_rounded_inactive)
            mLastStockTextView.text = getString(R.string.product_detail_almost_no_stock)
        }
    }

    /**
     * Collapses the description to its minimum height when [isExpanded] is true,
     * otherwise expands it to wrap its content.
     * */
    private fun setShowMoreOrLessProductDetailInfo(isExpanded: Boolean) {
        if (isExpanded) {
            mBinding.appCompatButtonShowMoreLess.text= getString(R.string.text_read_more)
            mBinding.blurViewDescription.visibility = View.VISIBLE
            val params = mBinding.linearLayoutDescriptionContainer.layoutParams

            // The minimum height is in dp and is converted to pixels before it is applied.
            params.height = Utils.dpToPixels(this, viewModel.INFO_SECTION_MIN_HEIGHT)
            mBinding.linearLayoutDescriptionContainer.layoutParams = params
        } else {
            mBinding.appCompatButtonShowMoreLess.text = getString(R.string.text_read_less)
            val params = mBinding.linearLayoutDescriptionContainer.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mBinding.blurViewDescription.visibility = View.GONE
            mBinding.linearLayoutDescriptionContainer.layoutParams = params
        }
    }

    /**
     * Fills the bought-together row from viewModel.visilabsSuggestionsResult; tapping an item
     * opens that product through onBoughtTogetherItemClick. The row is shown at the end.
     */
    fun setVisilabsBoughtTogetherData() {
        // "Bought Together" is the label handed to the adapter; its image-click argument is null.
        boughtTogetherAdapter = ProductSuggestionRVA(viewModel.visilabsSuggestionsResult, { view, recentlyViewedItem, _ ->
            onBoughtTogetherItemClick(
                this, view, recentlyViewedItem, null
            )
        }, null, "Bought Together")
        mBinding.rvBaughtTogether.adapter = boughtTogetherAdapter
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.rvBaughtTogether.layoutManager = layoutManager
        mBinding.rvBaughtTogether.addItemDecoration(dividerItemDecoration)
        mBinding.llBaughtTogether.visibility = View.VISIBLE
    }

    /**
     * Fills the recommendations row the same way with the "Suggestions" label and shows the
     * Visilabs suggestion section.
     */
    fun setVisilabsSuggestionsData() {
        suggestionsAdapter = ProductSuggestionRVA(viewModel.visilabsSuggestionsResult, { view, recentlyViewedItem, _ ->
            onSuggestionItemClick(
                this, view, recentlyViewedItem, null
            )
        }, null, "Suggestions")
        mBinding.recyclerViewProductDetailProductRecommendations.adapter = suggestionsAdapter
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerViewProductDetailProductRecommendations.layoutManager = layoutManager
        mBinding.recyclerViewProductDetailProductRecommendations.addItemDecoration(dividerItemDecoration)
        mBinding.linearLayoutProductDetailVisilabsSuggestion.visibility = View.VISIBLE
    }

    /**
     * Opens the system share sheet with viewModel.shareUrl as plain text, or shows an error toast
     * when the URL is empty. On API 22 and later, the chooser reports the chosen app to
     * ApplicationSelectorReceiver through a broadcast PendingIntent.
     */
    private fun shareProductLink() {
        // Equal to "" ignoring case means no share URL is available.
        if (!viewModel.shareUrl.equals("", ignoreCase = true)) {
            AnalyticManager.shareProduct()
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.putExtra(Intent.EXTRA_TEXT, viewModel.shareUrl)
            share.type = "text/plain"
            // Explicit intent for the receiver that learns which app the user chose.
            val intent = Intent(this, ApplicationSelectorReceiver::class.java)
            // From Android 12 a PendingIntent must state its mutability; it is mutable here so the
            // system can add the chosen component to it.
            val sender: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    this,
                    viewModel.SHARE_PRODUCT_REQUEST_CODE,
                    intent,
                    PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    this,
                    viewModel.SHARE_PRODUCT_REQUEST_CODE,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            // Intent.createChooser with an IntentSender exists from API 22; older devices get the
            // plain share intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                startActivity(Intent.createChooser(share, null, sender.intentSender))
            } else {
                startActivity(share)
            }
        } else showToast(getString(R.string.err_share_url_not_found))
    }

    /**
     * Shows the spinner over the add button and sets the button text to code_black while it runs.
     */
    private fun showAddingToBasketLoading() {
        mBinding.loadingAddToBasket.smoothToShow()
        mBinding.appCompatButtonProductDetailAddToCart.setTextColor(
            ContextCompat.getColor(
                applicationContext, R.color.code_black
            )
        )
    }


    /**
     * The animated indicator runs only when isProgress is true; showLoadingBar makes its container
     * visible in both cases.
     */
    private fun showAviBar(isProgress: Boolean) {
        if (isProgress) {
            mBinding.layoutLoadingBar.linearLayoutLoadingIndicator.visibility = View.VISIBLE
            mBinding.layoutLoadingBar.apply {
                avi.smoothToShow()
            }
        }
    }

    /**
     * Opens a fresh size sheet for the page product each time. The sheet opens fully expanded,
     * shows the product, its first image and the sizes, and its add button only calls addToCart
     * once a size has been tapped in this sheet.
     */
    private fun showBottomSheetDialog() {
        // Reset on every open, so a size chosen before must be tapped again in this sheet before
        // its add button goes on.
        viewModel.isSizeSelected = false
        // A new binding is inflated on every open and replaces bottomSheetBinding, so clickItem
        // works with the latest sheet.
        bottomSheetBinding = BottomSheetProductDetailSizesBinding.inflate(
                LayoutInflater.from(this));
        bottomSheetView = bottomSheetBinding?.root
        val bottomSheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(bottomSheetView!!)
        bottomSheetDialog.setOnShowListener {
            // design_bottom_sheet is the container that Material's BottomSheetDialog wraps its
            // content in.
            val bottomSheet: FrameLayout? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Setting the peek height to the full sheet height keeps a drag from stopping halfway.
            behavior.peekHeight = bottomSheet.height
        }
        bottomSheetBinding?.apply {
            initQuickCargoInstructions(isQuickCargo = this@ProductDetailNewActivity.viewModel.isQuickCargo, appCompatTextViewIsQuickCargo = appCompatTextViewBottomSheetProductDetailIsQuickCargo)
            bottomSheetProductInformationTitle.setOnClickListener {
                bottomSheetSizeChart(
                        bundleOf(
                                "key_category_id" to this@ProductDetailNewActivity.productDetailResult.categoryID.safeGet().toString()
                        )
                )
            }

            tvBottomSheetProductDetailStrikeThroughPriceSticky.paintFlags = tvBottomSheetProductDetailStrikeThroughPriceSticky.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            this.productDetailResult = this@ProductDetailNewActivity.productDetailResult
            viewModel = this@ProductDetailNewActivity.viewModel
            // With three images this is the first image's main URL; with one image or none it is
            // an empty string.
            imageUrl = if (this@ProductDetailNewActivity.productDetailResult.imageSetList?.size.safeGet() > 1) this@ProductDetailNewActivity.productDetailResult.imageSetList?.get(0)?.mainImage else ""
            imageViewBottomSheetProductClose.setOnClickListener{
                bottomSheetDialog.dismiss()
            }
            // addToCart repeats the size check and starts the token flow; the sheet closes right
            // after the call, before the basket answer arrives.
            appCompatButtonBottomSheetProductDetailAddToCart.setOnClickListener{
                if(this@ProductDetailNewActivity.viewModel.isSizeSelected){
                    addToCart()
                    bottomSheetDialog.dismiss()
                }else{
                    this@ProductDetailNewActivity.makeNoSizeAnimation(appCompatTextViewBottomSheetProductSizeText)
                }
            }
            // The adapter starts with the row remembered in bottomSheetSizeRowIndex marked, and
            // reports taps to this activity's clickItem.
            recyclerViewSizesBottomSheetAdapter = ProductDetailSizesAdapter(this@ProductDetailNewActivity, this@ProductDetailNewActivity.viewModel.bottomSheetSizeRowIndex, sizeList, sizeListAsVisibleAttribute, this@ProductDetailNewActivity)
            val sizesBottomSheetLayoutManager = NonScrollableHorizontalLayoutManager(this@ProductDetailNewActivity)
            recyclerViewBottomSheetProductSizes.layoutManager = sizesBottomSheetLayoutManager
            recyclerViewBottomSheetProductSizes.adapter = recyclerViewSizesBottomSheetAdapter
            ViewCompat.setNestedScrollingEnabled(recyclerViewBottomSheetProductSizes, false)

            // The last-stock line follows the product-wide isAlmostNoStock flag set by
            // getSizeOfProduct.
            if(this@ProductDetailNewActivity.viewModel.isAlmostNoStock){
                appCompatTextViewBottomSheetProductDetailLastStock?.visibility = View.VISIBLE
            }else{
                appCompatTextViewBottomSheetProductDetailLastStock?.visibility = View.GONE
            }

        }
        bottomSheetDialog.show()
    }

    /**
     * Combine counterpart of showBottomSheetDialog: it shows combineProductDetailResult and its
     * sizes, routes size taps to setOrUpdateSizeAdapterInformationsForCombine and adds through
     * addToBasketFromCombineWithToken with the item's combine position.
     */
    private fun showBottomSheetDialogForCombine(basketBtn: View, combinePosition:Int) {
        viewModel.combineIsSizeSelected = false
        bottomSheetBinding = BottomSheetProductDetailSizesBinding.inflate(
                LayoutInflater.from(this));
        bottomSheetView = bottomSheetBinding?.root
        val bottomSheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(bottomSheetView!!)
        bottomSheetDialog.setOnShowListener {
            // The combine basket button that was tapped is enabled again once the sheet is on
            // screen.
            basketBtn.enabled(true)
            val bottomSheet: FrameLayout? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = bottomSheet.height
            bottomSheet.setBackgroundResource(R.drawable.bg_dialog_with_radius)
        }
        bottomSheetBinding?.apply {
            productDetailResult = combineProductDetailResult
            this.viewModel = this@ProductDetailNewActivity.viewModel
            imageUrl = combineProductDetailResult.firstProductImageURL
            tvBottomSheetProductDetailStrikeThroughPriceSticky.paintFlags = tvBottomSheetProductDetailStrikeThroughPriceSticky.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            imageViewBottomSheetProductClose.setOnClickListener{
                bottomSheetDialog.dismiss()
            }

            appCompatButtonBottomSheetProductDetailAddToCart.setOnClickListener{
                if(this@ProductDetailNewActivity.viewModel.combineIsSizeSelected){
                    this@ProductDetailNewActivity.addToBasketFromCombineWithToken(combinePosition)
                    bottomSheetDialog.dismiss()
                }else{
                    this@ProductDetailNewActivity.makeNoSizeAnimation(appCompatTextViewBottomSheetProductSizeText)
                }
            }

            llSizeChart.setOnClickListener {
                bottomSheetSizeChart(
                        bundleOf(
                                "key_category_id" to combineProductDetailResult.categoryID?.safeGet().toString()
                        )
                )
            }

            // Taps in this sheet go to an anonymous listener that calls the combine size updater
            // with this sheet's views, not to the activity's clickItem.
            recyclerViewSizesBottomSheetAdapter = ProductDetailSizesAdapter(this@ProductDetailNewActivity, this@ProductDetailNewActivity.viewModel.bottomSheetSizeRowIndex, combineSizeList, combineSizeListAsVisibleAttribute, object :  ProductDetailSizesClickInterface{
                override fun clickItem(item: Option, itemView: View, adapterPosition: Int, isNoStock: Boolean, quantity: Int) {
                    setOrUpdateSizeAdapterInformationsForCombine(
                        isNoStock = isNoStock,
                        adapterPosition,
                        adapter = recyclerViewSizesBottomSheetAdapter,appCompatButtonBottomSheetProductDetailAddToCart,
                        appCompatTextViewBottomSheetProductDetailIsQuickCargo,
                        appCompatTextViewBottomSheetProductDetailLastStock,
                        quantity = quantity
                    )
                }
            })
            val sizesBottomSheetLayoutManager = NonScrollableHorizontalLayoutManager(this@ProductDetailNewActivity)
            recyclerViewBottomSheetProductSizes.layoutManager = sizesBottomSheetLayoutManager
            recyclerViewBottomSheetProductSizes.adapter = recyclerViewSizesBottomSheetAdapter
            ViewCompat.setNestedScrollingEnabled(recyclerViewBottomSheetProductSizes, false)

        }
        bottomSheetDialog.show()
    }


    /**
     * Opens the pick-up-in-store info sheet, which is given a fixed content URL; the fragment is
     * shown with the tag "evmerel".
     */
    private fun showCanDeliverBottomSheet(){
        val canBeDeliverBottomSheet = FragmentProductDetailCanDeliver.newInstance(openUrl = "https://www.store.example/content/tikla-gel")
        canBeDeliverBottomSheet.show(supportFragmentManager, "evmerel")
    }

    /**
     * Shows the seaside info sheet, which renders viewModel.seasideBottomSheetText as HTML in a
     * WebView; that text is requested through getSeasideBottomSheetText during initViews.
     */
    private fun showCanDeliverBottomSheetSeaside(){
        val bottomSheetDialog = BottomSheetDialog(this)
        val bottomSheetView : View
        val bottomSheetBinding = BottomSheetProductDetailSeasideBinding.inflate(
                this.layoutInflater,
                null,
                false
        )
        bottomSheetView = bottomSheetBinding.root
        bottomSheetDialog.setContentView(bottomSheetView)

        bottomSheetDialog.setOnShowListener {
            val bottomSheet: FrameLayout? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = bottomSheet.height
        }
        bottomSheetBinding.imageViewProductDetailBottomSheetSeasideClose?.setOnClickListener{
            bottomSheetDialog.dismiss()
        }

        // JavaScript is enabled and the page is fitted to the view width; the HTML is loaded with
        // empty base and history URLs.
        bottomSheetBinding.webViewProductDetailSeasideBottomSheetText.settings.javaScriptEnabled = true
        bottomSheetBinding.webViewProductDetailSeasideBottomSheetText.settings.loadWithOverviewMode = true
        bottomSheetBinding.webViewProductDetailSeasideBottomSheetText.loadDataWithBaseURL(
                "",
                viewModel.seasideBottomSheetText,
                "text/html",
                "UTF-8",
                ""
        )
        bottomSheetDialog.show()
    }

    /**
     * Hides the product sections while a product loads and shows the loading container;
     * hideLoadingBar shows the same sections again.
     */
    private fun showLoadingBar(isProgress: Boolean) {
        mBinding.rlProductDetails.visibility = View.GONE
        mBinding.rlExpandableReturnConditions.visibility = View.GONE
        mBinding.divider6.visibility = View.GONE
        mBinding.rlExpandableDeliveryTerms.visibility = View.GONE
        mBinding.dividerReturnDelivery.visibility = View.GONE
        mBinding.relativeLayoutProductDetailWhichStoreSection.visibility = View.GONE
        mBinding.relativeLayoutAllEvaluationSection.visibility = View.GONE
        mBinding.layoutLoadingBar.linearLayoutLoadingIndicator.visibility = View.VISIBLE

        mBinding.relativeLayoutProductDetailCampaignSectionBottomView.setGone()
        mBinding.dividerColorStroke.setGone()

        showAviBar(isProgress)
    }

    /**
     * Opens the campaign list with the product's campaigns and slides it up from the bottom.
     */
    private fun startCampaignsAty() {
        val intent = Intent(this, ProductDetailCampaignsListActivity::class.java)
        // Copied into an ArrayList because putParcelableArrayListExtra needs one; a null campaign
        // list becomes an empty list.
        val campaignList: ArrayList<ProductDetailCampaign> = ArrayList()
        campaignList.addAll(productDetailResult.campaigns ?: emptyList())
        intent.putParcelableArrayListExtra("model", campaignList)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_up, R.anim.no_change)
    }

    /*** Product detail section click on Visilabs actions ***/

    private fun visilabsAdapterClick(visilabsItem: VisilabsItem, visilabsType: String) {
        // The product id is the last "-" separated part of the url path.
        val splitedUrl: Array<String>? = visilabsItem.dest_url?.split("?")?.toTypedArray()
        // A path such as "/linen-shirt-12345?src=a" gives "/linen-shirt-12345" after the "?" split
        // and ["/linen", "shirt", "12345"] after the "-" split.
        val splitedUrl2: Array<String>? = splitedUrl?.get(0)?.split("-")?.toTypedArray()
        // The last part becomes the id, 12345 in that example; toLong throws NumberFormatException
        // when that part is not a number.
        val productId: Long? = splitedUrl2?.last()?.toLong()
        mBinding.appCompatTextViewPickSizeDropDownTitle.typeface = Typeface.DEFAULT
        if (!visilabsItem.qs.isNullOrEmpty()) {
            AnalyticManager.eventRelatedRecommendProductClicked(visilabsItem.qs)
        }
        // Loads the Visilabs product into this same page with the progress indicator on.
        requestProductDetail(productId, true)
        AnalyticManager.selectContent(visilabsType)
        // Scrolls the page to the image container's scrollY value.
        mBinding.svPage.scrollTo(0, mBinding.frameLayoutProductDetailImageContainer.scrollY)
    }

    /*** Product detail section click on Visilabs actions ***/

    // Single click for product detail sizes adapter.
    override fun clickItem(item: Option, itemView: View, adapterPosition: Int, isNoStock: Boolean, quantity: Int) {
        // Logs the size with its value text and variant id before applying it.
        AnalyticManager.selectProductSize(item.valueText, item.variantID.toString())
        // Uses the views of the main size sheet through bottomSheetBinding!!; the drop-down title
        // on the page then shows the picked value, which onClick later compares with the
        // please-select text.
        setOrUpdateSizeAdapterInformations(isNoStock = isNoStock, adapterPosition = adapterPosition, adapter = recyclerViewSizesBottomSheetAdapter,
                cartButton = bottomSheetBinding!!.appCompatButtonBottomSheetProductDetailAddToCart, quickCargoTextView = bottomSheetBinding!!.appCompatTextViewBottomSheetProductDetailIsQuickCargo,
                lastStockTextView = bottomSheetBinding!!.appCompatTextViewBottomSheetProductDetailLastStock, quantity = quantity)
        mBinding.appCompatTextViewPickSizeDropDownTitle.text = item.valueText
    }
    // Single click for product detail sizes adapter.

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles three results: login before favouriting, the image gallery, and the share
        // chooser.
        super.onActivityResult(requestCode, resultCode, data)
        // The login result is handled only once the product detail has loaded, and only favourites
        // anything when a user is logged in afterwards.
        if (requestCode == viewModel.LOGIN_FAVORITE_REQUEST_CODE && this::productDetailResult.isInitialized) {
            if (EvmerelApplication.getClientPreferences().user != null) {
                // A pending product from a list is favourited instead of the page product.
                if (favoriteAddProduct != null) {
                    favoriteAddProduct?.let { product ->
                        val productId: Int = product.productId.toInt()
                        val productPrice: String? = product.getDisplayPrice()
                        val productName: String? = product.name
                        val productCategory: String? = product.category

                        // The callback's Boolean reports whether the favourite was stored; the
                        // wish-list count goes up by one when it was and down by one otherwise,
                        // e.g. 7 becomes 8 or 6.
                        addToFavForCombine(productId, productPrice!!, productName!!, productCategory!!) { isFavoriteAdded ->
                            when (product.inWishList) {
                                true -> {
                                    // The trend button's colour and heart icon depend on
                                    // inWishList as it was before the callback updates it.
                                    setPrimaryBackgroundColor(mBinding.appCompatButtonProductDetailTrend, R.color.tw__solid_white, R.drawable.ic_heart_blue)
                                    isFavoriteAdded?.let { product.inWishList = it }
                                    product.countWishList =
                                            if (isFavoriteAdded == true)
                                                (product.countWishList?.plus(1))
                                            else product.countWishList?.minus(1)
                                    product.countWishListText = "${(product.countWishList)}"
                                }
                                else -> {
                                    setPrimaryBackgroundColor(mBinding.appCompatButtonProductDetailTrend, R.color.primaryColor, R.drawable.ic_heart_white)
                                    isFavoriteAdded?.let { product.inWishList = it }
                                    product.countWishList =
                                            if (isFavoriteAdded == true)
                                                (product.countWishList?.plus(1))
                                            else product.countWishList?.minus(1)
                                    product.countWishListText = "${(product.countWishList)}"
                                }
                            }
                        }
                    }
                } else {
                    // Uses the page product's id, price text, name and Google category name for
                    // the favourite.
                    val productId: Int? = productDetailResult.id
                    val productPrice: String? = productDetailResult.displayPriceDouble.toString()
                    val productName: String? = productDetailResult.productName
                    val productCategory: String? = productDetailResult.googleCategoryName

                    addToFavList(productId, productPrice!!, productName!!, productCategory!!)
                }
            }
        }

        // Only a RESULT_OK from the gallery refreshes the pager and photo lists from
        // productDetailResult.imageSetList.
        if (requestCode == viewModel.IMAGE_GALLERY_REQUEST_CODE && this::productDetailResult.isInitialized && resultCode == Activity.RESULT_OK) {
            val position = data?.getIntExtra("position", 0)
            imageAdapter.setList(productDetailResult.imageSetList)
            photoAdapter?.updateList(productDetailResult.imageSetList ?: arrayListOf())
        }

        // Logs which app the share chooser returned, as the short flattened component name.
        if (requestCode == viewModel.SHARE_PRODUCT_REQUEST_CODE) {
            AnalyticManager.shareWith(data?.component!!.flattenToShortString())
        }
    }

    /**
     * Closes an open fragment, such as the evaluation page, before anything else; otherwise it
     * fades in ivProduct and finishes the activity 500 ms later.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            // The fade plays during the 500 ms delay before finish.
            mBinding.ivProduct.let { setFadeInAnimation(it) }
            Handler().postDelayed({
                finish()
            }, 500)
        }
    }

    /**
     * One handler for every view registered in initListeners, chosen by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.imageViewProductDetailCanDeliverQuestionMarkSeaside -> {
                showCanDeliverBottomSheetSeaside()
            }
            R.id.relativeLayoutProductDetailSizesSection -> {

                showBottomSheetDialog()

            }
            R.id.rlCampaign,
            R.id.relativeLayoutProductDetailCampaignSection -> {
                startCampaignsAty()
            }

            R.id.ivShare,
            R.id.relativeLayoutProductDetailShareSection -> {
                shareProductLink()
            }

            R.id.appCompatButtonProductDetailAddToCart -> {
                // A GONE size section means initViewForNoSizeProduct already treated the size as
                // chosen.
                if (mBinding.relativeLayoutSizesSection.visibility == View.GONE) {
                    addToCart()
                } else {
                    // The drop-down title still reads please-select until a size is tapped, so
                    // this opens the sheet instead of adding.
                    if (mBinding.appCompatTextViewPickSizeDropDownTitle.text == getString(R.string.text_please_select)) {
                        showBottomSheetDialog()
                    } else {
                        addToCart()
                    }
                }
            }

            R.id.appCompatButtonShowMoreLess -> {
                // The label decides the direction: read-more expands the text (false means not
                // expanded, per setShowMoreOrLessProductDetailInfo) and logs the event; read-less
                // collapses it.
                if (mBinding.appCompatButtonShowMoreLess.text == getString(R.string.text_read_more)) {
                    setShowMoreOrLessProductDetailInfo(false)
                    AnalyticManager.loadMoreInfo()
                } else {
                    setShowMoreOrLessProductDetailInfo(true)
                }
            }

            // Opens the size chart for the product's category id.
            R.id.appCompatTextViewProductInformationTitle -> {
                val categoryBundle = bundleOf(
                    "key_category_id" to productDetailResult.categoryID.safeGet().toString()
                )
                bottomSheetSizeChart(categoryBundle)

            }

            R.id.ivCloseProductDetail -> {
                onBackPressed()
            }

            // Opens the basket in MainActivity and closes this page.
            R.id.ivBasket -> {
                AnalyticManager.goToCartByIcon()
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("mainPage", "basketPage")
                startActivity(intent)
                finish()
            }

            // A logged-in user toggles the favourite according to viewModel.isLiked; a guest is
            // sent to login first, and onActivityResult completes the favourite under
            // LOGIN_FAVORITE_REQUEST_CODE.
            R.id.imageViewProductDetailFav -> {
                if (EvmerelApplication.clientPreferences.user != null) {
                    if (!viewModel.isLiked) {
                        val productId = viewModel.productId
                        val price: String? = mBinding.product?.displayPriceDouble?.toString()
                        val name: String? = mBinding.product?.productName
                        val category: String? = mBinding.product?.googleCategoryName
                        addToFavList(productId, price!!, name!!, category!!)
                    } else {
                        deleteFromFavorites(viewModel.productId)
                    }
                } else {
                    // The result of this login screen arrives in onActivityResult with
                    // LOGIN_FAVORITE_REQUEST_CODE.
                    startActivityForResult(
                        Intent(this, LoginBeforeFavoriteActivity::class.java),
                        viewModel.LOGIN_FAVORITE_REQUEST_CODE
                    )
                }
            }

            R.id.relativeLayoutProductDetailWhichStoreSection -> {
                AnalyticManager.whichStoreAvailable()
                // An undefined size opens the store list directly, without size picking
                if (sizeList.isEmpty() || sizeList[0].valueText == "TANIMSIZ") {
                    startActivity(
                        Intent(this, WhichStoreListActivity::class.java)
                            .putExtra("variantId", sizeList.firstOrNull()?.variantID)
                            .putExtra("selectedSize", selectedSize)
                            .putExtra("key_product_name", productDetailResult.displayName)
                            .putExtra("key_selected_img",productDetailResult.imageSetList?.get(0)?.mainImage))
                } else {

                    // Marks only the colour entry of the product shown on the page as selected
                    // before the list is copied into the model.
                    productDetailResult.allColorOfProductLists?.forEach {
                        it.isSelected = it.productID == productDetailResult.id
                    }

                    // Bundles the product name, a copy of the sizes and the colour list for the
                    // size-picking store screen.
                    val sizeAndColorModel = SizeAndColorModel(
                        productDesc = productDetailResult.displayName,
                        listOfOption = ArrayList(sizeList),
                        listOfProductDetailAllColorOfProduct = productDetailResult.allColorOfProductLists?.toMutableList()
                            ?: arrayListOf()
                    )
                    // The first size's variant id, the sizes, their attributes and the current
                    // selection are passed along; selectedSize is null until a size is tapped.
                    startActivity(
                        Intent(this, WhichStorePickSizeActivity::class.java)
                            .putExtra("variantId", sizeList[0].variantID)
                            .putParcelableArrayListExtra("model", ArrayList(sizeList))
                            .putParcelableArrayListExtra(
                                "attributeModel",
                                ArrayList(sizeListAsVisibleAttribute)
                            )
                            .putExtra("selectedSize", selectedSize)
                            .putExtra("sizeAndColorModel", sizeAndColorModel)
                    )
                }
                overridePendingTransition(R.anim.slide_up, R.anim.no_change)
            }
            R.id.relativeLayoutAllEvaluationSection,
            R.id.lyEvaluating -> {
                val productId = viewModel.productId.toLong()
                // The evaluation page gets the id of the product currently shown.
                lastFragment = ProductDetailEvaluationFragment.newInstance(productId)
                fTransaction = supportFragmentManager.beginTransaction()
                fTransaction.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    R.anim.enter_from_right,
                    R.anim.exit_to_right
                )
                // Added into evaluationFl and put on the back stack, so onBackPressed pops it;
                // commitAllowingStateLoss commits even after the activity state has been saved
                // instead of throwing.
                fTransaction.add(
                    mBinding.evaluationFl.id,
                    lastFragment,
                    ProductDetailEvaluationFragment::class.java.simpleName
                ).addToBackStack(
                    ProductDetailEvaluationFragment::class.java.simpleName
                ).commitAllowingStateLoss()
            }
            R.id.rlTiklaGel -> {
                AnalyticManager.selectPickUpStore()
                showCanDeliverBottomSheet()
            }
            R.id.rlExpandableDeliveryTerms -> {
                // Both expandable rows open TermsActivity with a terms type and one of the
                // companion URLs, sliding in from the right.
                val intent = Intent(this, TermsActivity::class.java)
                intent.putExtra("terms_type", Constant.TermsType.DELIVERY_DETAIL)
                intent.putExtra("web_view_url", deliveryTermsUrl)
                startActivity(
                    intent,
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.slide_in_right,
                        R.anim.no_change
                    ).toBundle()
                )
                AnalyticManager.deliveryDetailsExpand()
            }
            R.id.rlExpandableReturnConditions -> {
                val intent = Intent(this, TermsActivity::class.java)
                intent.putExtra("terms_type", Constant.TermsType.RETURN_CONDITION)
                intent.putExtra("web_view_url", returnPolicyUrl)
                startActivity(
                    intent,
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.slide_in_right,
                        R.anim.no_change
                    ).toBundle()
                )
                AnalyticManager.refundConditionExpand()
            }
        }
    }

    /**
     * The order matters: extras are read and the binding inflated before injectIntents, which may
     * start initViews at once; the binding receives the view model only after that call returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read before anything else, because the add-to-basket snackbar uses it to decide where
        // pdIntent goes.
        whereDidItComeFrom = intent.getStringExtra("whereDidItComeFrom")
        pdIntent = intent

        // Shared companion state, reset so a new page does not start from the previous page's
        // combine scroll index.
        lastIndexCombine = 0

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail_new)
        mBinding.lifecycleOwner = this

        // Without a shared image URL this calls initViews synchronously, before mBinding.viewModel
        // is assigned on the next lines.
        injectIntents()

        mBinding.viewModel = viewModel

    }

    /**
     * Stops the loading indicator, updates the basket badge from the stored count, and hides the
     * favourite heart when the remote config turns favourites off.
     */
    override fun onResume() {
        super.onResume()
        hideAviBar()
        setBasketBadge(EvmerelApplication.clientPreferences.basketItemCount)
        // Only hides the heart; turning the remote flag back on does not show it again here.
        if(!RemoteConfigUtil.isActiveFavorite){
            mBinding.imageViewProductDetailFav.setGone()
        }
    }
    /**
     * Runs on every scroll of svPage. It reveals the how-to-wear, combine and similar sections
     * once their middle reaches the bottom of the visible area and their data is not empty,
     * switches the toolbar style at 1000 px, and logs scroll-depth milestones.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        // Reads the scroll position from svPage itself, and every check below uses this value.
        val scrollY = this.mBinding.svPage.getScrollY();
        val view: View? = this.mBinding.svPage.getChildAt(0)
        // Scrolled share of the page content, in percent
        val contentHeight = (100 * (scrollY / (view?.height.safeGet() - height).toFloat()))
        /*LL HOW TO WEAR ONLY IF RESULT IS NOT EMPTY*/
        val scrollView = (this.mBinding.svPage.getScrollY() + this.mBinding.getRoot().getHeight()).toFloat()
        // With scrollY 1200 and a root height of 2000 the visible bottom is at 3200; a section at
        // y 3000 and 400 px high has its middle at 3200, so it is revealed.
        val llBreadcrumb = this.mBinding.llHowToWear.getY() + (this.mBinding.llHowToWear.getHeight() / 2)
        // Only the first reveal counts: the flag below stops later scrolls from setting the
        // adapter again.
        if (scrollView >= llBreadcrumb) {
            if (!isShowBunsarStyleWidgets) {
                // get style result
                val howToWearResult = viewModel.howToWearResult
                if (!howToWearResult.isNullOrEmpty()) {
                    // Setting the flag also lets the how-to-wear scroll listener start sending
                    // analytics.
                    isShowBunsarStyleWidgets = true
                    this.mBinding.rvHowToWear.adapter = howToWearAdapter
                    this.mBinding.llHowToWear.setVisible()
                    this.mBinding.dividerBelowCombineSection.setVisible()
                }
            }
        }

        /*LL COMBINE ONLY IF RESULT IS NOT EMPTY*/
        val svPageHeightPlusRootViewHeight = (this.mBinding.svPage.getScrollY() + this.mBinding.getRoot().getHeight()).toFloat()
        val llCombineYPlusHalfOfHeight = this.mBinding.llCombine.getY() + (this.mBinding.llCombine.getHeight() / 2)
        // Same half-height rule for the combine section; it is revealed only once getCombine has
        // returned products.
        if (svPageHeightPlusRootViewHeight >= llCombineYPlusHalfOfHeight) {
            if (!isShowBunsarCombineWidgets) {
                // get combine result
                if (!viewModel.combineResult.result?.products.isNullOrEmpty()) {
                    // combineAdapter must have been built by getCombine before this line runs; a
                    // non-empty combine result is the condition checked above.
                    isShowBunsarCombineWidgets = true
                    this.mBinding.rvCombine.adapter = combineAdapter
                    this.mBinding.llCombine.setVisible()
                }
            }
        }

        /*LL SIMILAR PRODUCTS ONLY IF RESULT IS NOT EMPTY*/
        val svPageHeightPlusRootViewHeightForSimilar = (this.mBinding.svPage.getScrollY() + this.mBinding.getRoot().getHeight()).toFloat()
        val llsSimilarYPlusHalfOfHeight = this.mBinding.llSimilarProducts.getY() + (this.mBinding.llSimilarProducts.getHeight() / 2)
        // Same rule for similar products; setting the flag also turns on the impression reporting
        // in recyclerViewOnScrollListener.
        if (svPageHeightPlusRootViewHeightForSimilar >= llsSimilarYPlusHalfOfHeight) {
            if (!isShowBunsarSimilarWidgets) {
                // get similar products result
                if (!viewModel.similarProducts.result?.products.isNullOrEmpty()) {
                    isShowBunsarSimilarWidgets = true
                    this.mBinding.rvSimilarProducts.adapter = similarProductAdapter
                    this.mBinding.llSimilarProducts.setVisible()
                }
            }
        }
        // The toolbar gets a white background and a divider once the page is scrolled past 1000px
        if (scrollY > 1000) {
            this.mBinding.rlProductDetailToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.dgWhite))
            this.mBinding.dividerToolbar.setVisible()
        } else {
            this.mBinding.rlProductDetailToolbar.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.transparent
                )
            )
            this.mBinding.dividerToolbar.setGone()
        }
        // contentHeight is the scrolled share of the scrollable range in percent: content 5000 px
        // high on a 2000 px screen scrolled by 750 px gives 750 / 3000 = 25.
        if (contentHeight > 0) {
            // Stages advance one at a time: a jump from 10% to 60% logs nothing, because stage 0
            // only advances between 25 and 50; the last stage needs 98% or more.
            if (scrollRate == 0 && contentHeight < 50 && contentHeight >= 25) {
                scrollRate = 1
                AnalyticManager.scrollRate(25)
            } else if (scrollRate == 1 && contentHeight >= 50 && contentHeight < 75) {
                scrollRate = 2
                AnalyticManager.scrollRate(
                    50
                )
            } else if (scrollRate == 2 && contentHeight >= 75 && contentHeight < 100) {
                scrollRate = 3
                AnalyticManager.scrollRate(
                    75
                )
            } else if (scrollRate == 3 && contentHeight >= 98) {
                scrollRate = 4
                AnalyticManager.scrollRate(
                    100
                )
            }
        }
    }

    /**
     * A colour tap loads that colour's product into this page: the colour list redraws, the page
     * is flagged as changed, the row index is stored and the new product is requested before the
     * page scrolls to the top.
     */
    override fun clickItem(item: ProductDetailAllColorsOfProduct, itemView: View, adapterPosition: Int) {
        recyclerViewProductsColorItemAdapter.notifyDataSetChanged()
        // Flags on the view model that the page now shows a different product from the one it was
        // opened with.
        this.viewModel.isProductChangedInPage = true
        viewModel.colorsRowIndex = adapterPosition
        requestProductDetail(item.productID?.toLong(), false)
        this.mBinding.svPage.smoothScrollTo(0,0)
        // A null productID stores -1 here, after requestProductDetail has skipped the load for it.
        viewModel.productId = item.productID?.toInt() ?: -1
    }

    /**
     * Favourites any product by id and reports the outcome through the Boolean callback wrapped in
     * AddToFavForCombineCallback.
     */
    fun addToFavForCombine(productId: Int, price: String, name: String, category: String, received: (Boolean) -> Unit) {
        viewModel.addToFavList(productId, price, name, category, AddToFavForCombineCallback(received))
    }

    /**
     * Favourites a combine item by id only; price, name and category are sent as null.
     */
    private fun addToFavorites(productId: Long, received: (Boolean) -> Unit) =
        viewModel.addToFavList(productId.toInt(), null, null, null, AddToFavForCombineCallback(received))

    /**
     * Removes a combine item from favourites through deleteFromFavForCombine.
     */
    private fun removeFromFavorites(productId: Long, received: (Boolean) -> Unit) =
        deleteFromFavForCombine(productId.toInt(), received)

    /** Paints the button in the given colour and shows the given icon at its start. */
    private fun setPrimaryBackgroundColor(button: AppCompatButton, colorRes: Int, drawableRes: Int) {
        // Sets the tint, not the background drawable, so the button keeps its shape.
        button.backgroundTintList = android.content.res.ColorStateList.valueOf(ContextCompat.getColor(this, colorRes))
        button.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
    }

    /**
     * Removes a favourite by id and reports the outcome through the callback wrapped in
     * DeleteFromFavForCombineCallback.
     */
    fun deleteFromFavForCombine(productId: Int, received: (Boolean) -> Unit) {
        viewModel.deleteFromFavorites(productId, DeleteFromFavForCombineCallback(received))
    }

    /**
     * function for similar products
     */
    fun getBunsarSimilarProducts() {
        // Only a success result is handled; other states leave the section as it is.
        viewModel.requestBunsarSimilarProducts(viewModel.productId.toLong()) { it ->
            if (it is DataState.Success<*>) {
                viewModel.similarProducts.result?.let { similarProducts ->
                    this.mBinding.apply {
                        // With products, the section is made visible and set up; with none it is
                        // hidden and Visilabs zone "6" is loaded in its place.
                        if (similarProducts.products.size > 0) {
                            llSimilarProducts.visibility = View.VISIBLE
                            // The adapter and its scroll setup are created on the first result
                            // only; later results just redraw the existing adapter.
                            if (!::similarProductAdapter.isInitialized) {
                                // Tapping a similar product reloads this page with it and scrolls
                                // to the top; the favourite callback routes to
                                // deleteFromFavForCombine.
                                this@ProductDetailNewActivity.similarProductAdapter = SimilarProductAdapter(
                                    similarProducts.products,
                                    { position: Int ->
                                        // opens the selected similar product on this page
                                        requestProductDetail(similarProducts.products[position].productId?.toLong(), false)
                                        svPage.smoothScrollTo(0, 0)
                                    },
                                    { productId: Int, received: (Boolean) -> Unit ->
                                        deleteFromFavForCombine(productId, received)
                                    }
                                )

                                this@ProductDetailNewActivity.similarLayoutManager =
                                    LinearLayoutManager(
                                        this@ProductDetailNewActivity,
                                        LinearLayoutManager.HORIZONTAL,
                                        false
                                    )
                                // The adapter is not attached here; onScrollChange attaches
                                // similarProductAdapter when the section is revealed.
                                this.rvSimilarProducts.layoutManager = this@ProductDetailNewActivity.similarLayoutManager
                                // This listener reports impressions, and only does so once
                                // isShowBunsarSimilarWidgets is true.
                                this.rvSimilarProducts.addOnScrollListener(this@ProductDetailNewActivity.recyclerViewOnScrollListener)
                                this.rvSimilarProducts.itemAnimator = null
                            } else {
                                rvSimilarProducts.adapter?.notifyDataSetChanged()
                            }
                        } else {
                            // Zone "6" is requested as the content shown when there are no similar
                            // products.
                            llSimilarProducts.visibility = View.GONE
                            getVisilabsProductData("6")
                        }
                    }
                }
            }
        }
    }


    /**
     * Loads the combine products for the current product. On success with items it marks those in
     * the stored favourite list as favourites, shows the section, and on the first result builds
     * the adapter, a scroll listener and the title text; later results redraw the existing
     * adapter. An empty result hides the section.
     */
    internal fun getCombine() {
        viewModel.requestBunsarCombine(viewModel.productId.toLong()) {

            when (it) {

                is DataState.Success<*> -> {

                    viewModel.combineResult.result?.let { combine ->

                        mBinding.run {

                            // isFavorite is only set to true here; products that are not in the
                            // favourite list keep their existing value.
                            if (combine.products.size > 0) {

                                //check product is favorites
                                val favoriteList =
                                    EvmerelApplication.getClientPreferences().favoriteList

                                // Compares each product id with every favourite id, so the cost
                                // grows with products times favourites.
                                for (product in combine.products) {

                                    favoriteList.products?.forEach {

                                        if (product.productId.toInt() == it) {
                                            product.isFavorite = true
                                        }
                                    }
                                }
                                llCombine.visibility = View.VISIBLE

                                // The adapter is built only once, and it holds the product list of
                                // this first result.
                                if (!::combineAdapter.isInitialized) {
                                    // The three callbacks handle a product tap (open its detail),
                                    // a basket tap (CombineBasketClickListener loads the item's
                                    // sizes first) and a heart tap (toggle the favourite).
                                    combineAdapter = CombineAdapter(combine.products, { combineProduct ->
                                        Log.e("ola-activity", combineProduct.toString())

                                        // Ends as the last position whose id matches; stays 0 when
                                        // nothing matches.
                                        var index = 0
                                        combine.products.forEachIndexed { i, product ->
                                            if (product.productId == combineProduct.productId) {
                                                index = i
                                            }
                                        }

                                        // The detail screen receives the whole combine list and
                                        // the tapped position, with the list name "Birlikte Giy".
                                        NavigationHelper.getInstance().startProductDetailActivity(
                                            this@ProductDetailNewActivity,
                                            PdpParams(
                                                listOfProducts = ArrayList(combine.products),
                                                position = index,
                                                listName = "Birlikte Giy",
                                            )
                                        )

                                    }, { combineProduct, clickedItem, combinePosition ->

                                        // the item's own detail (its sizes) comes first, then its size sheet
                                        CombineBasketClickListener(this@ProductDetailNewActivity)(clickedItem, combineProduct, combinePosition)

                                        Log.e("qqqqq", "productId: ${combineProduct.productId}")

                                    }, { combineProduct, clickedView ->
                                        Log.e("fwfrf", combineProduct.toString())
                                        Log.e("ddddwerty", combineProduct.toString())
                                        // The item's favourite flag and its row change only when
                                        // the request reports success.
                                        if (combineProduct.isFavorite) {
                                            removeFromFavorites(combineProduct.productId.toLong()) {
                                                if (it) {
                                                    combineProduct.isFavorite = false
                                                    combineAdapter.notifyItemChanged(combine.products.indexOf(combineProduct))
                                                }
                                            }
                                        } else {
                                            addToFavorites(combineProduct.productId.toLong()) {
                                                if (it) {
                                                    combineProduct.isFavorite = true
                                                    combineAdapter.notifyItemChanged(combine.products.indexOf(combineProduct))
                                                }
                                            }
                                        }

                                    })


                                    // Kept in a local so the scroll listener can read the last
                                    // completely visible position.
                                    val linearLayoutManager =
                                        LinearLayoutManager(
                                            this@ProductDetailNewActivity,
                                            LinearLayoutManager.HORIZONTAL, false
                                        )
                                    mBinding.rvCombine.layoutManager = linearLayoutManager

                                    // When scrolling right reaches the last product, or the list
                                    // has at most two items, one extra end item (isLastPdpItem,
                                    // with the last product's variant and id) is appended;
                                    // scrolling left removes it. With 4 products and index 3 fully
                                    // visible, the extra item goes in at index 4.
                                    mBinding.rvCombine.addOnScrollListener(object :
                                        RecyclerView.OnScrollListener() {
                                        override fun onScrolled(
                                            recyclerView: RecyclerView,
                                            dx: Int,
                                            dy: Int
                                        ) {
                                            super.onScrolled(recyclerView, dx, dy)
                                            combine?.let { combine ->
                                                if (dx > 0) {
                                                    // Only rightward scrolls update the shared index;
                                                    // leftward scrolls keep the last value.
                                                    lastIndexCombine =
                                                        linearLayoutManager.findLastCompletelyVisibleItemPosition()
                                                }
                                                // lastIndex <= 1 means two items or fewer, which may
                                                // all be visible at once, so the end item is added
                                                // on any rightward scroll.
                                                if (dx > 0 && (lastIndexCombine == combine.products.lastIndex || combine.products.lastIndex <= 1)) {

                                                    combine.products.last().also { lastProduct ->
                                                        if (!lastProduct.isLastPdpItem) {
                                                            // The isLastPdpItem check on the current last item
                                                            // stops a second end item from being added.
                                                            combine.products.add(
                                                                Product(
                                                                    isLastPdpItem = true,
                                                                    variant = lastProduct.variant,
                                                                    productId = lastProduct.productId
                                                                )
                                                            )
                                                            combineAdapter.notifyItemInserted(combine.products.lastIndex)
                                                        }
                                                    }

                                                } else if (dx < 0) {
                                                    // Removes the end item wherever it is and notifies
                                                    // the adapter of that position.
                                                    combineAdapter.let { adapter ->
                                                        combine.products.find { it.isLastPdpItem }
                                                            ?.let {
                                                                val index =
                                                                    combine.products.indexOf(it)
                                                                combine.products.removeAt(index)
                                                                adapter.notifyItemRemoved(index)
                                                            }
                                                    }

                                                }
                                            }

                                        }
                                    })

                                    mBinding.rvCombine.itemAnimator = null
                                    mBinding.rvCombine.adapter = combineAdapter

                                    // The title count is taken when the adapter is built, before
                                    // any end item is appended.
                                    mBinding.complateMyCombineTV.text =
                                        getString(R.string.complate_my_combine)
                                        .format(combine.products.size)
                                } else {
                                    // Later results only redraw the adapter, which keeps the list
                                    // it was built with.
                                    rvCombine.adapter?.notifyDataSetChanged()
                                }
                            } else {
                                llCombine.visibility = View.GONE
                            }
                        }
                    }

                }

                else -> {}
            }
        }
    }

    /**
     * Loads how-to-wear looks for the current product. On a "success" result it keeps looks with
     * at least five products and shows the section only when one remains; error and other states
     * hide it.
     */
    internal fun getHowToWearProduct() {
        viewModel.getHowToWearProduct(viewModel.productId.toString()) {
            when (it) {
                is DataState.Success<*> -> {
                    // A success whose data is not "success" leaves the section unchanged.
                    if (it.data == "success") {
                        (viewModel.howToWearResult as ArrayList<HowToWearResult>)
                            .also { results ->

                                // drop looks with fewer than five products
                                var i = 0
                                // The index only moves on when nothing was removed; sizes [6, 3,
                                // 2, 7] become [6, 2, 7], then [6, 7], and the loop ends with two
                                // looks.
                                while (i < results.size) {

                                    if (results[i].products.size < 5) {
                                        results.removeAt(i)
                                    } else {
                                        i++
                                    }
                                }
                                //visibility rule
                                if (results.isEmpty()) {
                                    // With no look left, the section and its divider are hidden.
                                    mBinding.llHowToWear.visibility = View.GONE
                                    mBinding.dividerBelowCombineSection.setGone()
                                } else {
                                    mBinding.llHowToWear.visibility = View.VISIBLE
                                    mBinding.dividerBelowCombineSection.setVisible()
                                    howToWearAdapter.updateHowToWearList(results)
                                }
                            }
                    }
                }
                is DataState.Error -> {
                    // A failed request hides the section and its divider.
                    mBinding.llHowToWear.visibility = View.GONE
                    mBinding.dividerBelowCombineSection.setGone()
                }
                else -> {
                    mBinding.llHowToWear.visibility = View.GONE
                    mBinding.dividerBelowCombineSection.setGone()
                }

            }
        }
    }

    /**
     * Loads the detail of a tapped combine item. On success the item's size attributes and options
     * are rebuilt; an undefined first size ("TANIMSIZ") is chosen and added to the basket at once,
     * otherwise the combine size sheet opens. On error a toast appears and the basket button is
     * enabled again.
     */
    internal fun getProductDetailForCombine(
        basketBtn: View?,
        productId: Long,
        combinePosition: Int
    ) {

        // basketBtn may be null only when the undefined-size path is taken, since the sheet path
        // dereferences it.
        viewModel.requestCombineProductDetail(productId) {
            Log.e("erol", "enable")

            when (it) {
                is DataState.Success<*> -> {

                    // The view model's combine result must hold a detail on success; the !! throws
                    // otherwise.
                    combineProductDetailResult = viewModel.combineProductDetailResult.result!!
                    combineSizeListAsVisibleAttribute.clear()

                    // Only attributes whose codeName is "size" are kept, in their original order,
                    // to line up with the size rows.
                    combineProductDetailResult.visibleAttributeList?.indices?.forEach { i ->
                        if (combineProductDetailResult.visibleAttributeList?.get(i)?.codeName == "size") {
                            combineProductDetailResult.visibleAttributeList?.get(i)?.let {

                                combineSizeListAsVisibleAttribute.add(it)
                            }

                        }
                    }

                    // Builds combineSizeList from the same detail, so the attribute and option
                    // lists describe the same product.
                    getSizeOfProductForCombine()
                    // Only the first attribute is checked; an undefined size skips the sheet
                    // entirely.
                    if (combineSizeListAsVisibleAttribute.firstOrNull()?.actualValueText == "TANIMSIZ") {

                        combineSelectedSizeAsVisibleAtt = combineSizeListAsVisibleAttribute[0]
                        viewModel.combineIsSizeSelected = true
                        addToBasketFromCombineWithToken(combinePosition)

                    } else {
                        // The sheet starts with nothing chosen, so its add button first asks for a
                        // size.
                        viewModel.combineIsSizeSelected = false
                        showBottomSheetDialogForCombine(basketBtn!!,
                            combinePosition)
                    }


                }

                is DataState.Error -> {
                    // The button is enabled again here; on success the sheet's show listener does
                    // that instead.
                    showToast(getString(R.string.error_message_generic))
                    basketBtn?.enabled(true)
                }
                else -> {}
            }

        }
    }

    /**
     * Asks the view model for the HTML text used later by the seaside info sheet.
     */
    private fun getSeasideBottomSheetText() {
        viewModel.getSeasideText()
    }

    /**
     * Loads the Visilabs product list of the given zone.
     */
    internal fun getVisilabsProductData(zoneId: String) {
        // The callback receives the zone id together with this activity.
        viewModel.getVisilabsListData(zoneId, VisilabsDataCallback(zoneId, this))

    }

    /**
     * Each call creates a new badge view and drops the previous one.
     */
    private fun initBasketBadge() {
        qBadgeView = QBadgeView(this)
    }

    /**
     * Refreshes the basket and updates the badge from the stored count only when the refresh
     * succeeds.
     */
    private fun refreshBasket() {
        viewModel.refreshBasket {
            if (it is DataState.Success<*>) {
                setBasketBadge(EvmerelApplication.getClientPreferences().basketItemCount)
            }
        }
    }
}
