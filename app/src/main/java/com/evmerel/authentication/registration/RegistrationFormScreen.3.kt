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
import com.evmerel.components.uioptions.EvmerelTypography

// The agreement communication row: a checkbox with a clickable text beside it.
@Composable
private fun AgreementCommunication(
    links: List<String>,
    onLinkUrlSelected: (String) -> Unit,
    onLinkSelected: (String) -> Unit,
    onLinkClicked: () -> Unit,
    commercialPermissionUrl: String,
    agreementText: String,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    groupCompaniesUrl: String
) {
    // The state is local and starts unchecked each time this row enters composition. The parent
    // only learns of it through onCheckedChange.
    var checked by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox value is ignored; the state is toggled and reported instead.
        val onCheckedToggle: (Boolean) -> Unit = remember(onCheckedChange) { { _ ->
            checked = !checked
            // This reports the value after the flip. With a null callback the box still toggles,
            // but nothing is reported.
            onCheckedChange?.invoke(checked)
        } }
        EvmerelCheckBox.SimpleCheckBox(
            testTag = "communication_checkBox",
            size = 24.dp,
            checked = checked,
            onCheckedChange = onCheckedToggle
        )

        Spacer(modifier = Modifier.width(8.dp))

        EvmerelText.ClickableTextWithTag(
            text = agreementText,
            textStyle = EvmerelTypography.p12.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
            tags = links,
            linkStyle = SpanStyle(
                fontSize = EvmerelTypography.p12.fontSize,
                fontWeight = EvmerelTypography.p12.fontWeight,
                fontStyle = EvmerelTypography.p12.fontStyle,
                fontFamily = EvmerelTypography.p12.fontFamily,
            ),
            onTextClick = remember(groupCompaniesUrl, onLinkUrlSelected, onLinkSelected, onLinkClicked, commercialPermissionUrl) { { clickedTag: String? ->
                if (clickedTag != null) {
                    // Only this exact tag opens the group companies URL. Any other non-null tag in
                    // links falls to the commercial permission branch, and a null tag does
                    // nothing.
                    if (clickedTag == "Evmerel Grubu Şirketleri") {
                        // The URL and the title are set before onLinkClicked, so whatever that
                        // callback opens can already read both.
                        onLinkUrlSelected(groupCompaniesUrl)
                        onLinkSelected("Evmerel Grubu Şirketleri")
                        onLinkClicked()
                    } else {
                        // Same order as above: URL, then title, then click.
                        onLinkUrlSelected(commercialPermissionUrl)
                        onLinkSelected("Ticari İletişim İzni")
                        onLinkClicked()
                    }
                }
            } }
        )
    }
}
