/*
 * Runs one trivia quiz session as composable content that receives an AnimatedVisibilityScope. The
 * question list arrives once through the constructor, and remembered state holds the current
 * index, the score, the count of questions moved past, and whether the current question is still
 * open. Tapping an answer records whether its decoded text matches the decoded correct answer,
 * shows the result card and locks the choices. The Next button then adds a point for a correct
 * answer and either resets the per-question state and advances, or, on the last question, builds a
 * route from amount, category, difficulty, type and score and navigates to the end screen.
 */
package com.telvoto.triviaapp.screens

import android.text.Html
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.telvoto.triviaapp.model.Questions
import com.telvoto.triviaapp.navigation.QuestionScreens
import com.telvoto.triviaapp.util.QuestionCategories
import java.util.Random

/**
 * Implements a composable function type taking AnimatedVisibilityScope, so an instance can be
 * passed where such a lambda is expected. The amount, category, difficulty and type strings are
 * used only in the header and the final route.
 */
internal class TriviaScreenAnimatedContent(
    private val questions: Questions?,
    private val navController: NavController,
    private val amount: String?,
    private val category: String?,
    private val difficulty: String?,
    private val type: String?
) : @Composable
((AnimatedVisibilityScope) -> Unit) {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // remember has no key, so the list is captured at first composition. Every read below uses
        // !!, so results must be non-null and hold at least one question when this composes.
        val questionList = remember {
            mutableStateOf(questions?.results)
        }

        val questionIndex = remember {
            mutableStateOf(0)
        }

        // Counts questions advanced past. It is raised only when Next moves to another question
        // and is shown as "answered/amount" in the header.
        val answeredQuestionsValue = remember {
            mutableStateOf(0)
        }

        val scoreValue = remember {
            mutableStateOf(0)
        }

        // These four values are recomputed on each recomposition from the current index.
        // Html.fromHtml turns entity-encoded text into plain characters, and toString drops the
        // span styling.
        val questionDifficulty =
            Html.fromHtml(questionList.value!![questionIndex.value].difficulty).toString()

        val questionCategory =
            Html.fromHtml(questionList.value!![questionIndex.value].category).toString()

        val question =
            Html.fromHtml(questionList.value!![questionIndex.value].question).toString()

        val correctAnswer =
            Html.fromHtml(questionList.value!![questionIndex.value].correct_answer).toString()

        // Multiple-choice answers are shuffled; true/false answers keep a fixed "True, False" order
        val answerChoicesList = remember(questionIndex.value) {
            // Keyed on questionIndex, so the shuffled order stays fixed while one question is
            // shown and is rebuilt only when the index changes.
            val incorrectAnswersLength =
                questionList.value!![questionIndex.value].incorrect_answers.size

            when {
                // More than one wrong answer means multiple choice. For example, three wrong
                // answers plus the correct one give four buttons in random order.
                incorrectAnswersLength > 1 -> {
                    questionList.value!![questionIndex.value].incorrect_answers.plus(
                        listOf(questionList.value!![questionIndex.value].correct_answer)
                    ).shuffled(Random())
                }

                // A single wrong answer means a true/false question. An empty incorrect_answers
                // list reaches index 0 here and throws, so each question needs at least one wrong
                // answer. If the wrong answer is "True", appending the correct "False" yields
                // True, False.
                questionList.value!![questionIndex.value].incorrect_answers[0] == "True" -> {
                    questionList.value!![questionIndex.value].incorrect_answers.plus(
                        listOf(questionList.value!![questionIndex.value].correct_answer)
                    )
                }

                else -> {
                    // The correct answer goes first here, so a correct "True" with a wrong "False"
                    // still gives the order True, False.
                    listOf(
                        questionList.value!![questionIndex.value].correct_answer
                    ).plus(questionList.value!![questionIndex.value].incorrect_answers)
                }
            }
        }

        // True means the question is still open: the result card is hidden, the choices are
        // enabled and Next is disabled. A tap on a choice flips it to false.
        val showAnswerCard = remember {
            mutableStateOf(true)
        }

        // -1 means no choice has been made. It is set to the tapped button's position and reset to
        // -1 when advancing.
        val choiceIndex = remember {
            mutableStateOf(-1)
        }

        // Read by the Next button to decide whether the score goes up.
        val isCorrectAnswer = remember {
            mutableStateOf(false)
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 32.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The header shows progress on the left and the score on the right, with the
                // weighted Spacer pushing them apart.
                Text(
                    text = "${answeredQuestionsValue.value}/${amount}",
                    style = MaterialTheme.typography.labelMedium
                )

                Spacer(modifier = Modifier.weight(1f))

                Text(
                    text = scoreValue.value.toString(),
                    style = MaterialTheme.typography.labelMedium
                )
            }

            Card(
                modifier = Modifier.padding(top = 16.dp),
                shape = RoundedCornerShape(10.dp),
                border = BorderStroke(1.dp, Color.LightGray)
            ) {
                QuestionCardContent(question)
            }

            Row(
                modifier = Modifier.padding(top = 8.dp, bottom = 32.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Badge(
                    modifier = Modifier
                        .padding(end = 5.dp)
                ) {
                    CategoryBadgeText(category = questionCategory)
                }

                Badge {
                    DifficultyBadgeText(difficulty = questionDifficulty)
                }
                Spacer(modifier = Modifier.weight(1f))
            }

            // The result card appears only after a choice is made. Otherwise a zero-size Box
            // stands in its place.
            if (!showAnswerCard.value) {
                Card(
                    modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                    shape = RoundedCornerShape(10.dp),
                    border = BorderStroke(1.dp, Color.LightGray)
                ) {
                    ResultCardContent(
                        correctAnswer = correctAnswer,
                        isCorrectAnswer = isCorrectAnswer.value
                    )
                }
            } else {
                Box(modifier = Modifier.size(0.dp))
            }

            // Each button compares its decoded answer with the decoded correctAnswer, so
            // entity-encoded answers still match. Because the buttons are disabled once
            // showAnswerCard is false, only one choice per question is recorded.
            answerChoicesList.forEachIndexed { index, answer ->
                ElevatedButton(
                    onClick = {
                        isCorrectAnswer.value =
                            Html.fromHtml(answer).toString() == correctAnswer
                        choiceIndex.value = index

                        showAnswerCard.value = false
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 5.dp),
                    enabled = showAnswerCard.value,
                    shape = RoundedCornerShape(10.dp),
                    border = BorderStroke(1.dp, Color.LightGray)
                ) {
                    AnswerButtonContent(answer = answer)
                }
            }

            // Enabled only after an answer is chosen. The point for a correct answer is added
            // here, not on the tap, so the header score changes only when Next is pressed.
            Button(
                onClick = {
                    if (isCorrectAnswer.value) {
                        scoreValue.value += 1
                    }

                    if (questionIndex.value != questionList.value!!.size - 1) {
                        // Restores the open state a fresh question starts with, so the next
                        // question shows no result card and its choices are enabled again.
                        showAnswerCard.value = true
                        choiceIndex.value = -1
                        isCorrectAnswer.value = false
                        answeredQuestionsValue.value += 1
                        questionIndex.value += 1
                    } else {
                        // Category ids "9" through "32" map to their QuestionCategories entry. Any
                        // other value, including null, becomes "Mixed".
                        val formattedCategory = when (category) {
                            "9" -> QuestionCategories.NINE.category
                            "10" -> QuestionCategories.TEN.category
                            "11" -> QuestionCategories.ELEVEN.category
                            "12" -> QuestionCategories.TWELVE.category
                            "13" -> QuestionCategories.THIRTEEN.category
                            "14" -> QuestionCategories.FOURTEEN.category
                            "15" -> QuestionCategories.FIFTEEN.category
                            "16" -> QuestionCategories.SIXTEEN.category
                            "17" -> QuestionCategories.SEVENTEEN.category
                            "18" -> QuestionCategories.EIGHTEEN.category
                            "19" -> QuestionCategories.NINETEEN.category
                            "20" -> QuestionCategories.TWENTY.category
                            "21" -> QuestionCategories.TWENTY_ONE.category
                            "22" -> QuestionCategories.TWENTY_TWO.category
                            "23" -> QuestionCategories.TWENTY_THREE.category
                            "24" -> QuestionCategories.TWENTY_FOUR.category
                            "25" -> QuestionCategories.TWENTY_FIVE.category
                            "26" -> QuestionCategories.TWENTY_SIX.category
                            "27" -> QuestionCategories.TWENTY_SEVEN.category
                            "28" -> QuestionCategories.TWENTY_EIGHT.category
                            "29" -> QuestionCategories.TWENTY_NINE.category
                            "30" -> QuestionCategories.THIRTY.category
                            "31" -> QuestionCategories.THIRTY_ONE.category
                            "32" -> QuestionCategories.THIRTY_TWO.category
                            else -> "Mixed"
                        }

                        // Any difficulty, as the literal text "null" or as a Kotlin null, is "Mixed".
                        val formattedDifficulty = when (difficulty) {
                            "null", null -> "Mixed"
                            else -> difficulty
                        }

                        // The type parameter "boolean" or "multiple" becomes a display label. Any
                        // other value, null included, is "Mixed".
                        val formattedType = when (type) {
                            "boolean" -> "True - False"
                            "multiple" -> "Multiple Choices"
                            else -> "Mixed"
                        }

                        // Segment order is amount, category, difficulty, type, score. The score
                        // already includes the last question, because it was incremented at the
                        // top of this handler. Values are inserted as plain text with no encoding.
                        navController.navigate(
                            route = QuestionScreens.EndScreen.name +
                                    "/$amount" +
                                    "/$formattedCategory" +
                                    "/$formattedDifficulty" +
                                    "/$formattedType" +
                                    "/${scoreValue.value}"
                        )
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 5.dp),
                enabled = !showAnswerCard.value,
                shape = RoundedCornerShape(10.dp),
                border = BorderStroke(1.dp, Color.LightGray)
            ) {
                // Receives the list and index state holders themselves rather than their current
                // values.
                NextButtonContent(questionList, questionIndex)
            }
        }
    }
}
