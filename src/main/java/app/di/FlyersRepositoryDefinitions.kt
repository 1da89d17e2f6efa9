/*
 * Provides the search history view model, building a new instance on every lookup rather than
 * sharing one.
 */
package app.di

import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.feature.core.search.DefaultSearchHistoryInteractor
import com.caltano.platform.feature.products.presentation.searchhistory.DefaultSearchHistoryViewModel
import org.koin.dsl.module

val searchHistoryModule =
    module {
        // The dispatcher is picked by qualifier, while the other arguments resolve by type.
        factory {
            DefaultSearchHistoryViewModel(
                interactor = get<DefaultSearchHistoryInteractor>(),
                coroutineDispatcher = get(dispatcherQualifier),
                viewModelDependencies = get(),
            )
        }
    }
