/*
 * Survey kinds keyed by the service's code string.
 */
package com.evmerel.now.features.profile.domain.myopinions

enum class SurveyCodes(val code: String) {
    SUITABILITY("1"),
    SIZES("2"),
    QUALITY("3");

    companion object {
        /**
         * Gives null for a null or unknown code; for example, find("4") gives null.
         */
        fun find(code: String?): SurveyCodes? {
            return SurveyCodes.entries.find { it.code == code }
        }
    }
}
