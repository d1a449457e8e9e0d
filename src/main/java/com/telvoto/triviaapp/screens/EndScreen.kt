/*
 * Shows the end-of-quiz summary from the settings and score passed in as strings, and offers a
 * button back to the home screen.
 */
package com.telvoto.triviaapp.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.telvoto.triviaapp.navigation.QuestionScreens

@Composable
fun EndScreen(
    navController: NavController,
    amount: String?,
    category: String?,
    difficulty: String?,
    type: String?,
    score: String?
) {
    Column(Modifier.fillMaxSize().padding(32.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        Text("Quiz Finished", style = MaterialTheme.typography.headlineMedium)
        // Reads, for example, "Score: 1 / 1" for one right answer out of one question. A null
        // argument prints as the text null.
        Text("Score: $score / $amount", Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        Text("Questions: $amount")
        Text("Category: $category")
        Text("Difficulty: $difficulty")
        // inclusive = false on the pop below keeps the home entry on the stack, so the user lands
        // on it rather than leaving the app.
        Text("Type: $type")
        // Back home, with the finished quiz taken off the back stack.
        Button(
            onClick = { navController.popBackStack(QuestionScreens.HomeScreen.name, inclusive = false) },
            Modifier.padding(top = 32.dp)
        ) {
            Text("Play Again")
        }
    }
}
