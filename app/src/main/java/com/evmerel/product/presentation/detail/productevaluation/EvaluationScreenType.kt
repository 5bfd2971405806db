package com.evmerel.product.presentation.detail.productevaluation

/** Which list the evaluations screen shows: the product's opinions or the search results. */
enum class EvaluationScreenType {
    PRODUCT_OPINIONS,
    SEARCH_OPINIONS
}
