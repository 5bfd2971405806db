package com.evmerel.now.product.domain.productdetail.opinions

import com.evmerel.now.core.EvmerelModel

/**
 * Wraps the complaint list in a EvmerelModel; the list itself is never null.
 */
data class ComplaintUIModel(
    val complaintList: List<Complaint>
) : EvmerelModel()
