package app.config

import com.caltano.platform.feature.deals.presentation.dealslist.DealsListArguments
import com.caltano.platform.framework.config.WalletConfigBuilder
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState

class WalletConfigFactory(
    private val index: Int
) : () -> Any {

    /**
     * Index 0 is the only branch castable to WalletConfig; index 2 gives Unit.
     */
    override fun invoke(): Any = when (index) {
        0 -> WalletConfigBuilder().apply {
            // Each supplier result is assigned inside also to the matching wallet field.
            AnonymousStateProvider(0).invoke().also { anonymousStateConfig = it }
            RebatesResponseSupplier(0).invoke().also { bottomSegmentConfig = it }
            CardDefaultsSupplier(0).invoke().also { card = it }
            WalletNavigationDefaultsSupplier(0).invoke().also { enabledBottomNavigationEntries = it }
            initialEntryIndex = 3
        }.build()

        1 -> DealsListArguments.StoreID.createSerializer()
        2 -> { }
        else -> SwiftlyShareSheetViewState.SharedImage.createPropertySerializer()
    }
}
