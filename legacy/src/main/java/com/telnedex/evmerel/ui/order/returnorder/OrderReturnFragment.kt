/*
 * Shows the first step of an order return as a full-height, expanded bottom sheet that lists the
 * products of the order status groups passed in the arguments. On view creation the groups go to
 * the view model, and the fragment observes the group that the view model returns so it can fill
 * the adapter with that group's product items. Each change the adapter reports goes back to the
 * view model to set the button state. Continue hands the latest returned group to the return-type
 * step and closes this sheet.
 */
package com.telnedex.evmerel.ui.order.returnorder

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutOrderReturnBinding
import com.telnedex.evmerel.fragment.ReturnTermBottomSheetDialogFragment
import com.telnedex.evmerel.model.uimodel.order.UIOrderStatusGroup
import com.telnedex.evmerel.now.utils.Status
import dagger.hilt.android.AndroidEntryPoint

private const val TAG = "OrderReturnFragment"

@AndroidEntryPoint
class OrderReturnFragment : Hilt_OrderReturnFragment() {
    private var _binding: LayoutOrderReturnBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because the backing field is cleared in
     * onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var orderReturnAdapter: OrderReturnAdapter? = null
    private val viewModel: OrderReturnViewModel by viewModels()
    private var uiOrderStatusGroups: MutableList<UIOrderStatusGroup>? = null

    /**
     * Height, expanded state and background are set in the show listener, where the dialog's
     * design_bottom_sheet container can be looked up. If the container is not found, the sheet
     * keeps its default look.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext())

        bottomSheetDialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // max height
                setupFullHeight(it)
                // bottomSheetDialog start state
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                // rounded bottomsheet corner
                it.setBackgroundResource(R.drawable.bg_bottomsheet)
            }
        }

        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutOrderReturnBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references point at views of the destroyed hierarchy, so they are dropped here and
        // rebuilt in the next onViewCreated.
        _binding = null
        orderReturnAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read as a list. The return-type step's close button sends a one-element list under the
        // same key, so going back reopens this sheet for that group.
        uiOrderStatusGroups =
            arguments?.getParcelableArrayList("key_order_status_group")

        // Must run before the observer is registered, because the observer pushes items through
        // orderReturnAdapter and does nothing while it is null.
        initOrderReturnAdapter()

        binding.ivClose.setOnClickListener {
            this.dismiss()
        }
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // The view model is asked only when the arguments carried groups, so without them the list
        // stays empty and uiOrderStatusGroup stays null.
        uiOrderStatusGroups?.let {
            viewModel.getReturnReasonList(it)
        }
        observeReturnReasons()
        initOnClicks()
    }

    private fun observeReturnReasons() {
        // Only a SUCCESS result is acted on. Other statuses, and results whose content
        // getContentIfNotHandled withholds, leave the list and the stored group unchanged.
        viewModel.getUiOrderStatusGroup().observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        // Kept so the continue button can forward the group that the view model
                        // produced, with its product items, to the next step.
                        this.uiOrderStatusGroup = result.data
                        result.data?.let {
                            it.uiOrderProductItems?.let { uiOrderProductItems ->
                                orderReturnAdapter?.updateList(uiOrderProductItems)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Stays null until a successful result arrives. Until then, continue forwards a null group.
     */
    private var uiOrderStatusGroup: UIOrderStatusGroup? = null
    private fun initOnClicks() {

        binding.tvReturnCondition.setOnClickListener {
            val fragment = ReturnTermBottomSheetDialogFragment()
            fragment.show(requireActivity().supportFragmentManager, fragment.tag)
        }

        binding.tvSelectAndContinue.setOnClickListener {
            // Stored as a single parcelable under the key that the return-type step reads with
            // getParcelable.
            val addressDataBundle = bundleOf("key_order_status_group" to uiOrderStatusGroup)
            continueReturnProcess(addressDataBundle)
            this.dismiss()
        }
    }

    private fun initOrderReturnAdapter() {
        // Each time the adapter reports its current items, they are passed on so the view model
        // can recompute whether continuing is allowed.
        orderReturnAdapter = OrderReturnAdapter { items ->
            // pass the current product items to the view model to update the button state
            viewModel.checkButtonStatus(items)
        }
        binding.rvOrderReturn.adapter = orderReturnAdapter
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // The changed params are assigned back so the view takes the new MATCH_PARENT height into
        // account.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    private fun continueReturnProcess(addresDataBundle: Bundle) {
        val newFragment = OrderReturnSelectionReturnTypeFragment()
        newFragment.arguments = addresDataBundle
        // Shown through the activity's fragment manager, so the new sheet does not depend on this
        // fragment, which is dismissed right after.
        newFragment.show(requireActivity().supportFragmentManager, newFragment.tag)
    }
}
