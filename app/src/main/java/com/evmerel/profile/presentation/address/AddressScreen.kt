/*
 * Draws the address screen as a column with a back toolbar above a body chosen from the state's
 * address list. The body is a shimmer placeholder, an empty layout or the full list, depending on
 * whether the list is null or empty. The same state and action callback pass on to whichever
 * layout is shown, and the back press goes to the caller's handler.
 */
package com.evmerel.profile.presentation.address

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.address.layout.AddressListEmptyLayout
import com.evmerel.profile.presentation.address.layout.AddressListLayout
import com.evmerel.profile.presentation.address.layout.AddressListLayoutShimmer
import com.evmerel.ui.ext.automationTag

@Composable
fun AddressScreen(
    uiState: AddressScreenState,
    onAction: (AddressScreenAction) -> Unit,
    onBackPressed: () -> Unit,
) {
    Column(
        modifier = Modifier
            .automationTag("address-screen-container")
            .fillMaxSize()
            .background(EvmerelColors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LocalComponents.Toolbar(
            title = Title.Text(stringResource(R.string.adresses_text)),
            leadButton = ToolbarLeadButton.Back,
            onLeadClicked = { onBackPressed() }
        )

        // The null check must come first: it handles a missing list with the shimmer, and the
        // smart cast lets the next branch call isEmpty without a null check.
        when {
            uiState.addressList == null -> AddressListLayoutShimmer()
            uiState.addressList.isEmpty() -> AddressListEmptyLayout(onAction, uiState)
            else -> AddressListLayout(uiState, onAction)
        }
    }
}
