/*
 * Picks the trailing content of the search field from shared text and focus state. A focused field
 * with text shows a close icon that empties the text. In every other case the field shows a
 * tappable row with a search icon and the item's search label; tapping it empties the text and
 * commits the empty string to the item.
 */
package search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColor
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState

@Composable
internal fun SearchFieldTrailingIcon(
    focusState: MutableState<Boolean>,
    item: OldSwiftlyShoppingListItemViewState.Manual,
    textState: MutableState<TextFieldValue>,
) {
    // Both conditions are needed: with text "milk" and focus the close icon shows, but "milk"
    // without focus, or an empty focused field, falls through to the search row.
    if (textState.value.text.isNotEmpty() && focusState.value) {
        Icon(
            painter = painter(semanticIcon = SemanticIcon.Close),
            contentDescription = "Close",
            modifier = Modifier.padding(horizontal = SwiftlySpacing.medium).clickable {
                // Only the local field is emptied here; the item hears of the change later, for
                // example when the focus callback commits text on focus loss.
                textState.value = TextFieldValue(text = "")
            },
            tint = LocalSwiftlyColor.current.layoutOnSurfaceSecondary,
        )
    } else {
        Row(
            modifier = Modifier.padding(start = SwiftlySpacing.medium).clickable {
                textState.value = TextFieldValue(text = "")
                // This reads the value just written above, so the item always receives an empty
                // string.
                item.onTextChange.invoke(item.id, textState.value.text)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                painter = painter(semanticIcon = SemanticIcon.Search),
                contentDescription = "Search",
                tint = LocalSwiftlyColor.current.accentsPrimary,
            )

            SwiftlyText(
                text = item.searchLabel,
                modifier = Modifier.padding(start = SwiftlySpacing.small),
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.BodyRegular,
                    color = LocalSwiftlyColor.current.accentsPrimary
                )
            )
        }
    }
}
