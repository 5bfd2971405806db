/*
 * Shows a shipment's tracking details in a bottom sheet that opens fully expanded at full height.
 * On view creation it reads the shipment id, order id and two delivery flags from the arguments,
 * and asks the view model for either a cargo lookup or an order lookup. It observes the view
 * model's cargoTracking LiveData and, on success, binds the result to the layout and passes its
 * status list to both status adapters. The binding and adapters live only between onCreateView and
 * onDestroyView. Tapping the tracking-number card copies the number to the clipboard and shows a
 * confirmation snackbar.
 */
package com.telnedex.evmerel.ui.order.tracking

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutOrderTrackingBinding
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.ui.utils.AlertType
import com.telnedex.evmerel.ui.utils.showEvmerelSnackBar
import com.telnedex.evmerel.utils.ext.safeGet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CargoTrackingFragment : Hilt_CargoTrackingFragment() {
    private val viewModel: CargoTrackingViewModel by viewModels()
    private var _binding: LayoutOrderTrackingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var cargoTrackingStatusAdapter: CargoTrackingStatusAdapter? = null
    private var cargoTrackingStatusBarAdapter: CargoTrackingStatusBarAdapter? = null

    private fun copyCargoTrackingCode() {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies whatever text the tracking-number view shows at tap time, so it is empty until a
        // successful result has been bound.
        val clip = ClipData.newPlainText("returnCode", binding.tvCargoTrackingNo.text)
        clipboard.setPrimaryClip(clip)
    }

    private fun initCargoTrackingStatusAdapter() {
        cargoTrackingStatusAdapter = CargoTrackingStatusAdapter()
        binding.rvStatusDesc.adapter = cargoTrackingStatusAdapter
    }

    private fun initCargoTrackingStatusBarAdapter() {
        cargoTrackingStatusBarAdapter = CargoTrackingStatusBarAdapter()
        binding.rvCargoStatusBar.adapter = cargoTrackingStatusBarAdapter
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setOnShowListener {
            val bds = it as BottomSheetDialog
            // The sheet container is only attached once the dialog is shown, which is why this
            // lookup runs in the show listener.
            val sh = bds.findViewById<View>(R.id.design_bottom_sheet) // the backing view
            if (sh != null) {
                val bsh: BottomSheetBehavior<*> = BottomSheetBehavior.from(sh)
                // The height must be MATCH_PARENT before expanding; otherwise STATE_EXPANDED stops
                // at the content's wrapped height.
                setupFullHeight(sh)
                bsh.state = BottomSheetBehavior.STATE_EXPANDED
                sh.setBackgroundResource(R.drawable.bg_bottomsheet)
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutOrderTrackingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these drops references to the destroyed view hierarchy while the fragment
        // instance itself may live on.
        _binding = null
        cargoTrackingStatusAdapter = null
        cargoTrackingStatusBarAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sipId = arguments?.getString("shipment_id")
        // These are nullable because arguments may be null, which is why the branches below
        // compare with == true.
        val isDeliveredCargo = arguments?.getBoolean("is_delivered_cargo")
        val isDeliveredStore = arguments?.getBoolean("is_delivered_store")
        // getInt returns 0 for a missing key, so a bundle without "orderId" sends "0" to
        // whereIsMyOrder.
        val orderId = arguments?.getInt("orderId")

        // The adapters must exist before observeCargoTracking runs, because the observer pushes
        // statuses into them.
        initCargoTrackingStatusAdapter()
        initCargoTrackingStatusBarAdapter()

        binding.isDeliveryAddress = isDeliveredCargo
        // The cargo flag wins when both flags are true; when neither is true, no request is made
        // and the layout keeps its unbound state.
        if (isDeliveredCargo == true) {
            viewModel.whereIsMyCargo(sipId.safeGet())
        } else if (isDeliveredStore == true) {
            viewModel.whereIsMyOrder(orderId.toString())
        }

        observeCargoTracking()

        // dismiss() is inherited from the dialog-fragment superclass and closes the whole bottom
        // sheet.
        binding.tvCargoTrackingClose.setOnClickListener {
            dismiss()
        }

        binding.cardViewCargoTrackingNumber.setOnClickListener {
            copyCargoTrackingCode()
            showEvmerelSnackBar(
                binding.cardViewCargoTrackingNumber.rootView,
                getString(R.string.success_copy_cargo_code),
                gravity = Gravity.TOP,
                color = Color.WHITE,
                alertType = AlertType.SUCCESS
            )
        }
    }

    private fun observeCargoTracking() {
        viewModel.cargoTracking.observe(viewLifecycleOwner) {
            // Only content returned by getContentIfNotHandled is processed, so a value the
            // observer already received is not bound a second time.
            it.getContentIfNotHandled()?.let { res ->
                when (res.status) {
                    Status.SUCCESS -> {
                        res.data?.let { data ->
                            binding.cargoTracking = data
                            // A null status list leaves both adapters showing their previous rows;
                            // the same list instance feeds both of them.
                            data.statuses?.let { statuses ->
                                cargoTrackingStatusAdapter?.updateList(statuses)
                                cargoTrackingStatusBarAdapter?.updateList(statuses)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
