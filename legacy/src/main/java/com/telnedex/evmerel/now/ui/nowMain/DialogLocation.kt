/*
 * Shows a full-height bottom sheet that asks for location access, then reports the user's choice
 * back to the now home screen. Every exit path navigates up, stores "Granted" or "Declined" under
 * NowLocationPermissionDialogResult in a back stack entry's saved state, and logs through
 * viewModel.crmLocationInfo. The exit paths are a grant or denial in the system prompt, the
 * continue-without button, and any other dismissal. The shared resultReported flag lets the
 * dismiss listener, which also fires when navigateUp closes the dialog, tell whether a result was
 * already sent.
 */
package com.telnedex.evmerel.now.ui.nowMain

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.DialogNowLocationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DialogLocation : Hilt_DialogLocation() {
    private val viewModel: NowMainViewModel by viewModels()
    var bottomSheet: FrameLayout? = null
    lateinit var dataBinding: DialogNowLocationBinding
    /**
     * Set by every reporting path before it navigates up, so the dismiss listener that follows
     * returns early and no second "Declined" is written.
     */
    private var resultReported = false

    /**
     * Stretches the sheet container to full height. Peek height and background wait for post
     * because measuredHeight is still 0 before the first layout pass; peeking at the measured
     * height makes the collapsed sheet show all its content.
     */
    private fun bottomSheetType() {
        dialog?.let { bottomSheetDialog ->
            bottomSheet =
                bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

            view?.apply {
                this.post {
                    val parent = this.parent as View
                    val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                    val bottomSheetBehavior = params.behavior as BottomSheetBehavior?
                    bottomSheetBehavior?.peekHeight = this.measuredHeight
                    (bottomSheet?.parent as View).setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment reaches STARTED, as
     * the Activity Result API requires.
     */
    private val locationPermissionCallback =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            resultReported = true
            if (isGranted) {
                findNavController().navigateUp()
                // Written after navigateUp, so the home destination must still be on the back
                // stack; otherwise getBackStackEntry throws IllegalArgumentException.
                findNavController().getBackStackEntry(R.id.navigation_now_home).savedStateHandle.set(
                    "NowLocationPermissionDialogResult",
                    "Granted"
                )
                // Only fine location was requested, so background status decides the label:
                // background granted gives "always", and fine-only gives "appopen".
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    activity?.let {
                        viewModel.crmLocationInfo(it, "Granted", "always")
                    }
                } else {
                    activity?.let {
                        viewModel.crmLocationInfo(it, "Granted", "appopen")
                    }
                }
            } else {
                activity?.let {
                    viewModel.crmLocationInfo(it, "Denied", "Denied")
                }
                findNavController().navigateUp()
                findNavController().getBackStackEntry(R.id.navigation_now_home).savedStateHandle.set(
                    "NowLocationPermissionDialogResult",
                    "Declined"
                )
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.dataBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_now_location, container, false)
        return dataBinding.getRoot()
    }

    override fun onStart() {
        super.onStart()
        bottomSheetType()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setOnShowListener {

            dialog?.let { bottomSheetDialog ->
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    // Opening expanded with skipCollapsed means a downward drag hides the sheet
                    // instead of stopping at the peek height, which then triggers the dismiss
                    // listener.
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                    BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
                    BottomSheetBehavior.from(bottomSheet).isHideable = true

                    bottomSheet.setBackgroundResource(android.R.color.transparent)
                }

            }

        }

        // Any other dismissal, including a swipe-down (the sheet is hideable), is reported as a denial.
        dialog?.setOnDismissListener {
            // Returns early when a button or the permission callback has already reported, because
            // their own navigateUp dismisses the dialog too.
            if (resultReported) return@setOnDismissListener
            resultReported = true
            activity?.let {
                viewModel.crmLocationInfo(it, "Denied", "Denied")
            }
            findNavController().navigateUp()
            findNavController().getBackStackEntry(R.id.navigation_now_home).savedStateHandle.set(
                "NowLocationPermissionDialogResult",
                "Declined"
            )
        }

        initClickListeners()
    }

    private fun initClickListeners() {
        dataBinding.btnContinueWithoutLocation.setOnClickListener {
            resultReported = true
            activity?.let {
                viewModel.crmLocationInfo(it, "Denied", "Denied")
            }

            findNavController().navigateUp()
            findNavController().currentBackStackEntry?.savedStateHandle?.set(
                "NowLocationPermissionDialogResult",
                "Declined"
            )
        }
        dataBinding.btnOpenLocationPermission.setOnClickListener {
            // The result is handled in locationPermissionCallback. This button does not set
            // resultReported, so a dismissal before the prompt answers is still reported as a
            // denial.
            locationPermissionCallback.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }
}
