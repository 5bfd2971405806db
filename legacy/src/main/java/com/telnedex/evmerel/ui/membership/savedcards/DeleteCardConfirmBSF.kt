/*
 * Shows a bottom sheet asking the user to confirm deleting a saved card. The caller supplies the
 * card through setMasterCardItem and a callback through setListener before the sheet is shown.
 * onViewCreated binds the card to the layout and wires the Delete and Cancel buttons, each of
 * which notifies the listener and then dismisses the sheet.
 */
package com.telnedex.evmerel.ui.membership.savedcards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutDeleteCardConfirmBinding
import com.telnedex.evmerel.model.MasterCartItem

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteCardConfirmBSF : Hilt_DeleteCardConfirmBSF() {

    var mBinding: LayoutDeleteCardConfirmBinding? = null
    private var masterCartItem: MasterCartItem? = null
    var clickListener: DeleteCardConfirmClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_delete_card_confirm,
            container,
            false
        )
        // The binding was just assigned by the inflate call, so the non-null assertion only throws
        // if inflation returned null.
        return mBinding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Show the sheet fully expanded on a transparent background
        dialog?.apply {
            setOnShowListener {
                // This lookup runs each time the dialog is shown, finding the Material bottom
                // sheet container by its library id.
                dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    ?.let { bottomSheet ->
                        BottomSheetBehavior.from(bottomSheet).apply {
                            state = BottomSheetBehavior.STATE_EXPANDED
                            skipCollapsed = true
                            isHideable = true
                            // With skipCollapsed set and a zero peek height, dragging down hides
                            // the sheet instead of stopping at a collapsed height.
                            peekHeight = 0
                        }
                        bottomSheet.setBackgroundResource(android.R.color.transparent)
                    }
            }
        }

        // The card must be set before the view is created; without it the sheet dismisses itself.
        masterCartItem ?: run { dismiss() }

        mBinding?.item = masterCartItem

        mBinding?.btnDelete?.let {
            it.setOnClickListener {
                // Passes the same card given to setMasterCardItem, and dismisses even when no
                // listener is set.
                clickListener?.onDeleteClick(masterCartItem!!)
                dismiss()
            }
        }

        mBinding?.btnCancel?.let {
            it.setOnClickListener {
                clickListener?.onCancelClick()
                dismiss()
            }
        }
    }

    fun setListener(listener: DeleteCardConfirmClickListener) {
        clickListener = listener
    }

    fun setMasterCardItem(masterCartItem: MasterCartItem) {
        this.masterCartItem = masterCartItem
    }

    interface DeleteCardConfirmClickListener {
        fun onDeleteClick(masterCartItem: MasterCartItem)
        fun onCancelClick()
    }
}
