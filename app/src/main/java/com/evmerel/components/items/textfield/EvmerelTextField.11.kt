package com.evmerel.components.items.textfield

/**
 * Singleton object with no members, so it holds no state.
 */
object EvmerelTextField {

}
