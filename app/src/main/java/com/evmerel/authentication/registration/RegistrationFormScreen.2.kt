package com.evmerel.authentication.registration

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography

// Agreement row: a checkbox followed by text whose tagged words are clickable.
// The text turns red while an error is shown and the box is unchecked.
@Composable
private fun AgreementRow(
    checkBoxTag: String,
    tags: List<String>,
    onTextClick: (String) -> Unit,
    onTagClick: (String) -> Unit,
    onClick: () -> Unit,
    tag: String,
    link: String,
    showError: Boolean,
    text: String,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    // Checked state lives only here and starts unchecked; callers can observe it through
    // onCheckedChange but cannot set it.
    var isChecked by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The handler flips the local state rather than using the value the box reports, then
        // passes the new value out.
        EvmerelCheckBox.SimpleCheckBox(
            checkBoxTag,
            24.dp,
            isChecked,
            onCheckedChange = {
                isChecked = !isChecked
                onCheckedChange?.invoke(isChecked)
            },
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The clicked tag string is ignored, so every tag fires the same link and tag, in that
        // order, then onClick.
        EvmerelText.ClickableTextWithTag(
            content = text,
            style =
                EvmerelTypography.P12.copy(
                    color =
                        if (showError && !isChecked) {
                            // Checking the box clears the red colour even while showError stays
                            // true.
                            EvmerelColors.cinnabar
                        } else {
                            EvmerelComponent.foregroundDefaultColors.primary
                        },
                ),
            tags = tags,
            tagStyle =
                SpanStyle(
                    fontSize = EvmerelTypography.P12.fontSize,
                    fontWeight = EvmerelTypography.P12.fontWeight,
                    fontStyle = EvmerelTypography.P12.fontStyle,
                    fontFamily = EvmerelTypography.P12.fontFamily,
                ),
            onClick = { _: String ->
                onTextClick.invoke(link)
                onTagClick.invoke(tag)
                onClick()
            },
        )
    }
}
