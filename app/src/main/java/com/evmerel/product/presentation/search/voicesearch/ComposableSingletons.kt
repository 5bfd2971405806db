/*
 * Holds the voice screen's icon content as vals in an object, so every use gets the same lambda
 * instance instead of a new one per composition.
 */
package com.evmerel.product.presentation.search.voicesearch

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelIcons

internal object ComposableSingletons {

    //region VoiceScreen
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            painterResource(EvmerelIcons.BI_ARROW_BACK_BOLD.id),
            null,
            Modifier,
            EvmerelComponent.borderInverseColors.primary
        )
    }

    /**
     * Built like backIcon, with no content description and the inverse border tint; only the
     * drawable differs.
     */
    internal val questionIcon: @Composable () -> Unit = {
        Icon(
            painterResource(EvmerelIcons.BI_QUESTION_MEDIUM.id),
            null,
            Modifier,
            EvmerelComponent.borderInverseColors.primary
        )
    }
    //endregion VoiceScreen

}
