/*
 * Lists the gift assistant's questions, each paired with a property-name string.
 */
package com.evmerel.product.presentation.listing.giftassistant

internal enum class QuestionType(val propName: String) {
    TO_WHO("Towho"), WICH_SPECIAL_DAY("SpecialDateType"), GENDER("Gender"), CATEGORIES("Categories")
}
