/*
 * Shows a full-height bottom sheet confirming a submitted return, driven by a UIReturnSuccessModel
 * read from the arguments under "success_return_model". onViewCreated loads that model, logs an
 * analytics event, hands it to data binding, lists only the checked items, wires the click
 * handlers and then styles the info text. The close and orders buttons replace the host
 * MainActivity's content with the order list, and the main-page button switches to the home tab.
 * The binding, model and adapter exist only between onCreateView and onDestroyView.
 */
package com.telnedex.evmerel.ui.order.returnorder

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutSuccessReturnRequestFragmentBinding
import com.telnedex.evmerel.model.uimodel.order.UIReturnSuccessModel
import com.telnedex.evmerel.ui.home.HomePageFragment
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.order.list.FragmentOrderList
import com.telnedex.evmerel.utils.CustomTypefaceSpan
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * This is request return fragment.
 */
@AndroidEntryPoint
class SuccessReturnRequestFragment : BottomSheetDialogFragment() {

    private var _binding: LayoutSuccessReturnRequestFragmentBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private val viewModel: SuccessReturnRequestViewModel by viewModels()

    private var uiReturnSuccessModel: UIReturnSuccessModel? = null

    private var returnProductItemAdapter: SuccessReturnProductItemAdapter? = null


    /**
     * Fills the string resource with the cargo name and applies fonts by fixed character offsets.
     * The regular font goes on 0–41, 51–75 and the text after the cargo name. The medium font goes
     * on 42–51 and on the cargo name from offset 77. For example, a 5-character name is medium
     * over 77–82, and regular runs from 83 to length minus 1. The offsets are constants, so they
     * only line up while the resource wording keeps that layout.
     */
    private fun formatReturnInfoText(cargoName: String) {
        val fontQuickCheckout = ResourcesCompat.getFont(requireContext(), R.font.jost)
        val fontMedium = ResourcesCompat.getFont(requireContext(), R.font.jost_medium)

        // String.format uses the default locale to fill the resource's placeholder.
        val infoTextString = String.format(
            requireActivity().getString(R.string.text_return_package_info),
            cargoName
        )
        val spannableInfoTextString = SpannableStringBuilder(infoTextString)
        //First non-bold
        spannableInfoTextString.setSpan(
            if (fontQuickCheckout != null) CustomTypefaceSpan(
                "",
                fontQuickCheckout
            ) else null,
            FIRST_START_NON_BOLD_INFO_TEXT_INDEX,
            FIRST_END_NON_BOLD_INDEX,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        //Bold
        spannableInfoTextString.setSpan(
            if (fontMedium != null) CustomTypefaceSpan("", fontMedium) else null,
            START_SEVEN_WORK_DAY_TEXT_INDEX,
            END_SEVEN_WORK_DAY_TEXT_INDEX,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        //Second non-bold
        spannableInfoTextString.setSpan(
            if (fontQuickCheckout != null) CustomTypefaceSpan(
                "",
                fontQuickCheckout
            ) else null,
            SECOND_NON_BOLD_START_INDEX,
            SECOND_NON_BOLD_END_INDEX,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        //Bold
        spannableInfoTextString.setSpan(
            if (fontMedium != null) CustomTypefaceSpan("", fontMedium) else null,
            CARGO_NAME_BOLD_START_INDEX,
            CARGO_NAME_BOLD_START_INDEX + cargoName.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        //Remaining non-bold
        spannableInfoTextString.setSpan(
            if (fontQuickCheckout != null) CustomTypefaceSpan("", fontQuickCheckout) else null,
            CARGO_NAME_BOLD_START_INDEX + cargoName.length + 1,
            spannableInfoTextString.length - 1,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.tvReturnInfo.text = spannableInfoTextString
    }

    private fun initAdapter() {
        returnProductItemAdapter = SuccessReturnProductItemAdapter()
        binding.rvReturnItem.adapter = returnProductItemAdapter
        // Only items with isCheck set are shown; a null model or item list leaves the adapter
        // empty.
        uiReturnSuccessModel?.items?.let { items ->
            returnProductItemAdapter?.updateList(items.filter { it.isCheck })
        }
    }

    private fun initClick() {
        binding.ivClose.setOnClickListener {
            navigateOrderList()
            dismiss()
        }

        // Copies the displayed return code to the clipboard under the label "returnCode".
        binding.rlReturnCode.setOnClickListener {
            val clipboard: ClipboardManager =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("returnCode", binding.tvReturnCode.text)
            clipboard.setPrimaryClip(clip)
        }

        binding.tvReturnMainPage.setOnClickListener {
            turnShoppingClicked()
            dismiss()
        }

        binding.tvReturnOrders.setOnClickListener {
            navigateOrderList()
            dismiss()
        }
    }

    /**
     * Opens the order list with is_evmerel_now set to false; the cast throws if the host activity
     * is not MainActivity.
     */
    private fun navigateOrderList() {
        val fragment = FragmentOrderList()
        val data = Bundle().apply {
            putBoolean("is_evmerel_now", false)
        }
        fragment.arguments = data
        (activity as MainActivity).replaceFragment(
            fragment = fragment,
            tag = FragmentOrderList.TAG
        )
    }

    /**
     * The sheet container is only reachable after the dialog is shown, so sizing happens in the
     * show listener. There it is stretched to match the parent and forced expanded, so it opens at
     * full height instead of peek height, and it gets the rounded background.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.telnedex.evmerel.R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                setupFullHeight(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                sheet.setBackgroundResource(R.drawable.bg_bottomsheet)
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutSuccessReturnRequestFragmentBinding.inflate(layoutInflater, container, false)
        return _binding?.root
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        // API 33 and above use the type-safe getParcelable overload; older versions use the
        // untyped one.
        uiReturnSuccessModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "success_return_model",
                UIReturnSuccessModel::class.java
            )
        } else {
            arguments?.getParcelable("success_return_model")
        }
        // Logged with the model as read, which may be null if the argument is missing.
        AnalyticManager.eventOrderCancel(
            returnSuccessModel = uiReturnSuccessModel,
            section = FirebaseAnalyticsManager.BnrSections.Evmerel,
            designVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
        )
        binding.returnSuccessModel = uiReturnSuccessModel
        initAdapter()
        initClick()
        // With no model or cargo name, the empty string makes the cargo-name medium span
        // zero-length at offset 77.
        formatReturnInfoText(uiReturnSuccessModel?.cargoCompanyName ?: "")
    }

    /**
     * The fragment can outlive its view, so view-bound references are dropped here to release the
     * old hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        uiReturnSuccessModel = null
        returnProductItemAdapter = null
    }

    /**
     * Selects the home tab first, then replaces the content with a new HomePageFragment tagged
     * "FRAGMENT_HOME_TAG"; the !! throws if the fragment is detached.
     */
    fun turnShoppingClicked() {
        (activity as MainActivity?)!!.selectTab(R.id.bottom_navigation_mainpage)
        (activity as MainActivity?)!!.replaceFragment(HomePageFragment(), "FRAGMENT_HOME_TAG")
    }

    /**
     * Character offsets into the formatted info text, used as setSpan start and end, where the end
     * is exclusive.
     */
    companion object {
        const val START_SEVEN_WORK_DAY_TEXT_INDEX = 42
        const val END_SEVEN_WORK_DAY_TEXT_INDEX = 51
        const val FIRST_END_NON_BOLD_INDEX = 41
        const val FIRST_START_NON_BOLD_INFO_TEXT_INDEX = 0
        const val SECOND_NON_BOLD_START_INDEX = 51
        const val SECOND_NON_BOLD_END_INDEX = 75
        const val CARGO_NAME_BOLD_START_INDEX = 77
    }
}
