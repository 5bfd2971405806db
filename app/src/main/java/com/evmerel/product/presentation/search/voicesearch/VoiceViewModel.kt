/*
 * Drives the voice search screen: on creation it requests the voice texts and both agreement
 * documents, and, for logged-in users, the unapproved-log status. handleSuccess sorts incoming
 * results by type into screen state. The document ids from the status result are kept in
 * documentIds, and the approve action later sends them back. Whether the popup was already shown
 * lives in VoicePopupSessionState, outside this instance, so it carries over to later view models.
 */
package com.evmerel.product.presentation.search.voicesearch

import androidx.lifecycle.SavedStateHandle
import com.evmerel.core.ext.getSafe
import com.evmerel.product.domain.detail.voicesearch.VoiceAgreementModel
import com.evmerel.product.domain.detail.voicesearch.VoiceAgreementUseCase
import com.evmerel.product.domain.detail.voicesearch.VoiceApproveLogUseCase
import com.evmerel.product.domain.detail.voicesearch.VoiceGetApprovedUiModel
import com.evmerel.product.domain.detail.voicesearch.VoiceUiModel
import com.evmerel.product.domain.detail.voicesearch.VoiceUnApproveLogUseCase
import com.evmerel.product.domain.detail.voicesearch.VoiceUseCase
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import javax.inject.Inject

class VoiceViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val voiceUseCase: VoiceUseCase,
    private val voiceAgreementUseCase: VoiceAgreementUseCase,
    private val voiceUnApproveLogUseCase: VoiceUnApproveLogUseCase,
    private val voiceApproveLogUseCase: VoiceApproveLogUseCase,
    private val userSession: UserSession
) : StateViewModel<VoiceScreenState, VoiceScreenAction>(
    VoiceScreenState(),
    navigationAndEffectService
) {

    /**
     * Both keys are matched against friendlyURI in handleSuccess to decide which state field an
     * agreement body fills.
     */
    private val VOICE_INFO_AGREEMENT = "sesli-arama-bilgilendirme-metni"
    private val VOICE_AGREEMENT = "sesli-arama-aydinlatma-metni"
    /**
     * Set only from a VoiceGetApprovedUiModel result and empty until then, so setApproveLog sends
     * nothing if approval comes first.
     */
    private var documentIds: List<String> = listOf()

    init {
        getVoiceTexts()
        // Guests see the popup only if the shared flag is still unset; for logged-in users
        // showPopup is later overwritten by the status result.
        setState { copy(showPopup = !userSession.isLogin() && !VoicePopupSessionState.popupIsAlreadyAppeared) }
        sendRequest { voiceAgreementUseCase.invoke(VoiceAgreementUseCase.Params(VOICE_AGREEMENT)) }
        sendRequest { voiceAgreementUseCase.invoke(VoiceAgreementUseCase.Params(VOICE_INFO_AGREEMENT)) }
        if (userSession.isLogin()) {
            getVoiceAgreement()
        }
    }

    override fun <T> handleSuccess(data: T) {
        when (data) {
            is VoiceUiModel -> {
                setState {
                    // With 3 texts the state gets 300 entries, the same 3 in order 100 times; null
                    // texts give an empty list.
                    copy(
                        // The texts are repeated 100 times in sequence
                        voice = data.voiceTexts?.getSafe()
                            ?.let { dataList ->
                                List(100) { dataList }.flatten()
                            } ?: emptyList()
                    )
                }
            }

            is VoiceAgreementModel -> {
                // A friendlyURI matching neither key leaves the state unchanged.
                when (data.friendlyURI) {
                    VOICE_AGREEMENT -> {
                        setState {
                            copy(voiceAgreementBody = data.body)
                        }
                    }

                    VOICE_INFO_AGREEMENT -> {
                        setState {
                            copy(voiceInfoAgreementBody = data.body)
                        }
                    }
                }
            }

            is VoiceGetApprovedUiModel -> {
                documentIds = data.documentIds.getSafe()
                setState { copy(showPopup = data.isShowPopup) }
            }
        }
    }

    override fun onTriggerAction(action: VoiceScreenAction) {
        when (action) {
            is VoiceScreenAction.VoiceApproved -> {
                // Setting the shared flag keeps the popup hidden for guests in any later instance.
                VoicePopupSessionState.popupIsAlreadyAppeared = true
                setState { copy(showPopup = false) }
                if (userSession.isLogin()) {
                    setApproveLog()
                }
            }
            
            is VoiceScreenAction.VoiceText -> {}
        }
    }

    private fun getVoiceTexts() {
        sendRequest { voiceUseCase.invoke(VoiceUseCase.Params(voice = true)) }
    }

    private fun getVoiceAgreement() {
        sendRequest { voiceUnApproveLogUseCase.invoke(VoiceUnApproveLogUseCase.Params("2")) }
    }

    private fun setApproveLog() {
        if (documentIds.isNotEmpty()) {
            sendRequest { voiceApproveLogUseCase.invoke(VoiceApproveLogUseCase.Params(documentIds)) }
            // Texts are fetched again only when an approve log was actually sent.
            getVoiceTexts()
        }
    }
}
