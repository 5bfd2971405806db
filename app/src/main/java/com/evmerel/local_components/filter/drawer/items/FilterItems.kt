package com.evmerel.local_components.filter.drawer.items

/** A row of the filter drawer that opens a filter: its title and what is chosen in it (subText). */
sealed class DefaultFilters(open val title: String, open val info: String) {
    val subText: String
        get() = info

    data class Default(override val title: String = "", override val info: String = "") : DefaultFilters(title, info) {
        constructor(name: String) : this(title = name)
    }

    data class DefaultFiltersPrice(override val title: String = "Fiyat", override val info: String = "") :
        DefaultFilters(title, info)

    data class Rating(override val title: String = "Değerlendirme Puanı", override val info: String = "") :
        DefaultFilters(title, info)
}

/** An on/off filter row of the filter drawer. */
sealed class ChoiceFilter(val title: String, open val isChecked: Boolean) {
    val isSelected: Boolean
        get() = isChecked

    data class HighRatedMerchantsItem(override val isChecked: Boolean) : ChoiceFilter("Yüksek Puanlı Satıcılar", isChecked)
    data class FreeCargoItem(override val isChecked: Boolean) : ChoiceFilter("Ücretsiz Kargo", isChecked)
    data class FastDeliveryItem(override val isChecked: Boolean) : ChoiceFilter("Hızlı Teslimat", isChecked)
    data class CommentPhotosItem(override val isChecked: Boolean) : ChoiceFilter("Fotoğraflı Yorumlar", isChecked)
}

/** The rows of the filter drawer: the filters, then the on/off choices. */
data class FilterLayoutItems(
    val defaultFilters: List<DefaultFilters> = emptyList(),
    val choiceFilters: List<ChoiceFilter> = emptyList(),
) {
    constructor(filters: List<DefaultFilters>, choiceFilters: List<ChoiceFilter>, vararg unused: Unit) :
        this(defaultFilters = filters, choiceFilters = choiceFilters)

    val filters: List<DefaultFilters>
        get() = defaultFilters
}
