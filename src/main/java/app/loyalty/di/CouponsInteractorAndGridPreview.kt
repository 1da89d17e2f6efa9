/*
 * Provides the Koin definition that builds the coupons interactor from seven resolved
 * dependencies. It also provides a Compose preview that draws the category grid twice, first with
 * sample tiles and then in its skeleton state.
 */
package app.loyalty.di

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.container.swiftlycategorygrid.SwiftlyCategoryGrid
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.coupons.DefaultAllCouponsByCategoryMultiplexer
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsRepository
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.ui.componentCore.SwiftlyCategoryGridViewState
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.definition.Definition

/**
 * Each get resolves its dependency from the Koin scope running this definition, and Koin fails if
 * any type is unregistered. The dispatcher is looked up under dispatcherQualifier, so an
 * unqualified dispatcher binding will not satisfy it.
 */
val couponsInteractorDefinition: Definition<DefaultCouponsInteractor> = {
    DefaultCouponsInteractor(
        get<CoroutineDispatcher>(dispatcherQualifier),
        get<DefaultCouponsRepository>(),
        get<ShopperAccountInteractor>(),
        get<DefaultRebatesInteractor>(),
        get<AppConfigurationProvider>(),
        get<SystemTimeProvider>(),
        get<DefaultAllCouponsByCategoryMultiplexer>()
    )
}

/** Shows a filled category grid followed by its skeleton state. */
val categoryGridPreview: @Composable () -> Unit = {
    val tiles = buildList {
        // 0 until 10 excludes 10, so the grid gets ten tiles titled Category 0 through Category 9,
        // none with an image.
        for (index in 0 until 10) {
            add(SwiftlyTileViewState(title = "Category $index", image = null))
        }
    }
    SwiftlyCategoryGrid(SwiftlyCategoryGridViewState(tiles))
    SwiftlyCategoryGrid(SwiftlyCategoryGridViewState.skeleton())
}
