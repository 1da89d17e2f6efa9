/*
 * Adapts a composable content lambda to a plain four-argument function taking the lazy item scope,
 * an item index, the composer and change flags, then either runs the content or skips its group.
 */
package app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class StickyHeaderContentLambda (
    private val content: ComposableLambda,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as LazyItemScope
        p2 as Int
        val composer = p3 as Composer
        var changed = p4 as Int
        // Works out whether the scope changed when the caller left it undecided
        if ((changed and 6) == 0) {
            // With changed = 0 this becomes 4 if the composer reports a new scope, else 2.
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // For example, changed = 2 masks to 2, not 130, so the content runs.
        if (composer.shouldExecute((changed and 0x83) != 130, changed and 1)) {
            content.invoke(scope, composer, changed and 0xe)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
