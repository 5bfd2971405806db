/*
 * Immutable snapshot of the opinion form for UIState: loaded opinions and category surveys, chosen
 * answers, entered height and weight, rating, comment, photos, store name, completion and edit
 * flags, and error text.
 */
package com.evmerel.now.profile.myopinions

import com.evmerel.now.core.ui.state.UIState
import com.evmerel.now.features.profile.domain.myopinions.CategorySurveysUIModel
import com.evmerel.now.features.profile.domain.myopinions.CustomerAnswerModel
import com.evmerel.now.features.profile.domain.myopinions.MyOpinionsUiModel

/**
 * Every property has a default, so the no-argument constructor gives an empty state; nullable
 * properties stay null until set, and all are val, so updates need a new instance.
 */
data class MyOpinionsScreenState(
    val myOpinionsUiModel: MyOpinionsUiModel? = null,
    val categorySurveys: CategorySurveysUIModel? = null,
    val selectedProductQualityAnswer: CustomerAnswerModel? = null,
    val selectedSuitabilityAnswer: CustomerAnswerModel? = null,
    val allowSize: Boolean? = null,
    val enteredHeight: CustomerAnswerModel? = null,
    val enteredWeight: CustomerAnswerModel? = null,
    val rating: Float? = null,
    val comment: String? = null,
    val opinionId: String? = null,
    val photoUriList: List<PhotoUriData>? = null,
    val isComplete: Boolean = false,
    val isEdit: Boolean = false,
    val storeName: String? = null,
    val errorText: String? = null,
) : UIState
