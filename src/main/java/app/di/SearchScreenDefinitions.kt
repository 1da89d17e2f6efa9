/*
 * Provides the search screen view model, created afresh on each lookup.
 */
package app.di

import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.feature.products.presentation.searchscreen.DefaultSearchScreenViewModel
import org.koin.dsl.module

val searchScreenModule =
    module {
        // Nested view models and dependencies are resolved by parameter type, and only the
        // dispatcher needs a qualifier.
        factory {
            DefaultSearchScreenViewModel(
                coroutineDispatcher = get(dispatcherQualifier),
                searchHistoryViewModel = get(),
                searchViewModel = get(),
                viewModelDependencies = get(),
            )
        }
    }
