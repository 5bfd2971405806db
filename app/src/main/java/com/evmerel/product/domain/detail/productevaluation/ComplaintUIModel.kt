/*
 * Wraps a non-null list of complaints as a UI model.
 */
package com.evmerel.product.domain.detail.productevaluation

import com.evmerel.core.EvmerelModel

data class ComplaintUIModel(
    val complaintList: List<Complaint>
) : EvmerelModel()
