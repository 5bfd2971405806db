/*
 * A bottom sheet that collects a saved card's CVV. The host sets the card and a result listener,
 * the created view binds the card, and the send button checks the CVV field before passing it on.
 * Card and listener are kept only in plain fields, so they must be set before the view is created.
 * A recreated instance starts without a card and closes itself.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cardtek.masterpass.attributes.MasterPassEditText
import com.telnedex.evmerel.databinding.BottomSheetGarantiCvvInputBinding
import com.telnedex.evmerel.model.MasterCartItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks for the CVV of a saved Masterpass card before paying with it. The filled CVV field is
 * handed to the listener, then the sheet closes.
 */
@AndroidEntryPoint
class GarantiCvvInputBottomSheetFragment : Hilt_GarantiCvvInputBottomSheetFragment() {

    /**
     * Gets the CVV field itself rather than a string, the same way addNewCard and verifyPin hand
     * MasterPassEditText fields to the SDK.
     */
    fun interface CvvInputResultListener {
        fun cvvSuccessListener(cvvMasterPassEditText: MasterPassEditText?)
    }

    private var binding: BottomSheetGarantiCvvInputBinding? = null
    private var masterCartItem: MasterCartItem? = null
    private var listener: CvvInputResultListener? = null

    fun setMasterCardItem(item: MasterCartItem) {
        masterCartItem = item
        // Before onCreateView the binding is null, so the item is bound later in onViewCreated.
        // After that, it is bound at once.
        binding?.item = item
    }

    fun setListener(listener: CvvInputResultListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetGarantiCvvInputBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the destroyed views. setMasterCardItem and the click handler
        // both accept a null binding.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a card there is nothing to pay with.
        val item = masterCartItem ?: run { dismiss(); return }
        binding?.item = item
        binding?.btnSendPin?.setOnClickListener {
            val cvv = binding?.etCvv ?: return@setOnClickListener
            // An empty CVV fails validation, so the sheet stays open and the listener is not
            // called.
            if (cvv.validate { !cvv.binding.editText.isEmpty() }) {
                binding?.pbPinDialog?.visibility = View.VISIBLE
                // With no listener set, the sheet still closes but reports nothing. The progress
                // bar shown just before disappears when the sheet closes.
                listener?.cvvSuccessListener(cvv.binding.editText)
                dismiss()
            }
        }
    }
}
