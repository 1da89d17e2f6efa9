package com.caltano.foodmaxx

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import com.caltano.platform.app.sdk.AndroidSwiftlySdk
import com.caltano.platform.framework.config.AppConfiguration
import com.google.firebase.FirebaseApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * README's start command: starts the app under Robolectric the way Android would (App.onCreate,
 * then the launcher activity, with the link given as -Dstart.link) and prints what it set up and
 * what the screen shows. Run with `mvn -B -q test -Dtest=Start`; not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val configuration = AndroidSwiftlySdk._koin.get<AppConfiguration>()
        println("Started ${app.packageName} ${configuration.packageConfiguration.appVersion}")
        println("Environment: ${configuration.tenantConfiguration.serviceEnvironment} (${configuration.buildType} build)")
        println("Firebase project: ${FirebaseApp.getInstance().options.projectId}")

        val intent = Intent(app, MainActivity::class.java)
        System.getProperty("start.link")?.let { intent.data = Uri.parse(it) }
        // The clock stands still until the first screen is printed, then runs until the app settles.
        compose.mainClock.autoAdvance = false
        ActivityScenario.launch<MainActivity>(intent).use {
            println("First screen:")
            println(compose.onRoot().printToString(maxDepth = Int.MAX_VALUE))
            compose.mainClock.autoAdvance = true
            compose.waitForIdle()
            println("Screen:")
            println(compose.onRoot().printToString(maxDepth = Int.MAX_VALUE))
        }
    }
}
