/*
 * Registers the shopping list tab: its navigation context, the SQL database and local data source,
 * the list API client, the repository and the interactor. It also registers the list and search
 * screen models. Several definitions are prebuilt Definition objects cast to a concrete type. The
 * cast is unchecked because of erasure, so a wrong type shows up as ClassCastException only where
 * the value is used. Singles hold the database, API and repository for the whole container, while
 * each screen resolves new models. The Android models wrap a freshly resolved Default model.
 */
package com.caltano.platform.app.koin

import android.content.Context
import app.bootstrap.ActiveShoppingListAndOptInDefinition
import app.bootstrap.CompletedShoppingListAndShopperIdentificationDefinition
import app.bootstrap.SearchOptionsAndMessageInboxDefinition
import app.bootstrap.SearchResultsAndPermissionSyncFactory
import app.bootstrap.SearchScreenAndInboxFactory
import app.di.definitions.ShoppingListDefinitions
import app.di.factories.ShoppingListFactory
import app.di11.SearchAndDispatcherDefinition
import app.di6.ServiceFactory
import app.di2.FulfillmentAndProductViewModelFactory
import app.koin.search.SearchInteractorDefinition
import com.caltano.platform.data.search.SearchDataSource
import com.caltano.platform.data.search.impl.DefaultSearchRepository
import com.caltano.platform.feature.core.search.DefaultSearchInteractor
import com.caltano.platform.feature.products.data.DefaultProductsRepository
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsViewModel
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultViewModel
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.AndroidCompletedShoppingListViewModel
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.DefaultCompletedShoppingListViewModel
import com.caltano.platform.compose.shoppinglist.navigation.ShoppingListNavigationContextConfig
import com.caltano.platform.data.shoppinglist.ShoppingListApi
import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListLocalDataSource
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListRepository
import com.caltano.platform.data.shoppinglist.impl.database.DatabaseDriverFactory
import com.caltano.platform.data.shoppinglist.impl.database.ShoppingListDb
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.AndroidActiveShoppingListViewModel
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.DefaultActiveShoppingListViewModel
import com.caltano.platform.ui.shoppinglist.search.AndroidShoppingListSearchScreenViewModel
import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchScreenViewModel
import com.caltano.platform.di.ImmediateDispatcherQualifier
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.bind

/** The shopping list (the List tab): its tab config, the list database and API, the interactor, the screen models and search to add. */
@Suppress("UNCHECKED_CAST")
object ShoppingListKoinModuleProvider {
    /**
     * The context passed in is captured by the database driver factory's single and kept for the
     * container's lifetime.
     */
    fun provideDefinitions(module: Module, context: Context) {
        // Bound as TabNavigationContextConfig so the navigation helper can place it in the tab
        // whose id matches its key.
        module.single { ShoppingListNavigationContextConfig() } bind TabNavigationContextConfig::class
        module.single { DatabaseDriverFactory(context) }
        // The database single and the local data source after it come from definition objects
        // whose result is cast to the stated type. The unchecked casts are what the file-level
        // @Suppress covers.
        module.single(definition = ServiceFactory(0) as Definition<ShoppingListDb>)
        module.single(definition = ShoppingListFactory(1) as Definition<DefaultShoppingListLocalDataSource>)
        module.single {
            val configurationProvider = get<AppConfigurationProvider>() as AppConfigurationProviderImpl
            val session = get<DefaultSessionInteractor>()
            // The second lambda supplies the shopper id per request: the shopperId when the
            // session status is Authenticated, and null for any other status. For example, before
            // sign-in the API gets null. The environment lambda reads the configuration provider
            // each time, and the cast to AppConfigurationProviderImpl throws if another
            // implementation is bound.
            ShoppingListApi(get(), { configurationProvider.serviceEnvironmentConfiguration }) {
                (session.getAuthenticationStatus() as? AuthenticationStatus.Authenticated)?.shopperId
            }
        }
        module.single { DefaultShoppingListRepository(get(), get()) }
        // Main.immediate runs a coroutine at once when already on the main thread instead of
        // posting it again. Consumers get it only by asking for CoroutineDispatcher with this
        // qualifier.
        module.single<CoroutineDispatcher>(ImmediateDispatcherQualifier) { Dispatchers.Main.immediate }
        module.single { AndroidNetworkConnectivityMonitor() }
        // Registered as ShoppingListInteractor only, so consumers must ask for the interface type.
        module.single<ShoppingListInteractor>(definition = ShoppingListDefinitions(2) as Definition<ShoppingListInteractor>)
        // The list's models, from the first commit's definitions.
        module.factory(definition = ActiveShoppingListAndOptInDefinition(0) as Definition<DefaultActiveShoppingListViewModel>)
        module.factory(definition = CompletedShoppingListAndShopperIdentificationDefinition(0) as Definition<DefaultCompletedShoppingListViewModel>)
        // Each Android model resolves a new Default model, because that model is a factory.
        module.factory { AndroidCompletedShoppingListViewModel(get()) }
        module.factory { AndroidActiveShoppingListViewModel(get()) }
        // Search to add, from the first commit's definitions: the screen, its options and results, the product cards.
        module.single<SearchDataSource> { get<DefaultProductsRepository>() }
        module.single(definition = SearchAndDispatcherDefinition(1) as Definition<DefaultSearchRepository>)
        // The type is stated explicitly because the definition object does not fix it for Koin.
        module.single<DefaultSearchInteractor>(definition = SearchInteractorDefinition())
        module.factory(definition = FulfillmentAndProductViewModelFactory(1) as Definition<ProductComponentViewModel>)
        module.factory(definition = SearchOptionsAndMessageInboxDefinition(0) as Definition<ShoppingListSearchOptionsViewModel>)
        module.factory(definition = SearchResultsAndPermissionSyncFactory(0) as Definition<ShoppingListSearchResultViewModel>)
        module.factory(definition = SearchScreenAndInboxFactory(0) as Definition<ShoppingListSearchScreenViewModel>)
        // Wraps a freshly resolved ShoppingListSearchScreenViewModel, built by the definition
        // object above.
        module.factory { AndroidShoppingListSearchScreenViewModel(get()) }
    }
}
