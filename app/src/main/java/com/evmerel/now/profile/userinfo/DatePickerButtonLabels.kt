package com.evmerel.now.profile.userinfo

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evmerel.now.shared.feature.agreement.R

/** Label of the birthday picker's confirm button. */
@Composable
fun ConfirmButtonLabel() {
    Text(text = stringResource(R.string.approve))
}

/** Label of the birthday picker's dismiss button. */
@Composable
fun DismissButtonLabel() {
    Text(text = stringResource(R.string.cancel))
}
