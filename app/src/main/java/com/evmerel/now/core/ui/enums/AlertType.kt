package com.evmerel.now.core.ui.enums

/**
 * Alert'in çeşidini belirleyen enum sınıfı
 */
enum class AlertType {
    /**
     * The four kinds an alert can take; there are no other values.
     */
    INFO, WARNING, SUCCESS, ERROR
}
