package app.scan.di

import app.di2.FeatureDefinitions
import app.di2.MapAndLocationServiceFactory
import app.di2.SearchAndScanDefinitions

import com.caltano.platform.feature.scan.presentation.AndroidCameraPermissionViewModel
import com.caltano.platform.feature.scan.presentation.AndroidScannerScreenViewModel
import com.caltano.platform.feature.scan.presentation.AndroidScannerViewModel

import org.koin.core.module.Module

/**
 * These are factories, so Koin builds a new view model on every request instead of sharing one
 * instance.
 */
class ScanViewModelModule : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.factory<AndroidCameraPermissionViewModel>(definition = MapAndLocationServiceFactory(2))
        module.factory<AndroidScannerViewModel>(definition = FeatureDefinitions(2, 0))
        module.factory<AndroidScannerScreenViewModel>(definition = SearchAndScanDefinitions(2))
    }
}
