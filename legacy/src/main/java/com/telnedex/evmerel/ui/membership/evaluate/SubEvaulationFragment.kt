/*
 * Shows a paged list of the customer's unrated products and, when none come back, an empty-state
 * panel with a start-shopping button. onCreateView inflates the binding and styles that panel;
 * onViewCreated then requests the first page, builds the adapter, attaches the observer and adds
 * the scroll listener. Each SUCCESS result sets the binding's empty flag and hands the list to the
 * adapter. Tapping a product opens EvaluateProductDialog, and isEvmerelNow decides both what the
 * dialog receives and how the shopping button navigates.
 */
package com.telnedex.evmerel.ui.membership.evaluate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentEvaulateBinding
import com.telnedex.evmerel.model.response.Item
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.ui.home.HomePageFragment
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.srcDrawable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubEvaulationFragment(var isEvmerelNow: Boolean = false) : Hilt_SubEvaulationFragment(R.layout.fragment_evaulate),
    View.OnClickListener {

    private val viewModel: SubEvaluationViewModel by viewModels()

    private lateinit var mBinding: FragmentEvaulateBinding
    private lateinit var evaluationAdapter: EvaluateAdapter

    private fun initAdapter() {
        // Each tap builds a fresh dialog for the tapped Item and shows it on the parent fragment
        // manager under an empty tag.
        evaluationAdapter =
            EvaluateAdapter { unratedProduct: Item ->
                val dialog = EvaluateProductDialog(
                    null,
                    isEvmerelNow,
                    unratedProduct
                )
                dialog.show(parentFragmentManager, "")
            }
        mBinding.evaluateRV.adapter = evaluationAdapter
    }

    private fun prepareSubScreens() {
        // The fragment itself is the listener, so onClick must match this exact view instance.
        mBinding.noEvaluationCL.startShoppingTV.setOnClickListener(this)

        mBinding.noEvaluationCL.shareOpinionTV.text =
            getString(R.string.share_your_opinion_txt)
        mBinding.noEvaluationCL.noOpinionTV.text =
            getString(R.string.no_opinion_txt)
        mBinding.noEvaluationCL.startShoppingTV.setVisible(true)

        mBinding.noEvaluationCL.iconIV.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.veryPeri
            )
        )
        mBinding.noEvaluationCL.iconIV.srcDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_evaluation_no
            )
        )
        mBinding.noEvaluationCL.circleIV.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.circle_icon)

        mBinding.noEvaluationCL.startShoppingTV.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.code_black)
        )
        mBinding.noEvaluationCL.startShoppingTV.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
    }

    override fun onClick(v: View?) {
        when (v) {
            // Views other than the shopping button fall through and do nothing.
            mBinding.noEvaluationCL.startShoppingTV -> {
                if (isEvmerelNow) {
                    // The Now flow moves through the navigation graph, while the other flow swaps
                    // fragments through the activity.
                    findNavController().navigate(R.id.action_evaluation_to_now_home)
                } else {
                    // This branch requires the fragment to be hosted in MainActivity.
                    val frg = HomePageFragment()
                    (activity as MainActivity).replaceFragment(frg, "FRAGMENT_HOME_TAG")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_evaulate, container, false)
        // Must run after inflation because prepareSubScreens dereferences the lateinit mBinding.
        prepareSubScreens()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first page is requested before the observer exists, and LiveData hands the latest
        // value to the observer once it attaches.
        viewModel.getOptionByCustomerId()
        initAdapter()
        observeData()
        initPaging()
    }

    private fun initPaging() {
        mBinding.evaluateRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount: Int = mBinding.evaluateRV.layoutManager?.childCount ?: 0
                val totalItemCount: Int = mBinding.evaluateRV.layoutManager?.itemCount ?: 0
                val firstVisibleItemPos =
                    ((mBinding.evaluateRV.layoutManager) as LinearLayoutManager).findFirstVisibleItemPosition()
                // Load the next page once the end of the list is reached and more pages remain
                if (!viewModel.isLoading() && viewModel.hasNext && viewModel.getTotalPage() > viewModel.getPageIndex())
                    // For example, 8 visible children starting at position 12 with 20 items gives
                    // 20 >= 20, so the next page loads; lists of fewer than 20 items never page.
                    if ((visibleItemCount + firstVisibleItemPos >= totalItemCount) && (firstVisibleItemPos >= 0) && (totalItemCount >= 20))
                        viewModel.getOptionByCustomerId()
            }
        })
    }

    private fun observeData() {
        viewModel.opinionsResponse.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        // The flag is true when data is null or empty, and a null list is replaced
                        // by an empty one so the adapter still clears.
                        mBinding.setAreThereItems(it.data.isNullOrEmpty())
                        evaluationAdapter.updateList(it.data ?: arrayListOf())
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
