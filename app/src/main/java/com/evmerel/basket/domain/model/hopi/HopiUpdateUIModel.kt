package com.evmerel.basket.domain.model.hopi

import com.evmerel.core.EvmerelModel

/**
 * The warning may be null and is not replaced by a default.
 */
data class HopiUpdateUIModel(
    val campaignWarningMessage: CampaignWarningMessageModel?
) : EvmerelModel()
