/*
 * Shows a reward card in its error content state, with a remote image, a brand logo, demo text and
 * a button labelled Try Again.
 */
package app.lanrarel.demo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.di.FlyersKoinModule
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcard.SwiftlyRewardCard
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState

@Composable
fun LazyItemScope.ErrorRewardCardItem() {
    // Both callbacks are wrapped in remember, so recomposition reuses the same instances instead
    // of handing the card new objects each time.
    SwiftlyRewardCard(
        null,
        SwiftlyRewardCardViewState.Content.Error(
            id = "",
            imageSource = SwiftlyImageSource.Remote("https://picsum.photos/90"),
            logoSource = "https://picsum.photos/90",
            logoText = "Brand",
            onClick = remember { RewardCardClickCallback() },
            title = "Buy 1 Get 1 Free",
            description = "Product description",
            buttonText = "Try Again",
            onApiRetry = remember { FlyersKoinModule(1) },
        )
    )
}
