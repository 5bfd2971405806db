/*
 * Draws an optional heading above a vertical list of small underlined buttons, one for each
 * non-null entry, and each button runs its own entry's callback. The caller's testTag is the root
 * of every automation tag, so the container, the title and each item can be found on their own.
 * The preview sets the colour set first and then shows four sample entries.
 */
package com.evmerel.local_components.agreement

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

@Composable
fun AgreementAndForms(
    modifier: Modifier,
    title: String?,
    items: List<AgreementAndFormData?>?,
    testTag: String = ""
) {
    Column(
        modifier = modifier
            .automationTag(TestTags.Agreement.container(testTag))
            .fillMaxWidth()
    ) {
        // A null title draws no heading at all. The medium bottom padding separates the heading
        // from the first button.
        title?.let {
            TextPrimary(
                text = it,
                modifier = Modifier
                    .automationTag(TestTags.Agreement.title(testTag))
                    .padding(bottom = Dimensions.MEDIUM),
                style = EvmerelTypography.H4
            )
        }

        // The index counts null entries too. With [a, null, b], the tags are testTag_item_0 and
        // testTag_item_2, and b, being last, gets no bottom padding. With a null at the end, the
        // last button drawn still keeps its padding.
        items?.forEachIndexed { index, item ->
            item?.let {
                EvmerelButton.Underline(
                    text = it.text,
                    // Every item but the last gets spacing below it
                    contentPadding = PaddingValues(
                        bottom = if (index < items.size - 1) Dimensions.MEDIUM else Dimensions.NONE
                    ),
                    dimensions = ButtonDimensions.SMALL,
                    testTag = "${testTag}_item_$index",
                    onClick = it.onClick
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun AgreementAndFormsPreview() {
    // Runs before the component so the preview draws with the Evmerel colour set selected.
    ColorSet.setEvmerelColors()
    AgreementAndForms(
        modifier = Modifier,
        title = "Sözleşmeler ve Formlar",
        items = listOf(
            AgreementAndFormData(
                text = "Cayma Hakkı",
                onClick = {}
            ),
            AgreementAndFormData(
                text = "Mesafeli Satış Sözleşmesi",
                onClick = {}
            ),
            AgreementAndFormData(
                text = "Ön Bilgilendirme Koşulları",
                onClick = {}
            ),
            AgreementAndFormData(
                text = "Kişisel Verilerin Korunması Aydınlatma Metni",
                onClick = {}
            )
        )
    )
}
