/*
 * Runs the given content in the caller's ColumnScope and adds no layout of its own.
 */
package app.compose.samples

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
internal fun ColumnScope.TicketStyleContainerSlot(content: @Composable ColumnScope.() -> Unit) {
    content()
}
