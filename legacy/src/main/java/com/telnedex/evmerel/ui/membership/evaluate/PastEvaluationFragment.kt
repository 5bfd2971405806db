/*
 * Shows a paged list of evaluation items with a row of status filters, plus an empty-state panel
 * whose button opens the home page. Each successful response from the view model goes to
 * PastAdapter and is also appended to an accumulating list, which the status filter later narrows.
 * A scroll listener asks the view model for more items, gated by its isLoading and isLastPage
 * flags. Views and adapters are set up in onViewCreated, and view-bound state is dropped in
 * onDestroyView.
 */
package com.telnedex.evmerel.ui.membership.evaluate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentPastEvaulateBinding
import com.telnedex.evmerel.model.response.Data
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.ui.home.HomePageFragment
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.srcDrawable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PastEvaluationFragment : Hilt_PastEvaluationFragment() {

    private var _binding: FragmentPastEvaulateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null, so
     * any access throws.
     */
    private val binding
        get() = _binding!!

    private val viewModel: PastEvaluationViewModel by viewModels()
    private var pastAdapter: PastAdapter? = null
    private var filterStatusAdapter: FilterStatusAdapter? = null
    /**
     * Despite its name, this holds every item received so far across all responses; the status
     * filter reads from it, and onDestroyView empties it.
     */
    private val filteredList = arrayListOf<Data>()
    private fun initFilterStatusAdapter() {
        filterStatusAdapter = FilterStatusAdapter {
            // This local list shadows the field, so only matching items are collected here and the
            // accumulated items stay untouched.
            val filteredList = arrayListOf<Data>()
            this@PastEvaluationFragment.filteredList.forEach { evaluate ->
                if (evaluate.opinionStatus == it)
                    filteredList.add(evaluate)
            }
            // areThereItems becomes true when no item matches the selected status.
            binding.areThereItems = filteredList.isEmpty()
            pastAdapter?.updateList(filteredList)
        }
        binding.statusFiltersRV.adapter = filterStatusAdapter
    }

    private fun initPastAdapter() {
        pastAdapter = PastAdapter(
            onEditClick = { data ->
                val evaluateProductDialog =
                    EvaluateProductDialog(data, false, null, null)
                evaluateProductDialog.show(parentFragmentManager, "")
            },
            onDescPhotoClick = {_,_ ->  }
        )
        binding.pastEvaluateRV.adapter = pastAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPastEvaulateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pastAdapter = null
        // Cleared together with the binding, so the accumulated items do not outlive the view.
        filteredList.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts a load before the adapters and observer exist; its result arrives through
        // opinionsResponse, which observeData subscribes to at the end of this method.
        viewModel.getOptionByCustomerId()
        binding.isPastEvaulation= true
        binding.noEvaluationCL.shareOpinionTV.text = getString(R.string.you_dont_have_evaluate)
        binding.noEvaluationCL.noOpinionTV.text = getString(R.string.start_shopping_and_evaluate)
        binding.noEvaluationCL.startShoppingTV.setVisible(true)
        binding.noEvaluationCL.iconIV.setColorFilter(ContextCompat.getColor(requireContext(), R.color.veryPeri))
        binding.noEvaluationCL.iconIV.srcDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_evaluation_no))
        binding.noEvaluationCL.startShoppingTV.setOnClickListener {
            (activity as MainActivity).replaceFragment(HomePageFragment(), "FRAGMENT_HOME_TAG")
        }
        // initFilterStatusAdapter runs before initPastAdapter, so its callback reaches pastAdapter
        // through a null-safe call.
        initFilterStatusAdapter()
        initPaging()
        initPastAdapter()
        observeData()
    }

    private fun initPaging() {
        binding.pastEvaluateRV.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = binding.pastEvaluateRV.layoutManager?.childCount ?: 0
                val totalItemCount = binding.pastEvaluateRV.layoutManager?.itemCount ?: 0
                val firstVisibleItemPosition =
                    (binding.pastEvaluateRV.layoutManager as LinearLayoutManager)
                        .findFirstVisibleItemPosition()

                // Request the next page once the end of the list is reached
                if (!viewModel.isLoading) {
                    if (!viewModel.isLastPage) {
                        // For example, with 10 items loaded, first visible position 6 and 4
                        // children on screen, 6 + 4 >= 10, so more items are requested. A list
                        // with fewer than 10 items never triggers a request, and -1 (no visible
                        // item) is excluded.
                        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= 10)
                            viewModel.getOptionByCustomerId()
                    }
                }

            }
        })
    }

    private fun observeData() {
        viewModel.opinionsResponse.observe(viewLifecycleOwner) {
            // Content that was already handled yields null, so each response is processed once;
            // statuses other than SUCCESS are ignored.
            it.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let {
                            // The adapter is passed only this response's items, while filteredList
                            // keeps all of them for later filtering.
                            pastAdapter?.updateList(it)
                            filteredList.addAll(it)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

}
