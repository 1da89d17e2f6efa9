/*
 * Lays out a two-part container inside a caller's column: the header runs directly in the outer
 * ColumnScope, then the body runs in a full-width inner Column. That inner Column pads the body
 * more widely than it pads it vertically and puts a small fixed gap between body children.
 */
package app.compose.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing

@Composable
internal fun ColumnScope.TicketStyleContainerContent(
    headerContent: @Composable ColumnScope.() -> Unit,
    bodyContent: @Composable ColumnScope.() -> Unit,
) {
    // The header is placed in the container's own column, the body in a padded inner column
    headerContent()
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = SwiftlySpacing.extraLarge, vertical = SwiftlySpacing.large),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
        horizontalAlignment = Alignment.Start,
    ) {
        bodyContent()
    }
}
