/*
 * Converts a CampaignWarningMessage into a CampaignWarningMessageModel, copying title and
 * description as they are and mapping each nested button and item, so a null list stays null.
 */
package com.evmerel.basket.domain.model.hopi

import com.evmerel.core.CampaignWarningMessage

fun CampaignWarningMessage.toDomainModel(): CampaignWarningMessageModel {
    return CampaignWarningMessageModel(
        title = this.title,
        description = this.description,
        buttons = this.buttons?.map {
            // The safe calls turn a null element into a button whose fields are all null.
            CampaignWarningMessageButtonModel(
                name = it?.name,
                action = it?.action,
                url = it?.url,
                buttonType = it?.buttonType
            )
        },
        items = items?.map {
            CampaignWarningMessageItemModel(
                variantId = it?.variantId,
                merchantId = it?.merchantId
            )
        }
    )
}
