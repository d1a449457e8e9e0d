package com.telvoto.triviaapp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.telvoto.triviaapp.screens.EndScreen
import com.telvoto.triviaapp.screens.HomeScreen
import com.telvoto.triviaapp.screens.QuestionViewModel
import com.telvoto.triviaapp.screens.TriviaScreen
import org.koin.androidx.compose.koinViewModel

/**
 * The view model is resolved once here, outside the destinations, and passed to TriviaScreen, so
 * it is not scoped to a single back stack entry.
 */
@Composable
fun QuestionNavigation(viewModel: QuestionViewModel = koinViewModel()) {
    val navController = rememberNavController()
    //nav host element of our navigation root
    //we tell our app that this is our starting point or destination
    NavHost(navController = navController,
            // start with the name
            startDestination = QuestionScreens.HomeScreen.name){
        composable(route = QuestionScreens.HomeScreen.name){
            HomeScreen(navController)
        }
        // Placeholder names must match the navArgument names, and callers must supply all four
        // segments in this order, or the route will not match. An "Any" choice travels as null.
        composable(
            route = "${QuestionScreens.TriviaScreen.name}/{amount}/{category}/{difficulty}/{type}",
            arguments = listOf(navArgument("amount"){type = NavType.StringType},
                               navArgument("category"){type = NavType.StringType; nullable = true},
                               navArgument("difficulty"){type = NavType.StringType; nullable = true},
                               navArgument("type"){type = NavType.StringType; nullable = true})
        ){
            // The arguments bundle may be null, so each value reaches TriviaScreen as a nullable
            // String.
            TriviaScreen(navController,viewModel,it.arguments?.getString("amount"),it.arguments?.getString("category"),it.arguments?.getString("difficulty"),it.arguments?.getString("type"))
        }
        // Same four segments as the trivia route, with score appended last.
        composable(
            route = "${QuestionScreens.EndScreen.name}/{amount}/{category}/{difficulty}/{type}/{score}",
            arguments = listOf(navArgument("amount"){type = NavType.StringType},
                navArgument("category"){type = NavType.StringType},
                navArgument("difficulty"){type = NavType.StringType},
                navArgument("type"){type = NavType.StringType},
                navArgument("score"){type = NavType.StringType})
        ){
            EndScreen(navController,it.arguments?.getString("amount"),it.arguments?.getString("category"),it.arguments?.getString("difficulty"),it.arguments?.getString("type"),it.arguments?.getString("score"))
        }
    }
}
