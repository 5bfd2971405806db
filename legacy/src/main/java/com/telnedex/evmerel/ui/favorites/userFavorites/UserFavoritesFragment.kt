/*
 * Shows the signed-in user's favourite products in a paged list and lets the user open, delete,
 * group into lists, add to the basket or request stock notices for them. initView wires listeners,
 * resets the view model's page, builds the FavoriteProductAdapter and scroll paging, then loads
 * the first page through getFavList. That callback dedupes the page, fills the adapter and updates
 * the empty or non-empty layout through checkState. Row callbacks open bottom sheets for size
 * choice, list creation, similar products and stock notices. The size sheet stores the chosen
 * variant in selectedSize for addToBasket, and the view model's isLoading, isLastPage,
 * productListObject and sizeList are read and written from several of these paths.
 */
package com.telnedex.evmerel.ui.favorites.userFavorites

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.adapter.ProductSuggestionRVA
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.BottomSheetEmptyListingViewBinding
import com.telnedex.evmerel.databinding.BottomSheetFavoritesFragmentVisilabsBinding
import com.telnedex.evmerel.databinding.BottomSheetProductDetailSizesBinding
import com.telnedex.evmerel.databinding.FragmentUserFavoritesBinding
import com.telnedex.evmerel.dialog.DialogCreateFavoriteList
import com.telnedex.evmerel.dialog.DialogItemAddedToCart
import com.telnedex.evmerel.event.FavoritesSizesClickInterface
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.response.FavoriteVariantItem
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.convertProductDetail
import com.telnedex.evmerel.ui.favorites.NotifyBottomSheet
import com.telnedex.evmerel.ui.favorites.sizesAdapter.FavoritesSizesAdapter
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.productDetail.sizeChart.BottomSheetSizeChart
import com.telnedex.evmerel.utils.FragmentUtils
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.setDivider
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.showToast
import com.telnedex.evmerel.utils.ext.showTopSnackBarWithIcon
import com.telnedex.evmerel.utils.ui.NonScrollableHorizontalLayoutManager
import com.telnedex.evmerel.utils.ui.SwipeToDeleteCallback
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects into this fragment through the generated Hilt_UserFavoritesFragment superclass,
 * which also receives the layout id.
 */
@AndroidEntryPoint
class UserFavoritesFragment : Hilt_UserFavoritesFragment(R.layout.fragment_user_favorites) {

    companion object {
        val TAG = "FRAGMENT_FAVORITES_TAG"
        /**
         * Argument key for the profile flag, written by newInstance and read by isProfile.
         */
        val IS_PROFILE = "is_profile"

        /**
         * Creates the fragment with the profile flag in its arguments. When the flag is true,
         * initHeader sets up the MainActivity toolbar with a title and a back button.
         */
        @JvmStatic
        fun newInstance(isProfile: Boolean = false) =
            UserFavoritesFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_PROFILE, isProfile)
                }
            }
    }

    /**
     * This is null when the fragment has no arguments, and then initHeader changes nothing.
     * Bundle.getBoolean yields false when the key is absent.
     */
    val isProfile by lazy { arguments?.getBoolean(IS_PROFILE) }
    internal val viewModel by viewModels<UserFavoritesViewModel>()
    /**
     * Set in onViewCreated. Every access goes through ?., so calls made without a bound view do
     * nothing.
     */
    internal var mBinding: FragmentUserFavoritesBinding? = null
    /**
     * Created in initFavlistAdapter. Its items are the source for deduping pages, the empty state,
     * the selection and delete lookups.
     */
    internal var favoritesAdapter: FavoriteProductAdapter? = null
    /**
     * Holds the inflated view of the last similar-products sheet.
     */
    private var bottomSheetViewVisilabs: View? = null
    private var recyclerViewSizesBottomSheetAdapter: FavoritesSizesAdapter? = null
    /**
     * Variant chosen in the size sheet and passed to addToBasket. It is set only for an in-stock
     * size and cleared when an out-of-stock size is tapped.
     */
    private var selectedSize: FavoriteVariantItem? = null
    private var suggestionsAdapter: ProductSuggestionRVA? = null


    override fun initView() {
        super.initView()
        // isAdded guards requireActivity, which throws when the fragment is not attached.
        if (isAdded) {
            if (activity is MainActivity) {
                FragmentUtils.changeNavigationSelection(
                    requireActivity(), R.id.bottom_navigation_favorites
                )
            }
        }

        initListeners()
        // Resets paging so that the following getFavList call starts from the first page each time
        // the view is built.
        viewModel.page = 1
        // On the first build favoritesAdapter is still null here, so checkState returns without
        // touching the layout. The call at the end of the first load sets the real visibility.
        checkState()
        initFavlistAdapter()
        initFavlistPaging()
        getFavList()
        initHeader()
    }

    /**
     * Runs on every resume, so a signed-out user is sent to login each time they return to this
     * screen.
     */
    override fun onResume() {
        super.onResume()
        checkLoginStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is assigned before the superclass call, so any code that call reaches
        // already finds mBinding set.
        mBinding = FragmentUserFavoritesBinding.bind(view)

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * getFavList shows the progress bar with this before a request and hides it with
     * enableControls when its callback finishes.
     */
    private fun disableControls() {
        mBinding?.progressBarLayout?.progressBar?.show()
    }

    private fun enableControls() {
        mBinding?.progressBarLayout?.progressBar?.hide()
    }

    /**
     * Requests the next page from the scroll position of the favourites list.
     */
    private fun initFavlistPaging() {
        mBinding?.listViewFavoritesFragment?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // childCount is the number of rows currently laid out on screen. itemCount is the
                // total number of rows in the adapter.
                val totalItemCount = mBinding?.listViewFavoritesFragment?.layoutManager?.childCount ?: 0
                val totalItemCount2 = mBinding?.listViewFavoritesFragment?.layoutManager?.itemCount ?: 0
                val findFirstVisibleItemPosition =
                    (mBinding?.listViewFavoritesFragment?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // Skips while a request is in flight, which getFavList marks with isLoading, so
                // fast scrolling queues at most one page request.
                if (viewModel.isLoading || viewModel.isLastPage) return
                // Load the next page once the end of the list is reached
                if (totalItemCount + findFirstVisibleItemPosition >= totalItemCount2 && findFirstVisibleItemPosition >= 0 && totalItemCount2 >= 20) {
                    getFavList()
                }
            }
        })
    }

    /**
     * Marks the row as loading and asks the view model to add the variant to the basket with the
     * given token, then reacts to the result. The row's loading flag is cleared in both branches
     * at the end of the callback.
     */
    internal fun addToBasket(basketToken: String, pagedFavListItem: PagedFavListItem?, favoriteVariantItem: FavoriteVariantItem?) {
        pagedFavListItem?.isLoading?.set(true)
        viewModel.addToBasket(
            basketToken,
            pagedFavListItem,
            favoriteVariantItem
        ) {
            var dialog: DialogItemAddedToCart? = null
            when (it) {
                is DataState.Success<*> -> {
                    // On success this refreshes the basket badge, logs an add-to-cart event for
                    // the favourite and prepares the success dialog with the message stored on the
                    // view model.
                    refreshBasket()
                    pagedFavListItem?.let {
                        AnalyticManager.eventAddToCart(
                            productId = pagedFavListItem.productId.safeGet().toString(),
                            productName = pagedFavListItem.displayName.safeGet(),
                            productBrand = pagedFavListItem.brandName.safeGet(),
                            productCategories = pagedFavListItem.googleCategoryName.safeGet(),
                            productPrice = pagedFavListItem.itemPrice,
                            productVariant = favoriteVariantItem?.variantId,
                            productSize = favoriteVariantItem?.valueText,
                            basketTotal = null,
                            screenName = FirebaseAnalyticsManager.ScreenName.Favorites.value,
                            screenClass = this::class.java.name,
                            screenType = FirebaseAnalyticsManager.ScreenType.Favorites,
                            loginStatus = EvmerelApplication.getClientPreferences().user != null,
                            userId = EvmerelApplication.getClientPreferences().user?.id.safeGet().toString(),
                            section = FirebaseAnalyticsManager.BnrSections.Evmerel,
                            addToCartPlace = FirebaseAnalyticsManager.ScreenType.Favorites,
                        )
                    }
                    dialog = DialogItemAddedToCart(activity, activity, true, viewModel.addBasketResult?.message)
                    // Keeps the current badge count and writes 1 only when no count is stored yet.
                    // refreshBasketCallback later overwrites it with the stored basket item count.
                    EvmerelApplication.basketCount.set((EvmerelApplication.basketCount.get() ?: 1))
                }
                is DataState.Error -> {
                    // An error text of "dialog" shows the failure dialog with the server message.
                    // Any other error only shows a generic toast and no dialog.
                    if (it.error == "dialog") {
                        dialog = DialogItemAddedToCart(activity, activity, false, viewModel.addBasketResult?.message)
                    } else {
                        Toast.makeText(activity, getString(R.string.alert_general_error), Toast.LENGTH_LONG).show()
                    }
                }
                else -> {}
            }

            // With the remote flag on, the prepared dialog, if any, is shown and cannot be
            // cancelled. With the flag off no dialog is shown, and after 500 ms the MainActivity
            // switches to tab 2 whether the add succeeded or not.
            if (RemoteConfigUtil.showFavoritesGoToBasketDialog()) {
                pagedFavListItem?.isLoading?.set(false)

                dialog?.apply {
                    setCancelable(false)
                    show()
                }
            } else Handler().postDelayed({
                pagedFavListItem?.isLoading?.set(false)

                if (activity is MainActivity) (activity as MainActivity?)?.selectTab(2)
            }, 500)
        }
    }

    /**
     * Opens the login or register screen when no user is stored, passing along the view model's
     * TAG.
     */
    private fun checkLoginStatus() {
        if (EvmerelApplication.getClientPreferences().user == null) {
            NavigationHelper.instance.startLoginRegisterDirect(
                activity?.supportFragmentManager,
                true,
                viewModel.TAG
            )
        }
    }

    /**
     * Switches between the empty layout and the list layout by the adapter's item count. The edit
     * toggle shows only when there are items and the favourite collections feature is enabled.
     * Nothing changes until the adapter exists.
     */
    private fun checkState() {
        if (favoritesAdapter == null) {
            return
        }
        mBinding?.layoutEmptyFavorite?.isVisible = favoritesAdapter?.getItems()?.size ?: 0 <= 0
        mBinding?.linearLayoutFavoritesFragmentNotEmpty?.isVisible = (favoritesAdapter?.getItems()?.size ?: 0) > 0
        mBinding?.appCompatTextViewFavoritesEditOrCancel?.isVisible =
            (favoritesAdapter?.getItems()?.size ?: 0) > 0 && RemoteConfigUtil.showFavoriteCollectionIsActive
    }

    /**
     * Opens the create-list dialog and, once a list is created, adds the selected product ids to
     * it. ArrayList copies productListObject at call time, so clearing the selection later does
     * not change the request.
     */
    private fun createListing() {
        DialogCreateFavoriteList.newInstance { listName, listId ->
            viewModel.addFavoriteToProductList(
                ArrayList(viewModel.productListObject),
                listId.toString(),
                UserFavoritesFragmentCreateListingLambda(this,listName)
            )
        }.show(childFragmentManager, "")
    }

    /**
     * Shows the loading indicator and queues the server delete for the product, sending id 0 when
     * the item or its id is null. The callback receives the item and the row position so it can
     * update the list.
     */
    private fun deleteFavFromList(favItem: PagedFavListItem?, position: Int) {
        showLoadingIndicator()
        RestControllerFactory.getInstance().userFactory.deleteFromFavoriteList(
            EvmerelApplication.getClientPreferences().user?.guid,
            favItem?.productId ?: 0
        ).enqueue(UserFavoritesFragmentDeleteFavFromListCallback(favItem, this, position))
    }

    /**
     * Loads the next favourites page. Without a signed-in user it only shows a login toast and
     * leaves isLoading untouched.
     */
    internal fun getFavList() {
        if (getClientPreferences().user == null) {
            Toast.makeText(activity, getString(R.string.login_for_favorite), Toast.LENGTH_LONG).show()
            return
        }

        disableControls()

        // Set before the request and cleared at the end of the callback, this flag stops the
        // scroll listener from requesting the same page twice.
        viewModel.isLoading = true
        viewModel.getFavList { state, data ->
            when (state) {
                is DataState.Success<*> -> {
                    // The cast reuses the received list, so duplicates are removed from it in
                    // place. Example: the adapter holds products 5 and 9 and the page returns [9,
                    // 12], so 9 is removed and setList gets [12].
                    val result = data?.favList as ArrayList<PagedFavListItem?>
                    // Drop items that are already shown in the adapter
                    this.favoritesAdapter?.getItems()?.forEach { item ->
                        result.forEachIndexed { index, favItem ->
                            if (item?.productId == favItem?.productId) {
                                // After one removal, return@forEach ends the inner loop for this
                                // adapter item and moves to the next one. At most one match is
                                // dropped per adapter item, and iteration over result stops right
                                // after it changes.
                                result.removeAt(index)
                                return@forEach
                            }
                        }
                    }
                    favoritesAdapter?.setList(result)
                    // favListCount records the number of new items in this page, not the total
                    // shown.
                    viewModel.favListCount = result.size
                    mBinding?.appCompatTextViewFavoritesEditOrCancel?.setVisible(
                        if (RemoteConfigUtil.showFavoriteCollectionIsActive) {
                            ((data?.favList?.size ?: 0) > 0)
                        }  else false
                    )
                }
                is DataState.Error -> {
                    // An error text of "noError" is silent. Any other error shows a generic toast.
                    if (state.error != "noError") {
                        activity?.let {
                            Toast.makeText(it, it.getString(R.string.alert_general_error), Toast.LENGTH_LONG).show()
                        }
                    }
                }
                else -> {}
            }
            // These steps run for every state, so the progress bar, empty state and loading flag
            // are reset even after an error.
            enableControls()
            checkState()
            viewModel.isLoading = false
        }

    }

    /**
     * Asks the view model to reload the basket, and refreshBasketCallback updates the badge on
     * success.
     */
    private fun refreshBasket() {
        viewModel.refreshBasket(refreshBasketCallback)
    }

    // A successful refresh shows the stored basket count on the badge.
    private val refreshBasketCallback: (DataState) -> Unit = {
        if (it is DataState.Success<*>) {
            EvmerelApplication.basketCount.set(EvmerelApplication.getClientPreferences().basketItemCount)
        }
    }

    // Deletes the favorite with the given product id from the list, at its row.
    private val favlistItemCallback: (Int?, String?, Double?) -> Unit = { productId, _, _ ->
        val index = favoritesAdapter?.getItems()?.indexOfFirst { it?.productId == productId } ?: -1
        if (index >= 0) {
            // The lookup goes by product id, and only the id argument is read. Ids that are no
            // longer in the adapter are ignored.
            deleteFavFromList(favoritesAdapter?.getItems()?.get(index), index)
        }
    }

    /**
     * Queues a request that adds the product to the user's favourites, using 0 as the id when
     * productId is null. The callback receives the product details and this fragment.
     */
    internal fun addFavFromList(productId: Int?, itemPrice: String, displayName: String?, googleCategoryName: String?) {
        showLoadingIndicator()
        val listId = EvmerelApplication.getClientPreferences().favoriteList?.listId?.toInt()
        RestControllerFactory.getInstance().userFactory.addProductToFavoriteList(
            EvmerelApplication.getClientPreferences().user?.guid,
            productId ?: 0,
            false
        ).enqueue(
            UserFavoritesFragmentAddFavFromListCallback(
                productId,
                itemPrice,
                displayName,
                googleCategoryName,
                this
            )
        )
    }

    /**
     * Confirms that the selected products went into the named list and hides the selection bar.
     */
    internal fun showAddedTopSnackbar(listName:String) {
        mBinding?.relativeLayoutFavoritesMyListsParent?.showTopSnackBarWithIcon(
            mBinding?.relativeLayoutFavoritesMyListsParent,
            "Ürünler \"$listName\" listesine eklendi.",
            R.color.dgNiagara,
            R.color.white
        )
        mBinding?.relativeLayoutFavoritesItemsAddedSection?.isVisible = false
    }

    /**
     * Bottom sheet shown when the user has no lists. Its create button hands off to createListing
     * and closes the sheet.
     */
    internal fun showBottomSheetEmptyListing() {

        val view = layoutInflater.inflate(R.layout.bottom_sheet_empty_listing_view, null)

        val b = BottomSheetEmptyListingViewBinding.bind(view)

        val dialog =
            BottomSheetDialog(requireContext(),R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(view)


        // Once the sheet is shown, it is expanded and its peek height is set to its full height,
        // so it opens fully rather than half way. The other sheets in this class repeat the same
        // setup.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = bottomSheet.height
            }
            bottomSheet.setBackgroundResource(R.drawable.bg_dialog_with_radius)
        }

        b.ivBottomSheetProductDetailCloseListingEmpty.setOnClickListener {
            dialog.dismiss()
        }

        b.btnProductDetailCreateListing.setOnClickListener {
            createListing()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Size picker for one favourite. It shows the product details and image, lists
     * viewModel.sizeList through FavoritesSizesAdapter and adds the chosen variant to the basket.
     */
    internal fun showBottomSheetForSizes(item: PagedFavListItem) {
        // Cleared each time the sheet opens, so a size picked for another product cannot enable
        // adding this one.
        viewModel.isSizeSelected = false

        val dialog =
            BottomSheetDialog(requireActivity(),R.style.AppBottomSheetDialogTheme)

        val b = BottomSheetProductDetailSizesBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(b.root)
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = bottomSheet.height
            }
            bottomSheet.setBackgroundResource(R.drawable.bg_dialog_with_radius)
        }

        b.productDetailResult = item.convertProductDetail()
        item.images?.firstOrNull()?.let {
            val imageUrl = it.cdnPath
            if (imageUrl != null) {
                b.imageUrl = imageUrl
            }
        }
        b.imageViewBottomSheetProductClose.setOnClickListener {
            dialog.dismiss()
        }

        b.appCompatButtonBottomSheetProductDetailAddToCart.setOnClickListener {

            // Without a selected in-stock size, the tap only shakes the size title and asks the
            // user to pick a size.
            if (viewModel.isSizeSelected) {

                // A signed-in user's guid serves as the basket token, and guests use the stored
                // guest basket token. An empty string is sent when either one is null.
                if (getClientPreferences().user != null) addToBasket(
                    getClientPreferences().user?.guid.orEmpty(),
                    item,
                    selectedSize
                )
                else addToBasket(
                    getClientPreferences().guestBasketToken.orEmpty(),
                    item,
                    selectedSize
                )

                dialog.dismiss()

            } else {
                makeNoSizeAnimation(b.appCompatTextViewBottomSheetProductSizeText)

            }
        }

        // Opens the size chart for the product's category id, passed as a string.
        b.bottomSheetProductInformationTitle.setOnClickListener {
            bottomSheetSizeChart(
                bundleOf(
                    "key_category_id" to item.categoryId.safeGet().toString()
                )
            )
        }

        // Each size tap goes through setOrUpdateSizeAdapterInformations, which updates the
        // selection state and this sheet's add-to-cart button.
        recyclerViewSizesBottomSheetAdapter =
            FavoritesSizesAdapter(requireContext(), viewModel.bottomSheetSizeRowIndex, viewModel.sizeList).apply {
                listener = (object : FavoritesSizesClickInterface {
                    override fun clickItem(
                        favoriteVariantItem: FavoriteVariantItem,
                        view: View,
                        position: Int,
                        isNoStock: Boolean,
                        quantity: Int,
                    ) {
                        setOrUpdateSizeAdapterInformations(
                            isNoStock,
                            position,
                            recyclerViewSizesBottomSheetAdapter,
                            b.appCompatButtonBottomSheetProductDetailAddToCart,
                            b.appCompatTextViewBottomSheetProductDetailLastStock,
                            quantity
                        )
                    }

                })


            }



        val linearLayoutManager =
            NonScrollableHorizontalLayoutManager(requireContext())

        with(b.recyclerViewBottomSheetProductSizes) {
            layoutManager = linearLayoutManager
            adapter = recyclerViewSizesBottomSheetAdapter
        }

        ViewCompat.setNestedScrollingEnabled(b.recyclerViewBottomSheetProductSizes, false)

        dialog.show()
    }

    /**
     * Applies a size tap. An in-stock size stores the variant and enables the add-to-cart button,
     * and an out-of-stock size clears the selection and disables the button.
     */
    private fun setOrUpdateSizeAdapterInformations(
        isNoStock: Boolean,
        selectedPosition: Int,
        recyclerViewSizesBottomSheetAdapter: FavoritesSizesAdapter?,
        appCompatButtonBottomSheetProductDetailAddToCart: AppCompatButton?,
        appCompatTextViewBottomSheetProductDetailLastStock: AppCompatTextView?,
        quantity: Int,
    ) {

        // Rebinds every size row so that all rows reflect the new tap.
        recyclerViewSizesBottomSheetAdapter?.notifyDataSetChanged()

        if (!isNoStock) {
            // position indexes viewModel.sizeList, the same list the adapter was built with.
            selectedSize = viewModel.sizeList[selectedPosition]
            viewModel.currentVariantId = viewModel.sizeList[selectedPosition].variantId ?: 0
            viewModel.isSizeSelected = true


            appCompatButtonBottomSheetProductDetailAddToCart?.isEnabled = true
            appCompatButtonBottomSheetProductDetailAddToCart?.text =
                getString(R.string.text_product_detail_add_to_cart_title)
            appCompatButtonBottomSheetProductDetailAddToCart?.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_black_solid)

            // A quantity of exactly 1 shows the last-in-stock label with its icon. Any other
            // quantity clears both the label and the icon.
            if (quantity == 1) {
                appCompatTextViewBottomSheetProductDetailLastStock?.text =
                    getString(R.string.product_detail_last_stock)
                appCompatTextViewBottomSheetProductDetailLastStock?.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_last_stock, 0, 0, 0
                );
            } else {
                appCompatTextViewBottomSheetProductDetailLastStock?.text = ""
                appCompatTextViewBottomSheetProductDetailLastStock?.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, 0
                );
            }

        } else {
            // Clearing selectedSize here keeps addToBasket from receiving an out-of-stock size.
            viewModel.isSizeSelected = false
            selectedSize = null

            appCompatButtonBottomSheetProductDetailAddToCart?.isEnabled = false
            appCompatButtonBottomSheetProductDetailAddToCart?.text =
                getString(R.string.text_product_detail_add_to_cart_title_no_stock)
            appCompatButtonBottomSheetProductDetailAddToCart?.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.button_rounded_inactive
                )

            appCompatTextViewBottomSheetProductDetailLastStock?.text =
                getString(R.string.product_detail_almost_no_stock)

        }

    }

    /**
     * Flags a missing size choice: it shakes the size title, gives it the error colour and
     * replaces its text with the select-size prompt.
     */
    private fun makeNoSizeAnimation(appCompatTextViewBottomSheetProductSizeText: AppCompatTextView?) {
        with(appCompatTextViewBottomSheetProductSizeText) {
            this?.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(), R.anim.button_shake
                )
            );
            this?.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.dgCinnabar
                )
            );
            this?.text = getString(R.string.text_size_selector_select);
        }
    }

    /**
     * Logs a product view for the favourite, then loads similar products. Success opens the
     * suggestions sheet, an "empty" error shows a not-found toast and any other error shows a
     * generic one.
     */
    private fun showBottomSheetForVisilabs(pagedFavListItem: PagedFavListItem) {
        AnalyticManager.visilabsProductViewForFavorite(pagedFavListItem, "", activity)

        viewModel.getVisilabsData(pagedFavListItem) {
            when (it) {
                is DataState.Success<*> -> {
                    setVisilabsSuggestionsData()
                }
                is DataState.Error -> {
                    if (it.error == "empty") {
                        showToast(
                            requireActivity().getString(R.string.error_similar_product_not_found),
                            Toast.LENGTH_LONG
                        )
                    } else {
                        showToast(
                            requireActivity().getString(R.string.alert_general_error),
                            Toast.LENGTH_LONG
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * When the stored user allows email, the stock notice is sent to Visilabs right away and the
     * sheet opens in the has-permission mode. Otherwise the sheet opens in the no-permission mode.
     */
    private fun showNotifyInfo(productId: Int) {

        val user = getClientPreferences().user
        val action = when (getClientPreferences().user?.notification?.isEmailAllowed.safeGetFalse()) {
            true -> {
                viewModel.sendNotifyWhenInStockToVisilabs(productId, requireActivity())
                NotifyBottomSheet.OPENTYPE.HAS_EMAIL_PERMISSION
            }
            false -> NotifyBottomSheet.OPENTYPE.NO_EMAIL_PERMISSION
        }
        // A successful sheet result updates the notification info and sends the stock notice for
        // the product again.
        val modal = NotifyBottomSheet.newInstance(action).apply {
            setListener(object : NotifyBottomSheet.ClickListener {
                override fun clickListener(success: Boolean) {
                    if (success) {
                        viewModel.updateNotificationInfo()
                        viewModel.sendNotifyWhenInStockToVisilabs(productId, requireActivity())
                    }
                }

            })
        }
        modal.show(requireActivity().supportFragmentManager, "NotifyBottomSheet")
    }

    /**
     * Builds the similar-products sheet as a horizontal list from viewModel.visilabsSimilar.
     */
    private fun setVisilabsSuggestionsData() {
        // A suggestion opens product detail only when attr2 parses as an integer other than -1.
        // For example, "123" opens product 123, while a non-numeric value maps to -1 and is
        // ignored.
        suggestionsAdapter = ProductSuggestionRVA(viewModel.visilabsSimilar, { view, item, _ ->
            if ((item.attr2?.toIntOrNull() ?: -1) != -1) {
                AnalyticManager.eventRelatedRecommendProductClicked(item.qs)
                NavigationHelper.instance.startProductDetailActivity(
                    requireActivity(),
                    item.attr2?.toIntOrNull() ?: 0,
                    item.img,
                    item.price,
                    view.findViewById(R.id.ivProduct)
                )
            }
        },
            null, "Suggestions")

        val bottomSheetDialog = BottomSheetDialog(requireContext())


        val view = layoutInflater.inflate(R.layout.bottom_sheet_favorites_fragment_visilabs, null)
        bottomSheetDialog.setContentView(view)
        bottomSheetViewVisilabs = view
        val b = BottomSheetFavoritesFragmentVisilabsBinding.bind(view)
        // The close button hides the sheet rather than dismissing it.
        b.imageViewBottomSheetFavoritesVisilabsClose?.setOnClickListener {
            bottomSheetDialog.hide()
        }

        bottomSheetDialog.setOnShowListener {

            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = bottomSheet.height
            }
            bottomSheet.setBackgroundResource(R.drawable.bg_dialog_with_radius)
        }
        b.recyclerViewFavoriteslProductRecommendations?.adapter = suggestionsAdapter

        val layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )



        b.recyclerViewFavoriteslProductRecommendations?.layoutManager = layoutManager
        b.recyclerViewFavoriteslProductRecommendations?.let {
            ViewCompat.setNestedScrollingEnabled(
                it, false
            )
        }
        bottomSheetDialog.show()

    }


    /**
     * Wires the adapter's callbacks. A product click opens detail, a selection change rebuilds
     * productListObject, a delete goes through favlistItemCallback, a size tap opens the size
     * picker and a notify tap opens the stock-notice sheet.
     */
    private fun initFavlistAdapter() {
        favoritesAdapter = FavoriteProductAdapter(
            { id, name, price, view ->
                NavigationHelper.instance.startProductDetailActivity(
                    activity, id, name, price, view.findViewById(R.id.ivProduct)
                )
            },
            { id ->
                viewModel.productListObject.run { clear(); addAll(favoritesAdapter?.getItems().orEmpty().filter { it?.isChecked == true }.mapNotNull { it?.productId }) }
                // productListObject is rebuilt from all checked items on each change, so it
                // follows the current checks. The number passed in decides whether the selection
                // bar shows and is formatted into its text.
                if (id > 0) {
                    mBinding?.relativeLayoutFavoritesItemsAddedSection?.isVisible = true
                    mBinding?.appCompatTextViewFavoritesAddedItemsToList?.text =
                        getString(R.string.favorites_added_items_to_list, id)
                } else {
                    mBinding?.relativeLayoutFavoritesItemsAddedSection?.isVisible = false
                }
            }, favlistItemCallback,
            {
                if (it != null) {
                    showSizeSelectorDialog(
                        it
                    )
                }
            },
            {
                it?.productId?.let { productId -> showNotifyInfo(productId.toInt()) }
            },
        )
        mBinding?.listViewFavoritesFragment?.setDivider(R.drawable.line_divider)
        mBinding?.listViewFavoritesFragment?.adapter = favoritesAdapter

    }

    /**
     * Only a fragment opened from the profile and attached to a MainActivity changes the toolbar.
     * Otherwise the function returns without changes.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun initHeader() {
            isProfile?.let {
                if (it) {
                    with(activity as? MainActivity ?: return@initHeader) {

                        resetToolbarViews()
                        toolBarBinding.toolbarbase.isVisible = true
                        toolBarBinding.tvPageTitle.isVisible = true
                        toolBarBinding.tvPageTitle.text = getString(R.string.title_text_favorites)
                        toolBarBinding.ivBack.isVisible = true
                        toolBarBinding.buttonAddAddress.isVisible = false
                        toolBarBinding.ivBack.setOnClickListener {
                            (activity)?.onBackPressed()
                        }

                    }

                }
            }

    }

    /**
     * Sets up the start-shopping button, edit mode, add-to-list, swipe delete and bulk remove. The
     * lambdas read favoritesAdapter when they run, so they use the adapter that is created after
     * this call.
     */
    private fun initListeners() {
        // Start shopping switches MainActivity to tab 0.
        mBinding?.btnStartShopping?.setOnClickListener {
            if (activity is MainActivity) (activity as MainActivity?)?.selectTab(
                0
            )
        }

        // The edit toggle is wired only while the favourite collections feature is enabled.
        if (RemoteConfigUtil.showFavoriteCollectionIsActive) {
            mBinding?.appCompatTextViewFavoritesEditOrCancel?.setOnClickListener {
                favoritesAdapter?.clearAllChecks()
                // The current label decides the mode, and each tap first clears all checks. From
                // the edit label it switches to the cancel label and passes false to the adapter's
                // checkbox setting. From any other label it restores the edit label, hides the
                // selection bar and passes true.
                if (mBinding?.appCompatTextViewFavoritesEditOrCancel?.text == getString(R.string.favorites_edit)) {
                    mBinding?.appCompatTextViewFavoritesEditOrCancel?.text =
                        getString(R.string.favorites_cancel_edit)
                    favoritesAdapter?.setcheckBoxFavoritesVisibilityStatus(false)
                } else {
                    mBinding?.appCompatTextViewFavoritesEditOrCancel?.text = getString(R.string.favorites_edit)
                    mBinding?.appCompatTextViewFavoritesEditOrCancel?.isVisible = true
                    mBinding?.relativeLayoutFavoritesItemsAddedSection?.isVisible = false
                    favoritesAdapter?.setcheckBoxFavoritesVisibilityStatus(true)
                }
            }
        }

        // The user's lists are fetched only when at least one product is selected.
        mBinding?.relativeLayoutFavoritesAddToList?.setOnClickListener {
            if (viewModel.productListObject.size > 0) {
                viewModel.getUserLists(UserFavoritesFragmentInitListenersLambda(this))
            }
        }

        // The swiped row is rebound from the adapter data, which still holds the item until the
        // delete callback updates the list. The server delete is only
        // queued when the adapter still has an item at that index.
        val swipeHandler =
            SwipeToDeleteCallback(requireContext()) { index: Int ->
                favoritesAdapter?.getItems()?.getOrNull(index)?.let {
                    deleteFavFromList(it, index)
                }
                mBinding?.listViewFavoritesFragment?.adapter?.notifyItemChanged(index)
            }
        ItemTouchHelper(swipeHandler).attachToRecyclerView(mBinding?.listViewFavoritesFragment)

        // Deletes the selected favourites, clears the selection and returns the screen to
        // non-edit mode before the removal snackbar.
        mBinding?.appCompatTextViewFavoritesRemoveItem?.setOnClickListener {
            // Each selected id goes through favlistItemCallback, which queues one delete request
            // per product and skips ids no longer in the adapter.
            viewModel.productListObject.forEach { favlistItemCallback(it, null, null) }
            mBinding?.appCompatTextViewFavoritesEditOrCancel?.text = getString(R.string.favorites_edit)
            viewModel.productListObject.clear()
            favoritesAdapter?.setcheckBoxFavoritesVisibilityStatus(true)
            favoritesAdapter?.clearAllChecks()
            showProductRemovedTopSnackbar()
        }
    }

    /**
     * Shows the removal snackbar and hides the selection bar.
     */
    private fun showProductRemovedTopSnackbar() {
        mBinding?.relativeLayoutFavoritesMyListsParent?.showTopSnackBarWithIcon(
            mBinding?.relativeLayoutFavoritesMyListsParent,
            getString(R.string.favorites_removed_from_fav),
            R.color.dgNiagara,
            R.color.dgWhite
        )
        mBinding?.relativeLayoutFavoritesItemsAddedSection?.isVisible = false

    }

    /**
     * Restores the size title's default colour and text, undoing the styling that
     * makeNoSizeAnimation applies.
     */
    private fun returnSizeTitleToDefault(appCompatTextViewBottomSheetFavoritesItemSelectSizeSizeTitle: AppCompatTextView?) {
        with(appCompatTextViewBottomSheetFavoritesItemSelectSizeSizeTitle) {
            this?.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.dgCodGray
                )
            );
            this?.text = getString(R.string.text_size);
        }
    }

    /**
     * Shows the size chart sheet with the given arguments on the activity's fragment manager.
     */
    private fun bottomSheetSizeChart(arguments: Bundle) {
        val sizeBottomSheet = BottomSheetSizeChart().apply {
            this.arguments = arguments
        }

        sizeBottomSheet.show(requireActivity().supportFragmentManager, sizeBottomSheet.tag)

    }

    /**
     * Loads the favourite's variants through the view model, and the callback receives the item
     * and this fragment.
     */
    private fun showSizeSelectorDialog(pagedFavListItem: PagedFavListItem) {
        viewModel.getFavoriteItemVariants(
            pagedFavListItem, UserFavoritesFragmentShowSizeSelectorLambda(
                pagedFavListItem,
                this
            )
        )
    }

}
