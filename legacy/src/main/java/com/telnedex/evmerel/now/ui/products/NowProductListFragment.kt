/*
 * Shows a paged product listing in a two-column grid, with fast-filter chips, a bottom-sheet
 * filter dialog, a sort dialog, favorite toggling and, for landing pages, an HTML body in a
 * WebView. onViewCreated wires the adapters and observers. On each fresh view it then reads the
 * navigation arguments, picks a search, category or influencer state and requests page one.
 * Filter, sort and scroll actions write their choice into the view model and call getProductList
 * or getFilterResult; the productList observer then swaps skeletons, fills or clears the adapter
 * and rebuilds the filter dialog list. Paging, filter and analytics state live in the view model,
 * so they outlive the binding, which onDestroyView nulls.
 */
package com.telnedex.evmerel.now.ui.products

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseActivity
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.DialogFilterNowBinding
import com.telnedex.evmerel.databinding.FragmentNowProductListBinding
import com.telnedex.evmerel.databinding.ItemProductListBinding
import com.telnedex.evmerel.dialog.DialogAddProductToFavoriteList
import com.telnedex.evmerel.dialog.DialogCreateFavoriteList
import com.telnedex.evmerel.dialog.DialogProductDeliveryInfo
import com.telnedex.evmerel.helper.AppLinkRouter
import com.telnedex.evmerel.model.Attribute
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Filter
import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.now.ui.NowBaseFragment
import com.telnedex.evmerel.now.ui.nowMain.NowMainActivity
import com.telnedex.evmerel.now.ui.productDetail.NowProductDetailFragment
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.ui.authentication.loginbeforecheckout.LoginBeforeCheckoutActivity
import com.telnedex.evmerel.ui.productList.ProductListNewActivity.ViewState
import com.telnedex.evmerel.utils.ProductListItemDecoration
import com.telnedex.evmerel.utils.TextUtils
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.plusOne
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetMinusOne
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.show
import com.telnedex.evmerel.utils.ext.withExtraFont
import com.telnedex.evmerel.utils.playForward
import com.telnedex.evmerel.utils.playReverse
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.MalformedURLException

private const val TAG = "NowProductListFragment"

class NowProductListFragment :
    NowBaseFragment(R.layout.fragment_now_product_list) {

    /**
     * Backing field for the view binding. It is non-null only between onCreateView and
     * onDestroyView, so reading mBinding outside that window throws through the !! operator.
     */
    private var _mBinding: FragmentNowProductListBinding? = null
    val mBinding: FragmentNowProductListBinding get() = _mBinding!!
    /**
     * Scoped to this fragment rather than to the view, so paging, filter and seen-position state
     * survive while the view is destroyed and rebuilt, for example when returning from the detail
     * screen.
     */
    val viewModel: NowProductListViewModel by viewModels()
    /**
     * Binding of the filter bottom sheet. It stays null until onFilterClick first runs and is
     * cleared in onDestroyView, which is why every use goes through ?. and silently does nothing
     * without a dialog.
     */
    var dialogFilterBinding: DialogFilterNowBinding? = null
    /**
     * Nullable so onDestroyView can drop it; every call is ?.-guarded, so calls made before
     * initProductListAdapter or after the view is gone do nothing.
     */
    private var productListAdapter: NowProductListAdapter? = null
    /**
     * Assigned in initFastFilterAdapters, which onViewCreated calls before observeFastFilter, so
     * the observers never reach it uninitialised. NowProductListFragmentAttributeClick reads its
     * list too.
     */
    lateinit var fastFilterAdapter: NowFastFilterAttributesAdapter
    lateinit var selectedFastFilterAdapter: NowSelectedFastFilterAttributesAdapter
    private var filterDialog: BottomSheetDialog? = null
    /**
     * Set to true by a LOADING emission and back to false by SUCCESS or ERROR. The scroll listener
     * refuses to page while it is true, so one page is not requested twice during a fast fling.
     */
    private var isFetching: Boolean = false
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
    /**
     * Attached in initClickListeners. The cast to LinearLayoutManager below holds because the
     * GridLayoutManager set in initProductListAdapter extends it.
     */
    private val productListScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val mLayoutManager = mBinding.rvProductList.layoutManager

            // Number of items currently visible
            val visibleItemCount: Int? = mLayoutManager?.childCount

            // Total number of items currently bound to the adapter
            val totalItemCount = mBinding.rvProductList.layoutManager?.itemCount

            // Position of the first visible item (which is the topmost one here)
            val firstVisibleItem = (mBinding.rvProductList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

            // Load the next page when the end of the list is reached and no fetch is in progress
            val isFinalPage = viewModel.currentPage == viewModel.totalPage

            // Worked case: 6 children visible from first position 14 with 20 items bound gives 6 +
            // 14 = 20 >= 20, so the next page is requested; once currentPage equals totalPage
            // nothing more is fetched.
            if (!isFetching() && !isFinalPage && ((visibleItemCount.safeGet() + firstVisibleItem.safeGet()) >= totalItemCount.safeGet())) {

                // findFirstVisibleItemPosition yields -1 when nothing is laid out, and that case
                // must not advance the page.
                if (firstVisibleItem >= 0) {
                    // The page number is raised before the request. The observer's currentPage ==
                    // 1 checks then treat the result as an append instead of a reset that clears
                    // the grid.
                    viewModel.currentPage++
                    viewModel.getProductList(true, mainViewModel.pickupLocationId)
                }
            }
            // Runs on every scroll event, including ones that start a page load, so newly seen
            // products are reported to analytics as soon as they appear.
            findVisibleItemsPosition()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _mBinding = FragmentNowProductListBinding.inflate(inflater)
        return mBinding.root
    }

    /**
     * Drops every reference tied to the destroyed view. On the next onViewCreated the new
     * RecyclerView has no adapter, so initProductListAdapter and initIntent run again, while the
     * view model keeps its state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _mBinding = null
        productListAdapter = null
        dialogFilterBinding = null
        filterDialog = null
    }

    /**
     * Refreshes the heart icons and the basket badge on each resume. Favorites and the basket
     * count are read from client preferences, which other screens can change while this one is
     * paused.
     */
    override fun onResume() {
        super.onResume()
        productListAdapter?.updateFavListWithNotifyDataSetChanged()
        setBasketBadge(EvmerelApplication.getClientPreferences().basketItemCount)
    }

    /**
     * Order matters here. The fast-filter adapters must exist before observeFastFilter, and
     * initIntent, which sends the first request, runs only after the observers and the list
     * adapter are in place.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.initOrderOptionList()

        initFastFilterAdapters()
        observeFastFilter()
        observeProductList()
        initClickListeners()
        // A freshly created view has no adapter on rvProductList, so the arguments are read and
        // page one is requested each time the view is built.
        if (mBinding.rvProductList.adapter == null) {
            initProductListAdapter()
            initIntent()
        }
        setToolbar()
        initFilterAdapter()
        // Outside working hours the view model is given the scheduled-delivery string resource to
        // show.
        if (!mainViewModel.isDuringWorkingHours) {
            viewModel.setScheduledDelivery(getString(R.string.scheduled_delivery))
        }

        // Reports the screen view together with login state, the Now basket count, the selected
        // address names and the pickup location id.
        AnalyticManager.eventScreenView(
            FirebaseAnalyticsManager.ScreenName.EvmerelNowProductListingScreen.value,
            NowProductListFragment::class.java.name,
            FirebaseAnalyticsManager.ScreenType.ProductList,
            EvmerelApplication.getClientPreferences().user != null,
            EvmerelApplication.getClientPreferences().nowBasketItemCount,
            mainViewModel.selectedAddress?.cityName,
            mainViewModel.selectedAddress?.districtName,
            mainViewModel.selectedAddress?.homeTownName,
            mainViewModel.pickupLocationId.safeGet().toString(),
            FirebaseAnalyticsManager.BnrSections.EvmerelNow
        )
    }

    /**
     * qBadgeView is held by the view model; while it is null both calls are skipped, so no badge
     * appears.
     */
    private fun setBasketBadge(basketCount: Int) {
        viewModel.qBadgeView?.setGravityOffset(20f, 15f, true)?.setBadgeNumber(basketCount)
        viewModel.qBadgeView?.setBadgeBackground(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.badge_view_background_with_white_circle
            )
        )
    }

    /**
     * resetToolbarViews runs first so toolbar state left by other screens is cleared. The cast
     * throws ClassCastException if the host activity is not NowMainActivity.
     */
    private fun setToolbar() {
        (activity as NowMainActivity).resetToolbarViews()
        mBinding.apply {
            toolbarNowProductList.setBackgroundResource(R.drawable.bg_category_tabs)

            ivBack.visibility = View.VISIBLE
            ivBack.setOnClickListener {
                requireActivity().onBackPressed()
            }

            // For category and influencer lists the end icon gets the search image and a search
            // listener but stays GONE here. In search mode the title itself opens search. The
            // SUCCESS branch of the observer sets these visibilities again later.
            if (this@NowProductListFragment.viewModel.currentState != ViewState.PRODUCT_SEARCH) {
                ivEndIcon.visibility = View.GONE
                ivEndIcon.setImageResource(R.drawable.icon_search_black_right)
                ivEndIcon.setOnClickListener {
                    openSearch()
                }

            } else {
                ivEndIcon.visibility = View.VISIBLE
                searchTitle.visibility = View.VISIBLE
                searchTitle.setOnClickListener {
                    openSearch()
                }
            }
        }
    }

    /**
     * Pops the back stack down to navigation_now_home, which is kept because inclusive is false,
     * before opening the search graph. Repeated trips between search and list therefore do not
     * pile up entries.
     */
    private fun openSearch() {
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.navigation_now_home, false).build()
        findNavController().navigate(R.id.nav_graph_now_search, null, navOptions)
    }

    /**
     * The state is stored first because setPageTitle goes through getPageTitle, which chooses the
     * title view from currentState.
     */
    private fun setViewState(state: ViewState) {
        viewModel.currentState = state
        val arguments = arguments

        when (viewModel.currentState) {
            ViewState.PRODUCT_SEARCH -> {
                // orEmpty turns a missing "searchKey" argument into an empty key, so searchKey is
                // not null when the title and analytics use it.
                viewModel.searchKey = arguments?.getString("searchKey").orEmpty()
                setPageTitle(viewModel.searchKey)
            }

            ViewState.PRODUCT_CATEGORY -> {
                setPageTitle(arguments?.getString("categoryName"))
            }

            // Influencer lists show the "title" argument but still query with the "searchKey"
            // argument.
            ViewState.PRODUCT_INFLUENCER -> {
                val influencerTitle = arguments?.getString("title")
                viewModel.searchKey = arguments?.getString("searchKey").orEmpty()
                setPageTitle(influencerTitle)
            }

            else -> {

            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun initFilterAdapter() {
        // callBack runs when a filter row is tapped. It switches the dialog to its attribute page,
        // records selectedFilter and builds the attribute adapter. getFilterCallback re-queries
        // counts for the current selection with a loading indicator.
        viewModel.filterAdapter = NowFilterAdapter(callBack = {
            viewModel.isAttributePage = true
            dialogFilterBinding?.layoutAttributeTitle?.setVisible()
            dialogFilterBinding?.btnApplyAttribute?.setVisible()
            dialogFilterBinding?.layoutFilterTitle?.setGone()
            dialogFilterBinding?.tvApplyFilter?.setGone()
            dialogFilterBinding?.dividerTopLine?.setGone()
            viewModel.selectedFilter = it
            initAttributeAdapter(it)
            dialogFilterBinding?.tvClearAttribute?.isVisible = it.attributes?.any { attr ->
                attr.isChecked == true
            } == true

            dialogFilterBinding?.tvApplyFilter?.text =
                if (it.attributes?.any { attr -> attr.isChecked == true } == true) {
                    // The count text uses selectedFilterTotalItemCount as last stored by the view
                    // model; with nothing checked only the plain label is shown.
                    getString(
                        R.string.show_products_with_count,
                        viewModel.selectedFilterTotalItemCount.toString()
                    )
                } else {
                    getString(R.string.show_products)
                }

            dialogFilterBinding?.tvAttributeTitle?.text = it.displayName
            dialogFilterBinding?.layoutSearchAttribute.setVisible(it.attributes?.size.safeGet() > 10)

        }, getFilterCallback = {
            showLoadingIndicator()
            viewModel.setSelectedFilterIdsString()
            dialogFilterBinding?.tvClearFilter.setVisible(viewModel.selectedFilterIdsString.isNotEmpty() || viewModel.setSelectedFilterIdsString())
            viewModel.getFilterResult(true, mainViewModel.pickupLocationId)
        })

    }

    /**
     * A new NowAttributeAdapter is created for each opened filter and placed in the same rvFilter
     * list that normally holds filters. fillFilterAdapterList later puts filterAdapter back into
     * that list.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun initAttributeAdapter(filter: Filter) {
        // The "Fiyat" filter is handled as the price-range page: it does not count as an attribute
        // page, and its clear link is always shown.
        if (filter.displayName.equals("Fiyat")) {
            viewModel.isAttributePage = false
            dialogFilterBinding?.tvClearAttribute?.setVisible()
        }

        viewModel.attributeAdapter = NowAttributeAdapter(callBack = {
            onAttributeClick()
        })
        // All four bounds start from the initial range. A range chosen earlier, kept in
        // selectedMinPrice and selectedMaxPrice, then overrides the selected values just below.
        viewModel.attributeAdapter?.minPrice = viewModel.initialMinPrice
        viewModel.attributeAdapter?.maxPrice = viewModel.initialMaxPrice
        viewModel.attributeAdapter?.initialMinPrice = viewModel.initialMinPrice
        viewModel.attributeAdapter?.selectedMaxPrice = viewModel.initialMaxPrice

        viewModel.selectedMinPrice?.let {
            viewModel.attributeAdapter?.selectedMinPrice = it.toDouble()
        }

        viewModel.selectedMaxPrice?.let {
            viewModel.attributeAdapter?.selectedMaxPrice = it.toDouble()
        }

        dialogFilterBinding?.rvFilter?.adapter = viewModel.attributeAdapter

        // Resetting the text fires the search TextWatcher on selectedFilter; setList below then
        // installs this filter's full attribute list anyway.
        dialogFilterBinding?.etAttributeSearch?.setText("")
        dialogFilterBinding?.etAttributeSearch?.hint = filter.displayName + " Ara"

        viewModel.attributeAdapter?.setList(filter.attributes)

        // setSelectedFilterIdsString is evaluated only when filterIdsString is empty, because of
        // short-circuiting, and its Boolean result decides the clear-all link.
        if (viewModel.filterIdsString.isNotEmpty() || viewModel.setSelectedFilterIdsString()) {
            dialogFilterBinding?.tvClearFilter?.setVisible()
        }

    }

    private fun setPageTitle(title: String?) {
        getPageTitle().text = title
    }

    /**
     * Must run after onFilterClick has bound dialogFilterBinding. Each new dialog binding receives
     * its own listeners, and the back arrow and apply button share applySelectedAttribute.
     */
    private fun initFilterDialogClickListeners() {
        dialogFilterBinding?.ivClose?.setOnClickListener {
            onFilterCloseClick()
        }

        dialogFilterBinding?.ivBack?.setOnClickListener {
            applySelectedAttribute()
        }

        dialogFilterBinding?.btnApplyAttribute?.setOnClickListener {
            applySelectedAttribute()
        }

        dialogFilterBinding?.tvApplyFilter?.setOnClickListener {
            onFilterApplyClick()
        }

        dialogFilterBinding?.tvClearAttribute?.setOnClickListener {
            onClearSelectedAttribute()
        }

        dialogFilterBinding?.tvClearFilter?.setOnClickListener {
            onClearFilter()
        }

        // Live attribute search: afterTextChanged keeps attributes whose valueText contains the
        // typed text, ignoring case, so "ab" keeps "Cab". A filter without attributes gives a null
        // list to setList.
        dialogFilterBinding?.etAttributeSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val selectedFilter = viewModel.selectedFilter
                val list = selectedFilter?.attributes?.filterTo(ArrayList()) { attr ->
                    attr.valueText?.contains(s.toString(), ignoreCase = true) == true
                }
                viewModel.attributeAdapter?.setList(list)
            }
        })
    }

    /**
     * Closing without having applied discards the pending selections and reloads the list. After
     * an apply, isApplyFilter is true and the dialog just closes, keeping the applied state.
     */
    private fun onFilterCloseClick() {
        if (!viewModel.isApplyFilter) {
            onClearFilter()
            viewModel.getProductList(true, mainViewModel.pickupLocationId)
        }
        filterDialog?.dismiss()
    }

    /**
     * Leaves an attribute page. It copies the price range out of the adapter, then either redraws
     * the filter list at once or re-queries getFilterResult; in the second case the observer's
     * actionForFilterResult switches the dialog back when the result arrives.
     */
    private fun applySelectedAttribute() {
        viewModel.isAttributePage = false
        dialogFilterBinding?.etAttributeSearch?.clearFocus()

        val isPriceFilter = viewModel.attributeAdapter?.isPriceFilter == true

        if (isPriceFilter) {
            viewModel.selectedMaxPrice = viewModel.attributeAdapter?.selectedMaxPrice
            viewModel.selectedMinPrice = viewModel.attributeAdapter?.selectedMinPrice
        }

        // Local path: when nothing is selected and this is not the price page, no request is sent
        // and the filter-page views are restored by hand.
        if (!viewModel.setSelectedFilterIdsString() && viewModel.attributeAdapter?.isPriceFilter != true) {
            fillFilterAdapterList()

            dialogFilterBinding?.layoutAttributeTitle?.setGone()
            dialogFilterBinding?.btnApplyAttribute?.setGone()
            dialogFilterBinding?.layoutSearchAttribute?.setGone()

            dialogFilterBinding?.layoutFilterTitle?.setVisible()
            dialogFilterBinding?.tvApplyFilter?.setVisible()
            dialogFilterBinding?.dividerTopLine?.setVisible()

            return
        }

        // The indicator is hidden by actionForFilterResult on the next SUCCESS or ERROR from the
        // productList observer.
        showLoadingIndicator()
        viewModel.setSelectedFilterIdsString()
        dialogFilterBinding?.tvClearFilter.setVisible(viewModel.selectedFilterIdsString.isNotEmpty() || viewModel.setSelectedFilterIdsString())
        viewModel.getFilterResult(true, mainViewModel.pickupLocationId)
    }

    /**
     * Promotes the dialog's pending selectedFilterIdsString to the applied filterIdsString and
     * sets isApplyFilter, so a later close keeps the filters. It then reloads, closes the dialog
     * and logs the applied filters.
     */
    private fun onFilterApplyClick() {
        viewModel.filterIdsString = viewModel.selectedFilterIdsString
        viewModel.isApplyFilter = true
        viewModel.getFilterResult(true, mainViewModel.pickupLocationId)
        filterDialog?.dismiss()

        AnalyticManager.eventFilterApplied(
            viewModel.selectedFilterArrayList,
            FirebaseAnalyticsManager.BnrSections.EvmerelNow,
            FirebaseAnalyticsManager.DesignVersion.OLD_DESIGN
        )
    }

    /**
     * Unchecks only the attributes matching the current search text. Both sides are compared after
     * TextUtils.convertToAscii, unlike the case-insensitive live search. For the price page it
     * also clears both bounds in the adapter and the view model.
     */
    private fun onClearSelectedAttribute() {
        val selectedFilter = viewModel.selectedFilter
        val list = selectedFilter?.attributes?.filterTo(ArrayList()) { attr ->
            TextUtils.convertToAscii(attr.valueText).contains(
                TextUtils.convertToAscii(dialogFilterBinding?.etAttributeSearch?.text.toString())
            ) ||
                    TextUtils.convertToAscii(attr.valueText).startsWith(
                        TextUtils.convertToAscii(dialogFilterBinding?.etAttributeSearch?.text.toString())
                    )
        }

        if (viewModel.attributeAdapter?.isPriceFilter == true) {
            viewModel.attributeAdapter?.selectedMinPrice = null
            viewModel.attributeAdapter?.selectedMaxPrice = null
            viewModel.selectedMinPrice = null
            viewModel.selectedMaxPrice = null
        }

        viewModel.attributeAdapter?.clearSelected(list)

        dialogFilterBinding?.tvClearAttribute?.setGone()
    }

    /**
     * Logs the click with a one-based position, so index 0 is reported as 1, both before and after
     * navigating to the detail screen with the product's first image as the shared element.
     */
    private fun onProductClick(view: ImageView, product: Product, index: Int) {
        AnalyticManager.eventListProductCLick(
            product,
            viewModel.listingType.safeGet(),
            viewModel.listingName.safeGet(),
            FirebaseAnalyticsManager.ScreenName.EvmerelNowProductListingScreen.value,
            NowProductListFragment::class.java.name,
            EvmerelApplication.getClientPreferences().user != null,
            null,
            index.plusOne(),
            mainViewModel.selectedAddress?.cityName,
            mainViewModel.selectedAddress?.districtName,
            mainViewModel.selectedAddress?.homeTownName,
            (mainViewModel.pickupLocationId).safeGet().toString(),
            FirebaseAnalyticsManager.BnrSections.EvmerelNow
        )
        openProductDetail(view, product.id.safeGetMinusOne(), product, product.firstProductImageURL)
        AnalyticManager.clickProduct(
            viewModel.listingType.orEmpty(),
            viewModel.listingName,
            product,
            1 + index.toLong(),
            true,
            mainViewModel.selectedAddress,
            (mainViewModel.pickupLocationId).toString()
        )
    }

    /**
     * Used by the list adapter's filterCallback. It rebuilds filterIdsString, resets paging to
     * page 1 and bumps quickFilterQue before reloading the list.
     */
    private fun onAttributeClick() {
        viewModel.setFilterIdsString()
        viewModel.currentPage = 1
        viewModel.quickFilterQue++
        viewModel.getProductList(true, mainViewModel.pickupLocationId)
    }

    /**
     * Resets the price bounds, unchecks every attribute in selectedFilterArrayList and clears both
     * toggle selections on the filter adapter. It then re-queries filter counts and sets the apply
     * button back to its plain label.
     */
    private fun onClearFilter() {

        viewModel.attributeAdapter?.selectedMinPrice = null
        viewModel.attributeAdapter?.selectedMaxPrice = null
        viewModel.selectedMinPrice = null
        viewModel.selectedMaxPrice = null

        viewModel.selectedFilterArrayList?.forEach {
            it.attributes?.forEach { attr ->
                attr.isChecked = false
            }
        }

        viewModel.filterAdapter?.isSelectedFastDelivery = null
        viewModel.filterAdapter?.isSelectedFreeCargo = null

        dialogFilterBinding?.tvClearFilter?.setGone()

        showLoadingIndicator()
        viewModel.setSelectedFilterIdsString()
        dialogFilterBinding?.tvClearFilter.setVisible(viewModel.selectedFilterIdsString.isNotEmpty() || viewModel.setSelectedFilterIdsString())
        dialogFilterBinding?.tvApplyFilter?.text = getString(R.string.show_products)
        viewModel.getFilterResult(true, mainViewModel.pickupLocationId)
    }

    /**
     * Builds the filter dialog's list from selectedFilterArrayList. It retypes active toggle
     * filters, adds a price row while a price search is active, and leaves out toggle filters that
     * are still type 1.
     */
    private fun fillFilterAdapterList() {

        if (viewModel.setSelectedFilterIdsString() && viewModel.isFreeCargoFilterActive.get() == true) { // Kargo Bedava seçiliyse ilgili filtrenin type değeri 3 yapılır.
            if ((viewModel.selectedFilterArrayList?.filter { it.displayName == "Kargo Bedava" }
                    ?.isNotEmpty() == true)) {
                viewModel.selectedFilterArrayList?.forEach {
                    if (it.displayName == "Kargo Bedava") {
                        it.type = 3
                    }
                }
            }
        }

        if (viewModel.isFastDeliveryFilterActivte.get() == true) { // Hızlı Teslimat seçiliyse ilgili filtrenin type değeri 4 yapılır.
            if ((viewModel.selectedFilterArrayList?.filter { it.displayName == "Hızlı Teslimat" }
                    ?.isNotEmpty() == true)) {
                viewModel.selectedFilterArrayList?.forEach {
                    if (it.displayName == "Hızlı Teslimat") {
                        it.type = 4
                    }
                }
            }
        }

        if (viewModel.isPriceSearchActive.get() == true) {
            // Synthetic price row of type 1 holding one attribute of type 2. Its text is the two
            // selected bounds, each followed by " TL", joined by " - ". The row is checked only
            // when a minimum price is set.
            val filter = Filter(displayName = "Fiyat", type = 1)
            filter.attributes = ArrayList()
            filter.attributes?.add(
                Attribute(
                    isChecked = viewModel.selectedMinPrice != null,
                    valueText = "${viewModel.selectedMinPrice} TL - ${viewModel.selectedMaxPrice} TL",
                    type = 2
                )
            )
            // Whether this guard stops a second price row on repeated calls depends on how Filter
            // defines equals.
            if (!(viewModel.selectedFilterArrayList?.contains(filter) == true)) {
                viewModel.selectedFilterArrayList?.add(filter)
            }
        }

        // Restores filterAdapter into rvFilter, which initAttributeAdapter may have switched to
        // the attribute adapter.
        dialogFilterBinding?.rvFilter?.adapter = viewModel.filterAdapter
        dialogFilterBinding?.rvFilter?.layoutManager = LinearLayoutManager(requireContext())

        // With a pending selection, the apply button shows the stored result count and the
        // clear-all link appears.
        if (viewModel.selectedFilterIdsString.isNotEmpty()) {
            dialogFilterBinding?.tvApplyFilter?.text = getString(
                R.string.show_products_with_count,
                viewModel.selectedFilterTotalItemCount.toString()
            )
            dialogFilterBinding?.tvClearFilter?.setVisible()
        }

        // type değeri 1 olan Kargo Bedava ve Hızlı Teslimat filtreleri listeden çıkarılır
        val list = ArrayList<Filter>()
        viewModel.selectedFilterArrayList?.forEach {
            list.add(it)
            if (it.displayName.equals("Kargo Bedava") && it.type == 1) {
                list.remove(it)
            }
            if (it.displayName.equals("Hızlı Teslimat") && it.type == 1) {
                list.remove(it)
            }
        }
        viewModel.filterAdapter?.setList(list)
    }

    /**
     * Each tap inflates a new dialog binding and BottomSheetDialog. It rebuilds
     * selectedFilterArrayList from copy() of every filter and attribute in filterArrayList as the
     * dialog's working set, fills the list and then wires the listeners.
     */
    private fun onFilterClick() {
        dialogFilterBinding =
            DialogFilterNowBinding.bind(layoutInflater.inflate(R.layout.dialog_filter_now, null))
        dialogFilterBinding?.viewModel = viewModel


        filterDialog = BottomSheetDialog(requireActivity())
        dialogFilterBinding?.root?.let { filterDialog?.setContentView(it) }

        // On later opens the filter counts are requested again before the dialog is drawn.
        if (!viewModel.isFirstOpenFilter) {
            viewModel.getFilterResult(true, mainViewModel.pickupLocationId)
        }

        viewModel.selectedFilterArrayList = ArrayList()
        viewModel.filterArrayList?.forEach { filter ->
            val filter2 = filter.copy()
            val list = ArrayList<Attribute>()
            filter.attributes?.forEach { attr ->
                list.add(attr.copy())
            }
            filter2.attributes = list
            viewModel.selectedFilterArrayList?.add(filter2)
        }
        fillFilterAdapterList()
        initFilterDialogClickListeners()

        // Opens fully expanded; skipCollapsed and isHideable make a downward swipe hide the sheet
        // instead of collapsing it. The !! throws if the design_bottom_sheet frame is not found.
        filterDialog?.setOnShowListener {
            val bottomSheet =
                filterDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
            BottomSheetBehavior.from(bottomSheet).isHideable = true
        }
        filterDialog?.show()
    }

    /**
     * selectedItemPos is captured when the dialog opens. Choosing a different option stores it,
     * reports it to the CRM call, clears the grid and reloads page 1 through getFilterResult;
     * choosing the current option only closes the dialog. Every tap sets the shared companion sort
     * flags.
     */
    @SuppressLint("InflateParams")
    private fun onOrderClick() {
        val sortDialog = BottomSheetDialog(requireActivity())
        val view: View = layoutInflater.inflate(R.layout.dialog_now_sort, null)
        sortDialog.setContentView(view)
        // The !! throws if the dialog layout lacks lv_sort_items.
        val lvSortItems: ListView = view.findViewById<ListView>(R.id.lv_sort_items)!!

        val selectedItemPos = viewModel.selectedOrderOptionPos

        val orderOptionKeyList = viewModel.orderOptionKeys
        val adapter = NowSortItemListAdapter(
            requireActivity(),
            orderOptionKeyList,
            selectedItemPos
        )
        lvSortItems.adapter = adapter
        lvSortItems.choiceMode = ListView.CHOICE_MODE_SINGLE
        lvSortItems.setOnItemClickListener { _: AdapterView<*>?, _: View?, pos: Int, _: Long ->
            isFilteredOrSorted = true
            sortOrFilterListingType = "Sort"
            sortCriterion = orderOptionKeyList[pos]
            lvSortItems.setItemChecked(pos, true)
            if (selectedItemPos != pos) {
                viewModel.selectedOrderOption = orderOptionKeyList[pos]
                viewModel.crmOrderBy(
                    viewModel.selectedOrderOptionTitle ?: "",
                    "ProductList",
                    requireContext()
                )
                lvSortItems.adapter = adapter
                productListAdapter?.clear()
                viewModel.currentPage = 1
                viewModel.getFilterResult(true, mainViewModel.pickupLocationId)
            }
            sortDialog.dismiss()
        }
        sortDialog.setOnShowListener {
            val bottomSheet =
                sortDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
            BottomSheetBehavior.from(bottomSheet).isHideable = true
        }
        sortDialog.show()
    }

    /**
     * Logged-out taps open the login screen and park the product and row binding in the view model
     * for after login. Logged-in taps add when the item is not liked; otherwise they animate the
     * heart off and delete using the first id of getProductIdPair, with 0 when it is null.
     */
    private fun onFavClick(product: Product, binding: ItemProductListBinding) {
        if (EvmerelApplication.getClientPreferences().user != null) {
            // Throws NullPointerException if the row has no item or its isLiked is null.
            if (!binding.item?.isLiked!!) {
                addToFavList(product, binding)
            } else {
                binding.ivFav.playReverse()
                Utils.setFavoriteItem(product.id)
                viewModel.getProductIdPair(binding.item!!)?.let { productIdPair ->
                    RestControllerFactory.getInstance().userFactory.deleteFromFavoriteList(
                        EvmerelApplication.getClientPreferences().user?.guid,
                        productIdPair.first ?: 0
                    )
                        .enqueue(object : Callback<BaseModel<*>> {
                            override fun onFailure(call: Call<BaseModel<*>>, throwable: Throwable) {
                            }

                            override fun onResponse(
                                call: Call<BaseModel<*>>,
                                response: Response<BaseModel<*>>
                            ) {
                                // State changes only for rows whose item has an image URL: isLiked
                                // is toggled, the id leaves the cached favorite list and every row
                                // is redrawn.
                                if (binding.item?.firstProductImageURL != null) {
                                    binding.item?.let {
                                        it.isLiked = it.isLiked != true
                                        binding.item = it
                                    }

                                    if (EvmerelApplication.getClientPreferences().favoriteList != null) {
                                        EvmerelApplication.getClientPreferences().favoriteList!!.products?.remove(
                                            product.id
                                        )
                                    }

                                    productListAdapter?.updateFavListWithNotifyDataSetChanged()
                                }
                            }

                        })
                }
            }
        } else {
            viewModel.favQueProduct = product
            viewModel.favQueBinding = binding
            val intent = Intent(requireActivity(), LoginBeforeCheckoutActivity::class.java)
            intent.putExtra("isBeforeFav", true)
            intent.putExtra("isBeforeCheckout", false)
            // The result comes back in onActivityResult, which resumes the add through
            // addToFavFromLogin.
            startActivityForResult(intent, viewModel.LOGIN_REQUEST_CODE)
        }
    }

    /**
     * Resumes the add that onFavClick parked before login. The indicator shown here is hidden by
     * addToFavList's callbacks.
     */
    private fun addToFavFromLogin() {

        EventBus.getDefault().post("EVENT_SHOW_INDICATOR")

        // Both !! are preceded by the null checks in onActivityResult, its only caller.
        val product = viewModel.favQueProduct!!
        val binding = viewModel.favQueBinding!!

        addToFavList(product, binding)
    }

    /**
     * Animates the heart at once, before the server answers. On response it toggles isLiked and
     * appends the id to the cached favorite list if absent. The hide-indicator event is always
     * posted on failure, but on response only when the row still has an item.
     */
    private fun addToFavList(product: Product, binding: ItemProductListBinding) {
        binding.ivFav.playForward()
        Utils.setFavoriteItem(product.id)
        RestControllerFactory.getInstance().userFactory.addProductToFavoriteList(
            EvmerelApplication.getClientPreferences().user?.guid,
            product.id.safeGet(),
            true
        ).enqueue(object : Callback<BaseModel<*>> {
            override fun onResponse(call: Call<BaseModel<*>>, response: Response<BaseModel<*>>) {
                binding.item?.let {
                    it.isLiked = it.isLiked != true
                    binding.item = it

                    // products!! throws if a favorite list exists without a products collection.
                    if (EvmerelApplication.getClientPreferences().favoriteList != null
                        && !EvmerelApplication.getClientPreferences().favoriteList!!.products!!.contains(
                            product.id
                        )
                    ) {
                        EvmerelApplication.getClientPreferences().favoriteList!!.products!!.add(
                            product.id
                        )
                    }

                    productListAdapter?.updateFavListWithNotifyDataSetChanged()
                    EventBus.getDefault().post("EVENT_HIDE_INDICATOR")
                }
            }

            override fun onFailure(call: Call<BaseModel<*>>, throwable: Throwable) {
                EventBus.getDefault().post("EVENT_HIDE_INDICATOR")
            }
        })
    }

    /**
     * Checks every attribute matching the search text, using the same ASCII comparison as
     * onClearSelectedAttribute, and shows the clear link.
     */
    private fun onSelectAllAttribute() {
        val selectedFilter = viewModel.selectedFilter
        val list =
            selectedFilter?.attributes?.filterTo(ArrayList()) {
                TextUtils.convertToAscii(it.valueText).contains(
                    TextUtils.convertToAscii(dialogFilterBinding?.etAttributeSearch?.text.toString())
                ) ||
                        TextUtils.convertToAscii(it.valueText).startsWith(
                            TextUtils.convertToAscii(dialogFilterBinding?.etAttributeSearch?.text.toString())
                        )
            }

        viewModel.attributeAdapter?.selectAll(list)

        dialogFilterBinding?.tvClearAttribute?.setVisible()
    }

    /**
     * Drops the applied id string, both price bounds on the attribute adapter and the two toggle
     * flags, then reloads with the paging state as it stands.
     */
    private fun onRemoveFiltersClick() {
        viewModel.filterIdsString = ""
        viewModel.attributeAdapter?.maxPrice = null
        viewModel.attributeAdapter?.minPrice = null
        viewModel.filterAdapter?.isFreeCargo = null
        viewModel.filterAdapter?.isFastDelivery = null
        viewModel.getProductList(true, mainViewModel.pickupLocationId)
    }

    /**
     * Builds the grid adapter with callbacks that route product, filter, favorite and user-list
     * events back to this fragment. Listing name and type are captured now and updated again on
     * each SUCCESS.
     */
    private fun initProductListAdapter() {
        productListAdapter = NowProductListAdapter(
            productCallback = { view, product, index -> onProductClick(view, product, index) },
            filterCallback = {
                onAttributeClick()
            },
            favCallback = { product, binding ->
                onFavClick(
                    product,
                    binding
                )
            },
            favList = EvmerelApplication.getClientPreferences().favoriteList,
            listingName = viewModel.listingName,
            listingType = viewModel.listingType,
            userListCallback = { getUserList(it) },
            isEvmerelNow = true,
            screenName = "Shopfront Now Product Listing Screen",
            className = NowProductListFragment::class.java.name,
            screenType = "Product List"
        )
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        // View type 1 takes one of the two spans, so products sit two per row. Every other type,
        // and null while the adapter is unset, takes the whole row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (productListAdapter?.getItemViewType(position)) {
                    1 -> 1
                    else -> gridLayoutManager.spanCount
                }
            }
        }

        // Spacing of 12dp for the first decoration value and 0 for the other two, converted to
        // pixels.
        mBinding.rvProductList.addItemDecoration(
            ProductListItemDecoration(
                Utils.dpToPixels(requireContext(), 12),
                Utils.dpToPixels(requireContext(), 0),
                Utils.dpToPixels(requireContext(), 0)
            )
        )
        mBinding.rvProductList.layoutManager = gridLayoutManager
        mBinding.rvProductList.adapter = productListAdapter
    }

    private fun initClickListeners() {
        mBinding.apply {
            rvProductList.addOnScrollListener(productListScrollListener)
            rlOrderProduct.setOnClickListener {
                onOrderClick()
            }
            rlFilterProduct.setOnClickListener {
                onFilterClick()
            }
            // The delivery info dialog opens only when the selected delivery address has data
            // loaded.
            layoutDelivery.setOnClickListener {
                mainViewModel.selectedDeliveryAddress.value?.data?.let { address ->
                    DialogProductDeliveryInfo.newInstance(
                        mainViewModel.deliveryTimeAsMinutes,
                        mainViewModel.workingTimeAsString,
                        mainViewModel.isDuringWorkingHours,
                        address.districtName.orEmpty(),
                        address.homeTownName.orEmpty(),
                        mainViewModel.pickupLocationId
                    ).show(childFragmentManager, "")
                }
            }
        }
    }

    /**
     * Chooses the view state from the arguments. An "id" other than -1 means a category, which
     * also fetches filter counts. A "title" that is present and not blank means influencer.
     * Anything else is a search, whose key is saved to the search history.
     */
    private fun initIntent() {
        arguments?.let {
            if (it.getInt("id", -1) != -1) {
                // query is set before setViewState, and categoryID after it, but both before
                // getFilterResult.
                viewModel.query = it.getString("categoryName")
                setViewState(ViewState.PRODUCT_CATEGORY)
                viewModel.categoryID = it.getInt("id", -1)
                viewModel.getFilterResult(true, mainViewModel.pickupLocationId)
            } else if (it.getString("title") != null
                && it.getString("title")
                    .equals("", ignoreCase = true).not()
            ) {
                viewModel.query = it.getString("searchKey")
                setViewState(ViewState.PRODUCT_INFLUENCER)
            } else {
                viewModel.query = it.getString("searchKey")

                (EvmerelApplication.getClientPreferences()).addSearchKeyToNowSearchHistory(
                    viewModel.query ?: "",
                )

                setViewState(ViewState.PRODUCT_SEARCH)
            }
            viewModel.listingName = it.getString("listingName")
            viewModel.listingType = it.getString("listingType")

            // The banner runs before getProductList, so filter ids, price and sort from the banner
            // URL are in place for the first request.
            filterBanner(it.getString("url"))
            viewModel.getProductList(true, mainViewModel.pickupLocationId)
        }
    }

    /**
     * Reads query parameters from a banner URL. filterIDList builds filterIdsString, minPrice and
     * maxPrice go into the attribute adapter when one exists, and orderOption or OrderOption sets
     * the sort, with the capitalised key winning when both are present. Any exception is logged to
     * Crashlytics together with the URL, and the screen is left.
     */
    private fun filterBanner(bannerUrl: String?) {
        if (!bannerUrl.isNullOrEmpty()) {
            try {
                val filterQuery: Uri = Uri.parse(bannerUrl)
                viewModel.urlParams = Utils.splitQuery(filterQuery)

                if (viewModel.urlParams?.containsKey("filterIDList") == true && viewModel.urlParams?.get(
                        "filterIDList"
                    )?.get(0) != null
                ) {
                    createFilterIdsString()
                }
                if (viewModel.urlParams?.containsKey("minPrice") == true && viewModel.urlParams?.get(
                        "minPrice"
                    )?.get(0) != null
                ) {
                    viewModel.attributeAdapter?.minPrice =
                        viewModel.urlParams?.get("minPrice")?.get(0)?.toDoubleOrNull()
                }
                if (viewModel.urlParams?.containsKey("maxPrice") == true && viewModel.urlParams?.get(
                        "maxPrice"
                    )?.get(0) != null
                ) {
                    viewModel.attributeAdapter?.maxPrice =
                        viewModel.urlParams?.get("maxPrice")?.get(0)?.toDoubleOrNull()
                }

                if (viewModel.urlParams?.containsKey("orderOption") == true && viewModel.urlParams?.get(
                        "orderOption"
                    )?.get(0) != null
                ) {
                    viewModel.selectedOrderOption = viewModel.urlParams?.get("orderOption")?.get(0)
                }

                if (viewModel.urlParams?.containsKey("OrderOption") == true && viewModel.urlParams?.get(
                        "OrderOption"
                    )?.get(0) != null
                ) {
                    viewModel.selectedOrderOption =
                        viewModel.urlParams?.get("OrderOption")?.get(0)
                }

            } catch (e: MalformedURLException) {
                crashlytics.log(bannerUrl)
                crashlytics.recordException(e)
                requireActivity().onBackPressed()
            } catch (e: Exception) {
                crashlytics.log(bannerUrl)
                crashlytics.recordException(e)
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Appends each filterIDList value plus ";" to filterIdsString and counts them; values 12 and
     * 40 on an empty string give "12;40;" with filterCount 2. Any existing string is kept in
     * front, because the values are appended rather than replacing it.
     */
    private fun createFilterIdsString() {
        viewModel.filterCount.value = 0
        // Both !! hold because filterBanner calls this only after finding the filterIDList key.
        for (i in 0 until viewModel.urlParams!!["filterIDList"]?.size!!) {
            viewModel.filterIdsString =
                viewModel.filterIdsString + "" + viewModel.urlParams?.get("filterIDList")
                    ?.get(i) + ";"
            viewModel.filterCount.value = viewModel.filterCount.value?.plus(1)
        }
    }

    private fun hideSkeleton() {
        productListAdapter?.hideSkeleton()
    }

    private fun hideSkeletonPopular() {
        productListAdapter?.hideSkeletonPopular()
    }

    /**
     * On page 1 the grid is reset to at most one kept item before the skeleton appears. On later
     * pages the skeleton is added under the products already loaded.
     */
    private fun showSkeleton() {
        if (viewModel.currentPage == 1) {
            val selectedProductList = ArrayList<Product>()
            // keep the first item when its view type is 3
            if (!productListAdapter?.items.isNullOrEmpty() && productListAdapter?.items?.get(0)
                    ?.viewType == 3
            ) {
                productListAdapter?.items?.let { selectedProductList.add(it[0]) }
            }

            //clear list and show loading
            productListAdapter?.clear()
            productListAdapter?.setList(selectedProductList)
        }
        productListAdapter?.showSkeleton()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun observeProductList() {
        viewModel.productList.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.LOADING -> {
                        // LOADING shows skeletons, sets isFetching so scrolling cannot request
                        // another page, and shows a loading title while hiding the search title.
                        showSkeleton()
                        setFetching(true)
                        mBinding.tvProductListPageTitle.setVisible()
                        mBinding.tvProductListPageTitle.text =
                            resources.getString(R.string.text_loading)
                        mBinding.searchTitle.setGone()
                    }

                    Status.SUCCESS -> {
                        setFetching(false)
                        mBinding.searchTitle.setVisible()
                        // actionForFilterResult runs on every SUCCESS, so the filter dialog, if
                        // open, is redrawn with the new counts even when the result is a landing
                        // page or empty.
                        actionForFilterResult()
                        // A landing page with content is rendered as HTML from its first content
                        // body. The title falls back from that content's Title to the category
                        // PageTitle and then to categoryName.
                        if (!it.data?.contentList.isNullOrEmpty() && it.data?.isLandingPage == true) {
                            setHtmlPage(
                                it.data!!.contentList?.firstOrNull()?.Title ?: it.data!!.category?.PageTitle
                                ?: it.data!!.categoryName.orEmpty(),
                                it.data!!.contentList!![0].Body
                            )
                        } else if (it.data?.productList.isNullOrEmpty()) {
                            // No products: the no-results layout is shown and reported to the CRM
                            // call with a count of zero.
                            initNoListPage()
                            mBinding.tvProductListPageTitle.setGone()
                        } else {
                            // The sort option echoed by the response becomes the selected one, so
                            // the sort dialog opens on it next time.
                            viewModel.selectedOrderOption = it.data?.orderOption
                            mBinding.layoutFilterOrder.setVisible()
                            mBinding.layoutNoList.setGone()
                            mBinding.rvProductList.setVisible()
                            mBinding.layoutFilterOrder.setVisible()

                            hideSkeleton()
                            // Page 1 replaces the list; any later page is appended to it.
                            if (viewModel.currentPage == 1) {
                                productListAdapter?.clear()
                            }
                            productListAdapter?.setList(it.data?.productList ?: emptyList())
                            // Influencer lists keep the title taken from their arguments.
                            if (viewModel.currentState != ViewState.PRODUCT_INFLUENCER)
                                mBinding.tvProductListPageTitle.text = it.data?.categoryName

                            productListAdapter?.listingName = viewModel.listingName
                            productListAdapter?.listingType = viewModel.listingType

                            if (viewModel.currentState == ViewState.PRODUCT_SEARCH) {
                                // isAdded guards requireContext and getString in case the fragment
                                // is detached when the result arrives.
                                if (isAdded) {
                                    // The title is the key followed by the total count in
                                    // parentheses, for example "shoes (42 ürün)". withExtraFont is
                                    // then given the medium font, 0 and the key.
                                    val searchTitle =
                                        (viewModel.searchKey + " (" + it.data?.totalItemCount
                                            .toString() + " ürün" + ")").safeGet()
                                    mBinding.searchTitle.text = searchTitle.withExtraFont(
                                        requireContext(),
                                        getString(R.string.jost_medium),
                                        0,
                                        viewModel.searchKey
                                    )
                                    mBinding.searchTitle.visibility = View.VISIBLE
                                    mBinding.ivEndIcon.visibility = View.VISIBLE
                                    mBinding.tvProductListPageTitle.visibility = View.GONE
                                }

                            } else {
                                setPageTitle(it.data?.categoryName)
                                mBinding.searchTitle.visibility = View.GONE
                                mBinding.ivEndIcon.visibility = View.GONE
                                mBinding.tvProductListPageTitle.visibility = View.VISIBLE
                            }
                        }

                    }

                    // ERROR only resets the loading state, skeletons and filter dialog; the
                    // products already shown stay.
                    Status.ERROR -> {
                        mBinding.searchTitle.setVisible()
                        actionForFilterResult()
                        setFetching(false)
                        hideLoadingIndicator()
                        hideSkeleton()
                    }
                }
            }
        }
    }

    /**
     * Called on every SUCCESS and ERROR, whether or not a dialog is open. fillFilterAdapterList
     * still updates the view model's filter types and list even with no dialog binding, while the
     * view toggles are then no-ops.
     */
    private fun actionForFilterResult() {
        hideLoadingIndicator()
        fillFilterAdapterList()
        dialogFilterBinding?.layoutAttributeTitle?.setGone()
        dialogFilterBinding?.btnApplyAttribute?.setGone()
        dialogFilterBinding?.layoutSearchAttribute?.setGone()
        dialogFilterBinding?.layoutFilterTitle?.setVisible()
        dialogFilterBinding?.tvApplyFilter?.setVisible()
        dialogFilterBinding?.dividerTopLine?.setVisible()
    }

    /**
     * Only the first group in arrFastFilter feeds the chip row; a null or empty list clears it.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun observeFastFilter() {
        viewModel.arrFastFilter.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                fastFilterAdapter.updateList(null)
            } else {
                fastFilterAdapter.updateList(it[0])
            }
        }

        viewModel.arrSelectedFastFilter.observe(viewLifecycleOwner) {
            // Visibility is decided before the clear chip is appended below, so an empty selection
            // hides the row even though the adapter then holds the clear chip.
            mBinding.clSelectedFastFilter.show(!it.isNullOrEmpty())
            if (it != null) {
                // Keeps exactly one clear-all chip at the end: any earlier one is removed from the
                // emitted list in place, then a fresh one is appended.
                it.removeIf { fastFilterScreen -> fastFilterScreen.isClearFilterButton == true }
                it.add(Attribute(isClearFilterButton = true))
                selectedFastFilterAdapter.updateList(it)
                if (it.isNotEmpty()) {
                    mBinding.rvSelectedFastFilter.postDelayed({
                        // Runs 300 ms later and goes through _mBinding?., because the view may
                        // have been destroyed by then.
                        _mBinding?.rvSelectedFastFilter?.smoothScrollToPosition(it.size - 1)
                    }, 300)
                }
            }
        }
    }

    /**
     * Tapping a chip selects its attribute and re-queries. Tapping a selected chip unselects it,
     * records its screenName as lastSelectedFilterID and re-queries. The remove action clears all
     * fast filters for the pickup location.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun initFastFilterAdapters() {
        fastFilterAdapter = NowFastFilterAttributesAdapter(clickListener = { filter, attr ->
            viewModel.selectFilter(filter, attr)
            viewModel.getFilterResult(true, mainViewModel.pickupLocationId)
        })
        mBinding.rvFastFilter.adapter = fastFilterAdapter

        selectedFastFilterAdapter =
            NowSelectedFastFilterAttributesAdapter(clickListener = { attr, screenName ->
                viewModel.unselectFilter(attr)
                viewModel.lastSelectedFilterID = screenName
                viewModel.getFilterResult(true, mainViewModel.pickupLocationId)
            }, onRemoveClicked = { viewModel.clearFilters(mainViewModel.pickupLocationId) })
        mBinding.rvSelectedFastFilter.adapter = selectedFastFilterAdapter
    }

    private fun initNoListPage() {
        viewModel.crmFoundProduct(viewModel.searchKey, 0, requireActivity())
        mBinding.layoutNoList.setVisible()
        mBinding.rvProductList.setGone()
        mBinding.layoutFilterOrder.setGone()
    }

    /**
     * Replaces the grid with a WebView that renders htmlBody with JavaScript and DOM storage
     * enabled and no base URL. Filter and sort controls are hidden, and links go through
     * ProductListWebView.
     */
    private fun setHtmlPage(title: String?, htmlBody: String?) {

        setPageTitle(title)

        mBinding.rvProductList.setGone()
        mBinding.wvLandingPage.webViewClient = ProductListWebView()

        mBinding.wvLandingPage.settings.domStorageEnabled = true
        mBinding.wvLandingPage.settings.javaScriptEnabled = true
        mBinding.wvLandingPage.loadDataWithBaseURL(
            null,
            htmlBody.orEmpty(),
            "text/html",
            "UTF-8",
            null
        )

        mBinding.wvLandingPage.setVisible()
        mBinding.layoutFilterOrder.setGone()
    }

    /**
     * Intercepts every navigation by returning true, so the WebView never loads a page itself. One
     * fixed URL goes back; every other URL is passed to AppLinkRouter's deeplink handling, with
     * the host activity cast to BaseActivity.
     */
    inner class ProductListWebView : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest,
        ): Boolean {
            if (request.url.toString() == "https://www.shopfront.example/") {
                requireActivity().onBackPressed()
            } else {
                AppLinkRouter.instance.handleDeeplinkNew(
                    request.url,
                    requireActivity() as BaseActivity,
                    true,
                    false,
                    "",
                    "",
                    viewModel.isLandingPage,
                    null, true
                )
            }
            return true
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }
    }

    /**
     * Shared-element navigation: the image view's transitionName is the product id as a string,
     * the same name registered in FragmentNavigatorExtras. The view is forced visible before the
     * transition starts.
     */
    fun openProductDetail(view: ImageView, productId: Int, product: Product?, sharedProductImageUrl: String?) {
        val bundle = bundleOf(
            NowProductDetailFragment.PRODUCT_ID_KEY to productId,
            NowProductDetailFragment.PRODUCT_KEY to product,
            NowProductDetailFragment.SHARED_IMAGE_URL_KEY to sharedProductImageUrl
        )

        view.transitionName = productId.toString()
        view.visibility = View.VISIBLE
        val extras = FragmentNavigatorExtras(view to productId.toString())

        findNavController().navigate(R.id.navigation_now_product_detail, bundle, null, extras)
    }

    /**
     * Search mode writes titles into searchTitle; every other state uses tvProductListPageTitle.
     */
    private fun getPageTitle(): TextView {
        return when (viewModel.currentState) {
            ViewState.PRODUCT_SEARCH -> {
                mBinding.searchTitle
            }
            else -> {
                mBinding.tvProductListPageTitle
            }
        }
    }

    //add to favorite logic
    private fun getUserList(product: Product) {
        // Loads the user's lists. On success it offers to add the product, using id 0 when null,
        // to one of them and redraws the rows afterwards, or opens list creation when there are
        // none. Other states are ignored.
        viewModel.getUserLists { state ->
            if (state is DataState.Success<*>) {
                if (viewModel.userLists.size > 0) {
                    DialogAddProductToFavoriteList.newInstance(
                        arrayListOf(product.id ?: 0), viewModel.userLists
                    ) {
                        productListAdapter?.updateFavListWithNotifyDataSetChanged()
                    }.show(requireActivity().supportFragmentManager, "")
                } else {
                    DialogCreateFavoriteList.newInstance { _, _ ->
                    }.show(requireActivity().supportFragmentManager, "")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A filter result replaces the filter list, price bounds, id string and count, then clears
        // the grid and reloads from page 1. The current bounds serve as defaults, or 0.0 when
        // there are none.
        if (resultCode == Activity.RESULT_OK && requestCode == viewModel.FILTER_REQUEST_CODE) {
            // Throws if a RESULT_OK for the filter request arrives without an intent.
            if (data!!.hasExtra("filterList")) {
                viewModel.filterArrayList =
                    data.getParcelableArrayListExtra<Filter>(
                        "filterList"
                    )
                viewModel.attributeAdapter?.minPrice =
                    data.getDoubleExtra(
                        "minPrice",
                        viewModel.attributeAdapter?.minPrice ?: 0.0
                    )
                viewModel.attributeAdapter?.maxPrice =
                    data.getDoubleExtra(
                        "maxPrice",
                        viewModel.attributeAdapter?.maxPrice ?: 0.0
                    )
                viewModel.filterIdsString = data.getStringExtra("filterIdsString") ?: ""
                viewModel.filterCount.postValue(data.getIntExtra("filterCount", 0))
                productListAdapter?.clear()
                viewModel.currentPage = 1
                viewModel.getProductList(true, mainViewModel.pickupLocationId)
            }
        } else if (resultCode == viewModel.LOGIN_REQUEST_CODE && viewModel.favQueBinding != null && viewModel.favQueProduct != null) {
            addToFavFromLogin()
        }
    }

    /**
     * Tracks the furthest product seen. The first call takes the last visible position as is;
     * later calls advance only when the new last item is more than 70% visible, so 210 px shown of
     * a 280 px cell passes a 196 px threshold.
     */
    private fun findVisibleItemsPosition() {
        if (mBinding.rvProductList.layoutManager == null) {
            return
        }
        val itemView: View?
        val gridLayoutManager =
            mBinding.rvProductList.layoutManager as GridLayoutManager

        if (viewModel.lastSeenPosition == 0) {
            viewModel.lastSeenPosition = gridLayoutManager.findLastVisibleItemPosition()
        } else {
            val currentLastItem = gridLayoutManager.findLastVisibleItemPosition()
            itemView = gridLayoutManager.findViewByPosition(currentLastItem)
            if (itemView != null && currentLastItem > viewModel.lastSeenPosition) {
                val itemVisibleRect = Rect()
                itemView.getGlobalVisibleRect(itemVisibleRect)
                if (itemVisibleRect.bottom - itemVisibleRect.top > itemView.height * 0.7) {
                    viewModel.lastSeenPosition = currentLastItem
                }
            }
        }

        // Sends products from lastEventSendPosition through lastSeenPosition, capped at the list
        // size. With 0 already sent, position 5 seen and 20 items, subList(0, 6) sends six
        // products and lastEventSendPosition becomes 6.
        if (viewModel.lastSeenPosition > viewModel.lastEventSendPosition && viewModel.lastEventSendPosition < productListAdapter?.items?.size.safeGet()) {

            val itemsList: List<Product>? = productListAdapter?.items?.subList(
                viewModel.lastEventSendPosition, if (productListAdapter?.items?.size.safeGet() >= viewModel.lastSeenPosition + 1) {
                    viewModel.lastSeenPosition + 1
                } else {
                    productListAdapter?.items?.size!!
                }
            )
            val isLoggedIn = EvmerelApplication.getClientPreferences().user != null

            if (itemsList.isNullOrEmpty().not()) {
                // The first batch of a search gets an extra event carrying the search key; every
                // batch also gets an event without it.
                if (viewModel.lastEventSendPosition == 0 && viewModel.searchKey.isNullOrEmpty()
                        .not()
                ) {
                    sendViewProductList(
                        viewModel.searchKey.toString(),
                        itemsList!!,
                        isLoggedIn
                    )
                }

                sendViewProductList(null, itemsList!!, isLoggedIn)
                viewModel.lastEventSendPosition = viewModel.lastSeenPosition + 1
            }
        }
    }

    private fun sendViewProductList(
        searchKey: String?,
        product: List<Product>,
        isLoggedIn: Boolean
    ) {

        // The start offset reported is lastEventSendPosition from before the caller advances it,
        // so each batch carries its own starting index.
        AnalyticManager.eventViewProductList(
            searchKey,
            viewModel.listingType,
            viewModel.listingName,
            product,
            viewModel.totalItemCount.value.safeGet(),
            viewModel.listingType,
            FirebaseAnalyticsManager.ScreenName.ProductList.value + " - " + viewModel.listingName,
            NowProductListFragment::class.java.simpleName,
            FirebaseAnalyticsManager.ScreenType.ProductList,
            viewModel.selectedFilterTextsString,
            isLoggedIn,
            EvmerelApplication.getClientPreferences().user?.id.safeGet().toString(),
            viewModel.lastEventSendPosition,
            mainViewModel.selectedAddress?.cityName,
            mainViewModel.selectedAddress?.districtName,
            mainViewModel.selectedAddress?.homeTownName,
            (mainViewModel.pickupLocationId).safeGet().toString(),
            FirebaseAnalyticsManager.BnrSections.EvmerelNow
        )
    }

    /**
     * Static state shared by all instances and readable from other classes. Picking a sort option
     * sets the first three fields.
     */
    companion object {
        var isFilteredOrSorted: Boolean = false
        var sortOrFilterListingType: String = ""
        var sortCriterion: String = ""
        var filterCriterion: String = ""
    }

    fun getListingType(): String {
        return viewModel.listingType.safeGet()
    }

    /**
     * Public so code outside the fragment can read and set the paging guard that the scroll
     * listener checks.
     */
    fun setFetching(fetching: Boolean) {
        isFetching = fetching
    }

    fun isFetching(): Boolean {
        return isFetching
    }
}
