/*
 * Holds the list of main categories that the UI gets, as an EvmerelModel. When it is built without
 * arguments, it is filled with placeholder entries whose text fields are blank and whose
 * sub-category and banner lists are empty.
 */
package com.evmerel.product.domain.category

import com.evmerel.core.EvmerelModel

data class CategoriesUIModel(
    val categories: List<MainCategory> = sampleCategoryList()
) : EvmerelModel()

/**
 * Each call builds a fresh list of seven identical entries, so a model made with defaults already
 * has seven items.
 */
private fun sampleCategoryList(): List<MainCategory> = listOf(
    MainCategory(id = "", name = "", link = "", customUrl = "", imageUrl = "", categorySubCategories = listOf(), miniBanners =  listOf()),
    MainCategory(id = "", name = "", link = "", customUrl = "", imageUrl = "", categorySubCategories = listOf(), miniBanners =  listOf()),
    MainCategory(id = "", name = "", link = "", customUrl = "", imageUrl = "", categorySubCategories = listOf(), miniBanners =  listOf()),
    MainCategory(id = "", name = "", link = "", customUrl = "", imageUrl = "", categorySubCategories = listOf(), miniBanners =  listOf()),
    MainCategory(id = "", name = "", link = "", customUrl = "", imageUrl = "", categorySubCategories = listOf(), miniBanners =  listOf()),
    MainCategory(id = "", name = "", link = "", customUrl = "", imageUrl = "", categorySubCategories = listOf(), miniBanners =  listOf()),
    MainCategory(id = "", name = "", link = "", customUrl = "", imageUrl = "", categorySubCategories = listOf(), miniBanners =  listOf()),
)
