/*
 * Runs the real activity under Robolectric with Compose test rules against a local HTTP server
 * that answers the question API, then drives the UI by text and content description. The outer
 * rule starts the server and sets trivia.api.url before the activity rule launches the app.
 * Afterwards it stops both the server and Koin. Shared helpers pick settings on the home screen
 * and wait for text that appears once the network call finishes.
 */
package com.telvoto.triviaapp

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString
import com.sun.net.httpserver.HttpServer
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.TriviaApiStub

// The app as its users run it: MainActivity under Robolectric, against the trivia API stand-in of stubs/.
@RunWith(RobolectricTestRunner::class)
class TriviaAppTest {
    /**
     * Set in the rule's before() and used by failedCallShowsAMessage to stop the server early.
     */
    private lateinit var triviaApi: HttpServer

    // Started before the app, which reads the API's address when it starts.
    @get:Rule(order = 0)
    val triviaApiRule = object : ExternalResource() {
        override fun before() {
            triviaApi = TriviaApiStub.start()
            // Port 0 gives a free port, which is read back here. The trailing slash is needed
            // because Retrofit requires base URLs to end in one.
            System.setProperty("trivia.api.url", "http://127.0.0.1:${triviaApi.address.port}/")
        }

        override fun after() {
            triviaApi.stop(0)
            // Without stopKoin, the next test's application would call startKoin while Koin is
            // still running and fail.
            stopKoin()
        }
    }

    @get:Rule(order = 1)
    val app = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        app.onNodeWithText("Trivia App").assertExists()
        app.onNodeWithText("Any Category").assertExists()
        app.onNodeWithText("Start").assertExists()
        println(app.onRoot().printToString())
    }

    @Test
    fun homeChoosesTheQuiz() {
        chooseQuiz(1, "Science: Computers", "Easy", "True / False")
        waitFor("0/1")
        listOf("Science: Computers", "easy", "\"HTML\" stands for Hypertext Markup Language.", "True", "False")
            .forEach { app.onNodeWithText(it).assertExists() }
    }

    @Test
    fun numberOfQuestionsStaysAtLeastOne() {
        // Eleven presses from the default of 10 would reach -1 without the clamp.
        repeat(11) { app.onNodeWithContentDescription("Fewer questions").performClick() }
        app.onNodeWithText("1").assertExists()
        app.onNodeWithText("+").performClick()
        app.onNodeWithText("2").assertExists()
    }

    @Test
    fun answersAreScoredAndCounted() {
        // Both true/false questions on computers in the bank are true.
        chooseQuiz(2, "Science: Computers", null, "True / False")
        waitFor("0/2")
        app.onNodeWithText("Next").assertIsNotEnabled()
        app.onNodeWithText("True").performClick()
        app.onNodeWithText("Correct!").assertExists()
        app.onNodeWithText("True").assertIsNotEnabled()
        app.onNodeWithText("False").assertIsNotEnabled()
        app.onNodeWithText("Next").assertIsEnabled().performClick()
        app.onNodeWithText("1/2").assertExists()
        app.onNodeWithText("1").assertExists()
        app.onNodeWithText("False").performClick()
        app.onNodeWithText("Wrong! The right answer is True").assertExists()
        app.onNodeWithText("True").assertIsNotEnabled()
        app.onNodeWithText("Finish").assertIsEnabled()
    }

    @Test
    fun unmatchedSettingsShowAMessage() {
        // The server returns an empty result list when fewer questions than the amount match, and
        // this test expects that case here.
        chooseQuiz(10, "Vehicles", null, null)
        waitFor("No questions match these settings.")
    }

    @Test
    fun failedCallShowsAMessage() {
        // Stopping the server first makes the request fail, and the view model catches this as a
        // failed result.
        triviaApi.stop(0)
        chooseQuiz(10, null, null, null)
        waitFor("The questions could not be loaded.")
    }

    @Test
    fun finishedQuizShowsTheSummaryAndAnotherCanStart() {
        chooseQuiz(1, "Science: Computers", null, "True / False")
        waitFor("0/1")
        app.onNodeWithText("True").performClick()
        app.onNodeWithText("Finish").performClick()
        listOf("Score: 1 / 1", "Category: Science: Computers", "Difficulty: Mixed", "Type: True - False")
            .forEach { app.onNodeWithText(it).assertExists() }
        app.onNodeWithText("Play Again").performClick()
        // chooseQuiz counts presses from 10, so this expects the home screen back at its defaults.
        chooseQuiz(1, "Geography", "Hard", null)
        waitFor("Mount Kilimanjaro lies in Kenya.")
    }

    private fun chooseQuiz(amount: Int, category: String?, difficulty: String?, type: String?) {
        // Counts down from the default of 10: an amount of 2 gives 8 presses, and amounts over 10
        // leave the count at 10.
        repeat(10 - amount) { app.onNodeWithContentDescription("Fewer questions").performClick() }
        if (category != null) {
            app.onNodeWithText("Any Category").performClick()
            // Scrolls the menu item into view before clicking, since it may lie beyond the visible
            // part.
            app.onNodeWithText(category).performScrollTo().performClick()
        }
        listOfNotNull(difficulty, type).forEach { app.onNodeWithText(it).performClick() }
        app.onNodeWithText("Start").performScrollTo().performClick()
    }

    /**
     * Polls the UI for up to 10,000 ms until some node shows the text. waitUntil fails the test if
     * it never does.
     */
    private fun waitFor(text: String) =
        app.waitUntil(10_000) { app.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
}
