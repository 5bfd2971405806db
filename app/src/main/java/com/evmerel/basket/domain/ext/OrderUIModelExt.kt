/*
 * Computes order revenue as total minus tax and cargo, then rewrites the formatted number so that,
 * for example, "1.234,50" becomes "1234.50".
 */
package com.evmerel.basket.domain.ext

import com.evmerel.basket.domain.model.order.OrderUIModel
import com.evmerel.core.ext.formatPriceWithoutCurrency
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.replaceAndGetSafeDouble

fun OrderUIModel?.getRawOrderRevenue(): String {
    return (
        this?.orderTotal?.getSafe().replaceAndGetSafeDouble() - (
            this?.orderTaxTotal?.getSafe()
                .replaceAndGetSafeDouble() + this?.orderCargoTotal?.getSafe()
                .replaceAndGetSafeDouble()
            )
        )
        .formatPriceWithoutCurrency()
        .replace(".", "")
        .replace(",", ".")
}
