/*
 * Supplies a default object chosen by i. 0 gives a mutable state holding RangeChanged(0, 5), 1
 * gives a default icon-text segment style, and any other value gives a default points history
 * detail.
 */
package app.composables.pips

import androidx.compose.runtime.mutableStateOf
import com.caltano.platform.componentlibrary.compose.organism.swiftlypips.utils.DotStyle
import com.caltano.platform.componentlibrary.compose.organism.swiftlypips.utils.RangeChanged
import com.caltano.platform.swiftlyservice.loyalty.model.PointsHistoryActivityEntryDetail
import com.caltano.platform.ui.componentCore.SegmentStyle

class PipsDefaultsSupplier(val i: Int) : () -> Any {
    /**
     * The DotStyle argument is ignored; this constructor always selects case 0.
     */
    constructor(style: DotStyle) : this(0)

    override fun invoke(): Any = when (i) {
        0 -> mutableStateOf(RangeChanged(0, 5))
        1 -> SegmentStyle.IconText.createDefault()
        else -> PointsHistoryActivityEntryDetail.createDefault()
    }

}
