package com.telvoto.triviaapp.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.HomeScreenCategoryContent(
    categoryMenuExpandedState: MutableState<Boolean>,
    categoryText: MutableState<String>,
    selectedCategory: MutableState<Int>
) {
    Column(Modifier.fillMaxWidth(), Arrangement.Top, Alignment.CenterHorizontally) {
        Text(
            "Select A Category",
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.bodyMedium
        )
        // Reading the value here makes this scope recompose when the menu opens or closes. The
        // toggle below is remembered without keys, so it keeps the state object passed in the
        // first composition.
        val categoryMenuExpanded = categoryMenuExpandedState.value
        // Any expand request toggles the current menu state.
        val onExpandedChange = remember {
            { _: Boolean ->
                categoryMenuExpandedState.value = !categoryMenuExpandedState.value
            }
        }
        ExposedDropdownMenuBox(
            categoryMenuExpanded,
            onExpandedChange,
            Modifier.padding(32.dp, 16.dp)
        ) {
            // The menu content receives the same state objects, so its changes to text, selection
            // or expansion show up here.
            CategoryDropdownMenuContent(
                categoryText,
                categoryMenuExpandedState,
                selectedCategory
            )
        }
    }
}
