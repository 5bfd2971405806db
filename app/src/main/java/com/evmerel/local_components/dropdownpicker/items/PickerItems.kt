package com.evmerel.local_components.dropdownpicker.items

import com.evmerel.components.items.chips.tab.TabChipData
import com.evmerel.local_components.price.PriceCardModel

/** Stock of a size: in stock, running low, or out of stock. */
enum class SizeStockType {
    STOCK,
    STOCK_DECREASE,
    NO_STOCK
}

/** A size in the size picker: its chip (id, label, selected) and its stock. */
data class PickerSize(val sizeStockType: SizeStockType, val chip: TabChipData) {
    constructor(stockType: SizeStockType, chip: TabChipData, vararg unused: Unit) : this(sizeStockType = stockType, chip = chip)
}

/** The product shown at the top of the size picker. */
data class DropdownSizeInfo(
    val title: String = "",
    val description: String = "",
    val imageUrl: String = "",
    val detailPrice: PriceCardModel = PriceCardModel(),
)
