/*
 * Shows a bottom-sheet dialog that asks about background location and reports the user's choice to
 * a listener: continue sends true and skip sends false. The listener is attached only through
 * newInstance. onCreateView sets the sheet to open fully expanded with a rounded background once
 * the dialog is shown.
 */
package com.telnedex.evmerel.ui.main.homePage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.BackgroundLocationFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BackgroundLocationFragment : Hilt_BackgroundLocationFragment() {

    private lateinit var binding: BackgroundLocationFragmentBinding
    private var clickListener: PermissionListener? = null

    /**
     * This is an instance method that builds and returns a different fragment, so it is called on
     * an existing instance. The listener is kept only in a field of the returned fragment.
     */
    fun newInstance(context: Context, permissionListener: PermissionListener): BackgroundLocationFragment {
        return BackgroundLocationFragment().apply {
            clickListener = permissionListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BackgroundLocationFragmentBinding.inflate(inflater, container, false)
        // The design_bottom_sheet container can be looked up only once the dialog is showing,
        // which is why styling waits for this listener. The cast expects the dialog to be a
        // BottomSheetDialog.
        dialog?.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            val behavior: BottomSheetBehavior<FrameLayout?> =
                BottomSheetBehavior.from<FrameLayout?>(bottomSheet!!)
            // Being expanded while skipping the collapsed state keeps the sheet from resting at
            // its peek height, and being hideable still lets it be dragged away.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isHideable = true
            bottomSheet.setBackgroundResource(R.drawable.bg_dialog_with_radius)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no listener set, both buttons do nothing.
        binding.continueButton.setOnClickListener { clickListener?.permissionListener(true) }
        binding.skipButton.setOnClickListener { clickListener?.permissionListener(false) }
    }

    interface PermissionListener {
        fun permissionListener(isPermissionAccept: Boolean)
    }
}
