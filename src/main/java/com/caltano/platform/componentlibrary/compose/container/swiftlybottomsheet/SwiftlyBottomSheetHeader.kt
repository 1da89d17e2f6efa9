/*
 * Draws the bottom sheet's header row with one localized Close text button.
 */
package com.caltano.platform.componentlibrary.compose.container.swiftlybottomsheet

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Arrangement
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.mercatustechnologies.foodmaxx.R

/** The top of a bottom sheet: a Close button at its end that calls [onDismiss]. */
@Composable
fun SwiftlyBottomSheetHeader(onDismiss: () -> Unit) {
    // Full width with End arrangement puts the button at the trailing edge, which is the left in
    // right-to-left layouts; the padding is the 8dp small spacing.
    Row(Modifier.fillMaxWidth().padding(horizontal = SwiftlySpacing.small), horizontalArrangement = Arrangement.End) {
        // The label comes from the bottom_sheet_close string resource.
        TextButton(onDismiss) { Text(stringResource(R.string.bottom_sheet_close)) }
    }
}
