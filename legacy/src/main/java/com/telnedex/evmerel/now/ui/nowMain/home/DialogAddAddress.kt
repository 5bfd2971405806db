/*
 * Shows a bottom-sheet dialog that asks the user to add an address, and whether it can be
 * dismissed comes from navigation arguments. onCreateView inflates the data-binding layout into
 * mBinding, and onViewCreated depends on it. When the dialog is shown, the sheet is forced fully
 * expanded with a transparent container. The button reports an event through the view model and
 * then navigates to the address search screen. When the dialog is not cancelable, a sheet callback
 * snaps every state change back to expanded.
 */
package com.telnedex.evmerel.now.ui.nowMain.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.DialogAddAddressBinding
import com.telnedex.evmerel.now.ui.nowMain.NowMainViewModel
import com.telnedex.evmerel.utils.ext.navigateWithUp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DialogAddAddress : Hilt_DialogAddAddress() {
    /**
     * Scoped to this fragment by viewModels, so it is a separate instance from any activity-scoped
     * NowMainViewModel.
     */
    private val viewModel by viewModels<NowMainViewModel>()
    private val args: DialogAddAddressArgs by navArgs()
    lateinit var mBinding: DialogAddAddressBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_add_address,
                container,
                false
            )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When false, neither back presses nor outside touches cancel the dialog.
        isCancelable = args.isCancelable

        // The sheet container exists only once the dialog is shown, so its behavior is set up in
        // the show listener.
        this.dialog?.setOnShowListener {
            this.dialog?.let { dialog ->
                val bottomSheet =
                    dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.let { sheet ->
                    BottomSheetBehavior.from(sheet).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        // Together with peekHeight 0, this leaves no partly visible collapsed
                        // state between expanded and hidden.
                        skipCollapsed = true
                        isHideable = true
                        peekHeight = 0
                    }
                    // Clears the container's default background so only the inflated layout is
                    // drawn.
                    sheet.setBackgroundResource(android.R.color.transparent)
                }
            }
        }
        mBinding.btnNowHomeAddAddress.setOnClickListener {
            // Passes a message text and a tag string before navigating away.
            viewModel.crmBtnInfo(requireActivity(), "Arama Yapabilmek İçin Adres Eklemelisin", "PopupNowAddress")
            navigateWithUp(R.id.navigation_search_address)
        }
        // Back Pres diyalogu kapatmıyor
        this.dialog?.let {
            if (it is BottomSheetDialog && !args.isCancelable) {
                val behavior = (it as BottomSheetDialog).behavior
                behavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Any transition, including a drag toward hidden, is reset to expanded, so
                        // the sheet cannot be swiped away.
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }
    }
}
