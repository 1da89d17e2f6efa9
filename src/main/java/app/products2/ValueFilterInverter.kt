/*
 * Returns a copy of the captured filter with isExpanded flipped; for example, collapsed becomes
 * expanded.
 */
package app.products2

import com.caltano.platform.feature.products.presentation.search.ValueFilter

class ValueFilterInverter(val filter: ValueFilter) : ((ValueFilter) -> ValueFilter) {

    override fun invoke(current: ValueFilter) = filter.copy(isExpanded = !filter.isExpanded)
}
