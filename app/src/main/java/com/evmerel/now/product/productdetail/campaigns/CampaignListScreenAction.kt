/*
 * Marker type for actions the campaign list screen sends to its view model.
 */
package com.evmerel.now.product.productdetail.campaigns

import com.evmerel.now.core.ui.state.UIAction

interface CampaignListScreenAction : UIAction
