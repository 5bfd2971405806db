/*
 * Renders the agreements-and-forms section of an order detail screen and a reusable underlined
 * agreement link. Agreements builds five labeled entries and hands them to AgreementAndForms.
 * Tapping an entry reads its title again from resources and reports it, together with an
 * AgreementType, through the caller's onAction callback. AgreementInfoSlot wraps a small
 * underlined button, and the preview shows it with a fixed title.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.core.enums.AgreementType
import com.evmerel.local_components.agreement.AgreementAndFormData
import com.evmerel.local_components.agreement.AgreementAndForms
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailAction
import com.evmerel.ui.ext.automationTag

@Composable
fun Agreements(onAction: (MyOrdersDetailAction) -> Unit) {
    // Captured during composition so the click lambdas, which run later outside composition where
    // stringResource cannot be called, can still resolve string resources.
    val context = LocalContext.current

    // The section spans the full width with the primary default background and medium horizontal
    // padding, and the automation tag lets UI tests locate it.
    AgreementAndForms(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(color = EvmerelComponent.backgroundDefaultColors.primary)
                .padding(start = Dimensions.MEDIUM, end = Dimensions.MEDIUM)
                .fillMaxWidth()
                .automationTag("my-orders-detail-agreements-section"),
        title = stringResource(R.string.my_orders_detail_agreements_and_forms_title),
        items = buildList {
            // Display titles are resolved here because buildList runs inline inside the
            // composable; the order of the add calls below is the order of the items passed to
            // AgreementAndForms.
            val cancellationTitle = stringResource(R.string.my_orders_detail_title_cancellation)
            val salesAgreementTitle = stringResource(R.string.my_orders_detail_title_sales_agreement)
            val preAgreementTitle = stringResource(R.string.my_orders_detail_title_pre_info)
            val kvkkText = stringResource(R.string.my_orders_detail_kvkk_text)
            val privacyText = stringResource(R.string.my_orders_detail_privacy_agreement)
            // Each click fetches the same resource as its display text and uses it as the receiver
            // of apply, so the action carries the title shown on screen; this cancellation entry
            // maps to AgreementType.DISCLAIMER.
            add(
                AgreementAndFormData(text = cancellationTitle) {
                    context.getString(R.string.my_orders_detail_title_cancellation).apply {
                        onAction(MyOrdersDetailAction.OnClickAgreements(this, AgreementType.DISCLAIMER))
                    }
                },
            )
            add(
                AgreementAndFormData(text = salesAgreementTitle) {
                    context.getString(R.string.my_orders_detail_title_sales_agreement).apply {
                        onAction(MyOrdersDetailAction.OnClickAgreements(this, AgreementType.SALES))
                    }
                },
            )
            add(
                AgreementAndFormData(text = preAgreementTitle) {
                    context.getString(R.string.my_orders_detail_title_pre_info).apply {
                        onAction(MyOrdersDetailAction.OnClickAgreements(this, AgreementType.PRE_INFO))
                    }
                },
            )
            // The KVKK text entry is reported as AgreementType.INFORMATION_TEXT.
            add(
                AgreementAndFormData(text = kvkkText) {
                    context.getString(R.string.my_orders_detail_kvkk_text).apply {
                        onAction(MyOrdersDetailAction.OnClickAgreements(this, AgreementType.INFORMATION_TEXT))
                    }
                },
            )
            add(
                AgreementAndFormData(text = privacyText) {
                    context.getString(R.string.my_orders_detail_privacy_agreement).apply {
                        onAction(MyOrdersDetailAction.OnClickAgreements(this, AgreementType.PRIVACY))
                    }
                },
            )
        },
    )
}

/**
 * Shows a title as a small underlined button that is always enabled, drawn in the primary
 * foreground color; onClick is forwarded unchanged.
 */
@Composable
fun AgreementInfoSlot(title: String, onClick: () -> Unit) {
    EvmerelButton.Underline(
        text = title,
        color = EvmerelComponent.foregroundDefaultColors.primary,
        size = ButtonDimensions.SMALL,
        enabled = true,
        onClick = onClick,
    )
}

/**
 * Lays out one AgreementInfoSlot with a fixed sample title and a no-op click inside 16dp padding.
 */
@Composable
private fun AgreementInfoSlotPreview() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AgreementInfoSlot(
            title = "Cayma Hakkı",
            onClick = {}
        )
    }
}
