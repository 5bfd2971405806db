/*
 * A singleton model carrying no fields; as a data object, its equals and toString are generated.
 */
package com.evmerel.basket.domain.model.basket

import com.evmerel.core.EvmerelModel

data object AddCampaignToCartUIModel : EvmerelModel()
