/*
 * Shows a member information page with a back toolbar and five agreement rows. Tapping a row
 * stores a web address and a title in remembered state and sets a flag. While the flag is set, a
 * bottom sheet is composed with its own toolbar and a web view that loads the stored address.
 * Dismissing the sheet or pressing its close button clears the flag, which removes the sheet from
 * composition. AgreementRow draws one tappable row and passes its own title back through its
 * callback.
 */
package com.evmerel.profile.presentation.memberrinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.testidentifiers.EvmerelProfileTestTags
import com.evmerel.shared.WebViewUrl
import com.evmerel.shared.webview.WebViewScreen
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.sheet.BaseSheetWithoutPin

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MemberInfoScreen(onBackPressed: () -> Unit) {
    // Decides whether the sheet is composed at all. webViewUrl and webViewTitle are only read
    // while it is true, so every row callback sets all three values together.
    var isAgreementClicked by remember { mutableStateOf(false) }
    var webViewUrl by remember { mutableStateOf("") }
    var webViewTitle by remember { mutableStateOf("") }
    // The sheet is never allowed to reach the fully expanded state
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true) { it != SheetValue.Expanded }
    // Scope for the close button, which has to run the suspending hide animation outside
    // composition.
    val scope = rememberCoroutineScope()

    Column(
        modifier = automationTag(Modifier, "member-info-screen-container")
            .fillMaxSize()
            .background(EvmerelColors.white)
    ) {
        LocalComponents.Toolbar(
            title = Title.Text(stringResource(R.string.info_about_text)),
            leadButton = ToolbarLeadButton.Back,
            onLeadClicked = { onBackPressed() }
        )

        // The callback receives the row's own title, so the sheet toolbar repeats the row text
        // here. The next three rows use fixed titles instead.
        AgreementRow(stringResource(R.string.title_kvkk_text), {
            webViewUrl = "https://www.retailer.example/content/kisisel-verilerin-korunmasina-iliskin-aydinlatma-metni?webview=true"
            isAgreementClicked = true
            webViewTitle = it
        }, tag = "member-info-kvkk-row")

        AgreementRow(stringResource(R.string.title_kvkk_acik_riza_metni), {
            webViewUrl = "https://www.retailer.example/content/acik-riza-metni?webview=true"
            isAgreementClicked = true
            webViewTitle = "Açık Rıza Metni"
        }, tag = "member-info-consent-row")

        AgreementRow(stringResource(R.string.title_etk_izni_metni), {
            webViewUrl = "https://www.retailer.example/content/gizlilik-politikasi?webview=true"
            isAgreementClicked = true
            webViewTitle = "Ticari İletişim İzni"
        }, tag = "member-info-etik-row")

        AgreementRow(stringResource(R.string.title_membership_contract), {
            webViewUrl = "https://www.retailer.example/content/uyelik-sozlesmesi?webview=true"
            isAgreementClicked = true
            webViewTitle = "Üyelik Sözleşmesi"
        }, tag = "member-info-membership-contract-row")

        // Its title matches the string that AgreementRow checks, so this row is drawn without a
        // bottom divider. Its address comes from a shared constant rather than a literal.
        AgreementRow(stringResource(R.string.title_privacy_contract), {
            webViewUrl = WebViewUrl.PRIVACY_RULE
            isAgreementClicked = true
            webViewTitle = it
        }, tag = EvmerelProfileTestTags.MemberInfo.agreementItem(4))

        // Because the sheet exists only while the flag is set, each opening composes it anew with
        // the address and title stored by the tapped row.
        if (isAgreementClicked)
            // onDismiss only clears the flag. The close button first awaits state.hide() so the
            // sheet animates out, and only then clears the flag that removes it.
            BaseSheetWithoutPin(
                modifier = automationTag(Modifier.fillMaxSize().padding(top = 54.dp), "member-info-webview-sheet"),
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                state = state,
                onDismiss = {
                    isAgreementClicked = false
                },
                toolbar = {
                    LocalComponents.Toolbar(
                        title = Title.Text(webViewTitle),
                        leadButton = ToolbarLeadButton.Close,
                        isTransparent = true,
                        onLeadClicked = {
                            scope.launch { state.hide(); isAgreementClicked = false }
                        }
                    )
                }){
                // Loads the address stored by the most recently tapped row.
                WebViewScreen(url = webViewUrl)
            }
    }
}

/**
 * Draws one row with the title and a forward arrow between two 24 dp spacers. It passes the title
 * to agreementClicked so callers can reuse it as the sheet heading. The tag is applied to the
 * outer column only when it is non-null.
 */
@Composable
fun AgreementRow(title: String, agreementClicked: (String) -> Unit, tag: String? = null) {
    // The divider is chosen by text, not by position. Any row whose title equals the privacy
    // contract string counts as last and gets no divider, wherever it sits in the list.
    val isLastItem = title == stringResource(R.string.title_privacy_contract)

    Column(
        modifier = Modifier
            .background(EvmerelColors.white)
            .then(tag?.let { automationTag(Modifier, it) } ?: Modifier)
    ) {
        Spacer(Modifier.size(24.dp))
        // clickable comes after padding, so the 16 dp side margins are not part of the tap area.
        // The spacers above and below the row are not tappable either.
        Row(
            Modifier
                .fillMaxWidth()
                .background(EvmerelColors.white)
                .padding(horizontal = 16.dp)
                .clickable {
                    agreementClicked(title)
                },
            verticalAlignment = Alignment.Top
        ) {
            // weight(1F) gives the title all the width left beside the 24 dp arrow, so long titles
            // wrap. Top alignment keeps the arrow level with the first line.
            Text(title, style = EvmerelTypography.p16, modifier = Modifier.weight(1F))
            Image(
                painterResource(
                    EvmerelIcons.BI_ARROW_FORWARD_LIGHT.id
                ),
                null, Modifier.size(24.dp)
            )
        }
        Spacer(Modifier.size(24.dp))
        if (!isLastItem)
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                thickness = 0.5.dp,
                color = EvmerelColors.light
            )
    }
}
