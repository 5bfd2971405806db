/*
 * Two states recording whether an address lookup produced a suggestion.
 */
package com.evmerel.now.shared.feature.address.enums

enum class AddressSuggestionVisibilityType {
    SUGGESTION_FOUND,
    SUGGESTION_NOT_FOUND
}
