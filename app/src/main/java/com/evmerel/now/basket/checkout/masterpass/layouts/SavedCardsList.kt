/*
 * Draws each card in viewState.masterPassCards as a clickable row with a radio button, name and
 * masked number, followed by an add-card row. Every tap only sends a MasterPassAction through
 * onAction. Nothing here changes selection, so the marked radio button moves only when the caller
 * passes a new viewState. The top bar is built once and written into the caller's topBar slot.
 */
package com.evmerel.now.basket.checkout.masterpass.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.checkout.masterpass.MasterPassAction
import com.evmerel.now.basket.checkout.masterpass.MasterPassScreenState
import com.evmerel.now.core.ui.component.topBar.EvmerelTopBar

/**
 * The cards of the customer's Masterpass account, the selected one (viewState.selection) marked.
 * Picking a card hands its index back to checkout; the last row opens the add-card screen.
 */
@Composable
fun SavedCardsList(
    topBar: MutableState<@Composable () -> Unit>?,
    viewState: MasterPassScreenState,
    onAction: (MasterPassAction) -> Unit,
    onBack: () -> Unit
) {
    // The remember has no keys, so this lambda keeps the onBack and string lookup from the first
    // composition.
    val savedCardsTopBar = remember {
        mutableStateOf<@Composable () -> Unit>({
            EvmerelTopBar(
                title = stringResource(id = R.string.checkout_payment_masterpass_saved_cards),
                onLeftClick = { onBack() }
            )
        })
    }
    // Runs on every recomposition but writes the same remembered lambda, so the slot gets an equal
    // value. With a null topBar no bar is shown.
    topBar?.let { it.value = savedCardsTopBar.value }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EvmerelColors.lightest)
    ) {
        // orEmpty turns a null list into no card rows, leaving only the add-card row. With three
        // cards the indices sent are 0, 1 and 2.
        viewState.masterPassCards.orEmpty().forEachIndexed { index, card ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onAction(MasterPassAction.OnSelectMasterPassCard(index)) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The row and the radio button send the same action, so a tap on either selects
                // that index. A selection matching no index marks no button.
                RadioButton(
                    selected = viewState.selection == index,
                    onClick = { onAction(MasterPassAction.OnSelectMasterPassCard(index)) }
                )
                Column(modifier = Modifier.padding(start = 8.dp)) {
                    Text(text = card.name, style = EvmerelTypography.h5, color = EvmerelColors.darkest)
                    Text(text = card.maskedPan, style = EvmerelTypography.p14, color = EvmerelColors.darkest)
                }
            }
        }
        // Placed after the loop, so the add-card row is always last and shows even when there are
        // no cards.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onAction(MasterPassAction.OnClickAddMasterPassPayment) }
                .padding(16.dp),
            text = stringResource(id = R.string.checkout_payment_masterpass_add_card_button),
            style = EvmerelTypography.h5,
            color = EvmerelColors.cinnabar
        )
    }
}
