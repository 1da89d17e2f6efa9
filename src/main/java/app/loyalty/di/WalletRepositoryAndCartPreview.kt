/*
 * Wires the wallet repository for Koin from the wallet remote source and three local sources:
 * in-memory rewards, in-memory rebates and coupons. It also provides a preview that stacks every
 * cart item preview state in one scrolling column.
 */
package app.loyalty.di

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.organism.swiftlycartitem.SwiftlyCartItem
import com.caltano.platform.componentlibrary.compose.organism.swiftlycartitem.cartItemPreviewStates
import com.caltano.platform.data.loyalty.coupons.DefaultCouponsLocalDataSource
import com.caltano.platform.data.loyalty.rebates.InMemoryRebatesLocalDataSource
import com.caltano.platform.data.loyalty.rewards.InMemoryRewardsLocalDataSource
import com.caltano.platform.domain.loyalty.wallet.DefaultWalletRepository
import com.caltano.platform.domain.loyalty.wallet.WalletRemoteDataSource
import com.caltano.platform.ui.componentCore.SwiftlyCartItemViewState
import org.koin.core.definition.Definition

/**
 * The rewards and rebates sources are requested by their concrete in-memory types. Those exact
 * types must therefore be registered, and a binding made only under another type would not match.
 */
val walletRepositoryDefinition: Definition<DefaultWalletRepository> = {
    DefaultWalletRepository(
        get<WalletRemoteDataSource>(),
        get<InMemoryRewardsLocalDataSource>(),
        get<InMemoryRebatesLocalDataSource>(),
        get<DefaultCouponsLocalDataSource>()
    )
}

/**
 * verticalScroll lets the stacked items run past the screen height. spacedBy puts 10 dp between
 * neighbouring items, not before the first or after the last.
 */
val cartItemsPreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // One SwiftlyCartItem is drawn per state, in list order; an empty list leaves the column
        // empty.
        for (state: SwiftlyCartItemViewState in cartItemPreviewStates) {
            SwiftlyCartItem(state)
        }
    }
}
