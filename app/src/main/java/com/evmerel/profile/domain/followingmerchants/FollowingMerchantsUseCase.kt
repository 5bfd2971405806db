/*
 * Requests one page of data from the injected repository and turns each network response into a
 * UIResponse for the UI layer. The execute method takes a page index and page size from Params,
 * collects the repository flow, and maps each NetworkResponse variant to a Success or Failed
 * result. Successful bodies are first copied field by field into a FollowingMerchantsUIModel,
 * which also gets the envelope's status fields. Work runs on Dispatchers.IO, and any exception
 * that escapes is turned into an UnknownError failure instead of ending the collector with an
 * error.
 */
package com.evmerel.profile.domain.followingmerchants

import com.evmerel.core.FlowUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.followingmerchants.FollowingMerchantResponse
import com.evmerel.followingmerchants.FollowingMerchantsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Gets its repository by constructor injection and exposes results only through the flow returned
 * by execute.
 */
class FollowingMerchantsUseCase @Inject constructor(private val followingMerchantsRepository: FollowingMerchantsRepository) : FlowUseCase<FollowingMerchantsUseCase.Params, FollowingMerchantsUIModel>() {
  override suspend fun execute(params: Params): Flow<UIResponse<FollowingMerchantsUIModel>> {
    // Only builds the repository flow; no request output is read until the flow below collects it.
    val networkFlow = followingMerchantsRepository.getMyCoupons(
        pageIndex = params.pageIndex,
        pageSize = params.pageSize,
    )

    // A null result still yields a model, with every field null, so the success branch always has
    // an object to enrich.
    val mapToUiModel = { response: FollowingMerchantResponse? ->
          FollowingMerchantsUIModel(
                    index =  response?.index,
                    from =  response?.from,
                    to =  response?.to,
                    count =  response?.count,
                    pages =  response?.pages,
                    hasPrevious =  response?.hasPrevious,
                    hasNext =  response?.hasNext,
                    items =  response?.items?.map { toUIModel(it) }
                    )
    }

    // Fixed at HIDE, so the checks before and after collection are false and neither Loading nor
    // Loaded is emitted.
    val StateLoading: LoadingState = LoadingState.HIDE

    // flowOn moves this builder and the upstream repository flow onto IO; the catch placed after
    // it turns any exception thrown there into Failed(UnknownError).
    return flow {
        if (StateLoading == LoadingState.VISIBLE) {
            emit(UIResponse.State.Loading)
        }

        // Each value from the repository produces exactly one emitted UIResponse.
        networkFlow.collect { networkData ->
            val processedData = when (networkData) {
                is NetworkResponse.Success -> {
                    try {
                        val baseResponse = networkData.successData
                        val processedData = mapToUiModel(baseResponse.result)

                        // Only an explicit true counts as success; a null or false flag gives
                        // Failed, which still carries the mapped model.
                        if (baseResponse.isSuccess == true) {
                            processedData?.apply {
                                message = baseResponse.message
                                statusCode = baseResponse.statusCode
                                // The 3-D payment flag goes through a setter rather than a direct
                                // assignment like the neighbouring fields.
                                set3dPayment(baseResponse.is3DPayment)
                                isPopUp = baseResponse.isPopUp
                                guestsToken = baseResponse.guestsToken
                                requestIsSuccess = true
                            }
                            UIResponse.Success(processedData)
                        }else{
                             UIResponse.Failed(
                                UIResponse.FailError(
                                    message = baseResponse.message,
                                    statusCode = baseResponse.statusCode,
                                    model = processedData,
                                    modelClass = FollowingMerchantsUIModel::class
                                )
                            )
                        }
                    } catch (exception: Exception) {
                         // Failures while mapping or enriching the body are reported as a parse
                         // error instead of reaching the outer catch.
                         UIResponse.Failed(UIResponse.UIModelParseException(exception))
                    }
                }

                is NetworkResponse.ApiError -> {
                    when (networkData.code) {
                        // a 302 is only treated as a redirect when the error body carries a URL
                        302 -> {
                            val hasRedirectUrl = networkData.errorData.result?.url

                            // An empty URL is treated the same as a missing one, so the response
                            // falls back to a plain ApiError.
                            if (!hasRedirectUrl.isNullOrEmpty()) {
                                 UIResponse.Failed(UIResponse.Redirect(hasRedirectUrl))
                            } else {
                                 UIResponse.Failed(
                                    UIResponse.ApiError(
                                        errorData = networkData.errorData,
                                        code = networkData.code,
                                        modelClass = FollowingMerchantsUIModel::class
                                    )
                                )
                            }
                        }

                        // A 204 yields Failed(None), which carries no error data or model.
                        204 -> {
                             UIResponse.Failed(UIResponse.None)
                        }

                        else -> {
                             UIResponse.Failed(
                                UIResponse.ApiError(
                                    errorData = networkData.errorData,
                                    code = networkData.code,
                                    modelClass = FollowingMerchantsUIModel::class
                                )
                            )
                        }
                    }
                }

                is NetworkResponse.NetworkError -> {
                     UIResponse.Failed(UIResponse.NetworkError(networkData.error))
                }

                is NetworkResponse.UnknownError -> {
                     UIResponse.Failed(UIResponse.UnknownError(networkData.error))
                }
            }

            emit(processedData)
        }

        if (StateLoading == LoadingState.VISIBLE) {
            emit(UIResponse.State.Loaded)
        }
    }
        .onStart {

        }
        .onCompletion {

        }
        .flowOn(Dispatchers.IO)
        .catch { exception ->
            emit(UIResponse.Failed(UIResponse.UnknownError(exception)))
        }
  }
  /**
   * Passed unchanged to the repository; the code here does no range check on either value.
   */
  data class Params(  val pageIndex: Int,
    val pageSize: Int,  )
}
