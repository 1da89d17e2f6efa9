/*
 * Renders one challenge card in its not-yet-activated content state as a single lazy list item,
 * filled with fixed sample text and a semantic reward image.
 */
package app.lanrarel.demo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecore.SwiftlySelleLio
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

class NonActivatedChallengeItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The first argument and the last view-state argument are passed as null. Points, title,
        // subtitle, description and end date are literal strings, so they are shown exactly as
        // written rather than formatted from data.
        SwiftlySelleLio(
            null,
            viewState = SwiftlySelleLioViewState.Content.NonActivated(
                totalPoints = "6",
                iconSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyRewardImage),
                title = "Pepsi",
                subtitle = "Buy 15 Sodas get 60 cents if you turn in the cans!",
                description = "Here is a description for a non-activated challenge.",
                endDate = "Ends 11/11",
                null,
            ),
        )
    }
}
