/*
 * Matches filters whose id equals parentfilterID of the attribute held in the Ref, which is read
 * anew on every invocation.
 */
package com.telnedex.evmerel.now.ui.products

import com.telnedex.evmerel.model.Attribute
import com.telnedex.evmerel.model.Filter
import kotlin.jvm.internal.Ref

private class NowProductListViewModelUnselectFilter(val attribute: Ref.ObjectRef<Attribute?>) : (Filter) -> Boolean {
    override fun invoke(filterItem: Filter): Boolean = filterItem.id == attribute.element?.parentfilterID
}
