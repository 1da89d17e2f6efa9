/*
 * Returns a value by a case fixed at construction: 0 ignores the input and gives the unknown
 * shopping list item's serializer, 1 and 2 copy states as loaded or without error, and others
 * restore a clickable link.
 */
package app.mapper

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStylesSaver
import com.caltano.platform.data.shoppinglist.model.ShoppingListItemDto
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeModelState

class StateCopyOrSaverLambda(
    val case: Int
) : (Any?) -> Any? {
    override fun invoke(list: Any?): Any? = when (case) {
        0 -> {
            ShoppingListItemDto.Unknown.serializer()
        }
        1 -> {
            (list as CommonState).copy(LoadState.Loaded, null)
        }
        2 -> {
            (list as RewardDetailsCompositeModelState).copy(error = null)
        }
        else -> {
            // Index 0 must hold the tag as a String, and index 1 holds the saved styles, which are
            // restored through the link styles saver.
            val list = list as List<*>
            LinkAnnotation.Clickable(
                tag = list[0] as String,
                // a saved `false` stands for missing styles
                styles = list[1]?.takeUnless { it == false }?.let { TextLinkStylesSaver.restore(it) }
            )
        }
    }
}
