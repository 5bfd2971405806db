/*
 * Shows a dismissible error banner: a red row holding the message text and a white close icon,
 * drawn only while the caller's flag is set. The composable keeps no state, so the banner only
 * disappears if the caller clears showError inside onDismiss.
 */
package com.evmerel.profile.presentation.myorders.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.profile.presentation.R
import com.evmerel.ui.ext.automationTag

@Composable
fun RedErrorView(
    modifier: Modifier = Modifier,
    showError: Boolean,
    text: String,
    onDismiss: () -> Unit,
    style: TextStyle = EvmerelTypography.H6.copy(color = EvmerelColors.White)
) {
    // When showError is false nothing is emitted, so the banner takes up no space in the layout.
    if (showError) {
        Row(
            modifier = modifier.background(EvmerelColors.BnRed),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = text,
                style = style
            )
            // Because clickable comes after size(16.dp), the tap target is only the 16dp icon. The
            // automation tag lets UI tests find this dismiss control.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_CLOSE_BOLD.id),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .automationTag("profile-red-error-dismiss")
                    .clickable { onDismiss.invoke() },
                tint = EvmerelColors.White
            )
        }
    }
}

@PreviewLightDark
@Composable
fun RedErrorViewPreview() {
    val text = stringResource(id = R.string.guest_order_tracking_error_msg)

    // showError is fixed to true so the preview always draws the banner, and the empty onDismiss
    // means tapping close changes nothing.
    RedErrorView(showError = true, text = text, onDismiss = {})
}
