/*
 * Builds the color and size label of an ordered item and counts its repeated entries in an order
 * list.
 */
package com.evmerel.basket.domain.ext

import com.evmerel.basket.domain.VisibleAttributes
import com.evmerel.basket.domain.model.orderreceived.OrderItem

fun OrderItem.getVariant(): String {
    val color = variant?.get(VisibleAttributes.COLOR.description)
    val size = variant?.get(VisibleAttributes.SIZE.description)
    return buildString {
        if (color != null) {
            append(color)
        }
        if (isNotBlank() && size != null) {
            append(" / ")
        }
        if (size != null) {
            append(size)
        }
    }
}

/**
 * Among entries sharing item's id, returns the size of the largest group with the same variantId.
 * Entries with id 4 and variants A, A, B give 2, and a null list gives 0.
 */
fun List<OrderItem>?.getItemCount(item: OrderItem): Int {
    var count = 0
    val groupData = this?.groupBy { it.id }
    val list = groupData?.get(item.id)
    list?.groupBy {
        it.variantId
    }?.forEach { (_, u) ->
        if (u.size > count) {
            count = u.size
        }
    }
    return count
}
