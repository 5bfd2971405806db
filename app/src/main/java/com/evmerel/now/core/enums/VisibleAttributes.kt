package com.evmerel.now.core.enums

/** The product attributes shown on an order line, with their label. */
enum class VisibleAttributes(val description: String) {
    COLOR("Renk"),
    SIZE("Beden"),
}
