package com.evmerel.local_components.cards.review.evaluations

/*
    customerName: Müşteri Adı
*/
data class MyEvaluationItemModel(
    val id: String,
    val productId: String,
    val merchantId: String,
    val productImage: String,
    val productName: String,
    val productDesc: String,
    val rating: Int,
    val comment: String,
    val commentDate: String,
    val customerName: String? = null,
    val length: String? = null,
    val weight: String? = null,
    val evaluationImages: ArrayList<String>?,
    val merchantName: String?,
    val color: String? = null,
    val size: String? = null,
    val likeCount: Int = 0,
    val rejectText: String?
)
