/*
 * Lays out a bottom sheet body in a fixed order: the header wired to onDismiss, then the caller's
 * content, then a trailing spacer of SwiftlySpacing.i.
 */
package app.lanrarel.demo

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.container.swiftlybottomsheet.SwiftlyBottomSheetHeader

@Composable
fun ColumnScope.ModalBottomSheetContent(
    onDismiss: () -> Unit,
    content: @Composable (ColumnScope.() -> Unit)
) {
    SwiftlyBottomSheetHeader(onDismiss)

    // Runs in the caller's ColumnScope, so the content's children stack between the header and the
    // bottom spacer.
    content()

    Spacer(Modifier.size(SwiftlySpacing.i))
}
