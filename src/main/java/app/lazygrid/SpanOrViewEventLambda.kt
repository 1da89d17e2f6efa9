/*
 * Kind 0 gives a one-cell GridItemSpan for any Int index. Other kinds print the String id as a
 * view event and ignore the Boolean.
 */
package app.lazygrid

import androidx.compose.foundation.lazy.grid.GridItemSpan

class SpanOrViewEventLambda(private val kind: Int) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any = when (kind) {
        // Every item spans a single cell
        0 -> {
            second as Int
            GridItemSpan(1)
        }
        else -> {
            val id = first as String
            second as Boolean
            println("onViewEvent $id")
            Unit
        }
    }
}
