package com.telnedex.evmerel.ui.order.returnorder

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutOrderReturnSelectionReturnTypeBinding
import dagger.hilt.android.AndroidEntryPoint

private const val TAG = "OrderReturnSelectionRet"

@AndroidEntryPoint
class OrderReturnSelectionReturnTypeFragment : BottomSheetDialogFragment() {

    private var _binding: LayoutOrderReturnSelectionReturnTypeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: OrderReturnSelectionReturnTypeViewModel by viewModels()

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
        _binding =
            LayoutOrderReturnSelectionReturnTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            this.dismiss()
        }
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        initOnClicks()
    }

    private fun initOnClicks() {

        // Each option sets both isSelected and isChecked on itself and clears both on its partner,
        // keeping the pair exclusive.
        binding.clBtnEur.setOnClickListener {
            val currencyType = viewModel.getCurrencyType()

            binding.btnEur.isSelected = true
            binding.btnEur.isChecked = true
            binding.btnUsd.isSelected = false
            binding.btnUsd.isChecked = false


            showBankTransferInformation(currencyType)

        }

        binding.clBtnUsd.setOnClickListener {
            val currencyType = viewModel.getCurrencyType()

            binding.btnUsd.isSelected = true
            binding.btnUsd.isChecked = true
            binding.btnEur.isSelected = false
            binding.btnEur.isChecked = false

            showBankTransferInformation(currencyType)

        }


        binding.clBtnDigitalWallet.setOnClickListener {
            val currencyType = viewModel.getCurrencyType()

            binding.btnDigitalWallet.isSelected = true
            binding.btnDigitalWallet.isChecked = true
            binding.btnBankTransfer.isSelected = false
            binding.btnBankTransfer.isChecked = false
            binding.tvAddress.text = "kulannıcının default adress bilgilerini serviceden alıyoruz."
            binding.tvCountryCity.text = "Türkiye, İstanbul - Avrupa"
            binding.cardView.setBackgroundResource(R.drawable.bg_bottomsheet)
            binding.tvAddress.visibility = View.VISIBLE
            binding.tvCountryCity.visibility = View.VISIBLE


        }
        // Unlike showBankTransferInformation, this only switches the selection and leaves the
        // texts as they are.
        binding.btnBankTransfer.setOnClickListener {
            val currencyType = viewModel.getCurrencyType()

            binding.btnBankTransfer.isSelected = true
            binding.btnBankTransfer.isChecked = true
            binding.btnDigitalWallet.isSelected = false
            binding.btnDigitalWallet.isChecked = false


        }

        // Order matters. The EUR click runs showBankTransferInformation, which selects bank
        // transfer. The wallet click then reverses that, so the sheet opens with EUR and digital
        // wallet selected and the wallet texts shown.
        binding.clBtnEur.performClick()
        binding.clBtnDigitalWallet.performClick()

        binding.btnCreateReturn.setOnClickListener {
            this.dismiss()
        }
    }


    /**
     * Always switches the payment option to bank transfer, whatever was selected before. A null
     * currency leaves the texts unchanged.
     */
    private fun showBankTransferInformation(currencyType: String?) {
        binding.btnBankTransfer.isSelected = true
        binding.btnBankTransfer.isChecked = true
        binding.btnDigitalWallet.isSelected = false
        binding.btnDigitalWallet.isChecked = false

        binding.tvAddress.visibility = View.VISIBLE
        binding.tvCountryCity.visibility = View.VISIBLE
        // This listener stays attached after switching to digital wallet. A later tap on the card
        // still replaces the texts and background.
        binding.cardView.setOnClickListener {
            binding.tvAddress.text = "IBAN"
            binding.tvCountryCity.text = "AD SOYAD"
            binding.cardView.setBackgroundResource(R.drawable.et_bg_default)
        }
        currencyType?.let {
            val adress = viewModel.getBankTransferInformation(it)
            // Requires at least two entries: index 0 fills tvAddress and index 1 fills
            // tvCountryCity. A null entry shows as blank.
            binding.tvAddress.text = adress.get(0).orEmpty()
            binding.tvCountryCity.text = adress.get(1).orEmpty()
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}
