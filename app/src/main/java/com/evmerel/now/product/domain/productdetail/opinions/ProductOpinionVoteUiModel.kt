/*
 * Declares a singleton marker model whose string form is its own name.
 */
package com.evmerel.now.product.domain.productdetail.opinions

import com.evmerel.now.core.EvmerelModel

data object ProductOpinionVoteUiModel : EvmerelModel() {
    override fun toString(): String {
        return "ProductOpinionVoteUiModel"
    }
}
