package com.evmerel.now.basket.domain.service.masterpass

/**
 * The code a Masterpass step waits for before it goes on; type is the action code the repository
 * reads from the service's verify answer.
 */
enum class MasterPassPinType(val type: Int) {
    BANK_PIN(1),
    MASTERPASS_PIN(2),
    MASTERPASS_3D(3);

    companion object {
        fun find(type: Int?): MasterPassPinType? = entries.find { it.type == type }
    }
}
