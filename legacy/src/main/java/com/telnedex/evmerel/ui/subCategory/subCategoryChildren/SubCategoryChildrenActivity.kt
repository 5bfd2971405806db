/*
 * Shows one menu entry's child categories, passed in as a parcelable intent extra, in a divided
 * vertical list headed by a synthetic entry for the whole category. onCreate must prepend that
 * entry before setAdapter copies the child list. Tapping a row opens the product list for that
 * row's id, while the toolbar buttons close the screen or open search.
 */
package com.telnedex.evmerel.ui.subCategory.subCategoryChildren

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivitySubCategoryChildrenBinding
import com.telnedex.evmerel.event.SubMenuClickInterface
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.CmsMenu
import com.telnedex.evmerel.ui.subCategory.subCategoryAdapter.SubCategoryListAdapter
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.ext.setGone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubCategoryChildrenActivity : AppCompatActivity(), View.OnClickListener, SubMenuClickInterface {
    private lateinit var mBinding: ActivitySubCategoryChildrenBinding
    /**
     * Set once in onCreate from the intent; setTopItemAndToolbarTitle mutates its category list by
     * prepending a synthetic entry.
     */
    lateinit var item: CmsMenu
    lateinit var subCategoryListAdapter: SubCategoryListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_sub_category_children
        )
        mBinding.lifecycleOwner = this

        // Throws a NullPointerException when the intent has no "item" extra.
        item = intent.getParcelableExtra("item")!!
        // Must run before setAdapter, because the adapter gets a copy of item.category and would
        // never see an entry prepended afterwards.
        setTopItemAndToolbarTitle()
        setClickListeners()
        setAdapter()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imageViewSubCategoryChildrenToolbarBack -> {
                finish()
                // Uses the same exit animation as onBackPressed, so both ways out look alike.
                overridePendingTransition(R.anim.no_change, R.anim.slide_in_left)
            }
            R.id.imageViewSubCategoryChildrenToolbarSearch -> {
                NavigationHelper.getInstance().startSearchActivityDirect(this)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.no_change, R.anim.slide_in_left)
    }

    /**
     * A null or non-numeric id gives a null categoryId. The prepended entry carries the parent's
     * id, so tapping it opens the whole parent category.
     */
    override fun clickItem(item: CmsMenu) {
        NavigationHelper.getInstance().startProductListActivityWithID(
            context = this,
            categoryId = item.id?.toIntOrNull(),
            menuStaticName = item.name,
            isEspotRecords = false,
            isWithFacets = null,
            categoryName = item.name,
            selectedType = "category",
            isFromMenuNavigation = false
        )
    }

    fun setAdapter() {
        mBinding.recyclerViewSubCategoryChildren.apply {
            subCategoryListAdapter =
                SubCategoryListAdapter(true, context, item.category?.toMutableList() ?: ArrayList(), this@SubCategoryChildrenActivity)
            // Must be set before the divider is built, since the cast below needs a
            // LinearLayoutManager already attached.
            layoutManager = LinearLayoutManager(this@SubCategoryChildrenActivity)

            addItemDecoration(
                DividerItemDecoration(
                    this@SubCategoryChildrenActivity, (this.layoutManager as LinearLayoutManager).orientation
                ).apply {
                    // Throws if the divider drawable cannot be loaded.
                    setDrawable(
                        ContextCompat.getDrawable(
                            this@SubCategoryChildrenActivity, R.drawable.listview_divider
                        )!!
                    )
                })

            adapter = subCategoryListAdapter
        }
    }

    fun setClickListeners() {
        mBinding.imageViewSubCategoryChildrenToolbarBack.setOnClickListener(this)
        mBinding.imageViewSubCategoryChildrenToolbarSearch.setOnClickListener(this)
    }

    fun setTopItemAndToolbarTitle() {
        val isActiveSearch = RemoteConfigUtil.isActiveSearch

        // With the remote flag off the search button is gone, so its onClick branch cannot fire.
        if (!isActiveSearch)
            mBinding.imageViewSubCategoryChildrenToolbarSearch.setGone()
        mBinding.appCompatTextViewSubCategoryChildrenToolbarTitle.text = item.name

        // Entry at the top of the list that opens all products of this category
        val itemTemp = CmsMenu().apply {
            name = "Tüm ${item.name} Ürünleri"
            id = item.id
        }

        // A null list gets nothing; otherwise, for a parent named X, children [A, B] become [Tüm X
        // Ürünleri, A, B].
        item.category?.add(0, itemTemp)
    }
}
