package com.telvoto.triviaapp.navigation

// navigation destinations; the names are used as route prefixes
enum class QuestionScreens{
    /**
     * Renaming an entry changes its route string everywhere it is used.
     */
    HomeScreen,
    TriviaScreen,
    EndScreen
}
