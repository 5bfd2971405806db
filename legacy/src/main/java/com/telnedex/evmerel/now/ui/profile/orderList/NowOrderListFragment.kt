/*
 * Lists the user's Now orders with paging, a debounced text search and quick status filters, all
 * through OrderListViewModel. onViewCreated resets the view model's paging state, wires the
 * adapter and scroll listener, starts the first load and then attaches the search watcher. Every
 * result arrives through orderList and is appended in NowOrderListAdapter. Filter taps and cleared
 * searches restart from page 1, and tapping an order opens its detail screen. Two empty layouts
 * cover having no orders at all and having no match for a filter or search.
 */
package com.telnedex.evmerel.now.ui.profile.orderList

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentNowOrderListBinding
import com.telnedex.evmerel.model.UserOrder
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.ui.order.list.OrderListQuickFilterAdapter
import com.telnedex.evmerel.ui.order.list.OrderListViewModel
import com.telnedex.evmerel.ui.order.list.OrderStatusType
import com.telnedex.evmerel.ui.order.list.QuickFilterModel
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.hide
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.show
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask

private const val TAG = "NowOrderListFragment"

@AndroidEntryPoint
class NowOrderListFragment : Hilt_NowOrderListFragment(R.layout.fragment_now_order_list) {

    private var _binding: FragmentNowOrderListBinding? = null
    /**
     * Throws if read outside the view's lifetime; onDestroyView nulls it together with both
     * adapters.
     */
    private val binding get() = _binding!!

    internal val viewModel: OrderListViewModel by viewModels()
    private var orderListAdapter: NowOrderListAdapter? = null

    private var quickFilterAdapter: OrderListQuickFilterAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View {
        _binding = FragmentNowOrderListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        quickFilterAdapter = null
        orderListAdapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Invisible rather than gone, so the layout keeps its space until a load shows the bar.
        binding.layoutProgress.progressBar.visibility = View.INVISIBLE

        binding.lifecycleOwner = this

        // The view model can outlive this view, so paging restarts at page 1 with an empty list
        // each time the view is created.
        viewModel.pageNumber = 1

        viewModel.userOrderList.clear()

        viewModel.isLastPage = false


        binding.layoutEmptyOrderList.setIsEvmerelNow(true)
        binding.layoutEmptyOrderListFromFilterAndSearch.setIsEvmerelNow(true)

        // The adapter has to exist before orders() starts the first load, which delivers rows into
        // it.
        initAdapter()
        initPaging()
        orders()
        searchOrder()

        binding.layoutEmptyOrderList.tvStartShoppingBtn.setOnClickListener {
            startHomePage()
        }

        // The back listener set here is replaced further down by one that goes to the profile
        // screen.
        setToolbar()

        AnalyticManager.visilabsViewOrderList(activity)
        initQuickFilterAdapter()

        // Switches between the order list and the filter/search empty layout.
        viewModel.isOrderListEmpty.observe(viewLifecycleOwner) { isEmpty ->
            if (isEmpty == true) {
                binding.rvUserOrders.setGone()
                binding.layoutEmptyOrderListFromFilterAndSearch.rootEmptyOrderList.setVisible()
            } else {
                binding.rvUserOrders.setVisible()
                binding.layoutEmptyOrderListFromFilterAndSearch.rootEmptyOrderList.setGone()
            }
        }
        binding.tvCancelBtn.setOnClickListener {
            // Clearing the text also fires the search watcher, which a second later searches with
            // empty text from page 1.
            binding.edtOrderSearch.setText("")
        }

        binding.ivProductListBack.setOnClickListener {
            findNavController().navigate(R.id.action_navigation_now_order_list_to_navigation_now_profile)
        }

        binding.layoutEmptyOrderListFromFilterAndSearch.tvStartShoppingBtn.setOnClickListener {
            // While searching, the button resets to all statuses and reloads page 1, then clears
            // the field, which queues one more empty search; otherwise it opens the home screen.
            if (viewModel.isSearching) {
                viewModel.pageNumber = 1
                viewModel.orderStatusCode = OrderStatusType.ALL.type
                viewModel.getOrderList(true)
                binding.edtOrderSearch.setText("")
            } else {
                startHomePage()
            }
        }
    }

    /**
     * Builds the four status filters with All selected. A tap clears the adapter and view model
     * lists and switches the status code. It then moves the selection to the tapped filter and
     * searches again from page 1 with the current search text.
     */
    private fun initQuickFilterAdapter() {
        val quickFilterList = arrayListOf(
            QuickFilterModel(
                OrderStatusType.ALL,
                resources.getString(R.string.text_all_order),
                true
            ),
            QuickFilterModel(
                OrderStatusType.CONTINUOUS,
                resources.getString(R.string.text_continuous_order),
                false
            ),
            QuickFilterModel(
                OrderStatusType.RETURNED,
                resources.getString(R.string.text_returned_order),
                false
            ),
            QuickFilterModel(
                OrderStatusType.CANCELLED,
                resources.getString(R.string.text_cancelled_order),
                false
            ),
        )

        quickFilterAdapter = OrderListQuickFilterAdapter {
            viewModel.clearList()
            orderListAdapter?.clearList()
            // clearList empties the accumulated list, and submitting an empty list then blanks the
            // screen before new results arrive.
            orderListAdapter?.updateList(listOf())

            viewModel.pageNumber = 1
            viewModel.orderStatusCode = it.type.type
            // The tapped filter is marked selected and every other one unselected before the list
            // is resubmitted to redraw the filters.
            for (item in quickFilterList) {
                if (it == item) {
                    it.isSelected = true
                } else {
                    item.isSelected = false
                }
            }
            viewModel.getOrderListBySearchValue(true, binding.edtOrderSearch.text.toString())

            quickFilterAdapter?.setList(quickFilterList)
        }
        binding.rvQuickFilter.adapter = quickFilterAdapter
        binding.rvQuickFilter.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        quickFilterAdapter?.setList(quickFilterList)
    }

    private fun initAdapter() {
        orderListAdapter = NowOrderListAdapter {
            navigateOrderDetail(it)
        }
        binding.rvUserOrders.adapter = orderListAdapter
    }

    /**
     * The keys for id, create time and code match those the detail screen reads.
     */
    private fun navigateOrderDetail(userOrder: UserOrder) {
        val bundle = Bundle().apply {
            putInt("orderId", userOrder.orderId)
            putBoolean("isGuest", false)
            putString("createTime", userOrder.createTimeStr)
            putString("orderCode", userOrder.orderCode)
        }
        findNavController().navigate(
            R.id.action_navigation_now_order_list_to_navigation_now_order_detail,
            bundle
        )
    }

    /**
     * Starts the first page and observes results. The empty-state texts are refreshed from the
     * view model on every emission, even one already handled.
     */
    private fun orders() {
        viewModel.getOrderList(true)
        viewModel.orderList.observe(viewLifecycleOwner) {
            binding.layoutEmptyOrderList.setTitle(resources.getString(R.string.text_empty_order_list_title))
            binding.layoutEmptyOrderListFromFilterAndSearch.setDesc(viewModel.emptyListFilterAndSearchDesc)
            binding.layoutEmptyOrderListFromFilterAndSearch.setTitle(viewModel.emptyListFilterAndSearchTitle)
            binding.layoutEmptyOrderListFromFilterAndSearch.setBtnText(viewModel.emptyListFilterAndSearchBtnText)
            binding.layoutEmptyOrderListFromFilterAndSearch.setIsSearching(viewModel.isSearching)
            it.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.ERROR -> {
                        binding.layoutProgress.progressBar.hide()
                    }
                    Status.LOADING -> {
                        binding.layoutProgress.progressBar.show()
                        binding.layoutEmptyOrderListFromFilterAndSearch.rootEmptyOrderList.setGone()
                    }
                    // Each successful result is appended to what the adapter already holds.
                    Status.SUCCESS -> {
                        result.data?.let {
                            orderListAdapter?.updateList(it)
                        }
                        binding.layoutProgress.progressBar.hide()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Debounces the search box: each change cancels the pending search and schedules a new one a
     * second later. The view's destruction cancels whatever is still pending. Both listeners share
     * the timer variable.
     */
    private fun searchOrder() {
        var timer: Timer? = null

        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                timer?.cancel()
            }
        })

        binding.edtOrderSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(char: Editable?) {
                // The cancel button shows only while there is text.
                if (char.toString().isEmpty()) {
                    binding.tvCancelBtn.setGone()
                } else {
                    binding.tvCancelBtn.setVisible()
                }
                if (timer != null) {
                    timer!!.cancel()
                }

                // Search only after typing has paused for a second
                timer = Timer()
                // The task runs on the Timer's own thread, not the main thread. It restarts paging
                // at 1 with the text as it was at this change.
                timer!!.schedule(object : TimerTask() {
                    override fun run() {
                        viewModel.pageNumber = 1
                        viewModel.getOrderListBySearchValue(true, char.toString())
                    }
                }, 1000)
            }

            override fun beforeTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
    }

    /**
     * Loads the next page when the last item scrolls into view, but only while no load runs, more
     * pages remain and at least 10 items are listed. With 10 items, 4 visible and the first
     * visible at position 6, 4 + 6 reaches 10 and a load starts. Without search text the plain
     * list continues; otherwise the search continues.
     */
    private fun initPaging() {
        binding.rvUserOrders.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount: Int = binding.rvUserOrders.layoutManager?.childCount ?: 0
                val totalItemCount: Int = binding.rvUserOrders.layoutManager?.itemCount ?: 0
                val pastVisibleItems: Int =
                    (binding.rvUserOrders.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                if (!viewModel.isLoading) {
                    if (!viewModel.isLastPage) {
                        if (visibleItemCount + pastVisibleItems >= totalItemCount && pastVisibleItems >= 0 && totalItemCount >= 10) {
                            if (binding.edtOrderSearch.text.isNullOrEmpty())
                                viewModel.getOrderList(true)
                            else
                                viewModel.getOrderListBySearchValue(
                                    true,
                                    binding.edtOrderSearch.text.toString()
                                )
                        }
                    }
                }
            }
        })
    }

    private fun setToolbar() {
        binding.ivProductListBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Leaves for the Now home screen.
     */
    private fun startHomePage() {
        findNavController().navigate(R.id.navigation_now_home)
    }

    companion object {
        const val KEY_REDIRECT_ID = "keyRedirectId"
    }
}
