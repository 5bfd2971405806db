/*
 * Maps the repository's gift assistant response into a UI model flow. execute passes the
 * repository call to the inherited apiCall together with a mapper. The mapper rebuilds each
 * question as a QuestionUiModel and each of its answers as an AnswerUiModel, field by field.
 */
package com.evmerel.shared.domain.giftassistant.usecase

import com.evmerel.core.FlowNoParamUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.shared.data.giftassistant.GiftAssistantRepository
import com.evmerel.shared.domain.giftassistant.model.AnswerUiModel
import com.evmerel.shared.domain.giftassistant.model.GiftAssistantUIModel
import com.evmerel.shared.domain.giftassistant.model.QuestionUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GiftAssistantUseCase @Inject constructor(
    private val repository: GiftAssistantRepository,
) : FlowNoParamUseCase<GiftAssistantUIModel>() {

    override suspend fun execute(): Flow<UIResponse<GiftAssistantUIModel>> {
        // getGiftAssistant() is called as soon as execute runs, and its result is passed as api.
        // The execution lambda receives a possibly null result.
        return apiCall(
            api = repository.getGiftAssistant(),
            loadingState = LoadingState.HIDE,
            execution = { result ->
                result?.questions?.map { question ->
                    QuestionUiModel(
                        id = question.id,
                        text = question.text,
                        type = question.type,
                        targetPropName = question.targetPropName,
                        answerType = question.answerType,
                        answers = question.answers?.map { answer ->
                            AnswerUiModel(
                                id = answer.id,
                                text = answer.text,
                                nextQuestionId = answer.nextQuestionId,
                                type = answer.type,
                                img = answer.img
                            )
                        }
                    )
                }.let {
                    // let runs even when result or its questions list is null, so the mapper still
                    // returns a GiftAssistantUIModel, with questions set to null. A question whose
                    // answers are null likewise keeps answers null.
                    GiftAssistantUIModel(
                        questions = it
                    )
                }
            })
    }

}
