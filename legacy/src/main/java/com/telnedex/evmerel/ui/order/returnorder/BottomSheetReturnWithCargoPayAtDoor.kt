/*
 * A full-height bottom sheet where the user requests a pay-at-door cargo return by entering an
 * owner name and an IBAN. onViewCreated reads the order status group, store flag and pickup
 * location id from the arguments, wires the submit and close buttons and the IBAN prefix handling,
 * then starts observing the view model's return response. Submitting validates both fields through
 * the view model, and sends the return request only when they are valid and an order group is
 * present. The response then opens a success sheet or shows an error snackbar.
 */
package com.telnedex.evmerel.ui.order.returnorder

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.SpannableString
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutOrderReturnPayAtDoorWithCargoBinding
import com.telnedex.evmerel.model.uimodel.order.UIOrderStatusGroup
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.ui.utils.AlertType
import com.telnedex.evmerel.ui.utils.showEvmerelSnackBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomSheetReturnWithCargoPayAtDoor : Hilt_BottomSheetReturnWithCargoPayAtDoor() {

    private val viewModel: ReturnWithCargoPayAtDoorViewModel by viewModels()

    private var _binding: LayoutOrderReturnPayAtDoorWithCargoBinding? =
        null

    /**
     * Throws if read before onCreateView has set _binding, so every binding access must come after
     * view creation.
     */
    private val binding get() = _binding!!

    private var uiOrderStatusGroup: UIOrderStatusGroup? = null

    private var isReturnStore = false

    /**
     * Stays at -1 when no id is passed, and that -1 is still sent with the return request.
     */
    private var pickupLocationId = -1

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext()).apply {
            // The sheet's inner view can only be found once the dialog is shown, so height, state
            // and background are applied in the show listener.
            setOnShowListener { dialog ->
                (dialog as BottomSheetDialog)
                    .findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.apply sheet@{
                        BottomSheetBehavior.from(this).apply {
                            setupFullHeight(this@sheet)
                            state = BottomSheetBehavior.STATE_EXPANDED
                            setBackgroundResource(R.drawable.bg_bottomsheet)
                        }
                    }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutOrderReturnPayAtDoorWithCargoBinding.inflate(
            inflater,
            container,
            false
        )
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 added the typed getParcelable overload, and older versions only have the
        // deprecated untyped one.
        uiOrderStatusGroup = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "key_order_status_group",
                UIOrderStatusGroup::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<UIOrderStatusGroup>("key_order_status_group")
        }

        // Missing arguments fall back to false here and to -1 for the pickup location id below.
        isReturnStore = arguments?.getBoolean("isReturnStore") ?: false

        pickupLocationId = arguments?.getInt("KEY_PICKUP_LOCATION_ID") ?: -1

        binding.tvReturnRequestPayAtDoor.setOnClickListener {
            checkInput()
        }

        initInputTextChanged()

        binding.ivPayAtDoorClose.setOnClickListener {
            backSelectionReturnType()
            // The selection sheet is shown before this sheet is dismissed, and both use the
            // activity's fragment manager.
            dismiss()
        }

        observeReturnResponse()
    }

    private fun checkInput() {

        val nameText = binding.ivNameSurname.text
        val ibanText = binding.ivIBAN.text


        // This check's return value decides whether to submit, and the name and IBAN flags are
        // used only to show field errors.
        val isInputValid = viewModel.checkInputValid(nameText, ibanText)

        // Each observer hands the observed flag to validate as its result, together with that
        // field's error message.
        viewModel.isNameValid().observe(viewLifecycleOwner) {
            binding.ivNameSurname.validate(R.string.must_iban_owner_name) { it }
        }

        viewModel.isIBANValid().observe(viewLifecycleOwner) {
            binding.ivIBAN.validate(R.string.error_msg_iban) { it }
        }

        // The view model posts its flags, so they are not updated yet here; its returned result is
        // used instead.
        if (isInputValid) {

            // No request is sent when the order group argument was missing, even if both fields
            // are valid.
            uiOrderStatusGroup?.let {

                // The store flag is passed as isPreSaleDate and the pickup location id as
                // returnReasonID.
                viewModel.returnRequest(
                    uiOrderStatusGroup = it,
                    isPreSaleDate = isReturnStore,
                    returnReasonID = pickupLocationId,
                    fullname = nameText,
                    IBAN = ibanText
                )
            }
        }
    }


    private fun initInputTextChanged() {

        // The IBAN field always starts with the "TR" country prefix
        binding.ivIBAN.focusListenerList.add(OnFocusChangeListener { _, hasFocus ->
            if (hasFocus && binding.ivIBAN.text.isEmpty()) {
                binding.ivIBAN.setText("TR")

                val spannable = SpannableString.valueOf(binding.ivIBAN.text)
                Selection.setSelection(spannable, binding.ivIBAN.text.length)
            }
        })

        binding.ivIBAN.binding.editText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Any edit that leaves fewer than two characters restores the prefix. For example,
                // deleting "R" from "TR" leaves "T" (length 1), so the text becomes "TR" with the
                // cursor at index 2. The reset text has length 2, so the nested callback it
                // triggers does not reset it again.
                if (binding.ivIBAN.text.length < 2) {
                    binding.ivIBAN.setText("TR")
                    binding.ivIBAN.setSelection(2)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun observeReturnResponse() {
        viewModel.getReturnResponse().observe(viewLifecycleOwner) {

            // Only content not yet handled is acted on, so a redelivered event does not reopen the
            // success sheet or repeat the snackbar.
            it.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        // The response data reaches the success sheet under the
                        // "success_return_model" key.
                        successReturnRequestFragment(bundleOf("success_return_model" to it.data))
                        dismiss()
                    }

                    Status.ERROR -> {
                        // Uses the generic error text when the response carries no message, and
                        // shows the snackbar at the top of the root view.
                        binding.ivPayAtDoorClose.rootView.showEvmerelSnackBar(
                            it.message ?: getString(
                                R.string.error_message_generic
                            ), null, Gravity.TOP, -1, AlertType.ERROR
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // MATCH_PARENT makes the sheet fill the screen, and onCreateDialog pairs this with the
        // expanded state.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    private fun successReturnRequestFragment(addressDataBundle: Bundle) {
        SuccessReturnRequestFragment().apply {
            arguments = addressDataBundle
        }.let { it.show(requireActivity().supportFragmentManager, it.tag) }
    }

    private fun backSelectionReturnType() {
        OrderReturnSelectionReturnTypeFragment().apply {
            // The order group goes back under the same key this sheet read it from.
            arguments = bundleOf("key_order_status_group" to uiOrderStatusGroup)
        }.let { it.show(requireActivity().supportFragmentManager, it.tag) }
    }
}
