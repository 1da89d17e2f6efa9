/*
 * Draws the member card and its barcode. SwiftlyMemberCard stacks an optional greeting, member
 * label, member id, barcode, instructions and view button in that fixed order on a rounded primary
 * surface, skipping any part that is null. SwiftlyBarcode encodes a value with ZXing's Code 128
 * writer and paints the resulting bar pattern on a white canvas.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlymembercard

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.atom.text.text
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SwiftlyBarcodeViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyMemberCardViewState
import com.google.zxing.oned.Code128Writer

/** The shopper's member card: greeting, member id, barcode and instructions; a press calls the view state's [SwiftlyMemberCardViewState.tapped]. */
@Composable
fun SwiftlyMemberCard(viewState: SwiftlyMemberCardViewState, modifier: Modifier = Modifier) {
    val colors = LocalSwiftlyColor.current
    // The card itself is clickable with tapped. clickable is placed after the background, so the
    // whole rounded surface responds to a press but the outer margin does not.
    Column(
        modifier
            .fillMaxWidth()
            .padding(SwiftlySpacing.medium)
            .background(colors[SemanticColor.AccentsPrimarySurface], RoundedCornerShape(12.dp))
            .clickable(onClick = viewState.tapped)
            .padding(SwiftlySpacing.medium),
    ) {
        val onSurface = colors[SemanticColor.AccentsOnPrimarySurface]
        viewState.greetingWith?.let { SwiftlyText(it.text(), style = SwiftlyTextStyle(SwiftlyTypography.TitleBold, onSurface)) }
        viewState.memberLabel?.let { SwiftlyText(it.text(), style = SwiftlyTextStyle(SwiftlyTypography.CaptionMedium, onSurface)) }
        viewState.memberId?.let { SwiftlyText(it.text(), style = SwiftlyTextStyle(SwiftlyTypography.BodyMedium, onSurface)) }
        viewState.barcodeViewState?.let { SwiftlyBarcode(it, Modifier.padding(vertical = SwiftlySpacing.small)) }
        viewState.instructionsText?.let { SwiftlyText(it.text(), style = SwiftlyTextStyle(SwiftlyTypography.SubtitleRegular, onSurface)) }
        // The view button calls the same tapped as the card, so both lead to the same action.
        viewState.viewButtonContent?.let {
            SwiftlyButton(SwiftlyButtonViewState(it, SwiftlyButtonStyle.Tertiary, onClick = viewState.tapped))
        }
    }
}

/** A Code 128 barcode of the view state's value, black bars on white, described by its value. */
@Composable
fun SwiftlyBarcode(viewState: SwiftlyBarcodeViewState, modifier: Modifier = Modifier, height: Dp = 64.dp) {
    // Encoding runs once per value and the result is remembered. The writer returns one boolean
    // per module, true for a bar.
    val bars = remember(viewState.value) { Code128Writer().encode(viewState.value) }
    // The value is also set as the content description so accessibility services can read it out.
    Canvas(
        modifier
            .fillMaxWidth()
            .height(height)
            .background(Color.White)
            .semantics { contentDescription = viewState.value },
    ) {
        // Every module gets an equal, possibly fractional width so the code spans the full canvas.
        // For example, a 300 px canvas with 150 modules gives 2 px modules, and each true module
        // draws a full-height black rect at its index times that width.
        val barWidth = size.width / bars.size
        bars.forEachIndexed { index, isBar ->
            if (isBar) drawRect(Color.Black, Offset(index * barWidth, 0f), Size(barWidth, size.height))
        }
    }
}
