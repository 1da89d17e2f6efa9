/*
 * Maps a flag to a copy whose selection is set to the given value, whatever it was before.
 */
package app.products2

import com.caltano.platform.feature.products.presentation.search.Flag

class FlagSelectionSetter(val selected: Boolean) : ((Flag) -> Flag) {

    override fun invoke(flag: Flag) = flag.copy(isSelected = selected)
}
