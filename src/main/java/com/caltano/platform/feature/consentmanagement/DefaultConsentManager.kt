/*
 * Holds whether consent is initialized. The flag is false until onConsentInitialized is called,
 * and then stays true, since nothing here resets it.
 */
package com.caltano.platform.feature.consentmanagement

/** The consent SDK as the platform starts it. */
interface ConsentManagerNativeSdk {
    fun initialize(onInitialized: () -> Unit)
}

/** Tracks whether the user's privacy consent is known. */
class DefaultConsentManager(val consentManagerNativeSdk: ConsentManagerNativeSdk) {
    var isConsentInitialized = false
        private set

    fun onConsentInitialized() {
        isConsentInitialized = true
    }
}
