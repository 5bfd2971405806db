package com.telnedex.evmerel.ui.productList

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.ActivityProductListNewBinding
import com.telnedex.evmerel.databinding.DialogFilterBinding
import com.telnedex.evmerel.databinding.ItemProductListBinding
import com.telnedex.evmerel.model.Attribute
import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.ui.authentication.loginbeforecheckout.LoginBeforeCheckoutActivity
import com.telnedex.evmerel.utils.ProductListItemDecoration
import com.telnedex.evmerel.utils.TextUtils
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductListNewActivity : BaseNewActivity() {

    private var dialogFilterBinding: DialogFilterBinding? = null

    private lateinit var filterDialog: BottomSheetDialog

    private lateinit var mBinding: ActivityProductListNewBinding

    private fun initProductListAdapter() {
        val productClickListener = { imageView: ImageView, product: Product, position: Int ->
            onProductClick(
                imageView, product,
                position
            )
        }
        val attributeClickListener = { _: Attribute ->
            onAttributeClick()
        }
        val favClickListener = { product: Product, binding: ItemProductListBinding ->
            onFavClick(product, binding)
        }
        val userListClickListener = { product: Product ->
            getUserList(product)
        }
        productListAdapter =
            ProductListAdapter(
                productClickListener,
                attributeClickListener,
                favClickListener,
                EvmerelApplication.getClientPreferences().favoriteList,
                viewModel.listingName,
                viewModel.listingType,
                userListClickListener,
                false,
                "Acme Product Listing Screen",
                this.javaClass.name,
                "Product List"
            )

        val gridLayoutManager = GridLayoutManager(this, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = productListAdapter.getItemViewType(position)
                // Type 1 items take one of the two columns, so two sit per row; every other view
                // type spans the full width (2 of 2).
                return if (viewType == 1) 1 else gridLayoutManager.spanCount
            }
        }
        mBinding.rvProductList.addItemDecoration(
            ProductListItemDecoration(
                Utils.dpToPixels(
                    this, 12
                ), Utils.dpToPixels(
                    this, 0
                ), Utils.dpToPixels(this, 0)
            )
        )
        mBinding.rvProductList.layoutManager = gridLayoutManager
        mBinding.rvProductList.adapter = productListAdapter
    }

    private fun onAttributeClick() {
        viewModel.setFilterIdsString()
        viewModel.attributeAdapter?.apply {
            // The range bounds are cleared, while a chosen min or max is copied to the view model
            // as a Double.
            minPrice = null
            maxPrice = null
            if (selectedMinPrice != null) {
                viewModel.selectedMinPrice = selectedMinPrice!!.toDouble()
            }
            if (selectedMaxPrice != null) {
                viewModel.selectedMaxPrice = selectedMaxPrice!!.toDouble()
            }
        }
        // A changed filter always reloads from the first page.
        viewModel.currentPage = 1
        viewModel.quickFilterQue++
        viewModel.getProductList(false)
    }

    /**
     * Resets price, checked attributes, fast delivery and free cargo, then reloads from page 1.
     */
    private fun onClearFilter() {
        viewModel.attributeAdapter?.apply {
            selectedMinPrice = null
            selectedMaxPrice = null
        }
        viewModel.applyFilter = false
        viewModel.selectedMinPrice = null
        viewModel.selectedMaxPrice = null

        viewModel.selectedFilterArrayList?.forEach {
            it.attributes?.forEach { attribute ->
                attribute.checked = false
            }
        }
        viewModel.filterAdapter?.apply {
            selectedFastDelivery = null
            selectedFreeCargo = null
        }
        dialogFilterBinding?.tvClearFilter?.setGone()
        showLoadingIndicator()
        viewModel.setSelectedFilterIdsString()

        viewModel.currentPage = 1
        viewModel.getProductList(false)
    }

    private fun onClearSelectedAttribute() {
        val selectedFilter = viewModel.selectedFilter
        val attributeFilteredList =
            if (selectedFilter == null || selectedFilter.attributes == null) {
                null
            } else {
                selectedFilter.attributes!!.filter {
                    val source = TextUtils.convertToAscii(it.valueText)
                    val given = TextUtils.convertToAscii(
                        dialogFilterBinding?.etAttributeSearch?.text.toString()
                    )
                    source.contains(given) || source.startsWith(given)
                } as ArrayList<Attribute>
            }
        // A null selectedFilter counts as not false, so the buttons stay as they are.
        if (viewModel.selectedFilter?.isPrice == false) {
            dialogFilterBinding?.tvClearAttribute?.setGone()
            dialogFilterBinding?.tvSelectAll?.setVisible()
        }
        // For a price filter, both the adapter and the view model prices are reset so neither
        // keeps the old range.
        if (viewModel.attributeAdapter != null && viewModel.attributeAdapter!!.isPriceFilter) {
            viewModel.attributeAdapter?.selectedMinPrice = null
            viewModel.attributeAdapter?.selectedMaxPrice = null
            viewModel.selectedMinPrice = null
            viewModel.selectedMaxPrice = null
        }
        // Only attributes matching the current search text are cleared; the list is null when
        // there is no selected filter or it has no attributes.
        viewModel.attributeAdapter?.clearSelected(attributeFilteredList)

    }

    private fun onFavClick(product: Product?, binding: ItemProductListBinding) {
        val currentUser = EvmerelApplication.getClientPreferences().user
        if (currentUser != null) {
            // Throws if the bound item or its isLiked flag is null.
            if (!binding.item?.isLiked!!) {
                addToFavList(product, binding)
            } else {
                // Nothing is sent when no id pair is found. A null first id is sent as 0.
                viewModel.getProductIdPair(binding.item!!)?.let {
                    RestControllerFactory.getInstance().userFactory.deleteFromFavoriteList(
                        EvmerelApplication.getClientPreferences().user?.guid,
                        it.first ?: 0
                    )
                        .enqueue(FavClickCallback(binding, product, this))
                }
            }
        } else {
            // With no user, the product and its row binding are kept on the view model, and the
            // login screen is started for a result.
            viewModel.favQueProduct = product
            viewModel.favQueBinding = binding
            val intent =
                Intent(this, LoginBeforeCheckoutActivity::class.java)
            intent.putExtra("isBeforeFav", true)
            intent.putExtra("isBeforeCheckout", false)
            startActivityForResult(intent, viewModel.LOGIN_REQUEST_CODE)
        }
    }

    private fun onFilterClick() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_filter, null)
        dialogFilterBinding = DialogFilterBinding.bind(dialogView)
        dialogFilterBinding?.viewModel = viewModel
        // The apply button shows how many products the current selection gives.
        dialogFilterBinding?.tvApplyFilter?.text = getString(
            R.string.show_products_with_count,
            viewModel.selectedFilterTotalItemCount.toString()
        )
        filterDialog = BottomSheetDialog(this)
        dialogFilterBinding?.root?.let { filterDialog.setContentView(it) }

        // When isFirstOpenFilter is false, filter results are requested again before the dialog is
        // filled.
        if (!viewModel.isFirstOpenFilter) {
            viewModel.getFilterResult(false)
        }
        // The dialog works on its own copy of the filters. Each attribute is copied too, so
        // checking one in the dialog changes the copy and leaves the entry in filterArrayList as
        // it was.
        viewModel.selectedFilterArrayList = ArrayList()
        viewModel.filterArrayList?.let {
            for (filter in it) {
                val newFilter = filter.copy()
                val newAttributeArr = ArrayList<Attribute>()
                for (attribute in filter.attributes.orEmpty()) {
                    newAttributeArr.add(attribute.copy())
                }
                newFilter.attributes = newAttributeArr
                viewModel.selectedFilterArrayList?.add(newFilter)
            }
        }
        fillFilterAdapterList()
        initFilterDialogClickListeners()
        // Opening fully expanded and skipping the collapsed state makes the sheet show at full
        // height, and dragging it down hides it instead of stopping half-way. The !! throws if the
        // dialog has no view with that id.
        filterDialog.setOnShowListener {
            val bottomSheetInternal =
                filterDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheetInternal).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheetInternal).skipCollapsed = true
            BottomSheetBehavior.from(bottomSheetInternal).isHideable = true
        }
        filterDialog.show()
    }

    @SuppressLint("InflateParams")
    private fun onOrderClick() {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.dialog_sort, null)
        dialog.setContentView(view)
        val listItemPicked = view.findViewById<ListView>(R.id.lv_sort_items)
        val selectedOption = viewModel.selectedOrderOptionPos
        val orderOptionKeys = viewModel.orderOptionKeys
        val adapter = SortItemListAdapter(this, orderOptionKeys, selectedOption)
        listItemPicked.adapter = adapter
        listItemPicked.choiceMode = ListView.CHOICE_MODE_SINGLE
        listItemPicked.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, which, _ ->
                listItemPicked.setItemChecked(which, true)
                // selectedOption is read once, when the sheet opens. Picking the option already in
                // use only closes the sheet, without a reload.
                if (selectedOption != which) {

                    viewModel.selectedOrderOption = orderOptionKeys[which]
                    listItemPicked.adapter = adapter
                    // The old rows are cleared and paging restarts at 1 so results in the new
                    // order replace the list instead of being added to it.
                    productListAdapter.clear()
                    viewModel.currentPage = 1
                    viewModel.getFilterResult(false)
                }
                dialog.dismiss()
            }

        dialog.show()
    }

}
