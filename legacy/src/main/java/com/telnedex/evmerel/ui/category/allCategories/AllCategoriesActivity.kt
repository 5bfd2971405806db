/*
 * Shows the categories passed in the "menuList" intent extra as a fast-scroll list with a search
 * box. onCreate binds the layout and reads the extra into categories, which becomes an empty list
 * when the extra is absent or null. It then wires the back button and the search watcher, and
 * builds the adapter only when the list has items. Typed text goes to the adapter's filter.
 * Tapping a row opens a product list for that row's title and link.
 */
package com.telnedex.evmerel.ui.category.allCategories

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnedex.evmerel.R
import com.telnedex.evmerel.adapter.AlphabetRecyclerAdapter
import com.telnedex.evmerel.databinding.ActivityAllCategoriesBinding
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.MenuItem
import com.telnedex.evmerel.utils.BrandSorter
import com.telnedex.evmerel.utils.ui.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections

@AndroidEntryPoint
class AllCategoriesActivity : Hilt_AllCategoriesActivity(), TextWatcher {
    private lateinit var mBinding: ActivityAllCategoriesBinding
    lateinit var categories: MutableList<MenuItem>
    private val viewModel: AllCategoriesViewModel by viewModels()
    lateinit var alphabetRecyclerAdapter: AlphabetRecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_all_categories)
        mBinding.lifecycleOwner = this
        if (intent.hasExtra("menuList")) {
            // getParcelableArrayListExtra can still return null, for example when the extra holds
            // another type, so the fallback keeps categories initialized.
            categories = intent.getParcelableArrayListExtra("menuList") ?: mutableListOf()
        } else {
            categories = mutableListOf()
        }
        // Listeners are attached before the adapter exists and even when it is never built, which
        // is why onTextChanged checks that the adapter is initialized.
        initListeners()
        initAdapter()
    }


    private fun initAdapter() {
        // When the list is empty, alphabetRecyclerAdapter stays uninitialized and the RecyclerView
        // gets no adapter.
        if (categories.size > 0) {
            // Sorts categories in place, so the adapter receives the items already in BrandSorter
            // order.
            Collections.sort(categories, BrandSorter())
            mBinding.fastScrollRecyclerViewAllCategories.layoutManager = LinearLayoutManager(this)
            // The click callback ignores its first two arguments and passes link twice, alongside
            // the literal "category".
            alphabetRecyclerAdapter =
                AlphabetRecyclerAdapter(
                    this,
                ) { _, _, title, link ->
                    NavigationHelper.getInstance()
                        .startProductListActivityWithID(this, title, link, false, null, link, "category", false)
                }
            val itemDecorator =
                DividerItemDecoration(this)
            // The !! throws if the divider drawable cannot be resolved.
            itemDecorator.setmDivider(
                ContextCompat.getDrawable(this, R.drawable.listview_divider)!!,
            )

            mBinding.fastScrollRecyclerViewAllCategories.addItemDecoration(itemDecorator)
            alphabetRecyclerAdapter.addAll(categories)
            mBinding.fastScrollRecyclerViewAllCategories.adapter = alphabetRecyclerAdapter
            mBinding.fastScrollRecyclerViewAllCategories.setIndexBarTransparentValue(0F)
            mBinding.fastScrollRecyclerViewAllCategories.setIndexTextSize(12)
        }
    }

    private fun initListeners() {
        mBinding.imageViewAllCategoriesToolbarBack.setOnClickListener {
            finish()
        }
        mBinding.appCompatEditTextAllCategoriesSearch.addTextChangedListener(this)
    }

    override fun afterTextChanged(p0: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reading an uninitialized lateinit would throw, and the adapter is missing whenever
        // categories was empty.
        if (::alphabetRecyclerAdapter.isInitialized)
            // A null s becomes the string "null" through toString().
            alphabetRecyclerAdapter.filter.filter(s.toString())
    }
}
