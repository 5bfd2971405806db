/*
 * Single-method callback that passes one CmsMenu item to its implementer.
 */
package com.telnedex.evmerel.event

import com.telnedex.evmerel.model.CmsMenu

interface SubMenuClickInterface {
    fun clickItem(
        item: CmsMenu
    )
}
