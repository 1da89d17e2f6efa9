/*
 * Adds this app's permission definitions to a Koin module. A ModuleInitializer built over this
 * provider is applied first. Then a single MobileSwiftlyPermissionController is registered, and
 * Koin resolves its constructor argument from the same graph.
 */
package com.caltano.platform.permissions.koin

import android.app.Application
import app.di.modules3.ModuleInitializer
import com.caltano.platform.permissions.MobileSwiftlyPermissionController
import org.koin.core.module.Module

/** Binds the runtime-permission controller for the app, and the app's permissions over it. */
class AndroidSwiftlyPermissionKoinModuleProvider(val application: Application) {
    fun provideDefinitions(module: Module) {
        ModuleInitializer(this, 0)(module)
        // As app/di/modules3/PermissionModuleProvider defines it through MobileServiceFactory, which
        // stays out (its other branches need classes nothing else has).
        module.single { MobileSwiftlyPermissionController(get()) }
    }
}
