/*
 * Shows one category followed by its direct children, using the MenuItem passed under
 * KEY_CATEGORY, and routes taps on those rows. The list is filled each time the shared main view
 * model's category data emits. A tapped row either opens the product list or opens this screen
 * again for that child. Every tap first records the category through the view model. The toolbar
 * of the host NowMainActivity is shown and retitled, so any other host activity throws.
 */
package com.telnedex.evmerel.now.ui.nowMain.categories

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentNowSubCategoriesBinding
import com.telnedex.evmerel.model.MenuItem
import com.telnedex.evmerel.now.ui.NowBaseFragment
import com.telnedex.evmerel.now.ui.nowMain.NowMainActivity
import com.telnedex.evmerel.utils.ext.safeGetNull

class NowSubCategoriesFragment : NowBaseFragment(R.layout.fragment_now_sub_categories) {
    private var _mBinding: FragmentNowSubCategoriesBinding? = null
    var evmerelNow = false
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val mBinding get() = _mBinding!!

    private val viewModel: NowMainCategoriesViewModel by viewModels()

    private fun setToolbar() {
        (activity as NowMainActivity).toolBarBinding.apply {
            appBarLayoutBase.visibility = View.VISIBLE
            toolBarBase.setBackgroundResource(R.drawable.bg_category_tabs)
            ivBack.visibility = View.VISIBLE
            // The back arrow triggers the activity's back handling.
            ivBack.setOnClickListener { requireActivity().onBackPressed() }
            tvPageTitle.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _mBinding = FragmentNowSubCategoriesBinding.bind(view)

        setToolbar()

        val adapter = CategoryListAdapter(isSubCategory = true)

        mBinding.recyclerView.setAdapter(adapter)
        adapter.clickListener = (object : CategoryListAdapter.CategoryClickListener {
            override fun onClick(position: Int, item: MenuItem) {
                // Position 0 is the parent category itself, so it opens products even though it
                // has children; a childless item also opens products.
                if (position == 0 || !item.hasSubCategories()) {
                    viewModel.crmCategory(
                        item.categoryId,
                        requireActivity()
                    )
                    // Opens the product list as a category listing with search off, no URL and
                    // store 0.
                    val args = bundleOf(
                        "id" to item.categoryId,
                        "categoryName" to item.menuItemName,
                        "isSearchable" to false,
                        "url" to null,
                        "listingName" to item.menuItemName,
                        "listingType" to "category",
                        "isLandingPageProducts" to false,
                        "selectedTabPosition" to 1,
                        "storeId" to 0

                    ).apply {
                        // The product list always receives evmerelNow = true, whatever this
                        // fragment was given.
                        putBoolean("evmerelNow", true)
                    }
                    findNavController().navigate(
                        R.id.navigation_product_list,
                        args
                    )

                } else {
                    viewModel.crmCategory(
                        item.categoryId,
                        requireActivity()
                    )
                    // Forwards the flag this screen received so deeper levels keep it; a missing
                    // argument gives false.
                    evmerelNow = arguments?.getBoolean("evmerelNow") == true
                    val bundle = bundleOf(
                        KEY_CATEGORY to item,
                        "evmerelNow" to evmerelNow
                    )

                    // The child goes under KEY_CATEGORY, which the next instance reads to build
                    // its own list.
                    findNavController().navigate(R.id.navigateSubCategories, bundle)

                }
            }

        })

        val category = arguments?.getParcelable<MenuItem>(KEY_CATEGORY)
        // Without a category argument nothing is observed and the list stays empty.
        category?.let { menuItem ->
            mainViewModel.getCategoryData(safeGetNull(mainViewModel.pickupLocationId)).observe(
                viewLifecycleOwner
            ) {

                // The selected category is listed first, followed by its children
                val filterList = mutableListOf<MenuItem>()
                filterList.add(menuItem)

                // Throws if the children list is null; an empty list shows only the parent row.
                filterList.addAll(menuItem.menuItemChildren!!)

                // The observed value is ignored; the list is rebuilt from the argument on each
                // emission.
                adapter.submitList(filterList)

                (activity as NowMainActivity).toolBarBinding.tvPageTitle.text = menuItem.menuItemName
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not held while the fragment lives on.
        _mBinding = null
    }

    companion object {
        const val KEY_CATEGORY = "keyCategory"
    }

}
