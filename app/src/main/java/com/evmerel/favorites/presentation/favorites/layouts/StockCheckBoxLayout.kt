/*
 * Renders a full-width row with a checkbox and a label taken from the stocks_text string. Local
 * state copies the checked argument so the box flips at once on a tap. The new value is then
 * reported through the optional callback. If the parent passes a different checked value, the
 * local state resets to it. A preview renders the row unchecked with no callback.
 */
package com.evmerel.favorites.presentation.favorites.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.favorites.presentation.R
import com.evmerel.favorites.presentation.testidentifiers.EvmerelFavoritesTestTags
import com.evmerel.ui.ext.automationTag

@Composable
fun StockCheckBoxLayout(
    checked: Boolean,
    onCheckedChange: ((Boolean)-> Unit)? = null
){
    // Keyed on checked: a new value from the parent rebuilds this state, while taps between such
    // changes toggle only the local copy.
    var checkedState by remember(checked) { mutableStateOf(checked) }
    val context = LocalContext.current

    Row (
        modifier = Modifier
            .automationTag(EvmerelFavoritesTestTags.Favorites.stockCheckbox())
            .fillMaxWidth()
            .padding(start = 0.dp, top = 18.dp, end = 0.dp, bottom = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        // The state is flipped before the callback runs, so the callback gets the new value; for
        // example, false becomes true and the callback is invoked with true. With a null callback
        // the box still toggles on screen.
        EvmerelCheckBox.SimpleCheckBox(
            iconSize = 24.dp,
            checked = checkedState,
            checkedChanged = {
                checkedState = !checkedState
                onCheckedChange?.invoke(checkedState)
            }
        )
        // The label text is read through the current Context at composition time.
        Text(
            text = context.getString(R.string.stocks_text),
            modifier = Modifier
                .padding(start = 8.dp),
            style = EvmerelTypography.p14
        )
    }
}

@Composable
@Preview(showBackground = true)
fun ShowStockCheckBoxLayout(){
    // With no callback passed, the preview can still toggle, because only the null-safe invoke is
    // skipped.
    StockCheckBoxLayout(checked = false)
}
