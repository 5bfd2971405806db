/*
 * Shows the Now basket and keeps it in step with the server. Quantity and coupon changes go to
 * basket or checkout endpoints and, like a finished Hopi campaign, end by reading the basket again
 * with getBasket(true). getBasket hands the result to showBasket, which fills the bindings, the
 * shared basket count and the row builder, then calls refreshRows to rebuild the adapter's rows.
 * Category menus from mainViewModel reach the same builder separately, so the rows combine both
 * whenever either arrives. viewModel.basket keeps the last basket shown, and checkout and the Hopi
 * campaign screen both read it.
 */
package com.telnedex.evmerel.now.ui.basket

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.FragmentNowBasketBinding
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.model.Menu
import com.telnedex.evmerel.model.OfferItem
import com.telnedex.evmerel.model.response.addCouponToCart.AddCouponToCartResponse
import com.telnedex.evmerel.now.ui.basket.adapters.NowBasketAdapter
import com.telnedex.evmerel.now.ui.productDetail.NowProductDetailFragment
import com.telnedex.evmerel.ui.utils.AlertType
import com.telnedex.evmerel.ui.utils.showEvmerelSnackBar
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetNull
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

/**
 * The Now basket tab: lists the basket rows built by NowBasketItemBuilder, changes quantities and
 * gift flags, applies or removes a coupon and Hopi, and goes on to checkout with the basket.
 */
@AndroidEntryPoint
class NowBasketFragment : Hilt_NowBasketFragment(R.layout.fragment_now_basket),
    NowBasketAdapter.BasketClickListener {

    /**
     * Resolved on first use by the view model lazy below; LazyThreadSafetyMode.NONE does no
     * locking, so it must only be read from one thread.
     */
    private val viewModelOwner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) {
        NowBasketFragmentViewModelsOwnerProducer(NowBasketFragmentViewModelsFragment(this)).invoke()
    }

    /**
     * Store, extras and factory all come from viewModelOwner, so the view model is kept in that
     * owner's store.
     */
    internal val viewModel: NowBasketViewModel by createViewModelLazy(
        NowBasketViewModel::class,
        NowBasketFragmentViewModelsStore(viewModelOwner),
        NowBasketFragmentViewModelsExtras(null, viewModelOwner),
        NowBasketFragmentViewModelsFactory(this, viewModelOwner)
    )

    /**
     * Set in onCreateView; network callbacks check view for null before touching it, because a
     * reply can arrive after the view is gone.
     */
    internal lateinit var mBinding: FragmentNowBasketBinding

    /**
     * A field rather than view state, so the categories, coupon and Hopi data it holds stay as
     * long as the fragment instance; the adapter reads its rows from here.
     */
    private val basketItemBuilder = NowBasketItemBuilder()
    /**
     * Created in initView; until then refreshRows returns early, so builder updates only store
     * data.
     */
    private lateinit var basketAdapter: NowBasketAdapter

    /**
     * The campaign screen updates Hopi on the server itself; on RESULT_OK only the chosen offer is
     * kept and the basket is read again.
     */
    private val hopiCampaignLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The safe cast stores null when the extra is missing or of another type;
                // showBasket then marks no offer and falls back to the saved Hopi description.
                @Suppress("DEPRECATION")
                EvmerelApplication.clientPreferences.hopiNowOffer =
                    result.data?.getSerializableExtra("hopiIeOffer") as? OfferItem
                // true also refreshes the shared basket count after the reload.
                getBasket(true)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentNowBasketBinding.inflate(inflater, container, false)
        // Ties layout data binding to the view's lifecycle rather than the fragment's.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun initView() {
        super.initView()
        basketAdapter = NowBasketAdapter(basketItemBuilder, this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = basketAdapter
        mBinding.bottomBar.confirmBasket.setOnClickListener { goToCheckout() }

        // Runs in the view's lifecycle scope, so the gift collector stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { observeGiftStatusChanges() }
        // Non-Menu entries are dropped, and a null or non-list value gives an empty category list.
        mainViewModel.getCategoryData(mainViewModel.pickupLocationId.safeGetNull()).observe(
            viewLifecycleOwner,
            NowBasketFragmentObserver { menus ->
                basketItemBuilder.setCategories((menus as? List<*>)?.filterIsInstance<Menu>().orEmpty())
                refreshRows()
            }
        )
        viewModel.adjustCartScreen()
        // false on first load: the shared count is not read again, since no tap changed the
        // basket.
        getBasket(false)
    }

    /**
     * Reads the Now basket and shows it. isClickBasket is true when a tap in this screen changed
     * the basket; the shared basket count is then read again for the other tabs' badges.
     */
    fun getBasket(isClickBasket: Boolean) {
        showLoadingIndicator()
        RestControllerFactory.getInstance().basketFactory
            .getBasket(Utils.getNowBasketToken(), true)
            .enqueue(object : NetworkCallback<BaseModel<Basket>>() {
                override fun onResponse(
                    call: Call<BaseModel<Basket>>,
                    response: Response<BaseModel<Basket>>
                ) {
                    super.onResponse(call, response)
                    hideLoadingIndicator()
                    // Loading is hidden first so it never stays on screen; binding work is skipped
                    // once the view is destroyed.
                    if (view == null) return
                    val body = response.body()
                    // Both HTTP success and the body's own flag are required; a 2xx reply with
                    // isSuccess false, or with no body, shows the server message as an error.
                    if (response.isSuccessful && body?.isSuccess == true) {
                        showBasket(body.result)
                        if (isClickBasket) mainViewModel.getBasket()
                    } else {
                        showEvmerelSnackBar(
                            binder = mBinding.root, message = safeGet(body?.message), type = AlertType.ERROR
                        )
                    }
                }

                // Failure only hides loading here; the screen keeps the basket it last showed.
                override fun onFailure(call: Call<BaseModel<Basket>>, t: Throwable) {
                    super.onFailure(call, t)
                    hideLoadingIndicator()
                }
            })
    }

    private fun showBasket(basket: Basket?) {
        // Stored first so goToCheckout and openHopiCampaign read this basket.
        viewModel.basket = basket
        mBinding.basket = basket
        mBinding.minPrice = mainViewModel.store.value?.data?.pickupLocationInfo?.minBasketPrice
        mBinding.bottomBar.basket = basket
        mBinding.summaryLayout.basket = basket
        // Confirm needs a non-null, non-empty basket over the minimum. A null basket makes
        // basket?.isEmpty() null, which is not false, so the button is disabled. The warning shows
        // only for a non-empty basket under the minimum, so an empty basket shows neither.
        mBinding.bottomBar.confirmBasket.isEnabled =
            basket?.isEmpty() == false && basket.evmerelNowCartIsOverMinimumPrice
        mBinding.tvMinimumWarning.visibility =
            if (basket?.isEmpty() == false && !basket.evmerelNowCartIsOverMinimumPrice) View.VISIBLE else View.GONE

        // A null basket counts as 0; the count goes to preferences and to the shared
        // nowBasketCount.
        val count = basket?.cartCount ?: 0
        EvmerelApplication.clientPreferences.nowBasketItemCount = count
        mainViewModel.nowBasketCount.value = count

        // Everything the rows need is set on the builder before the single refreshRows at the end.
        basketItemBuilder.address = mainViewModel.selectedAddress
        basketItemBuilder.isFreeCargo = basket?.isCargoFree() == true
        // A null item list is passed as an empty list.
        basketItemBuilder.setBasketItems(basket?.groupedItemList ?: ArrayList(), basketItemBuilder.isFreeCargo)
        val couponCode = basket?.couponCode
        // Null and empty coupon codes both clear the coupon data, so a coupon removed on the
        // server disappears here.
        if (couponCode.isNullOrEmpty()) {
            basketItemBuilder.clearCouponData()
        } else {
            basketItemBuilder.setCouponData(couponCode, safeGet(basket.totalCampaignDiscount))
        }
        // Hopi counts as applied only while an offer is saved; the offer's description wins,
        // otherwise the saved Hopi description is shown.
        val hopiOffer = EvmerelApplication.clientPreferences.hopiNowOffer
        basketItemBuilder.setHopiData(
            hopiOffer != null,
            hopiOffer?.description ?: safeGet(EvmerelApplication.clientPreferences.hopiDesc)
        )
        refreshRows()
    }

    private fun refreshRows() {
        if (!::basketAdapter.isInitialized) return
        // The whole list is rebuilt and the adapter is told everything changed, so any builder
        // change shows up after this call.
        basketItemBuilder.buildPageData()
        basketAdapter.notifyDataSetChanged()
    }

    private fun goToCheckout() {
        // No navigation until a basket has been shown at least once.
        val basket = viewModel.basket ?: return
        findNavController().navigate(
            NowBasketFragmentDirections.actionNowBasketToCheckout().setBasket(basket)
        )
    }

    private fun updateQuantity(productItem: BasketProductItem, quantity: Int) {
        showLoadingIndicator()
        // A null isGift is sent as false.
        @Suppress("UNCHECKED_CAST")
        (RestControllerFactory.getInstance().basketFactory.updateNowBasket(
            Utils.getNowBasketToken(),
            productItem.variantID.safeGet().toString(),
            quantity,
            mainViewModel.pickupLocationId.toString(),
            productItem.isGift == true,
            true
        ) as Call<BaseModel<Any>>).enqueue(object : NetworkCallback<BaseModel<Any>>() {
            override fun onResponse(call: Call<BaseModel<Any>>, response: Response<BaseModel<Any>>) {
                super.onResponse(call, response)
                hideLoadingIndicator()
                if (view == null) return
                // Only the body flag is checked; a success reads the basket again instead of
                // editing the row locally.
                if (response.body()?.isSuccess == true) {
                    getBasket(true)
                } else {
                    showEvmerelSnackBar(
                        binder = mBinding.root, message = safeGet(response.body()?.message), type = AlertType.ERROR
                    )
                }
            }

            override fun onFailure(call: Call<BaseModel<Any>>, t: Throwable) {
                super.onFailure(call, t)
                hideLoadingIndicator()
            }
        })
    }

    override fun onPlusClick(productItem: BasketProductItem) {
        // Example: quantity 2 sends 3.
        updateQuantity(productItem, productItem.quantity.safeGet() + 1)
    }

    /**
     * Going below one removes the row, since the server drops items with quantity 0.
     */
    override fun onMinusClick(productItem: BasketProductItem) {
        // Example: quantity 1 sends 0, and a quantity already at 0 sends 0, never -1.
        updateQuantity(productItem, (productItem.quantity.safeGet() - 1).coerceAtLeast(0))
    }

    override fun onGiftClick(productItem: BasketProductItem) {
        // Loading stays up past this method; no callback here hides it.
        showLoadingIndicator()
        viewModel.changeGiftStatus(productItem, mainViewModel.pickupLocationId.toString())
    }

    override fun onGiftInfoClick() = NowBasketFragmentOnGiftInfoClick()

    override fun onContinueShopping() {
        findNavController().navigate(R.id.navigation_now_home)
    }

    override fun onHopiClick() = openHopiCampaign()

    override fun onHopiChangeClick() = openHopiCampaign()

    private fun openHopiCampaign() {
        // The Hopi guid and the last basket's campaignAppliedPrice go along; with no basket shown
        // yet, the price extra is null.
        val intent = Intent(requireContext(), NowHopiCampaignActivity::class.java).apply {
            putExtra("hopiConnectAccessToken", safeGet(EvmerelApplication.clientPreferences.hopiGuid))
            putExtra("HOPI_BASKET_RESULT", viewModel.basket?.campaignAppliedPrice)
        }
        // The result returns to hopiCampaignLauncher.
        hopiCampaignLauncher.launch(intent)
    }

    override fun onHopiRemoveClick() {
        showLoadingIndicator()
        @Suppress("UNCHECKED_CAST")
        (RestControllerFactory.getInstance().basketFactory
            .deleteHopiInfo(Utils.getNowBasketToken(), true) as Call<BaseModel<Any>>)
            .enqueue(NowBasketFragmentDeleteHopiCallback(false, this))
    }

    /**
     * Asks for a coupon code and applies it to the Now basket; an empty entry sends nothing.
     */
    override fun onCouponClick() {
        val input = EditText(requireContext()).apply {
            hint = getString(R.string.coupon_code_title)
            setSingleLine()
        }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.basket_discount_code_title)
            .setView(input)
            .setPositiveButton(R.string.basket_discount_code_apply) { _, _ ->
                val code = input.text.toString().trim()
                // Input is trimmed, so whitespace alone sends nothing.
                if (code.isNotEmpty()) addCouponCode(code)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun addCouponCode(code: String) {
        showLoadingIndicator()
        RestControllerFactory.getInstance().checkoutFactory
            .addCouponCodeToCart(Utils.getNowBasketToken(), code, true)
            .enqueue(object : NetworkCallback<BaseModel<AddCouponToCartResponse>>() {
                override fun onResponse(
                    call: Call<BaseModel<AddCouponToCartResponse>>,
                    response: Response<BaseModel<AddCouponToCartResponse>>
                ) {
                    super.onResponse(call, response)
                    hideLoadingIndicator()
                    if (view == null) return
                    val body = response.body()
                    // Unlike getBasket, only the body flag decides success.
                    if (body?.isSuccess == true) {
                        getBasket(true)
                    } else {
                        showEvmerelSnackBar(
                            binder = mBinding.root, message = safeGet(body?.message), type = AlertType.ERROR
                        )
                    }
                }

                override fun onFailure(call: Call<BaseModel<AddCouponToCartResponse>>, t: Throwable) {
                    super.onFailure(call, t)
                    hideLoadingIndicator()
                }
            })
    }

    override fun onCouponRemoveClick() {
        showLoadingIndicator()
        RestControllerFactory.getInstance().checkoutFactory
            .removeCouponFromBasket(Utils.getNowBasketToken(), true)
            .enqueue(object : NetworkCallback<BaseModel<Any>>() {
                override fun onResponse(call: Call<BaseModel<Any>>, response: Response<BaseModel<Any>>) {
                    super.onResponse(call, response)
                    hideLoadingIndicator()
                    if (view == null) return
                    // Coupon data is cleared on any reply, success or not; the reload then sets it
                    // again if the server still has a coupon.
                    basketItemBuilder.clearCouponData()
                    getBasket(true)
                }

                override fun onFailure(call: Call<BaseModel<Any>>, t: Throwable) {
                    super.onFailure(call, t)
                    hideLoadingIndicator()
                }
            })
    }

    override fun onProductClick(id: Int, image: String, price: Double, view: ImageView) {
        findNavController().navigate(
            R.id.navigation_now_product_detail,
            bundleOf(
                NowProductDetailFragment.PRODUCT_ID_KEY to id,
                NowProductDetailFragment.PRODUCT_KEY to id.toString(),
                NowProductDetailFragment.SHARED_IMAGE_URL_KEY to image
            )
        )
    }

    override fun onCategoryClick(menu: Menu) {
        // Opens the product listing for this category in Now mode, with storeId 0 and tab position
        // 1.
        findNavController().navigate(
            R.id.navigation_product_list,
            bundleOf(
                "id" to menu.categoryId,
                "categoryName" to menu.menuName,
                "isSearchable" to false,
                "url" to null,
                "listingName" to menu.menuName,
                "listingType" to "category",
                "isLandingPageProducts" to false,
                "selectedTabPosition" to 1,
                "storeId" to 0,
                "evmerelNow" to true
            )
        )
    }

    override fun onTabClickListener(selectedTitle: NowBasketItemBuilder.BasketOptions) {
        // Switching tabs only rebuilds rows from data already held; no request is made.
        basketItemBuilder.selectedTitle = selectedTitle
        refreshRows()
    }
}
