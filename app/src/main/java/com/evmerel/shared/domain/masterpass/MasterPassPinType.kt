package com.evmerel.shared.domain.masterpass

/**
 * The code a Masterpass step waits for; type is the action code the repository derives from the
 * service's verify answer (0: no code asked, the step failed).
 */
enum class MasterPassPinType(val type: Int) {
    BANK_PIN(1),
    MASTERPASS_PIN(2),
    MASTERPASS_3D(3);

    companion object {
        fun find(type: Int?): MasterPassPinType? = entries.find { it.type == type }
    }
}
