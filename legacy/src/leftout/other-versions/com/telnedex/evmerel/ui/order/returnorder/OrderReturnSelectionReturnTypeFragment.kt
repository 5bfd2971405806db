// Other version of OrderReturnSelectionReturnTypeFragment (the first commit's base file): the members that
// only that version holds. It inflates LayoutOrderReturnSelectionReturnTypeBinding and uses
// OrderReturnSelectionReturnTypeViewModel, which no file of the program has; the class in use is the .2 version
// (LayoutSelectionReturnTypeBinding), which never calls these. Kept here out of the build.
package com.telnedex.evmerel.ui.order.returnorder

/**
 * Wires the return-type sheet's two toggle pairs, the EUR/USD currency rows and the digital
 * wallet/bank transfer rows, where each click selects and checks its own button and clears its
 * partner. A currency click also switches the refund to bank transfer and fills the two text lines
 * from the view model's bank information. The method needs binding and viewModel ready, and it
 * ends by clicking the EUR row and then the wallet row, so the sheet opens with the wallet
 * selected and its address lines shown.
 */
class OrderReturnSelectionReturnTypeFragment {
    private fun initOnClicks() {

        // The currency passed on is read from the view model when the row is clicked, not taken
        // from which row was pressed.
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
        // Unlike the wallet row, this click only flips the pair and leaves the text lines and card
        // background as they are.
        binding.btnBankTransfer.setOnClickListener {
            val currencyType = viewModel.getCurrencyType()

            binding.btnBankTransfer.isSelected = true
            binding.btnBankTransfer.isChecked = true
            binding.btnDigitalWallet.isSelected = false
            binding.btnDigitalWallet.isChecked = false


        }

        // The order matters: the EUR click selects bank transfer, and the wallet click that
        // follows switches it back.
        binding.clBtnEur.performClick()
        binding.clBtnDigitalWallet.performClick()

        binding.btnCreateReturn.setOnClickListener {
            this.dismiss()
        }
    }


    private fun showBankTransferInformation(currencyType: String?) {
        binding.btnBankTransfer.isSelected = true
        binding.btnBankTransfer.isChecked = true
        binding.btnDigitalWallet.isSelected = false
        binding.btnDigitalWallet.isChecked = false

        binding.tvAddress.visibility = View.VISIBLE
        binding.tvCountryCity.visibility = View.VISIBLE
        // Each currency click sets this listener again, and a later tap on the card replaces the
        // bank lines with fixed labels.
        binding.cardView.setOnClickListener {
            binding.tvAddress.text = "IBAN"
            binding.tvCountryCity.text = "AD SOYAD"
            binding.cardView.setBackgroundResource(R.drawable.et_bg_default)
        }
        // With a null currency type, the lines keep their earlier text. Otherwise entries 0 and 1
        // fill the two lines, and a null entry becomes empty.
        currencyType?.let {
            val adress = viewModel.getBankTransferInformation(it)
            binding.tvAddress.text = adress.get(0).orEmpty()
            binding.tvCountryCity.text = adress.get(1).orEmpty()
        }
    }
}
