/*
 * Loads the store list and exposes it two ways: lasting data in a StateFlow and passing loading
 * signals in a SharedFlow. Each result from the repository either toggles the loading indicator
 * or, on success, also replaces the stored list.
 */
package com.telnedex.evmerel.ui.membership.findstore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.repository.api.locaiton.LocationRepository
import com.telnedex.evmerel.utils.ResourceState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FindStoreViewModel @Inject constructor(val locationRepository: LocationRepository) :
    ViewModel() {

    private val _uiState = MutableStateFlow(FindStoreUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * With no replay or buffer, events emitted while nothing collects are dropped.
     */
    private val _uiEvent = MutableSharedFlow<FindStoreUiEvent>()
    val uiEvent = _uiEvent.asSharedFlow()

    fun getStoreList() {
        // Each call starts a new collection in viewModelScope, which cancels it when the ViewModel
        // is cleared.
        viewModelScope.launch {
            locationRepository.getStoreList().collect {
                when (it) {
                    is ResourceState.Loading -> {
                        _uiEvent.emit(FindStoreUiEvent.ShowLoading)
                    }

                    is ResourceState.Success -> {
                        _uiEvent.emit(FindStoreUiEvent.HideLoading)
                        // storeList becomes null when the response or its result is null.
                        _uiState.update { screenState ->
                            screenState.copy(
                                storeList = it.data?.result
                            )
                        }
                    }

                    is ResourceState.Error -> {
                        // An error only hides loading, so the list from an earlier success is
                        // kept.
                        _uiEvent.emit(FindStoreUiEvent.HideLoading)
                    }

                    else -> {}
                }
            }
        }
    }

}
