package com.evmerel.now.basket.checkout.layouts.sheet

// Content type used for every lazy list item: always null.
internal object NullContentType : Function1<Any?, Nothing?> {
    /**
     * Null gives every item the same content type, so all share one reuse pool.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
