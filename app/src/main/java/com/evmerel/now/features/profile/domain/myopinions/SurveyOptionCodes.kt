/*
 * Survey option kinds keyed by the service's code string.
 */
package com.evmerel.now.features.profile.domain.myopinions

enum class SurveyOptionCodes(val code: String) {
    BUY_SMALL_SIZE("1"),
    BUY_EXACT_SIZE("2"),
    BUY_LARGE_SIZE("3"),
    APPROVE_TO_PUBLISH("4"),
    WEIGHT("5"),
    HEIGHT("6");

    companion object {
        /**
         * Searches the entries in order: find("2") gives BUY_EXACT_SIZE, and a null or unknown
         * code gives null.
         */
        fun find(code: String?): SurveyOptionCodes? {
            return SurveyOptionCodes.entries.find { it.code == code }
        }
    }
}
