/*
 * Turns a search key into one batched autocomplete request and maps the reply into a model for the
 * search screen. execute builds the request with toRequestModel and hands the repository call to
 * apiCall together with a mapping lambda. The lambda calls one private helper per response
 * section, and each helper converts the entries of that section into UI items. Null entries become
 * null items and are dropped by filterNotNull, while getSafe gives addAll a non-null list even
 * when a section is missing. The suggestion rows come out in the order of the addAll calls, not in
 * the order of the request.
 */
package com.evmerel.product.domain.search.autocomplete

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.product.data.search.autocomplete.AutoCompleteRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.product.data.search.autocomplete.AutoCompleteFilterDto
import com.evmerel.product.data.search.autocomplete.AutoCompleteRequest
import com.evmerel.product.data.search.autocomplete.AutoCompleteRequestItemDto
import com.evmerel.product.data.search.autocomplete.AutoCompleteResponse
import com.evmerel.shared.domain.product.MerchantUI
import com.evmerel.shared.domain.product.ProductItemUI
import com.evmerel.shared.domain.product.getPrice

class AutoCompleteUseCase @Inject constructor(
    private val repository: AutoCompleteRepository
) : FlowUseCase<AutoCompleteUseCase.Params,AutocompleteUiModel>() {

    /**
     * The lambda receives the possibly null AutoCompleteResponse as it, so every helper and the
     * didYouMean lookup must handle a null response.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<AutocompleteUiModel>> =
        apiCall(
            api = repository.getWidgetsInitialize(
                params.toRequestModel()
            )
        ) {
            // The element type is nullable because each helper maps a null entry to null instead
            // of skipping it.
            val resultList = mutableListOf<SearchResultListItem?>()
            // This order (promotions, brands, categories, merchants, links) fixes the order of
            // rows in searchResultList.
            resultList.apply {
                addAll(getPromotionResults(it))
                addAll(getBrandResults(it))
                addAll(getCategoryResults(it))
                addAll(getMerchantResults(it))
                addAll(getLinksResults(it))
            }
            // didYouMeanKey is null when the response or its products section is absent; products
            // feed both this key and the recommended list.
            AutocompleteUiModel(
                searchResultList = resultList.filterNotNull(),
                recommendProductList = getProductResults(it).filterNotNull(),
                didYouMeanKey = it?.products?.didYouMean
            )
        }

    /**
     * The single search key is used as the term of every item in the batched request.
     */
    data class Params(
        val searchKey: String
    )

}

/**
 * A promotion row keeps only its name and code, each passed through getSafe, and is tagged
 * PROMOTION.
 */
private fun getPromotionResults(inputList: AutoCompleteResponse?) = inputList
    ?.promotions
    ?.data
    ?.map {
        it?.run {
            SearchResultListItem(
                name = name.getSafe(),
                code = code.getSafe(),
                type = SearchResultType.PROMOTION
            )
        }
    }.getSafe()

private fun getBrandResults(inputList: AutoCompleteResponse?) = inputList
    ?.brands
    ?.data
    ?.map {
        it?.run {
            SearchResultListItem(
                name = name.getSafe(),
                code = code.getSafe(),
                type = SearchResultType.BRAND
            )
        }
    }.getSafe()

/**
 * Unlike the other sections, category rows also carry categoryId, genderId, brandId and url,
 * passed through without getSafe so they may stay null.
 */
private fun getCategoryResults(inputList: AutoCompleteResponse?) = inputList
    ?.categories
    ?.data
    ?.map {
        it?.run {
            SearchResultListItem(
                name = name.getSafe(),
                code = code.getSafe(),
                type = SearchResultType.CATEGORY,
                categoryId = categoryId,
                genderId = genderId,
                brandId = brandId,
                url = url
            )
        }
    }.getSafe()

/**
 * Links come from linkList rather than data and are tagged FRIEND, with url made non-null through
 * getSafe.
 */
private fun getLinksResults(inputList: AutoCompleteResponse?) = inputList
    ?.links
    ?.linkList
    ?.map {
        it?.run {
            SearchResultListItem(
                name = name.getSafe(),
                code = code.getSafe(),
                url = url.getSafe(),
                type = SearchResultType.FRIEND
            )
        }
    }.getSafe()

/**
 * Merchants are read from merchantList and keep only their name and code.
 */
private fun getMerchantResults(inputList: AutoCompleteResponse?) = inputList
    ?.merchants
    ?.merchantList
    ?.map {
        it?.run {
            SearchResultListItem(
                name = name.getSafe(),
                code = code.getSafe(),
                type = SearchResultType.MERCHANT
            )
        }
    }.getSafe()

private fun getProductResults(inputList: AutoCompleteResponse?) = inputList
    ?.products
    ?.productList
    ?.map {
        // productId comes from itemGroupId, which matches the item_group_id field asked for in the
        // product request item.
        it?.run {
            ProductItemUI(
                productId = itemGroupId.getSafe(),
                image = if (images?.isNotEmpty().getSafeFalse()) images?.first().getSafe() else "",
                brand = brand?.name.getSafe(),
                // Product title without the brand name in it
                productName = name.getSafe().replace(brand?.name.getSafe(), ""),
                productDescription = "",
                price = getPrice(
                    productPriceData?.strikeThroughPriceToShowOnScreenFormatted,
                    productPriceData?.actualPriceToShowOnScreenFormatted,
                    productPriceData?.campaignPriceFormatted,
                    productPriceData?.discountRate
                ),
                freeCargo = false,
                fastDelivery = false,
                merchant = MerchantUI("", "")
            )
        }
    }.getSafe()

/**
 * Seven request items share the same term, and each asks for 3 results except PRODUCT, which asks
 * for 10 and names the item_group_id field.
 */
private fun AutoCompleteUseCase.Params.toRequestModel() = listOf(
    AutoCompleteRequestItemDto(
        filter = AutoCompleteFilterDto(numberOfResult = 3),
        type = AutoCompletionTypes.BRAND.value,
        term = searchKey
    ),
    AutoCompleteRequestItemDto(
        filter = AutoCompleteFilterDto(numberOfResult = 3),
        type = AutoCompletionTypes.CATEGORY.value,
        term = searchKey
    ),
    AutoCompleteRequestItemDto(
        filter = AutoCompleteFilterDto(numberOfResult = 3),
        type = AutoCompletionTypes.MERCHANT.value,
        term = searchKey
    ),
    AutoCompleteRequestItemDto(
        filter = AutoCompleteFilterDto(numberOfResult = 3),
        type = AutoCompletionTypes.PROMOTION.value,
        term = searchKey
    ),
    AutoCompleteRequestItemDto(
        filter = AutoCompleteFilterDto(numberOfResult = 10),
        type = AutoCompletionTypes.PRODUCT.value,
        field = "item_group_id",
        term = searchKey
    ),
    AutoCompleteRequestItemDto(
        filter = AutoCompleteFilterDto(numberOfResult = 3),
        type = AutoCompletionTypes.CAMPAIGN.value,
        term = searchKey
    ),
    AutoCompleteRequestItemDto(
        filter = AutoCompleteFilterDto(numberOfResult = 3),
        type = AutoCompletionTypes.LINK.value,
        term = searchKey
    )
).let {
    // The list is copied into a MutableList of nullable items because that is the element type
    // passed to the AutoCompleteRequest constructor.
    AutoCompleteRequest(it.toMutableList<AutoCompleteRequestItemDto?>())
}
