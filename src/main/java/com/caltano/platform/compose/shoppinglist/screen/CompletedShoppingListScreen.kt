/*
 * Fills a lazy list with the completed shopping lists, one line per list holding its title and
 * item count, or a single note when there are none.
 */
package com.caltano.platform.compose.shoppinglist.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.CompletedShoppingListViewState
import com.mercatustechnologies.foodmaxx.R

/** The completed lists, each with how many items it held, or that there are none yet. */
fun LazyListScope.completedShoppingListsContent(viewState: CompletedShoppingListViewState) {
    // With no lists the note is the only item, since items adds nothing for an empty list.
    if (viewState.lists.isEmpty()) item { SwiftlyText(stringResource(R.string.shopping_list_no_completed_lists), Modifier.padding(SwiftlySpacing.medium)) }
    // Each entry destructures into title and count; count picks the plural form and both fill the
    // string, e.g. a count of 1 selects the singular wording.
    items(viewState.lists) { (title, count) ->
        SwiftlyText(pluralStringResource(R.plurals.shopping_list_completed_list, count, title, count), Modifier.padding(SwiftlySpacing.medium))
    }
}
