/*
 * The save button trims the typed name and gives the input's validate a non-empty check. When that
 * succeeds, saved is raised before the success callback and dismiss(), so onDismiss, which runs on
 * every close, skips the cancel callback. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnedex.evmerel.databinding.BottomSheetMpCardNameInputBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks for the name a card is saved under in Masterpass. Saving hands the name to the listener;
 * closing the sheet any other way reports a cancel.
 */
@AndroidEntryPoint
class MPCNameInputBottomSheet : Hilt_MPCNameInputBottomSheet() {

    interface CardNameInputResultListener {
        fun cardNameSuccessListener(cardName: String)
        fun cardNameCancelListener()
    }

    private var binding: BottomSheetMpCardNameInputBinding? = null
    /**
     * Held only in memory, so a sheet recreated by the system has no listener until setListener is
     * called again, and both callbacks are skipped until then.
     */
    private var listener: CardNameInputResultListener? = null
    private var saved = false

    fun setListener(listener: CardNameInputResultListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetMpCardNameInputBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnSave?.setOnClickListener {
            val input = binding?.ivMasterPassCardName ?: return@setOnClickListener
            val cardName = input.getText().trim()
            // Example: input of three spaces trims to an empty string, so the predicate is false.
            if (input.validate { cardName.isNotEmpty() }) {
                saved = true
                listener?.cardNameSuccessListener(cardName)
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!saved) listener?.cardNameCancelListener()
    }
}
