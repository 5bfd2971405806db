/*
 * One-shot screen signals for leaving the screen or toggling loading.
 */
package com.telnedex.evmerel.ui.membership.findstore

sealed class FindStoreUiEvent {
    object PopBack : FindStoreUiEvent()
    object ShowLoading : FindStoreUiEvent()
    object HideLoading : FindStoreUiEvent()
}
