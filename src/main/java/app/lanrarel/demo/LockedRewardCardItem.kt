/*
 * Shows a reward card in its locked content state, with a points cost of 3,000 Points beside the
 * demo image, logo and text.
 */
package app.lanrarel.demo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.state.reducers2.InvalidPhoneErrorReducer
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcard.SwiftlyRewardCard
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState

@Composable
fun LazyItemScope.LockedRewardCardItem() {
    // The click callback is remembered, so recomposition reuses one instance rather than creating
    // a new object each time.
    SwiftlyRewardCard(
        null,
        SwiftlyRewardCardViewState.Content.Locked(
            id = "",
            imageSource = SwiftlyImageSource.Remote("https://picsum.photos/90"),
            logoSource = "https://picsum.photos/90",
            logoText = "Brand",
            onClick = remember { InvalidPhoneErrorReducer(1) },
            title = "Buy 1 Get 1 Free",
            description = "Product description",
            pointsCost = "3,000 Points",
        )
    )
}
