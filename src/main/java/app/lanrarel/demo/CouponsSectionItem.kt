package app.lanrarel.demo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.OldSwiftlyShoppingListItem
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

class CouponsSectionItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Arguments are positional, so they must follow TextValue's parameter order.
        OldSwiftlyShoppingListItem(
            state = OldSwiftlyShoppingListItemViewState.TextValue(
                {},
                {},
                "Coupons",
                SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
                SwiftlyFlagViewState(
                    text = "SALE",
                    style = SwiftlyFlagStyle.ProductSale,
                    radiusConfig = SwiftlyFlagRadiusConfiguration.ProductCard,
                ),
                {},
            ),
        )
        // Bottom-only padding on an empty Spacer adds a gap of SwiftlySpacing.e below the item and
        // nothing beside it.
        Spacer(modifier = Modifier.padding(bottom = SwiftlySpacing.e))
    }
}
