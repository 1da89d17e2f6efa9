/*
 * Binds LocationPermission to a single LocationPermissionBlock when applied to a Koin Module. A
 * separate string sink ignores its input.
 */
package app.core

import app.lanrarel.demo.LocationPermissionBlock
import com.caltano.platform.domain.storelocator.LocationPermission
import org.koin.core.module.Module

internal class NoOpStringSink : (String) -> Unit {
    override fun invoke(unusedString: String) {}
}

internal val LocationPermissionModule: Module.() -> Unit = {
    single<LocationPermission> { LocationPermissionBlock() }
}
