package app.categoryitems.mapping

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.caltano.platform.feature.core.taxonomy.model.TaxonomyNode
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.CategoryItemListScreenModelState
import com.caltano.platform.flyers.presentation.api.FullscreenFlyerStartEvent.FlyerFullscreenStartEvent

// index picks the action: 0 sets the state title, 1 passes text to the semantics node, others configure a nav argument
class CategoryItemListStateMapper(
    val target: Any?,
    val index: Int
) : (Any?) -> Any {

    /**
     * Each branch returns a different type (the copied state, true, or Unit), so callers must pair
     * the right index with the right value.
     */
    override fun invoke(value: Any?): Any =
        when (index) {
            0 -> {
                // A null node, or a node with a null title, gives an empty title rather than null.
                val categoryTitle = target as TaxonomyNode?
                (value as CategoryItemListScreenModelState).copy(
                    title = categoryTitle?.title.orEmpty()
                )
            }
            1 -> {
                CoreTextFieldSemanticsModifierNode.b(
                    target as CoreTextFieldSemanticsModifierNode,
                    value as AnnotatedString
                )
                true
            }
            else -> {
                val event = target as FlyerFullscreenStartEvent
                val builder = value as NavArgumentBuilder
                builder.type = NavType.StringType
                // The event's flyerId becomes the argument's default value.
                builder.defaultValue = event.flyerId
                Unit
            }
        }
}
