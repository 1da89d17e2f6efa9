/*
 * Two function objects over the same card list, shaped for a lazy list's item content and content
 * type. One draws the card at a given index. The other returns that card's skeletonize value, so
 * that loading and loaded cards fall into separate content types.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfeaturedcard.SwiftlyFeaturedCard
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState

/** A featured card list's item: the card at the index. */
class FeaturedCardItemLambda(val cards: List<SwiftlyFeaturedCardViewState>) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * The index must lie within cards, or the list access throws.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) = SwiftlyFeaturedCard(cards[index])
}

/** A featured card list's content type: loading cards apart from loaded ones. */
class FeaturedCardItemContentTypeLambda(val cards: List<SwiftlyFeaturedCardViewState>) : (Int) -> Any? {
    /**
     * Cards with equal skeletonize values share a content type, so the lazy list reuses
     * compositions only among them.
     */
    override fun invoke(index: Int): Any = cards[index].skeletonize
}
