/*
 * Lambda of one argument that does nothing for i equal to 0. For any other i it treats the
 * argument as a lazy list scope and adds one item per preview featured card.
 */
package featuredcard

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfeaturedcard.previewFeaturedCards
import com.caltano.platform.compose.lanrarel.ui.FeaturedCardItemContentTypeLambda
import com.caltano.platform.compose.lanrarel.ui.FeaturedCardItemLambda

class FeaturedCardListLambda(val i: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (i) {
            // Ignores its String argument
            0 -> {}
            else -> (p1 as LazyListScope).run {
                // The card list is read once, so the count, the content type and the item content
                // all index into the same list.
                val cards = previewFeaturedCards
                items(
                    count = cards.size,
                    key = null,
                    contentType = FeaturedCardItemContentTypeLambda(cards),
                    itemContent = { index -> FeaturedCardItemLambda(cards)(this, index) }
                )
            }
        }
    }

}
