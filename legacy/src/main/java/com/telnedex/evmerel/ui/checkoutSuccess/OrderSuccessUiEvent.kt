/*
 * One-off screen commands: show or hide loading, show an error message, or navigate back.
 */
package com.telnedex.evmerel.ui.checkoutSuccess

sealed class OrderSuccessUiEvent {
    object ShowLoading : OrderSuccessUiEvent()
    object HideLoading : OrderSuccessUiEvent()
    data class ShowError(val message: String) : OrderSuccessUiEvent()
    object PopBack : OrderSuccessUiEvent()
}
