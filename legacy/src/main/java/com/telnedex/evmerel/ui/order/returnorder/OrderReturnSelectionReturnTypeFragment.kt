/*
 * Shows the second step of an order return: a locked, full-height bottom sheet for one order
 * status group that shows the images of its checked items. The user chooses between returning by
 * cargo and returning in a store. Choosing the store path also needs a pickup location, picked
 * from a store list that is searched with a debounce as the user types. Creating the request
 * either opens a pay-at-door sheet or asks the view model for the request. An observer then opens
 * the success sheet or shows an error snackbar. Closing reopens the first step with the same
 * group, and onDestroyView cancels any pending search and clears all view-bound state.
 */
package com.telnedex.evmerel.ui.order.returnorder

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.databinding.LayoutSelectionReturnTypeBinding
import com.telnedex.evmerel.model.uimodel.order.UIOrderStatusGroup
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.ui.utils.AlertType
import com.telnedex.evmerel.ui.utils.showEvmerelSnackBar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.R

private const val TAG = "OrderReturnSelectionRet"

@AndroidEntryPoint
class OrderReturnSelectionReturnTypeFragment : Hilt_OrderReturnSelectionReturnTypeFragment() {

    private var _binding: LayoutSelectionReturnTypeBinding? = null
    /**
     * checkNotNull throws IllegalStateException when the binding is read before onCreateView or
     * after onDestroyView.
     */
    private val binding: LayoutSelectionReturnTypeBinding get() = checkNotNull(_binding)

    private var uiOrderStatusGroup: UIOrderStatusGroup? = null

    /**
     * Set when a store row is tapped, cleared when cargo is tapped, and sent with the return
     * request. It is null for cargo returns.
     */
    private var pickupLocationId: Int? = null

    internal val viewModel: OrderReturnSelectionViewModel by viewModels()

    private var returnSelectedProductItemAdapter: ReturnSelectedProductItemAdapter? = null
    private var storeAdapter: StoreItemAdapter? = null
    /**
     * Holds the one pending delayed search. Each keystroke replaces it, and onDestroyView cancels
     * it.
     */
    private var timer: Timer? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())

        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.telnedex.evmerel.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                BottomSheetBehavior.from(sheet).let { behavior ->
                    // Set the bottom sheet height to full screen
                    setupFullHeight(sheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    sheet.setBackgroundResource(com.telnedex.evmerel.R.drawable.bg_bottomsheet)
                    // With dragging off, and the dialog not cancelable below, swiping, the back
                    // key and taps outside cannot close the sheet. Only the close and action
                    // buttons can.
                    behavior.isDraggable = false
                }
            }
        }

        dialog.setCancelable(false)

        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutSelectionReturnTypeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        returnSelectedProductItemAdapter = null
        uiOrderStatusGroup = null
        storeAdapter = null
        pickupLocationId = null
        // Cancelling keeps a search scheduled by the last keystroke from reaching the view model
        // after the view is gone.
        timer?.cancel()
        timer = null
        // The dialog is dismissed together with its view, but only while state is not saved,
        // because a fragment transaction committed after state saving throws.
        if (!isStateSaved) this.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Read as a single parcelable under the key that OrderReturnFragment bundles on continue.
        uiOrderStatusGroup =
            arguments?.getParcelable("key_order_status_group")

        // Tapping one checkbox unchecks the other, so at most one return type is chosen. Switching
        // to cargo also drops any picked store.
        binding.cbReturnTypeCargo.setOnClickListener {
            binding.cbReturnTypeStore.isCheck = false
            viewModel.setIsReturnWithCargo(binding.cbReturnTypeCargo.isCheck)
            viewModel.setIsReturnWithStore(binding.cbReturnTypeStore.isCheck)
            viewModel.setContinueBtnAvailable(binding.cbReturnTypeStore.isCheck || binding.cbReturnTypeCargo.isCheck)
            pickupLocationId = null
        }

        binding.cbReturnTypeStore.setOnClickListener {
            binding.cbReturnTypeCargo.isCheck = false
            viewModel.setIsReturnWithCargo(binding.cbReturnTypeCargo.isCheck)
            viewModel.setIsReturnWithStore(binding.cbReturnTypeStore.isCheck)
            viewModel.setContinueBtnAvailable(binding.cbReturnTypeStore.isCheck || binding.cbReturnTypeCargo.isCheck)
            // This second call overrides the one above. With store checked and no store tapped
            // yet, the button stays unavailable until a row sets pickupLocationId.
            viewModel.setContinueBtnAvailable(binding.cbReturnTypeStore.isCheck && pickupLocationId != null)
        }

        initClickListener()
        initAdapter()
        observeReturnResponse()
        initStoreAdapter()
        observeStoreList()
        searchStore()
    }

    private fun initClickListener() {
        binding.tvCreateReturnRequest.setOnClickListener {
            // The pay-at-door path closes this sheet at once. The other path keeps it open until
            // the observed response arrives.
            if (uiOrderStatusGroup?.isPayAtDoor == true) {
                // If the order is pay at door we need to start a different return request.

                startPayAtDoorReturnRequest()
                this.dismiss()
            } else {
                // If the order is not pay at door, we can just call the return request.
                uiOrderStatusGroup?.let {
                    // The store flag comes from the checkbox. The pickup id is null unless a store
                    // row was tapped after store was last chosen.
                    viewModel.returnRequest(
                        it,
                        binding.cbReturnTypeStore.isCheck,
                        pickupLocationId
                    )
                }
            }
        }

        binding.ivReturnTypeClose.setOnClickListener {
            // The group is wrapped in a list because OrderReturnFragment reads this key with
            // getParcelableArrayList.
            this.backReturnProcess(
                bundleOf("key_order_status_group" to arrayListOf(uiOrderStatusGroup))
            )
            this.dismiss()
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    private fun initAdapter() {
        returnSelectedProductItemAdapter = ReturnSelectedProductItemAdapter()
        binding.rvReturnItemImg.adapter = returnSelectedProductItemAdapter
        // Only checked product items contribute an image. With no group, or no items, the adapter
        // gets an empty list.
        returnSelectedProductItemAdapter?.updateList(
            uiOrderStatusGroup?.uiOrderProductItems?.filter { it.isCheck }
                ?.map { it.imgUrl } ?: emptyList()
        )
    }

    private fun startPayAtDoorReturnRequest() {
        BottomSheetReturnWithCargoPayAtDoor().apply {
            // The return type and the chosen pickup location are carried over, so the pay-at-door
            // sheet can build the request itself.
            arguments = bundleOf(
                "key_order_status_group" to uiOrderStatusGroup,
                "isReturnStore" to binding.cbReturnTypeStore.isCheck,
                "KEY_PICKUP_LOCATION_ID" to pickupLocationId
            )
        }.show(requireActivity().supportFragmentManager, "payAtDoorReturnRequest")
    }

    private fun observeReturnResponse() {
        // On SUCCESS the response data is passed to the success sheet and this sheet closes. On
        // ERROR the sheet stays open so the user can retry, and the snackbar falls back to the
        // generic text when no message came back. Other statuses are ignored.
        viewModel.getReturnResponse().observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        successReturnRequestFragment(
                            bundleOf("success_return_model" to resource.data)
                        )
                        this.dismiss()
                    }
                    Status.ERROR -> {
                        binding.ivReturnTypeClose.rootView.showEvmerelSnackBar(
                            resource.message
                                ?: getString(com.telnedex.evmerel.R.string.error_message_generic),
                            null,
                            48,
                            -1,
                            AlertType.ERROR
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    private fun successReturnRequestFragment(addressDataBundle: Bundle) {
        val fragment = SuccessReturnRequestFragment()
        fragment.arguments = addressDataBundle
        fragment.show(requireActivity().supportFragmentManager, fragment.tag)
    }

    private fun backReturnProcess(addressDataBundle: Bundle) {
        val fragment = OrderReturnFragment()
        fragment.arguments = addressDataBundle
        fragment.show(requireActivity().supportFragmentManager, fragment.tag)
    }

    private fun initStoreAdapter() {
        // Tapping a store row records its id, which enables continuing. The return-type checkboxes
        // are not changed here.
        storeAdapter = StoreItemAdapter { store ->
            pickupLocationId = store.storeId
            viewModel.setContinueBtnAvailable(pickupLocationId != null)
        }
        binding.rvStoreList.adapter = storeAdapter
    }

    private fun observeStoreList() {
        // Only SUCCESS results with data replace the store list. Errors and other statuses leave
        // the current list shown.
        viewModel.getStoreModel().observe(viewLifecycleOwner) { data ->
            data?.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { dataList ->
                            storeAdapter?.updateList(dataList)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun searchStore() {
        binding.etSearchStore.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Debounce: each change cancels the pending search and schedules a new one 500 ms
                // ahead. Typing "a" then "ab" within 500 ms cancels the search for "a", and only
                // "ab" is searched, 500 ms after the last key.
                timer?.cancel()
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer's own background thread, not on the main thread.
                        viewModel.getPickupLocations(s.toString())
                    }
                }, 500)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }
}
