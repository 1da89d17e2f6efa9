/*
 * With variant 0, registers the shopping list view models, router and navigation handlers in a
 * Koin module; other variants do nothing or wrap a string in an action request. Each definition is
 * a factory class instance cast to Koin's Definition type, and the two handlers are singles. The
 * module must be configured this way before any of these types is resolved from it.
 */
package app.bootstrap

import com.caltano.platform.di.navigationContextHandlersQualifier
import com.caltano.platform.di.tordaTecHandlersQualifier
import com.caltano.platform.di.shoppingListRouterQualifier
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.ActiveShoppingListViewModel
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.CompletedShoppingListViewModel
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsViewModel
import com.caltano.platform.ui.shoppinglist.koin.IntoSetSingleFirst
import com.caltano.platform.ui.shoppinglist.koin.IntoSetSingleSecond
import com.caltano.platform.ui.shoppinglist.navigation.ShoppingListNavigationContextHandler
import com.caltano.platform.ui.shoppinglist.navigation.ShoppingListTordaTecHandler
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListViewModel
import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchScreenViewModel
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsViewModel
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultViewModel
import com.urbanairship.actions.ActionRunRequest

import org.koin.core.definition.Definition
import org.koin.core.module.Module

// Variant 0 fills the shopping list Koin module, variant 1 ignores its string, any other builds an action request.
class ShoppingListModuleConfigurer(private val variant: Int) : (Any) -> Any {
    /**
     * The casts work because each factory is a function of scope and parameters, which has the
     * same runtime shape as Koin's Definition lambda with a receiver. Generics are erased, so a
     * wrong result type would only show up where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(applied: Any): Any =
        when (variant) {
            0 -> {
                (applied as Module).apply {
                    factory<ShoppingListSearchScreenViewModel>(definition = SearchScreenAndInboxFactory(0) as Definition<ShoppingListSearchScreenViewModel>)
                    factory<ShoppingListSearchResultViewModel>(definition = SearchResultsAndPermissionSyncFactory(0) as Definition<ShoppingListSearchResultViewModel>)
                    factory<ShoppingListSearchOptionsViewModel>(definition = SearchOptionsFactory(0) as Definition<ShoppingListSearchOptionsViewModel>)
                    // The router is bound under the shopping list router qualifier, so a lookup of
                    // the base router without that qualifier does not match this definition.
                    factory<BaseNavigationRouter>(shoppingListRouterQualifier, ShoppingListRouterFactory() as Definition<BaseNavigationRouter>)
                    factory<ShoppingListViewModel>(definition = ShoppingListViewModelFactory() as Definition<ShoppingListViewModel>)
                    factory<ShoppingListItemsViewModel>(definition = ItemsListFactory(0) as Definition<ShoppingListItemsViewModel>)
                    factory<ActiveShoppingListViewModel>(definition = ActiveListFactory(0) as Definition<ActiveShoppingListViewModel>)
                    factory<CompletedShoppingListViewModel>(definition = CompletedListFactory(0) as Definition<CompletedShoppingListViewModel>)
                    // These handlers are singles, so Koin keeps one instance of each, unlike the
                    // view models above, which are built anew on every lookup.
                    single<ShoppingListNavigationContextHandler>(definition = IntoSetSingleFirst(navigationContextHandlersQualifier) as Definition<ShoppingListNavigationContextHandler>)
                    single<ShoppingListTordaTecHandler>(definition = IntoSetSingleSecond(tordaTecHandlersQualifier) as Definition<ShoppingListTordaTecHandler>)
                }
                // The module is changed in place, so the result is Unit rather than the module.
                Unit
            }
            1 -> Unit
            else -> ActionRunRequest.createRequest(applied as String)
        }
}
