/*
 * Forwards the chosen sort and gallery id, with the context, unchanged to setVisiLabsOrderBy.
 */
package com.telnedex.evmerel.now.ui.products

import android.content.Context
import com.telnedex.evmerel.now.utils.setVisiLabsOrderBy

internal fun NowProductListViewModel.sendCrmOrderBy(sort: String, galleryId: String, context: Context) {
    //CRM
    setVisiLabsOrderBy(sort,galleryId,context)
}
