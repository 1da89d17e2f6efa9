/*
 * Holds two behaviours, chosen by kind; owner is either a shared flag or a refresh intent, and arg
 * is a node or a state.
 */
package app.compose2

import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.ui.node.TraversableNode
import com.caltano.platform.flyers.presentation.details.FlyerProductsIntent
import com.caltano.platform.flyers.presentation.details.FlyerProductsModelState
import kotlin.jvm.internal.Ref

/**
 * Case 0 keeps a traversal going until a scrollable container has been found. Case 1 applies a refresh intent to
 * the flyer products state.
 */
public class ScrollableOrRefreshFunction(
    val `owner`: Any?,
    val `kind`: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (`kind`) {
            0 -> {
                val foundScrollable = owner as Ref.BooleanRef
                val traversableNode = arg as TraversableNode
                if (!foundScrollable.element) {
                    // Once the flag is true it is not reset here, so later nodes are neither cast
                    // nor read.
                    foundScrollable.element = (traversableNode as ScrollableContainerNode).t
                }
                // Returning false stops the traversal; e.g. a first node whose t is true sets the
                // flag and returns false.
                return !foundScrollable.element
            }
            else -> {
                owner as FlyerProductsIntent.OnRefresh
                arg as FlyerProductsModelState
                // Only isCancelable changes, taken from the intent's isRefreshing, and every other
                // field is copied as it is.
                return arg.copy(
                    isCancelable = owner.isRefreshing,
                )
            }
        }
    }
}
