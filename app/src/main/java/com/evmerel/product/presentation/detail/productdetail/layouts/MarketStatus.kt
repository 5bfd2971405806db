/*
 * Builds the delivery and store-service block of a product detail screen with Jetpack Compose.
 * MarketInformation is the public entry point. It puts ShippingInfoCard at the top, then a padded
 * column of MarketItem rows whose presence depends on nullable Boolean flags and on a remote
 * configuration value. Each nullable flag is tested with == true, so null acts like false. No
 * state is held here. The two callbacks passed in go only to the click-and-collect and
 * original-product rows.
 */
package com.evmerel.product.presentation.detail.productdetail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.presentation.R
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.bottomBorder

/**
 * Lays out the delivery card followed by the optional service rows. Only the return-policy row is
 * unconditional. Each flag of showChangeStore and showClickAndCollect shows its row only when it
 * is exactly true. The two lambdas are called only when the matching row is tapped.
 */
@Composable
fun MarketInformation(
    clickAndComeClicked: () -> Unit,
    originalProductClicked: () -> Unit,
    isFreeCargo: Boolean?,
    isFastDelivery: Boolean?,
    fastDeliveryInfo: String?,
    standardDeliveryInfo: String?,
    isThirteenDayReceivePackage: Boolean?,
    showChangeStore: Boolean?,
    showClickAndCollect: Boolean?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .automationTag("product-detail-delivery-info"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShippingInfoCard(isFreeCargo = isFreeCargo, isFastDelivery = isFastDelivery, fastDeliveryInfo = fastDeliveryInfo, standardDeliveryInfo = standardDeliveryInfo)
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The return-policy text is the thirteen-day string only for true. For example, false
            // or null for isThirteenDayReceivePackage both pick the normal merchant return-limit
            // string.
            MarketItem(
                iconRes = EvmerelIcons.BI_RECEIVE_PACKAGE_LIGHT.id,
                text = if (isThirteenDayReceivePackage == true) {
                    stringResource(id = R.string.text_thirteen_day_receive_package)
                } else {
                    stringResource(id = R.string.text_normal_merchant_return_day_limit)
                }
            )

            if (showChangeStore == true) {
                // Each optional row adds its own 16dp gap before itself, so hidden rows leave no
                // empty spacing behind.
                Space(16.dp)
                MarketItem(
                    iconRes = EvmerelIcons.BI_STORE_LIGHT.id,
                    text = stringResource(R.string.text_product_detail_change_store)
                )
            }

            if (showClickAndCollect == true) {
                Space(16.dp)
                // Color.Unspecified as the tint lets this drawable keep its own colors instead of
                // being recolored with the primary foreground color.
                MarketItem(
                    iconRes = R.drawable.tikla_gel,
                    iconTint = Color.Unspecified,
                    text = stringResource(R.string.text_product_detail_click),
                    showInfoIcon = true,
                    onClick = { clickAndComeClicked() },
                    tag = "product-detail-click-and-collect-button"
                )
            }

            // This row is controlled by the isActive_original_product value, read from
            // RemoteConfigProvider while composing, not by a parameter of this function.
            if(RemoteConfigProvider.getEvmerelConfig().isActive_original_product){
                Space(16.dp)
                MarketItem(
                    iconRes = R.drawable.original_product_image,
                    text = stringResource(R.string.text_product_detail_original_product),
                    showInfoIcon = true,
                    onClick = { originalProductClicked() },
                    tag = "product-detail-original-product-button"
                )
            }


        }
    }
}

/**
 * One icon-and-text row, with an optional 16dp info icon at the end. The whole Row is given the
 * clickable modifier. When onClick is null, the safe call means a tap invokes nothing.
 */
@Composable
private fun MarketItem(
    iconRes: Int,
    showInfoIcon: Boolean = false,
    iconTint: Color = EvmerelComponent.foregroundDefaultColors.primary,
    text: String,
    tag: String = "",
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .automationTag(tag)
            .clickable(onClick = {
                onClick?.invoke()
            }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = iconTint
        )
        Space(12.dp)
        Text(
            text = text,
            modifier = Modifier,
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.p14
        )
        // The 4dp gap is added whether or not the info icon follows.
        Space(4.dp)
        if (showInfoIcon) {
            Icon(
                painter = painterResource(id = R.drawable.shopicons_light_info),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
        }
    }
}

/**
 * Shows the delivery type, an optional free-cargo label on the same line, and a detail line below,
 * under a divider drawn by bottomBorder.
 */
@Composable
private fun ShippingInfoCard(isFreeCargo: Boolean?, isFastDelivery: Boolean?, fastDeliveryInfo: String?, standardDeliveryInfo:String?) {
    // The padding calls add up to 16dp on top, 12dp at the bottom and 16dp on each side.
    Row(
        modifier = Modifier
            .bottomBorder(.5.dp, EvmerelComponent.borderDefaultColors.divider)
            .padding(top = 16.dp)
            .padding(bottom = 12.dp)
            .padding(horizontal = 16.dp)
            ,

        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        val icon =
            if (isFreeCargo == true) EvmerelIcons.BI_FAST_DELIVERY_LIGHT.id else EvmerelIcons.BI_FAST_DELIVERY_LIGHT.id

        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = EvmerelComponent.foregroundDefaultColors.primary
        )

        Space(12.dp)
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When isFastDelivery is true, the label is the fast-delivery string from the
                // components module, in the veryPeri color. Otherwise it is the standard-delivery
                // string in the primary foreground color.
                Text(
                    text = if (isFastDelivery == true) stringResource(id = com.evmerel.components.R.string.fast_delivery) else stringResource(id = R.string.text_product_detail_standart_delivery),
                    color = if (isFastDelivery == true) EvmerelColors.veryPeri else EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.h6
                )
                // The weighted Spacer inside the full-width Row takes all leftover width, which
                // pushes the free-cargo label to the right edge.
                Spacer(Modifier.weight(1f))
                if (isFreeCargo == true) {
                    Text(
                        text = stringResource(id = R.string.text_choice_free_cargo),
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.h6
                    )
                }
            }


            Space(4.dp)

            // The detail text follows the same isFastDelivery choice as the title. A null string
            // becomes empty through orEmpty, so the Text is still laid out. For example,
            // isFastDelivery null with standardDeliveryInfo "2-4 days" shows "2-4 days".
            Text(
                text =  if (isFastDelivery == true) fastDeliveryInfo.orEmpty() else  standardDeliveryInfo.orEmpty(),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p14,
            )
        }

    }
}
