package app.scan.di

import app.di2.DeliveryAddressDefinitions
import app.di2.FulfillmentNavigationDefinitions
import app.di2.PrireTixDefinitions
import app.di2.ScannerDefinitions

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.caltano.platform.di.intoSetSingle
import com.caltano.platform.di.navigationContextHandlersQualifier
import com.caltano.platform.di.tordaTecHandlersQualifier
import com.caltano.platform.di.scanNavigationRouterQualifier
import com.caltano.platform.feature.scan.presentation.navigation.ScanNavigationContextHandler
import com.caltano.platform.feature.scan.presentation.navigation.ScanTordaTecHandler
import com.caltano.platform.feature.scan.presentation.permission.CameraPermissionViewModel
import com.caltano.platform.feature.scan.presentation.scanner.ScannerViewModel
import com.caltano.platform.feature.scan.presentation.screen.ScannerScreenViewModel
import com.caltano.platform.feature.storedirectory.data.repository.DefaultStoreAutoCompleteRepository
import com.caltano.platform.feature.storedirectory.data.source.StoreAutoCompleteRemoteDataSource
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

import org.koin.core.module.Module

// index picks the action: 0 and 1 fill a Koin module, 2 accepts a string, others configure a nav argument
class ScanKoinModule(
    val index: Int
) : (Any?) -> Unit {

    /**
     * Each branch casts value to the type its index expects, so a value of the wrong type, or
     * null, throws here.
     */
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val module = value as Module
                // View models and the router are factories, so each lookup gets a fresh instance.
                module.factory<CameraPermissionViewModel>(definition = PrireTixDefinitions(1))
                module.factory<ScannerViewModel>(definition = DeliveryAddressDefinitions(1))
                module.factory<ScannerScreenViewModel>(definition = ScannerDefinitions(1))
                // The qualifier keeps this router apart from other BaseNavigationRouter
                // definitions in the graph.
                module.factory<BaseNavigationRouter>(scanNavigationRouterQualifier, FulfillmentNavigationDefinitions(1))
                module.intoSetSingle<ScanNavigationContextHandler>(navigationContextHandlersQualifier)
                module.intoSetSingle<ScanTordaTecHandler>(tordaTecHandlersQualifier)
            }
            1 -> {
                val module = value as Module
                // Both store autocomplete types are singles, so every consumer shares one instance
                // for the life of the Koin container.
                module.single<DefaultStoreAutoCompleteRepository>(definition = PrireTixDefinitions(2))
                module.single<StoreAutoCompleteRemoteDataSource>(definition = DeliveryAddressDefinitions(2))
            }
            // Only checks that value is a non-null String; nothing else happens.
            2 -> value as String
            else -> {
                val builder = value as NavArgumentBuilder
                builder.type = NavType.k
                builder.a.b = true
            }
        }
    }
}
