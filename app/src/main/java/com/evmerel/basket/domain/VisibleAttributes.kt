/*
 * Lists two attribute kinds, each paired with a display text.
 */
package com.evmerel.basket.domain

enum class VisibleAttributes(val description: String){
    COLOR("Renk"),
    SIZE("Beden")
}
