/*
 * Draws the empty state for an address search: an illustration, a centred message, and a green bar
 * with the add-address label and a plus icon. It takes no parameters and holds no state, so every
 * call renders the same layout. The preview function only shows this layout in the IDE.
 */
package com.evmerel.now.product.search.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.product.R

@Composable
fun AddressNotFound() {
    Column(
        modifier = Modifier
            .padding(top = 44.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Color.Unspecified leaves the drawable in its own colours instead of tinting it.
        Icon(
            painter = painterResource(id = R.drawable.bi_search_address_not_found),
            contentDescription = "",
            tint = Color.Unspecified,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // This 16dp horizontal padding adds to the column's own 16dp, so the message sits 32dp in
        // from each side. TextAlign.Center keeps the wrapped lines centred.
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(id = R.string.text_no_found_address_message),
            color = EvmerelColors.darkest,
            textAlign = TextAlign.Center,
            style = EvmerelTypography.p16
        )
        Spacer(modifier = Modifier.height(32.dp))
        // The background comes before the padding in the chain, so the green fill also covers the
        // 14dp by 25dp padding around the label and icon, not just their bounds.
        Row(
            modifier = Modifier.background(EvmerelColors.bnGreen)
                .padding(vertical = 14.dp, horizontal = 25.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.text_button_address_add),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h6
            )
            Spacer(modifier = Modifier.width(12.dp))
            // The icon reuses the button label as its content description, so it gets the same
            // spoken text as the label beside it.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_PLUS_BOLD.id),
                contentDescription = stringResource(id = R.string.text_button_address_add),
                tint = EvmerelColors.darkest
            )
        }
    }
}

/**
 * showBackground = false renders the preview without a background fill behind the layout.
 */
@Preview(showBackground = false)
@Composable
private fun PreviewAddressNotFound() {
    AddressNotFound()
}
