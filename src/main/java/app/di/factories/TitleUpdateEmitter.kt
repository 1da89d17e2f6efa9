/*
 * Kind 0 reports "UpdateTitle" to a callback; any other kind returns a copy of the deals-list
 * state with an empty banner list.
 */
package app.di.factories

import com.caltano.platform.feature.deals.presentation.dealslist.DealsListModelState

class TitleUpdateEmitter(private val kind: Int) : (Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> (p1 as (String) -> Unit)("UpdateTitle")
        else -> (p1 as DealsListModelState).copy(
            banner = emptyList(),
        )
    }
}
