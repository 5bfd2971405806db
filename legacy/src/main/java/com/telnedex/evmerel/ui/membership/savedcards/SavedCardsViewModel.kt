/*
 * Holds the state and one-off events for a saved MasterPass cards screen that loads config, lists,
 * adds, deletes and links cards. Setters copy values into an immutable SavedCardsUiState exposed
 * as a StateFlow, and screen actions go out as SavedCardsUiEvent values on a SharedFlow. Each card
 * operation sends ShowLoading, then calls the MasterPass service through MasterPassServiceManager
 * with the token and reference code read from state at that moment. The result goes to a listener
 * object built with this view model. The phone, phone-with-code and customer id setters must run
 * before getMasterpassConfig, which otherwise returns without doing anything.
 */
package com.telnedex.evmerel.ui.membership.savedcards

import android.widget.CheckBox
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cardtek.masterpass.attributes.MasterPassEditText
import com.telnedex.evmerel.model.MasterCartItem
import com.telnedex.evmerel.model.MasterPassConfig
import com.telnedex.evmerel.repository.api.checkout.CheckoutRepo
import com.telnedex.evmerel.ui.checkout.paymentInfo.masterpass.MasterPassTransactionType
import com.telnedex.evmerel.utils.MasterPassServiceManager
import com.telnedex.evmerel.utils.ResourceState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SavedCardsViewModel @Inject constructor(
    val checkoutRepo: CheckoutRepo
) : ViewModel() {

    /**
     * Internal rather than private, so code in the same module can write state directly, while the
     * screen only reads uiState; every setter replaces the whole value through update, which
     * retries if another update lands first.
     */
    internal val _uiState: MutableStateFlow<SavedCardsUiState> = MutableStateFlow(SavedCardsUiState())
    val uiState: StateFlow<SavedCardsUiState> = _uiState.asStateFlow()

    /**
     * Created with no replay and no buffer, so emit suspends until every current subscriber has
     * taken the event, and an event sent while nothing collects is lost rather than replayed
     * later.
     */
    internal val _uiEvent: MutableSharedFlow<SavedCardsUiEvent> = MutableSharedFlow()
    val uiEvent: SharedFlow<SavedCardsUiEvent> = _uiEvent.asSharedFlow()

    fun showErrorMessage(message: String?) {
        viewModelScope.launch {
            _uiEvent.emit(SavedCardsUiEvent.ShowErrorMessage(message, ""))
        }
    }

    /**
     * The selected card is stored by a separate coroutine launched inside
     * setSelectedMasterPassCartItem, not within this coroutine's own steps.
     */
    fun showDeleteConfirmDialog(masterCartItem: MasterCartItem) {
        viewModelScope.launch {
            setSelectedMasterPassCartItem(masterCartItem)
            _uiEvent.emit(SavedCardsUiEvent.ShowDeleteConfirmDialog)
        }
    }

    fun disableMasterPass() {
        viewModelScope.launch {
            viewModelScope.launch {
                _uiEvent.emit(SavedCardsUiEvent.DisableMasterPass)
            }
        }
    }

    fun setSelectedMasterPassCartItem(masterCartItem: MasterCartItem) {
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(selectedMasterPassCard = masterCartItem)
            }
        }
    }

    /**
     * Fills the fields that clearMasterPassCardData resets to null.
     */
    fun setNewCardData(cardName: String, cardHolderName: String, month: Int, year: Int) {
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(cardName = cardName, cardHolderName = cardHolderName, cardExpireMonth = month, cardExpireYear = year)
            }
        }
    }

    fun clearMasterPassCardData() {
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(cardName = null, cardHolderName = null, cardExpireMonth = null, cardExpireYear = null)
            }
        }
    }

    fun setMasterPassToken(token: String) {
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(mpToken = token)
            }
        }
    }

    fun setMpPhoneNumberWithCode(phoneNumber: String) {
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(userMpCellPhoneWithCode = phoneNumber)
            }
        }
    }

    fun setMasterPassReferenceCode(referenceCode: String) {
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(mpReferenceCode = referenceCode)
            }
        }
    }

    fun setFormattedPhoneNumber(phoneNumber: String) {
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(userFormattedPhone = phoneNumber)
            }
        }
    }

    fun setMasterPassConfig(config: MasterPassConfig) {
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(masterPassConfig = config)
            }
        }
    }

    fun setMpPhoneNumber(phoneNumber: String) {
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(userMpCellPhone = phoneNumber)
            }
        }
    }

    fun setMpUserId(userId: String) {
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(userCustomerId = userId)
            }
        }
    }

    fun popBackStack() {
        viewModelScope.launch {
            viewModelScope.launch {
                _uiEvent.emit(SavedCardsUiEvent.PopBack)
            }
        }
    }

    /**
     * Lets getMasterpassConfig request the config again after one attempt has used up the counter.
     */
    fun setCounterZero() {
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(askTokenCount = 0)
            }
        }
    }

    /**
     * The callback receives true when the config turns Masterpass on for mobile, false otherwise or on an error.
     */
    fun getMasterpassConfig(callback: (Boolean) -> Unit) {
        // The config has already been requested once; give up and disable MasterPass
        if (uiState.value.askTokenCount == 1) {
            viewModelScope.launch {
                _uiEvent.emit(SavedCardsUiEvent.HideLoading)
                _uiEvent.emit(SavedCardsUiEvent.DisableMasterPass)
            }
            return
        }
        // With any of the three user fields missing, the method returns with no loading event and
        // no callback call.
        if (uiState.value.userMpCellPhone == null || uiState.value.userCustomerId == null || uiState.value.userMpCellPhoneWithCode == null) return
        viewModelScope.launch {
            _uiEvent.emit(SavedCardsUiEvent.ShowLoading)
            // The counter rises before the request, so attempts are limited: with a count of 0 the
            // request goes out and the count becomes 1, and the next call instead hides loading
            // and sends DisableMasterPass until setCounterZero runs.
            _uiState.update { currentState ->
                currentState.copy(askTokenCount = currentState.askTokenCount + 1)
            }
            // The repository is queried with the cell phone and customer id only, and every
            // emission of its flow is handled; states other than Success and Error are ignored.
            checkoutRepo.getMasterpassConfig(
                uiState.value.userMpCellPhone!!,
                uiState.value.userCustomerId!!,
            ).collect { resourceState ->
                when (resourceState) {
                    // the collector keeps the token, reference number and config and sets up the service
                    is ResourceState.Success -> SavedCardsMasterPassConfigCollector(this@SavedCardsViewModel, callback).emit(resourceState)
                    is ResourceState.Error -> {
                        // The counter keeps its raised value on error, so a retry without
                        // setCounterZero disables MasterPass.
                        _uiEvent.emit(SavedCardsUiEvent.HideLoading)
                        callback(false)
                    }
                    else -> Unit
                }
            }
        }
    }

    fun verifyPin(pin: MasterPassEditText, type: MasterPassTransactionType) {
        // Runs synchronously with no loading event. If the manager or its services are null the
        // call is skipped, and no listener is created. The listener gets the transaction type
        // along with this view model.
        MasterPassServiceManager.getInstance()?.getMasterPassServices()?.validateTransaction(pin, uiState.value.mpReferenceCode, VerifyPinListener(type, this))
    }

    /**
     * The card number and CVV are passed as MasterPassEditText views rather than strings, and the
     * save choice is passed as the CheckBox itself; only the expiry month and year are plain Ints.
     */
    fun addNewCard(cardHolderName: String, cardName: String, cardNumber: MasterPassEditText, mpCardExpiryMonthEdt: Int, mpCardExpiryYearEdt: Int, cardCvv: MasterPassEditText, cardSave: CheckBox) {
        viewModelScope.launch {
            _uiEvent.emit(SavedCardsUiEvent.ShowLoading)
            MasterPassServiceManager.getInstance()?.getMasterPassServices()?.registerCard(uiState.value.mpToken, cardNumber, mpCardExpiryMonthEdt, mpCardExpiryYearEdt, cardName, uiState.value.mpReferenceCode, cardHolderName, cardCvv, cardSave, SavedCardsAddNewCardListener(this@SavedCardsViewModel))
        }
    }

    fun checkMasterPass() {
        viewModelScope.launch {
            _uiEvent.emit(SavedCardsUiEvent.ShowLoading)
            // MasterPass is disabled when there is no manager instance or its config is not set.
            // The null case is tested first, so the isConfigSet check only counts when an instance
            // exists.
            if (MasterPassServiceManager.getInstance() == null || MasterPassServiceManager.getInstance()?.isConfigSet() == false) {
                _uiEvent.emit(SavedCardsUiEvent.HideLoading)
                _uiEvent.emit(SavedCardsUiEvent.DisableMasterPass)
                return@launch
            }
            // The token and reference code are taken from state here, so they must already be set
            // before this call.
            MasterPassServiceManager.getInstance()?.getMasterPassServices()?.checkMasterPass(
                uiState.value.mpToken,
                uiState.value.mpReferenceCode,
                MasterPassCheckListener(this@SavedCardsViewModel)
            )
        }
    }

    /**
     * If the manager or its services are null, the delete is skipped after ShowLoading has been
     * sent; the same holds for the other service calls in this class.
     */
    fun deleteMasterPassCard(cardName: String) {
        viewModelScope.launch {
            _uiEvent.emit(SavedCardsUiEvent.ShowLoading)
            MasterPassServiceManager.getInstance()?.getMasterPassServices()?.deleteCard(uiState.value.mpToken, cardName, uiState.value.mpReferenceCode, DeleteMasterPassCardListener(this@SavedCardsViewModel))
        }
    }

    /**
     * The card list is not returned here; it reaches the listener along with this view model.
     */
    fun getMPCards() {
        viewModelScope.launch {
            _uiEvent.emit(SavedCardsUiEvent.ShowLoading)
            MasterPassServiceManager.getInstance()?.getMasterPassServices()?.getCards(uiState.value.mpToken, uiState.value.mpReferenceCode, SavedCardsGetCardsListener(this@SavedCardsViewModel))
        }
    }

    /**
     * Uses the same token and reference code as the other service calls; the outcome goes to
     * LinkUserToAppListener.
     */
    fun linkUserToApp() {
        viewModelScope.launch {
            _uiEvent.emit(SavedCardsUiEvent.ShowLoading)
            MasterPassServiceManager.getInstance()?.getMasterPassServices()?.linkCardToClient(uiState.value.mpToken, uiState.value.mpReferenceCode, LinkUserToAppListener(this@SavedCardsViewModel))
        }
    }
}
