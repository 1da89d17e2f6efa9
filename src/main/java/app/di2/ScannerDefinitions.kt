package app.di2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyselect.SwiftlySelectPreview
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultDeliverySavedAddressesViewModel
import com.caltano.platform.feature.scan.presentation.permission.CameraPermissionViewModel
import com.caltano.platform.feature.scan.presentation.scanner.ScannerViewModel
import com.caltano.platform.feature.scan.presentation.screen.DefaultScannerScreenViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/** Koin definitions and a preview body, chosen by [kind]. */
class ScannerDefinitions(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Kinds 0 and 1 receive a Koin Scope as p1 and ignore p2. Any other kind, negatives included,
     * runs the preview and needs a Composer and an Int.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as Scope
                val dispatcher = scope.get<CoroutineDispatcher>(dispatcherQualifier)
                val dependencies = scope.get<ViewModelDependencies>()
                val interactor = scope.get<DefaultShopperAddressInteractor>()
                // The constructor takes the interactor before dependencies, the reverse of the
                // resolution order above.
                return DefaultDeliverySavedAddressesViewModel(dispatcher, interactor, dependencies)
            }
            1 -> {
                val scope = p1 as Scope
                val dispatcher = scope.get<CoroutineDispatcher>(dispatcherQualifier)
                val dependencies = scope.get<ViewModelDependencies>()
                val permissionModel = scope.get<CameraPermissionViewModel>()
                val scannerModel = scope.get<ScannerViewModel>()
                return DefaultScannerScreenViewModel(dispatcher, dependencies, permissionModel, scannerModel)
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // parametersChanged is false only when the low two bits of changed equal 2. For
                // example, changed = 2 gives false with changedFlag 0, and changed = 3 gives true
                // with changedFlag 1.
                val parametersChanged = (changed and 3) != 2
                val changedFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changedFlag, parametersChanged)) {
                    SwiftlySelectPreview(0, composerImpl)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
