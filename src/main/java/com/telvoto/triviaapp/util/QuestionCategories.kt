/*
 * Lists the 24 categories offered in the home screen's menu. Each has the numeric id the trivia
 * API takes as its category parameter and the name shown to the user.
 */
package com.telvoto.triviaapp.util

// The trivia API's categories, by id.
enum class QuestionCategories(val id: Int, val category: String) {
    /**
     * Ids run from 9 to 32 without gaps, and declaration order is also menu order. None is 0, the
     * id the home screen keeps for any category.
     */
    NINE(9, "General Knowledge"),
    TEN(10, "Entertainment: Books"),
    ELEVEN(11, "Entertainment: Film"),
    TWELVE(12, "Entertainment: Music"),
    THIRTEEN(13, "Entertainment: Musicals & Theatres"),
    FOURTEEN(14, "Entertainment: Television"),
    FIFTEEN(15, "Entertainment: Video Games"),
    SIXTEEN(16, "Entertainment: Board Games"),
    SEVENTEEN(17, "Science & Nature"),
    EIGHTEEN(18, "Science: Computers"),
    NINETEEN(19, "Science: Mathematics"),
    TWENTY(20, "Mythology"),
    TWENTY_ONE(21, "Sports"),
    TWENTY_TWO(22, "Geography"),
    TWENTY_THREE(23, "History"),
    TWENTY_FOUR(24, "Politics"),
    TWENTY_FIVE(25, "Art"),
    TWENTY_SIX(26, "Celebrities"),
    TWENTY_SEVEN(27, "Animals"),
    TWENTY_EIGHT(28, "Vehicles"),
    TWENTY_NINE(29, "Entertainment: Comics"),
    THIRTY(30, "Science: Gadgets"),
    THIRTY_ONE(31, "Entertainment: Japanese Anime & Manga"),
    THIRTY_TWO(32, "Entertainment: Cartoon & Animations")
}
