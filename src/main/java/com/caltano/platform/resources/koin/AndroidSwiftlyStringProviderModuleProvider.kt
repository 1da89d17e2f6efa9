/*
 * Registers a Koin factory. Each resolution calls a StringProviderModuleFunction built over this
 * provider, passing the scope and parameters, and casts the result to
 * AndroidSwiftlyStringProvider; a result of any other type fails with ClassCastException.
 */
package com.caltano.platform.resources.koin

import android.content.Context
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import di.StringProviderModuleFunction
import org.koin.core.module.Module

/** Binds the string provider; each lookup builds one over this context. */
class AndroidSwiftlyStringProviderModuleProvider(val context: Context) {
    fun provideDefinitions(module: Module) {
        val definition = StringProviderModuleFunction(this, 0)
        module.factory { definition(this, it) as AndroidSwiftlyStringProvider }
    }
}
