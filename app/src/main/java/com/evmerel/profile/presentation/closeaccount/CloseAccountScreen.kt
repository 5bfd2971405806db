/*
 * Shows the close-account page: a top bar, an explanation and a button that only opens a
 * confirmation dialog. Only the dialog's confirm button sends CloseAccount, carrying the guid of
 * state.userModel, and then leaves through navigateToAuth. Its cancel button leads to
 * navigateToProfile, and the top bar's start control calls onBackPressed.
 */
package com.evmerel.profile.presentation.closeaccount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.testidentifiers.EvmerelProfileTestTags
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.topBar.EvmerelTopBar

/**
 * Explains what closing the account removes and asks for a confirmation. Confirming sends the
 * closing request for the signed-in user and leaves for the sign-in flow; giving up goes back to
 * the profile.
 */
@Composable
internal fun CloseAccountScreen(
    navigateToProfile: () -> Unit,
    state: CloseAccountScreenState,
    onBackPressed: () -> Unit,
    onActionTrigger: (CloseAccountScreenAction) -> Unit,
    navigateToAuth: () -> Unit,
) {
    // Local flag for the dialog, held with remember, so it is not kept when the composition is
    // rebuilt.
    var confirmationOpen by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EvmerelColors.white)
            .automationTag(EvmerelProfileTestTags.CloseAccount.SCREEN_CONTAINER),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The top bar's start control calls onBackPressed, which is a different exit from the
        // dialog's give-up button.
        EvmerelTopBar(title = stringResource(R.string.close_account), onStartClick = onBackPressed)
        Text(
            text = stringResource(R.string.close_account_info),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .automationTag(EvmerelProfileTestTags.CloseAccount.INFO_TEXT),
        )
        // Nothing is sent here; the request waits for the dialog's confirmation.
        Button(
            onClick = { confirmationOpen = true },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .automationTag(EvmerelProfileTestTags.CloseAccount.CLOSE_ACCOUNT_BUTTON),
        ) {
            // The same text resource labels the title, this button and the dialog's confirm
            // action.
            Text(stringResource(R.string.close_account))
        }
    }
    if (confirmationOpen) {
        // Tapping outside or pressing back calls onDismissRequest, which only hides the dialog and
        // stays on this page, while the give-up button also goes to the profile. Confirm hides the
        // dialog, sends CloseAccount and navigates to sign-in in the same click, without waiting
        // for the request's result.
        AlertDialog(
            modifier = Modifier.automationTag(EvmerelProfileTestTags.CloseAccount.CONFIRMATION_DIALOG),
            onDismissRequest = { confirmationOpen = false },
            text = {
                Text(
                    text = stringResource(R.string.close_account_warning),
                    modifier = Modifier.automationTag(EvmerelProfileTestTags.CloseAccount.WARNING_TEXT),
                )
            },
            confirmButton = {
                TextButton(onClick = {
                    confirmationOpen = false
                    onActionTrigger(CloseAccountScreenAction.CloseAccount(state.userModel?.guid.orEmpty()))
                    navigateToAuth()
                }) { Text(stringResource(R.string.close_account)) }
            },
            dismissButton = {
                TextButton(
                    modifier = Modifier.automationTag(EvmerelProfileTestTags.CloseAccount.CANCEL_BUTTON),
                    onClick = {
                        confirmationOpen = false
                        navigateToProfile()
                    },
                ) { Text(stringResource(R.string.give_up)) }
            },
        )
    }
}
