/*
 * Turns each entry of the view state's contact information list into a tappable row showing an
 * icon, a method headline and a value. The rows are stacked in a column in list order, and an
 * empty list yields an empty column.
 */
package com.caltano.platform.feature.storelocator.compose.storedetails

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.feature.storelocator.presentation.storedetails.StoreDetailsViewState
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState

@Composable
internal fun StoreContactInformationContent(
    viewState: StoreDetailsViewState,
    onContactClick: (String) -> Unit,
) {
    Column(modifier = Modifier) {
        // Each row's click passes the contact's value, the same string shown as extra text, to
        // onContactClick, so the caller receives the displayed value and not the method headline.
        viewState.contactInformation.forEach { contact ->
            SwiftlyRow(
                viewState =
                    SwiftlyRowViewState.WithExtraText(
                        icon = contact.icon,
                        headline = contact.method,
                        extraText = contact.value,
                        tintColor = SemanticColor.AccentsPrimary,
                        onClick = { onContactClick(contact.value) },
                    )
            )
        }
    }
}
