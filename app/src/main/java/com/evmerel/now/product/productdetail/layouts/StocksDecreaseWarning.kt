/*
 * Draws one full-width warning row: a small icon and the stock warning text, both in the cinnabar
 * colour.
 */
package com.evmerel.now.product.productdetail.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.product.R

@Composable
internal fun StocksDecreaseWarning() {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content description reuses text_stock_warning, the same string shown beside the
        // icon; the icon is fixed at 15 dp and tinted to match the text.
        Icon(
            painter = painterResource(R.drawable.bi_shopicon_stocks),
            contentDescription = stringResource(R.string.text_stock_warning),
            modifier = Modifier.size(15.dp),
            tint = EvmerelColors.cinnabar,
        )

        // An 8 dp gap separates the icon from the text, and Arrangement.Start keeps the pair at
        // the start edge, leaving any spare row width after them.
        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = stringResource(R.string.text_stock_warning),
            color = EvmerelColors.cinnabar,
            style = EvmerelTypography.p14,
        )
    }
}
