/*
 * Three plain states, IDLE, USED and DISABLED, with no attached data.
 */
package com.evmerel.local_components.campaign.hopi

enum class HopiState {
    IDLE,
    USED,
    DISABLED
}
