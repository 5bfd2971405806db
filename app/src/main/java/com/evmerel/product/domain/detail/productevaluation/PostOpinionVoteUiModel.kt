/*
 * Single shared instance that receives copied response message, status and flags.
 */
package com.evmerel.product.domain.detail.productevaluation

import com.evmerel.core.EvmerelModel

data object PostOpinionVoteUiModel : EvmerelModel() {
}
