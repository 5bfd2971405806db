/*
 * Runs the saved MasterPass cards screen: it lists the user's cards, opens sheets to add or delete
 * one, and reacts to one-shot events from SavedCardsViewModel. initView gives the view model the
 * user's phone numbers and id, then reads the MasterPass config to either check the account or
 * disable the feature. State changes reach renderView, which refreshes the card list, and events
 * reach handleEvent, which drives loading, snackbars and dialogs. The last add-card inputs are
 * kept in fields so that refreshMpToken can retry an interrupted operation after a token reset.
 */
package com.telnedex.evmerel.ui.membership.savedcards

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.viewModels
import cardtek.masterpass.attributes.MasterPassEditText
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentSavedCardsBinding
import com.telnedex.evmerel.model.MasterCartItem
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterPassTransactionType
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.membership.savedcards.SavedCardsUiEvent.*
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.collectEvent
import com.telnedex.evmerel.utils.collectState
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.showTopSnackBack
import com.telnedex.evmerel.utils.ui.MasterPassPinDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SavedCardsFragment : Hilt_SavedCardsFragment(R.layout.fragment_saved_cards) {

    /**
     * Kept in a field so the listener callbacks can dismiss the dialog that showPinDialog last
     * created.
     */
    private var dialogPinMasterPass: MasterPassPinDialog? = null
    val viewModel: SavedCardsViewModel by viewModels()
    var mBinding: FragmentSavedCardsBinding? = null
    /**
     * Stops the disable dialog from being stacked when DisableMasterPass arrives more than once;
     * it is reset only when that dialog is dismissed.
     */
    var isDialogVisible: Boolean = false

    /**
     * These three hold the secure inputs from the last submitted add-card sheet, so ADD_NEW_CARD
     * can be resubmitted after a token reset; showAddNewCardBSF sets them back to null.
     */
    var panMasterPassEditText: MasterPassEditText? = null
    var cvvMasterPassEditText: MasterPassEditText? = null
    var checkBox: CheckBox? = null

    /**
     * Created on first use; a delete tap only marks the card in the view model, which then emits
     * ShowDeleteConfirmDialog to open the confirmation sheet.
     */
    private val savedCardAdapter by lazy {
        SavedMasterCardListAdapter { _, masterCartItem, _ ->
            viewModel.showDeleteConfirmDialog(masterCartItem)
        }
    }

    private fun disableMasterPass() {
        // After the user dismisses the error dialog, the flag is cleared and the view model is
        // asked to pop back, so the screen closes.
        if (!isDialogVisible) {
            isDialogVisible = true
            val title = getString(R.string.title_error)
            val message = getString(R.string.master_pass_error_message)
            showSimpleDialog(title, message) { dialog ->
                dialog.dismiss()
                isDialogVisible = false
                viewModel.popBackStack()
            }
        }
    }

    private fun handleEvent(event: SavedCardsUiEvent) {
        // Most branches hide the loading indicator first, because the event ends a request that
        // showed it.
        when (event) {
            is PopBack -> {
                hideLoading()
                // Leaving the screen goes through the activity's back handling, not a direct
                // navigation call.
                requireActivity().onBackPressed()
            }

            is ShowLoading -> showLoading()
            is HideLoading -> hideLoading()
            is ShowDeleteConfirmDialog -> {
                hideLoading()
                showDeleteConfirmDialog()
            }

            is SuccessAddedCard -> {
                showTopSnackBar(
                    getString(R.string.saved_cards_added_success).safeGet(),
                    R.color.niagara, R.color.white
                )
            }

            is SuccessDeleteCard -> {
                hideLoading()
                // After a deletion the MasterPass state is checked again, which is how the list
                // gets reloaded.
                viewModel.checkMasterPass()
            }

            is ShowInValidPhoneDialog -> {
                showTopSnackBar(
                    getString(R.string.mp_error_invalid_phone).safeGet(),
                    R.color.cinnabar, R.color.white
                )
            }

            is ShowErrorMessage -> {
                hideLoading()
                // A non-empty errorMessage is shown as it is; a null or empty one falls back to
                // the text that Utils maps from errorCode. For example, errorMessage "" with a
                // code shows that code's mapped text.
                showTopSnackBar(
                    ((if (event.errorMessage?.isNotEmpty().safeGetFalse())
                        event.errorMessage
                    else
                        Utils.getErrorMessageMasterPass(event.errorCode)).safeGet()),
                    R.color.cinnabar, R.color.white
                )
            }

            is ResetToken -> {
                hideLoading()
                // The token is refreshed for the same transaction type, so the interrupted
                // operation runs again.
                refreshMpToken(event.transactionType)
            }

            is DisableMasterPass -> {
                hideLoading()
                disableMasterPass()
            }

            is ShowVerifyUser -> {
                hideLoading()
                showPinDialog(event.masterpassPinType, event.transactionType)
            }
        }
    }

    /**
     * Resets the stored inputs and the view model's card data first, so a new sheet never reuses a
     * stale form.
     */
    fun showAddNewCardBSF() {
        panMasterPassEditText = null
        cvvMasterPassEditText = null
        checkBox = null
        viewModel.clearMasterPassCardData()
        val bsf = AddNewCardBSF()
        bsf.setListener(object : AddNewCardBSF.AddCardClickListener {
            override fun onSaveAndContinue(
                cardHolderName: String,
                cardName: String,
                cardNumber: MasterPassEditText,
                cardExpireMonth: Int,
                cardExpireYear: Int,
                cardCvv: MasterPassEditText,
                cardSave: CheckBox
            ) {
                panMasterPassEditText = cardNumber
                cvvMasterPassEditText = cardCvv
                checkBox = cardSave

                // The plain fields go into the view model state, where validateInputs and
                // refreshMpToken read them later; the card number and CVV stay only in the edit
                // texts.
                viewModel.setNewCardData(
                    cardHolderName = cardHolderName,
                    cardName = cardName,
                    month = cardExpireMonth,
                    year = cardExpireYear,
                )

                viewModel.addNewCard(
                    cardHolderName = cardHolderName,
                    cardName = cardName,
                    cardNumber = cardNumber,
                    mpCardExpiryMonthEdt = cardExpireMonth,
                    mpCardExpiryYearEdt = cardExpireYear,
                    cardCvv = cardCvv,
                    cardSave = cardSave
                )
            }

            override fun onCancelClick() {
                // Only cancel dismisses the sheet here; on save, the sheet stays open while
                // addNewCard runs.
                bsf.dismissAllowingStateLoss()
            }
        })
        bsf.show(requireActivity().supportFragmentManager, "AddNewCardBSF")
    }

    private fun showDeleteConfirmDialog() {
        // With no card selected in the state, no sheet is shown.
        val card = viewModel.uiState.value.selectedMasterPassCard ?: return
        val bsf = DeleteCardConfirmBSF()
        bsf.setMasterCardItem(card)
        bsf.setListener(object : DeleteCardConfirmBSF.DeleteCardConfirmClickListener {
            override fun onDeleteClick(masterCartItem: MasterCartItem) {
                // The card to delete is identified by its name.
                viewModel.deleteMasterPassCard(masterCartItem.name)
            }

            override fun onCancelClick() {
                bsf.dismissAllowingStateLoss()
            }
        })
        bsf.show(requireActivity().supportFragmentManager, "DeleteCardConfirmBSF")
    }

    private fun showPinDialog(pinType: Int, transactionType: MasterPassTransactionType) {
        // Each call builds a new dialog and replaces the field, so the callbacks dismiss the
        // latest one.
        dialogPinMasterPass = MasterPassPinDialog()
        dialogPinMasterPass!!.setListener(object : MasterPassPinDialog.PinDialogListener {
            override fun pinEntered(masterPassEditText: MasterPassEditText) {
                dialogPinMasterPass?.dismiss()
                // transactionType goes along with the PIN so the view model knows which operation
                // to resume once the PIN is verified.
                verifyPin(masterPassEditText, transactionType)
            }

            override fun pinReset() {
                dialogPinMasterPass?.dismiss()
                // A PIN reset refreshes the token and retries the same operation.
                refreshMpToken(transactionType)
            }

            override fun pinCancelled() {
                dialogPinMasterPass?.dismiss()
                viewModel.showErrorMessage(null)
            }
        })
        dialogPinMasterPass?.setMasterPassPinType(pinType)
        dialogPinMasterPass?.show(requireActivity().supportFragmentManager, "MasterPassPinDialog")
    }

    private fun verifyPin(pin: MasterPassEditText, masterPassTransactionType: MasterPassTransactionType) {
        showLoadingIndicator()
        viewModel.verifyPin(pin, masterPassTransactionType)
    }

    override fun initView() {
        setToolbar()

        // A missing user gives an empty formatted phone; the other values fall back through
        // safeGet, and the id is passed as text.
        viewModel.setFormattedPhoneNumber(clientPreferences.user?.formattedPhone() ?: "")
        viewModel.setMpPhoneNumber(clientPreferences.user?.cellPhone.safeGet())
        viewModel.setMpPhoneNumberWithCode(clientPreferences.user?.cellPhoneWithCode.safeGet())
        viewModel.setMpUserId(clientPreferences.user?.id.safeGet().toString())

        mBinding?.viewModel = viewModel
        mBinding?.lifecycleOwner = viewLifecycleOwner
        mBinding?.layoutFullState?.tvCardList?.adapter = savedCardAdapter

        viewModel.setCounterZero()

        // Whether the screen runs the MasterPass check or the disable path depends only on the
        // config callback.
        viewModel.getMasterpassConfig { isMasterPassEnable ->
            if (isMasterPassEnable) {
                viewModel.checkMasterPass()
            } else {
                viewModel.disableMasterPass()
            }
        }

        // Both the empty-state and the full-state add buttons open the same sheet.
        mBinding?.layoutEmptyState?.btnAddNewCard?.setOnClickListener {
            showAddNewCardBSF()
        }
        mBinding?.layoutFullState?.btnAddNewCard?.root?.setOnClickListener {
            showAddNewCardBSF()
        }
        // In the not-connected layout, the only action is to link the user's MasterPass account to
        // the app.
        mBinding?.layoutNotConnectedState?.btnConnectMasterPass?.setOnClickListener {
            viewModel.linkUserToApp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is set before calling super.
        mBinding = FragmentSavedCardsBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        collectState(viewModel.uiState) { renderView(it) }
        collectEvent(viewModel.uiEvent) { handleEvent(it) }
        AnalyticManager.eventScreenView(
            FirebaseAnalyticsManager.ScreenName.SavedCards.value, javaClass.name,
            FirebaseAnalyticsManager.ScreenType.MyAccount,
            EvmerelApplication.getClientPreferences().user != null,
            EvmerelApplication.getClientPreferences().basketItemCount,
            section = FirebaseAnalyticsManager.BnrSections.Evmerel
        )
    }

    override fun onDestroyView() {
        // The adapter is detached before the binding is dropped, so the list view does not keep
        // the adapter beyond the view's lifetime.
        mBinding?.layoutFullState?.tvCardList?.adapter = null
        mBinding = null
        super.onDestroyView()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun setToolbar() {
        // Configures the host activity's shared toolbar: it resets it, then shows the title and
        // back arrow and hides the add-address button.
        val mainActivity = activity as MainActivity?
        mainActivity!!.resetToolbarViews()
        mainActivity.toolBarBinding.toolbarbase.visibility = View.VISIBLE
        mainActivity.toolBarBinding.tvPageTitle.visibility = View.VISIBLE
        mainActivity.toolBarBinding.tvPageTitle.text = getString(R.string.text_profile_cards)
        mainActivity.toolBarBinding.ivBack.visibility = View.VISIBLE
        mainActivity.toolBarBinding.buttonAddAddress.visibility = View.GONE
        mainActivity.toolBarBinding.ivBack.setOnClickListener { activity?.onBackPressed() }
    }

    fun validateInputs(): Boolean {
        // Returns true only when every add-card input from the last submitted sheet is still
        // present and both MasterPass edit texts pass their own validation; if the fields were
        // cleared by showAddNewCardBSF, the edit-text checks are null and go through safeGetFalse.
        return viewModel.uiState.value.cardHolderName != null &&
                viewModel.uiState.value.cardName != null &&
                panMasterPassEditText?.validate().safeGetFalse() &&
                viewModel.uiState.value.cardExpireMonth != null &&
                viewModel.uiState.value.cardExpireYear != null &&
                cvvMasterPassEditText?.validate().safeGetFalse() &&
                checkBox != null
    }

    private fun hideLoading() {
        hideLoadingIndicator()
    }

    private fun refreshMpToken(transactionType: MasterPassTransactionType) {
        // Reads the config again before retrying, so a feature that was turned off in the meantime
        // leads to the disable path instead.
        viewModel.getMasterpassConfig { isMasterPassEnabled ->
            if (isMasterPassEnabled) {
                // reset edilen butonun amacını kullan
                when (transactionType) {
                    MasterPassTransactionType.GET_CARDS -> {
                        viewModel.getMPCards()
                    }

                    MasterPassTransactionType.DELETE_CARD -> {
                        // Deleting again uses the card still selected in the state; if none is
                        // selected, nothing happens.
                        viewModel.uiState.value.selectedMasterPassCard?.name?.let { viewModel.deleteMasterPassCard(it) }
                    }

                    MasterPassTransactionType.ADD_NEW_CARD -> {
                        // For example, after an add was interrupted with the form inputs still
                        // stored, the same addNewCard is sent again; otherwise a fresh sheet opens
                        // so the user can enter the card again.
                        if (validateInputs()) {
                            viewModel.addNewCard(
                                cardHolderName = viewModel.uiState.value.cardHolderName!!,
                                cardName = viewModel.uiState.value.cardName!!,
                                cardNumber = panMasterPassEditText!!,
                                mpCardExpiryMonthEdt = viewModel.uiState.value.cardExpireMonth!!,
                                mpCardExpiryYearEdt = viewModel.uiState.value.cardExpireYear!!,
                                cardCvv = cvvMasterPassEditText!!,
                                cardSave = checkBox!!
                            )
                        } else {
                            showAddNewCardBSF()
                        }
                    }

                    MasterPassTransactionType.CHECK_MASTERPASS -> {
                        viewModel.checkMasterPass()
                    }

                    else -> {}
                }
            } else {
                viewModel.disableMasterPass()
            }
        }
    }

    private fun renderView(uiState: SavedCardsUiState) {
        // Only the list is pushed by hand; other state reaches the layout through the viewModel
        // variable set on the binding in initView.
        savedCardAdapter.submitList(uiState.masterPassCardList)
    }

    private fun showLoading() {
        showLoadingIndicator()
    }

    private fun showTopSnackBar(message: String, backgroundColor: Int, textColor: Int) {
        // The snackbar is skipped once the binding is null, and its action callback is empty.
        mBinding?.root?.showTopSnackBack(message, backgroundColor, textColor) {}
    }

    companion object {

        val TAG = "FRAGMENT_SAVED_CARDS_TAG"

    }

}
