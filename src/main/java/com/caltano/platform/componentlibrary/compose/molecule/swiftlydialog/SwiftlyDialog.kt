/*
 * Shows a ModalNoIcon view state as a Material AlertDialog. Primary-style buttons go in the
 * confirm slot and all others in the dismiss slot, each group in list order.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlydialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState

/** A modal dialog: title, body, the primary button to confirm and the others to dismiss. */
@Composable
fun SwiftlyDialog(viewState: SwiftlyDialogViewState) {
    when (viewState) {
        is SwiftlyDialogViewState.ModalNoIcon -> {
            val primary = viewState.buttons.filter { it.style == SwiftlyButtonStyle.Primary }
            // Subtracting the primaries as a set removes every button equal to one of them and
            // keeps the rest in their original order. With no primary button, the confirm slot is
            // empty.
            val others = viewState.buttons - primary.toSet()
            AlertDialog(
                onDismissRequest = viewState.onDismissed,
                title = { Text(viewState.title) },
                text = { Text(viewState.body) },
                confirmButton = { primary.forEach { ModalButton(it) } },
                dismissButton = { others.forEach { ModalButton(it) } },
            )
        }
    }
}

@Composable
private fun ModalButton(button: ModalButtonViewState) {
    TextButton(onClick = button.onTap) { Text(button.title) }
}
