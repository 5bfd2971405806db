/*
 * Shows the top-level categories as horizontally swiped pages with a custom tab for each, using
 * category data from mainViewModel. That data is filtered and sorted, and a page can be
 * preselected from the arguments. Clicks open either a product list or a subcategory screen. The
 * host activity's toolbar is reconfigured for this screen. The binding is set in onViewCreated
 * before the toolbar and observer use it, and is cleared in onDestroyView.
 */
package com.telnedex.evmerel.now.ui.nowMain.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentNowCategoriesBinding
import com.telnedex.evmerel.model.MenuItem
import com.telnedex.evmerel.now.ui.NowBaseFragment
import com.telnedex.evmerel.now.ui.nowMain.NowMainActivity
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.safeGetNull

class NowMainCategoriesFragment : NowBaseFragment(R.layout.fragment_now_categories) {
    private var _mBinding: FragmentNowCategoriesBinding? = null
    /**
     * Throws if read outside the window between bind in onViewCreated and onDestroyView, so
     * delayed callbacks use _mBinding instead.
     */
    private val mBinding get() = _mBinding!!

    private val viewModel: NowMainCategoriesViewModel by viewModels()
    /**
     * Set only when a subcategory item is clicked, from the fragment's own "evmerelNow" argument,
     * and false if it is absent.
     */
    var evmerelNow: Boolean = false

    private fun observeCategories(adapter: CategoryPagerAdapter) {

        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each
        // emission replaces the adapter's whole item list.
        mainViewModel.getCategoryData(mainViewModel.pickupLocationId.safeGetNull())
            .observe(viewLifecycleOwner) {

                // A null list becomes empty. A menu is kept only if it has subcategories, has
                // isBrandCategory equal to false (null is dropped too), and has a non-empty
                // imageUrl.
                val filteredMenus =
                    it.orEmpty().filter { menu -> menu.hasSubCategories() && menu.isBrandCategory == false && menu.imageUrl?.isNotEmpty().safeGetFalse() }

                adapter.setItems(filteredMenus.sortedBy { menu -> menu.displayOrder }.toMutableList())

                // Runs on every emission while arguments exist. getInt returns 0 for a missing
                // key, so a category with id 0 would then be selected.
                arguments?.let { args ->
                    val categoryId: Int = args.getInt(KEY_CATEGORY_ID)
                    viewModel.crmCategory(categoryId, requireActivity())
                    // post defers the selection until the pager has taken the new items; _mBinding
                    // is null-checked because the view may be gone by then.
                    mBinding.viewPager.post {
                        val index = adapter.items.indexOfFirst { it.categoryId == categoryId }
                        if (index >= 0) {
                            _mBinding?.viewPager?.setCurrentItem(index, true)
                        }
                    }
                }


            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // One adapter instance is shared by the pager, the tab mediator, the click listener and
        // the observer.
        val adapter = CategoryPagerAdapter()
        super.onViewCreated(view, savedInstanceState)
        _mBinding = FragmentNowCategoriesBinding.bind(view)
        setToolbar()

        mBinding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            this.adapter = adapter
        }

        // The mediator builds tabs from adapter.items by position, so tab labels always follow the
        // current filtered, sorted list.
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager,
        ) { tab, position ->
            val tabView = LayoutInflater.from(requireContext()).inflate(
                R.layout.category_tab_item,
                null,
            )

            // Tab genişliğini ayarla
            // dpToPx fonksiyonu ile dp değerini pixel'e çevir
            tabView.layoutParams = ViewGroup.LayoutParams(
                Utils.dpToPx(
                    requireContext(),
                    102,
                ), // Genişlik
                Utils.dpToPx(
                    requireContext(),
                    102,
                ), // Yükseklik
            )

            tabView.findViewById<TextView>(R.id.tvMenu).text = adapter.items[position].menuName
            tab.customView = tabView
            tab.text = adapter.items[position].menuName
        }.attach()

        adapter.clickListener = (
            object : CategoryListAdapter.CategoryClickListener {
                override fun onClick(
                    position: Int,
                    item: MenuItem,
                ) {
                    val bundle: Bundle
                    // Leaf categories go straight to the product list; categories with children
                    // open the subcategory screen.
                    if (!item.hasSubCategories()) {
                        viewModel.crmCategory(item.categoryId, requireActivity())
                        // The product-list arguments are fixed except the id and names; evmerelNow
                        // is always true on this path.
                        bundle = bundleOf(
                            "id" to item.categoryId,
                            "categoryName" to item.menuItemName,
                            "isSearchable" to false,
                            "url" to null,
                            "listingName" to item.menuItemName,
                            "listingType" to "category",
                            "isLandingPageProducts" to false,
                            "selectedTabPosition" to 1,
                            "storeId" to 0,
                            "evmerelNow" to true,
                        )

                        findNavController().navigate(R.id.navigation_product_list, bundle)
                    } else {
                        viewModel.crmCategory(item.categoryId, requireActivity())
                        // Unlike the leaf path, the flag here is forwarded from this fragment's
                        // own arguments.
                        evmerelNow = arguments?.getBoolean("evmerelNow") ?: false
                        bundle = bundleOf(
                            "keyCategory" to item,
                            "evmerelNow" to evmerelNow,
                        )
                        findNavController().navigate(R.id.navigateSubCategories, bundle)
                    }
                }
            }
        )

        observeCategories(adapter)
        AnalyticManager.eventEvmerelNowListPageViewed(EvmerelApplication.clientPreferences.user?.id.safeGet().toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding avoids holding views after the fragment's view is destroyed.
        _mBinding = null
    }

    private fun setToolbar() {
        // The cast throws if this fragment is hosted by any other activity.
        val mainActivity = activity as NowMainActivity
        mainActivity.toolBarBinding.apply {
            divider.visibility = View.GONE

            appBarLayoutBase.visibility = View.VISIBLE
            toolBarBase.setBackgroundResource(R.drawable.bg_category_tabs)
        }

        mainActivity.toolBarBinding.apply {
            ivBack.visibility = View.VISIBLE
            ivBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        mainActivity.toolBarBinding.apply {
            tvPageTitle.visibility = View.VISIBLE
            tvPageTitle.text = mainActivity.getString(R.string.categories)
        }

        mainActivity.toolBarBinding.apply {
            ivEndIcon.visibility = View.VISIBLE
            ivEndIcon.setImageResource(R.drawable.icon_search_black_right)
            ivEndIcon.setOnClickListener {
                // Pops the back stack down to navigation_now_home and keeps it (inclusive false),
                // so search opens directly above home.
                val searchOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.navigation_now_home, false)
                    .build()
                findNavController().navigate(R.id.nav_graph_now_search, null, searchOptions)
            }
        }
    }

    companion object {
        const val KEY_CATEGORY_ID = "keyCategoryId"
    }
}
