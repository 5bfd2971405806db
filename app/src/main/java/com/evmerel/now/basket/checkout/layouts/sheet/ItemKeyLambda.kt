package com.evmerel.now.basket.checkout.layouts.sheet

// Maps a lazy list index to the key of the item at that index.
internal class ItemKeyLambda(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>
) : Function1<@ParameterName(name = "index") Int, Any> {
    /**
     * Index must be within items; duplicate keys make the lazy list throw.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
