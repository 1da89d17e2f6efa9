/*
 * Checks what App's start leaves behind, read back through Koin's global context, static SDK
 * accessors and system services. Under the Robolectric runner, asking ApplicationProvider for the
 * App runs its onCreate before the test body runs. Each test therefore only fetches the context
 * and then inspects the bindings and SDK state that start produced. The first test covers the
 * tenant configuration, theme resources, Firebase, the notification channel and the ad seat, and
 * the second covers which telemetry implementations are bound. tearDown calls closeApp so that the
 * next test's App can start Koin and Firebase again.
 */
package com.caltano.foodmaxx

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.appnexus.opensdk.SDKSettings
import com.caltano.platform.app.external.AndroidEmbraceNativeSdk
import com.caltano.platform.app.external.AndroidNewRelicNativeSdk
import com.caltano.platform.componentlibrary.compose.SwiftlyAndroidIcon
import com.caltano.platform.feature.inbox.pushnotifications.PushNotificationHandler
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfiguration
import com.caltano.platform.framework.config.AuthenticationMode
import com.caltano.platform.framework.config.PrivivanSdkSeatId
import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.privivan.DefaultAndroidPrivivanSdk
import com.caltano.platform.privivan.PrivivanSdk
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.color.SwiftlyColorResources
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.value
import com.caltano.platform.telemetry.external.AmplitudeNativeSdk
import com.caltano.platform.telemetry.external.BrimeLioNativeSdk
import com.caltano.platform.telemetry.external.EmbraceNativeSdk
import com.caltano.platform.telemetry.external.NewRelicNativeSdk
import com.caltano.platform.telemetry.external.noop.NoOpBrimeLioNativeSdk
import com.google.firebase.FirebaseApp
import com.mercatustechnologies.foodmaxx.R
import com.newrelic.agent.android.NewRelic
import io.embrace.android.embracesdk.Embrace
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun tearDown() {
        // Koin's global context and Firebase's default app outlive a single test. Both are cleared
        // here so that the next test's App start does not meet this test's instances.
        closeApp()
    }

    @Test
    fun onCreateStartsThePlatformWithThisTenantsConfiguration() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val koin = GlobalContext.get()

        val configuration = koin.get<AppConfigurationProvider>()
        assertEquals("com.mercatustechnologies.foodmaxx", configuration.packageConfiguration.appId)
        assertEquals(ServiceEnvironment.PROD, configuration.tenantConfiguration.serviceEnvironment)
        assertEquals(AuthenticationMode.Bridged, koin.get<AppConfiguration>().authenticationConfiguration.authMode)

        // The literal exceeds Int's range, so Kotlin types it as Long. assertEquals then compares
        // it with the light variant's stored value.
        assertEquals(0xFF3170B9, SwiftlyColorResources.instance.colors.getValue(SemanticColor.AccentsPrimary).light)
        assertEquals(SwiftlyAndroidIcon(R.drawable.over_tabhome), SemanticIcon.TabHome.value)

        assertEquals("foodmaxx-placeholder", FirebaseApp.getInstance().options.projectId)
        assertTrue(Embrace.getInstance().isStarted)
        assertTrue(SDKSettings.isBackgroundThreadingEnabled)
        // getSystemService is declared nullable, so the !! turns a missing NotificationManager
        // into an immediate failure instead of a later null dereference.
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        assertNotNull(notifications.getNotificationChannel(PushNotificationHandler.CHANNEL_ID))
        // The cast throws ClassCastException if Koin binds any other PrivivanSdk implementation,
        // which fails the test before the seat id is compared.
        assertEquals(PrivivanSdkSeatId.PROD, (koin.get<PrivivanSdk>() as DefaultAndroidPrivivanSdk).sdkSeatId)
    }

    @Test
    fun onCreateBindsAndStartsTheTelemetrySdksTheTenantConfigures() {
        ApplicationProvider.getApplicationContext<App>()
        val koin = GlobalContext.get()

        assertTrue(koin.get<NewRelicNativeSdk>() is AndroidNewRelicNativeSdk)
        assertTrue(koin.get<EmbraceNativeSdk>() is AndroidEmbraceNativeSdk)
        // The tenant gets a no-op BrimeLio binding, while Amplitude has no binding at all.
        // getOrNull returns null for an unbound type instead of throwing, and the assertNull
        // relies on that.
        assertTrue(koin.get<BrimeLioNativeSdk>() is NoOpBrimeLioNativeSdk)
        assertNull(koin.getOrNull<AmplitudeNativeSdk>())
        // New Relic's agent refuses to start in a build without its instrumentation, so it sends nothing.
        assertFalse(NewRelic.isStarted())
    }
}
