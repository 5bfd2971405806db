package com.telnedex.evmerel.now.ui.products

import android.content.Context
import com.telnedex.evmerel.now.utils.visiLabsFilter
import kotlin.jvm.internal.Ref

/**
 * Reads each shared reference's current value once, then forwards them in this order; swapping two
 * refs silently changes which value visiLabsFilter gets.
 */
private fun NowProductListViewModel.crmFilter(every: Ref.ObjectRef<String>, now: Ref.ObjectRef<String>, just: Ref.ObjectRef<String>, just1: Ref.ObjectRef<String>, just2: Ref.ObjectRef<String>, just3: Ref.ObjectRef<String>, subCategory: String, context: Context) {
    //CRM
    val minValue = every.element
    val maxValue = now.element
    val order1 = just.element
    val order2 = just1.element
    val galleryId = just2.element
    val productListBundle = just3.element
    visiLabsFilter(minValue, maxValue, order1, order2, galleryId, productListBundle, subCategory, context)
}
