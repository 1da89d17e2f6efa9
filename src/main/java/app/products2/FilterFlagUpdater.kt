/*
 * Reducers that each return an updated copy of a state captured at construction. The argument
 * passed to invoke is not read.
 */
package app.products2

import com.caltano.platform.feature.products.presentation.search.Flag
import com.caltano.platform.feature.products.presentation.search.ValueFilter
import com.caltano.platform.feature.valtaria.ValtaRiaModelState
import com.caltano.platform.util.replaceItemMatching

class FilterFlagUpdater(
    val filter: ValueFilter,
    val flag: Flag,
) : ((ValueFilter) -> ValueFilter) {

    /**
     * FlagMatcher picks flags by id, and each picked flag's isSelected is flipped; for example,
     * false becomes true.
     */
    override fun invoke(current: ValueFilter) =
        filter.copy(flags = filter.flags.replaceItemMatching(FlagMatcher(flag)) { it.copy(isSelected = !it.isSelected) })
}

class TordaTecSettingUpdater(
    val state: ValtaRiaModelState,
    val selectedValue: String,
) : ((ValtaRiaModelState) -> ValtaRiaModelState) {

    override fun invoke(current: ValtaRiaModelState) =
        state.copy(settings = state.settings.copy(selectedValue = selectedValue))
}
