/*
 * Shows the installment-options screen as a full-height bottom sheet whose header has a close icon
 * and the installment-options title, with a row repeating that icon and title as its body. The
 * sheet state and coroutine scope remembered at the top are shared with the header's close
 * handler. That handler must finish hiding the sheet before it calls onDismiss.
 */
package com.evmerel.now.basket.checkout.layouts.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.core.ui.component.topBar.EvmerelTopBar
import com.evmerel.now.core.ui.sheet.BaseSheetWithoutPin

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InstallmentsSheet(
    onDismiss: () -> Unit,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height and close
    // without stopping halfway.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // hide is a suspend function and click handlers are not, so the close button needs a scope
    // tied to this composition to launch it.
    val coroutineScope = rememberCoroutineScope()

    BaseSheetWithoutPin(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 24.dp),
        shape = RoundedCornerShape(10.dp),
        sheetState = modalBottomSheetState,
        containerColor = EvmerelColors.white,
        onDismiss = onDismiss,
        header = {
            EvmerelTopBar(
                leftIcon = EvmerelIcons.BI_CLOSE_BOLD,
                title = stringResource(id = R.string.now_checkout_installment_options),
                iconsTint = EvmerelColors.white,
                onLeftClick = {
                    // Animate the sheet away before notifying the caller
                    coroutineScope.launch {
                        // hide suspends until the sheet animation finishes, so onDismiss runs only
                        // after the sheet is gone; if hide is cancelled, onDismiss is not reached.
                        modalBottomSheetState.hide()
                        onDismiss()
                    }
                },
            )
        },
        content = {
            InstallmentsPreview()
        },
    )
}

/**
 * Lays out one padded full-width row: a 26 dp icon on the left, then the title.
 */
@Composable
private fun InstallmentsPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 15.dp, horizontal = 18.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier
                    .size(26.dp)
                    .clickable { },
                painter = painterResource(EvmerelIcons.BI_CLOSE_BOLD.id),
                contentDescription = stringResource(id = R.string.now_checkout_installment_content_desc)
            )
            // This spacer and the one after the title have equal weight, so they split the
            // leftover width evenly. That places the title midway between the icon and the row's
            // end, not at the row's true centre.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(id = R.string.now_checkout_installment_options),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h18sp,
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
