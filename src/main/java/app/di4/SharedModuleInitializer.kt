/*
 * Runs one of four unrelated actions chosen by mode. Mode 0 fills a Koin Module from a
 * CommonAppSharedKoinModuleProvider: it always registers the Json, logger and RemoteConfigSource
 * singles, and adds the Google Places, Firebase SDK and Firebase remote config singles only when
 * the provider supplies them. Mode 1 adds a TargetBasedAnimation to a PreviewAnimationClock at
 * most once. Mode 2 forwards a SQLiteConnection to AutomationDao_Impl.b, and any other mode
 * returns a RewardListModelState copy for a reward id.
 */
package app.di4

import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.sqlite.SQLiteConnection
import com.caltano.platform.app.CommonAppSharedKoinModuleProvider
import com.caltano.platform.app.IntoSetSingleDefault
import com.caltano.platform.app.external.AndroidFirebaseNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseRemoteConfigSource
import com.caltano.platform.data.ads.EventHubTelemetryLogger
import com.caltano.platform.di.jsonQualifier
import com.caltano.platform.di.loggerSetQualifier
import com.caltano.platform.feature.storedirectory.data.googleplaces.GooglePlacesNativeSdk
import com.caltano.platform.framework.config.RemoteConfigSource
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.SlogTelemetryLogger
import com.caltano.platform.ui.loyalty.rewards.list.RewardListModelState
import com.caltano.platform.util.koin.set
import com.urbanairship.automation.storage.AutomationDao_Impl
import kotlinx.serialization.json.Json
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import kotlin.collections.CollectionsKt

class SharedModuleInitializer(
    val target: Any,
    val mode: Int
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                val provider = target as CommonAppSharedKoinModuleProvider
                val module = value as Module
                // The no-argument JsonProviderFactory is in mode 0, so this single yields
                // Json.Default.
                module.single(jsonQualifier, definition = JsonProviderFactory() as Definition<Json.Default>)
                // Declares the loggerSetQualifier entry that the following IntoSetSingleDefault
                // definition refers to.
                module.set(loggerSetQualifier)
                module.single(definition = IntoSetSingleDefault(loggerSetQualifier) as Definition<DefaultSwiftlyLogger>)
                // Both logger factories are built with no arguments, which selects their mode 0
                // logger-building branch.
                module.single(definition = TelemetryLoggerFactory() as Definition<SlogTelemetryLogger>)
                module.single(definition = EventHubLoggerFactory() as Definition<EventHubTelemetryLogger>)
                val googlePlacesSdkFactory = provider.googlePlacesSdkFactory
                // Without a factory this module adds no GooglePlacesNativeSdk definition at all.
                if (googlePlacesSdkFactory != null) {
                    module.single(definition = GooglePlacesSdkFactory(googlePlacesSdkFactory) as Definition<GooglePlacesNativeSdk>)
                }
                val firebaseNativeSdk = provider.firebaseNativeSdk
                if (firebaseNativeSdk != null) {
                    module.single(definition = NativeSdkFactory(firebaseNativeSdk, 0) as Definition<AndroidFirebaseNativeSdk>)
                }
                // The check is on firebaseRemoteConfig, but the whole provider is handed to the
                // factory.
                if (provider.firebaseRemoteConfig != null) {
                    module.single(definition = FirebaseRemoteConfigFactory(provider, 0) as Definition<AndroidFirebaseRemoteConfigSource>)
                }
                module.single(definition = RemoteConfigFactory() as Definition<RemoteConfigSource>)
                Unit
            }
            1 -> {
                val search = target as AnimationSearch
                val animation = value as TargetBasedAnimation<*, *>
                val clock = search.a.invoke() as PreviewAnimationClock
                val lock = clock.i
                // The contains check and the add share one lock on clock.i, so concurrent calls
                // add a given animation once. The labelled return skips PreviewAnimationClock.e
                // when the animation was already present, and e runs only after the lock is
                // released.
                run tracking@{
                    synchronized(lock) {
                        if (clock.h.contains(animation)) {
                            return@tracking
                        }
                        clock.h.add(animation)
                    }
                    PreviewAnimationClock.e(clock)
                }
                Unit
            }
            2 -> AutomationDao_Impl.b(target as AutomationDao_Impl, value as SQLiteConnection)
            else -> {
                val rewardId = target as String
                val state = value as RewardListModelState
                // The id becomes selectedRewardId and is combined into pendingRewardIds through
                // CollectionsKt.Q; copy leaves the original state object unchanged.
                state.copy(
                    pendingRewardIds = CollectionsKt.Q(state.pendingRewardIds, rewardId),
                    selectedRewardId = rewardId
                )
            }
        }
    }
}
