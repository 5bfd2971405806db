/*
 * A data object with no fields, so every reference shares one instance and equality and toString
 * come without state.
 */
package com.evmerel.now.product.domain.productdetail.opinions

import com.evmerel.now.core.EvmerelModel

data object PostOpinionVoteUiModel: EvmerelModel()
