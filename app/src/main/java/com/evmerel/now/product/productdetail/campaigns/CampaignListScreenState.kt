/*
 * Holds the screen's campaign list, which stays null until the view model parses its argument.
 */
package com.evmerel.now.product.productdetail.campaigns

import com.evmerel.now.core.ui.state.UIState
import com.evmerel.now.product.domain.productdetail.CampaignListModel

data class CampaignListScreenState(
    val campaignList: CampaignListModel? = null
) : UIState
