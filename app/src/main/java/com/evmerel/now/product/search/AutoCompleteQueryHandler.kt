/*
 * Packs the search query and the fixed external system code into AutoCompleteParams and runs the
 * view model's autocomplete use case through its sendRequest.
 */
package com.evmerel.now.product.search

import com.evmerel.now.product.domain.search.autocomplete.AutoCompleteParams

class AutoCompleteQueryHandler(
    private val viewModel: SearchViewModel,
    private val externalSystemCode: String
) {
    suspend operator fun invoke(query: String) {
        viewModel.sendRequest {
            viewModel.autoCompleteUseCase.invoke(AutoCompleteParams(query, externalSystemCode))
        }
    }
}
