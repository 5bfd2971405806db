package com.evmerel.now.core.ui.enums

/**
 * Alert'in nerede çizileceğini belirten enum sınıfı
 */
enum class AlertPosition {
    /**
     * Only one position exists, so every alert is drawn at the top.
     */
    TOP
}
