/*
 * Loads the questions for the route's settings and shows a spinner, an error or empty-list
 * message, or the animated quiz content once questions arrive. The small composables below render
 * its pieces: question text, badges, the result line, answer labels and the Next button label.
 */
package com.telvoto.triviaapp.screens

import android.text.Html
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.telvoto.triviaapp.model.Question

@Composable
fun TriviaScreen(
    navController: NavController,
    viewModel: QuestionViewModel,
    amount: String?,
    category: String?,
    difficulty: String?,
    type: String?
) {
    // Keyed on the four settings, so recompositions reuse one request and its state, while new
    // settings start a fresh load.
    val questionsState = remember(amount, category, difficulty, type) {
        viewModel.getQuestions(amount, category, difficulty, type)
    }
    val result = questionsState.value
    // getOrNull is null both while loading and on failure. The when below tells these cases apart
    // by checking result.
    val questions = result?.getOrNull()
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        when {
            result == null -> CircularProgressIndicator()
            questions == null -> Text("The questions could not be loaded.")
            questions.results.isEmpty() -> Text("No questions match these settings.")
        }
        // Built on every composition, even while questions is still null. It only shows once the
        // list is non-empty.
        val content = TriviaScreenAnimatedContent(questions, navController, amount, category, difficulty, type)
        // Called through its own invoke: compiled on Kotlin 2, the class lacks the Function3 bridge that
        // AnimatedVisibility would call it through.
        AnimatedVisibility(visible = !questions?.results.isNullOrEmpty()) { content(this) }
    }
}

@Composable
internal fun QuestionCardContent(question: String) {
    Text(question, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
}

@Composable
internal fun CategoryBadgeText(category: String) {
    Text(category)
}

@Composable
internal fun DifficultyBadgeText(difficulty: String) {
    Text(difficulty)
}

@Composable
internal fun ResultCardContent(correctAnswer: String, isCorrectAnswer: Boolean) {
    Text(
        if (isCorrectAnswer) "Correct!" else "Wrong! The right answer is $correctAnswer",
        Modifier.fillMaxWidth().padding(16.dp),
        color = if (isCorrectAnswer) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error
    )
}

@Composable
internal fun AnswerButtonContent(answer: String) {
    // Decodes HTML entities in the answer, so &quot;HTML&quot; displays as "HTML".
    Text(Html.fromHtml(answer).toString())
}

@Composable
internal fun NextButtonContent(questionList: MutableState<List<Question>?>, questionIndex: MutableState<Int>) {
    // questionList must already hold a list. With 2 questions, index 1 shows Finish and index 0
    // shows Next.
    Text(if (questionIndex.value == questionList.value!!.size - 1) "Finish" else "Next")
}
