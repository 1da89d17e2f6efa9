/*
 * Registers location and geocoding components as Koin singletons, and app-private
 * SharedPreferences built from the container's Context.
 */
package app.storedirectory

import android.content.Context
import android.content.SharedPreferences
import com.caltano.platform.feature.storedirectory.data.AndroidLocationDataSource
import com.caltano.platform.feature.storedirectory.data.AndroidLocationPlatformPolicy
import com.caltano.platform.feature.storedirectory.data.SwiftlyGeocoder
import org.koin.dsl.module

val StoreDirectoryModule = module {
    single { SwiftlyGeocoder() }

    single { AndroidLocationDataSource() }

    single { AndroidLocationPlatformPolicy() }

    // A factory reruns this block on every injection; the file name is the package name with a
    // suffix, private to this app.
    factory<SharedPreferences> {
        val context: Context = get()
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }
}

// Accepts a string and does nothing with it.
internal val ignoreStringInput: (String) -> Unit = {}
