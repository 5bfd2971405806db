/*
 * Declares two choice values, EVALUATE and HISTORY, carrying no data.
 */
package com.evmerel.profile.presentation.myopinions.layouts

enum class ChoiceType {
    EVALUATE,
    HISTORY
}
