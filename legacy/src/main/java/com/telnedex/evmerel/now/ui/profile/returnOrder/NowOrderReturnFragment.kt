/*
 * Shows the order's returnable lines and turns the user's choice into a return request. The order
 * detail and its identifiers come in through the fragment arguments, and the items of every
 * shipment that is not cancelled become OrderItem rows in the adapter. The adapter reports each
 * change in selection to the view model, and the binding flag that marks the selection as complete
 * follows that change. Return reasons from the view model are passed to the adapter. The forward
 * button builds a CreateReturnRequest from the view model's selection and passes it, with the
 * original arguments, to the next screen.
 */
package com.telnedex.evmerel.now.ui.profile.returnOrder

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentNowOrderReturnBinding
import com.telnedex.evmerel.fragment.ReturnTermBottomSheetDialogFragment
import com.telnedex.evmerel.model.CreateReturnRequest
import com.telnedex.evmerel.model.OrderDetail
import com.telnedex.evmerel.model.OrderItem
import com.telnedex.evmerel.model.ReturnItem
import com.telnedex.evmerel.model.ReturnReason
import com.telnedex.evmerel.now.ui.profile.orderDetail.NowOrderDetailFragment
import com.telnedex.evmerel.now.utils.Status
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NowOrderReturnFragment : Hilt_NowOrderReturnFragment(R.layout.fragment_now_order_return) {

    /**
     * Holds the selected order items that the adapter reports, and these become the return
     * request's lines.
     */
    private val viewModel: NowOrderReturnViewModel by viewModels()
    private lateinit var binding: FragmentNowOrderReturnBinding
    private lateinit var adapter: NowOrderReturnAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init(view)
    }


    private fun init(view: View) {
        binding = FragmentNowOrderReturnBinding.bind(view)

        // All five values are read from the arguments the order detail screen supplies. getBoolean
        // and getInt give false and 0 when a key is missing, and each of the five is null only
        // when there are no arguments at all.
        val orderDetail = arguments?.getParcelable<OrderDetail>(NowOrderDetailFragment.ORDER_DETAIL_KEY)
        val orderCode = arguments?.getString(NowOrderDetailFragment.ORDER_CODE_KEY)
        val isGuest = arguments?.getBoolean(NowOrderDetailFragment.IS_GUEST_KEY)
        val createTime = arguments?.getString(NowOrderDetailFragment.CREATE_TIME_KEY)
        val orderId = arguments?.getInt(NowOrderDetailFragment.ORDER_ID_KEY)

        binding.orderDatail = orderDetail
        adapter = NowOrderReturnAdapter(arrayListOf(), object : NowOrderReturnAdapter.OnSelectedOrderItemsListener {
            override fun onSelectedOrderItems(selectedOrderItems: ArrayList<OrderItem>) {
                viewModel.updateSelectedOrderItems(selectedOrderItems)
                // The binding flag is true once at least one item is selected, for example one of
                // three, and false when the selection is empty.
                binding.isReturnSelectionCompleted = selectedOrderItems.size > 0
            }
        })

        binding.rvRefund.adapter = adapter
        // With a span count of 1, the grid lays the rows out as a single vertical column.
        binding.rvRefund.layoutManager = GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL, false)

        // Cancelled shipments cannot be returned; the items of the others are listed
        val customerOrderItemsSortedByShipment = orderDetail?.customerOrderItemsSortedByShipment?.filter {
            // Shipments are dropped by comparing their key with the localized cancelled string, so
            // the match depends on that resource text.
            it.itemShipmentKey != getString(R.string.cancelled)
        }?.flatMap { it.groupedItemDetailsByStatusCode }?.flatMap { it.items }?.map {
            // The shipments' items, as the order lines this screen and the return request read.
            OrderItem(id = it.orderItemId, productId = it.productId, displayName = it.productName, imageUrl = it.imageUrl, color = it.color,
                size = it.size, storePrice = it.storePrice, salePrice = it.salePrice, isReturnable = it.isReturnable, variantBarcode = it.variantBarcode)
        } as ArrayList<OrderItem>

        adapter.updateOrderItemList(customerOrderItemsSortedByShipment)

        binding.ivNowOrderReturnClose.setOnClickListener {
            val bundle = bundleOf(
                NowOrderDetailFragment.ORDER_DETAIL_KEY to orderDetail,
                NowOrderDetailFragment.ORDER_CODE_KEY to orderCode,
                NowOrderDetailFragment.CREATE_TIME_KEY to createTime,
                NowOrderDetailFragment.ORDER_ID_KEY to orderId,
                NowOrderDetailFragment.IS_GUEST_KEY to isGuest
            )
            // The same five values go back so the detail screen can rebuild the order without
            // fetching it again.
            findNavController().navigate(R.id.action_nowOrderReturnFragment_to_navigation_now_order_detail, bundle)
        }

        binding.btnForwardSelectionProduct.setOnClickListener {
            val selectedItemCount = adapter.getSelectedItemCount
            val returnReasonCount = viewModel.getSelectedOrderItems().size

            // Moves on only when the adapter's selected count equals the view model's selection
            // size. For example, three selected against two in the view model shows a toast asking
            // for a return reason and stops.
            if (returnReasonCount != selectedItemCount) {
                Toast.makeText(requireContext(), "İade nedenini seçiniz.", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }


            // Each selected item becomes one ReturnItem. Its id is turned into a string, and the
            // reason's code and text are null if no reason is set.
            var listOfReturnItems = arrayListOf<ReturnItem>()
            viewModel.getSelectedOrderItems().forEach {
                listOfReturnItems.add(
                    ReturnItem(
                        it.id.toString(), it.variantBarcode, it.returnReason?.externalSystemCode, it.imageUrl,
                        it.color, it.size, it.salePrice, it.storePrice, it.returnReason?.reasonText, it.displayName
                    )
                )
            }

            // A null pickup location id is sent as 0.
            val request = CreateReturnRequest(
                orderDetail.orderId.toString(),
                orderCode,
                "",
                "",
                orderDetail.evmerelNowPickupLocationId ?: 0,
                true,
                listOfReturnItems
            )


            // Adds the request under CREATE_RETURN_REQUEST_KEY to the order values the next screen
            // receives.
            val bundle = bundleOf(
                NowOrderDetailFragment.ORDER_DETAIL_KEY to orderDetail,
                NowOrderDetailFragment.ORDER_CODE_KEY to orderCode,
                CREATE_RETURN_REQUEST_KEY to request,
                NowOrderDetailFragment.CREATE_TIME_KEY to createTime,
                NowOrderDetailFragment.IS_GUEST_KEY to isGuest,
                NowOrderDetailFragment.ORDER_ID_KEY to orderId
            )

            findNavController().navigate(R.id.action_nowOrderReturnFragment_to_chooseGivingBackFragment, bundle)
        }

        binding.rlRefundCondition.setOnClickListener {
            val bottomSheetDialogFragment = ReturnTermBottomSheetDialogFragment()
            // The terms sheet is shown only while the fragment is attached to an activity.
            activity?.supportFragmentManager?.let {
                bottomSheetDialogFragment.show(it, bottomSheetDialogFragment.tag)
            }
        }

        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed.
        viewModel.getReturnReasons().observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        // If the data is not an ArrayList, the adapter gets an empty reason list.
                        adapter.updateReturnReason(it.data as? ArrayList<ReturnReason> ?: arrayListOf())
                    }
                    Status.ERROR -> {
                        Toast.makeText(requireContext(), it.message ?: "Error!", Toast.LENGTH_LONG).show()
                    }
                    else -> {
                    }
                }
            }
        })

        // Lets the binding's expressions track this fragment's lifecycle.
        binding.lifecycleOwner = this
    }

    companion object {
        /**
         * The bundle key under which the next screen receives the CreateReturnRequest.
         */
        val CREATE_RETURN_REQUEST_KEY = "CREATE_RETURN_REQUEST_KEY"
    }
}

private const val TAG = "NowOrderReturnFragment"
