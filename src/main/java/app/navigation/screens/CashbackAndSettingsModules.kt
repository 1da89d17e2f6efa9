package app.navigation.screens

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.lanrarel.demo.CashbackRepositoryDefinition
import app.factories.ServiceFactories
import com.caltano.platform.feature.core.cashback.DefaultCashbackInteractor
import com.caltano.platform.feature.core.cashback.DefaultCashbackRepository
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import org.koin.core.module.Module

/**
 * variant picks both the body and the expected type of input. Passing the wrong type for a variant
 * throws ClassCastException.
 */
class CashbackAndSettingsModules(@JvmField val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                val builder = input as NavArgumentBuilder
                builder.type = NavType.StringType
                return Unit
            }
            1 -> {
                val module = input as Module
                // Registers the settings factory as a singleton in the given module.
                module.single<AndroidSwiftlySettingsFactory>(definition = ServiceFactories(0, 0.toByte()))
                return Unit
            }
            // Both cashback singletons go into the same module so the interactor and repository
            // are registered together.
            2 -> {
                val module = input as Module
                module.single<DefaultCashbackInteractor>(definition = ServiceFactories(2, 0.toByte()))
                module.single<DefaultCashbackRepository>(definition = CashbackRepositoryDefinition())
                return Unit
            }
            else -> return SwiftlyHProductCardViewState.Loaded.DiscountQualified.handleValue(input as String)
        }
    }
}
