package com.evmerel.authentication.registration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.login.R
import com.evmerel.now.core.enums.WebViewUrl

/**
 * Shows the disclosure text, the membership and consent checkboxes and the communication consent
 * row, and reports checkbox changes upward.
 */
@Composable
private fun Agreements(
    evmerelGroupsPopupText: String?,
    isErrorAgreements: Boolean,
    onMemberShipUrlClick: (String?) -> Unit,
    onEvmerelGroupsUrlClick: (String?) -> Unit,
    onKvkkUrlClick: (String?) -> Unit,
    onAgreementsChange: (isMembershipAgreementChecked: Boolean?, isOpenToCommunicationChecked: Boolean?) -> Unit,
    onActionButtonClicked: (isShownPopup: Boolean) -> Unit,
) {

    // Checked states of the membership and consent rows; both are reported together on every change.
    val isMembershipChecked = remember { mutableStateOf(false) }
    // Held with remember, not rememberSaveable, so both start unchecked again after the activity
    // is recreated.
    val isOpenToCommunicationChecked = remember { mutableStateOf(false) }

    // Both tags run the same click handler, which always opens the Kvkk URL through
    // onMemberShipUrlClick.
    EvmerelText.ClickableTextWithTag(
        text = stringResource(id = R.string.register_information_text),
        style = EvmerelTypography.P12.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
        tags = listOf("Aydınlatma Metni’", "bu linkten"),
        spanStyle = SpanStyle(
            fontSize = EvmerelTypography.P12.fontSize,
            fontWeight = EvmerelTypography.P12.fontWeight,
            fontStyle = EvmerelTypography.P12.fontStyle,
            fontFamily = EvmerelTypography.P12.fontFamily,
        ),
        onClick = { onMemberShipUrlClick(WebViewUrl.Kvkk.url) },
    )

    AgreementRow(
        "uyelik_checkBox",
        listOf("Üyelik Sözleşmesi’"),
        onEvmerelGroupsUrlClick,
        onKvkkUrlClick,
        { onMemberShipUrlClick(null) },
        "",
        WebViewUrl.MemberShip.url,
        isErrorAgreements,
        stringResource(id = R.string.registration_form_full),
        {
            // Written before the callback so the reported pair includes this change alongside the
            // other row's current value.
            isMembershipChecked.value = it
            onAgreementsChange(isMembershipChecked.value, isOpenToCommunicationChecked.value)
        },
    )

    AgreementRow(
        "riza_mtni_checkbox",
        listOf("Açık Rıza Metni’"),
        onEvmerelGroupsUrlClick,
        onKvkkUrlClick,
        { onMemberShipUrlClick(null) },
        "",
        WebViewUrl.PrivacyPolicy.url,
        isErrorAgreements,
        stringResource(id = R.string.consent_agreement_full),
        {
            // Same order as the membership row: store first, then report both values together.
            isOpenToCommunicationChecked.value = it
            onAgreementsChange(isMembershipChecked.value, isOpenToCommunicationChecked.value)
        },
    )

    // No change callback is passed here, so this row never takes part in onAgreementsChange.
    AgreementCommunication(
        title = listOf(
            stringResource(id = R.string.user_info_agreement_part1),
            stringResource(id = R.string.user_info_agreement_part2),
        ),
        onEvmerelGroupsUrlClick = onEvmerelGroupsUrlClick,
        onKvkkUrlClick = onKvkkUrlClick,
        onMemberShipUrlClick = { onMemberShipUrlClick(null) },
        evmerelGroupsPopupText = evmerelGroupsPopupText,
        checkboxContentDescription = stringResource(id = R.string.user_info_agreement_full),
        onActionButtonClicked = onActionButtonClicked,
        infoPopupText = stringResource(id = R.string.evmerel_groups_popup_text),
    )
}
