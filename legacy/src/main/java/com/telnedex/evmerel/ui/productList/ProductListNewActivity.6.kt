package com.telnedex.evmerel.ui.productList

import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityProductListNewBinding
import com.telnedex.evmerel.model.Attribute
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductListNewActivity : Hilt_ProductListNewActivity() {
    private lateinit var mBinding: ActivityProductListNewBinding

    enum class ViewState {
        PRODUCT_SEARCH,
        PRODUCT_CATEGORY,
        PRODUCT_INFLUENCER
    }

    private fun initIntent() {
        val url = intent.getStringExtra("url")
        val isPopularList = intent.getBooleanExtra("IsPopularList", false)
        // Only these two exact casings count as content links; any other casing of the path falls
        // through to the product-list routing below.
        val isContent = url?.contains("/content/") == true || url?.contains("/Content/") == true
        viewModel.isLandingPageProducts = intent.getBooleanExtra("isLandingPageProducts", false)
        if (isPopularList) {
            getPopularlist()
        } else {
            if (isContent) {
                getWebContentFromUrl(url)
            } else {
                // The category id is the numeric part after the last hyphen, e.g.
                // "some-category-123" gives 123; a non-numeric tail yields null and moves on to
                // the next source.
                val customUrlID = intent.getStringExtra("customUrl")?.split("-")?.lastOrNull()?.toIntOrNull()
                if (customUrlID != null) {
                    viewModel.query = intent.getStringExtra("categoryName")
                    setViewState(ViewState.PRODUCT_CATEGORY)
                    intent.getStringExtra("customUrl")?.let {
                        // This cannot throw, because customUrlID being non-null already proved the
                        // last segment parses as an Int.
                        viewModel.categoryID = it.split("-").last().toInt()
                    }
                } else {
                    // The extra key "seoFriendlyURl" must match the sender's spelling exactly.
                    val seoCustomUrlId = intent.getStringExtra("seoFriendlyURl")?.split("-")?.lastOrNull()?.toIntOrNull()
                    if (seoCustomUrlId != null) {
                        viewModel.query = intent.getStringExtra("categoryName")
                        setViewState(ViewState.PRODUCT_CATEGORY)
                        intent.getStringExtra("seoFriendlyURl")?.let {
                            viewModel.categoryID = it.split("-").last().toInt()
                        }
                    } else {
                        // -1 means the extra is absent, so real category ids must never be -1.
                        val categoryId = intent.getIntExtra("id", -1)
                        if (categoryId != -1) {
                            viewModel.query = intent.getStringExtra("categoryName")
                            setViewState(ViewState.PRODUCT_CATEGORY)
                            viewModel.categoryID = intent.getIntExtra("id", -1)
                        } else {
                            // A non-empty title means an influencer listing; an empty or missing
                            // title means a plain search on searchKey.
                            if (intent.getStringExtra("title") != null) {
                                if (intent.getStringExtra("title") != "") {
                                    viewModel.query = intent.getStringExtra("searchKey")
                                    setViewState(ViewState.PRODUCT_INFLUENCER)
                                } else {
                                    viewModel.query = intent.getStringExtra("searchKey")
                                    setViewState(ViewState.PRODUCT_SEARCH)
                                }
                            } else {
                                viewModel.query = intent.getStringExtra("searchKey")
                                setViewState(ViewState.PRODUCT_SEARCH)
                            }
                        }
                    }
                }
                // These run for every category and search path, but not for popular lists or
                // content URLs.
                viewModel.listingName = intent.getStringExtra("listingName")
                viewModel.listingType = intent.getStringExtra("listingType")
                filterBanner(url)
                viewModel.getProductList(false)
            }
        }
    }

    private fun initNoListPage(categoryName: String) {
        val selectedAttr = ArrayList<Attribute>()
        viewModel.noListFilterArrayList?.forEach { filter ->
            filter.attributes?.forEach { attribute ->
                if (attribute.isChecked == true) {
                    selectedAttr.add(attribute)
                }
            }
        }
        // The price chip is shown only when all these bounds are present and the range has been
        // narrowed from its initial span.
        if (!(viewModel.attributeAdapter?.maxPrice == null || viewModel.attributeAdapter?.minPrice == null || viewModel.attributeAdapter?.initialMinPrice == null) && (viewModel.attributeAdapter?.initialMaxPrice!! > viewModel.attributeAdapter?.maxPrice!! || viewModel.attributeAdapter?.initialMinPrice!! < viewModel.attributeAdapter?.minPrice!!)) {
            val priceAttribute = Attribute().apply {
                valueText =
                    "${String.format("%.0f", viewModel.selectedMinPrice)} TL - ${String.format("%.0f", viewModel.selectedMaxPrice)} TL arası"
                id = -1
                isChecked = true
            }
            selectedAttr.add(priceAttribute)
        }
        if (viewModel.filterAdapter?.isFreeCargo == true) {
            val freeCargoAttribute = Attribute().apply {
                valueText = getString(R.string.text_free_cargo_list_item)
                id = -2
                isChecked = true
            }
            selectedAttr.add(freeCargoAttribute)
        }
        if (viewModel.filterAdapter?.isFastDelivery == true) {
            val fastDeliveryAttribute = Attribute().apply {
                valueText = getString(R.string.text_quick_cargo)
                id = -3
                isChecked = true
            }
            selectedAttr.add(fastDeliveryAttribute)
        }

        // Negative ids mark the synthetic chips: -1 price range, -2 free cargo, -3 fast delivery
        val selectedFilterAdapter = NoListSelectedFilterAdapter {
            when (it.id) {
                -3 -> {
                    viewModel.filterAdapter?.isFastDelivery = false
                    viewModel.filterAdapter?.selectedFastDelivery = false
                    viewModel.getProductList(false)
                }

                -2 -> {
                    // Free cargo is cleared to null, while fast delivery is cleared to false.
                    viewModel.filterAdapter?.isFreeCargo = null
                    viewModel.filterAdapter?.selectedFreeCargo = null
                    viewModel.getProductList(false)
                }

                -1 -> {
                    viewModel.attributeAdapter?.maxPrice = viewModel.selectedMaxPrice
                    viewModel.attributeAdapter?.minPrice = viewModel.selectedMinPrice
                    viewModel.attributeAdapter?.selectedMaxPrice = viewModel.selectedInitialMaxPrice
                    viewModel.attributeAdapter?.selectedMinPrice = viewModel.attributeAdapter?.initialMinPrice
                    viewModel.getProductList(false)
                }

                else -> {
                    // Matching is by display text, so every collected attribute with the same text
                    // as the removed chip is unchecked before the filters are applied again.
                    for (attribute in selectedAttr) {
                        if (attribute.valueText == it.valueText) {
                            attribute.isChecked = false
                        }
                    }
                    onAttributeClick()
                }
            }
        }
        mBinding.rvSelectedFilters.adapter = selectedFilterAdapter
        mBinding.rvSelectedFilters.apply {
            layoutManager = FlexboxLayoutManager(this@ProductListNewActivity, FlexDirection.ROW).apply {
                    justifyContent = JustifyContent.FLEX_START
                }
            addItemDecoration(FlexboxItemDecoration(this@ProductListNewActivity).apply {
                setDrawable(
                    ContextCompat.getDrawable(this@ProductListNewActivity, R.drawable.bg_circle_white)
                )
                // Setting both orientations puts the drawable between chips in a row and also
                // between wrapped rows.
                setOrientation(FlexboxItemDecoration.HORIZONTAL.or(FlexboxItemDecoration.VERTICAL))
            })
        }
        // Chips of type 2 get their text rebuilt from the selected price range. toInt() truncates,
        // e.g. 149.9 becomes 149.
        for (attribute in selectedAttr) {
            when (attribute.type) {
                2 -> {
                    val min = safeGet(viewModel.attributeAdapter?.selectedMinPrice?.toInt())
                    val max = safeGet(viewModel.attributeAdapter?.selectedMaxPrice?.toInt())
                    attribute.valueText = "$min TL - $max TL"
                }
            }
        }
        // This drops chips with no text, or with text built from a missing value, such as "null TL
        // - 500 TL arası".
        val filteredSelectedAttr = ArrayList<Attribute>()
        for (attribute in selectedAttr) {
            if (attribute.valueText != null) {
                if (!attribute.valueText!!.contains("null")) {
                    filteredSelectedAttr.add(attribute)
                }
            }
        }

        selectedFilterAdapter.submitList(filteredSelectedAttr)
        mBinding.tvPageTitle.text = categoryName
        mBinding.layoutNoList.setVisible()
        mBinding.rvProductList.setGone()
        mBinding.tvProductCount.text = ""
    }
}
