package app.config

import com.caltano.platform.feature.deals.presentation.dealslist.DealsListArguments
import com.caltano.platform.framework.config.RebatesConfigurationBuilder
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState

class RebatesConfigFactory(
    private val index: Int
) : () -> Any {

    /**
     * Index 0 is the only branch castable to RebatesConfiguration; 1 and 3 give serializers, 2
     * gives Unit.
     */
    override fun invoke(): Any = when (index) {
        0 -> RebatesConfigurationBuilder().apply {
            groupProductsByCategory = true
        }.build()

        1 -> DealsListArguments.Coordinates.createSerializer()
        2 -> { }
        3 -> SwiftlyAdPlacementViewState.MultipleBanner.createSerializer()
        else -> SwiftlyShareSheetViewState.SharedImage.createSerializer()
    }
}
