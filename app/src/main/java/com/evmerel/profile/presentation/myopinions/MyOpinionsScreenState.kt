/*
 * Holds the opinions screen's state as one immutable value. Every field has a default, so an empty
 * instance is valid before anything is loaded or entered.
 */
package com.evmerel.profile.presentation.myopinions

import com.evmerel.profile.domain.myopinions.CategorySurveysUIModel
import com.evmerel.profile.domain.myopinions.CustomerAnswerModel
import com.evmerel.profile.domain.myopinions.MyOpinionsUiModel
import com.evmerel.ui.state.UIState

/**
 * The three flags isComplete, isEdit and removePhotoSuccess are non-null and start false. Every
 * other field starts null and stays null until it is set.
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
    val opinionImages: List<String>? = null,
    val isComplete: Boolean = false,
    val isEdit: Boolean = false,
    val storeName: String? = null,
    val errorText: String? = null,
    val removePhotoSuccess: Boolean = false
) : UIState
