/*
 * Three survey slots of a product's category: quality, suitability and size, each a show flag
 * paired with that survey's options.
 */
package com.evmerel.now.features.profile.domain.myopinions

import com.evmerel.now.core.EvmerelModel

data class CategorySurveysUIModel(
    val showProductQuality:Boolean?,
    val productQualityOptions: CategorySurveyItem?,
    val showSuitability:Boolean?,
    val suitabilityOptions:CategorySurveyItem?,
    val showSize:Boolean?,
    val sizeOptions:CategorySurveyItem?
):EvmerelModel()
