/*
 * Shows the signed-in user's orders as a paged list that can be narrowed by status quick filters
 * and by a text search, for either the regular or the "now" flow as chosen by the is_evmerel_now
 * argument. onCreateView resets the view model's paging and filter state and wires the adapters,
 * scroll paging, delayed search and empty-list observer, then onViewCreated reads the flag, sets
 * the toolbar and empty-state buttons and requests the first page. Results from the view model's
 * orderList drive the progress bar and the list view. Tapping an order opens a detail fragment in
 * the host activity that matches the flag.
 */
package com.telnedex.evmerel.ui.order.list

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentOrderListBinding
import com.telnedex.evmerel.model.UserOrder
import com.telnedex.evmerel.model.orderItems
import com.telnedex.evmerel.now.ui.nowMain.NowMainActivity
import com.telnedex.evmerel.now.ui.profile.orderDetail.NowOrderDetailFragment
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.ui.home.HomePageFragment
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.order.detail.OrderDetailFragment
import com.telnedex.evmerel.utils.FragmentUtils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.hide
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.show
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class FragmentOrderList : Hilt_FragmentOrderList(R.layout.fragment_order_list) {
    private var _binding: FragmentOrderListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private var orderListAdapter: OrderListAdapter? = null
    private var quickFilterAdapter: OrderListQuickFilterAdapter? = null
    internal val viewModel: OrderListViewModel by viewModels()

    /**
     * Null until onViewCreated reads the argument, and it stays null when the fragment has no
     * arguments. Most callers fall back to false with ?: false, but navigateOrderDetail and
     * startHomePage compare it directly, so a null takes a different branch in each.
     */
    internal var isEvmerelNow: Boolean? = null

    companion object {
        /**
         * Exposed as a plain static field so Java code can read it as FragmentOrderList.TAG.
         */
        @JvmField
        val TAG = "FRAGMENT_ORDER_LIST_TAG"
    }

    private fun initAdapter() {
        // Each row tap hands its UserOrder straight to navigateOrderDetail.
        orderListAdapter = OrderListAdapter { navigateOrderDetail(it) }
        binding.rvUserOrders.adapter = orderListAdapter
    }

    private fun initQuickFilterAdapter() {
        // The four models live in this closure and are changed in place on every tap. ALL starts
        // selected, matching the ALL status code set in onCreateView.
        val list = arrayListOf(
            QuickFilterModel(
                type = OrderStatusType.ALL, title = resources.getString(R.string.text_all_order), true
            ),
            QuickFilterModel(
                type = OrderStatusType.CONTINUOUS,
                title = resources.getString(R.string.text_continuous_order),
                false
            ),
            QuickFilterModel(
                type = OrderStatusType.RETURNED,
                title = resources.getString(R.string.text_returned_order),
                false
            ),
            QuickFilterModel(
                type = OrderStatusType.CANCELLED,
                title = resources.getString(R.string.text_cancelled_order),
                false
            )
        )
        // The old results are cleared from both the view model and the adapter before the page is
        // reset, so rows from the previous filter never mix with the new first page.
        quickFilterAdapter = OrderListQuickFilterAdapter {
            viewModel.clearList()
            orderListAdapter?.updateList(emptyList())
            viewModel.pageNumber = 1
            viewModel.orderStatusCode = it.type.type
            // Marks the tapped model selected and every other model in the list unselected, so
            // exactly one chip is active.
            list.forEach { model ->
                if (it == model) it.isSelected = true
                else model.isSelected = false
            }
            // Passes the current search text, so a filter change keeps any query already typed. An
            // empty box sends an empty string.
            viewModel.getOrderListBySearchValue(
                isEvmerelNow ?: false, binding.edtOrderSearch.text.toString()
            )
            // Reposts the same list instance so the adapter redraws the changed selection flags.
            quickFilterAdapter?.setList(list)
        }
        binding.rvQuickFilter.adapter = quickFilterAdapter
        binding.rvQuickFilter.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        quickFilterAdapter?.setList(list)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOrderListBinding.inflate(inflater, container, false)
        // The view model is scoped to the fragment and outlives the view, so returning from a
        // detail screen would otherwise keep the old page number, rows, last-page flag and filter.
        // These lines restart at page 1 with ALL.
        viewModel.pageNumber = 1
        viewModel.userOrderList.clear()
        viewModel.clearList()
        viewModel.isLastPage = false
        viewModel.orderStatusCode = OrderStatusType.ALL.type

        // Everything wired here reads isEvmerelNow only inside callbacks. Those run after
        // onViewCreated has set the flag.
        initAdapter()
        initPaging()
        searchOrder()
        initQuickFilterAdapter()
        observeOrderEmptyList()
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapters and binding with the view so nothing holds on to destroyed views
        // while the fragment sits on the back stack.
        orderListAdapter = null
        quickFilterAdapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutProgress.progressBar?.visibility = View.INVISIBLE
        binding.lifecycleOwner = this
        // getBoolean returns false when arguments exist but lack the key. Missing arguments leave
        // the flag null.
        isEvmerelNow = arguments?.getBoolean("is_evmerel_now")

        binding.layoutEmptyOrderList.setIsEvmerelNow(isEvmerelNow)
        binding.layoutEmptyOrderListFromFilterAndSearch.setIsEvmerelNow(isEvmerelNow)

        binding.layoutEmptyOrderList.tvStartShoppingBtn.setOnClickListener {
            startHomePage()
        }

        // Highlights the profile tab in the bottom navigation, since this screen is reached from
        // the profile area.
        if (isAdded) FragmentUtils.changeNavigationSelection(
            requireActivity(), R.id.bottom_navigation_profile
        )

        setToolbar()

        AnalyticManager.visilabsViewOrderList(activity)

        // Clearing the text also fires the TextWatcher, which shows the quick filters again and
        // schedules a search with an empty query.
        binding.tvCancelBtn.setOnClickListener { binding.edtOrderSearch.setText("") }

        binding.layoutEmptyOrderListFromFilterAndSearch.tvStartShoppingBtn.setOnClickListener {
            // While searching, the button resets to an unfiltered first page and rebuilds the
            // quick filters with ALL selected. Clearing the text afterwards triggers the watcher,
            // which schedules one more search with an empty string a second later.
            if (viewModel.isSearching) {
                viewModel.pageNumber = 1
                viewModel.orderStatusCode = OrderStatusType.ALL.type
                initQuickFilterAdapter()
                viewModel.getOrderList(
                    isEvmerelNow ?: false
                )
                binding.edtOrderSearch.setText("")
            } else startHomePage()
        }

        orders()
    }

    private fun initPaging() {
        binding.rvUserOrders.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Despite the names, listSize is the number of attached child views and
                // visibleItemCount is the adapter's total item count.
                val listSize = binding.rvUserOrders.layoutManager?.childCount ?: 0
                val visibleItemCount = binding.rvUserOrders.layoutManager?.itemCount ?: 0
                val firstVisibleItemPosition = (binding.rvUserOrders.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // Loads the next page once the last attached row reaches the end. For example,
                // with 10 items, a first visible position of 4 and 6 children, 6+4 >= 10 triggers
                // a load. Lists under 10 items never page, and isLoading prevents repeat requests
                // while one is in flight.
                if (!viewModel.isLoading && !viewModel.isLastPage && listSize + firstVisibleItemPosition >= visibleItemCount && firstVisibleItemPosition >= 0 && visibleItemCount >= 10) {
                    // Paging continues with whichever query produced the current rows: the plain
                    // list, or the search results for the text in the box.
                    if (binding.edtOrderSearch.text.isNullOrEmpty()) {
                        viewModel.getOrderList(isEvmerelNow ?: false)
                    } else {
                        viewModel.getOrderListBySearchValue(
                            isEvmerelNow ?: false, binding.edtOrderSearch.text.toString()
                        )
                    }
                }
            }
        })
    }

    private fun orders() {
        // Requests the first page before observing, and the observer is tied to viewLifecycleOwner
        // so it stops when the view is destroyed.
        viewModel.getOrderList(isEvmerelNow ?: false)
        viewModel.orderList.observe(viewLifecycleOwner) {
            // The empty-state texts and the searching flag are refreshed on every emission, before
            // and regardless of whether getContentIfNotHandled returns content.
            binding.layoutEmptyOrderList.setTitle(viewModel.emptyListFilterAndSearchTitle)
            binding.layoutEmptyOrderList.setDesc(resources.getString(R.string.text_empty_order_list_desc))
            binding.layoutEmptyOrderList.setBtnText(resources.getString(R.string.text_start_shopping))

            binding.layoutEmptyOrderListFromFilterAndSearch.setDesc(viewModel.emptyListFilterAndSearchDesc)
            binding.layoutEmptyOrderListFromFilterAndSearch.setTitle(viewModel.emptyListFilterAndSearchTitle)
            binding.layoutEmptyOrderListFromFilterAndSearch.setBtnText(viewModel.emptyListFilterAndSearchBtnText)
            binding.layoutEmptyOrderListFromFilterAndSearch.setIsSearching(viewModel.isSearching)

            it.getContentIfNotHandled()?.let { order ->
                when (order.status) {
                    Status.LOADING -> {
                        binding.layoutProgress.progressBar.show()
                        // Hides the filter and search empty layout while a request is running, so
                        // it does not flash over the loading state.
                        binding.layoutEmptyOrderListFromFilterAndSearch.rootEmptyOrderList.setGone()
                    }
                    Status.SUCCESS -> {
                        // A null data payload skips the list update but still hides the progress
                        // bar below.
                        order.data?.let { userOrdits ->

                            userOrdits.forEach { userOrder ->
                                userOrder.orderItems = orderItems(userOrder.groupedItemsByStatus)
                            }
                            orderListAdapter?.updateList(userOrdits)
                            // This SUCCESS check toggles the order list against
                            // llEmptyOrderList. The filter/search empty layout is driven
                            // separately by isOrderListEmpty.
                            if (userOrdits.isEmpty()) {
                                binding.rvUserOrders.hide()
                                binding.llEmptyOrderList.show()
                            } else {
                                binding.rvUserOrders.show()
                                binding.llEmptyOrderList.hide()
                            }
                        }
                        binding.layoutProgress.progressBar.hide()
                    }
                    Status.ERROR -> {
                        // On error only the spinner is hidden, and the rows already shown stay as
                        // they are.
                        binding.layoutProgress.progressBar.hide()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun searchOrder() {
        // Shared by every callback of this one watcher, so each edit can cancel the timer set by
        // the previous one.
        var searchTimer: Timer? = null
        binding.edtOrderSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Quick filters are shown only while the search box is empty.
                val visibility = if (s.toString().isEmpty()) View.VISIBLE else View.GONE
                binding.rvQuickFilter.visibility = visibility
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) binding.tvCancelBtn.setGone()
                else binding.tvCancelBtn.setVisible()

                // Restart the one-second delay so the search only runs once typing pauses
                searchTimer?.cancel()
                // A fresh Timer per keystroke, with the previous one cancelled, means only the
                // last edit within one second reaches the view model. run() executes on the
                // Timer's own thread and hands the work to the main thread, where s is read, so it
                // holds the text as it is then.
                searchTimer = Timer()
                searchTimer?.schedule(object : TimerTask() {
                    override fun run() {
                        Handler(Looper.getMainLooper()).post {
                            // A new query always starts at page 1, and orderStatusCode is left as
                            // the quick filter set it.
                            viewModel.pageNumber = 1
                            viewModel.getOrderListBySearchValue(isEvmerelNow ?: false, s.toString())
                        }
                    }
                }, 1000L)
            }
        })
    }

    private fun navigateOrderDetail(userOrder: UserOrder) {
        Bundle().apply {
            // The detail fragments read these keys. isGuest is always false because this list
            // belongs to a signed-in user.
            putInt("orderId", userOrder.orderId)
            putBoolean("isGuest", false)
            putString("createTime", userOrder.createTimeStr)
            putString("orderCode", userOrder.orderCode)
        }.also { bundle ->
            if (isEvmerelNow == false) {
                val fragmentOrderDetail = OrderDetailFragment()
                fragmentOrderDetail.arguments = bundle
                (activity as MainActivity?)?.replaceFragment(
                    fragmentOrderDetail,"ORDER DETAIL"
                )
            } else {
                val fragmentNowOrderDetail = NowOrderDetailFragment()
                fragmentNowOrderDetail.arguments = bundle
                (activity as NowMainActivity?)?.replaceFragment(
                    fragmentNowOrderDetail, R.id.home_nav_container
                )
            }
        }
    }

    private fun setToolbar() {
        // Passes the flag to the toolbar before the back button and title are made visible. The
        // back button hands off to the activity's back handling.
        binding.toolbarOrderList.setIsEvmerelNow(isEvmerelNow)
        binding.toolbarOrderList.ivBack.visibility = View.VISIBLE
        binding.toolbarOrderList.tvPageTitle.visibility = View.VISIBLE
        binding.toolbarOrderList.tvPageTitle.text = getString(R.string.title_text_order_list)
        binding.toolbarOrderList.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun startHomePage() {
        // The now flow navigates with the Navigation component. Otherwise the main activity
        // selects the home tab and replaces the content with a new HomePageFragment.
        if (isEvmerelNow == true) {
            findNavController().navigate(R.id.navigation_now_home)
        } else {
            (activity as MainActivity?)?.selectTab(R.id.bottom_navigation_mainpage)
            (activity as MainActivity?)?.replaceFragment(HomePageFragment(), "FRAGMENT_HOME_TAG")
        }
    }


    private fun observeOrderEmptyList() {
        viewModel.isOrderListEmpty.observe(viewLifecycleOwner) {
            // Only true shows the filter and search empty layout. False or null shows the list.
            when (it) {
                true -> {
                    binding.rvUserOrders.setGone()
                    binding.layoutEmptyOrderListFromFilterAndSearch.rootEmptyOrderList.setVisible()
                }
                else -> {
                    binding.rvUserOrders.setVisible()
                    binding.layoutEmptyOrderListFromFilterAndSearch.rootEmptyOrderList.setGone()
                }
            }
        }
    }
}

/**
 * File-private and separate from the companion's TAG, which other classes reach as
 * FragmentOrderList.TAG.
 */
private const val TAG = "FragmentOrderList"
