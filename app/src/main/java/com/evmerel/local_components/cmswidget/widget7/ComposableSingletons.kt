package com.evmerel.local_components.cmswidget.widget7

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.Dimensions

object ComposableSingletons {

    /**
     * Each value is created once, so every composition and every list item reuses the same lambda
     * instance instead of allocating a new one.
     */
    // Not named SimpleWidgetWithProductKt: the Compose compiler writes ComposableSingletons$SimpleWidgetWithProductKt itself.
    object SimpleWidgetWithProductLambdas {
        // Composable lambdas of SimpleWidgetWithProduct kept as shared singleton instances
        internal val productItem: @Composable (LazyItemScope.() -> Unit) =
            {
                Spacer(Modifier.padding(start = Dimensions.MEDIUM))
            }

        internal val seeOptions: @Composable () -> Unit =
            {
                EvmerelButton.Tertiary(
                    title = "TEMİZLE",
                    cornerSize = ButtonDimensions.SMALL_X,
                    iconLead = EvmerelIcons.BI_TRASH_BOLD,
                    onClick = {}

                )
            }

        /**
         * Same title, corner size and icon as seeOptions, but a separate instance; editing one
         * does not change the other.
         */
        internal val clearButton: @Composable () -> Unit =
            {
                EvmerelButton.Tertiary(
                    title = "TEMİZLE",
                    cornerSize = ButtonDimensions.SMALL_X,
                    iconLead = EvmerelIcons.BI_TRASH_BOLD,
                    onClick = {}
                )
            }

    }
}
