package com.evmerel.basket.domain

/** Backend installment texts (data) and the text the checkout shows for them. */
enum class InstallmentOptionStringMapper(val data: String, val text: String) {
    TEK_CEKIM("1 Taksit", "Tek Çekim")
}
