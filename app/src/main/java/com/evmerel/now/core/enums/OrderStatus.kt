/*
 * Four display stages whose position values match their ordinals, 0 through 3.
 */
package com.evmerel.now.core.enums

enum class OrderStatus(val text: String, val position: Int) {
    PREPARING("Hazırlanıyor",0),
    ON_ROAD("Yolda",1),
    ON_ADDRESS("Adreste",2),
    DELIVERED("Teslim Edildi",3),
}
