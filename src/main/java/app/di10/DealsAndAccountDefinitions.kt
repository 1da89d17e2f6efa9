/*
 * Supplies Koin definition lambdas that build the shopper-account, deals-category and
 * rebates-widget view models plus the products remote data source. Each lambda resolves its
 * dependencies with get from the Scope that Koin passes as its receiver. The three view models all
 * take the dispatcher bound under viewModelDispatcherQualifier, together with
 * ViewModelDependencies. The rebates widget is put together from two other view models resolved
 * the same way. If any binding is missing, get throws while the definition runs, so nothing is
 * built. A last plain function value forwards an id and a flag to the Multiple ad placement
 * mapper.
 */
package app.di10

import com.caltano.platform.data.products.impl.DefaultProductsRemoteDataSource
import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.deals.domain.impl.DefaultDealsInteractor
import com.caltano.platform.feature.deals.presentation.categoryselection.DefaultDealsCategoriesViewModel
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.DefaultUpdateShopperAccountAttributesMapper
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.DefaultUpdateShopperAccountViewModel
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.scan.DefaultScanInteractor
import com.caltano.platform.swiftlyservice.loyalty.api.ProductRoutesApi
import com.caltano.platform.swiftlyservice.productcatalog.api.ProductsApi
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusViewModel
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewModel
import com.caltano.platform.ui.loyalty.rebates.widget.DefaultRebatesWidgetViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.definition.Definition

/**
 * Each definition reads its dependencies into named locals and then passes them by position. The
 * constructor order can differ from the order of the get calls: in dealsCategoriesViewModel the
 * interactor comes before the dispatcher. Edits must therefore follow the constructor signature,
 * not the order of the locals.
 */
public object DealsAndAccountDefinitions {
    // Koin factory definition
    public val updateShopperAccountViewModel: Definition<DefaultUpdateShopperAccountViewModel> = {
        val coroutineDispatcher = get<CoroutineDispatcher>(viewModelDispatcherQualifier)
        val viewModelDependencies = get<ViewModelDependencies>()
        val shopperAccountInteractor = get<ShopperAccountInteractor>()
        val scanInteractor = get<DefaultScanInteractor>()
        val sessionInteractor = get<DefaultSessionInteractor>()
        val attributesMapper = get<DefaultUpdateShopperAccountAttributesMapper>()
        DefaultUpdateShopperAccountViewModel(
            coroutineDispatcher,
            viewModelDependencies,
            shopperAccountInteractor,
            scanInteractor,
            sessionInteractor,
            attributesMapper,
        )
    }

    // Koin factory definition
    public val dealsCategoriesViewModel: Definition<DefaultDealsCategoriesViewModel> = {
        val coroutineDispatcher = get<CoroutineDispatcher>(viewModelDispatcherQualifier)
        val viewModelDependencies = get<ViewModelDependencies>()
        val interactor = get<DefaultDealsInteractor>()
        DefaultDealsCategoriesViewModel(interactor, coroutineDispatcher, viewModelDependencies)
    }

    // Koin factory definition
    public val rebatesWidgetViewModel: Definition<DefaultRebatesWidgetViewModel> = {
        val coroutineDispatcher = get<CoroutineDispatcher>(viewModelDispatcherQualifier)
        val viewModelDependencies = get<ViewModelDependencies>()
        val cashbackBalanceStatusViewModel = get<CashbackBalanceStatusViewModel>()
        val rebatesListViewModel = get<RebatesListViewModel>()
        DefaultRebatesWidgetViewModel(
            coroutineDispatcher,
            viewModelDependencies,
            cashbackBalanceStatusViewModel,
            rebatesListViewModel,
        )
    }

    // Koin single definition
    public val productsRemoteDataSource: Definition<DefaultProductsRemoteDataSource> = {
        val productsApi = get<ProductsApi>()
        val productRoutesApi = get<ProductRoutesApi>()
        val configurationProvider = get<AppConfigurationProvider>()
        DefaultProductsRemoteDataSource(productsApi, productRoutesApi, configurationProvider)
    }

    /**
     * Unlike the fields above, this is an ordinary function value, not a Definition. It has no
     * Koin Scope receiver and cannot call get. It hands id and flag unchanged to
     * SwiftlyAdPlacementViewState.Multiple.mapStringAndFlag and returns that result typed only as
     * Any?, so callers must cast it.
     */
    public val multipleFlagMapper: (String, Boolean) -> Any? = { id, flag ->
        SwiftlyAdPlacementViewState.Multiple.mapStringAndFlag(id, flag)
    }
}
