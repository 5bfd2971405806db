/*
 * Data-binding property delegate that notifies only on real changes the hook accepts, plus
 * null-aware equality and non-null checks.
 */
package com.telnedex.evmerel.utils.ext

import androidx.databinding.BaseObservable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

inline fun <T> BaseObservable.bindObservable(
        brRes: Int,
        initialValue: T,
        crossinline body: (newValue: T) -> Boolean = { true }): ReadWriteProperty<Any?, T> =
        object : ReadWriteProperty<Any?, T> {
            private var value = initialValue
            override fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
                // Setting the same value again skips both the hook and the notification.
                if (value == newValue) return
                value = newValue
                // A false hook result still keeps the new value; only the notification is skipped.
                if (body(newValue)) notifyPropertyChanged(brRes)
            }

            override fun getValue(thisRef: Any?, property: KProperty<*>): T =
                    value
        }


fun isNullableEqual(obj1: Any?, obj2: Any?): Boolean = when {
    // Two nulls are equal; a null and a non-null never are.
    obj1 == null -> obj2 == null
    else -> obj2 != null && obj2 == obj1
}

/** The same comparison, written on the first value. */
@JvmName("isNullableEqualTo")
fun Any?.isNullableEqual(other: Any?): Boolean = isNullableEqual(this, other)

fun Any?.isNotNull(): Boolean = this != null
