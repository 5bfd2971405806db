package com.telnedex.evmerel.model

/**
 * Joins all groups' items into one new list, in order. Empty input gives an empty list.
 */
fun List<GroupedItemsByStatus>.orderItems(): ArrayList<Items> {
        val items = arrayListOf<Items>()
        forEach {
            it.items.forEach { item->
                items.add(item)
            }
        }
        return items
}
