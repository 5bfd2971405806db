/*
 * Holds the detail screen's header and product cards; both stay null until the products load.
 */
package com.telnedex.evmerel.ui.inspiration_collection

import com.telnedex.evmerel.cms.widget.NewArrivalItem

data class InspirationDetailUiState(
    val inspirationDetailUI:InspirationDetailImage? = null,
    val productsFlow: MutableList<NewArrivalItem>? = null,
)
