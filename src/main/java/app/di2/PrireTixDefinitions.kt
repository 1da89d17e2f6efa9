package app.di2

import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.feature.priretix.presentation.DefaultPrireTixViewModel
import com.caltano.platform.feature.scan.presentation.permission.DefaultCameraPermissionViewModel
import com.caltano.platform.feature.storedirectory.data.repository.DefaultStoreAutoCompleteRepository
import com.caltano.platform.feature.storedirectory.data.source.StoreAutoCompleteRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Index 0 builds the selector view model and index 1 the camera permission view model. Any other
 * index builds the autocomplete repository, and holder is never read.
 */
class PrireTixDefinitions(private val index: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        when (index) {
            0 -> {
                DefaultPrireTixViewModel(
                    uiDispatcher = scope.get(qualifier = dispatcherQualifier),
                    viewModelDependencies = scope.get(),
                    prireTixInStoreViewModel = scope.get(),
                    prireTixDeliveryViewModel = scope.get(),
                    prireTixPickUpViewModel = scope.get(),
                    shopperAccountInteractor = scope.get(),
                    sessionInteractor = scope.get(),
                    cartInteractor = scope.get(),
                )
            }

            1 -> {
                DefaultCameraPermissionViewModel(
                    uiDispatcher = scope.get(qualifier = dispatcherQualifier),
                    viewModelDependencies = scope.get(),
                    permissionController = scope.get(),
                )
            }

            else -> {
                // The resolved data source is discarded. The call still makes this definition
                // throw when no StoreAutoCompleteRemoteDataSource is registered, before the
                // repository is constructed.
                scope.get<StoreAutoCompleteRemoteDataSource>()
                DefaultStoreAutoCompleteRepository()
            }
        }
}
