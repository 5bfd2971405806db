package com.evmerel.local_components.evaluation.card.items

data class ReviewCardItem(
    val productName: String,
    val productDesc: String,
    val merchantName: String,
    val merchantId: String,
    val image: String,
    val size: String,
    val color: String
)
