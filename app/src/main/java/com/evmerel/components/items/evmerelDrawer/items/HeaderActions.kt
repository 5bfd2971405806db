package com.evmerel.components.items.evmerelDrawer.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelIcons

/** Controls a drawer's header can show beside its title. */
object HeaderActions {

    /** The close icon; a tap runs closeClickAction (the drawer hands in its close). */
    @Composable
    fun CloseButton(closeClickAction: () -> Unit) {
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_CLOSE_MEDIUM.id),
            contentDescription = stringResource(id = R.string.bottom_sheet_close_icon),
            modifier = Modifier
                .size(Dimensions.LARGE_2X)
                .clickable(onClick = closeClickAction),
            tint = EvmerelComponent.foregroundDefaultColors.primary
        )
    }
}
