package app.di2

import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultDeliverySavedAddressesViewModel
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.feature.scan.presentation.screen.DefaultScannerScreenViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/** Koin definitions and a preview body, chosen by [kind]. */
class ScannerDefinitions(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Kinds 0 and 1 receive a Koin Scope as p1 and ignore p2. Any other kind, negatives included,
     * ran the preview, which is not in the build.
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
                // The camera permission and scanner models exist nowhere: the build's screen model
                // reads the camera stand-in's code itself and looks it up through the cart.
                val cartInteractor = scope.get<CartInteractor>()
                return DefaultScannerScreenViewModel(dispatcher, dependencies, cartInteractor)
            }
            else -> error("kind $kind: the select preview (SwiftlySelectPreview) is not in the build")
        }
    }
}
