package com.caltano.platform.permissions.koin

import android.app.Application
import app.di.modules3.ModuleInitializer
import org.koin.core.module.Module

/** Binds the runtime-permission controller for the app. */
class AndroidSwiftlyPermissionKoinModuleProvider(val application: Application) {
    fun provideDefinitions(module: Module) {
        ModuleInitializer(this, 0)(module)
    }
}
