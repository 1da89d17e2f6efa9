/*
 * Holds the context and a provider-to-reader chain that is built as soon as the object is
 * constructed. It also keeps a process-wide slot for the parsed Google services settings.
 */
package com.caltano.platform.app.external

import android.content.Context
import com.caltano.platform.framework.config.googleservices.GoogleServicesConfig

/** Firebase as the app starts it: App.onCreate reads the google-services asset through it. */
class AndroidFirebaseNativeSdk(val context: Context) {
    /**
     * Built together with the instance. The reader and the provider only keep what they are given
     * here.
     */
    val googleServicesConfigProvider = GoogleServicesConfigProvider(GoogleServicesReader(context))

    class GoogleServicesConfigProvider(val googleServicesReader: GoogleServicesReader)

    /** Reads google-services JSON files from the app's assets. */
    class GoogleServicesReader(val context: Context)

    /**
     * The companion field is shared by all instances and stays null until something assigns it, so
     * anything that reads it has to handle null.
     */
    companion object {
        /** The Firebase project settings App.onCreate read; set before Firebase starts. */
        var googleServicesConfig: GoogleServicesConfig? = null
    }
}
