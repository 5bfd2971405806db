/*
 * Gives callers the opinion-related server calls of an injected MyOpinionsService as flows. Each
 * method forwards its arguments unchanged to exactly one service call and passes that call's
 * result through toFlow, giving a Flow of NetworkResponse that carries either a BaseResponse
 * payload or a BaseError. The class holds no state besides the service reference.
 */
package com.evmerel.myopinions

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

class MyOpinionsRepository @Inject constructor(
  private val service: MyOpinionsService
) {
  /**
   * pageIndex and pageSize are passed through without checks, so any paging bounds are left to the
   * service.
   */
  suspend fun getMyOpinions(
    pageIndex: Int,
    pageSize: Int
  ): Flow<NetworkResponse<BaseResponse<MyOpinionsResponse>, BaseError>> =
    service.getOpinionsByCustomerId(pageIndex, pageSize).toFlow()

  suspend fun postOpinion(postOpinionRequest: PostOpinionRequest): Flow<NetworkResponse<BaseResponse<PostOpinionResponse>, BaseError>> =
    service.postOpinion(postOpinionRequest).toFlow()

  suspend fun getCategorySurveys(productId: Long): Flow<NetworkResponse<BaseResponse<List<CategorySurveyResponse>>, BaseError>> =
    service.getCategorySurveys(productId).toFlow()

  /**
   * The caller must build the multipart image parts; an empty list is forwarded as-is rather than
   * skipped.
   */
  suspend fun uploadOpinionPhoto(
    opinionId: String,
    imageList: List<MultipartBody.Part>
  ): Flow<NetworkResponse<BaseResponse<Any>, BaseError>> =
    service.uploadOpinionPhoto(opinionId, imageList).toFlow()

  /**
   * Like the other update and delete calls, only success or error matters here, so the payload is
   * typed as Any.
   */
  suspend fun deleteOpinionPhoto(deletePhotoRequest: DeleteOpinionPhotoRequest): Flow<NetworkResponse<BaseResponse<Any>, BaseError>> =
    service.deleteOpinionPhoto(deletePhotoRequest).toFlow()

  suspend fun postOpinionSurveyAnswers(surveyAnswersRequest: SurveyAnswersRequest): Flow<NetworkResponse<BaseResponse<Any>, BaseError>> =
    service.postOpinionSurveyAnswer(surveyAnswersRequest).toFlow()

  suspend fun updateComment(updateCommentRequest: UpdateCommentRequest): Flow<NetworkResponse<BaseResponse<Any>, BaseError>> =
    service.updateComment(updateCommentRequest).toFlow()

  suspend fun updateRating(updateRatingRequest: UpdateRatingRequest): Flow<NetworkResponse<BaseResponse<Any>, BaseError>> =
    service.updateRating(updateRatingRequest).toFlow()

  /**
   * Named arguments send surveyList as the service's request parameter, keeping opinionId separate
   * from the request body.
   */
  suspend fun updateSurveyAnswers(
    opinionId: String,
    surveyList: List<SurveyAnswer>
  ): Flow<NetworkResponse<BaseResponse<Any>, BaseError>> =
    service.updateSurveyAnswer(
      opinionId = opinionId,
      request = surveyList
    ).toFlow()
}
