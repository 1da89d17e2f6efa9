/*
 * Adapts a typed View predicate to an untyped one-argument function; input that is not a View
 * fails the cast before the predicate runs.
 */
package app.ui.lambdas

import android.view.View

internal class ViewPredicateFunction(
    private val predicate: (View) -> Boolean
) : (Any?) -> Any {
    override fun invoke(view: Any?): Boolean {
        return predicate.invoke(view as View)
    }
}
