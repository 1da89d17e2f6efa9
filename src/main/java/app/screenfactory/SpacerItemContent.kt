/*
 * Emits one lazy list item holding an empty spacer of SwiftlySpacing.itemSpacing height, the same
 * gap ScreenFactoryLambda adds before a featured list item.
 */
package app.screenfactory

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing

class SpacerItemContent : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        Spacer(
            modifier = Modifier
                .height(SwiftlySpacing.itemSpacing),
        )
    }
}
