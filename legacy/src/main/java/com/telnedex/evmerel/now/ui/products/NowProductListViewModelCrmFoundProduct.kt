/*
 * Passes the cart count, cart type id and activity unchanged to visiLabsSearch; no view model
 * state is read.
 */
package com.telnedex.evmerel.now.ui.products

import android.app.Activity
import com.telnedex.evmerel.now.utils.visiLabsSearch

internal fun NowProductListViewModel.sendCrmFoundProduct(cartCount: String, shoppingCartTypeId: Int, context: Activity) {
    visiLabsSearch(cartCount,shoppingCartTypeId,context)
}
