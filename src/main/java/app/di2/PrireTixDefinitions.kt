package app.di2

import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.feature.priretix.presentation.DefaultPrireTixViewModel
import com.caltano.platform.feature.storedirectory.data.DefaultStoreAutoCompleteRepository
import com.caltano.platform.feature.storedirectory.data.source.DefaultStoreAutoCompleteRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Index 0 builds the selector view model and index 1 the camera permission view model (which is
 * not in the build). Any other index builds the autocomplete repository, and holder is never read.
 */
class PrireTixDefinitions(private val index: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        when (index) {
            0 -> {
                // The build's selector model keeps the way to shop through the shopper address
                // interactor; the in-store, delivery and pick-up models, account, session and
                // cart lookups went with the arguments it does not take.
                DefaultPrireTixViewModel(
                    dispatcher = scope.get(qualifier = dispatcherQualifier),
                    dependencies = scope.get(),
                    interactor = scope.get(),
                )
            }

            1 -> error("index 1: the camera permission model (DefaultCameraPermissionViewModel) is not in the build")

            else -> {
                // The repository reads its suggestions from the resolved data source.
                DefaultStoreAutoCompleteRepository(scope.get<DefaultStoreAutoCompleteRemoteDataSource>())
            }
        }
}
