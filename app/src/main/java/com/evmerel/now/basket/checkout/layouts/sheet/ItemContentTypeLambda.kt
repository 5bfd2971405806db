package com.evmerel.now.basket.checkout.layouts.sheet

// Maps a lazy list index to the content type of the item at that index.
internal class ItemContentTypeLambda(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : Function1<@ParameterName(name = "index") Int, Any?> {
    /**
     * Index must be within items, or the list lookup throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
