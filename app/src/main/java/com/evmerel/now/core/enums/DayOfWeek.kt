/*
 * Two relative day labels, each holding Turkish display text.
 */
package com.evmerel.now.core.enums

enum class DayOfWeek(val day: String) {
    TODAY("Bugün"),
    TOMORROW("Yarın")
}
