package com.evmerel.product.domain.category

/** A top category of the category screen: its page, its sub-category tree and its banners. */
data class MainCategory(
    val id: String,
    val name: String,
    val link: String,
    val customUrl: String,
    val imageUrl: String?,
    val categorySubCategories: List<SubCategory>?,
    val miniBanners: List<MiniBanner>?
)

/** A sub-category; redirectUrl is its custom address, else its link. */
data class SubCategory(
    val id: String,
    val name: String,
    val redirectUrl: String?,
    val categorySubCategories: List<SubCategory>?
)

data class MiniBanner(
    val name: String,
    val imageUrl: String,
    val redirectUrl: String?
)
