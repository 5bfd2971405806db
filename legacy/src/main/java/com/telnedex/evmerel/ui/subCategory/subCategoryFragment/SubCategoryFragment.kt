/*
 * Shows a vertical list of menu entries passed in through fragment arguments and routes each tap.
 * A tapped entry with a non-empty category list opens SubCategoryChildrenActivity with the entry
 * as the "item" extra, and any other entry opens a product list by its id through
 * NavigationHelper. onViewCreated sets the binding, then initView reads the arguments, stores the
 * main menu name in the view model and attaches the adapter, layout manager and divider.
 */
package com.telnedex.evmerel.ui.subCategory.subCategoryFragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentSubCategoryBinding
import com.telnedex.evmerel.event.SubMenuClickInterface
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.CmsMenu
import com.telnedex.evmerel.ui.subCategory.subCategoryAdapter.SubCategoryListAdapter
import com.telnedex.evmerel.ui.subCategory.subCategoryChildren.SubCategoryChildrenActivity
import com.ogaclejapan.smarttablayout.utils.v4.Bundler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubCategoryFragment : Hilt_SubCategoryFragment(R.layout.fragment_sub_category),
    SubMenuClickInterface {
    private lateinit var mBinding: FragmentSubCategoryBinding
    lateinit var subCategoryListAdapter: SubCategoryListAdapter
    private val viewModel: SubCategoryFragmentViewModel by viewModels()

    /**
     * A null category list counts as empty, so such entries go to the product list.
     */
    override fun clickItem(item: CmsMenu) {
        if ((item.category?.size ?: 0) > 0) {
            activity?.startActivity(
                Intent(activity, SubCategoryChildrenActivity::class.java).putExtra(
                    "item",
                    item
                )
            )
            // Slides the new screen in from the right while the current one stays still.
            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.no_change)
        } else {
            // The id string is parsed with toIntOrNull, so "12" becomes 12 while a non-numeric or
            // null id passes null; the name is passed in two different positions.
            NavigationHelper.getInstance()
                .startProductListActivityWithID(
                    activity,
                    item.id?.toIntOrNull(),
                    item.name,
                    false,
                    null,
                    item.name,
                    "category",
                    false
                );
        }
    }

    override fun initView() {
        super.initView()
        // Throws if the list argument is missing, as when arguments were never set.
        val menuList = arguments?.getParcelableArrayList<CmsMenu>(ARG_NAME)!!
        // Null when built through newInstance, which stores only the list.
        viewModel.mainMenuName = arguments?.getString(MainMenuName)

        mBinding.recyclerViewSubCategory?.let {
            subCategoryListAdapter =
                SubCategoryListAdapter(false, requireActivity(), menuList, this)

            with(LinearLayoutManager(activity, RecyclerView.VERTICAL, false)) {
                it.layoutManager = this
                // The divider takes the layout manager's vertical orientation, so lines separate
                // rows.
                DividerItemDecoration(activity, orientation).apply {
                    setDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.listview_divider
                        )!!
                    )
                    it.addItemDecoration(this)
                }
            }

            it.adapter = subCategoryListAdapter
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before calling super so mBinding is ready for anything the superclass triggers.
        mBinding = FragmentSubCategoryBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }


    companion object {
        const val ARG_NAME = "subList"
        const val MainMenuName = "main_menu_name"

        fun newInstance(list: ArrayList<CmsMenu>): SubCategoryFragment {
            val fragment = SubCategoryFragment()
            val args = Bundle()
            args.putParcelableArrayList(ARG_NAME, list)
            fragment.arguments = args
            return fragment
        }

        /**
         * Builds the full argument bundle, including the main menu name that newInstance leaves
         * out.
         */
        fun arguments(
            list: ArrayList<CmsMenu>,
            mainMenuName: String?
        ) = Bundler()
            .putParcelableArrayList(ARG_NAME, list)
            .putString(MainMenuName, mainMenuName)
            .get()

    }
}
