/*
 * Shows a confirmation drawer for clearing all search history. ClearAllSearchHistoryDrawer passes
 * requesterView to GlobalComponents.Drawer, which hands a drawer callback to both requesterView
 * and the content block. The content combines clearAllHistory with that callback and passes the
 * result to DrawerContent, along with a dismiss action that calls only the drawer callback.
 * DrawerContent stacks a trash icon, a centred description and two full-width buttons.
 */
package com.evmerel.product.presentation.search.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderType
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag

/**
 * Callers supply requesterView, which receives the same drawer callback the content gets, and
 * clearAllHistory, which runs only from the primary button.
 */
@Composable
fun ClearAllSearchHistoryDrawer(
    requesterView: @Composable (drawer: () -> Unit) -> Unit,
    clearAllHistory: () -> Unit,
) {
    // The drawer has fixed height, no scrolling and no header. Inside content, remember is keyed
    // on both clearAllHistory and drawer, so the combined lambda is rebuilt only when either
    // changes and the primary button keeps a stable onClick across recompositions.
    GlobalComponents.Drawer(
        requesterView = requesterView,
        withScroll = false,
        height = DrawerHeightType.FIX,
        headerType = DrawerHeaderType.NONE,
        content = { drawer ->

            // Clears the history, then closes the drawer
            val function1 = remember(key1 = clearAllHistory, key2 = drawer) {
                {
                    // Order matters here: history is cleared before the drawer callback runs.
                    clearAllHistory.invoke()
                    drawer.invoke()
                }
            }

            DrawerContent(
                clearAllHistory = function1, dismissDrawer = { drawer.invoke() }
            )

        }, backgroundColor = EvmerelComponent.backgroundDefaultColors.primary
    )
}

@Composable
private fun DrawerContent(clearAllHistory: () -> Unit, dismissDrawer: () -> Unit) {

    // Items are stacked from the top and centred horizontally, with 24dp of padding above the
    // icon.
    Column(
        modifier = Modifier
            .automationTag("search-screen-container")
            .background(color = EvmerelComponent.backgroundDefaultColors.primary)
            .fillMaxWidth()
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The null contentDescription keeps this decorative icon out of accessibility services,
        // and Color.Unspecified draws the drawable in its own colours.
        Icon(
            painter = painterResource(id = R.drawable.bi_customised_trash),
            contentDescription = null,
            modifier = Modifier
                .width(27.dp)
                .height(31.5.dp),
            tint = Color.Unspecified
        )

        Space(height = 24.dp)

        Text(
            text = stringResource(id = R.string.text_search_history_clear_all_description),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            textAlign = TextAlign.Center,
            style = EvmerelTypography.h18sp
        )

        Space(height = 24.dp)

        // The primary button runs the remembered combined callback, so one tap both clears and
        // calls drawer.
        EvmerelButton.PrimaryButton(
            text = stringResource(id = R.string.text_search_history_clear_all),
            width = EvmerelButtonWidth.MatchParent,
            buttonDimensions = ButtonDimensions.MEDIUM,
            automationTag = "search-clear-history-button",
            onClick = clearAllHistory,
        )

        Space(height = 16.dp)

        // The secondary button calls only the drawer callback and leaves history untouched.
        EvmerelButton.SecondaryButton(
            text = stringResource(id = R.string.text_search_history_dismiss),
            width = EvmerelButtonWidth.MatchParent,
            buttonDimensions = ButtonDimensions.MEDIUM,
            onClick = dismissDrawer
        )

        Space(height = 16.dp)
    }
}
