/*
 * Runs the search screen: query box, history, autocomplete, popular terms, trend, recently viewed
 * and recommended products, barcode entry and bottom navigation. onCreate builds the binding,
 * wires the adapters and subscribes to SearchViewModel's LiveData. Each keystroke feeds
 * autocomplete and the emptiness flag, and their results toggle layout sections. Submitting runs a
 * network product search that either shows NOT_FOUND or opens the product list. Several handlers
 * set the same sections' visibility, so whichever runs last decides what shows.
 */
package com.telnedex.evmerel.ui.search

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.ActivitySearchBinding
import com.telnedex.evmerel.helper.AppLinkRouter
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.ProductList
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.repository.model.SearchHistoryItem
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.utils.ProfileForLoginAndRegisterActivity
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.show
import com.telnedex.evmerel.utils.ui.DarkDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import q.rorbin.badgeview.QBadgeView
import retrofit2.Call
import retrofit2.Response

private const val TAG = "SearchActivity"

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {
    /**
     * Created on first access by the viewModels delegate, and also handed to the layout binding in
     * onCreate.
     */
    private val viewModel by viewModels<SearchViewModel>()
    private var ktSearchHistoryAdapter: SearchHistoryAdapter? = null
    private var autoCompleteAdapter: AutoCompleteAdapter? = null
    private var trendsProductsAdapter: TrendsProductsAdapter? = null
    private var popularSearchAdapter: PopularSearchAdapter? = null
    private var recentlyViewedProductsAdapter: RecentlyViewedProductsAdapter? = null
    private var productRecommendationAdapter: ProductRecommendationAdapter? = null
    /**
     * Read by AutoCompleteVisibility as well as here. It is assigned first in onCreate, so any
     * read before that throws.
     */
    internal lateinit var mBinding: ActivitySearchBinding
    /**
     * Root height seen on the first layout pass, taken as the keyboard-closed height. It is -1
     * until that pass.
     */
    private var screenHeightKeyboardClosed: Int = -1

    var currentState: ViewState? = null
    /**
     * Term that a successful non-history search reports to analytics. onResume resets it to an
     * empty string, and submitQuery or a popular-term tap set it before searching.
     */
    var term: String? = null
    /**
     * Set only when preferences hold a user, as the string form of that user's id.
     */
    var userID: String? = null
    /**
     * Called by onQueryTextChange with whether the text is empty. It is null until the first
     * successful autocomplete result assigns it, and is cleared again in onDestroy.
     */
    private var textEmptyCallback: ((Boolean) -> Unit)? = null

    /**
     * setViewState makes no changes for CATEGORY; this class itself only ever passes SEARCH and
     * NOT_FOUND.
     */
    enum class ViewState {
        SEARCH,
        CATEGORY,
        NOT_FOUND
    }

    /**
     * The binding is created before anything touches mBinding. LiveData observers registered here
     * deliver only once the activity is started, so the adapters created after them already exist
     * when the first value arrives. RequiresApi M covers setTextAppearance(int).
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView<ActivitySearchBinding>(
            this,
            R.layout.activity_search
        )
        mBinding.apply {
            lifecycleOwner = this@SearchActivity
            viewModel = this@SearchActivity.viewModel
            // swallow clicks on the root view
            root.setOnClickListener {
            }
            // The related-result text mirrors the current query set in onQueryTextChange, so a tap
            // submits that query.
            tvRelatedResult.setOnClickListener {
                submitQuery(mBinding.tvRelatedResult.text.toString())
            }
            // Detects the soft keyboard by comparing the root height on each layout pass with the
            // first height seen. When it differs, the barcode strip sits flush and the bottom
            // navigation is hidden. Otherwise the strip's bottom margin equals the navigation
            // height, so it sits above the bar. The listener is never removed; the strip's params
            // are set only when they change, since setting them asks for another layout pass.
            root.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val screenHeightKeyboardOpened = mBinding.root.height
                    // Whatever height the first pass measures becomes the reference, so detection
                    // assumes the keyboard is closed on that pass.
                    if (screenHeightKeyboardClosed == -1) {
                        screenHeightKeyboardClosed = screenHeightKeyboardOpened
                    }
                    val param: RelativeLayout.LayoutParams =
                        clSearchBarcode.layoutParams as RelativeLayout.LayoutParams
                    // With a reference of 2000 px, a pass measuring 1300 px counts as open and one
                    // measuring 2000 px as closed.
                    val keyboardOpen = screenHeightKeyboardClosed!=-1 && screenHeightKeyboardOpened != screenHeightKeyboardClosed
                    if (keyboardOpen) clSearchBarcode.show(true)
                    val bottomMargin = if (keyboardOpen) 0 else bottomNavigationView.height
                    if (param.topMargin != 0 || param.leftMargin != 0 || param.rightMargin != 0 || param.bottomMargin != bottomMargin) {
                        param.topMargin = 0
                        param.leftMargin = 0
                        param.rightMargin = 0
                        param.bottomMargin = bottomMargin
                        clSearchBarcode.layoutParams = param
                    }
                    bottomNavigationView.show(!keyboardOpen)
                }
            })
        }
        if (clientPreferences.user != null)
            userID = clientPreferences.user?.id.toString()
        // With remote-config search off, the toolbar is hidden and none of the following are set
        // up: the search view, history adapter, barcode and close clicks, or autocomplete adapter.
        // The remaining setup below runs either way.
        if (RemoteConfigUtil.isActiveSearch) {
            initSearchView()
            initSearchWithBarcode()
            initSearchHistoryAdapter()
            mBinding.searchView.requestFocus()
            initAutoCompleteAdapter()
        } else {
            mBinding.toolbarbase.setGone()
        }
        initBottomNavigation()
        setSearchViewTextSize()
        initListeners()
        changeStatusBarColor()
        getAndObservePrimeWidgetInitialize()
        observeFromFoundSearch()
        initPopularSearchAdapter()
        initTrendProductsAdapter()
        initSearchHistoryList()
        initRecentlyViewedProductAdapter()
        observeHistoryList()
        observeAutoComplete()
        initProductRecommendationAdapter()
    }

    override fun onDestroy() {
        super.onDestroy()
        trendsProductsAdapter = null
        popularSearchAdapter = null
        textEmptyCallback = null
    }

    override fun onResume() {
        super.onResume()
        // With term cleared, a later non-history search reports an empty term unless submitQuery
        // or a popular-term tap sets it again first.
        term = ""
        mBinding.searchView.requestFocus()
    }

    /**
     * Fills popular terms, trend products and recently viewed products from the prime-widget
     * response. Statuses other than success and error are ignored, and errors are only logged.
     */
    private fun getAndObservePrimeWidgetInitialize() {
        viewModel.getPrimeWidgetInitializeResponse().observe(this@SearchActivity) { event ->
            event.getContentIfNotHandled()?.let { resourceState ->
                when (resourceState.status) {
                    Status.SUCCESS -> {
                        val data = resourceState.data
                        data?.result?.searchTerms?.data?.let { popularSearch ->
                            popularSearchAdapter?.updateList(popularSearch)
                        }
                        data?.result?.trendProducts?.data?.let { trendsProducts ->
                            trendsProductsAdapter?.updateList(
                                trendsProducts
                            )
                        }
                        // The recently viewed section replaces most-searched only when the
                        // response has at least one recently viewed product.
                        if (data?.result?.recentlyViewedProducts?.data.isNullOrEmpty()) {
                            mBinding.rlMostSearch.setVisible()
                            mBinding.rlRecentlyViewedProducts.setGone()
                        } else {
                            mBinding.rlMostSearch.setGone()
                            mBinding.rlRecentlyViewedProducts.setVisible()
                        }
                        // Popular terms are shown only when the history LiveData holds a known,
                        // empty list and the response has terms. This block never hides them.
                        if (viewModel.getSearchHistoryList().value?.isEmpty() == true ){
                            data?.result?.searchTerms?.data?.let { popularSearch ->
                                if (popularSearch.isNotEmpty()) {
                                    mBinding.lyPopularSearch.setVisible()
                                }
                            }
                        }

                        data?.result?.recentlyViewedProducts?.data?.let { recentlyViewedProducts ->
                            recentlyViewedProductsAdapter?.updateList(recentlyViewedProducts)
                        }

                    }

                    Status.ERROR -> {
                        Log.e(TAG, "getAndObservePrimeWidgetInitialize: ${resourceState.message}")
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Reaches the SearchView's text field through fixed child indexes 0, 2 and 1 of its internal
     * layout. Those three casts fail if the layout differs, and only the final child is
     * type-checked.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun setSearchViewTextSize() {
        val linearLayout1 = mBinding.searchView.getChildAt(0) as LinearLayout
        val linearLayout2 =
            linearLayout1.getChildAt(2) as LinearLayout
        val linearLayout3 =
            linearLayout2.getChildAt(1) as LinearLayout
        val checkIfChild = linearLayout3.getChildAt(0)
        if (checkIfChild is AutoCompleteTextView) {
            checkIfChild.setTextSize(14f)
            checkIfChild.setTextAppearance(R.style.textP14)
        }
    }


    /**
     * Used by the keyboard's submit action and the related-result tap. It sets term before
     * searching so the success branch can read it. It adds the query to history right away,
     * whether or not the search finds anything.
     */
    private fun submitQuery(query: String) {
        mBinding.searchView.clearFocus()
        term = query
        searchProduct(query, false)
        addToSearchHistory(query, null, "search")
    }

    private fun initListeners() {
        mBinding.searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            @RequiresApi(Build.VERSION_CODES.M)
            override fun onQueryTextChange(newText: String): Boolean {
                // Lives in the companion, so it is shared by every instance of this activity and
                // outlives any one of them.
                stableQueryText = newText
                mBinding.tvRelatedResult.text = newText
                // Autocomplete requests start only when remote config enables them; the rest of
                // this handler runs either way.
                if (RemoteConfigUtil.isAutocompleteActive) {
                    viewModel.startAutoCompleteSearch(newText)
                }
                // Emptiness reaches the screen two ways. textEmptyCallback runs at once, while the
                // view-model flag reaches AutoCompleteVisibility through observeAutoComplete.
                if (newText.isEmpty()) {
                    initSearchHistoryList()
                    setViewState(ViewState.SEARCH)
                    mBinding.rlRelatedResult.setGone()
                    textEmptyCallback?.invoke(true)
                    viewModel.setIsQueryEmpty(true)
                } else {
                    textEmptyCallback?.invoke(false)
                    viewModel.setIsQueryEmpty(false)
                }
                viewModel.setSearchQuery(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                submitQuery(query)
                return true
            }
        })

    }

    companion object {
        /**
         * Starts empty. Besides the typed text from onQueryTextChange, searchProduct writes here
         * the query of a search that found products.
         */
        private var stableQueryText = ""
    }

    /**
     * Applies each successful autocomplete result. The blocks run in order and later ones may undo
     * earlier ones: suggestion lists first, then history versus popular terms, then the product
     * sections. Moving a block changes what shows.
     */
    private fun observeAutoComplete() {
        viewModel.autoCompleteResponse.observe(this) { event ->
            event.getContentIfNotHandled()?.let { resourceState ->
                when (resourceState.status) {
                    Status.SUCCESS -> {
                        if (viewModel.getSearchHistoryList().value?.isEmpty() == true) {
                            mBinding.rlSearchHistory.setGone()
                        }
                        // No suggestions for non-empty text swaps the suggestion list for the
                        // related-result line. For example, no matches for "abc" shows the line,
                        // while empty text keeps the list shown.
                        if (resourceState.data?.uiAutoCompleteItems.isNullOrEmpty() && stableQueryText.isNotEmpty()){
                            mBinding.rvAutoCompleteItem.setGone()
                            mBinding.rlRelatedResult.show(true)
                        }else {
                            mBinding.rvAutoCompleteItem.show(true)
                            mBinding.rlRelatedResult.setGone()
                        }
                        autoCompleteAdapter?.updateList(
                            resourceState.data?.uiAutoCompleteItems ?: arrayListOf()
                        )
                        productRecommendationAdapter?.updateList(
                            resourceState.data?.products ?: arrayListOf()
                        )

                        // Null when the response has no data or no item list; in that case none of
                        // the three branches below runs.
                        val popularSearchFromAutocomplete =
                            resourceState.data?.uiAutoCompleteItems?.isEmpty()
                        val searchHistoryItems = viewModel.getSearchHistoryList().value

                        // With no suggestions, stored history wins over popular terms. For
                        // example, an empty suggestion list and two history items show history and
                        // hide popular terms.
                        if (popularSearchFromAutocomplete == true && searchHistoryItems?.isNotEmpty() == true) {
                            mBinding.rlSearchHistory.setVisible()
                            mBinding.lyPopularSearch.setGone()
                        } else if (popularSearchFromAutocomplete == true && searchHistoryItems?.isEmpty() == true) {
                            mBinding.lyPopularSearch.setVisible()
                            mBinding.rlSearchHistory.setGone()
                        } else if (resourceState.data?.uiAutoCompleteItems?.isNotEmpty() == true) {
                            mBinding.lyPopularSearch.setGone()
                            mBinding.rlSearchHistory.setGone()
                        }
                        // Replaced on each success so it reads the latest resource. It ignores its
                        // Boolean, clears the suggestions, and shows popular terms only when this
                        // resource carried an empty item list.
                        textEmptyCallback = {
                            autoCompleteAdapter?.updateList(arrayListOf())
                            val popularSearchFromAutocomplete =
                                resourceState.data?.uiAutoCompleteItems?.isNullOrEmpty()
                            if (popularSearchFromAutocomplete == true) {
                                mBinding.lyPopularSearch.setVisible()
                            }
                        }
                        // Wraps this resource in an AutoCompleteVisibility and applies it to each
                        // emptiness value the view model emits to this observer.
                        viewModel.isQueryEmpty().observe(this) { AutoCompleteVisibility(this, resourceState)(it) }
                        val productsFromAutocomplete =
                            resourceState.data?.products
                        // An empty product list shows recently viewed when the stored survey list
                        // has products, and most-searched otherwise. Both branches hide
                        // recommendations.
                        if (productsFromAutocomplete?.isEmpty() == true && EvmerelApplication.getClientPreferences().surveyList.products.isNotEmpty()) {
                            mBinding.rlRecentlyViewedProducts.setVisible()
                            mBinding.rlMostSearch.setGone()

                            mBinding.rlProductRecommendation.setGone()
                        } else if (productsFromAutocomplete?.isEmpty() == true && EvmerelApplication.getClientPreferences().surveyList.products.isEmpty()) {
                            mBinding.rlMostSearch.setVisible()
                            mBinding.rlProductRecommendation.setGone()

                        }
                        if (productsFromAutocomplete.isNullOrEmpty()){
                            mBinding.rlProductRecommendation.setGone()
                        }

                    }

                    else -> {}
                }
            }
        }


    }

    /**
     * Switches the trend list to a two-column grid while the not-found flag is true, and to a
     * horizontal row otherwise. It also sets the sections for each case.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun observeFromFoundSearch() {
        viewModel.getFromNotFoundSearch().observe(this) {
            mBinding.rvTrendProducts.layoutManager = null
            if (it) {
                mBinding.rvTrendProducts.layoutManager = GridLayoutManager(this, 2)
                mBinding.rlMostSearch.setVisible()
                mBinding.lyPopularSearch.setVisible()
                mBinding.rlSearchHistory.setGone()
                mBinding.rlRecentlyViewedProducts.setGone()
            } else {
                mBinding.rvTrendProducts.layoutManager = LinearLayoutManager(
                    this,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                // Outside not-found, history reappears only for a known non-empty list; nothing is
                // hidden in this branch.
                if (viewModel.getSearchHistoryList().value?.isNotEmpty() == true) {
                    mBinding.rlSearchHistory.setVisible()

                }
            }
            trendsProductsAdapter?.notifyDataSetChanged()
        }
    }

    private fun initPopularSearchAdapter() {
        // A popular-term tap sets term and searches but, unlike submitQuery, does not add the term
        // to history.
        popularSearchAdapter = PopularSearchAdapter {
            term = it
            searchProduct(it, false)
        }
        mBinding.rvPopularSearch.adapter = popularSearchAdapter
    }

    private fun initTrendProductsAdapter() {
        trendsProductsAdapter = TrendsProductsAdapter(
            itemClickListener = { productListItem ->
                productListItem.itemGroupId?.let {
                    NavigationHelper.getInstance()
                        .startProductDetailActivityNormal(this, it.toInt())
                }
            },
            onFavClick = {
                if (EvmerelApplication.getClientPreferences().user == null) {
                    Intent(this, ProfileForLoginAndRegisterActivity::class.java).also {
                        startActivity(it)
                    }
                } else {
                    viewModel.addOrDeleteFav(it.itemGroupId?.toInt())
                }

            }
        )

        mBinding.rvTrendProducts.adapter = trendsProductsAdapter
    }

    private fun initRecentlyViewedProductAdapter() {
        // Recently viewed items open detail by itemGroupId. Deleting matches the item by comparing
        // its itemGroupId with each stored product id as text. It then saves the survey list back
        // to preferences and calls primeWidgetInitialize so the sections refill from a new
        // response.
        recentlyViewedProductsAdapter = RecentlyViewedProductsAdapter(
            itemClickListener = { productSurvey ->
                productSurvey.itemGroupId?.let { itemGroupId ->
                    NavigationHelper.getInstance()
                        .startProductDetailActivityNormal(this, itemGroupId.toInt())
                }

            },
            onDeleteClick = { productSurvey ->
                var count = 0
                val surveyList = EvmerelApplication.getClientPreferences().surveyList
                val products = EvmerelApplication.getClientPreferences().surveyList.products
                products.forEach {
                    if (productSurvey.itemGroupId == it.id.toString()) {
                        surveyList.products.removeAt(count)
                    }
                    count = count.inc()
                }
                EvmerelApplication.getClientPreferences().surveyList = surveyList
                viewModel.primeWidgetInitialize()

            }
        )
        mBinding.rvRecentlyViewsProducts.adapter = recentlyViewedProductsAdapter

    }

    private fun initProductRecommendationAdapter() {
        // Recommendations use the product's own id both to open detail and to toggle the
        // favourite. Products without an id do nothing on tap.
        productRecommendationAdapter = ProductRecommendationAdapter(itemClickListener = {
            it.id?.let { id ->
                NavigationHelper.getInstance().startProductDetailActivityNormal(this, id.toInt())
            }


        }, onFavClick = {
            if (EvmerelApplication.getClientPreferences().user == null) {
                Intent(this, ProfileForLoginAndRegisterActivity::class.java).also {
                    startActivity(it)
                }
            } else {
                viewModel.addOrDeleteFav(it.id)
            }

        } )
        mBinding.rvProductRecommendation.adapter = productRecommendationAdapter
    }

    /**
     * Records the state and applies its visuals. SEARCH and NOT_FOUND also set the view model's
     * not-found flag, which observeFromFoundSearch turns into the trend layout. Both also set
     * PopularSearchAdapter's colour mode.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun setViewState(state: ViewState?) {
        currentState = state
        when (state) {
            ViewState.SEARCH -> {
                mBinding.tvNotFoundQuery.setGone()
                mBinding.ivSearchClose.setGone()
                viewModel.setFromNotFoundSearch(false)
                popularSearchAdapter?.observeFromSearch?.invoke(false)
            }

            ViewState.NOT_FOUND -> {
                // Keeps the field expanded and disables and blanks the SearchView's own close
                // button. It shows ivSearchClose, which finishes the activity, in its place.
                mBinding.searchView.setIconifiedByDefault(false)
                val searchCloseIcon =
                    mBinding.searchView.findViewById<ImageView>(R.id.search_close_btn)
                searchCloseIcon!!.isEnabled = false
                searchCloseIcon!!.setImageDrawable(null)
                mBinding.tvNotFoundQuery.setVisible()
                mBinding.ivSearchClose.setVisible()
                viewModel.setFromNotFoundSearch(true)
                mBinding.rlSearchHistory.setGone()
                popularSearchAdapter?.observeFromSearch?.invoke(true)
                mBinding.tvTitleMostSearch.setTextColor(getColor(R.color.code_black))
                mBinding.tvTitlePopularSearch.setTextColor(getColor(R.color.code_black))
                mBinding.tvTitlePopularSearch.setTextAppearance(R.style.textH3)
                mBinding.tvTitleMostSearch.setTextAppearance(R.style.textH3)
            }

            ViewState.CATEGORY -> {
            }

            else -> {
                mBinding.tvTitleMostSearch.setTextColor(getColor(R.color.dusty_gray))
                mBinding.tvTitlePopularSearch.setTextColor(getColor(R.color.dusty_gray))
                mBinding.tvTitlePopularSearch.setTextAppearance(R.style.textH7)
                mBinding.tvTitleMostSearch.setTextAppearance(R.style.textH7)
                popularSearchAdapter?.observeFromSearch?.invoke(false)


            }
        }
    }

    /**
     * initListeners runs later in onCreate, so prefilling the query from the "query" extra does
     * not reach onQueryTextChange and starts no autocomplete.
     */
    private fun initSearchView() {
        mBinding.searchView.isFocusable = true
        mBinding.searchView.requestFocusFromTouch()
        mBinding.searchView.isFocusableInTouchMode = true
        val queryFromExtra = intent.getStringExtra("query")
        if (queryFromExtra != null) {
            mBinding.searchView.setQuery(queryFromExtra, false)
        } else {
            mBinding.searchView.setQuery("", false)
        }
        mBinding.searchView.findViewById<View>(R.id.search_plate)!!
            .setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Copy of stored history that addToSearchHistory edits and saves. It is assigned only when
     * initSearchHistoryList finds stored items; otherwise it stays as is.
     */
    var historyList: MutableList<SearchHistoryItem> = ArrayList()
    /**
     * Shows stored history and hides popular terms when any history exists, and the reverse
     * otherwise. Also called whenever the query turns empty.
     */
    private fun initSearchHistoryList() {
        val searchItems = clientPreferences.searchHistoryItems
        if (searchItems.isNotEmpty()) {
            ktSearchHistoryAdapter?.updateList(searchItems)
            historyList = searchItems
            mBinding.tvNotFoundQuery.setGone()
            mBinding.rlSearchHistory.visibility = View.VISIBLE
            mBinding.lyPopularSearch.setGone()
        } else {
            mBinding.rlSearchHistory.visibility = View.GONE
            mBinding.lyPopularSearch.setVisible()
        }
    }

    /**
     * Brand and category entries reopen their saved URL as a deep link. Other entries search their
     * title again with fromHistory true, so analytics report them as history.
     */
    private fun initSearchHistoryAdapter() {
        ktSearchHistoryAdapter = SearchHistoryAdapter(
            itemClickListener = {
                if (it.type == "brand" || it.type == "category") {
                    AnalyticManager.search("", it.title, "history")
                    AppLinkRouter.instance
                        .handleDeeplinkNew(
                            Uri.parse(it.url),
                            this,
                            true,
                            true,
                            null,
                            it.type,
                            false,
                            null,
                            false
                        )
                } else {
                    searchProduct(it.title!!, true)
                    AnalyticManager.visilabsProductSearch(it.title!!, 1, this)
                }
            },
            onDeleteClick = {
                viewModel.setSearchHistory(it)
            }
        )
        mBinding.rvHistory.addItemDecoration(DarkDividerItemDecoration(this))
        mBinding.rvHistory.adapter = ktSearchHistoryAdapter
    }

    private fun initAutoCompleteAdapter() {
        // A suggestion with a URL opens as a deep link; one without opens the product list for its
        // name.
        autoCompleteAdapter = AutoCompleteAdapter {
            it.url?.let { url ->
                AppLinkRouter.instance
                    .handleDeeplink(Uri.parse(url), this@SearchActivity, false, false)
            }
            if (it.url == null) {
                NavigationHelper.getInstance()
                    .startProductListActivityFromSearch(applicationContext, "", it.name)

            }
        }
        mBinding.rvAutoCompleteItem.adapter = autoCompleteAdapter
    }

    /**
     * Only called when remote-config search is on, so otherwise these views have no click
     * handlers. Both barcode views open the scanner, and both the search and close icons finish
     * the activity.
     */
    private fun initSearchWithBarcode() {
        mBinding.ivBarcode.setOnClickListener {
            NavigationHelper.getInstance().startBarcodeScannerActivityDirect(this)
        }
        mBinding.clSearchBarcode.setOnClickListener {
            NavigationHelper.getInstance().startBarcodeScannerActivityDirect(this)
        }
        mBinding.ivSearch.setOnClickListener {
            finish()
        }
        mBinding.ivSearchClose.setOnClickListener {
            finish()
        }

    }

    private fun changeStatusBarColor() {
        window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.dgAlabaster)
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                resources.getColor(
                    R.color.dgAlabaster
                )
            )
        )
    }

    /**
     * Selects the main-page tab when the "selectedTabPosition" extra is 0, and the search tab
     * otherwise, including when the extra is missing (default 1). The listener returns false, so a
     * tap never changes the selection; selectTab opens MainActivity instead.
     */
    private fun initBottomNavigation() {
        initBasketBadge()
        val selectedTabPosition: Int = getIntent().getIntExtra("selectedTabPosition", 1)
        mBinding.bottomNavigationView.selectedItemId =
            if (selectedTabPosition == 0) R.id.bottom_navigation_mainpage else R.id.bottom_navigation_search
        mBinding.bottomNavigationView.setOnNavigationItemSelectedListener {
            selectTab(it.itemId)
            false
        }
    }

    /**
     * Builds the basket badge, keeps it in the view model and seeds it with the stored basket
     * count. It binds the badge to the menu item view at index 2, and the cast requires child 0 to
     * be a BottomNavigationMenuView.
     */
    private fun initBasketBadge() {
        viewModel.qBadgeView = QBadgeView(this).apply {
            setBadgeTextSize(10f, true)
            setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            setBadgePadding(0f, true)
            setBadgeGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            setGravityOffset(0f, 17f, true)
            setBadgeNumber(EvmerelApplication.getClientPreferences().basketItemCount)
        }
        selectedBasketBadge(false)
        val bottomNavigationMenuView = mBinding.bottomNavigationView.getChildAt(0)
        val menuItemView =
            (bottomNavigationMenuView as BottomNavigationMenuView).getChildAt(2)
        viewModel.qBadgeView?.bindTarget(menuItemView)
    }

    /**
     * Maps the tab id to a "mainPage" extra for MainActivity. An id outside the five branches
     * still opens MainActivity, just without that extra.
     */
    private fun selectTab(tabId: Int) {
        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        when (tabId) {
            R.id.bottom_navigation_mainpage -> intent.putExtra("mainPage", "homePage")
            R.id.bottom_navigation_search -> intent.putExtra("mainPage", "categoryPage")
            R.id.bottom_navigation_cart -> intent.putExtra("mainPage", "basketPage")
            R.id.bottom_navigation_favorites -> intent.putExtra("mainPage", "storesPage")
            R.id.bottom_navigation_profile -> intent.putExtra("mainPage", "profilePage")
        }
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * True picks white text on the selected background, false dark text on the unselected one;
     * this class only passes false.
     */
    private fun selectedBasketBadge(selected: Boolean) {
        viewModel.qBadgeView?.setBadgeTextColor(
            ContextCompat.getColor(
                this,
                if (selected) R.color.white else R.color.code_black
            )
        )
        viewModel.qBadgeView?.setBadgeBackground(
            ContextCompat.getDrawable(
                this,
                if (selected) R.drawable.bg_badge_selected else R.drawable.bg_badge_unselected
            )
        )
    }


    /**
     * Runs page 1 of a product search, and hides the indicator on both response and failure. Only
     * a successful response whose body reports success changes the screen. An empty list leads to
     * NOT_FOUND; anything else opens the product list and returns to SEARCH.
     */
    private fun searchProduct(query: String, fromHistory: Boolean) {
        showLoadingIndicator()
        viewModel.setSearchQuery(query)
        RestControllerFactory.getInstance().productFactory
            .productSearch(query, 1)
            .enqueue(object : NetworkCallback<BaseModel<ProductList>>() {
                @RequiresApi(Build.VERSION_CODES.M)
                override fun onResponse(
                    call: Call<BaseModel<ProductList>>,
                    response: Response<BaseModel<ProductList>>
                ) {
                    hideLoadingIndicator()
                    super.onResponse(call, response)
                    if (response.isSuccessful && response.body()?.isSuccess == true) {
                        // Together with the call below, each successful search logs this event
                        // once. For example, an empty list with total 0 logs here, a list of five
                        // with total 5 logs below, and a missing total logs here as 0.
                        if (response.body()?.result?.productList?.isEmpty() == true || response.body()?.result?.totalItemCount == null) {
                            AnalyticManager.visilabsProductSearch("${query}", response.body()?.result?.totalItemCount ?: 0, this@SearchActivity)
                        }
                        // A null list counts as found, so it opens the product list rather than
                        // NOT_FOUND.
                        if (response.body()?.result?.productList?.isEmpty() == true) {
                            // show the not found state
                            setViewState(ViewState.NOT_FOUND)
                        } else {
                            val searchType = if (fromHistory) "history" else "search-result"
                            // A non-history search needs term to be non-null here; onResume leaves
                            // it empty rather than null.
                            val searchTerm = if (fromHistory) query else this@SearchActivity.term!!
                            AnalyticManager.search(searchTerm, "", searchType)
                            stableQueryText=query
                            if (response.body()?.result?.totalItemCount != null) {
                                AnalyticManager.visilabsProductSearch(
                                    "${query}",
                                    response.body()?.result?.totalItemCount ?: 0,
                                    this@SearchActivity
                                )
                            }
                            NavigationHelper.getInstance()
                                .startProductListActivityFromSearch(applicationContext, "", query)
                            setViewState(ViewState.SEARCH)
                        }
                    }
                }

                override fun onFailure(call: Call<BaseModel<ProductList>>, t: Throwable) {
                    hideLoadingIndicator()
                }
            })
    }

    /**
     * A null or empty history list shows popular terms instead of history. Each emission also
     * refreshes the history adapter.
     */
    private fun observeHistoryList() {
        viewModel.getSearchHistoryList().observe(this) {
            if (it.isNullOrEmpty()) {
                mBinding.rlSearchHistory.setGone()
                mBinding.lyPopularSearch.setVisible()
            } else {
                mBinding.rlSearchHistory.setVisible()
                mBinding.lyPopularSearch.setGone()
            }
            ktSearchHistoryAdapter?.updateList(it)
        }
    }

    /**
     * Adds the query at the front unless the history adapter already shows an entry with that
     * title. Once there are three entries it drops the last one first, then saves; for example,
     * [c, b, a] plus d becomes [d, c, b]. The adapter itself is not updated here.
     */
    private fun addToSearchHistory(query: String, url: String?, type: String) {
        var isInHistoryList = false
        for (i in 0 until ktSearchHistoryAdapter!!.itemCount) {
            if (ktSearchHistoryAdapter!!.getItem(i).title == query) {
                isInHistoryList = true
                break
            }
        }
        if (!isInHistoryList) {
            val item = SearchHistoryItem(query, url, type)
            if (historyList.size >= 3) {
                historyList.removeAt(historyList.size - 1)
            }
            historyList.add(0, item)
            clientPreferences.setSearchItems(historyList)
        }
    }
}
