package com.telnedex.evmerel.ui.productList

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityProductListNewBinding
import com.telnedex.evmerel.databinding.DialogFilterBinding
import com.telnedex.evmerel.model.Filter
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import q.rorbin.badgeview.QBadgeView

@AndroidEntryPoint
class ProductListNewActivity : Hilt_ProductListNewActivity() {

    val viewModel: ProductListViewModel by viewModels()

    private lateinit var mBinding: ActivityProductListNewBinding
    private var dialogFilterBinding: DialogFilterBinding? = null

    private val productListScrollListener = ProductListScrollListener()

    private lateinit var filterDialog: BottomSheetDialog

    private fun initBasketBadge() {

        viewModel.qBadgeView = QBadgeView(this)
        viewModel.qBadgeView?.setBadgeTextSize(10f, true)
        viewModel.qBadgeView?.textAlignment = View.TEXT_ALIGNMENT_CENTER
        viewModel.qBadgeView?.setBadgePadding(0f, true)
        viewModel.qBadgeView?.setBadgeGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        viewModel.qBadgeView?.setGravityOffset(0f, 17f, true)?.setBadgeNumber(
            EvmerelApplication.getClientPreferences().basketItemCount
        )

        selectedBasketBadge(false)

        // The first child of the bottom navigation must be its menu view, or the cast throws. The
        // badge attaches to the third item (index 2).
        val menuView: BottomNavigationMenuView =
            mBinding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        val basketCountView: View = menuView.getChildAt(2)

        viewModel.qBadgeView?.bindTarget(basketCountView)
    }

    private fun initBottomNavigation() {

        initBasketBadge()

        // A missing extra defaults to 1. Every value other than 0 selects the search tab.
        when (intent.getIntExtra("selectedTabPosition", 1)) {
            0 -> mBinding.bottomNavigationView.selectedItemId =
                R.id.bottom_navigation_mainpage
            else -> mBinding.bottomNavigationView.selectedItemId =
                R.id.bottom_navigation_search
        }

        // Returning true marks the tapped item as selected, and false leaves the selection
        // unchanged. Only the cart item highlights the badge.
        mBinding.bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.bottom_navigation_mainpage -> {
                    focusItem(0)
                    selectedBasketBadge(false)
                    goToMain(ExtraKeys.CLEAR_ACTIVITIES)
                    true
                }
                R.id.bottom_navigation_search -> {
                    focusItem(1)
                    selectedBasketBadge(false)
                    goToFavoritesPage()
                    true
                }
                R.id.bottom_navigation_wish_list -> {
                    selectedBasketBadge(false)
                    goToWishList()
                    true
                }
                R.id.bottom_navigation_cart -> {
                    selectedBasketBadge(true)
                    goToBasketPage()
                    true
                }
                R.id.bottom_navigation_account -> {
                    selectedBasketBadge(false)
                    goToMyAccountPage()
                    true
                }
                else -> false
            }
        }

    }

    private fun initFilterAdapter() {
        viewModel.filterAdapter = FilterAdapter({ filter ->
            viewModel.attributePage = true
            dialogFilterBinding?.layoutAttributeTitle?.setVisible()
            dialogFilterBinding?.btnApplyAttribute?.setVisible()
            dialogFilterBinding?.layoutFilterTitle?.setGone()
            dialogFilterBinding?.tvApplyFilter?.setGone()

            viewModel.selectedFilter = filter
            initAttributeAdapter(filter)

            // The compare is case-sensitive, so only an exact "Fiyat" skips these toggles. Clear
            // is shown when at least one attribute is checked, and select-all when none is. Null
            // attributes count as none checked.
            if (!filter.displayName.equals("Fiyat", false)) {
                dialogFilterBinding?.tvClearAttribute?.setVisible(!filter.attributes?.filter { it.isChecked == true }.isNullOrEmpty())
                dialogFilterBinding?.tvSelectAll.setVisible(filter.attributes?.filter { it.isChecked == true }.isNullOrEmpty())
            }

            dialogFilterBinding?.tvAttributeTitle?.text = filter.displayName
            // The search box appears only above 10 attributes. With 10 it stays hidden, and null
            // attributes count as 0.
            dialogFilterBinding?.layoutSearchAttribute?.setVisible(
                (filter.attributes?.size ?: 0) > 10
            )
        }, { _ ->
            showLoadingIndicator()
            viewModel.setSelectedFilterIdsString()
            // Clear-all shows if any filter ids are selected or either price bound differs from
            // its initial value.
            dialogFilterBinding?.tvClearFilter?.setVisible(
                viewModel.selectedFilterIdsString.isNotEmpty() || (viewModel.attributeAdapter?.initialMaxPrice != viewModel.attributeAdapter?.selectedMaxPrice || viewModel.attributeAdapter?.initialMinPrice != viewModel.attributeAdapter?.selectedMinPrice)
            )

            viewModel.getFilterResult(false)
        })

        // This initial visibility looks only at the selected ids, not at prices.
        dialogFilterBinding?.tvClearFilter?.visibility =
            if (viewModel.selectedFilterIdsString.isNotEmpty()) View.VISIBLE else View.GONE
    }

    //region Init Click Listeners
    private fun initClickListeners() {

        mBinding.layoutSearchTitle.setOnClickListener { clickLayoutSearchTitle() }
        mBinding.ivBack.setOnClickListener { clickBackButton() }
        mBinding.rvProductList.addOnScrollListener(productListScrollListener)
        mBinding.rlOrderProduct.setOnClickListener { clickOrderProduct() }
        mBinding.rlFilterProduct.setOnClickListener { clickFilterProduct() }
        mBinding.tvClearFilters.setOnClickListener { clickClearFilters() }
        mBinding.ivSearchDelete.setOnClickListener { clickSearchDelete() }
    }

    /**
     * The search is cleared, fresh search data is requested, and the list is reloaded in that
     * order.
     */
    private fun clickSearchDelete() {
        viewModel.clearSearchData()
        viewModel.getSearchData()
        viewModel.setProductListUIStatus()
        viewModel.getProductList()
    }

    /**
     * Clearing runs only when some filter is selected, so an empty selection triggers no reload or
     * UI reset.
     */
    private fun clickClearFilters() {
        lifecycleScope.launch {
            if (viewModel.selectedFilterArrayList.isNotEmpty()) {
                onClearFilter()
                resetFilterUI()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun clickFilterProduct() {
        mBinding.rlFilterProduct.animateButtonForProductList()
        // A new dialog and binding are built on every tap, replacing the previous ones.
        filterDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        dialogFilterBinding = DialogFilterBinding.inflate(layoutInflater)
        filterDialog.setContentView(dialogFilterBinding!!.root)

        initFilterAdapter()
        initFilterDialogClickListeners()

        //Api'den filter list alınıp filterAdapter'ın listesine set edilir.
        viewModel.getProductFilterList()

        // With selections already active, every filter is replaced by a copy() holding a fresh
        // empty attributes list. The earlier Filter objects keep their own lists, and the selected
        // filters are then applied to the copies.
        if (viewModel.selectedFilterArrayList.isNotEmpty()) {

            dialogFilterBinding?.layoutFilterTitle?.setVisible()

            val clearFilterList = mutableListOf<Filter?>()

            viewModel.filterAdapter?.list?.forEach {
                clearFilterList.add(it.copy(attributes = arrayListOf()))
            }

            viewModel.filterAdapter?.list = clearFilterList
            viewModel.setFilterWithSelectedFilters(clearFilterList)
        }

        // The flexbox places filter chips in rows from the start edge, wrapping as needed.
        initRecyclerView(
            rv = dialogFilterBinding?.rvFilter,
            lm = FlexboxLayoutManager(this).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            },
            adapter = viewModel.filterAdapter,
            decoration = null
        )

        filterDialog.show()

        // The sheet's frame is looked up only after the 200 ms delay, once show() has run. The max
        // height is capped at the measured height of layoutMain. If the dialog is dismissed within
        // the delay, dialogFilterBinding is null and the cap falls to 0. If design_bottom_sheet is
        // not found, the !! throws.
        handlerMainLooper(200) {

            val dialog = filterDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(dialog!!)
            dialogFilterBinding?.layoutMain?.measure(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            behavior.setMaxHeight(dialogFilterBinding?.layoutMain?.measuredHeight ?: 0)
        }

        // Any attribute checks made in this session are thrown away unless the filter was applied
        // and some selection remains. Each filter's attributes are rebuilt from
        // selectedFilterArrayList only.
        filterDialog.setOnDismissListener {
            if (!viewModel.isApplyFilter || viewModel.selectedFilterArrayList.isEmpty()) {
                viewModel.selectedFilter = null
                viewModel.filterAdapter?.list?.forEachIndexed { index, _ ->
                    viewModel.filterAdapter?.list?.get(index)?.attributes = arrayListOf()
                }

                viewModel.selectedFilterArrayList.forEach {
                    viewModel.filterAdapter?.list?.find { filterItem -> filterItem.id == it.id }?.attributes =
                        it.attributes
                }

                // Prices go back to the price-tab initial values only when nothing is selected and
                // nothing was applied. Without an attribute adapter, both become 0.00.
                if (viewModel.selectedFilterArrayList.isEmpty()) {
                    viewModel.filterSearchQuery = ""
                    if (!viewModel.isApplyFilter) {
                        viewModel.attributeAdapter?.selectedMinPrice =
                            viewModel.attributeAdapter?.initialMinPriceShowOnPriceTab ?: 0.00
                        viewModel.attributeAdapter?.selectedMaxPrice =
                            viewModel.attributeAdapter?.initialMaxPriceShowOnPriceTab ?: 0.00
                    }
                }
            }

            // The selected filter is cleared whether or not the selection was reverted above.
            viewModel.selectedFilter = null

            // This runs on every dismissal, so each opening of the dialog starts as not applied.
            viewModel.isApplyFilter = false

            hideKeyboard()
            // Listeners that run later reach the binding through ?., so after this they change no
            // views.
            dialogFilterBinding = null
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun clickOrderProduct() {
        mBinding.rlOrderProduct.animateButtonForProductList()
        val bottomSheet =
            ProductListBottomSheet(getString(R.string.sort), viewModel.sortItemList ?: mutableListOf()) {
                resetFilterUI()
                viewModel.getFilterList(false)
                viewModel.getActiveFilters()
                // The analytics event takes the first sort item marked selected, or null if there
                // is none.
                val sortType = viewModel.sortItemList.let { item -> item?.firstOrNull { it.selected == true } }
                AnalyticManager.eventSort(
                    sortType,
                    FirebaseAnalyticsManager.BnrSections.Evmerel,
                    FirebaseAnalyticsManager.DesignVersion.OLD_DESIGN
                )
            }
        bottomSheet.show(supportFragmentManager, viewModel.filterBottomSheet)
    }

    private fun clickBackButton() {
        lifecycleScope.launch {
            finish()
        }
    }

    private fun clickLayoutSearchTitle() {
        BnrSearchBottomSheet(true, this@ProductListNewActivity,
            { text, isResultPage ->
                lifecycleScope.launch {
                    viewModel.searchText = text
                    viewModel.setInsetToProductList()
                    // On the result page, the search sheet is removed by a fragment transaction.
                    // The !! throws if searchBottomSheet is null.
                    if (isResultPage) {
                        viewModel.searchBottomSheet.let {
                            supportFragmentManager.beginTransaction().remove(it!!).commit()
                        }
                        viewModel.setAnalyticsAfterResult()
                    }
                }
            }, {
                lifecycleScope.launch {
                    viewModel.clearSearchData()
                }
            }, { searchText ->
                lifecycleScope.launch {
                    viewModel.searchAutoComplete(searchText)
                }
            }, { suggestionList ->
                lifecycleScope.launch {
                    viewModel.setRecentSearchSuggestions(suggestionList)
                }
            }, { searchText ->
                lifecycleScope.launch {
                    viewModel.saveLiveSuggestion(searchText)
                }
            }, { suggestionList ->
                lifecycleScope.launch {
                    viewModel.clearSavedSuggestions(suggestionList)
                }
            })
            .show(supportFragmentManager, viewModel.searchBottomSheet)
    }
    //endregion

    //region Init Filter Dialog Click Listeners
    private fun initFilterDialogClickListeners() {
        dialogFilterBinding?.ivClose?.setOnClickListener {
            // Closing without applying resets to page 1, clears the filters and reloads the list.
            // After an apply, it only dismisses.
            if (!viewModel.isApplyFilter) {
                viewModel.currentPage = 1
                onClearFilter()
                viewModel.getProductList(false)
            }
            filterDialog.dismiss()
        }

        // Going back returns to the filter list and stores the values of the price filter layout,
        // if it exists.
        dialogFilterBinding?.ivBack?.setOnClickListener {
            dialogFilterBinding?.layoutFilterTitle?.setVisible()
            viewModel.attributePage = false
            dialogFilterBinding?.layoutAttributeTitle?.setGone()
            dialogFilterBinding?.btnApplyAttribute?.setGone()
            dialogFilterBinding?.tvApplyFilter?.setGone()
            dialogFilterBinding?.priceFilterLayout?.let {
                viewModel.setPriceFilterSelectedPriceValues(it)
            }
            viewModel.filterAdapter?.notifyDataSetChanged()
        }

        // This commits the attribute page to the selection but keeps the dialog open. Setting
        // isApplyFilter stops the dismiss listener from reverting it.
        dialogFilterBinding?.btnApplyAttribute?.setOnClickListener {
            addPriceFilterAttribute()
            viewModel.isApplyFilter = true
            dialogFilterBinding?.tvApplyFilter?.setGone()
            viewModel.attributePage = false
            dialogFilterBinding?.layoutAttributeTitle?.setGone()
            dialogFilterBinding?.btnApplyAttribute?.setGone()
            dialogFilterBinding?.layoutFilterTitle?.setVisible()
            viewModel.setSelectedFilterIdsString()
            dialogFilterBinding?.layoutTvApply?.animateViewForShow()
            dialogFilterBinding?.tvClearFilter?.animateViewForShow(
                viewModel.selectedFilterIdsString.isNotEmpty() ||
                    (viewModel.attributeAdapter?.initialMaxPrice != viewModel.attributeAdapter?.selectedMaxPrice || viewModel.attributeAdapter?.initialMinPrice != viewModel.attributeAdapter?.selectedMinPrice)
            )
            viewModel.filterAdapter?.notifyDataSetChanged()
        }

        // The page resets to 1 before the filtered results are fetched, so they start from the
        // first page.
        dialogFilterBinding?.tvApplyFilter?.setOnClickListener {
            addPriceFilterAttribute()
            viewModel.isApplyFilter = true
            viewModel.currentPage = 1
            viewModel.getFilterResult(false)
            AnalyticManager.eventFilterApplied(
                viewModel.selectedFilterArrayList,
                FirebaseAnalyticsManager.BnrSections.Evmerel,
                FirebaseAnalyticsManager.DesignVersion.OLD_DESIGN
            )
            filterDialog.dismiss()
        }

        // Only the currently open filter's attributes are checked. The two buttons swap so that
        // clear becomes visible.
        dialogFilterBinding?.tvSelectAll?.setOnClickListener {
            viewModel.selectedFilter?.attributes?.forEach {
                it.isChecked = true
            }

            viewModel.attributeAdapter?.notifyDataSetChanged()
            dialogFilterBinding?.tvClearAttribute?.setVisible()
            dialogFilterBinding?.tvSelectAll?.setVisible(false)

            viewModel.attributeAdapter?.selectedMinPrice?.let {
                viewModel.attributeAdapter?.setSelectedMinPriceValue(
                    it
                )
            }
            viewModel.attributeAdapter?.selectedMaxPrice?.let {
                viewModel.attributeAdapter?.setSelectedMaxPriceValue(
                    it
                )
            }

            viewModel.setSelectedFilterIdsString()
            dialogFilterBinding?.layoutTvApply?.animateViewForShow()
            // If initialMinPrice is null, the equals part falls back to false and is negated. The
            // min price then counts as changed, so clear-all shows.
            dialogFilterBinding?.tvClearFilter?.animateViewForShow(
                viewModel.selectedFilterIdsString.isNotEmpty() ||
                    (viewModel.attributeAdapter?.initialMaxPrice != viewModel.attributeAdapter?.selectedMaxPrice || !(viewModel.attributeAdapter?.initialMinPrice?.equals(viewModel.attributeAdapter?.selectedMinPrice) ?: false))
            )
        }

        // Unchecking every attribute of the open filter swaps back to select-all.
        dialogFilterBinding?.tvClearAttribute?.setOnClickListener {
            viewModel.selectedFilter?.attributes?.forEach {
                it.isChecked = false
            }

            viewModel.attributeAdapter?.notifyDataSetChanged()
            dialogFilterBinding?.tvClearAttribute?.setVisible(false)
            dialogFilterBinding?.tvSelectAll?.setVisible()

            viewModel.setSelectedFilterIdsString()
            dialogFilterBinding?.layoutTvApply?.animateViewForShow()
            dialogFilterBinding?.tvClearFilter?.animateViewForShow(
                viewModel.selectedFilterIdsString.isNotEmpty() ||
                    (viewModel.attributeAdapter?.initialMaxPrice != viewModel.attributeAdapter?.selectedMaxPrice || !(viewModel.attributeAdapter?.initialMinPrice?.equals(viewModel.attributeAdapter?.selectedMinPrice) ?: false))
            )
        }

        // This resets the selection in the view model and returns the dialog to its plain list
        // state without dismissing it.
        dialogFilterBinding?.tvClearFilter?.setOnClickListener {
            viewModel.clearFilter()
            dialogFilterBinding?.layoutFilterTitle?.setGone()

            viewModel.attributePage = false
            dialogFilterBinding?.layoutAttributeTitle?.setGone()
            dialogFilterBinding?.btnApplyAttribute?.setGone()
            dialogFilterBinding?.tvApplyFilter?.setGone()

            viewModel.filterAdapter?.notifyDataSetChanged()
        }

        // Shows only the attributes of the selected filter whose text contains the search text
        dialogFilterBinding?.etAttributeSearch?.addTextChangedListener(object : TextWatcher {
            // The match ignores case. Empty text keeps every attribute, because contains("") is
            // true, and attributes with a null valueText are always dropped. A null Editable is
            // searched as the text "null".
            override fun afterTextChanged(s: Editable?) {
                val list = viewModel.selectedFilter?.attributes?.filter {
                    it.valueText?.contains(s.toString(), true) == true
                }
                viewModel.attributeAdapter?.list = list
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    //endregion

}
