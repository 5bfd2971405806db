/*
 * Requests the final 3d HTML page from the checkout repository for a URL and parameter map, and
 * wraps each emitted page as Base64 text in a Final3dHtml.
 */
package com.evmerel.basket.domain.usecase.checkout

import android.util.Base64
import com.evmerel.basket.domain.model.payment.Final3dHtml
import com.evmerel.checkout.data.CheckoutRepository
import com.evmerel.core.BasicFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetFinal3dHtmlUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository
) : BasicFlowUseCase<GetFinal3dHtmlUseCase.Params, Final3dHtml>() {


    override suspend fun execute(params: Params): Flow<Final3dHtml> {
        // A null page becomes an empty string, so it encodes to empty Base64; Base64.DEFAULT
        // output breaks lines every 76 characters.
        return checkoutRepository.getFinal3dHtml(params.url, params.params).map {
            // The returned HTML is handed on Base64-encoded
            val html = Base64.encodeToString(it.orEmpty().toByteArray(), Base64.DEFAULT)
            Final3dHtml(html)
        }
    }

    data class Params(val url: String, val params: HashMap<String, String>)
}
