/*
 * Draws a vertical product card as either a fixed-size skeleton surface or a loaded Material 3
 * card. A loaded card stacks the image with an optional flag, the price block, the product
 * details, a button-or-stepper and an optional options button. When the view state carries a
 * tracker id, the card is wrapped in SwiftlyVisibilityTracker. Price picks the price layout from
 * the template, and text turns a SemanticText into a string.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyvproductcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.organism.swiftlybuttonorstepper.SwiftlyButtonOrStepper
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.SwiftlyVisibilityTracker
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.rawValue
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyPribeRenViewState
import com.caltano.platform.ui.componentCore.SwiftlyPribeRenViewState.Loaded.PriceTemplate

/** A product card on Material 3's Card: a press calls the card's action; a tracker, when given, wraps it. */
@Composable
fun SwiftlyPribeRen(viewState: SwiftlyPribeRenViewState, modifier: Modifier = Modifier) {
    when (viewState) {
        is SwiftlyPribeRenViewState.Skeleton -> Surface(modifier.size(160.dp, 240.dp), color = MaterialTheme.colorScheme.surfaceVariant) {}
        is SwiftlyPribeRenViewState.Loaded -> {
            val tracker = viewState.trackerId
            // When the card is wrapped, the caller's modifier goes to the tracker and the card
            // gets a plain Modifier, so sizing and padding apply once, on the outer node.
            if (tracker == null) LoadedCard(viewState, modifier) else SwiftlyVisibilityTracker(tracker, modifier) { LoadedCard(viewState, Modifier) }
        }
    }
}

@Composable
private fun LoadedCard(state: SwiftlyPribeRenViewState.Loaded, modifier: Modifier) {
    Card(onClick = state.action, modifier = modifier.fillMaxWidth()) {
        Column(Modifier.padding(8.dp)) {
            Box {
                val image = state.image
                // Only semantic images are drawn. Any other source shows a 120dp surfaceVariant
                // box of the same size in its place.
                if (image is SwiftlyImageSource.Semantic) Image(painter(image.semanticImage), null, Modifier.size(120.dp))
                else Box(Modifier.size(120.dp).background(MaterialTheme.colorScheme.surfaceVariant))
                // As the later child of the Box, the flag is drawn over the image at its top-left
                // corner.
                state.flag?.let { Text(it.text, Modifier.background(MaterialTheme.colorScheme.error).padding(horizontal = 4.dp), color = MaterialTheme.colorScheme.onError) }
            }
            Price(state.priceTemplate)
            Text(text(state.productDetailsText))
            SwiftlyButtonOrStepper(state.buttonOrStepper)
            // showOptionsButton gates only the extra button, and the button-or-stepper is drawn
            // either way.
            if (state.showOptionsButton) SwiftlyButton(state.buttonViewState)
        }
    }
}

@Composable
private fun Price(template: PriceTemplate) {
    // Only NewPrice, OnPromo and StackedNewPrice carry isHighlighted, so RegPrice and Text count
    // as not highlighted.
    val highlighted = when (template) {
        is PriceTemplate.NewPrice -> template.isHighlighted
        is PriceTemplate.OnPromo -> template.isHighlighted
        is PriceTemplate.StackedNewPrice -> template.isHighlighted
        else -> false
    }
    // A highlighted price uses the error colour, otherwise onSurface. RegPrice and Text never use
    // this colour.
    val color = if (highlighted) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface
    when (template) {
        is PriceTemplate.NewPrice -> {
            Text(text(template.newPrice), color = color, fontWeight = FontWeight.Bold)
            // The regular price is struck through under the bold new price. For example, a
            // highlighted NewPrice shows the new price in the error colour above the crossed-out
            // regular price.
            Text(text(template.regPrice), textDecoration = TextDecoration.LineThrough)
        }
        is PriceTemplate.OnPromo -> {
            Text(text(template.regPrice), color = color, fontWeight = FontWeight.Bold)
            Text(text(template.promoString))
        }
        is PriceTemplate.RegPrice -> Text(text(template.regPrice), fontWeight = FontWeight.Bold)
        is PriceTemplate.StackedNewPrice -> {
            Text(text(template.newPrice), color = color, fontWeight = FontWeight.Bold)
            Text(text(template.regPrice), textDecoration = TextDecoration.LineThrough)
            Text(text(template.promoString))
        }
        is PriceTemplate.Text -> Text(text(template.text), fontWeight = FontWeight.Bold)
    }
}

/**
 * A SemanticText with no raw value becomes an empty string, so its Text is still placed but shows
 * no characters.
 */
private fun text(text: SemanticText): String = rawValue(text).orEmpty()
