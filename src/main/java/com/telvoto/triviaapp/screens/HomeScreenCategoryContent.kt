/*
 * Shows a centered "Select A Category" label above an exposed dropdown box and hands three
 * caller-owned state holders to CategoryDropdownMenuContent. The expanded flag is read here to
 * open the box and flipped on each expand request; the text and selection states only pass
 * through.
 */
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The opt-in is required because ExposedDropdownMenuBox is marked experimental in Material3.
 */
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
        // Any expand request toggles the current menu state.
        ExposedDropdownMenuBox(
            categoryMenuExpandedState.value,
            { categoryMenuExpandedState.value = !categoryMenuExpandedState.value },
            Modifier.padding(32.dp, 16.dp)
        ) {
            // Arguments go in the order text, expanded, selected, which differs from this
            // function's parameter order.
            CategoryDropdownMenuContent(
                categoryText,
                categoryMenuExpandedState,
                selectedCategory
            )
        }
    }
}
