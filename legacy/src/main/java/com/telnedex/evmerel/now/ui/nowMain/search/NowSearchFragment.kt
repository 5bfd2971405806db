/*
 * Drives a product search screen: a category grid shows first, and focusing the search field swaps
 * it for past searches, recently viewed products, popular terms, autocomplete suggestions and
 * product recommendations. Typing feeds the view model's autocomplete request, and submitting asks
 * it whether the query has results. Observers on its LiveData events then toggle section
 * visibility or navigate to the product list. The not-found label's visibility is shared state
 * that several handlers read to keep the past and recently viewed sections hidden while it shows.
 * Observers and adapters are only set up once the field gains focus.
 */
package com.telnedex.evmerel.now.ui.nowMain.search

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentNowSearchBinding
import com.telnedex.evmerel.now.ui.nowMain.home.NowHomeCategoryAdapter
import com.telnedex.evmerel.now.ui.productDetail.NowProductDetailFragment
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.ui.utils.GridSpacingItemDecoration
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.hideKeyboard
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.safeGetNull
import com.telnedex.evmerel.utils.ext.show
import com.telnedex.evmerel.utils.ext.toDp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NowSearchFragment :
    Hilt_NowSearchFragment(R.layout.fragment_now_search) {

    /**
     * Bound in onViewCreated; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentNowSearchBinding
    /**
     * Null until the field gains focus, so updateList calls made before then are skipped by the
     * null-safe calls.
     */
    private var recentlyAdapter: NowRecentlyViewedProductsAdapter? = null
    /**
     * Assigned only in initPastSearch, which runs only when stored history is non-empty; its
     * remove callback reads this field after assignment.
     */
    lateinit var pastSearchAdapter: NowPastSearchAdapter
    private var popularSearchAdapter: NowPopularSearchAdapter? = null
    private var nowAutoComplateAdapter: NowAutoCompleteAdapter? = null
    private var nowProductRecommendationAdapter: NowProductRecommendationAdapter? = null
    private val viewModel: NowSearchViewModel by viewModels()
    /**
     * Mirrors the field's text through afterTextChanged; submitQuery sends this value, not the
     * widget text.
     */
    private var query: String? = ""
    private var isGuestOrNoAddress = false
    var evmerelNow = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding shares this fragment's lifecycle so data-bound expressions on the view model
        // update while the view is alive.
        mBinding = FragmentNowSearchBinding.bind(view)
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = this
        mBinding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        mBinding.tvRelatedResult.setOnClickListener {
            submitQuery()
        }

        // Before API 23 only the context-taking overload of setTextAppearance exists; from API 23
        // the single-argument form is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mBinding.tvPopolarHeader.setTextAppearance(requireContext(), R.style.textH7)
        } else {
            mBinding.tvPopolarHeader.setTextAppearance(R.style.textH7)
        }
        // The colour is applied after the appearance so it overrides any text colour the style
        // sets.
        mBinding.tvPopolarHeader.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dusty_gray
            )
        )

        // Defaults to false when the argument is absent; goToProductList sends its own literal
        // true rather than this field.
        arguments?.let {
            evmerelNow = it.getBoolean("evmerelNow",false)
        }

        initCategories()

        // Runs on every focus change: gaining focus opens the search panel, losing it hides the
        // clear button and the keyboard.
        mBinding.editTextSearch.onFocusChangeListener =
            View.OnFocusChangeListener { view, openControl ->

                if (openControl) {
                    // Without a scoped address the user is sent to add one, and focus is dropped
                    // so the search panel is not built behind the address screen.
                    if (!mainViewModel.hasEvmerelScopeAddress) {
                        findNavController().navigate(R.id.navigation_add_address)
                        mBinding.editTextSearch.clearFocus()
                    } else {
                        checkPastSearch(null)

                        mBinding.rvNowSearchCategories.show(false)

                        // With neither a signed-in user nor a guest address, the address screen is
                        // opened with isCancelable false.
                        if (EvmerelApplication.getClientPreferences().user == null && EvmerelApplication.getClientPreferences().guestAddress == null) {
                            findNavController().navigate(
                                R.id.navigation_add_address, bundleOf(
                                    "isCancelable" to false
                                )
                            )
                        }

                        mBinding.tvNotFoundQuery.show(false)

                        // Observers are registered before primeWidgetInitialize is called, so that
                        // request's response has a listener.
                        observeData()
                        observeIsSearch()
                        observeAutoComplete()

                        viewModel.primeWidgetInitialize()

                        initRecently()
                        initPopularSearchAdapter()
                        initProductRecommendationAdapter()
                    }
                } else {
                    mBinding.searchGiveUp.visibility = View.GONE
                    hideKeyboard(view as EditText)
                }

            }

        mBinding.editTextSearch.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // query holds the text as of the last afterTextChanged, so an empty field makes
                // the search key fall through and return false, leaving the IME to handle it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !query.isNullOrEmpty()) {
                    query = mBinding.editTextSearch.text?.toString()
                    submitQuery()
                    return true
                }
                return false
            }
        })

        mBinding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {

                // The clear button shows only while the field holds text.
                mBinding.searchGiveUp.show(s.toString().isNotEmpty())
                mBinding.tvNotFoundQuery.show(false)
                // The related-result row echoes the typed text; tapping it submits the query.
                mBinding.tvRelatedResult.text = s.toString()
                // An emptied field has no text to search: the related-result row goes with it.
                if (s.isNullOrEmpty()) mBinding.rlRelatedResult.show(false)

                query = s.toString()

                // Autocomplete is requested only when mainViewModel has an external system code;
                // otherwise typing updates the UI without a request.
                mainViewModel.externalSystemCode?.let {
                    viewModel.startAutoCompleteSearch(s.toString(), it)
                }

            }
        })

        // Focus is cleared before the text, so the focus listener hides the keyboard and the clear
        // button first.
        mBinding.searchGiveUp.setOnClickListener {
            mBinding.editTextSearch.clearFocus()
            mBinding.editTextSearch.text.clear()
        }

        AnalyticManager.eventEvmerelNowListPageViewed(EvmerelApplication.getClientPreferences().user?.id.safeGet().toString())
    }

    /**
     * Handles the view model's empty-search check. A false result navigates to the product list
     * with the stored search query. A true result switches to the not-found layout and restyles
     * the popular header as the main heading.
     */
    private fun observeIsSearch() {
        viewModel.isSearchEmpty().observe(viewLifecycleOwner, {
            // Only non-null content is processed, so an event with no content changes nothing.
            it.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.LOADING -> {
                        showLoadingIndicator()
                    }
                    Status.SUCCESS -> {

                        hideLoadingIndicator()

                        if (result.data == false) {
                            mBinding.tvNotFoundQuery.show(false)
                            // The navigated query comes from viewModel.searchQuery, set by
                            // submitQuery before searchProduct runs.
                            goToProductList(viewModel.searchQuery.value as String?, null)
                            mBinding.lyViewPopularSearch.show(true)
                        } else {

                            // Past searches, recently viewed products and the related row are
                            // hidden. The not-found label's visibility then keeps later handlers
                            // from reopening the first two.
                            mBinding.lyViewPastSearches.show(false)
                            mBinding.lyRecentlyViewProduct.show(false)
                            mBinding.tvNotFoundQuery.show(true)
                            mBinding.rlRelatedResult.show(false)

                            // Tells the view model the screen is in the not-found state.
                            viewModel.setFromNotFoundSearch(true)


                            // Here the colour is set before the appearance, the opposite of
                            // onViewCreated.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                mBinding.tvPopolarHeader.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.code_black
                                    )
                                )
                                mBinding.tvPopolarHeader.setTextAppearance(
                                    requireContext(),
                                    R.style.textH3
                                )
                            } else {
                                mBinding.tvPopolarHeader.setTextColor(
                                    requireContext().getColor(
                                        R.color.code_black
                                    )
                                )
                                mBinding.tvPopolarHeader.setTextAppearance(R.style.textH3)
                            }
                        }
                    }
                    Status.ERROR -> {
                        hideLoadingIndicator()
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Switches between two layouts. With no product matches it falls back to the browse sections
     * (past, popular, recently viewed). With matches it shows the suggestion list and
     * recommendations and hides the browse sections.
     */
    private fun observeAutoComplete() {
        viewModel.getAutoCompleteResponse().observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        val products = result.data?.products

                        // With no product matches the related-result row stays visible while text
                        // is typed, so it can still be submitted as a full search.
                        if (result.data == null || products.isNullOrEmpty()) {
                            checkPastSearch(null)
                            mBinding.lyViewPopularSearch.show(true)
                            // Example: not-found hidden and the adapter holding 3 products gives
                            // true; either condition failing gives false.
                            mBinding.lyRecentlyViewProduct.show(
                                (mBinding.tvNotFoundQuery.visibility != View.VISIBLE) && recentlyAdapter?.list.isNullOrEmpty()
                                    .not()
                            )
                            mBinding.rvNowAutoComplate.show(false)
                            // query mirrors the field, so the row shows exactly when text has been
                            // typed.
                            mBinding.rlRelatedResult.show(!query.isNullOrEmpty())
                            mBinding.rlNowProductRecommendation.show(false)

                        } else {
                            mBinding.lyViewPastSearches.show(false)
                            mBinding.lyViewPopularSearch.show(false)
                            mBinding.lyRecentlyViewProduct.show(false)
                            mBinding.rvNowAutoComplate.show(true)
                            mBinding.rlRelatedResult.show(false)

                            // The outer check has already excluded an empty list, so in this
                            // branch products is non-empty.
                            if (products.isNullOrEmpty()) {
                                mBinding.rlNowProductRecommendation.show(false)
                            } else {
                                nowProductRecommendationAdapter?.updateList(products)
                            }

                            // Visibility follows the adapter's count after the update rather than
                            // the incoming list.
                            nowProductRecommendationAdapter?.let { adapter ->
                                mBinding.rlNowProductRecommendation.show(adapter.itemCount > 0)
                            }

                            // A new adapter is created and attached on every response that has
                            // matches, then filled with the suggestion items.
                            initAutoComplateAdapter()
                            nowAutoComplateAdapter?.updateList(result.data.uiAutoCompleteItems)
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Handles the prime-widget response, which carries recently viewed products and popular search
     * terms. Any non-success status hides both sections.
     */
    private fun observeData() {
        viewModel.getPrimeWidgetInitializeResponse().observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        val products = result.data?.result?.recentlyViewedProducts?.data
                        // safeGet turns a null size into a number for the comparison, so a missing
                        // list takes the else branch.
                        if (products?.size.safeGet() > 0) {
                            // The answer has products (the adapter gets them only below).
                            mBinding.lyRecentlyViewProduct.show(
                                mBinding.tvNotFoundQuery.visibility != View.VISIBLE
                            )
                            // Popular search is hidden here, but checkPastSearch, called just
                            // below, may show it again when there are no past searches.
                            mBinding.lyViewPopularSearch.show(false)
                            if (products != null) {
                                recentlyAdapter?.updateList(products)
                                // checkPastSearch receives the products so that, with no stored
                                // history, it can decide whether the recently viewed section
                                // shows.
                                checkPastSearch(products)
                            }
                        } else {
                            mBinding.lyRecentlyViewProduct.show(false)
                        }
                        val searchTerms = result.data?.result?.searchTerms?.data
                        // Only a non-empty term list updates the adapter. This branch does not
                        // show the popular section; that is left to the other handlers.
                        if (searchTerms?.size.safeGet() > 0) {
                            searchTerms?.let {
                                popularSearchAdapter?.updateList(it)
                            }
                        } else {
                            mBinding.lyViewPopularSearch.show(false)
                        }
                    }
                    else -> {
                        mBinding.lyRecentlyViewProduct.show(false)
                        mBinding.lyViewPopularSearch.show(false)
                    }
                }
            }
        })

    }

    /**
     * Reads the stored search history. With history, the past-search list is built. With none, the
     * past section is hidden; popular ends visible; recently viewed shows only if the given list
     * is non-empty.
     */
    private fun checkPastSearch(recentlyViewed: List<com.telnedex.evmerel.model.primewidgets.response.initialize.Data>?) {

        val pastSearches = EvmerelApplication.getClientPreferences().nowSearchHistory

        if (pastSearches.isEmpty()) {
            mBinding.lyViewPastSearches.show(false)
            if (recentlyViewed.isNullOrEmpty()) {
                // Popular is hidden and then shown again two lines down, so with no history and no
                // recently viewed products it ends visible.
                mBinding.lyViewPopularSearch.show(false)
                mBinding.lyRecentlyViewProduct.show(false)
                mBinding.lyViewPopularSearch.show(true)
            } else {
                mBinding.lyViewPopularSearch.show(true)
                mBinding.lyRecentlyViewProduct.show(true)
            }
        } else {
            initPastSearch(pastSearches)
        }
    }

    /**
     * Builds the category grid from mainViewModel's category LiveData for the current pickup
     * location. A tap opens the product list filtered by that category.
     */
    private fun initCategories() {
        mBinding.rvNowSearchCategories.show(true)
        val categoryData = mainViewModel.getCategoryData(mainViewModel.pickupLocationId.safeGetNull())
        // The adapter and layout manager are rebuilt on every emission of the category data.
        categoryData.observe(viewLifecycleOwner, { loadList ->

            val adapter = NowHomeCategoryAdapter { menu ->
                goToProductList(null, menu.categoryId?.toString())
            }
            val layoutManager = GridLayoutManager(context, 3)

            // isBrandCategory must be exactly false (null is dropped) and the image URL non-empty;
            // the rest are ordered by displayOrder.
            adapter.setList(loadList.orEmpty().filter { (it.isBrandCategory == false) && it.imageUrl?.isNotEmpty().safeGetFalse() }.sortedBy { it.displayOrder })

            mBinding.rvNowSearchCategories.layoutManager = layoutManager
            mBinding.rvNowSearchCategories.adapter = adapter
            // Removing the earlier decoration keeps repeated emissions from stacking spacing;
            // without it two emissions would double the gaps.
            if (mBinding.rvNowSearchCategories.itemDecorationCount > 0) {
                mBinding.rvNowSearchCategories.removeItemDecorationAt(0)
            }
            mBinding.rvNowSearchCategories.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    16f.toDp(requireContext()),
                    false
                )
            )
        })
    }

    /**
     * The query is stored first so observeIsSearch can read it back when the empty-check result
     * arrives.
     */
    private fun submitQuery() {
        viewModel.setSearchQuery(query)
        viewModel.searchProduct(query)
    }

    /**
     * Opens the product list either by search text (categoryId null) or by category (query null).
     * listingType is always "search" and evmerelNow always true.
     */
    private fun goToProductList(query: String?, categoryId: String?) {
        val bundle = bundleOf(
            "id" to categoryId?.toInt(),
            "searchKey" to query,
            "isSearchable" to true,
            "listingName" to query,
            "listingType" to "search",
            "evmerelNow" to true

        )
        findNavController().navigate(R.id.navigation_product_list, bundle)
    }

    /**
     * Builds the past-search list from the stored history. The remove callback deletes the key
     * from the list passed in and redraws it; a tap searches that key.
     */
    private fun initPastSearch(pastSearchList: ArrayList<String>) {
        pastSearchAdapter = NowPastSearchAdapter({ searchKey ->
                pastSearchList.remove(searchKey)
                pastSearchAdapter.updateList(pastSearchList)
            },
            { query ->
                goToProductList(query, null)
            }

        )

        mBinding.recyclerViewPastSearches.adapter = pastSearchAdapter
        pastSearchAdapter.updateList(pastSearchList)
        // Shown only while the not-found label is not visible.
        mBinding.lyViewPastSearches.show(mBinding.tvNotFoundQuery.visibility != View.VISIBLE)
    }

    /**
     * A tapped popular term is searched directly as product-list text.
     */
    private fun initPopularSearchAdapter() {
        popularSearchAdapter = NowPopularSearchAdapter {
            goToProductList(it, null)
        }
        mBinding.recyclerPopularSearch.adapter = popularSearchAdapter
    }

    /**
     * A tapped suggestion passes its code as the category id, so goToProductList needs it to be
     * numeric.
     */
    private fun initAutoComplateAdapter() {
        nowAutoComplateAdapter = NowAutoCompleteAdapter { item ->
            goToProductList(null, item.code)
        }
        mBinding.rvNowAutoComplate.adapter = nowAutoComplateAdapter
    }

    /**
     * A tapped recommendation opens product detail with a shared-element transition. Navigation
     * happens only when the product has an id and the fragment view exists.
     */
    private fun initProductRecommendationAdapter() {
        nowProductRecommendationAdapter =
            NowProductRecommendationAdapter({ product ->
                val bundle = bundleOf(
                    NowProductDetailFragment.PRODUCT_ID_KEY to product.id,
                    NowProductDetailFragment.SHARED_IMAGE_URL_KEY to product.firstProductImageURL
                )

                // The fragment's root view is named after the product id and paired with that same
                // name in the extras, so the detail screen can match the shared element.
                view?.transitionName = product.id.toString()
                view?.visibility = View.VISIBLE

                product.id?.let { id ->
                    view?.let { sharedView ->
                        val extras =
                            FragmentNavigatorExtras(
                                sharedView to id.toString()
                            )

                        findNavController().navigate(
                            R.id.navigation_now_product_detail,
                            bundle,
                            null,
                            extras
                        )
                    }
                }

            }, { })

        mBinding.rvNowProductRecommendation.adapter = nowProductRecommendationAdapter
    }

    /**
     * Recently viewed items open product detail keyed by itemGroupId. The second callback removes
     * an item from the stored survey list and then reloads the widgets.
     */
    private fun initRecently() {
        recentlyAdapter =
            NowRecentlyViewedProductsAdapter({ result: com.telnedex.evmerel.model.primewidgets.response.initialize.Data ->
                val bundle = bundleOf(
                    NowProductDetailFragment.PRODUCT_ID_KEY to result.itemGroupId?.toInt(),
                    NowProductDetailFragment.PRODUCT_KEY to result.itemGroupId,
                    NowProductDetailFragment.SHARED_IMAGE_URL_KEY to result.images?.get(0)
                )

                view?.transitionName = result.itemGroupId
                view?.visibility = View.VISIBLE

                view?.let { sharedView ->
                    result.itemGroupId?.let { id ->
                        val extras =
                            FragmentNavigatorExtras(
                                sharedView to id
                            )

                        findNavController().navigate(
                            R.id.navigation_now_product_detail,
                            bundle,
                            null,
                            extras
                        )
                    }
                }

            }, { result: com.telnedex.evmerel.model.primewidgets.response.initialize.Data ->
                // Drop the product from the stored survey list, then reload the widgets
                val clientPreferences = EvmerelApplication.getClientPreferences()
                val products = clientPreferences.nowSurveyList

                // Matches by comparing itemGroupId with each stored product id turned into a
                // string.
                for ((index, value) in EvmerelApplication.getClientPreferences().nowSurveyList.products.withIndex()) {
                    if (result.itemGroupId.equals(value.id.toString())) {
                        products.products.removeAt(index)
                    }
                }

                // Writing the list back to preferences stores the removal before the reload.
                EvmerelApplication.getClientPreferences().nowSurveyList = products

                // The widget request runs again; its response reaches observeData, which redraws
                // recently viewed and popular terms.
                viewModel.primeWidgetInitialize()
            })

        mBinding.recyclerRecently.adapter = recentlyAdapter
    }
}
