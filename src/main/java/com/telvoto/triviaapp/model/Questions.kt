package com.telvoto.triviaapp.model

// The trivia API's answer; the field names are its JSON names.
data class Questions(val results: List<Question>)

data class Question(
    val category: String,
    val difficulty: String,
    val question: String,
    val correct_answer: String,
    val incorrect_answers: List<String>
)
