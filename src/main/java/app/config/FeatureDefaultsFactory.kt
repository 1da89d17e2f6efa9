package app.config

import com.caltano.platform.framework.config.FlagIconConfigurationBuilder
import com.caltano.platform.swiftlyservice.loyalty.model.PointsHistoryResponse
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

class FeatureDefaultsFactory(
    private val index: Int
) : () -> Any {

    /**
     * Callers get Any and must cast; index 0 is the flag icon config, and any index above 1 yields
     * the points history serializer.
     */
    override fun invoke(): Any = when (index) {
        0 -> FlagIconConfigurationBuilder().apply {
            brandNameViewEnabled = false
            savingsTextViewEnabled = false
            saleTextViewEnabled = false
        }.build()
        1 -> SwiftlySearchBarViewState.createSerializer()
        else -> PointsHistoryResponse.createSerializer()
    }
}
