/*
 * Lays out the coupons screen as a full-size white column. The top bar's start button calls
 * onBackPressed. The detail layout below it gets the whole state and sends its actions straight to
 * onUIEvent.
 */
package com.evmerel.profile.presentation.mycoupons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.mycoupons.layout.MyCouponsDetailLayout
import com.evmerel.ui.topBar.EvmerelTopBar

/**
 * The user's coupons under a top bar; the detail layout draws the category tabs and the cards.
 */
@Composable
fun MyCouponsScreen(
    uiState: MyCouponsScreenState,
    onUIEvent: (MyCouponsScreenAction) -> Unit,
    onBackPressed: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EvmerelColors.white)
    ) {
        EvmerelTopBar(title = stringResource(R.string.my_coupons_text), onStartClick = onBackPressed)
        // The screen keeps no state of its own, so every user action reaches the caller through
        // onUIEvent.
        MyCouponsDetailLayout(uiState = uiState, onAction = onUIEvent)
    }
}
