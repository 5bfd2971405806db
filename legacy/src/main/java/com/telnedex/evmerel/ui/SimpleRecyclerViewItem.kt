/*
 * Base for list items that pair an integer view type with a typed payload.
 */
package com.telnedex.evmerel.ui

abstract class SimpleRecyclerViewItem<T>{
    abstract var type: Int
    abstract var data:T
}
