/*
 * Screen that lists brands, with a search field and a strip of index letters. initView attaches a
 * BrandsAdapter and starts the view model. initListener sends each edit of the search text to
 * filterBrands, then subscribes to the view model's filtered brand and letter lists. Those lists
 * refill the adapter and rebuild the letter strip. Choosing a brand logs an analytics event and
 * opens the product list for that brand's category id.
 */
package com.telnedex.evmerel.ui.category.brands

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import com.telnedex.evmerel.R
import com.telnedex.evmerel.fragment.BaseFragment
import com.telnedex.evmerel.databinding.FragmentBrandsBinding
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class BrandsFragment : Hilt_BrandsFragment(R.layout.fragment_brands) {
    /**
     * Assigned in onCreateView; being lateinit, any read before then throws.
     */
    private lateinit var binding: FragmentBrandsBinding
    private val viewModel by viewModels<BrandsViewModel>()

    /**
     * Assigned in initView; the brandFilteredList observer calls submitList on it, so it must
     * exist before that observer receives a value.
     */
    private lateinit var adapter: BrandsAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBrandsBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        const val TAG = "FRAGMENT_BRANDS_TAG"
    }

    private fun createTextViews(list: List<String>) {
        // Clears the previous letters first so each emission replaces the strip instead of
        // appending; an empty list leaves the strip empty.
        binding.llLetter.removeAllViews()
        list.forEach {
            val textView = TextView(requireContext())
            textView.setTextColor(Color.parseColor("#3A7FF5"))
            textView.text = it
            textView.textSize = 14f
            textView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.llLetter.addView(textView)
        }
    }

    private fun onBrandClicked(brand: BrandsItem.Brand) {
        // The event label joins a fixed prefix with the brand name, so a brand named X is logged
        // as "Markalar/X".
        AnalyticManager.eventCategoryMenuClick(
                "Markalar/${brand.brandName}",
                FirebaseAnalyticsManager.BnrSections.Evmerel,
                FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
        )
        val id = brand.value.categoryId

        // Only the brand's category id identifies the target; every other argument is passed as
        // null or false.
        NavigationHelper.getInstance().startProductListActivityWithID(
                requireContext(), id.safeGet(), null, false, null, null, null, false
        )
    }

    private fun setReceiver() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // and adapter are not touched afterwards.
        viewModel.brandFilteredList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.letterFilteredList.observe(viewLifecycleOwner) {
            createTextViews(it)
        }
    }

    override fun initView() {
        adapter = BrandsAdapter(::onBrandClicked)
        binding.rvBrands.adapter = adapter
        viewModel.initVM()
    }

    override fun initListener() {
        binding.etSearchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Called after every edit, deletions included, so both lists are refiltered on
                // each keystroke.
                viewModel.filterBrands(s.toString())
            }

        })

        binding.imageViewSubCategoryToolbarSearch.setOnClickListener {
            NavigationHelper.getInstance().startSearchActivityDirect(activity)
        }

        binding.imageViewSubCategoryToolbarBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // Observers start only here; a LiveData that already holds a value delivers it as soon as
        // the lifecycle is started.
        setReceiver()
    }

}
