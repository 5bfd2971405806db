package com.evmerel.now.basket.success

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evmerel.now.core.ui.component.topBar.EvmerelTopBar

/** The Now top bar of the order success screen: the service's name and no back button, the order being placed. */
@Composable
fun BoyNowToolbar() {
    EvmerelTopBar(leftIcon = null, title = stringResource(com.evmerel.android.R.string.evmerel_now))
}
