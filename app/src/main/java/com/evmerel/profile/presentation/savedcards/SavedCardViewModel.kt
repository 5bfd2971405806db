/*
 * Drives the saved-cards screen's Masterpass flow: loading cards, linking an account, registering
 * and deleting cards, and checking one-time PINs. On creation it requests the config for the
 * session phone, and the config result triggers a status check. That status decides whether to
 * fetch cards, offer linking, report an error or show the no-account state. UI actions start
 * requests through sendBasicRequest, and the overrides handleSuccess and handleBasic match each
 * result by type to fold it into SavedCardScreenState or an error alert. Steps that open the OTP
 * sheet also restart the shared countdown timer, which the screen reads through getTimer.
 */
package com.evmerel.profile.presentation.savedcards

import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.getSafeFalse
import com.evmerel.components.utils.safeGet
import com.evmerel.local_components.cards.creditcard.model.SavedCreditCardModel
import com.evmerel.profile.presentation.R
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.shared.domain.masterpass.CheckMasterPass
import com.evmerel.shared.domain.masterpass.CheckMasterPassStatusUseCase
import com.evmerel.shared.domain.masterpass.DeleteMasterpassCardUseCase
import com.evmerel.shared.domain.masterpass.GetMasterPassCardsUseCase
import com.evmerel.shared.domain.masterpass.GetMasterPassConfigUseCase
import com.evmerel.shared.domain.masterpass.GetMasterPassLinkUserUseCase
import com.evmerel.shared.domain.masterpass.GetMasterPassRegisterUseCase
import com.evmerel.shared.domain.masterpass.GetMasterPassResendUseCase
import com.evmerel.shared.domain.masterpass.GetMasterPassValidationUseCase
import com.evmerel.shared.domain.masterpass.MasterPassPinType
import com.evmerel.shared.domain.masterpass.MasterPassStatus
import com.evmerel.shared.domain.masterpass.model.DeleteMasterPassUIModel
import com.evmerel.shared.domain.masterpass.model.MasterPassCards
import com.evmerel.shared.domain.masterpass.model.MasterPassConfig
import com.evmerel.shared.domain.masterpass.model.MasterPassLinkUIModel
import com.evmerel.shared.domain.masterpass.model.MasterPassRegisterUIModel
import com.evmerel.shared.domain.masterpass.model.MasterPassValidationUIModel
import com.evmerel.shared.domain.masterpass.model.MasterpassSavedCard
import com.evmerel.ui.enums.AlertPosition
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.ext.formatTurkishPhoneNumberWithCountryCode
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.service.timer.EvmerelTimer
import com.evmerel.ui.state.StateViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/**
 * Each injected use case wraps one Masterpass call, and userSession supplies the phone used both
 * for the config request and for the unlinked-account prompt.
 */
@HiltViewModel
class SavedCardViewModel @Inject constructor(
    private val getMasterPassCardsUseCase: GetMasterPassCardsUseCase,
    private val getMasterPassRegisterUseCase: GetMasterPassRegisterUseCase,
    private val getMasterPassResendUseCase: GetMasterPassResendUseCase,
    private val getMasterPassValidationUseCase: GetMasterPassValidationUseCase,
    private val getMasterPassLinkUserUseCase: GetMasterPassLinkUserUseCase,
    private val getMasterPassConfigUseCase: GetMasterPassConfigUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val checkMasterPassStatusUseCase: CheckMasterPassStatusUseCase,
    private val deleteMasterpassCardUseCase: DeleteMasterpassCardUseCase,
    private val userSession: UserSession,
    val timer: EvmerelTimer
) : StateViewModel<SavedCardScreenState, SavedCardUIAction>(
    initialState = SavedCardScreenState(),
    navigationAndEffectService = navigationAndEffectService
) {

    init {
        // Starts the chain of config, then status check, then cards; this runs once per ViewModel,
        // so later reloads go through OnLoadCards.
        getMasterpassConfig()
    }

    /**
     * Maps each UI action to one request or state change; any action not listed falls to the else
     * branch and does nothing.
     */
    override fun onTriggerAction(action: SavedCardUIAction) {
        when (action) {

            is SavedCardUIAction.OnSavedCard -> sendBasicRequest {
                // Requests linking; the response's actionType becomes showOtpSheet, so the sheet
                // opens for that pin step.
                getMasterPassLinkUserUseCase.invoke()
            }

            is SavedCardUIAction.OnRegister -> {
                val params = action.let {
                    GetMasterPassRegisterUseCase.Params(
                        cardNumber = it.cardNumber,
                        expireDate = it.expireDate,
                        cardName = it.cardName,
                        cardHolderName = it.cardHolderName,
                        cvv = it.cvv,
                        termsCondition = it.termsCondition
                    )
                }
                // Unless it carries an error, the register result restarts the countdown and opens
                // the OTP sheet for the returned pin type.
                sendBasicRequest { getMasterPassRegisterUseCase.invoke(params) }
            }

            is SavedCardUIAction.DeleteCard -> {
                val params = DeleteMasterpassCardUseCase.Params(cardName = action.cardName)
                // The card to delete is identified only by its name.
                sendBasicRequest { deleteMasterpassCardUseCase.invoke(params) }
            }

            is SavedCardUIAction.OnClickSaveCard -> {
                // The typed code and the transaction type go in one request; the result either
                // opens a further pin step or marks the validation as succeeded.
                val params = GetMasterPassValidationUseCase.Params(
                    pin = action.editText,
                    actionType = action.masterPassTransactionType
                )
                sendBasicRequest { getMasterPassValidationUseCase.invoke(params) }
            }

            is SavedCardUIAction.OnLoadCards -> {
                // Null marks the card list as pending. This is kept distinct from emptyList, which
                // the unlinked and no-account states use to mean there are no cards to show. The
                // no-account flag is cleared too: a card added on this page opened the account, and
                // an empty list still shows the empty state. A shown validation or delete is cleared, so the
                // next card validated or deleted on this page is shown as such again.
                setState {
                    copy(
                        savedCardCreditCardModel = null,
                        findMasterPassAccount = false,
                        noFoundAccount = false,
                        showOtpSheet = null,
                        successValidation = null,
                        deleteSuccess = false
                    )
                }
                sendBasicRequest { getMasterPassCardsUseCase.invoke() }
            }

            is SavedCardUIAction.ResendOtp -> {
                // The countdown restarts before the resend request is sent, so the timer resets
                // whether or not the request succeeds.
                timer.setCountDownTimer()
                sendBasicRequest { getMasterPassResendUseCase.invoke() }
            }

            is SavedCardUIAction.SheetTypeNull -> setState {
                // Resets the sheet type so the state no longer asks for the OTP sheet.
                copy(showOtpSheet = null)
            }

            else -> Unit

        }
    }

    override fun <T> handleSuccess(data: T) {
        when (data) {
            is MasterPassConfig -> sendBasicRequest {
                checkMasterPassStatusUseCase.invoke()
            }

            is MasterPassLinkUIModel -> setState {
                copy(showOtpSheet = data.actionType)
            }

            is MasterPassRegisterUIModel -> {
                // The countdown restarts first, then the sheet is opened for the returned pin
                // type.
                timer.setCountDownTimer()
                setState {
                    copy(
                        showOtpSheet = data.actionType,
                    )
                }
            }

            is MasterPassValidationUIModel -> {
                // A non-empty error ends here with an alert, so the sheet and validation state
                // stay as they were.
                if (data.error.isNullOrEmpty().not()) {
                    sendErrorAlert(data.error.getSafe())
                    return
                }
                setState {
                    copy(
                        showOtpSheet = data.actionType,
                        successValidation = data.isSuccess.getSafeFalse()
                    )
                }
            }
        }
    }

    override fun <T> handleBasic(data: T) {
        when (data) {
            is CheckMasterPass -> {
                when (data.status) {
                    // A null list marks the cards as pending and hides the link prompt until the
                    // card fetch returns.
                    MasterPassStatus.LINKED_ACCOUNT -> {
                        setState {
                            copy(
                                savedCardCreditCardModel = null,
                                findMasterPassAccount = false
                            )
                        }
                        sendBasicRequest { getMasterPassCardsUseCase.invoke() }
                    }

                    // An empty list, not null, so the screen is not left waiting for cards; the
                    // link prompt shows the session phone in formatted form.
                    MasterPassStatus.UNLINKED_ACCOUNT -> setState {
                        copy(
                            savedCardCreditCardModel = emptyList(),
                            findMasterPassAccount = true,
                            phone = userSession.userPhone.formatTurkishPhoneNumberWithCountryCode()
                        )
                    }

                    // The error is only alerted; the state is not changed.
                    MasterPassStatus.ERROR -> navigationAndEffectService.showAlert(
                        message = data.error.getSafe(),
                        status = AlertType.ERROR,
                        position = AlertPosition.TOP
                    )

                    // An empty list together with noFoundAccount shows the no-account state with
                    // no cards.
                    MasterPassStatus.NO_ACCOUNT -> setState {
                        copy(
                            savedCardCreditCardModel = emptyList(),
                            noFoundAccount = true,
                        )
                    }

                    else -> Unit
                }
            }

            is MasterPassLinkUIModel -> {
                setState {
                    copy(showOtpSheet = data.actionType)
                }
                // Here the sheet is set first and the timer restarted after, the reverse of the
                // register path.
                timer.setCountDownTimer()
            }

            is MasterPassCards -> {
                // An error response leaves the card list as it was, so a list set to null before
                // the fetch stays pending.
                if (data.error.isNullOrEmpty().not()) {
                    sendErrorAlert(data.error.getSafe())
                    return
                }
                // A null cardList becomes an empty list, so a linked account without cards ends in
                // the empty state. The catch turns any exception thrown within this try into an
                // error alert; mapping throws when a masked number is empty or starts with a
                // non-digit.
                try {
                    setState {
                        copy(
                            savedCardCreditCardModel = data.cardList?.map { savedCard ->
                                savedCard.toSavedCreditCardModel()
                            } ?: emptyList()
                        )
                    }
                } catch (e: Exception) {
                    sendErrorAlert(e.localizedMessage)
                }
            }

            is DeleteMasterPassUIModel -> {
                // The screen shows the delete, then reloads the list (OnLoadCards), which fetches the
                // cards and clears this flag.
                setState {
                    copy(
                        deleteSuccess = true
                    )
                }
            }

            is MasterPassRegisterUIModel -> {
                if (data.error.isNullOrEmpty().not()) {
                    sendErrorAlert(data.error.getSafe())
                    return
                }
                timer.setCountDownTimer()
                setState {
                    copy(showOtpSheet = data.actionType)
                }
            }

            is MasterPassValidationUIModel -> {
                if (data.error.isNullOrEmpty().not()) {
                    sendErrorAlert(data.error.getSafe())
                    return
                }
                // In this path, success is read from the absence of a further pin step. A null
                // actionType closes the sheet and sets successValidation to true, while a non-null
                // one opens the next step with successValidation false.
                setState { copy(showOtpSheet = data.actionType, successValidation = data.actionType == null) }
            }
        }
    }

    // The card brand icon is picked from the first digit of the masked card number.
    private fun MasterpassSavedCard.toSavedCreditCardModel(): SavedCreditCardModel =
        SavedCreditCardModel(
            id = eftCode,
            cardName = name,
            maskedCardNumber = maskedPan,
            cardLogo = when (getCardNumberDisplay(maskedPan).substring(0, 1).toInt()) {
                // Example: maskedPan 4543********0012 is grouped as 4543 **** **** 0012, and its
                // first character 4 matches VISA. A first digit such as 6 matches no constant and
                // falls back to the same icon as MASTERCARD.
                EMVProvider.TROY -> R.drawable.ic_troy
                EMVProvider.VISA -> R.drawable.ic_visa
                EMVProvider.MASTERCARD -> R.drawable.ic_masterpass_vertical
                EMVProvider.AMEX -> R.drawable.ic_amex
                else -> R.drawable.ic_masterpass_vertical
            },
        )

    /**
     * Holds the first digits that toSavedCreditCardModel compares as Ints after parsing the first
     * character.
     */
    private object EMVProvider {
        const val TROY = 9
        const val VISA = 4
        const val MASTERCARD = 5
        const val AMEX = 3
    }

    private fun getCardNumberDisplay(maskedPan: String): String {
        // Splits the number into 4-character blocks and keeps at most four of them, so 16
        // characters become 19 and anything past 16 is dropped. The caller reads only the first
        // character, which the grouping never changes.
        return maskedPan.chunked(4)
            .take(4)
            .joinToString(" ")
    }

    private fun getMasterpassConfig() {
        // With no stored phone, init makes no config request, so the status check and card fetch
        // are never started from here.
        if (userSession.userPhone.isNotEmpty().getSafeFalse()) {
            sendRequest {
                GetMasterPassConfigUseCase.Params(
                    customerPhone = userSession.userPhone.safeGet(),
                    customerPhoneWithCode = "90".plus(userSession.userPhone)
                ).let {
                    getMasterPassConfigUseCase.invoke(it)
                }
            }
        }
    }

    private fun handleActionTypes(
        isSuccess: Boolean?,
        actionType: MasterPassPinType?,
        error: String?
    ) {
        error?.let { sendErrorAlert(it) }
        if (isSuccess == true) {
            navigationAndEffectService.navController.navigateUp()
        } else {
            setState { copy(showOtpSheet = actionType) }
            timer.setCountDownTimer()
        }
    }

    /**
     * Exposes the shared timer's state so the screen can show the countdown restarted by the
     * register, link and resend paths.
     */
    fun getTimer(): StateFlow<EvmerelTimer.Timer> = timer.timer

    /**
     * Every error alert sent through here uses the ERROR type and TOP position, the same settings
     * the ERROR status branch passes inline.
     */
    private fun sendErrorAlert(message: String) {
        navigationAndEffectService.showAlert(
            message = message,
            status = AlertType.ERROR,
            position = AlertPosition.TOP
        )
    }

}
