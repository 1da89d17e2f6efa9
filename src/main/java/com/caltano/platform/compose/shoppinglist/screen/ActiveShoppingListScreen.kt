/*
 * Shows the active shopping list as one lazy column: title, a write-in field, search, items to
 * get, checked items and completion actions. Every action becomes an ActiveShoppingListIntent sent
 * to the view model. Row actions call callbacks carried by each ActiveShoppingListItemViewState.
 * What is shown, including the field text and which rows are in edit mode, comes only from
 * viewState, so any change appears only after the view model emits a new state.
 */
package com.caltano.platform.compose.shoppinglist.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.ActiveShoppingListIntent
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.ActiveShoppingListItemViewState
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.ActiveShoppingListViewState
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.DefaultActiveShoppingListViewModel
import com.mercatustechnologies.foodmaxx.R

/** The list: its title, a field to write an item in, the items to get and those already checked. */
@Composable
fun ActiveShoppingListScreen(viewModel: DefaultActiveShoppingListViewModel, viewState: ActiveShoppingListViewState) {
    // Horizontal padding only, so the list scrolls to the top and bottom edges.
    LazyColumn(
        Modifier.fillMaxWidth().padding(horizontal = SwiftlySpacing.screenPadding),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing),
    ) {
        item {
            // A null title draws as empty text, so the title row keeps its place.
            SwiftlyText(viewState.title.orEmpty(), Modifier.padding(top = SwiftlySpacing.medium),
                style = SwiftlyTextStyle(SwiftlyTypography.TitleLargeSemibold))
        }
        item {
            SwiftlyTextInput(
                SwiftlyTextInputViewState.Default(viewState.writeInText, label = stringResource(R.string.shopping_list_add_item)),
                // The field writes in a new item: one with no id yet.
                onValueChange = { viewModel.onIntent(ActiveShoppingListIntent.OnWriteInTextChanged("", it)) },
                modifier = Modifier.fillMaxWidth(),
                onDone = { viewModel.onIntent(ActiveShoppingListIntent.OnWriteInSubmitted) },
            )
        }
        item {
            TextButton(onClick = { viewModel.onIntent(ActiveShoppingListIntent.OnSearchPressed) }) { Text(stringResource(R.string.shopping_list_search)) }
        }
        // The error sits in its own item above the items, so it never replaces them.
        viewState.errorMessage?.let { item { SwiftlyText(it) } }
        // The empty text needs both lists empty and a title, so a view state without a title shows
        // neither items nor this text.
        if (viewState.items.isEmpty() && viewState.checkedItems.isEmpty() && viewState.title != null) {
            item { SwiftlyText(stringResource(R.string.shopping_list_empty)) }
        }
        // Keys must be unique across the whole column, so the same id in items and checkedItems
        // would make the lazy list throw.
        items(viewState.items, key = { it.id }) { ShoppingListItemRow(it) }
        // The checked header is added only with at least one checked item, so no orphan heading
        // appears.
        if (viewState.checkedItems.isNotEmpty()) {
            item { SwiftlyText(stringResource(R.string.shopping_list_checked_items), style = SwiftlyTextStyle(SwiftlyTypography.TitleMedium)) }
            items(viewState.checkedItems, key = { it.id }) { ShoppingListItemRow(it) }
        }
        // Complete needs at least one item in either list; e.g. zero unchecked and two checked
        // still shows it.
        if (viewState.items.isNotEmpty() || viewState.checkedItems.isNotEmpty()) {
            item {
                TextButton(onClick = { viewModel.onIntent(ActiveShoppingListIntent.OnCompletePressed) }) {
                    Text(stringResource(R.string.shopping_list_complete))
                }
            }
        }
        // The completed-lists link is always present, even for an empty list.
        item {
            TextButton(onClick = { viewModel.onIntent(ActiveShoppingListIntent.OnCompletedListsPressed) }) {
                Text(stringResource(R.string.shopping_list_completed_lists))
            }
        }
    }
}

/**
 * Draws one item either as an edit field or as a normal row, chosen by whether the item carries
 * edit text.
 */
@Composable
private fun ShoppingListItemRow(item: ActiveShoppingListItemViewState) {
    // The early return means an item in edit mode shows only the field and clear button, with no
    // checkbox or quantity controls.
    item.editText?.let { text ->
        // The item's title, being edited: done renames it, the clear button empties the field.
        return Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            SwiftlyTextInput(
                SwiftlyTextInputViewState.Default(text, label = stringResource(R.string.shopping_list_rename, item.title)),
                onValueChange = item.onEditTextChange,
                modifier = Modifier.weight(1f),
                onDone = item.onEditDone,
            )
            // The clear button calls onEditCleared, so emptying the field is left to the item's
            // callback.
            TextButton(onClick = item.onEditCleared) { Text("✕") }
        }
    }
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Only the checkbox and title toggle; the buttons sit outside this row so their presses
        // don't also flip the check.
        Row(
            Modifier.weight(1f).toggleable(item.checked, role = Role.Checkbox, onValueChange = item.onCheckedChange),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onCheckedChange is null because the enclosing toggleable row already handles the
            // press and announces the role.
            Checkbox(checked = item.checked, onCheckedChange = null)
            SwiftlyText(item.title, Modifier.padding(start = SwiftlySpacing.small))
        }
        // stringResource is composable, so the labels are read here and not inside the semantics
        // lambdas, which are not.
        val fewer = stringResource(R.string.shopping_list_fewer, item.title)
        val quantity = stringResource(R.string.shopping_list_quantity, item.title, item.quantityText)
        val more = stringResource(R.string.shopping_list_more, item.title)
        val remove = stringResource(R.string.shopping_list_remove, item.title)
        val edit = stringResource(R.string.shopping_list_edit, item.title)
        TextButton(onClick = item.onEdit, Modifier.semantics { contentDescription = edit }) { Text("✎") }
        // The callback gets a delta of -1 or +1; any lower or upper bound on the quantity is up to
        // the item's callback.
        TextButton(onClick = { item.onQuantityChange(-1) }, Modifier.semantics { contentDescription = fewer }) { Text("−") }
        // The quantity is announced with its item's title, since the bare number alone would not
        // say which item it counts.
        SwiftlyText(item.quantityText, Modifier.semantics { contentDescription = quantity })
        TextButton(onClick = { item.onQuantityChange(1) }, Modifier.semantics { contentDescription = more }) { Text("+") }
        TextButton(onClick = item.onRemove, Modifier.semantics { contentDescription = remove }) { Text("×") }
    }
}
