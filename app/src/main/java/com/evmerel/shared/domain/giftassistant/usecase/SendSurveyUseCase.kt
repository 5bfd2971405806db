/*
 * Sends the caller's survey answers through the gift assistant repository and turns each network
 * response into a UI response. execute builds the request and takes the repository's flow. It then
 * wraps that flow in one that maps a successful payload into a model of message data and product
 * cards. API errors, network errors and unknown errors become matching Failed variants. The flow
 * runs on the IO dispatcher, and upstream exceptions are emitted as an unknown-error failure
 * instead of being thrown.
 */
package com.evmerel.shared.domain.giftassistant.usecase

import com.evmerel.core.FlowUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.shared.data.giftassistant.GiftAssistantRepository
import com.evmerel.shared.data.giftassistant.request.Answers
import com.evmerel.shared.data.giftassistant.request.SendSurveyRequest
import com.evmerel.shared.data.giftassistant.response.SendSurveyResponse
import com.evmerel.shared.domain.giftassistant.model.CampaignUiModel
import com.evmerel.shared.domain.giftassistant.model.ColorVariantUiModel
import com.evmerel.shared.domain.giftassistant.model.DataApiUiModel
import com.evmerel.shared.domain.giftassistant.model.ProductBadgeUiModel
import com.evmerel.shared.domain.giftassistant.model.ProductUiModel
import com.evmerel.shared.domain.giftassistant.model.SendSurveyResponseUiModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * The only field is the repository, so each call to execute builds its own request, mapper and
 * flow.
 */
class SendSurveyUseCase @Inject constructor(
    private val repository: GiftAssistantRepository
) : FlowUseCase<SendSurveyUseCase.Params, SendSurveyResponseUiModel>() {

    /**
     * Every field is nullable and is passed to the request unchanged, nulls included. customerId
     * goes on the request itself, and the other four go into Answers.
     */
    data class Params(
        val customerId: String?,
        val categories: List<String>?,
        val gender: String?,
        val specialDateType: String?,
        val toWho: String?,
    )

    override suspend fun execute(params: Params): Flow<UIResponse<SendSurveyResponseUiModel>> {
        /**
         * The answers are nested in Answers, while customerId and a fixed true flag are passed by
         * position to the request.
         */
        val request = SendSurveyRequest(
            Answers(
                categories = params.categories,
                gender = params.gender,
                specialDateType = params.specialDateType,
                toWho = params.toWho
            ),
            params.customerId,
            true
        )

        /**
         * The repository flow is only collected inside the flow returned below.
         */
        val apiFlow = repository.sendSurvey(request)

        /**
         * Because this is HIDE, the two VISIBLE checks never pass, so collectors receive only the
         * mapped responses and no Loading or Loaded states.
         */
        val loadingState = LoadingState.HIDE

        /**
         * The mapper accepts a null response and returns a model with null dataApi and null
         * products. Null entries in the product, campaign, badge and color variant lists are
         * dropped by mapNotNull, so a list [p1, null, p2] yields two ProductUiModels.
         */
        val mapToUi: (SendSurveyResponse?) -> SendSurveyResponseUiModel = { responseApi ->
            SendSurveyResponseUiModel(
                dataApi = responseApi?.dataApi?.let {
                    DataApiUiModel(it.message, it.toWho, it.productIds)
                },
                products = responseApi?.listingApi?.result?.productList?.mapNotNull { product ->
                    product?.let {
                        // Some fields are renamed here: currentPrice comes from
                        // actualPriceToShowOnScreen, originalPrice from the strike-through price,
                        // and imageUrl from firstProductImageURL.
                        ProductUiModel(
                            externalSystemCode = it.externalSystemCode,
                            displayName = it.displayName,
                            brandName = it.brandName,
                            breadCrumb = it.breadCrumb,
                            categoryName = it.categoryName,
                            campaigns = it.campaigns?.mapNotNull { c ->
                                c?.let { cm -> CampaignUiModel(cm.title) }
                            },
                            merchantName = it.merchantName,
                            merchantId = it.merchantId,
                            id = it.id,
                            barcode = it.barcode,
                            campaignPrice = it.campaignPrice,
                            colorText = it.colorText,
                            currentPrice = it.actualPriceToShowOnScreen,
                            originalPrice = it.strikeThroughPriceToShowOnScreen,
                            hasFastDelivery = it.hasFastDelivery,
                            badges = it.productBadges?.mapNotNull { pb ->
                                pb?.let { pbm -> ProductBadgeUiModel(pbm.badgeArea, pbm.badgeName) }
                            },
                            isFreeCargo = it.isFreeCargo,
                            hasStock = it.hasStock,
                            colorVariants = it.colorVariants?.mapNotNull { cv ->
                                cv?.let { cvm -> ColorVariantUiModel(cvm.productId, cvm.thumbnailImage) }
                            },
                            rating = it.rating,
                            hasCommentPhoto = it.hasCommentPhoto,
                            reviewCount = it.reviewCount,
                            imageUrl = it.firstProductImageURL,
                            qsKey = it.qsKey,
                            discountRate = it.discountRate,
                        )
                    }
                }
            )
        }

        /**
         * The class reference is attached to FailError and ApiError failures so that those error
         * objects carry the expected model type.
         */
        val uiModelClass = SendSurveyResponseUiModel::class

        /**
         * flowOn moves this builder and the upstream collection onto IO. Because catch comes after
         * flowOn, it handles exceptions from the whole chain above it and emits UnknownError. It
         * does not handle exceptions thrown by downstream collectors.
         */
        return flow {
            if (loadingState == LoadingState.VISIBLE) emit(UIResponse.State.Loading)
            // Each network response produces exactly one emitted UI response, in the same order.
            apiFlow.collect { networkResponse ->
                val uiResponse: UIResponse<SendSurveyResponseUiModel> = when (networkResponse) {
                    is NetworkResponse.Success -> {
                        try {
                            // This shadows the outer networkResponse, so from here on the name
                            // refers to the success payload.
                            val networkResponse = networkResponse.successData
                            // Mapping runs before the isSuccess check, so a failed request still
                            // carries the mapped model inside FailError.
                            val uiModel: SendSurveyResponseUiModel = mapToUi(networkResponse.result)
                            // Only an explicit true counts as success. A false or null value
                            // becomes Failed, with the payload's message and status code.
                            if (networkResponse.isSuccess == true) {
                                uiModel.apply {
                                    message = networkResponse.message
                                    statusCode = networkResponse.statusCode
                                    // The 3D payment flag is set through a setter, unlike the
                                    // other fields, which are assigned directly.
                                    set3dPayment(networkResponse.is3DPayment)
                                    popUp = networkResponse.isPopUp
                                    guestsToken = networkResponse.guestsToken
                                    // requestIsSuccess is set only on this branch.
                                    requestIsSuccess = true
                                }
                                UIResponse.Success(uiModel)
                            } else UIResponse.Failed(
                                error = UIResponse.FailError(
                                    networkResponse.message,
                                    networkResponse.statusCode,
                                    uiModel,
                                    uiModelClass
                                )
                            )
                        } catch (e: Exception) {
                            // An exception thrown while mapping or applying fields becomes a parse
                            // failure instead of ending the flow.
                            UIResponse.Failed(UIResponse.UIModelParseException(e))
                        }
                    }

                    is NetworkResponse.ApiError -> {
                        when (networkResponse.code) {
                            // A 302 with a non-empty url in errorData.result becomes a Redirect. A
                            // null or empty url falls back to the same ApiError that other codes
                            // get.
                            302 -> {
                                networkResponse.errorData.result?.url.takeIf { !it.isNullOrEmpty() }
                                    ?.let {
                                        UIResponse.Failed(UIResponse.Redirect(it))
                                    } ?: UIResponse.Failed(
                                    UIResponse.ApiError(
                                        errorData = networkResponse.errorData,
                                        code = networkResponse.code,
                                        modelClass = uiModelClass
                                    )
                                )
                            }

                            // A 204 becomes the None failure and carries no error data.
                            204 -> UIResponse.Failed(UIResponse.None)
                            else -> UIResponse.Failed(
                                UIResponse.ApiError(
                                    errorData = networkResponse.errorData,
                                    code = networkResponse.code,
                                    modelClass = uiModelClass
                                )
                            )
                        }
                    }

                    is NetworkResponse.NetworkError ->
                        UIResponse.Failed(UIResponse.NetworkError(networkResponse.error))

                    is NetworkResponse.UnknownError ->
                        UIResponse.Failed(UIResponse.UnknownError(networkResponse.error))
                }
                // The emit happens inside collect, so a slow collector holds back the upstream
                // flow.
                emit(uiResponse)
            }
            if (loadingState == LoadingState.VISIBLE) emit(UIResponse.State.Loaded)
        }
            .onStart { }
            .onCompletion { }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                emit(UIResponse.Failed(UIResponse.UnknownError(e)))
            }
    }
}
