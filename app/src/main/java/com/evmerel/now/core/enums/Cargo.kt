/*
 * One cargo label, FREE, with Turkish display text.
 */
package com.evmerel.now.core.enums

enum class Cargo(val text: String) {
    FREE("Ücretsiz")
}
