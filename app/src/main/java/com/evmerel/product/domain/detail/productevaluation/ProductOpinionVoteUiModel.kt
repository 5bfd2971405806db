/*
 * A stateless singleton model that carries no data of its own.
 */
package com.evmerel.product.domain.detail.productevaluation

import com.evmerel.core.EvmerelModel

data object ProductOpinionVoteUiModel: EvmerelModel()
