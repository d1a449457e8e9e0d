package com.telvoto.triviaapp.screens

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvoto.triviaapp.model.Questions
import com.telvoto.triviaapp.network.QuestionApi
import kotlinx.coroutines.launch

class QuestionViewModel(private val questionApi: QuestionApi) : ViewModel() {
    /**
     * Loads one quiz's questions into a state of its own, so that a quiz never shows the questions of
     * the one before: null while loading, then the questions or the failure. A null setting ("Any")
     * is left out of the request.
     */
    fun getQuestions(
        amount: String?,
        category: String?,
        difficulty: String?,
        type: String?
    ): State<Result<Questions>?> {
        val questions = mutableStateOf<Result<Questions>?>(null)
        viewModelScope.launch {
            questions.value = runCatching {
                questionApi.getQuestions(amount, category, difficulty, type)
            }
        }
        return questions
    }
}
