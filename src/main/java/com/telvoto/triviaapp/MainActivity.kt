/*
 * Hosts the whole Compose UI in one activity. onCreate sets the app theme as content, wrapping a
 * full-screen Material surface, which wraps the question navigation composable, so every screen
 * gets the theme's colors and typography.
 */
package com.telvoto.triviaapp

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.telvoto.triviaapp.navigation.QuestionNavigation
import com.telvoto.triviaapp.ui.theme.TriviaAppTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TriviaAppTheme {
                Surface(Modifier.fillMaxSize()) {
                    QuestionNavigation()
                }
            }
        }
    }
}
