/*
 * A single start hook for the Google Places SDK.
 */
package com.caltano.platform.feature.storedirectory.data.googleplaces

/** Google Places as the store directory starts it. */
interface GooglePlacesNativeSdk {
    fun start()
}
