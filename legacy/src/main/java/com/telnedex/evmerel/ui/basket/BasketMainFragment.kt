/*
 * Shows the shopping basket. It fetches the basket over REST, pushes the result into the summary
 * sheet, the bottom bar, the view model and a BasketItemBuilder, and BasketAdapter renders what
 * the builder produces. Favorites, added-earlier products and most-bought recommendations load
 * alongside the basket. Each source sets its own pulled flag and calls checkPulledData, which
 * rebuilds those side sections before refreshPageUI redraws the list. Row actions arrive through
 * the BasketClickListener callbacks, and most end in a network call followed by getBasket, so
 * reloading the basket is the common refresh path. Bonus-wallet steps tied to the Hopi identifiers
 * pass through EventBus subscriptions and activity results.
 */
package com.telnedex.evmerel.ui.basket

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.BuildConfig
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.BottomSheetBasketBinding
import com.telnedex.evmerel.databinding.BottomSheetBasketCouponBinding
import com.telnedex.evmerel.databinding.BottomSheetProductDetailSizesBinding
import com.telnedex.evmerel.databinding.BottomSheetRemoveFromAddedEarlierBinding
import com.telnedex.evmerel.databinding.FragmentBasketBinding
import com.telnedex.evmerel.event.FavoritesSizesClickInterface
import com.telnedex.evmerel.event.HopiOfferSelectedEvent
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.AddedEarlierProduct
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.model.BasketProductOption
import com.telnedex.evmerel.model.Menu
import com.telnedex.evmerel.model.VisilabsItem
import com.telnedex.evmerel.model.convertProductDetail
import com.telnedex.evmerel.model.toBasketProductOption
import com.telnedex.evmerel.model.response.FavoriteVariantItem
import com.telnedex.evmerel.model.response.HopiResponseModel
import com.telnedex.evmerel.model.response.addCouponToCart.AddCouponToCartResponse
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem
import com.telnedex.evmerel.ui.basket.adapters.BasketAdapter
import com.telnedex.evmerel.ui.basket.decoration.BasketItemDecoration
import com.telnedex.evmerel.ui.basketHopi.HopiLoginActivity
import com.telnedex.evmerel.ui.basketHopi.hopiCampaign.HopiCampaignActivity
import com.telnedex.evmerel.ui.favorites.sizesAdapter.FavoritesSizesAdapter
import com.telnedex.evmerel.ui.home.HomePageFragment
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.productDetail.FragmentProductDetailCanDeliver
import com.telnedex.evmerel.ui.productDetail.sizeChart.BottomSheetSizeChart
import com.telnedex.evmerel.ui.utils.AlertType
import com.telnedex.evmerel.ui.utils.showEvmerelSnackBar
import com.telnedex.evmerel.utils.FragmentUtils
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.getDoublePrice
import com.telnedex.evmerel.utils.ext.show
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ui.NonScrollableHorizontalLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber
import java.net.HttpURLConnection

/**
 * Extends the Hilt-generated base with the fragment_basket layout. As the adapter's
 * BasketClickListener it receives every row action, from quantity buttons to coupon and tab
 * clicks.
 */
@AndroidEntryPoint
class BasketMainFragment : Hilt_BasketMainFragment(R.layout.fragment_basket),
    BasketAdapter.BasketClickListener {
    /**
     * Shared by the callbacks below as their state store. It holds the current basket, the size
     * list, the chosen variant, the Hopi token and the request codes that onActivityResult
     * compares against.
     */
    val viewModel: BasketViewModel by viewModels()
    /**
     * Every access uses a safe call, so a network callback that runs while this is null skips its
     * view updates instead of throwing.
     */
    internal var mBinding: FragmentBasketBinding? = null
    /**
     * Guards the view-cart analytics event so that it is sent at most once per fragment instance,
     * however often the basket reloads.
     */
    private var isCartViewSent = false
    /**
     * Assigned in initSummary. The bottom-bar click handler reads it, which works because clicks
     * can only arrive after initView has finished.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Created in initView and reused by addToBasket to scroll the list back to position 0 after an
     * add succeeds.
     */
    private lateinit var smoothScroller: RecyclerView.SmoothScroller
    /**
     * Single source of the page sections. getBasket and checkPulledData write into it,
     * buildPageData turns it into rows, and the adapter reads those rows.
     */
    val basketItemBuilder = BasketItemBuilder(false)
    /**
     * Built at construction time with the shared builder and this fragment as listener, so it
     * outlives any single view binding.
     */
    private val adapter = BasketAdapter(basketItemBuilder, this)
    private val basketItemDecoration = BasketItemDecoration()
    /**
     * Evaluated once, when the fragment is constructed. A login that happens later in this
     * instance's life does not change how checkPulledData gates on the three side lists.
     */
    private val isLogin = EvmerelApplication.getClientPreferences().getUser() != null
    /**
     * Holds only the in-stock favorites. It is emptied at the start of every getFavList call and
     * filled when that call succeeds.
     */
    private var favList = emptyList<PagedFavListItem>()
    var addedEarlierList = arrayListOf<AddedEarlierProduct>()
    /**
     * The added-earlier list and its flag are public. In this class they are read by
     * checkPulledData and are never assigned.
     */
    var isPulledAddedEarlier = false
    /**
     * In this class the pulled flags are only ever set to true, on success or on error. Once a
     * source has answered, later rebuilds do not wait for it again.
     */
    private var isPulledFavList = false
    private var visilabsMostBoughtList = emptyList<VisilabsItem>()
    private var isPulledVisilabsMostBought = false

    /**
     * Root of the most recently opened sheet. The size-click listener checks it for null before it
     * touches dialogBinding.
     */
    private var bottomSheetView: View? = null
    /**
     * Recreated each time the size sheet opens. It is passed into
     * setOrUpdateSizeAdapterInformation so that a click can redraw the size row.
     */
    private lateinit var recyclerViewSizesBottomSheetAdapter: FavoritesSizesAdapter
    private var dialogBinding: BottomSheetProductDetailSizesBinding? = null
    /**
     * The size the user picked in the sheet. It is null until an in-stock size is tapped and is
     * reset to null when an out-of-stock one is tapped.
     */
    private var selectedSize: FavoriteVariantItem? = null
    private var dialogRemoveFromAddedEarlier: BottomSheetRemoveFromAddedEarlierBinding? = null

    /**
     * mBinding is set before the super call. initView reads it only through safe calls, so if
     * initView ran before the assignment it would silently skip the view setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding = FragmentBasketBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Marks the cart tab and hides the main toolbar. The cast requires the host activity to be
     * MainActivity. The method then wires the list, the bottom bar and the summary sheet, starts
     * the flow collectors, and launches the basket load and the two side-list loads, which run
     * concurrently.
     */
    override fun initView() {
        super.initView()
        FragmentUtils.changeNavigationSelection(
            requireActivity(),
            R.id.bottom_navigation_cart
        )
        (activity as MainActivity).mBinding.mainToolbar.toolbarbase.visibility = View.GONE
        smoothScroller = basketSmoothScroller(requireContext())

        mBinding?.recyclerView?.adapter = adapter
        // Removing the decoration before adding it keeps exactly one instance attached when
        // initView runs again on the same fragment. Without the removal the spacing would stack.
        mBinding?.recyclerView?.removeItemDecoration(basketItemDecoration)
        mBinding?.recyclerView?.addItemDecoration(basketItemDecoration)

        mBinding?.bottomBar?.confirmBasket?.setOnClickListener { continueToPayment() }

        // Toggles the summary sheet. An expanded sheet collapses, and any other state, including
        // collapsed or mid-drag, expands.
        mBinding?.bottomBar?.layoutBottom?.setOnClickListener {
            bottomSheetBehavior.state =
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
                    BottomSheetBehavior.STATE_COLLAPSED
                else BottomSheetBehavior.STATE_EXPANDED
        }
        initSummary()

        observeFlows()

        // isUpdate false marks this as the first load for the visilabsCartUpdate analytics call.
        // Quantity changes pass true instead.
        getBasket(false)
        getFavList()
        geMostBoutsData()
        AnalyticManager.eventScreenView(
            FirebaseAnalyticsManager.ScreenName.Basket.value,
            BasketMainFragment::class.java.name,
            FirebaseAnalyticsManager.ScreenType.Basket,
            EvmerelApplication.getClientPreferences().getUser() != null,
            EvmerelApplication.getClientPreferences().getBasketItemCount(),
            null,
            null,
            null,
            null,
            FirebaseAnalyticsManager.BnrSections.Evmerel
        )
    }

    /**
     * Binds the bottom-sheet behaviour to the summary layout, attaches the callback built by
     * summarySheetCallback, and lets a tap on the shadow collapse the sheet.
     */
    private fun initSummary() {
        mBinding?.apply {
            bottomSheetBehavior = BottomSheetBehavior.from(summaryLayout.summaryLayout)
            bottomSheetBehavior.addBottomSheetCallback(summarySheetCallback(this))
            summaryLayout.summaryShadow.setOnClickListener {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /**
     * Works only when the bottom bar already holds a basket; otherwise the click does nothing.
     * Checkout info and the order summary are written to client preferences before either
     * navigation, so the next screen starts from this basket's values.
     */
    private fun continueToPayment() {
        mBinding?.bottomBar?.getBasket()?.let { basket ->
            getClientPreferences().setPickupDisabled(basket.isOrderAvaiableForClickAndCollect == false)
            getClientPreferences().setCheckoutInfo(viewModel.getCheckOutInfo(basket))
            getClientPreferences().setOrderSummary(viewModel.getOrderSummary(basket))
            // Guests are routed through the login-before-checkout screen. Logged-in users go
            // straight to checkout.
            if (getClientPreferences().getUser() == null)
                NavigationHelper.getInstance()
                    .startLoginBeforeCheckoutActivityDirect(requireActivity(), true, false)
            else
                NavigationHelper.getInstance()
                    .startCheckoutActivityDirect(requireActivity())

        }
    }

    /**
     * Central refresh. It sets the global isBasket flag, shows the indicator and requests the
     * basket. On a successful body while the fragment is attached, it reloads the added-earlier
     * list, binds the basket to the summary, the bottom bar and the view model, and updates the
     * global cart count. It then rebuilds the item, coupon and Hopi sections of the builder.
     */
    fun getBasket(isUpdate: Boolean) {
        EvmerelApplication.isBasket.set(true)
        showLoadingIndicator(true)
        RestControllerFactory.getInstance().basketFactory.getBasket(Utils.getBasketToken(), false)
            .enqueue(object : NetworkCallback<BaseModel<Basket>>() {
                override fun onResponse(
                    call: Call<BaseModel<Basket>>,
                    response: Response<BaseModel<Basket>>
                ) {
                    super.onResponse(call, response)
                    // All three conditions must hold. An HTTP success with isSuccess false, or a
                    // response that arrives after the fragment is detached, skips the whole
                    // binding block.
                    if (response.isSuccessful && response.body()?.isSuccess == true && isAdded) {
                        getAddedEarlier()
                        response.body()?.result?.run {
                            mBinding?.summaryLayout?.basket = this
                            mBinding?.bottomBar?.basket = this

                            viewModel.basket = this
                            EvmerelApplication.basketCount.set(this.cartCount)

                            basketItemBuilder.isBlockedForHopiPayment = isBlockedForHopiPayment
                            basketItemBuilder.isFreeCargo = isCargoFree()
                            // The remaining amount for free cargo is only computed when cargo is
                            // not already free. Otherwise it is null, and the builder gets nothing
                            // to display.
                            basketItemBuilder.freeCargoRemainingPrice =
                                if (!isCargoFree()) getFreeCargoRemainingPriceTL() else null

                            val groupedItemList = this.groupedItemList
                            // Three cases. A non-empty list sends the analytics, titles the page
                            // with the count (cartCount 3 gives the title string followed by "
                            // (3)") and shows the bottom bar. An empty list sends the analytics,
                            // clears the items and hides the bar. A null list only clears the
                            // items and leaves the title and bar untouched.
                            if (groupedItemList != null) {
                                if (groupedItemList.isNotEmpty()) {
                                    onBasketReceivedEvents(this, isUpdate)
                                    mBinding?.textViewTitle?.text = getString(R.string.title_text_cart) + " (" + this.cartCount + ")"
                                    basketItemBuilder.setBasketItems(groupedItemList, this.isCargoFree())
                                    mBinding?.bottomBar?.root?.show(true)
                                } else {
                                    onBasketReceivedEvents(this, isUpdate)
                                    basketItemBuilder.setBasketItems(ArrayList())
                                    mBinding?.bottomBar?.root?.show(false)
                                    mBinding?.textViewTitle?.text = getString(R.string.title_text_cart)
                                }
                            } else {
                                basketItemBuilder.setBasketItems(ArrayList())
                            }

                            // The coupon row appears only when there is a code and the discount
                            // text differs from the exact string "0.00 TL". A code with "12.50 TL"
                            // is shown, and the same code with "0.00 TL" is cleared.
                            if (!this.couponCode.isNullOrEmpty() && this.totalCampaignDiscount != "0.00 TL")
                                basketItemBuilder.setCouponData(
                                    this.couponCode.safeGet(),
                                    this.totalCampaignDiscount.safeGet()
                                )
                            else basketItemBuilder.clearCouponData()

                            // The Hopi row is hidden when the basket is not a Hopi campaign and
                            // either the bonus key is null or empty or the bonus amount is null or
                            // "0.00 TL" (compared ignoring case). isHopiCampaign true always shows
                            // it, with the description kept in preferences.
                            if (this.isHopiCampaign != true && (this.bonusKey == null || this.bonusKey.equals(
                                        "",
                                        true
                                    ) || this.bonusAmount == null || this.bonusAmount.equals(
                                        "0.00 TL",
                                        true
                                    ))
                            )
                                basketItemBuilder.setHopiData(false, "")
                            else basketItemBuilder.setHopiData(
                                true,
                                getClientPreferences().getHopiDesc().safeGet()
                            )

                            viewModel.getFooter()
                            hideLoadingIndicator()
                        }
                    }
                    // Runs on every response, successful or not, so the page is rebuilt even when
                    // no basket arrived. The loading indicator is hidden on every response.
                    hideLoadingIndicator()
                    refreshPageUI()
                }
            })
    }

    /**
     * Guests return before any request and leave isPulledFavList false. That does not stall the
     * page, because checkPulledData only waits for logged-in users.
     */
    internal fun getFavList() {
        if (getClientPreferences().getUser() == null) return
        favList = emptyList()
        viewModel.getFavList { viewState ->
            when (viewState) {
                is DataState.Success<*> -> {
                    if (isAdded)
                        // Keeps entries whose isOutOfStock is exactly false. Null items and items
                        // with a null flag are dropped, so [in-stock A, out-of-stock B,
                        // unknown-stock C] becomes [A].
                        if (!viewModel.favListResult.result?.favList.isNullOrEmpty())
                            viewModel.favListResult.result?.favList?.let {
                                ArrayList<PagedFavListItem>().apply {
                                    viewModel.favListResult.result?.favList?.forEach { item ->
                                        if (item?.isOutOfStock == false)
                                            add(item)
                                    }
                                }.let {
                                    favList = it
                                }
                            }
                    // Marked as pulled even when the fragment is detached or the list is empty, so
                    // checkPulledData is not left waiting. An Error marks it as pulled too.
                    isPulledFavList = true
                    checkPulledData()
                }
                is DataState.Error -> {
                    Timber.e("Favorites Error")
                    isPulledFavList = true
                    checkPulledData()
                }
                is DataState.Loading -> {

                }
            }
        }
    }

    /**
     * Guests are skipped. The request result is not handled here; this method only asks the view
     * model to start it.
     */
    internal fun getAddedEarlier() {
        if (getClientPreferences().getUser() == null)
            return
        viewModel.getAddedEarlier()
    }

    /**
     * The cart-update analytics call goes out on every basket load, including an empty one. The
     * total amount and the one-time view-cart event are sent only when the basket has items.
     * requireActivity needs the fragment attached, which getBasket's isAdded check ensures.
     */
    fun onBasketReceivedEvents(basket: Basket, isUpdate: Boolean) {
        AnalyticManager.visilabsCartUpdate(
            basket.groupedItemList,
            isUpdate,
            basket.guid,
            requireActivity()
        )
        if (!basket.groupedItemList.isNullOrEmpty()) {
            AnalyticManager.setUserTotalBasketAmount(basket.subTotal)
            if (!isCartViewSent) {
                isCartViewSent = true
                AnalyticManager.eventViewCart(
                    basket, FirebaseAnalyticsManager.ScreenName.Basket.value,
                    BasketMainFragment::class.java.name, FirebaseAnalyticsManager.ScreenType.Basket,
                    EvmerelApplication.getClientPreferences().getUser() != null,
                    EvmerelApplication.getClientPreferences().getUser()?.id.safeGet().toString(),
                    null, null, null, null,
                    FirebaseAnalyticsManager.BnrSections.Evmerel
                )
            }
        }
    }

    /**
     * On success the basket is reloaded, and that reload hides the indicator. A failed or detached
     * response hides the indicator here instead.
     */
    private fun removeCoupon() {
        showLoadingIndicator()
        RestControllerFactory.getInstance().checkoutFactory.removeCouponFromBasket(
            Utils.getBasketToken()
        ).enqueue(object : NetworkCallback<BaseModel<Any>>() {
            override fun onResponse(
                call: Call<BaseModel<Any>>,
                response: Response<BaseModel<Any>>
            ) {
                super.onResponse(call, response)
                if (isAdded && response.isSuccessful && response.body()?.isSuccess == true) {
                    getBasket(false)
                } else {
                    hideLoadingIndicator()
                }
            }
        })
    }

    /**
     * c is the coupon dialog and b is its content view, used as the snackbar anchor. The indicator
     * is hidden first. An accepted code closes the dialog and reloads the basket. A rejection with
     * a message shows it as an error on the dialog, which stays open for a retry. A non-2xx
     * response shows nothing.
     */
    private fun askCouponCode(couponCode: String, c: BottomSheetDialog, b: View?) {
        showLoadingIndicator()
        RestControllerFactory.getInstance().checkoutFactory.addCouponCodeToCart(
            Utils.getBasketToken(), couponCode
        ).enqueue(object : NetworkCallback<BaseModel<AddCouponToCartResponse>>() {
            override fun onResponse(
                call: Call<BaseModel<AddCouponToCartResponse>>,
                response: Response<BaseModel<AddCouponToCartResponse>>
            ) {
                hideLoadingIndicator()
                super.onResponse(call, response)

                if (isAdded && response.isSuccessful) {
                    if (response.body()?.isSuccess == true) {
                        // On success the snackbar text is the fixed basket_hopi_applied string. It
                        // is shown only when the body carries a non-blank message.
                        if (!response.body()?.message.isNullOrBlank())
                            b?.showEvmerelSnackBar(
                                getString(R.string.basket_hopi_applied),
                                type = AlertType.SUCCESS
                            )
                        c.cancel()
                        getBasket(false)
                    } else if (!response.body()?.message.isNullOrBlank())
                        b?.showEvmerelSnackBar(
                            response.body()?.message.safeGet(),
                            type = AlertType.ERROR
                        )
                }
            }
        })
    }

    /**
     * Asks the server to drop the Hopi info. On success it clears the stored offer, guid and
     * description before reloading, so the rebuilt basket no longer picks up the old description.
     * A failure body shows its message. The indicator is hidden for every response and on failure.
     */
    private fun deleteHopi() {
        showLoadingIndicator()
        RestControllerFactory.getInstance().basketFactory.deleteHopiInfo(
            Utils.getBasketToken(), false
        ).let { it as Call<BaseModel<Any>> }.enqueue(object : NetworkCallback<BaseModel<Any>>() {
            override fun onResponse(
                call: Call<BaseModel<Any>>,
                response: Response<BaseModel<Any>>
            ) {
                super.onResponse(call, response)
                if (response.body() != null)
                    if (response.body()!!.isSuccess) {
                        EvmerelApplication.getClientPreferences().setHopiNowOffer(null)
                        getClientPreferences().setHopiGuid("")
                        getClientPreferences().setHopiDesc("")
                        getBasket(false)
                    } else mBinding?.root?.showEvmerelSnackBar(
                        response.body()?.message.safeGet(),
                        type = AlertType.ERROR
                    )

                hideLoadingIndicator()
            }

            override fun onFailure(call: Call<BaseModel<Any>>, t: Throwable) {
                super.onFailure(call, t)
                hideLoadingIndicator()
            }
        })
    }

    /**
     * Decides between add and remove by checking the locally cached favorite IDs, not by asking
     * the server.
     */
    override fun onFavoriteClick(productItem: BasketProductItem) {
        if (EvmerelApplication.getClientPreferences().getFavoriteList().products
                ?.contains(productItem.id.safeGet()) == true
        ) {
            viewModel.removeFromFavorites(productItem.id.safeGet())
        } else {
            addToFavList(productItem)
        }
    }

    /**
     * A product without an id is sent as 0. The response is handled by the callback from
     * addToFavCallback.
     */
    private fun addToFavList(product: BasketProductItem) {
        RestControllerFactory.getInstance().userFactory.addProductToFavoriteList(
            Utils.getBasketToken(), product.id ?: 0, false
        ).enqueue(addToFavCallback(product, this))
    }

    override fun onProductClick(id: Int, image: String, price: Double, view: ImageView) {
        NavigationHelper.getInstance()
            .startProductDetailActivity(
                requireActivity(),
                id, image, price, view
            )
    }

    override fun onPlusClick(productItem: BasketProductItem) {
        updateBasketItemEvent(productItem, true)
    }

    /**
     * A quantity above 1 is decremented in place. At 1 or below, the delete sheet opens instead of
     * sending quantity 0.
     */
    override fun onMinusClick(productItem: BasketProductItem) {
        if (productItem.quantity.safeGet() > 1) {
            updateBasketItemEvent(productItem, false)
        } else {
            basketDeleteButtonClickedEvent(productItem)
        }
    }

    /**
     * Only the indicator is handled here. The gift toggle and its outcome are left to the view
     * model.
     */
    override fun onGiftClick(productItem: BasketProductItem) {
        showLoadingIndicator()
        viewModel.changeGiftStatus(productItem)
    }

    override fun onContinueShopping() {
        (requireActivity() as MainActivity).replaceFragment(
            HomePageFragment(),
            "FRAGMENT_HOME_TAG"
        )
    }

    /**
     * The collectors are tied to the view lifecycle, so they are cancelled when the view is
     * destroyed. launchWhenResumed suspends them while the view is below RESUMED. The five child
     * coroutines collect independently.
     */
    private fun observeFlows() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            launch { collectBasketState1(this@BasketMainFragment) }
            launch { collectBasketState2(this@BasketMainFragment) }
            launch { collectBasketState3(this@BasketMainFragment) }
            launch { collectBasketState4(this@BasketMainFragment) }
            launch { collectBasketLabel(this@BasketMainFragment) }
        }
    }

    /**
     * Builds the coupon entry sheet each time it is opened. b is the inflated binding and c the
     * dialog.
     */
    private fun basketCouponClickedEvent() {

        val b = BottomSheetBasketCouponBinding.inflate(layoutInflater)
        val c = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)

        c.setContentView(b.root)
        // Resizes the window for the keyboard so that the code field stays visible while typing.
        c.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Once shown, the sheet is forced to expanded, and the peek height is set to its full
        // height so a drag does not stop halfway. The cast expects Material's standard
        // design_bottom_sheet container.
        c.setOnShowListener {
            val d = it as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            mBottomSheetBehavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = bottomSheet.height
            }
        }
        b.basketBottomSheetApply.setOnClickListener { c.cancel() }

        b.basketBottomSheetApply.text = getString(R.string.basket_discount_code_apply)
        // Snackbars are anchored on the dialog's content, above the sheet's coordinator, so they
        // appear over the sheet rather than behind it.
        val declineButton = c.findViewById<View>(android.R.id.content)
        // Apply sends the typed text, which may be empty, to askCouponCode. The dialog closes only
        // when the server accepts the code.
        b.basketBottomSheetApply.setOnClickListener {
            askCouponCode(b.inputLayoutEditText.text.toString(), c, declineButton)
        }
        c.show()
    }

    /**
     * Confirmation sheet for removing a line. Move-to-favorites exists only when the remote-config
     * flag is on and is visible only to logged-in users. Plain delete is always offered.
     */
    private fun basketDeleteButtonClickedEvent(event: BasketProductItem) {
        val b = BottomSheetBasketBinding.inflate(layoutInflater)
        val c = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        c.setContentView(b.root)

        c.setOnShowListener {
            val d = it as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            mBottomSheetBehavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = bottomSheet.height
            }
            bottomSheet.setBackgroundResource(R.drawable.bg_dialog_with_radius)
        }

        val moveToFav = b.basketBottomSheetMoveToFav
        val delete = b.basketBottomSheetDelete
        if (RemoteConfigUtil.isActiveFavorite) {
            moveToFav.setOnClickListener {
                c.cancel()
                // The favorite is added and the line removed as two independent calls. Neither
                // waits for the other's result.
                addToFavList(event)
                removeFromCart(event)
                // Analytics uses the campaign price when it is above 0. A null or 0.0 campaign
                // price falls back to actualPriceToShowOnScreen.
                if ((event.campaignPrice ?: 0.0) > 0.0) {
                    AnalyticManager.visilabsFavoriteAdd(
                        event.barcode,
                        event.campaignPrice,
                        requireActivity()
                    )
                } else {
                    AnalyticManager.visilabsFavoriteAdd(
                        event.barcode,
                        event.actualPriceToShowOnScreen,
                        requireActivity()
                    )
                }
            }
            moveToFav.show(getClientPreferences().getUser() != null)
        } else {
            moveToFav.setGone()
        }

        delete.setOnClickListener {
            c.cancel()
            removeFromCart(event)
        }
        c.show()
    }

    /**
     * b is the basket line to remove, sent by its variant id. Success records analytics and the
     * removed item, then reloads with isUpdate true. Any other response shows the fixed
     * not-removed snackbar.
     */
    private fun removeFromCart(b: BasketProductItem) {
        showLoadingIndicator()
        RestControllerFactory.getInstance().basketFactory.RemoveFromCart(
            Utils.getBasketToken(),
            b.variantID.toString(), false
        ).enqueue(object : NetworkCallback<BaseModel<*>>() {
            override fun onResponse(call: Call<BaseModel<*>>, response: Response<BaseModel<*>>) {
                hideLoadingIndicator()
                super.onResponse(call, response)
                if (response.isSuccessful && response.body()!!.isSuccess) {
                    onItemRemovedEvent(b, false)
                    getClientPreferences().setBasketRemovedItems(b)
                    getBasket(true)
                } else {
                    mBinding?.root?.showEvmerelSnackBar(
                        getString(R.string.text_cart_item_not_removed),
                        type = AlertType.ERROR
                    )
                }
            }
        })
    }

    /**
     * Opens the size chart as a child sheet carrying the given arguments. It is called with the
     * category id from the size sheet.
     */
    private fun bottomSheetSizeChart(addressDataBundle: Bundle) {
        val bottomSheetSizeChart = BottomSheetSizeChart()
        bottomSheetSizeChart.arguments = addressDataBundle
        bottomSheetSizeChart.show(childFragmentManager, bottomSheetSizeChart.tag)
    }

    /**
     * Reports a removal with quantity 0. The basket value is the campaign-applied price of the
     * last loaded basket, parsed by getDoublePrice.
     */
    fun onItemRemovedEvent(productItem: BasketProductItem, isDecreased: Boolean) {
        AnalyticManager.eventRemoveFromCart(productItem.id.safeGet().toString(),
            productItem.displayName.safeGet(),
            productItem.brandName.safeGet(),
            productItem.googleCategoryName.safeGet(),
            productItem.oneItemPrice, 0, productItem.size,
            viewModel.basket?.campaignAppliedPrice.getDoublePrice(),
            FirebaseAnalyticsManager.ScreenName.ProductDetail.value + "-" + productItem.displayName.safeGet(),
            BasketMainFragment::class.java.name, FirebaseAnalyticsManager.ScreenType.Basket,
            EvmerelApplication.getClientPreferences().getUser() != null,
            EvmerelApplication.getClientPreferences().getUser()?.id.safeGet().toString(),
            null, null, null, null,
            FirebaseAnalyticsManager.BnrSections.Evmerel)
    }

    /**
     * Mirrors onItemRemovedEvent for increases. It also passes the size id and the basket screen
     * names.
     */
    fun onItemIncreasedEvent(productItem: BasketProductItem) {
        AnalyticManager.eventAddToCart(productItem.id.safeGet().toString(),
            productItem.displayName.safeGet(),
            productItem.brandName.safeGet(),
            productItem.googleCategoryName.safeGet(),
            productItem.oneItemPrice, productItem.sizeId, productItem.size,
            viewModel.basket?.campaignAppliedPrice.getDoublePrice(),
            FirebaseAnalyticsManager.ScreenName.Basket.value, BasketMainFragment::class.java.name,
            FirebaseAnalyticsManager.ScreenType.Basket,
            EvmerelApplication.getClientPreferences().getUser() != null,
            EvmerelApplication.getClientPreferences().getUser()?.id.safeGet().toString(),
            null, null, null, null,
            FirebaseAnalyticsManager.BnrSections.Evmerel, FirebaseAnalyticsManager.ScreenType.Basket)
    }

    /**
     * EventBus handler for any posted Map. Only an "ACCESS_TOKEN" entry acts, and its value must
     * be a String or the cast throws.
     */
    @Subscribe
    fun onEventMap(map: Map<*, *>) {
        map["ACCESS_TOKEN"]?.let {
            getHopiToken(it as String)
        }
    }

    /**
     * An empty token restarts the connect flow. Otherwise the token is exchanged with a bearer
     * prefix. A 401 also restarts the connect flow. A returned token is stored and opens
     * HopiCampaignActivity with the basket's campaign-applied price. A body without a token does
     * nothing.
     */
    private fun getHopiToken(accessToken: String) {
        if (accessToken.equals("", true))
            getHopiGuidFromApp()
        else {
            val call = RestControllerFactory.getInstance().hopiFactory.getHopiToken(
                "bearer $accessToken", false
            )
            call.enqueue(object : NetworkCallback<HopiResponseModel>() {
                override fun onResponse(
                    call: Call<HopiResponseModel>,
                    response: Response<HopiResponseModel>
                ) {
                    super.onResponse(call, response)
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED)
                        getHopiGuidFromApp()
                    else if (response.body() != null) {
                        if (response.body()?.token != null) {
                            viewModel.hopiToken = response.body()?.token ?: ""
                            val mainIntent = Intent(activity, HopiCampaignActivity::class.java)
                            mainIntent.putExtra(
                                "hopiConnectAccessToken",
                                viewModel.hopiToken.replace(" ".toRegex(), "")
                            )
                            mainIntent.putExtra(
                                "HOPI_BASKET_RESULT",
                                mBinding?.bottomBar?.getBasket()?.campaignAppliedPrice
                            )
                            // Started from the activity, not the fragment, so the HOPI_LIST result
                            // is delivered to the activity's onActivityResult and not to this
                            // fragment's.
                            requireActivity().startActivityForResult(
                                mainIntent,
                                viewModel.HOPI_LIST
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * Chooses a deep link by build flag. Then it either opens the in-app HopiLoginActivity or
     * hands the link to whatever external app resolves it.
     */
    private fun getHopiGuidFromApp() {
        val packageManager = requireActivity().packageManager
        val intent = if (BuildConfig.DEBUG_MODE) {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("hopi://connect?clientId=YOUR_HOPI_DEBUG_CLIENT_ID")
            )
        } else {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("hopi://connect?clientId=YOUR_HOPI_CLIENT_ID")
            )
        }

        // The in-app login is used in debug builds or when no installed app resolves the link,
        // among the listed conditions. It is started from the fragment with HOPI_REQUEST_CODE, so
        // its result returns to onActivityResult here.
        if (BuildConfig.DEBUG_MODE || "https://mobileapi-redesign.shop.example/mobile2/".contains("test") || intent.resolveActivity(
                packageManager
            ) == null
        ) {
            val mainIntent = Intent(activity, HopiLoginActivity::class.java)
            startActivityForResult(mainIntent, viewModel.HOPI_REQUEST_CODE)
            activity?.overridePendingTransition(R.anim.slide_up, R.anim.no_change)
        } else {
            // The external app is launched through the activity, so the HOPI_RETURN_RESULT result
            // goes to the activity.
            requireActivity().startActivityForResult(intent, viewModel.HOPI_RETURN_RESULT)
        }
    }

    /**
     * EventBus handler for a chosen offer. It stores the offer's description before reloading, so
     * getBasket's Hopi check finds it and keeps the row visible.
     */
    @Subscribe
    fun onOfferItemSelected(offer: HopiOfferSelectedEvent) {
        getClientPreferences().setHopiDesc(offer.offerItem.description)
        basketItemBuilder.setHopiData(
            true,
            offer.offerItem.description.safeGet()
        )
        getBasket(false)
        mBinding?.root?.showEvmerelSnackBar(
            getString(R.string.basket_hopi_applied),
            type = AlertType.SUCCESS
        )
    }

    /**
     * Handles only two codes. GIFT_REQUEST_CODE with RESULT_OK reloads the basket.
     * HOPI_REQUEST_CODE with RESULT_OK needs the access-token extra: it is stored as the Hopi guid
     * and opens HopiCampaignActivity. A missing extra or null data shows a fixed error snackbar.
     * All other codes are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == viewModel.GIFT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) getBasket(false)
        } else if (requestCode == viewModel.HOPI_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.hasExtra("hopiConnectAccessToken")) {
                    val visitorGuid = data.getStringExtra("hopiConnectAccessToken")
                    getClientPreferences().setHopiGuid(visitorGuid)
                    val mainIntent = Intent(activity, HopiCampaignActivity::class.java)
                    mainIntent.putExtra("hopiConnectAccessToken", visitorGuid)
                    mainIntent.putExtra(
                        "HOPI_BASKET_RESULT",
                        mBinding?.bottomBar?.getBasket()?.campaignAppliedPrice
                    )

                    requireActivity().startActivityForResult(mainIntent, viewModel.HOPI_LIST)
                } else mBinding?.root?.showEvmerelSnackBar(
                    "Hopi uygulanırken bir hata oluştu. Lütfen daha sonra tekrar deneyin",
                    type = AlertType.ERROR
                )
            } else mBinding?.root?.showEvmerelSnackBar(
                "Hopi uygulanırken bir hata oluştu. Lütfen daha sonra tekrar deneyin",
                type = AlertType.ERROR
            )
        }
    }

    /**
     * c is the basket line. The new quantity is current plus or minus one, so 3 becomes 4 on plus
     * and 2 on minus, and a null quantity sends 0. The gift flag is forwarded unchanged. The
     * basket reloads with isUpdate true whatever the outcome, so the list matches the server.
     */
    private fun updateBasketItemEvent(c: BasketProductItem, isPlus: Boolean) {
        showLoadingIndicator()

        val remainingStock = c.quantity?.run {
            if (isPlus) toInt() + 1 else toInt() - 1
        } ?: 0

        RestControllerFactory.getInstance().basketFactory.updateBasket(
            Utils.getBasketToken(),
            c.variantID.safeGet(),
            remainingStock,
            c.isGift == true,
            false
        ).enqueue(object : NetworkCallback<BaseModel<*>>() {
            override fun onResponse(call: Call<BaseModel<*>>, response: Response<BaseModel<*>>) {
                hideLoadingIndicator()
                super.onResponse(call, response)

                // A null body counts as failure and shows an error snackbar with the safeGet
                // fallback of the null message.
                if (response.body()?.isSuccess == true) {
                    if (isPlus) onItemIncreasedEvent(c)
                    else onItemRemovedEvent(c, true)
                    mBinding?.root?.showEvmerelSnackBar(
                        response.body()?.message.safeGet(),
                        type = AlertType.SUCCESS
                    )

                } else mBinding?.root?.showEvmerelSnackBar(
                    response.body()?.message.safeGet(),
                    type = AlertType.ERROR
                )
                getBasket(true)
            }
        })
    }

    override fun onCouponClick() {
        basketCouponClickedEvent()
    }

    override fun onCouponRemoveClick() {
        removeCoupon()
    }

    override fun onHopiClick() {
        getHopiGuidFromApp()
    }

    /**
     * Reuses the stored guid as the access token. With nothing stored, the click does nothing.
     */
    override fun onHopiChangeClick() {
        getClientPreferences().getHopiGuid()?.let {
            getHopiToken(it)
        }
    }

    override fun onHopiRemoveClick() {
        deleteHopi()
    }

    override fun onCategoryClick(menu: Menu) {
    }

    /**
     * Changes only the selected tab and redraws. The side sections are not reloaded.
     */
    override fun onTabClickListener(selectedTitle: BasketItemBuilder.BasketOptions) {
        basketItemBuilder.selectedTitle = selectedTitle
        refreshPageUI()
    }

    override fun onCCClick() {
        FragmentProductDetailCanDeliver.newInstance(
            "https://www.shop.example/content/tikla-gel?webView=true"
        ).show(requireActivity().supportFragmentManager, "evmerel")
    }

    /**
     * Favorites and added-earlier products both go through the size selector. The added-earlier
     * item is first converted to a BasketProductOption.
     */
    override fun onFavAddToBasket(productOptionItem: BasketProductOption) {
        showSizeSelectorDialog(productOptionItem)
    }

    override fun onAddedEarlierToBasket(product: AddedEarlierProduct) {
        showSizeSelectorDialog(product.toBasketProductOption())
    }

    override fun onRemoveFromAddedEarlier(product: AddedEarlierProduct) {
        showRemoveFromAddedEarlier(product)
    }

    /**
     * Recommended items skip the size sheet and add the variant that the view model resolves.
     */
    override fun onVisilabsAddToBasket(productOptionItem: BasketProductOption) {
        getVariantIdForVisilabsToAddToCart(productOptionItem.id)
    }

    /**
     * The whole callback is ignored when the fragment is detached, including setting the pulled
     * flag. A success with an empty list keeps the previous list but still marks the source as
     * pulled.
     */
    private fun geMostBoutsData() {
        viewModel.getVisilabsData { viewState ->
            if (isAdded) {
                when (viewState) {
                    is DataState.Success<*> -> {
                        if (isAdded && viewModel.visilabsMostBought.isNotEmpty())
                            visilabsMostBoughtList = viewModel.visilabsMostBought
                        isPulledVisilabsMostBought = true
                        checkPulledData()
                    }
                    is DataState.Error -> {
                        isPulledVisilabsMostBought = true
                        checkPulledData()
                    }
                    is DataState.Loading -> {
                    }
                }
            }
        }
    }

    /**
     * The indicator is shown for every state update, Loading included. Success adds
     * viewModel.variantId to the basket. Error shows a generic snackbar and hides the indicator.
     */
    private fun getVariantIdForVisilabsToAddToCart(productID: Int) {
        viewModel.getVariantStocksForVisilabs(productID) { viewState ->
            showLoadingIndicator()
            when (viewState) {
                is DataState.Success<*> -> {
                    addToBasket(viewModel.variantId)
                }
                is DataState.Error -> {
                    mBinding?.root?.showEvmerelSnackBar(
                        getString(R.string.alert_general_error),
                        type = AlertType.ERROR
                    )
                    hideLoadingIndicator()
                }
                is DataState.Loading -> {
                }
            }
        }
    }

    /**
     * Guests skip the wait entirely. All three sections and the tab titles are cleared before
     * being set again, so repeated calls do not duplicate them.
     */
    internal fun checkPulledData() {
        // a logged-in user waits until favorites, added-earlier and most-bought data have all arrived
        if (isLogin && !(isPulledFavList && isPulledAddedEarlier && isPulledVisilabsMostBought)) return
        basketItemBuilder.apply {
            clearMostBoughtItems()
            clearAddEarlier()
            clearFavItems()
            titles.clear()

            setAddEarlier(addedEarlierList)
            // Most-bought items appear only when there are no added-earlier items. With two
            // added-earlier products, the loaded recommendations are left out.
            if (addedEarlierList.isEmpty()) setMostBoughtItems(visilabsMostBoughtList)
            setFavItems(favList)
        }
        refreshPageUI()
    }

    /**
     * With a single tab, FAVORITES or ADDED_EARLIER is renamed to its MY_ variant and selected.
     * The adapter and decoration are then reattached immediately. With several tabs, the rebuilt
     * data is announced through a posted notifyDataSetChanged, which runs after the current
     * frame's work.
     */
    internal fun refreshPageUI() {
        if (basketItemBuilder.titles.size == 1) {
            if (basketItemBuilder.titles[0] == BasketItemBuilder.BasketOptions.FAVORITES) {
                basketItemBuilder.titles[0] = BasketItemBuilder.BasketOptions.MY_FAVORITES
                basketItemBuilder.selectedTitle = BasketItemBuilder.BasketOptions.MY_FAVORITES
            } else if (basketItemBuilder.titles[0] == BasketItemBuilder.BasketOptions.ADDED_EARLIER) {
                basketItemBuilder.titles[0] = BasketItemBuilder.BasketOptions.MY_ADDED_EARLIER
                basketItemBuilder.selectedTitle = BasketItemBuilder.BasketOptions.MY_ADDED_EARLIER
            }
            basketItemBuilder.buildPageData()
            mBinding?.recyclerView?.run {
                adapter = this@BasketMainFragment.adapter
                removeItemDecoration(basketItemDecoration)
                addItemDecoration(basketItemDecoration)
            }
        } else {
            basketItemBuilder.buildPageData()
            mBinding?.recyclerView?.post {
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Removes an added-earlier product by its variant id. The second option also favorites it,
     * using a BasketProductItem that carries only the product id, which is all addToFavList reads.
     */
    private fun showRemoveFromAddedEarlier(product: AddedEarlierProduct) {
        val c = BottomSheetDialog(requireActivity())
        val dialogBinding =
            BottomSheetRemoveFromAddedEarlierBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheetView = dialogBinding.root

        c.setContentView(dialogBinding.root)
        dialogRemoveFromAddedEarlier = dialogBinding


        dialogBinding.tvDelete.setOnClickListener {
            viewModel.removeFromAddedEarlier(product.variantID)
            c.dismiss()
        }

        dialogBinding.tvRemoveAndMoveFav.setOnClickListener {
            addToFavList(BasketProductItem().apply {
                id = product.productID
            })
            viewModel.removeFromAddedEarlier(product.variantID)
            c.dismiss()
        }
        c.show()
    }

    /**
     * Success reloads the basket with isUpdate true and scrolls to the top, where the new item
     * appears. An error of "connection" shows the generic message; any other error shows its text
     * as returned.
     */
    private fun addToBasket(variantId: Int) {
        showLoadingIndicator()
        viewModel.addToBasket(Utils.getBasketToken(), "$variantId") { viewState ->
            when (viewState) {
                is DataState.Success<*> -> {
                    getBasket(isUpdate = true)
                    smoothScroller.targetPosition = 0
                    mBinding?.recyclerView?.layoutManager?.startSmoothScroll(smoothScroller)
                }
                is DataState.Error -> {
                    hideLoadingIndicator()
                    val message = if (viewState.error == "connection") {
                        getString(R.string.error_message_generic)
                    } else {
                        viewState.error
                    }
                    mBinding?.root?.showEvmerelSnackBar(
                        message.safeGet(),
                        type = AlertType.ERROR
                    )
                }
                is DataState.Loading -> {
                }
            }

        }
    }

    /**
     * Fetches the variant stocks for b, the product option, and shows the indicator for every
     * state update. When the first size's valueText equals the marker "TANIMSIZ", the first
     * variant is added directly without a sheet. Otherwise the size sheet opens.
     */
    private fun showSizeSelectorDialog(b: BasketProductOption) {
        viewModel.getVariantStocksForVisilabs(b.id) { viewState ->
            showLoadingIndicator()
            when (viewState) {
                is DataState.Success<*> -> {
                    BottomSheetDialog(requireContext()).setContentView(R.layout.layout_size_selector)

                    if (viewModel.sizeList.size > 0 && viewModel.sizeList[0].valueText == "TANIMSIZ") {
                        if (getClientPreferences().getUser() != null) {
                            addToBasket(viewModel.sizeList[0].variantId ?: 0)
                        } else {
                            addToBasket(viewModel.sizeList[0].variantId!!)
                        }
                    } else {
                        showBottomSheetForSizes(b)
                    }
                }
                is DataState.Error -> {
                    mBinding?.root?.showEvmerelSnackBar(
                        getString(R.string.alert_general_error),
                        type = AlertType.ERROR
                    )
                    hideLoadingIndicator()
                }
                is DataState.Loading -> {}
            }
            // The indicator is hidden only when the list has a first size other than the marker.
            // In the direct-add case it stays up for addToBasket's callbacks to clear.
            if (!viewModel.sizeList.isNullOrEmpty() && viewModel.sizeList[0].valueText != "TANIMSIZ")
                hideLoadingIndicator()
        }
    }

    /**
     * Resets the selection flag so that an earlier pick cannot be added. It then binds the product
     * and image, wires the size chart, close and add buttons, and fills the size row from
     * viewModel.sizeList.
     */
    private fun showBottomSheetForSizes(item: BasketProductOption) {
        viewModel.isSizeSelected = false

        val c = BottomSheetDialog(requireActivity())
        dialogBinding =
            BottomSheetProductDetailSizesBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheetView = dialogBinding!!.root

        c.setContentView(dialogBinding!!.root)
        dialogBinding!!.productDetailResult = item.convertProductDetail()
        dialogBinding!!.imageUrl = item.image


        // expand the bottom sheet once it is shown
        c.setOnShowListener {
            val d = it as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            mBottomSheetBehavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = bottomSheet.height
            }
            bottomSheet.setBackgroundResource(R.drawable.bg_dialog_with_radius)
        }

        dialogBinding!!.bottomSheetProductInformationTitle.setOnClickListener {
            bottomSheetSizeChart(bundleOf("key_category_id" to item.categoryId.toString()))
        }


        // dismiss releases the dialog window when the sheet closes.
        dialogBinding!!.imageViewBottomSheetProductClose.setOnClickListener { c.dismiss() }

        // Adding requires a tapped in-stock size. Without one, the size label shakes and prompts
        // instead, and the sheet stays open.
        dialogBinding!!.appCompatButtonBottomSheetProductDetailAddToCart.setOnClickListener {
            if (viewModel.isSizeSelected) {
                selectedSize?.let { itemSize -> addToBasket(itemSize.variantId.safeGet()) }
                c.dismiss()
            } else makeNoSizeAnimation(dialogBinding!!.appCompatTextViewBottomSheetProductSizeText)
        }

        recyclerViewSizesBottomSheetAdapter = FavoritesSizesAdapter(
            requireContext(),
            viewModel.bottomSheetSizeRowIndex,
            viewModel.sizeList
        ).apply {
            listener = (object : FavoritesSizesClickInterface {
                override fun clickItem(
                    variantItem: FavoriteVariantItem,
                    itemView: View,
                    adapterPosition: Int,
                    isNoStock: Boolean,
                    quantity: Int
                ) {
                    if (bottomSheetView != null)
                        with(dialogBinding!!) {
                            setOrUpdateSizeAdapterInformation(
                                isNoStock,
                                adapterPosition,
                                recyclerViewSizesBottomSheetAdapter,
                                appCompatButtonBottomSheetProductDetailAddToCart,
                                appCompatTextViewBottomSheetProductDetailLastStock,
                                quantity
                            )
                        }
                }
            })
        }

        // Uses a horizontal, non-scrollable layout manager. Nested scrolling is turned off below,
        // so drags on the row move the sheet, not the list.
        val v = NonScrollableHorizontalLayoutManager(requireContext())
        dialogBinding!!.recyclerViewBottomSheetProductSizes.apply {
            layoutManager = v
            adapter = recyclerViewSizesBottomSheetAdapter
        }

        ViewCompat.setNestedScrollingEnabled(dialogBinding!!.recyclerViewBottomSheetProductSizes, false)
        c.show()
    }

    /**
     * Called for every size tap, with the full list redrawn first. An in-stock size becomes the
     * selection and enables the add button, and a quantity of exactly 1 adds the last-stock label
     * and icon. An out-of-stock size clears the selection, disables the button with the inactive
     * background and shows the almost-no-stock text.
     */
    private fun setOrUpdateSizeAdapterInformation(
        isNoStock: Boolean,
        adapterPosition: Int,
        adapter: FavoritesSizesAdapter,
        cartButton: AppCompatButton,
        lastStockTextView: AppCompatTextView,
        quantity: Int
    ) {
        adapter.notifyDataSetChanged()
        if (!isNoStock) {
            selectedSize = viewModel.sizeList[adapterPosition]
            viewModel.currentVariantId = viewModel.sizeList[adapterPosition].variantId!!
            viewModel.isSizeSelected = true
            // Restores the label colour and text that makeNoSizeAnimation may have changed.
            dialogBinding?.appCompatTextViewBottomSheetProductSizeText?.run {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.dgCodGray))
                text = getString(R.string.text_size)
            }
            cartButton.isEnabled = true
            cartButton.text =
                getString(R.string.text_product_detail_add_to_cart_title)
            if (quantity == 1) {
                lastStockTextView.text =
                    getString(R.string.product_detail_last_stock)
                lastStockTextView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_last_stock,
                    0,
                    0,
                    0
                )
            } else {
                lastStockTextView.text = ""
                lastStockTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        } else {
            viewModel.isSizeSelected = false
            selectedSize = null
            cartButton.isEnabled = false
            cartButton.text =
                getString(R.string.text_product_detail_add_to_cart_title_no_stock)
            cartButton.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.button_rounded_inactive
            )
            lastStockTextView.text =
                getString(R.string.product_detail_almost_no_stock)
        }
    }

    /**
     * Shakes the size label and turns it red with a select-size prompt. The next in-stock tap
     * resets it.
     */
    private fun makeNoSizeAnimation(textView: AppCompatTextView) {
        textView.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.button_shake))
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.dgCinnabar))
        textView.text = getString(R.string.text_size_selector_select)
    }

}
