/*
 * Exposes the opinion calls of the injected MyOpinionsService as suspend functions, each
 * forwarding its arguments unchanged and passing the service result through toFlow for callers to
 * collect. It keeps no state, so calls need no particular order.
 */
package com.evmerel.now.features.profile.data.myopinions

import com.evmerel.now.core.ext.toFlow
import javax.inject.Inject
import okhttp3.MultipartBody

class MyOpinionsRepository @Inject constructor(private val service: MyOpinionsService) {

    /**
     * Paging values are passed straight through; no range check happens here.
     */
    suspend fun getMyOpinions(pageIndex: Int, pageSize: Int) =
        service.getOpinionsByCustomerId(pageIndex, pageSize).toFlow()

    suspend fun postOpinion(postOpinionRequest: PostOpinionRequest) =
        service.postOpinion(postOpinionRequest).toFlow()

    suspend fun getCategorySurveys(productId: Long) =
        service.getCategorySurveys(productId).toFlow()

    /**
     * Image parts reach the service as one list together with the opinion id; an empty list is not
     * filtered out here.
     */
    suspend fun uploadOpinionPhoto(opinionId: String, imageList: List<MultipartBody.Part>) =
        service.uploadOpinionPhoto(opinionId, imageList).toFlow()

    suspend fun deleteOpinionPhoto(deletePhotoRequest: DeleteOpinionPhotoRequest) =
        service.deleteOpinionPhoto(deletePhotoRequest).toFlow()

    suspend fun postOpinionSurveyAnswers(surveyAnswersRequest: SurveyAnswersRequest) =
        service.postOpinionSurveyAnswer(surveyAnswersRequest).toFlow()

    suspend fun updateComment(updateCommentRequest: UpdateCommentRequest) =
        service.updateComment(updateCommentRequest).toFlow()

    suspend fun updateRating(updateRatingRequest: UpdateRatingRequest) =
        service.updateRating(updateRatingRequest).toFlow()

    suspend fun updateSurveyAnswers(opinionId: String, surveyList: List<SurveyAnswer>) =
        service.updateSurveyAnswer(opinionId, surveyList).toFlow()
}
