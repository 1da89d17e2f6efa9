package app.di2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRowPreview
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfittedimage.SwiftlyFittedImagePreview
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2
import com.caltano.platform.feature.scan.presentation.AndroidScannerViewModel
import com.caltano.platform.feature.scan.presentation.scanner.ScannerViewModel
import com.caltano.platform.feature.storedirectory.data.AndroidLocationPlatformPolicy
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image.AndroidImageResolver
import org.koin.core.scope.Scope

/**
 * Each instance serves one definition chosen by index. Indices 0 to 3 treat p1 as a Koin Scope and
 * never read p2, while 4 and every other index treat p1 as a Composer.
 */
class FeatureDefinitions(private val index: Int) : (Any, Any?) -> Any {
    override fun invoke(p1: Any, p2: Any?): Any =
        when (index) {
            0 -> {
                val scope = p1 as Scope
                // The dispatcher is picked by dispatcherQualifier. Every other argument is
                // resolved by type alone, so get throws if the scope holds no matching definition.
                DefaultStoreDetailsViewModelV2(
                    uiDispatcher = scope.get(qualifier = dispatcherQualifier),
                    viewModelDependencies = scope.get(),
                    shopperAccountInteractor = scope.get(),
                    systemTimeProvider = scope.get(),
                    phoneNumberFormatter = scope.get(),
                    userHomeStoreInteractor = scope.get(),
                    storeDetailInteractor = scope.get(),
                    cartInteractor = scope.get(),
                    languageFormatter = scope.get(),
                    locationPermission = scope.get(),
                    currentLocationInteractor = scope.get(),
                    storeLocatorInteractor = scope.get(),
                    mapDirections = scope.get(),
                    phoneNumberAction = scope.get(),
                    sessionInteractor = scope.get(),
                )
            }

            1 -> {
                val scope = p1 as Scope
                AndroidImageResolver(imageLoader = scope.get(), imageRequestBuilder = scope.get())
            }
            2 -> AndroidScannerViewModel(scannerViewModel = (p1 as Scope).get<ScannerViewModel>())
            3 -> AndroidLocationPlatformPolicy(context = (p1 as Scope).get<Context>())
            // This branch ignores p2 and always passes flag 1, and the value returned is Unit.
            4 -> {
                val content: @Composable () -> Unit = {
                    SwiftlyFittedImagePreview()
                }
                // Composable lambdas run as (Composer, changed flags); flag 1 forces the content to run
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(p1 as Composer, 1)
            }

            else -> {
                // Any index outside 0 to 4, including a negative one, lands here. p2 must then be
                // a non-null Int, or the cast throws.
                val content: @Composable () -> Unit = {
                    SwiftlyRowPreview()
                }
                // Composable lambdas run as (Composer, changed flags)
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            }
        }
}
