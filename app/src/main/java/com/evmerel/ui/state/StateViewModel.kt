package com.evmerel.ui.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evmerel.analytics.EvmerelCrashlytics
import com.evmerel.core.BaseError
import com.evmerel.core.UIResponse
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.service.NavigationAndEffectService
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The state of a screen, held by its StateViewModel. */
interface UIState

/** Something the user did on a screen, handed to its StateViewModel. */
interface UIAction

/**
 * Base of the screens' view models: holds the screen state (viewState, changed with setState),
 * takes the screen's actions (onTriggerAction), and runs use-case requests (sendRequest), routing
 * each answer: Success to handleSuccess, loading states to handleLoadingState, failures to
 * handleFailure, which by default shows the error and reports what is unexpected.
 */
abstract class StateViewModel<S : UIState, A : UIAction>(
    initialState: S,
    private val navigationAndEffectService: NavigationAndEffectService,
) : ViewModel() {

    private val _viewState = MutableStateFlow(initialState)
    val viewState: StateFlow<S> = _viewState.asStateFlow()

    protected val currentState: S
        get() = _viewState.value

    private val keyedJobs = mutableMapOf<String, Job>()

    fun setState(reduce: S.() -> S) {
        _viewState.update { it.reduce() }
    }

    abstract fun onTriggerAction(action: A)

    /**
     * Collects the request's answers and routes each one. A request sent under a key replaces a
     * still running request with the same key.
     */
    fun <T> sendRequest(key: String? = null, request: suspend () -> Flow<UIResponse<T>>): Job {
        key?.let { keyedJobs.remove(it)?.cancel() }
        val job = viewModelScope.launch {
            request().collect { response ->
                when (response) {
                    is UIResponse.Success -> handleSuccess(response.successData)
                    is UIResponse.State -> handleLoadingState(response)
                    is UIResponse.Failed -> handleFailure(response.error)
                }
            }
        }
        key?.let { keyedJobs[it] = job }
        return job
    }

    /** Collects a request that answers plain values; each one goes to handleBasic. */
    fun <T> sendBasicRequest(request: suspend () -> Flow<T>): Job = viewModelScope.launch {
        try {
            request().collect { handleBasic(it) }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            reportToCrashlytics(e)
        }
    }

    open fun <T> handleSuccess(data: T) {}

    open fun <T> handleBasic(data: T) {}

    open fun handleLoadingState(state: UIResponse.State) {
        when (state) {
            UIResponse.State.Loading -> navigationAndEffectService.loading()
            UIResponse.State.Loaded -> navigationAndEffectService.loaded()
        }
    }

    open fun <F> handleFailure(state: F) {
        when (state) {
            is UIResponse.FailError<*> -> handleFail(state)
            is UIResponse.ApiError<*> -> onApiError(state)
            is UIResponse.Redirect -> handleRedirect(state.url)
            is UIResponse.NetworkError -> onNetworkError(state)
            is UIResponse.UIModelParseException -> reportToCrashlytics(state.exception)
            is UIResponse.UnknownError -> state.error?.let { reportToCrashlytics(it) }
            else -> Unit
        }
    }

    /** The backend reported no success: its message is shown. */
    open fun handleFail(errorData: UIResponse.FailError<*>) {
        errorData.message?.takeIf { it.isNotBlank() }?.let { showAlert(it) }
    }

    open fun onApiError(error: UIResponse.ApiError<*>) {
        handleError(error.errorData)
    }

    /** An error answer's data: a BaseError's message is shown. */
    open fun <E> handleError(errorData: E) {
        (errorData as? BaseError)?.message?.takeIf { it.isNotBlank() }?.let { showAlert(it) }
    }

    open fun handleRedirect(url: String) {
        navigationAndEffectService.handleLink(url)
    }

    open fun onNetworkError(error: UIResponse.NetworkError) {
        error.error.message?.takeIf { it.isNotBlank() }?.let { showAlert(it) }
    }

    fun reportToCrashlytics(throwable: Throwable) {
        EvmerelCrashlytics.recordException(throwable)
    }

    private fun showAlert(message: String) {
        navigationAndEffectService.showAlert(message, AlertType.ERROR)
    }
}
