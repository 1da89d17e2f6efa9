/*
 * Checks which service environment the tenant configurator picks from the name stored under "Env"
 * in the environment switcher's preferences. A known name is used as it is; an unrecognised one
 * falls back to production.
 */
package app.config

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.caltano.foodmaxx.overrides.AndroidPlatformConfigurator
import com.caltano.platform.app.sdk.AndroidEnvironmentSwitcher
import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.framework.config.TenantConfigurationBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TenantConfiguratorTest {
    /**
     * Stores the name, runs the configurator on a fresh builder, and returns the environment the
     * builder ends up with.
     */
    private fun environmentFor(stored: String): ServiceEnvironment? {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val switcher = AndroidEnvironmentSwitcher(context)
        // commit() writes synchronously, so the value is in place before the configurator reads
        // it.
        switcher.preferences.edit().putString("Env", stored).commit()
        val builder = TenantConfigurationBuilder()
        // The configurator is itself a function applied to the builder; it fills the builder's
        // serviceEnvironment.
        TenantConfigurator(AndroidPlatformConfigurator(switcher))(builder)
        return builder.serviceEnvironment
    }

    @Test
    fun aStoredEnvironmentIsUsed() {
        assertEquals(ServiceEnvironment.DEV, environmentFor("DEV"))
    }

    @Test
    fun anUnknownStoredEnvironmentFallsBackToProduction() {
        // "STAGING" is expected to be treated as unknown here, so PROD comes back.
        assertEquals(ServiceEnvironment.PROD, environmentFor("STAGING"))
    }
}
