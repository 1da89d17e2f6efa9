// Koin's root scope qualifier is library-internal; the definitions below are built the way Koin's `single` builds them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.modules4

import com.caltano.platform.app.external.AndroidAmplitudeExperimentNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseAnalyticsNativeSdk
import com.caltano.platform.telemetry.di.CommonTelemetryKoinModuleProvider
import com.caltano.platform.telemetry.external.AmplitudeNativeSdk
import com.caltano.platform.telemetry.external.AppsFlyerNativeSdk
import com.caltano.platform.telemetry.external.DefaultAmplitudeRemoteConfigSource
import com.caltano.platform.telemetry.external.EmbraceNativeSdk
import com.caltano.platform.telemetry.external.NewRelicNativeSdk
import com.caltano.platform.telemetry.external.BrimeLioNativeSdk
import com.caltano.platform.telemetry.logger.AmplitudeTelemetryLogger
import com.caltano.platform.telemetry.logger.AppsFlyerTelemetryLogger
import com.caltano.platform.telemetry.logger.EmbraceTelemetryLogger
import com.caltano.platform.telemetry.logger.FirebaseAnalyticsTelemetryLogger
import com.caltano.platform.telemetry.logger.LoggingEnabledChecker
import com.caltano.platform.telemetry.logger.NewRelicTelemetryLogger
import com.caltano.platform.telemetry.logger.BrimeLioTelemetryLogger
import com.caltano.platform.telemetry.logger.SwiftlyEventTelemetryLogger
import com.caltano.platform.telemetry.logger.batcher.EventBatcher
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Acts as a Koin module-declaration function. captured holds the
 * CommonTelemetryKoinModuleProvider, tag selects the body, and invoke receives the Module to fill
 * with definitions.
 */
internal class TelemetryModuleLambda(val captured: Any?, val tag: Int) : (Any?) -> Any? {
    /**
     * Tag 0 registers definitions as side effects on the module and returns Unit; every other tag
     * throws IllegalStateException through error.
     */
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> {
                // If captured is not a CommonTelemetryKoinModuleProvider or p1 is not a Module,
                // these casts throw ClassCastException before any definition is registered.
                val provider = captured as CommonTelemetryKoinModuleProvider
                val module = p1 as Module
                val loggingChecker = LoggingEnabledChecker::class
                val loggingCheckerLambda = LoggingCheckerAndApiDefinition(0)
                // Every definition below uses the root scope qualifier, a null name qualifier and
                // an empty list of secondary types. Each one can therefore be found only by its
                // exact primary class, as with a plain single<T>() in the root scope.
                val qualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                // LoggingEnabledChecker is registered whatever the provider holds.
                // NewRelicTelemetryLogger's definition asks for it later. Koin resolves
                // dependencies when an instance is first requested, not during registration, so
                // the order of registrations in this block does not decide whether dependencies
                // resolve.
                val loggingCheckerDefinition = BeanDefinition(qualifier, loggingChecker, null, loggingCheckerLambda, kind, emptyList())
                // SingleInstanceFactory creates the instance on the first get and returns that
                // same instance afterwards, which matches Kind.Singleton.
                val factoryInstanceFactory = SingleInstanceFactory(loggingCheckerDefinition)
                // indexPrimaryType files the factory under one key built from the primary class,
                // the name qualifier and the scope qualifier. No other key is added, because the
                // secondary types list is empty.
                module.indexPrimaryType(factoryInstanceFactory)
                // Each nullable value on the provider gates a pair of registrations: the native
                // SDK and the logger that depends on it. If newRelicNativeSdkFactory is null,
                // neither NewRelicNativeSdk nor NewRelicTelemetryLogger gets a definition, and a
                // later get of either fails to resolve.
                val newRelicConfig = provider.newRelicNativeSdkFactory
                if (newRelicConfig != null) {
                    val newRelicSdk = NewRelicNativeSdk::class
                    // The definition captures the non-null value read above rather than reading
                    // the provider property again when the SDK is first requested.
                    val newRelicSdkFactory = NewRelicSdkFactory(newRelicConfig)
                    val definition = BeanDefinition(qualifier, newRelicSdk, null, newRelicSdkFactory, kind, emptyList())
                    val factory = SingleInstanceFactory(definition)
                    module.indexPrimaryType(factory)
                    val telemetryLogger = NewRelicTelemetryLogger::class
                    // ServiceDefinitionLambda(0) builds the logger from a CoroutineDispatcher
                    // under dispatcherQualifier, NewRelicNativeSdk, LoggingEnabledChecker and
                    // AppConfigurationProvider. This module registers only the second and third,
                    // so the dispatcher and the configuration provider must come from other loaded
                    // modules.
                    val loggerLambda = ServiceDefinitionLambda(0)
                    val loggerDefinition = BeanDefinition(qualifier, telemetryLogger, null, loggerLambda, kind, emptyList())
                    val loggerFactory = SingleInstanceFactory(loggerDefinition)
                    module.indexPrimaryType(loggerFactory)
                }
                val embraceConfig = provider.embraceNativeSdkFactory
                // This branch uses the same pairing as New Relic, gated on
                // embraceNativeSdkFactory.
                if (embraceConfig != null) {
                    val embraceSdk = EmbraceNativeSdk::class
                    val embraceSdkFactory = EmbraceSdkFactory(embraceConfig)
                    val definition4 = BeanDefinition(qualifier, embraceSdk, null, embraceSdkFactory, kind, emptyList())
                    val factory4 = SingleInstanceFactory(definition4)
                    module.indexPrimaryType(factory4)
                    val telemetryLogger2 = EmbraceTelemetryLogger::class
                    // EmbraceSegmentsDefinitionLambda(0) needs only EmbraceNativeSdk, which is
                    // registered just above in this same branch.
                    val loggerLambda2 = EmbraceSegmentsDefinitionLambda(0)
                    val loggerDefinition2 = BeanDefinition(qualifier, telemetryLogger2, null, loggerLambda2, kind, emptyList())
                    val loggerFactory2 = SingleInstanceFactory(loggerDefinition2)
                    module.indexPrimaryType(loggerFactory2)
                }
                val amplitudeConfig = provider.amplitudeNativeSdkFactory
                if (amplitudeConfig != null) {
                    val amplitudeSdk = AmplitudeNativeSdk::class
                    val amplitudeSdkFactory = AmplitudeSdkFactory(amplitudeConfig)
                    val definition7 = BeanDefinition(qualifier, amplitudeSdk, null, amplitudeSdkFactory, kind, emptyList())
                    val factory7 = SingleInstanceFactory(definition7)
                    module.indexPrimaryType(factory7)
                    val telemetryLogger3 = AmplitudeTelemetryLogger::class
                    // AmplitudeOpenIdDefinitionLambda(0) needs the AmplitudeNativeSdk registered
                    // just above and a CoroutineDispatcher under dispatcherQualifier, which this
                    // module does not register.
                    val loggerLambda3 = AmplitudeOpenIdDefinitionLambda(0)
                    val loggerDefinition3 = BeanDefinition(qualifier, telemetryLogger3, null, loggerLambda3, kind, emptyList())
                    val loggerFactory3 = SingleInstanceFactory(loggerDefinition3)
                    module.indexPrimaryType(loggerFactory3)
                }
                val brimeLioConfig = provider.brimeLioNativeSdkFactory
                // This branch uses the same SDK-plus-logger pairing, gated on
                // brimeLioNativeSdkFactory.
                if (brimeLioConfig != null) {
                    val brimeLioSdk = BrimeLioNativeSdk::class
                    val brimeLioSdkFactory = BrimeLioSdkFactory(brimeLioConfig)
                    val definition10 = BeanDefinition(qualifier, brimeLioSdk, null, brimeLioSdkFactory, kind, emptyList())
                    val factory10 = SingleInstanceFactory(definition10)
                    module.indexPrimaryType(factory10)
                    val telemetryLogger4 = BrimeLioTelemetryLogger::class
                    val loggerLambda4 = BrimeLioAndShopperAccountDefinition(0)
                    val loggerDefinition4 = BeanDefinition(qualifier, telemetryLogger4, null, loggerLambda4, kind, emptyList())
                    val loggerFactory4 = SingleInstanceFactory(loggerDefinition4)
                    module.indexPrimaryType(loggerFactory4)
                }
                // Unlike the other gated branches, both definitions here capture the provider
                // value itself. The logger definition is built from firebaseSdk rather than from a
                // tag.
                val firebaseSdk = provider.firebaseAnalyticsNativeSdk
                if (firebaseSdk != null) {
                    // The SDK is filed only under the concrete AndroidFirebaseAnalyticsNativeSdk
                    // class, so a get by a supertype or interface will not find it.
                    val firebaseAnalyticsSdk = AndroidFirebaseAnalyticsNativeSdk::class
                    val analyticsSdkDefinition = AnalyticsSdkDefinition(firebaseSdk)
                    val definition13 = BeanDefinition(qualifier, firebaseAnalyticsSdk, null, analyticsSdkDefinition, kind, emptyList())
                    val factory13 = SingleInstanceFactory(definition13)
                    module.indexPrimaryType(factory13)
                    val telemetryLogger5 = FirebaseAnalyticsTelemetryLogger::class
                    val firebaseAnalyticsLoggerDefinition = FirebaseAnalyticsLoggerDefinition(firebaseSdk)
                    val definition14 = BeanDefinition(qualifier, telemetryLogger5, null, firebaseAnalyticsLoggerDefinition, kind, emptyList())
                    val factory14 = SingleInstanceFactory(definition14)
                    module.indexPrimaryType(factory14)
                }
                val appsFlyerConfig = provider.appsFlyerNativeSdkFactory
                // This branch uses the same pairing again, gated on appsFlyerNativeSdkFactory.
                if (appsFlyerConfig != null) {
                    val appsFlyerSdk = AppsFlyerNativeSdk::class
                    val appsFlyerSdkFactory = AppsFlyerSdkFactory(appsFlyerConfig)
                    val definition17 = BeanDefinition(qualifier, appsFlyerSdk, null, appsFlyerSdkFactory, kind, emptyList())
                    val factory17 = SingleInstanceFactory(definition17)
                    module.indexPrimaryType(factory17)
                    val telemetryLogger6 = AppsFlyerTelemetryLogger::class
                    val appsFlyerAndBraleVoDefinition = AppsFlyerAndBraleVoDefinition(0)
                    val definition19 = BeanDefinition(qualifier, telemetryLogger6, null, appsFlyerAndBraleVoDefinition, kind, emptyList())
                    val factory19 = SingleInstanceFactory(definition19)
                    module.indexPrimaryType(factory19)
                }
                // EventBatcher and SwiftlyEventTelemetryLogger are registered whatever the
                // provider holds, so they exist even when every optional SDK is null.
                val eventBatcher = EventBatcher::class
                val eventBatcherAndBraleVoApiDefinition = EventBatcherAndBraleVoApiDefinition(0)
                val definition20 = BeanDefinition(qualifier, eventBatcher, null, eventBatcherAndBraleVoApiDefinition, kind, emptyList())
                val factory20 = SingleInstanceFactory(definition20)
                module.indexPrimaryType(factory20)
                val swiftlyEvent = SwiftlyEventTelemetryLogger::class
                val swiftlyEventAndReceiptScannerDefinition = SwiftlyEventLoggerAndReceiptScannerDefinition(0)
                val definition22 = BeanDefinition(qualifier, swiftlyEvent, null, swiftlyEventAndReceiptScannerDefinition, kind, emptyList())
                val factory22 = SingleInstanceFactory(definition22)
                module.indexPrimaryType(factory22)
                // Like Firebase, this branch is gated on a provider value that both definitions
                // reach. The SDK is registered under the concrete
                // AndroidAmplitudeExperimentNativeSdk class, and
                // DefaultAmplitudeRemoteConfigSource is registered only when that value is
                // non-null.
                val amplitudeExpSdk = provider.amplitudeExperimentNativeSdk
                if (amplitudeExpSdk != null) {
                    val amplitudeExpSdkClass = AndroidAmplitudeExperimentNativeSdk::class
                    val amplitudeExpSdkDefinition = AmplitudeExperimentSdkDefinition(amplitudeExpSdk)
                    val definition24 = BeanDefinition(qualifier, amplitudeExpSdkClass, null, amplitudeExpSdkDefinition, kind, emptyList())
                    val factory24 = SingleInstanceFactory(definition24)
                    module.indexPrimaryType(factory24)
                    val defaultAmplitudeRemoteConfig = DefaultAmplitudeRemoteConfigSource::class
                    // RemoteConfigAndBannerListDefinition(0) is passed a tag only, not
                    // amplitudeExpSdk, so anything it needs must be resolved from the scope when
                    // it is invoked.
                    val remoteConfigAndBannerListDefinition = RemoteConfigAndBannerListDefinition(0)
                    val definition25 = BeanDefinition(qualifier, defaultAmplitudeRemoteConfig, null, remoteConfigAndBannerListDefinition, kind, emptyList())
                    val factory25 = SingleInstanceFactory(definition25)
                    module.indexPrimaryType(factory25)
                }
                // The caller receives nothing useful back, because the module's contents are the
                // real result of this call.
                Unit
            }
            // Tag 1 rebuilt the coupon category state and other tags finished an Airship layout model;
            // neither class is in the build.
            else -> error("tag $tag: its classes are not in the build")
        }
    }
}
