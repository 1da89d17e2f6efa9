package app.di2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.scan.di.ScanKoinModule
import app.searchbar.SearchBarCallback
import com.caltano.platform.componentlibrary.compose.molecule.swiftlysearchbar.SwiftlySearchBar
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchScreenViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.scan.presentation.AndroidScannerScreenViewModel
import com.caltano.platform.feature.scan.presentation.screen.ScannerScreenViewModel
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image.CoilImageInterceptor
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.ui.componentCore.SearchBarStyle
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import org.koin.core.scope.Scope

/**
 * Indices 0 to 3 treat p1 as a Koin Scope and never read p2. Every other index renders the search
 * bar previews and needs p1 as a Composer and p2 as an Int.
 */
class SearchAndScanDefinitions(private val index: Int) : (Any, Any?) -> Any {
    override fun invoke(p1: Any, p2: Any?): Any =
        when (index) {
            0 -> {
                val scope = p1 as Scope
                DefaultFulfillmentStoreSearchScreenViewModel(
                    uiDispatcher = scope.get(qualifier = dispatcherQualifier),
                    viewModelDependencies = scope.get(),
                    shopperAccountInteractor = scope.get(),
                    locationPermission = scope.get(),
                    storeSearchResultViewModel = scope.get<FulfillmentStoreSearchResultViewModel>(),
                    userHomeStoreInteractor = scope.get(),
                    cartInteractor = scope.get(),
                )
            }

            1 -> CoilImageInterceptor(logger = (p1 as Scope).get<DefaultSwiftlyLogger>())
            2 -> AndroidScannerScreenViewModel(viewModel = (p1 as Scope).get<ScannerScreenViewModel>())
            // The preferences file name is fixed, so changing it leaves values saved under the old
            // name unread. MODE_PRIVATE keeps the file readable only by this app.
            3 -> (p1 as Scope).get<Context>().getSharedPreferences("swiftly.storeDirectory", Context.MODE_PRIVATE)
            else -> {
                // One bar is drawn per SearchBarStyle, Default then TopBar, so both styles show in
                // the same preview with empty search text.
                val content: @Composable () -> Unit = {
                    SwiftlySearchBar(
                        viewState = SwiftlySearchBarViewState(
                            searchText = "",
                            cancelButtonOnClick = remember {
                                // remember keeps this callback instance across recompositions, so
                                // the bar gets the same object each pass rather than a new one.
                                ScanKoinModule(2)
                            },
                            searchBarStyle = SearchBarStyle.Default,
                        )
                    )

                    SwiftlySearchBar(
                        viewState = SwiftlySearchBarViewState(
                            searchText = "",
                            cancelButtonOnClick = remember {
                                SearchBarCallback(1)
                            },
                            searchBarStyle = SearchBarStyle.TopBar,
                        )
                    )
                }
                // Composable lambdas run as (Composer, changed flags)
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            }
        }
}
