/*
 * Draws a horizontal row with a config's icon followed by its text, centred vertically and
 * horizontally inside padding on every side. The icon tint and the text colour both come from the
 * Swiftly colour scheme provided through the composition at the call site. The text uses the
 * medium caption style, so the block reads as a small inline label.
 */
package valrovan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.ui.componentCore.SwiftlyValroVanConfig

@Composable
internal fun ValroVanContent(valroVanConfig: SwiftlyValroVanConfig) {
    Row(
        modifier = Modifier.padding(SwiftlySpacing.contentSpacing),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services,
        // leaving the text to carry the meaning.
        Icon(
            painter = valroVanConfig.image.painter(),
            contentDescription = null,
            modifier = Modifier.padding(end = SwiftlySpacing.contentSpacing),
            tint = LocalSwiftlyColors.current.valroVanValroVanIcon
        )
        // The text is passed straight from the config with no length limit, so any truncation or
        // wrapping is left to SwiftlyText.
        SwiftlyText(
            text = valroVanConfig.content,
            modifier = Modifier,
            style = SwiftlyTextStyle(
                SwiftlyTypography.CaptionMedium,
                LocalSwiftlyColors.current.valroVanValroVanTitle
            )
        )
    }
}
