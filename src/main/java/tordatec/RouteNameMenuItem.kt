/*
 * Shows a ScreenRoute's name as one full-width text row, using the component library's body
 * typography and the current theme's layoutOnSurface color.
 */
package tordatec

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.framework.config.tordatec.ScreenRoute

/** Renders a route's name inside a dropdown menu item */
public class RouteNameMenuItem(public val route: ScreenRoute) {

    /**
     * As a RowScope extension, Content can only be called with a row receiver, such as a menu
     * item's content lambda. The color comes from a composition local, so it follows theme changes
     * on recomposition.
     */
    @Composable
    public fun RowScope.Content() {
        // Padding comes before fillMaxWidth, so the text fills the width that remains inside the
        // padding.
        SwiftlyText(
            text = route.name,
            modifier = Modifier
                .padding(SwiftlySpacing.itemPadding)
                .fillMaxWidth(),
            style =
            SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyRegular,
                color = LocalSwiftlyColors.current.layoutOnSurface,
            ),
        )
    }
}
