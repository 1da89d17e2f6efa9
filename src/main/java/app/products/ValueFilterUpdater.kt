/*
 * Rebuilds the captured ValueFilter with its flags list passed through replaceItemMatching, using
 * FlagMatcher against the captured flag and InboxFlagAndModuleLambda(1), while title, otherFlags
 * and enabled are carried over unchanged.
 */
package app.products

import app.lambdas.InboxFlagAndModuleLambda
import com.caltano.platform.feature.products.presentation.search.Flag
import com.caltano.platform.feature.products.presentation.search.ValueFilter
import com.caltano.platform.util.replaceItemMatching

class ValueFilterUpdater(
    val filter: ValueFilter,
    val flag: Flag
) : (Any?) -> Any? {
    override fun invoke(o : Any?): Any? {
        // The incoming filter is only cast; the result is built from the captured filter, not from
        // o.
        o as ValueFilter
        val label = filter.title
        val other = filter.otherFlags
        val enabled = filter.enabled
        val flags = filter.flags
        val list = replaceItemMatching(flags, FlagMatcher(flag, 0), InboxFlagAndModuleLambda(1))
        return ValueFilter(label, list, other, enabled)
    }
}
