/*
 * Renders a gift survey as one scrolling list: fixed header items, then the chain of questions
 * reached so far, then a submit button. askedQuestions walks the questions from the first one,
 * following the nextQuestionId of each recorded answer. answerOf reads a single-choice answer from
 * the survey data by property name. Every chip tap goes out as a ChangeAnswer action, and the
 * screen recomposes from the new state, which can lengthen or shorten the chain. The button sends
 * the recorded answers in an OnShowGift action.
 */
package com.evmerel.product.presentation.listing.giftassistant

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.Buttons
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.presentation.listing.giftassistant.component.GiftAssistantLoadingLayout
import com.evmerel.product.presentation.listing.giftassistant.component.GiftCategorySelector
import com.evmerel.shared.domain.giftassistant.model.AnswerDataApiUiModel
import com.evmerel.shared.domain.giftassistant.model.QuestionUiModel
import com.evmerel.shared.feature.giftassistant.R

/**
 * The gift survey: the questions are asked one after the other (each answer names the next
 * question), and once the categories are chosen the button sends the answers.
 */
@Composable
internal fun GiftAssistantScreen(
    giftAssistantViewState: GiftAssistantState,
    onGiftAssistantAction: (GiftAssistantAction) -> Unit,
    popBackStack: () -> Unit
) {
    // answers may be null before any survey data exists. Every read below goes through a safe
    // call, so null is treated as nothing answered.
    val answers = giftAssistantViewState.surveyAnswersUIModel?.dataApi
    // The chain is derived from state on each composition rather than stored. Changing an earlier
    // answer therefore drops later questions that no longer follow from it.
    val questions = askedQuestions(giftAssistantViewState.giftAssistantUIModel?.questions.orEmpty(), answers)
    // Only an explicit true shows the loader. Null or false falls through to the survey.
    if (giftAssistantViewState.isLoading == true) {
        GiftAssistantLoadingLayout()
        return
    }
    Column(modifier = Modifier.fillMaxSize()) {
        Icon(
            painter = painterResource(EvmerelIcons.BI_ARROW_BACK_MEDIUM.id),
            contentDescription = "Back",
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp)
                .size(28.dp)
                .clickable(onClick = popBackStack),
            tint = EvmerelComponent.foregroundDefaultColors.primary
        )
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item(content = `ComposableSingletons$GiftAssistantScreenKt`.topSpacer)
            item(content = `ComposableSingletons$GiftAssistantScreenKt`.giftAssistantTitle)
            item(content = `ComposableSingletons$GiftAssistantScreenKt`.titleSubtitleSpacer)
            item(content = `ComposableSingletons$GiftAssistantScreenKt`.giftAssistantSubtitle)
            item(content = `ComposableSingletons$GiftAssistantScreenKt`.subtitleDividerSpacer)
            item(content = `ComposableSingletons$GiftAssistantScreenKt`.headerDivider)
            item(content = `ComposableSingletons$GiftAssistantScreenKt`.dividerQuestionsSpacer)
            items(questions) { question ->
                Column {
                    Text(
                        text = question.text.orEmpty(),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style = EvmerelTypography.p16.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                    )
                    `ComposableSingletons$GiftAssistantScreenKt`.questionAnswersSpacer(this@items)
                    // The action carries this question's property name, or an empty name when it
                    // is null, together with the chosen answer.
                    val onSelected = { answer: com.evmerel.shared.domain.giftassistant.model.AnswerUiModel ->
                        onGiftAssistantAction(GiftAssistantAction.ChangeAnswer(question.targetPropName.orEmpty(), answer))
                    }
                    // With recordCategories holding "Books" and "Toys", only the chips whose text
                    // is one of those two get their own text as selectedText. Every other chip
                    // gets the NUL placeholder.
                    if (question.targetPropName == QuestionType.CATEGORIES.propName) {
                        // Several categories may be chosen: each chip shows its own selection.
                        question.answers.orEmpty().forEach { answer ->
                            GiftCategorySelector(
                                categories = listOf(answer),
                                selectedText = answer.text.takeIf { answers?.recordCategories.orEmpty().contains(it) } ?: "\u0000",
                                onCategorySelected = onSelected
                            )
                        }
                    } else {
                        // Single-choice questions share one selector. selectedText is the recorded
                        // answer, or a one-character NUL string in place of null when nothing is
                        // recorded.
                        GiftCategorySelector(
                            categories = question.answers.orEmpty(),
                            selectedText = answerOf(question, answers) ?: "\u0000",
                            onCategorySelected = onSelected
                        )
                    }
                    `ComposableSingletons$GiftAssistantScreenKt`.questionBottomSpacer(this@items)
                }
            }
            // The button is enabled only once at least one category is recorded. A null or empty
            // list keeps it disabled.
            item {
                // occasion wraps recordSpecialDateType in a list that is empty when the value is
                // null, while spacialDateType passes the same value on its own.
                Buttons.Primary(
                    padding = PaddingValues(horizontal = 16.dp),
                    text = stringResource(R.string.gift_assistant_show_gifts),
                    width = EvmerelButtonWidth.MatchParent,
                    enabled = !answers?.recordCategories.isNullOrEmpty(),
                    onClick = {
                        onGiftAssistantAction(
                            GiftAssistantAction.OnShowGift(
                                isLoading = true,
                                categories = answers?.recordCategories,
                                occasion = listOfNotNull(answers?.recordSpecialDateType),
                                spacialDateType = answers?.recordSpecialDateType,
                                toWho = answers?.recordTowho,
                                gender = answers?.recordGender
                            )
                        )
                    }
                )
            }
        }
    }
}

/** The answer given to a single-choice question, read from the survey by its property name. */
private fun answerOf(question: QuestionUiModel, answers: AnswerDataApiUiModel?): String? =
    when (question.targetPropName) {
        // Only these three property names map to a stored answer. Any other, including the
        // categories question, yields null, and that ends the chain in askedQuestions.
        QuestionType.TO_WHO.propName -> answers?.recordTowho
        QuestionType.GENDER.propName -> answers?.recordGender
        QuestionType.WICH_SPECIAL_DAY.propName -> answers?.recordSpecialDateType
        else -> null
    }

/** The first question, then each question the previous answer leads to, while it is answered. */
private fun askedQuestions(questions: List<QuestionUiModel>, answers: AnswerDataApiUiModel?): List<QuestionUiModel> {
    val asked = mutableListOf<QuestionUiModel>()
    var next = questions.firstOrNull()
    // The !in check stops the walk if an answer points back to a question already listed, so a
    // cycle in nextQuestionId cannot loop forever.
    while (next != null && next !in asked) {
        asked.add(next)
        // A question with no recorded answer, or whose answer matches none of its options, ends
        // the chain here. Null option texts are skipped, so they never match a missing answer. For
        // example, if Q1's recorded TO_WHO answer has nextQuestionId 2 and question 2 is
        // unanswered, the result is [Q1, Q2].
        val chosen = next.answers?.firstOrNull { it.text != null && it.text == answerOf(next!!, answers) } ?: break
        // An id with no matching question makes next null and ends the walk.
        next = questions.firstOrNull { it.id == chosen.nextQuestionId }
    }
    return asked
}
