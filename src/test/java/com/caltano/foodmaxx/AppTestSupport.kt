/*
 * Shared helpers for the app's Robolectric tests: one seeds a signed-in session before a launch,
 * one clears global state after a test, and one waits for Compose text.
 */
package com.caltano.foodmaxx

import android.content.Context
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ApplicationProvider
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.storeapi.StoreApiStubServer
import com.google.firebase.FirebaseApp
import org.koin.core.context.stopKoin

/** Keeps [shopperId]'s session where the app reads it at start, as after a sign-in. */
fun storeSession(shopperId: String = "shopper-1") {
    // commit writes synchronously, so the id is already stored when an activity launched
    // afterwards reads the session.
    ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("session", Context.MODE_PRIVATE)
        .edit().putString(DefaultSessionInteractor.SHOPPER_ID, shopperId).commit()
}

/** After a test: the stand-in closed, Koin stopped and Firebase's app cleared, so the next test starts the app anew. */
fun closeApp(server: StoreApiStubServer? = null) {
    // Each step frees something the next App.onCreate would otherwise find still held: the server,
    // the global Koin context and Firebase's registered app.
    server?.close()
    stopKoin()
    FirebaseApp.clearInstancesForTest()
}

/** Waits until a node shows [text] (or, with [substring], holds it). */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = true, timeoutMillis: Long = 10_000) =
    waitUntil(timeoutMillis) { onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty() }
