package com.telnedex.evmerel.ui.checkout.paymentInfo

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import cardtek.masterpass.attributes.MasterPassEditText
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentPaymentInfoBinding
import com.telnedex.evmerel.ui.checkout.CheckoutActivity
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterCardListAdapter
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterPassTransactionType
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.showTopSnackBack
import com.telnedex.evmerel.utils.ui.MasterPassPinDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentInfoFragment : BaseFragment() {

    /**
     * Every access uses ?., so calls made after the view is gone do nothing.
     */
    var mBinding: FragmentPaymentInfoBinding? = null
    val viewModel: PaymentInfoViewModel by viewModels()
    private var dialogPinMasterPass: MasterPassPinDialog? = null
    val GIFT_CARD_MIN_LEN = 15
    var cvvMasterPassEditText: MasterPassEditText? = null
    var panMasterPassEditText: MasterPassEditText? = null
    var checkBox: CheckBox? = null

    /**
     * Throws NullPointerException when paymentType holds null.
     */
    val paymentType: Int
        get() = viewModel.paymentType.get()!!

    val selectedSameDayShippingOptionSlot: Int
        get() = -1

    /**
     * Both casts throw when the fragment is detached or hosted by another activity.
     */
    val isPickup: Boolean
        get() = (activity as CheckoutActivity).isPickup

    val isSameDayShipping: Boolean
        get() = (activity as CheckoutActivity).isSameDayShipping


    /**
     * runOnUiThread runs at once on the main thread and posts otherwise. When the fragment is
     * detached, activity is null and nothing is cleared.
     */
    private fun clearEnteredCardInfo() {
        activity?.runOnUiThread {
            clearEnteredCardInfoOnUiThread()
        }
    }

    private fun hideMasterPassAddCard() {
        mBinding?.cbMasterPassAddCard?.visibility = View.GONE
    }

    private fun hideLoading() {
        hideLoadingIndicator()
    }

    private fun initAddToMasterpassView() {
        initMasterpassSaveCheckbox()
    }

    fun closeOtpDialog() {
        dialogPinMasterPass?.dismiss()
    }

    private fun handleCreditCardPayClick(view: View) {
        onCreditCardPayClick()
    }

    private fun handleGiftCardPayClick(view: View) {
        onGiftCardPayClick()
    }

    private fun handleMasterpassPayClick(view: View) {
        onMasterpassPayClick()
    }

    private fun handlePayAtDoorPayClick(view: View) {
        onPayAtDoorPayClick()
    }

    private fun handleLinkUserToApp(view: View) {
        viewModel.linkUserToApp()
    }

    /**
     * Returns true for every action, so the keyboard's default handling is always consumed. Only
     * NEXT moves focus to the CVC field.
     */
    private fun handleExpireDateEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            mBinding?.etCvc?.focus()
        }
        return true
    }

    /**
     * Delete and remove both raise the same basket event.
     */
    private fun handleGiftCardDeleteClick(view: View) {
        basketDeleteGiftClickedEvent()
    }

    private fun handleGiftCardRemoveClick(view: View) {
        basketDeleteGiftClickedEvent()
    }

    private fun initPaymentMethodChangeListener() {
        viewModel.paymentType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Values other than 1–4 leave every section as it is. Each branch unchecks the
                // add-to-Masterpass box, so a save choice never carries over to another payment
                // method.
                when (viewModel.paymentType.get()) {
                    // Gift card section
                    4 -> {
                        mBinding?.llExpandablePayAtDoorLayout?.setGone()
                        mBinding?.layoutMasterCardContent?.setGone()
                        mBinding?.layoutOtherCardContent?.setGone()
                        mBinding?.cbMasterPassAddCard?.isChecked = false
                        mBinding?.layoutMastercardInstallment?.setGone()
                        mBinding?.layoutOtherCardInstallment?.setGone()
                        mBinding?.tvInstallmentInfo?.setVisible()
                        mBinding?.llExpandablePayWithGiftCard?.setVisible()
                        setSelectedInstallment(null)
                        clearEnteredCardInfo()
                    }

                    // Masterpass card section
                    1 -> {
                        mBinding?.layoutMasterCardContent?.setVisible()
                        mBinding?.layoutOtherCardContent?.setGone()
                        mBinding?.llExpandablePayAtDoorLayout?.setGone()
                        mBinding?.cbMasterPassAddCard?.isChecked = false
                        mBinding?.layoutOtherCardInstallment?.setGone()
                        mBinding?.tvInstallmentInfo?.setVisible()
                        mBinding?.llExpandablePayWithGiftCard?.setGone()
                        fillSelectedMastercardOptions()
                        setSelectedMasterpassInstallment()
                        clearEnteredCardInfo()
                    }

                    // Other card section
                    2 -> {
                        mBinding?.layoutMasterCardContent?.setGone()
                        mBinding?.llExpandablePayAtDoorLayout?.setGone()
                        mBinding?.layoutOtherCardContent?.setVisible()
                        mBinding?.cbMasterPassAddCard?.isChecked = false
                        mBinding?.layoutMastercardInstallment?.setGone()
                        mBinding?.llExpandablePayWithGiftCard?.setGone()
                        setSelectedInstallment(null)
                    }

                    // Pay at door section
                    3 -> {
                        mBinding?.llExpandablePayAtDoorLayout?.setVisible()
                        mBinding?.layoutMasterCardContent?.setGone()
                        mBinding?.layoutOtherCardContent?.setGone()
                        mBinding?.cbMasterPassAddCard?.isChecked = false
                        mBinding?.layoutMastercardInstallment?.setGone()
                        mBinding?.layoutOtherCardInstallment?.setGone()
                        mBinding?.tvInstallmentInfo?.setVisible()
                        mBinding?.llExpandablePayWithGiftCard?.setGone()
                        setSelectedInstallment(null)
                        clearEnteredCardInfo()
                    }
                }
            }
        })
    }

    private fun notifyMasterCardListAdapter() {
        // Posting delays the refresh until the RecyclerView's current pass is done. The cast
        // throws if the adapter is unset or of another type.
        mBinding?.rvMastercard?.post {
            (mBinding?.rvMastercard?.adapter as MasterCardListAdapter).notifyDataSetChanged()
        }
    }

    /**
     * Masterpass config is fetched again before each transaction, and the transaction runs only
     * from its onComplete callback.
     */
    private fun refreshMpToken(transactionType: MasterPassTransactionType) {
        viewModel.getMasterpassConfig(object : EmptyCallback {
            override fun onComplete() {
                when (transactionType) {
                    MasterPassTransactionType.PayAsHostAddCard -> {
                        // When the box is checked, the card is saved to Masterpass as part of
                        // paying, and the loading indicator is shown. When it is not checked, the
                        // plain card payment runs through Masterpass instead.
                        if (mBinding?.cbMasterPassAddCard?.isChecked == true) {
                            activity?.let { fragmentActivity ->
                                viewModel.preparePayAsHostAddCard(fragmentActivity)
                            }
                            showLoading()
                        } else {
                            viewModel.tryToPayWithCreditCardMasterPass()
                        }
                    }

                    MasterPassTransactionType.PayWithMasterPass -> {
                        viewModel.tryPayWithMasterpass()
                    }

                    MasterPassTransactionType.LinkUserToApp -> {
                        viewModel.linkUserToApp()
                    }

                    MasterPassTransactionType.Unkown -> {
                        // Nothing
                    }
                }
            }
        })
    }

    private fun renderView(uiState: PaymentInfoUIState) {
    }

    private fun showErrorMessage(message: String) {
        mBinding?.root?.let {
            it.showTopSnackBack(
                message,
                R.color.dgCinnabar,
                R.color.white,
                false
            ) {}
        }
    }


    private fun showLoading() {
        showLoadingIndicator()
    }

    private fun showTopSnackBar(message: String, backgroundColor: Int, textColor: Int) {
        mBinding?.root?.let {
            it.showTopSnackBack(
                message,
                backgroundColor,
                textColor
            ) {}
        }
    }

    companion object
}
