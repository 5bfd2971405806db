/*
 * Drawer content for the support contact form that draws only a toolbar, titled from a string
 * resource, whose close lead button calls the supplied close callback.
 */
package com.evmerel.profile.presentation.profile.drawer

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.profile.presentation.R

internal val supportContactFormDrawerContent: @Composable (close: () -> Unit) -> Unit = { close ->
    LocalComponents.Toolbar(
        title = Title.Text(
            stringResource(
                id = R.string.text_title_contact_form
            )
        ),
        leadButton = ToolbarLeadButton.Close,
        onLeadClicked = { close() }
    )
}
