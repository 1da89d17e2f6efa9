/*
 * Shows one button that opens a modal bottom sheet. The open flag is held in remembered state: the
 * button sets it, and both the sheet's own dismissal and the content's onDismiss clear it. The
 * sheet is composed outside the SampleScreen frame, only while the flag is true.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.lanrarel.demo.ModalBottomSheetContent
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState

/** A button that opens a bottom sheet: its header's Close, then its content. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SwiftlyBottomSheetSampleScreen() {
    // remember keeps the flag across recompositions, but a new composition of this screen starts
    // with the sheet closed.
    var open by remember { mutableStateOf(false) }
    // The frame holds only the button, and the sheet is not part of its column layout.
    SampleScreen(component = Component.SwiftlyBottomSheet) {
        SwiftlyButton(SwiftlyButtonViewState(SwiftlyButtonContent.Text("Show bottom sheet"))) { open = true }
    }
    // Leaving the flag false removes the sheet from composition entirely.
    if (open) {
        // onDismissRequest fires when the sheet is dismissed by the user; clearing the flag is
        // what actually removes it.
        ModalBottomSheet(onDismissRequest = { open = false }) {
            // ModalBottomSheetContent gets its own dismiss callback, so closing from inside the
            // content also clears the flag.
            ModalBottomSheetContent(onDismiss = { open = false }) {
                SwiftlyText("Bottom sheet content", Modifier.padding(SwiftlySpacing.medium))
            }
        }
    }
}
