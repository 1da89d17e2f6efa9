package app.di2

import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import com.caltano.platform.feature.priretix.presentation.delivery.DefaultInputDeliveryAddressViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/** Koin definitions and a preview body, chosen by [kind]. */
class DeliveryAddressDefinitions(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Koin definition kinds receive the Scope as p1 and ignore p2. Kinds 1 and 2 (the scanner
     * model, the autocomplete data source) and every other kind, which ran the preview body, need
     * classes that are not in the build.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as Scope
                val dispatcher = scope.get<CoroutineDispatcher>(dispatcherQualifier)
                val dependencies = scope.get<ViewModelDependencies>()
                val interactor = scope.get<DefaultShopperAddressInteractor>()
                // The suggested address model exists nowhere: the build's model saves the typed
                // address through the interactor as it stands.
                return DefaultInputDeliveryAddressViewModel(dispatcher, interactor, dependencies)
            }
            else -> error("kind $kind: the scanner model, the Google Places data source and the section preview are not in the build")
        }
    }
}
