/*
 * Holds the checkout payment screen's state and drives its MasterPass card flow and its gift-card
 * and basket requests. Session values live partly in plain mutable fields and partly in the
 * immutable PaymentInfoUIState inside _uiState. Setters swap in a modified copy of that state, and
 * one-shot signals such as ShowLoading, HideLoading and DisableMasterPass reach the screen through
 * the _uiEvent shared flow. The MasterPass path runs checkMasterPass, then getMPCards when the
 * account status qualifies, then getMasterPassInstallmentOptions, which sets paymentType from the
 * backend answer. The token and reference code must be stored beforehand, because each SDK call
 * reads them from the state at call time.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import android.widget.CheckBox

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.interfaces.*
import cardtek.masterpass.response.*
import cardtek.masterpass.results.*

import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.CheckoutInfo
import com.telnedex.evmerel.model.Installment
import com.telnedex.evmerel.model.InstallmentOption
import com.telnedex.evmerel.model.MasterCartItem
import com.telnedex.evmerel.model.MasterPassCardModel
import com.telnedex.evmerel.model.MasterPassCardsInstallmentModel
import com.telnedex.evmerel.model.MasterPassConfig
import com.telnedex.evmerel.model.MasterPassInfo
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

import retrofit2.Call
import retrofit2.Response

/**
 * Hilt supplies the checkout repository; the gift-card, basket and config requests go through it,
 * while card listing, linking, PIN checks and card registration go through the MasterPass SDK
 * services.
 */
@HiltViewModel
class PaymentInfoViewModel @Inject constructor(
    private val checkoutRepo: CheckoutRepo
) : ViewModel() {

    /**
     * Data-binding flag that starts false; nothing in this class changes it.
     */
    val isAvailablePayAtDoor: ObservableField<Boolean> = ObservableField(false)
    /**
     * Starts at 2; getMasterPassInstallmentOptions sets 1 only when the backend returns at least
     * one MasterPass card, and sets 2 for an empty body, a non-success status or a network
     * failure.
     */
    val paymentType: ObservableField<Int> = ObservableField(2)

    //live data for giftcard
    internal val _addGiftCardResponse =
        MutableLiveData<ResourceState<BaseModel<String>>>()
    /**
     * These holders are internal rather than private, so code in the same module can write them;
     * the public LiveData views declared further down only read them.
     */
    internal val _giftCardRemoveResponse = MutableLiveData<ResourceState<BaseModel<String>>>()
    internal val _basketResponse =
        MutableLiveData<ResourceState<BaseModel<Basket>>>()


    /**
     * Every setter replaces the whole PaymentInfoUIState with a copy, so uiState collectors see
     * each change as a new value; fillMasterCartOptions instead mutates items inside the current
     * card list, which changes no reference and emits nothing.
     */
    internal val _uiState = MutableStateFlow(PaymentInfoUIState())
    val uiState: StateFlow<PaymentInfoUIState> = _uiState.asStateFlow()

    /**
     * No replay and no buffer: emit suspends until every current collector has taken the event,
     * and events emitted while nobody collects are dropped.
     */
    internal val _uiEvent = MutableSharedFlow<PaymentInfoUIEvent>()
    val uiEvent: SharedFlow<PaymentInfoUIEvent> = _uiEvent.asSharedFlow()
    /**
     * userToken starts empty and is sent as-is with every backend request here, so the screen must
     * set it before calling any of them.
     */
    var checkoutInfo: CheckoutInfo? = null
    var userToken: String = ""
    var userFormatedPhoneNumber: String = ""
    var selectedMonth: String? = null
    var selectedYear: String? = null
    var cardName: String? = null
    var totalPrice: Double = 0.0
    var payAtDoorPrice: Double = 0.0
    var installment: Installment? = null
    var selectedInstallment: InstallmentOption? = null
    var mpCheckoutInfo: MasterPassInfo? = null

    /**
     * Pairs each returned model with the card at the same index in masterPassCardList, so the
     * response must follow the order in which getCardNumbers and getCardNames sent the cards. For
     * example, with three cards and three models, card 1 receives model 1; if that card has no
     * selected option and model 1 lists options, its first option is relabelled and marked
     * selected as the default.
     */
    fun fillMasterCartOptions(options: List<MasterPassCardModel>?) {
        options?.forEachIndexed { index, model ->
            _uiState.value.masterPassCardList!![index].masterPassCardModel = model

            if (_uiState.value.masterPassCardList!![index].getSelectedOption() == null && model.installmentOptions.isNullOrEmpty().not()) {
                // The card's masterPassCardModel was just set to model, so this statement and the
                // next act on the same first-option object.
                _uiState.value.masterPassCardList!![index].masterPassCardModel?.installmentOptions?.get(
                    0
                )?.displayText = "Tek Çekim"

                model.installmentOptions?.get(0)?.selected?.set(true)
            }
        }
    }

    /**
     * Walks masterPassCardList in the same order as getCardNumbers, so name i and number i always
     * describe the same card; a null list yields an empty list.
     */
    private fun getCardNames(): List<String> {
        val cards = mutableListOf<String>()

        _uiState.value.masterPassCardList?.forEach { cards.add(it.name) }

        return cards
    }

    private fun getCardNumbers(): List<String> {
        val cards = mutableListOf<String>()

        _uiState.value.masterPassCardList?.forEach { cards.add(it.maskedPan) }

        return cards
    }

    /**
     * Posts the token, card numbers, card names and shipping choices to the backend and handles
     * the answer asynchronously in the Retrofit callback. The defaults mean no pickup, no same-day
     * shipping and slot -1, which is how getMPCards calls it.
     */
    fun getMasterPassInstallmentOptions(
        isPickup: Boolean = false,
        isSameDayShipping: Boolean = false,
        selectedSameDayShippingOptionSlot: Int = -1
    ) {

        RestControllerFactory.getInstance()
            .getMasterPassFactory()
            .getMasterPassInstallmentOptions(
                userToken,
                getCardNumbers(),
                getCardNames(),
                isSameDayShipping,
                selectedSameDayShippingOptionSlot,
                isPickup
            ).enqueue(object :
                NetworkCallback<BaseModel<MasterPassCardsInstallmentModel>>() {
                override fun onResponse(
                    call: Call<BaseModel<MasterPassCardsInstallmentModel>>,
                    response: Response<BaseModel<MasterPassCardsInstallmentModel>>
                ) {
                    super.onResponse(call, response)

                    if (response.isSuccessful) {
                        // A successful status with no body, or with a null or empty card list,
                        // still falls back to 2; for example, an answer whose result holds zero
                        // cards leaves the card flags untouched.
                        if (response.body() == null || response.body()?.result?.masterpassCard.isNullOrEmpty()) {
                            viewModelScope.launch {
                                paymentType.set(2)
                            }
                        } else {
                            viewModelScope.launch {
                                showMasterPassOptionsResponse(response)
                            }
                            // These run directly in the callback, without waiting for the launched
                            // options event above (the fragment fills the cards' options from it).
                            setHasMasterpassCard(true)
                            paymentType.set(1)
                        }
                    } else {
                        // For a non-success status, fixed prompt texts are stored in
                        // mpCheckoutInfo for the screen to show, and paymentType goes to 2.
                        viewModelScope.launch {
                            val localMPCheckoutInfo = MasterPassInfo()
                            localMPCheckoutInfo.text1 = "MasterPass'e kaydolmak için?"
                            localMPCheckoutInfo.text2 = "lütfen bir MasterPass şifresi belirleyiniz"
                            localMPCheckoutInfo.textButton = "MASTERPASS ŞİFRE BELİRLEME EKRANINA GİT"
                            mpCheckoutInfo = localMPCheckoutInfo

                            paymentType.set(2)
                        }
                    }
                }

                // A transport failure only resets paymentType to 2; mpCheckoutInfo is left as it
                // was.
                override fun onFailure(
                    call: Call<BaseModel<MasterPassCardsInstallmentModel>>,
                    t: Throwable
                ) {
                    viewModelScope.launch {
                        paymentType.set(2)
                    }
                }
            })
    }

    val basketResponse: LiveData<ResourceState<BaseModel<Basket>>> = _basketResponse

    //giftcard

    /**
     * send a add giftcard request to backend
     * @param giftCardNumber is the giftCard number that client want to add
     */
    fun applyGiftCard(giftCardNumber: String) {
        // Each state the repository flow emits is copied into the LiveData in order;
        // viewModelScope runs on the main thread, which setting LiveData.value requires. Two quick
        // calls start two collectors writing to the same holder.
        viewModelScope.launch {
            checkoutRepo.addGiftCard(
                userToken, giftCardNumber
            ).collect { _addGiftCardResponse.value = it }
        }
    }

    val addGiftCardResponse: LiveData<ResourceState<BaseModel<String>>> = _addGiftCardResponse
    val removeGiftCardResponse: LiveData<ResourceState<BaseModel<String>>> =
        _giftCardRemoveResponse

    /**
     * send a remove giftcard request to backend
     * @param giftCardNumber is the giftcard number that will be remove
     */
    fun removeGiftCard(giftCardNumber: String) {
        // Same collect pattern as applyGiftCard, feeding removeGiftCardResponse.
        viewModelScope.launch {
            checkoutRepo.removeGiftCard(
                userToken, giftCardNumber
            ).collect { _giftCardRemoveResponse.value = it }
        }
    }

    /**
     * This and the following setters each change a single field. update re-runs its lambda if
     * another writer changed the state in between, so concurrent writes such as
     * setHasMasterpassCard from the network callback are not lost.
     */
    fun setIsGiftCardChangeOpen(
        isOpen: Boolean
    ) {
        _uiState.update {
            it.copy(
                isGiftCardChangeOpen = isOpen
            )
        }
    }

    fun setIsAddingNewGiftCard(isAdding: Boolean) {
        _uiState.update {
            it.copy(
                isAddingNewGiftCard = isAdding
            )
        }
    }

    fun setAppliedGiftCardNewNumber(giftCardNumber: String) {
        _uiState.update {
            it.copy(
                appliedGiftCardNewNumber = giftCardNumber
            )
        }
    }

    fun setAppliedGiftCardNumber(giftCardNumber: String) {
        _uiState.update {
            it.copy(
                appliedGiftCardNumber = giftCardNumber
            )
        }
    }

    fun setAppliedGiftCardAmountWithTL(amount: String) {
        _uiState.update {
            it.copy(
                appliedGiftCardAmountWithTL = amount
            )
        }
    }

    fun setTotalAmount(totalAmount: Double) {
        _uiState.update {
            it.copy(
                totalAmount = totalAmount
            )
        }
    }

    fun setHasMasterpassCard(hasMasterpassCard: Boolean) {
        _uiState.update {
            it.copy(
                isHasMasterpass = hasMasterpassCard
            )
        }
    }

    fun setShouldSavedCardsVisible(isVisible: Boolean) {
        _uiState.update {
            it.copy(
                shouldSavedCardsVisible = isVisible
            )
        }
    }

    /**
     * Same collect pattern as the gift-card calls, feeding basketResponse.
     */
    fun getBasket() {
        viewModelScope.launch {
            checkoutRepo.getBasket(
                userToken,
                false
            ).collect { _basketResponse.value = it }
        }
    }

    /**
     * Wrapped in a launch on viewModelScope, whose main-immediate dispatcher runs the update at
     * once when called from the main thread and posts it otherwise. checkMasterPass, getMPCards,
     * linkUserToApp and addNewCard read mpToken from the state at call time.
     */
    fun setMasterPassToken(token: String) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    mpToken = token
                )
            }
        }
    }

    /**
     * Every MasterPass SDK call in this class, verifyPin included, passes this reference code.
     */
    fun setMasterPassReferenceCode(referenceCode: String) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    mpReferenceCode = referenceCode
                )
            }
        }
    }

    /**
     * getMasterpassConfig sends no request unless this value, the customer id and the phone number
     * with code are all non-null.
     */
    fun setMpPhoneNumber(phoneNumber: String) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    userMpCellPhone = phoneNumber
                )
            }
        }
    }

    fun setMpUserId(userId: String) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    userCustomerId = userId
                )
            }
        }
    }

    fun setMasterPassConfig(config: MasterPassConfig) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    masterPassConfig = config
                )
            }
        }
    }

    fun setMpPhoneNumberWithCode(phoneNumber: String) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    userMpCellPhoneWithCode = phoneNumber
                )
            }
        }
    }

    fun setFormattedPhoneNumber(phoneNumber: String) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    userFormattedPhone = phoneNumber
                )
            }
        }
    }

    /**
     * askTokenCount limits config requests. With the count at 0, a call increments it to 1 and
     * requests the config, handing the callback to MasterpassConfigCollector. A second call while
     * the count is 1 hides loading and disables MasterPass instead, until setCounterZero resets
     * it. If any of the three user fields is null, the call does nothing and the callback is never
     * invoked.
     */
    fun getMasterpassConfig(callback: (Boolean) -> Unit) {
        if (_uiState.value.askTokenCount == 1) {
            viewModelScope.launch {
                _uiEvent.emit(PaymentInfoUIEvent.HideLoading)
                _uiEvent.emit(PaymentInfoUIEvent.DisableMasterPass)
            }
        } else {
            if (_uiState.value.userMpCellPhone != null && _uiState.value.userCustomerId != null && uiState.value.userMpCellPhoneWithCode != null) {
                viewModelScope.launch {
                    _uiEvent.emit(PaymentInfoUIEvent.ShowLoading)

                    // The count rises before the request is sent, so a call arriving while this
                    // request is in flight already sees 1.
                    _uiState.update {
                        it.copy(
                            askTokenCount = it.askTokenCount + 1
                        )
                    }

                    checkoutRepo.getMasterpassConfig(
                        _uiState.value.userMpCellPhone!!, _uiState.value.userCustomerId!!
                    ).collect(MasterpassConfigCollector(this@PaymentInfoViewModel, callback))
                }
            }
        }
    }


    fun setSelectedMasterPassCartItem(masterCartItem: MasterCartItem) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(selectedMasterPassCard = masterCartItem)
            }
        }
    }



    /**
     * Resetting to 0 allows one more getMasterpassConfig request.
     */
    fun setCounterZero() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    askTokenCount = 0
                )
            }
        }
    }

    /**
     * Shows loading, then asks the SDK for the user's cards. On success it replaces
     * masterPassCardList and then requests installment options. That order matters because the
     * names and numbers sent come from the new list. If the manager or its services are null, no
     * request is made and no HideLoading follows.
     */
    fun getMPCards() {
        viewModelScope.launch {
            _uiEvent.emit(PaymentInfoUIEvent.ShowLoading)

            MasterPassServiceManager.getInstance()?.getMasterPassServices()?.getCards(
                _uiState.value.mpToken,
                _uiState.value.mpReferenceCode,
                object : GetCardsListener {
                    override fun onSuccess(result: GetCardsResult?) {
                        viewModelScope.launch { _uiEvent.emit(PaymentInfoUIEvent.HideLoading) }
                        // A null result or card list makes masterPassCardList null, so the
                        // installment request then goes out with empty name and number lists.
                        _uiState.update { it.copy(masterPassCardList = result?.cards?.map { card -> MasterCartItem.getCardItem(card) }) }
                        getMasterPassInstallmentOptions()
                    }

                    // Errors only hide loading; the card list stays as it was, and no installment
                    // request is made.
                    override fun onInternalError(internalError: InternalError?) {
                        viewModelScope.launch { _uiEvent.emit(PaymentInfoUIEvent.HideLoading) }
                    }

                    override fun onServiceError(serviceError: ServiceError?) {
                        viewModelScope.launch { _uiEvent.emit(PaymentInfoUIEvent.HideLoading) }
                    }
                }
            )
        }
    }

    /**
     * When the SDK config is not set, the code hides loading and disables MasterPass without
     * calling the SDK. Otherwise the account status decides the next step. For example, a status
     * string starting 0101 leads to getMPCards, while one starting 0100, or one shorter than four
     * characters, leaves the screen unchanged.
     */
    fun checkMasterPass() {
        viewModelScope.launch {
            _uiEvent.emit(PaymentInfoUIEvent.ShowLoading)

            if (MasterPassServiceManager.getInstance()?.isConfigSet() == true) {
                MasterPassServiceManager.getInstance()?.getMasterPassServices()?.checkMasterPass(
                    _uiState.value.mpToken,
                    _uiState.value.mpReferenceCode,
                    object : CheckMasterPassListener {
                        // Disabling happens on error paths alone. Second status flag: account exists, fourth: linked.
                        override fun onSuccess(result: CheckMasterPassResult?) {
                            viewModelScope.launch { _uiEvent.emit(PaymentInfoUIEvent.HideLoading) }
                            if (result?.accountStatus?.getOrNull(1) == '1' && result.accountStatus?.getOrNull(3) == '1') getMPCards()
                        }

                        override fun onInternalError(internalError: InternalError?) {
                            viewModelScope.launch {
                                _uiEvent.emit(PaymentInfoUIEvent.HideLoading)
                                _uiEvent.emit(PaymentInfoUIEvent.DisableMasterPass)
                            }
                        }

                        override fun onServiceError(serviceError: ServiceError?) {
                            viewModelScope.launch {
                                _uiEvent.emit(PaymentInfoUIEvent.HideLoading)
                                _uiEvent.emit(PaymentInfoUIEvent.DisableMasterPass)
                            }
                        }
                    }
                )
            } else {
                _uiEvent.emit(PaymentInfoUIEvent.HideLoading)
                _uiEvent.emit(PaymentInfoUIEvent.DisableMasterPass)
            }
        }
    }

    /**
     * All four outcomes, including the verify-user one, only hide loading; no result is inspected
     * here.
     */
    fun linkUserToApp() {
        viewModelScope.launch {
            _uiEvent.emit(PaymentInfoUIEvent.ShowLoading)

            MasterPassServiceManager.getInstance()?.getMasterPassServices()?.linkCardToClient(
                _uiState.value.mpToken,
                _uiState.value.mpReferenceCode,
                object : LinkCardToClientListener {
                    override fun onSuccess(result: LinkCardToClientResult?) {
                        viewModelScope.launch { _uiEvent.emit(PaymentInfoUIEvent.HideLoading) }
                    }

                    override fun onVerifyUser(result: ServiceResult?) {
                        viewModelScope.launch { _uiEvent.emit(PaymentInfoUIEvent.HideLoading) }
                    }

                    override fun onInternalError(internalError: InternalError?) {
                        viewModelScope.launch { _uiEvent.emit(PaymentInfoUIEvent.HideLoading) }
                    }

                    override fun onServiceError(serviceError: ServiceError?) {
                        viewModelScope.launch { _uiEvent.emit(PaymentInfoUIEvent.HideLoading) }
                    }
                }
            )
        }
    }

    /**
     * Unlike the other SDK calls, this one emits no ShowLoading and passes no token; each of the
     * three outcomes only hides loading.
     */
    fun verifyPin(
        pin: MasterPassEditText,
        type: MasterPassTransactionType
    ) {
        MasterPassServiceManager.getInstance()?.getMasterPassServices()?.validateTransaction(
            pin,
            _uiState.value.mpReferenceCode,
            object : ValidateTransactionListener {
                override fun onSuccess(result: ValidateTransactionResult?) {
                    viewModelScope.launch { _uiEvent.emit(PaymentInfoUIEvent.HideLoading) }
                }

                override fun onInternalError(internalError: InternalError?) {
                    viewModelScope.launch { _uiEvent.emit(PaymentInfoUIEvent.HideLoading) }
                }

                override fun onServiceError(serviceError: ServiceError?) {
                    viewModelScope.launch { _uiEvent.emit(PaymentInfoUIEvent.HideLoading) }
                }
            }
        )
    }

    /**
     * The card number, CVV and save choice are passed to the SDK as the view widgets themselves,
     * and the view model reads no text from them. registerCard takes its arguments in a different
     * order from this method's parameters: the card name goes before the reference code, and the
     * holder name after it. Every outcome only hides loading.
     */
    fun addNewCard(
        cardHolderName: String,
        cardName: String,
        cardNumber: MasterPassEditText,
        expireMonth: Int,
        expireYear: Int,
        cardCvv: MasterPassEditText,
        cardSave: CheckBox
    ) {
        viewModelScope.launch {
            _uiEvent.emit(PaymentInfoUIEvent.ShowLoading)

            MasterPassServiceManager.getInstance()?.getMasterPassServices()?.registerCard(
                _uiState.value.mpToken,
                cardNumber,
                expireMonth,
                expireYear,
                cardName,
                _uiState.value.mpReferenceCode,
                cardHolderName,
                cardCvv,
                cardSave,
                object : RegisterCardListener {
                    override fun onSuccess(result: RegisterCardResult?) {
                        viewModelScope.launch { _uiEvent.emit(PaymentInfoUIEvent.HideLoading) }
                    }

                    override fun onVerifyUser(result: ServiceResult?) {
                        viewModelScope.launch { _uiEvent.emit(PaymentInfoUIEvent.HideLoading) }
                    }

                    override fun onInternalError(internalError: InternalError?) {
                        viewModelScope.launch { _uiEvent.emit(PaymentInfoUIEvent.HideLoading) }
                    }

                    override fun onServiceError(serviceError: ServiceError?) {
                        viewModelScope.launch { _uiEvent.emit(PaymentInfoUIEvent.HideLoading) }
                    }
                }
            )
        }
    }
}
