package com.evmerel.local_components.evaluation.card.items

/** Who wrote an opinion, with the height and weight they gave (for clothing sizes). */
data class CustomerInfo(
    val name: String = "",
    val height: String? = null,
    val weight: String? = null,
)

/** The variant of the product an opinion is about. */
data class ProductInfoModel(
    val productBrand: String? = null,
    val productColor: String? = null,
    val productSize: String? = null,
)
