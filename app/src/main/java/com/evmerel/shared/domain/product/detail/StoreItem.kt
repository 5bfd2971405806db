/*
 * Describes one chosen variant at a merchant and builds its display title.
 */
package com.evmerel.shared.domain.product.detail

data class StoreItem(
    var variantId: String?,
    var merchantID: String?,
    var selectedSizeText: String?,
    var selectedColorImage: String?,
    var selectedColorImageText: String?,
    var productDesc: String?,
    var isSingleChoice: Boolean,
    var brandName: String

) {
    /**
     * With isSingleChoice only the color counts; otherwise the size is added. A null, empty or
     * case-insensitive "renksiz" color is left out, so the title falls back to brandName or the
     * size alone.
     */
    fun getTitle(): String {
        return if (isSingleChoice) {
            if (selectedColorImageText.equals("renksiz", true)
                || selectedColorImageText.isNullOrEmpty()
            ) {
                brandName
            } else {
                "$selectedColorImageText Renk"
            }
        } else {
            // Example: color "Mavi" and size "M" give "Mavi Renk, M Beden"; color "RENKSIZ" gives
            // "M Beden".
            if (selectedColorImageText.equals("renksiz", true)
                || selectedColorImageText.isNullOrEmpty()
            ) {
                "$selectedSizeText Beden"
            } else {
                "$selectedColorImageText Renk, $selectedSizeText Beden"
            }
        }
    }
}
