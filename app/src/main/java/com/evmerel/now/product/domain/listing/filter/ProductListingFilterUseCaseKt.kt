/*
 * Gathers the ids of checked attributes into a new list, in input order. getSafeFalse decides
 * which attributes count as checked.
 */
package com.evmerel.now.product.domain.listing.filter

import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.product.data.models.AttributeDto

private fun List<AttributeDto?>.getSubFilterList(): ArrayList<Int> {
    val tmpList = ArrayList<Int>()
    this.forEach {
        if (getSafeFalse(it?.isChecked)) tmpList.add(it?.id.getSafe())
    }
    return tmpList
}
