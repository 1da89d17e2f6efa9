package app.scan.di

import app.di2.SearchAndScanDefinitions

import com.caltano.platform.feature.scan.presentation.AndroidScannerScreenViewModel

import org.koin.core.definition.Definition
import org.koin.core.module.Module

/**
 * These are factories, so Koin builds a new view model on every request instead of sharing one
 * instance. The camera permission and scanner models (MapAndLocationServiceFactory 2,
 * FeatureDefinitions 2) exist nowhere and are taken out (README).
 */
class ScanViewModelModule : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.factory<AndroidScannerScreenViewModel>(definition = SearchAndScanDefinitions(2) as Definition<AndroidScannerScreenViewModel>)
    }
}
