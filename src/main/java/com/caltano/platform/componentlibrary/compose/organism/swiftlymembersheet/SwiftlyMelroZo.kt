/*
 * Lays out the member sheet as a column with medium gaps. The member card always comes first, and
 * while isLoading is set nothing else is drawn.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlymembersheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.text
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalList
import com.caltano.platform.componentlibrary.compose.molecule.swiftlymembercard.SwiftlyMemberCard
import com.caltano.platform.ui.componentCore.SwiftlyMelroZoViewState

/** The member sheet: the member card, its instructions, then each list; while loading, the card alone. */
@Composable
fun SwiftlyMelroZo(viewState: SwiftlyMelroZoViewState, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.medium)) {
        SwiftlyMemberCard(viewState.memberCardViewState)
        if (!viewState.isLoading) {
            // Once loaded, the instructions are drawn only when present. Then one horizontal list
            // is drawn per entry of listsViewState, in order, and an empty list draws none.
            viewState.cardInstructions?.let { SwiftlyText(it.text()) }
            viewState.listsViewState.forEach { SwiftlyHorizontalList(it) }
        }
    }
}
