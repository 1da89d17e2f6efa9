package app.scan.di

import app.di2.PrireTixDefinitions
import app.di2.ScannerDefinitions

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.caltano.platform.feature.scan.presentation.screen.ScannerScreenViewModel
import com.caltano.platform.feature.storedirectory.data.DefaultStoreAutoCompleteRepository

import org.koin.core.definition.Definition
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
                // View models are factories, so each lookup gets a fresh instance. The camera
                // permission and scanner models, the scan router (under its qualifier) and the scan
                // context and link handlers are taken out: their classes exist nowhere (README).
                module.factory<ScannerScreenViewModel>(definition = ScannerDefinitions(1) as Definition<ScannerScreenViewModel>)
            }
            1 -> {
                val module = value as Module
                // A single, so every consumer shares one instance for the life of the Koin
                // container. The remote data source's definition (DeliveryAddressDefinitions 2)
                // needs a Google Places data source and backend setting that exist nowhere.
                module.single<DefaultStoreAutoCompleteRepository>(definition = PrireTixDefinitions(2) as Definition<DefaultStoreAutoCompleteRepository>)
            }
            // Only checks that value is a non-null String; nothing else happens.
            2 -> value as String
            else -> {
                val builder = value as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
            }
        }
    }
}
