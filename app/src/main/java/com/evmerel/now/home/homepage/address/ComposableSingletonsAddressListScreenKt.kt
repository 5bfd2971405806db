/*
 * Keeps two composable lambdas for the address list screen as fields of an object, so each is
 * created once. Each has a receiver scope, so it can only be called from content that provides
 * that scope. The selected-address icon needs an AnimatedVisibilityScope, and the out-of-scope
 * title needs a LazyItemScope from a lazy list.
 */
package com.evmerel.now.home.homepage.address

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.home.R

/**
 * The selected icon is drawn at 36dp. Its tint is Color.Unspecified, so the drawable keeps its own
 * colors, and it is tagged "addressCheckBox". The title puts a 20dp spacer above its text, which
 * separates it from the list items before it.
 */
@Suppress("SpellCheckingInspection")
internal object ComposableSingletonsAddressListScreenKt {
    //region addressSelectedIcon
    internal val addressSelectedIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(
            modifier = Modifier
                .size(36.dp)
                .automationTag("addressCheckBox"),
            painter = painterResource(id = R.drawable.ic_address_selected),
            contentDescription = stringResource(R.string.address_radio_button_selected),
            tint = Color.Unspecified,
        )
    }
    //endregion

    //region LOutScopeTitle
    internal val outOfScopeTitle: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(id = R.string.my_address_out_scope),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h6
        )
    }
    //endregion

}
