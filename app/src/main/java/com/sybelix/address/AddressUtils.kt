package com.sybelix.address

object AddressUtils {

    /**
     * True when the name is rejected: the first or the second word is shorter than two characters.
     */
    fun validateFullName(fullName: String): Boolean {
        val parts = fullName.trim().split(" ").filter { it.isNotEmpty() }
        if ((parts.getOrNull(0)?.length ?: 0) < 2) return true
        if ((parts.getOrNull(1)?.length ?: 0) < 2) return true
        return false
    }
}
