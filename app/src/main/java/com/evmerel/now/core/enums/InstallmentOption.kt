/*
 * A single installment option pairing a data string with label text.
 */
package com.evmerel.now.core.enums

enum class InstallmentOption(val data: String, val text: String) {
    TEK_CEKIM("1 Taksit", "Tek Çekim")
}
