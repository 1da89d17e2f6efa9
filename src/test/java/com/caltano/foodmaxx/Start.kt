package com.caltano.foodmaxx

import androidx.test.core.app.ApplicationProvider
import com.caltano.platform.app.sdk.AndroidSwiftlySdk
import com.caltano.platform.framework.config.AppConfiguration
import com.google.firebase.FirebaseApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * README's start command: starts the app under Robolectric the way Android would (App.onCreate)
 * and prints what it set up. Run with `mvn -B -q test -Dtest=Start`; not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val configuration = AndroidSwiftlySdk._koin.get<AppConfiguration>()
        println("Started ${app.packageName} ${configuration.packageConfiguration.appVersion}")
        println("Environment: ${configuration.tenantConfiguration.serviceEnvironment} (${configuration.buildType} build)")
        println("Firebase project: ${FirebaseApp.getInstance().options.projectId}")
        println("Tabs: ${AndroidSwiftlySdk.navigationConfiguration?.tabs?.joinToString { it.title }}")
    }
}
