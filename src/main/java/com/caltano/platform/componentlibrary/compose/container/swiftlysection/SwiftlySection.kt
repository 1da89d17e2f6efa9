/*
 * Stacks every row of a section view state vertically in list order, each drawn by SwiftlyRow; an
 * empty row list gives an empty Column.
 */
package com.caltano.platform.componentlibrary.compose.container.swiftlysection

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState

/** A section: its rows one under the other. */
@Composable
fun SwiftlySection(viewState: SwiftlySectionViewState, modifier: Modifier = Modifier) {
    Column(modifier) {
        viewState.rows.forEach { SwiftlyRow(it) }
    }
}
