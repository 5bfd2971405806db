/*
 * Draws one full-width row with a 24 dp check box and the SMS permission label. This function
 * never writes checkedState: the check box's click reports a checked flag, and that flag chooses
 * checkFun or unCheckFun, so the caller must update the state for the box to change.
 */
package com.evmerel.profile.presentation.userinfo.layout

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.profile.presentation.R

/**
 * The SMS permission row: a check box bound to checkedState and its label. Checking calls
 * checkFun, unchecking unCheckFun.
 */
@Composable
fun SMSPermissionInfo(checkedState: MutableState<Boolean>, checkFun: () -> Unit, unCheckFun: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimensions.MEDIUM, vertical = Dimensions.SMALL),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // isSelected reads checkedState.value during composition, so a change to that state
        // recomposes the row and redraws the box.
        EvmerelCheckBox.SimpleCheckBox(
            isSelected = checkedState.value,
            onClicked = { checked -> if (checked) checkFun() else unCheckFun() },
            size = 24.dp
        )
        // The label sits SMALL_X after the box and has no click handler here.
        TextPrimary(
            text = stringResource(id = R.string.sms_permission_text),
            modifier = Modifier.padding(start = Dimensions.SMALL_X),
            style = EvmerelTypography.p14,
            color = EvmerelComponent.foregroundDefaultColors.primary
        )
    }
}
