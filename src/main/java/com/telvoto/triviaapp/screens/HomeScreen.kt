/*
 * Lets the user set up a quiz and start it. Category, number of questions, difficulty and type are
 * held in remembered Compose states, edited by a dropdown, a counter and two rows of chips. They
 * are turned into a navigation route when Start is pressed. The chip rows and the dropdown write
 * straight into the states they are given, so the screen reads their choices without callbacks. A
 * setting of any is held as null, and a category of any as id 0, until the route is built.
 */
package com.telvoto.triviaapp.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.telvoto.triviaapp.R
import com.telvoto.triviaapp.navigation.QuestionScreens
import com.telvoto.triviaapp.util.QuestionCategories

/**
 * Used both as the label shown before any pick and as the name of the id-0 entry at the top of the
 * category menu.
 */
private const val ANY_CATEGORY = "Any Category"

@Composable
fun HomeScreen(navController: NavController) {
    val categoryMenuExpandedState = remember { mutableStateOf(false) }
    val categoryText = remember { mutableStateOf(ANY_CATEGORY) }
    // The category id; 0 stands for any category.
    val selectedCategory = remember { mutableStateOf(0) }
    var amount by remember { mutableStateOf(10) }
    // Starting at null selects the Any chip at first, because that chip's value is null too.
    val difficulty = remember { mutableStateOf<String?>(null) }
    val type = remember { mutableStateOf<String?>(null) }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
        HomeScreenCategoryContent(categoryMenuExpandedState, categoryText, selectedCategory)
        Text("Number Of Questions", style = MaterialTheme.typography.bodyMedium)
        // The trivia API gives 1 to 50 questions at a time.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Clamped: pressing minus at 1 leaves 1 rather than 0.
            IconButton(onClick = { amount = (amount - 1).coerceAtLeast(1) }) {
                Icon(painterResource(R.drawable.ic_outline_remove_24), "Fewer questions")
            }
            Text("$amount", style = MaterialTheme.typography.titleLarge)
            // Pressing plus at 50 leaves 50.
            IconButton(onClick = { amount = (amount + 1).coerceAtMost(50) }) {
                Text("+", style = MaterialTheme.typography.titleLarge)
            }
        }
        Text("Select Difficulty", style = MaterialTheme.typography.bodyMedium)
        Choices(listOf("Any" to null, "Easy" to "easy", "Medium" to "medium", "Hard" to "hard"), difficulty)
        Text("Select Type", style = MaterialTheme.typography.bodyMedium)
        Choices(listOf("Any" to null, "Multiple Choice" to "multiple", "True / False" to "boolean"), type)
        // An "Any" choice travels as null, which the route carries as the text "null".
        Button(onClick = {
            val category = selectedCategory.value.takeIf { it != 0 }
            navController.navigate(
                "${QuestionScreens.TriviaScreen.name}/$amount/$category/${difficulty.value}/${type.value}"
            )
        }, Modifier.padding(top = 16.dp)) {
            // For example, 10 questions, Science: Computers (id 18), Easy and Any type give the
            // TriviaScreen route followed by /10/18/easy/null.
            Text("Start")
        }
    }
}

// One chip for each (label, API value) pair; the chosen value is held in selected.
@Composable
private fun Choices(options: List<Pair<String, String?>>, selected: MutableState<String?>) {
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)) {
        // The values in each list are distinct, so at most one chip matches and looks selected. A
        // click replaces the value, so the chips act as a single choice.
        options.forEach { (label, value) ->
            FilterChip(selected.value == value, { selected.value = value }, { Text(label) })
        }
    }
}

/**
 * Needs the dropdown box scope for menuAnchor and ExposedDropdownMenu. Shows the picked name in a
 * read-only field and lists Any Category (id 0) followed by every category in enum order.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.CategoryDropdownMenuContent(
    categoryText: MutableState<String>,
    categoryMenuExpandedState: MutableState<Boolean>,
    selectedCategory: MutableState<Int>
) {
    // The no-op change handler and readOnly keep the text tied to categoryText, which changes only
    // through a menu pick.
    TextField(
        categoryText.value,
        {},
        Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable),
        readOnly = true,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(categoryMenuExpandedState.value) }
    )
    // Dismissing the menu, for example by tapping outside it, only closes it and leaves the choice
    // as it was.
    ExposedDropdownMenu(categoryMenuExpandedState.value, { categoryMenuExpandedState.value = false }) {
        (listOf(0 to ANY_CATEGORY) + QuestionCategories.entries.map { it.id to it.category }).forEach { (id, name) ->
            DropdownMenuItem({ Text(name) }, {
                categoryText.value = name
                // The id and the label are set together, so the shown name always matches the id
                // sent, for example Geography with 22.
                selectedCategory.value = id
                categoryMenuExpandedState.value = false
            })
        }
    }
}
