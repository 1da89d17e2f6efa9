/*
 * Assembles the remote config source manager from the Koin scope, pairing each registered optional
 * source with a fixed priority and handing them, sorted highest first, to the manager with the
 * required persistent default source and dispatcher.
 */
package app.di4

import com.caltano.platform.app.external.AndroidFirebaseRemoteConfigSource
import com.caltano.platform.config.DefaultPersistentRemoteConfigSource
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.framework.config.PrioritizedConfigSource
import com.caltano.platform.framework.config.RemoteConfigSourceManager
import com.caltano.platform.telemetry.external.DefaultAmplitudeRemoteConfigSource
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

internal fun createRemoteConfigSourceManager(scope: Scope): RemoteConfigSourceManager {
    val mutableListOf = mutableListOf<PrioritizedConfigSource>()
    val defaultRemoteConfigSource = scope.get<DefaultPersistentRemoteConfigSource>()
    val coroutineContext = scope.get<CoroutineDispatcher>(dispatcherQualifier)
    // Unlike get, getOrNull returns null when no Amplitude source is registered, so it is skipped;
    // with neither optional source the manager gets an empty list.
    val amplitudeSource = scope.getOrNull<DefaultAmplitudeRemoteConfigSource>()
    if (amplitudeSource != null) {
        mutableListOf.add(PrioritizedConfigSource(amplitudeSource, 2))
    }
    val firebaseSource = scope.getOrNull<AndroidFirebaseRemoteConfigSource>()
    if (firebaseSource != null) {
        mutableListOf.add(PrioritizedConfigSource(firebaseSource, 1))
    }
    // Highest priority first
    return RemoteConfigSourceManager(
        mutableListOf.sortedByDescending { it.priority },
        defaultRemoteConfigSource,
        coroutineContext
    )
}
