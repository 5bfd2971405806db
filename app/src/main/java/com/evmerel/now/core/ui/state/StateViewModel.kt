package com.evmerel.now.core.ui.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evmerel.now.core.BaseError
import com.evmerel.now.core.EvmerelModel
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ui.enums.AlertPosition
import com.evmerel.now.core.ui.enums.AlertType
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.service.ViewEffect
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The state of a Now screen, held by its StateViewModel. */
interface UIState

/** Something the user did on a Now screen, handed to its StateViewModel. */
interface UIAction

/**
 * Base of the Now screens' view models: holds the screen state (viewState, changed with setState),
 * takes the screen's actions (onTriggerAction) and runs use-case requests (sendRequest), routing
 * each answer: Success to handleSuccess, a not-successful model to handleError, an error answer to
 * handleFailure, loading states to handleLoadingState. Masterpass streams go to handleMasterPass.
 */
abstract class StateViewModel<S : UIState, A : UIAction>(
    initialState: S,
    private val navigationAndEffectService: NavigationAndEffectService,
) : ViewModel() {

    protected val state = MutableStateFlow(initialState)
    open val viewState: StateFlow<S> = state.asStateFlow()

    /** The lambda gets the current state both as receiver and as its argument. */
    fun setState(reduce: S.(S) -> S) {
        state.update { it.reduce(it) }
    }

    abstract fun onTriggerAction(action: A)

    fun <T, E> sendRequest(job: suspend () -> Flow<UIResponse<T, E>>): Job = viewModelScope.launch {
        job().collect { response ->
            when (response) {
                is UIResponse.Success -> handleSuccess(response.successData)
                is UIResponse.Failed -> handleError(response.errorData)
                is UIResponse.ApiError -> (response.errorData as? BaseError)?.let { handleFailure(it) }
                is UIResponse.State -> handleLoadingState(response)
                is UIResponse.NetworkError -> handleException(response.error)
                is UIResponse.UIModelParseException -> handleException(response.exception)
                is UIResponse.UnknownError -> handleException(response.error)
                is UIResponse.ServiceError -> handleFailure(BaseError(false, response.message, response.statusCode))
            }
        }
    }

    fun <T> sendMasterPassRequest(job: suspend () -> Flow<T>): Job = viewModelScope.launch {
        job().collect { handleMasterPass(it) }
    }

    open fun <T> handleSuccess(data: T) {}

    open fun <T> handleMasterPass(data: T) {}

    /** A not-successful answer: its message is shown. */
    open fun <E> handleError(errorData: E) {
        navigationAndEffectService.onViewEffect(ViewEffect.OnLoaded)
        (errorData as? EvmerelModel)?.message?.takeIf { it.isNotBlank() }?.let { showErrorAlert(it) }
    }

    /** An error answer of the backend: its message is shown. */
    open fun handleFailure(state: BaseError) {
        navigationAndEffectService.onViewEffect(ViewEffect.OnLoaded)
        state.message?.takeIf { it.isNotBlank() }?.let { showErrorAlert(it) }
    }

    open fun handleException(error: Throwable?) {
        navigationAndEffectService.onViewEffect(ViewEffect.OnLoaded)
        error?.message?.takeIf { it.isNotBlank() }?.let { showErrorAlert(it) }
    }

    open fun handleLoadingState(state: UIResponse.State) {
        when (state) {
            UIResponse.State.Loading -> navigationAndEffectService.onViewEffect(ViewEffect.OnLoading)
            UIResponse.State.Loaded -> navigationAndEffectService.onViewEffect(ViewEffect.OnLoaded)
        }
    }

    private fun showErrorAlert(message: String) {
        navigationAndEffectService.onViewEffect(
            ViewEffect.ShowAlert(alertType = AlertType.ERROR, position = AlertPosition.TOP, message = message)
        )
    }
}
