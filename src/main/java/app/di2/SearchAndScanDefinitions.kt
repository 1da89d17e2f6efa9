package app.di2

import android.content.Context
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchViewModel
import com.caltano.platform.feature.scan.presentation.AndroidScannerScreenViewModel
import com.caltano.platform.feature.scan.presentation.screen.ScannerScreenViewModel
import org.koin.core.scope.Scope

/**
 * Indices 0 to 3 treat p1 as a Koin Scope and never read p2. Every other index rendered the search
 * bar previews, which are not in the build (their cancel callback exists nowhere).
 */
class SearchAndScanDefinitions(private val index: Int) : (Any, Any?) -> Any {
    override fun invoke(p1: Any, p2: Any?): Any =
        when (index) {
            0 -> {
                val scope = p1 as Scope
                // The build's store search model finds the stores itself; the account, location
                // permission, search result, home store and cart lookups went with the arguments
                // it does not take.
                DefaultFulfillmentStoreSearchViewModel(
                    dispatcher = scope.get(qualifier = dispatcherQualifier),
                    dependencies = scope.get(),
                    interactor = scope.get(),
                )
            }

            1 -> error("index 1: the image interceptor (CoilImageInterceptor) is not in the build")
            2 -> AndroidScannerScreenViewModel(viewModel = (p1 as Scope).get<ScannerScreenViewModel>())
            // The preferences file name is fixed, so changing it leaves values saved under the old
            // name unread. MODE_PRIVATE keeps the file readable only by this app.
            3 -> (p1 as Scope).get<Context>().getSharedPreferences("swiftly.storeDirectory", Context.MODE_PRIVATE)
            else -> error("index $index: the search bar previews are not in the build")
        }
}
