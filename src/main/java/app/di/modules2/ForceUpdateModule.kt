/*
 * Registers the force-update interactor in a given Koin module.
 */
package app.di.modules2

import com.caltano.platform.domain.forceupdate.DefaultForceUpdateInteractor
import org.koin.core.module.Module

object ForceUpdateModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // single keeps one shared instance, built by FeatureDefinitions on first request.
        module.single<DefaultForceUpdateInteractor>(definition = FeatureDefinitions)
    }
}
