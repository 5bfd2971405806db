/*
 * Registers the saved-card destination under one route string and adds a NavController extension
 * that navigates to it. The destination gets a Hilt-scoped SavedCardViewModel and collects its
 * view state and timer as Compose state. It then passes single fields into SavedCardScreen, and
 * user actions flow back through onTriggerAction.
 */
package com.evmerel.profile.presentation.savedcards

import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavController
import androidx.navigation.compose.composable

/**
 * navigateSavedCard and savedCardScreen both use this route, so they stay matched.
 */
const val SAVED_CARD = "saved_card"

fun NavController.navigateSavedCard() {
    navigate(SAVED_CARD)
}

fun NavGraphBuilder.savedCardScreen(
    onBackPressed: () -> Unit
) {
    composable(SAVED_CARD) {
        val viewModel: SavedCardViewModel = hiltViewModel()
        val state = viewModel.viewState.collectAsState()
        val deleteSuccess = state.value.deleteSuccess
        val savedCardCreditCardModel = state.value.savedCardCreditCardModel
        val showOtpSheet = state.value.showOtpSheet
        val findMasterPassAccount = state.value.findMasterPassAccount
        val noFoundAccount = state.value.noFoundAccount
        val phone = state.value.phone
        val successValidation = state.value.successValidation
        // The timer is collected apart from viewState, so its emissions recompose this destination
        // on their own.
        val timer = viewModel.getTimer().collectAsState().value
        SavedCardScreen(
            onAction = { viewModel.onTriggerAction(it) },
            type = showOtpSheet,
            isAddingCard = findMasterPassAccount,
            isLoadingCards = noFoundAccount,
            phone = phone,
            successVerification = successValidation,
            isDeleteSuccess = deleteSuccess,
            timer = timer,
            list = savedCardCreditCardModel,
            onBackPressed = onBackPressed
        )
    }
}
