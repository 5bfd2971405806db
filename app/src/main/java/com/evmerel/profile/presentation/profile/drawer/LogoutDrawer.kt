/*
 * Shows a fixed-height drawer that asks the user to confirm logging out, with a two-line message
 * above a primary confirm button and a secondary cancel button. The composable keeps no state of
 * its own. The caller decides when it is in the composition and learns every choice through the
 * two callbacks. Confirming is the only path to onLogoutClicked, and every other exit leads to
 * onDismiss.
 */
package com.evmerel.profile.presentation.profile.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.profile.presentation.R

/**
 * Both callbacks are called as passed, with no arguments and no guard, so the caller must decide
 * what a repeated call does.
 */
@Composable
fun LogoutDrawer(onDismiss: () -> Unit, onLogoutClicked: () -> Unit) {
    // Horizontal content padding is zero, so each child adds its own 16.dp sides to line up.
    // bottomContent is empty, so the message and both buttons sit in topContent.
    GlobalComponents.Drawer(
        heightType = DrawerHeightType.FIX,
        contentPadding = PaddingValues(horizontal = 0.dp),
        isFullScreen = false,
        showDivider = false,
        dismissOnClickOutside = true,
        onDismissRequest = { onDismiss() },
        bottomContent = { },
        onCloseClick = { onDismiss() },
        topContent = { close ->
            Column(
                modifier = Modifier
                    .background(EvmerelColors.white),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The two string resources are joined with a newline, so the prompt always breaks
                // into two centred lines, whatever the screen width.
                Text(
                    text = stringResource(R.string.text_confirm_logout_part1) + "\n"
                            + stringResource(R.string.text_confirm_logout_part2),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    color = EvmerelColors.darkest,
                    textAlign = TextAlign.Center,
                    style = EvmerelTypography.h3
                )
                // size sets width and height alike, but in this Column only the 32.dp height acts,
                // as the gap between the message and the confirm button.
                Spacer(modifier = Modifier.size(32.dp))
                // Confirming only calls onLogoutClicked and never onDismiss, so closing the drawer
                // after logout is up to the caller.
                EvmerelButton.PrimaryButton(
                    buttonPadding = PaddingValues(horizontal = 16.dp),
                    buttonTitle = stringResource(R.string.text_logout_confirm),
                    buttonWidth = EvmerelButtonWidth.MatchParent,
                    isEnabled = true,
                    buttonClick = {
                        onLogoutClicked()
                    }
                )
                // This 16.dp gap keeps the two full-width buttons apart.
                Spacer(modifier = Modifier.size(16.dp))
                // Cancel, the close icon and a tap outside all go through onDismiss, so each way out
                // behaves the same.
                EvmerelButton.SecondaryButton(
                    buttonPadding = PaddingValues(horizontal = 16.dp),
                    buttonTitle = stringResource(R.string.text_logout_ignore),
                    buttonWidth = EvmerelButtonWidth.MatchParent,
                    isEnabled = true,
                    buttonClick = {
                        onDismiss()
                    }
                )
                // The trailing 16.dp spacer leaves room under the cancel button, since
                // bottomContent adds nothing.
                Spacer(modifier = Modifier.size(16.dp))
            }
        }
    )
}
