/*
 * Renders one lazy-list item: an icon row with the leading text "4" and an animated icon loaded
 * from a remote source, clipped to rounded corners, then a vertical gap. Every input is a
 * constant, so each composition draws the same thing.
 */
package app.lanrarel.demo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.compose.lanrarel.ui.IconRow
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconShape
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconSource

internal class AnimatedIconItem : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope): Unit {
        IconRow(
            leadingText = "4",
            source = SwiftlyAnimatedIconSource.Remote("https://media4.giphy.com/media/5NPhdqmyRxn8I/200w.gif"),
            shape = SwiftlyAnimatedIconShape.RoundedCorners,
        )
        // The gap uses the shared sectionGap height, so it matches the spacing between other
        // sections.
        Spacer(Modifier.height(SwiftlySpacing.sectionGap))
    }
}
