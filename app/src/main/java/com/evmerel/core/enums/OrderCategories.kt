/*
 * Order categories, each with a display label and a numeric type code.
 */
package com.evmerel.core.enums

enum class OrderCategories(val category: String, val type: Int) {
    ALL("Tümü", 1),
    NOT_COMPLETE("Devam Edenler", 2),
    REFUND("İade Edilenler", 3),
    CANCEL("İptal Edildi",4)
}
