/*
 * Places an underlined small text button, labelled from a string resource, at the centre-end of an
 * enclosing Box. The click handler is wired twice, once on the surrounding Row and once on the
 * button itself, and both carry the same test tag built from the caller's tag. A preview renders
 * the button inside a full-width box after setting the app's colour set.
 */
package com.evmerel.local_components.dropdownpicker.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.evmerel_local_components.R
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

@Composable
fun BoxScope.FindMySizeButton(
    onClick: () -> Unit,
    tag: String = ""
) {
    // Computed once so the row and the inner button share an identical automation tag.
    val finalTag = TestTags.DropdownPicker.button(tag)
    // Padding comes before clickable in the modifier chain, so the row's tap area excludes the 2
    // dp and 8 dp insets.
    Row(
        modifier = Modifier
            .align(Alignment.CenterEnd)
            .padding(vertical = 2.dp)
            .padding(start = 2.dp, end = 8.dp)
            .clickable { onClick() }
            .automationTag(finalTag),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        EvmerelButton.Underline(
            text = stringResource(R.string.text_size_list),
            onClick = onClick,
            dimensions = ButtonDimensions.SMALL_X,
            tag = finalTag
        )
    }
}

@Preview
@Composable
private fun FindMySizeButtonPreview() {
    
    ColorSet.setEvmerelColors()
    
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        FindMySizeButton(
            onClick = {  },
            tag = ""
        )
    }
}
