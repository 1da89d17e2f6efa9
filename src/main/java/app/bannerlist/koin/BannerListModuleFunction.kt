/*
 * Serves several unrelated callbacks through one function object, picked by caseIndex. Index 0 and
 * index 3 take a Koin Module and add definitions whose builders are KoinViewModelFactoryFunction
 * cases 0 and 1. Index 1 returns a changed copy of a sign-up state. Index 2 fills a serial
 * descriptor. Any other index logs a debug event. Only the two Module cases depend on another type
 * here, and they work only while the matching KoinViewModelFactoryFunction cases build the
 * registered types.
 */
package app.bannerlist.koin

import co.touchlab.kermit.Severity
import com.caltano.platform.feature.bannerlist.presentation.AndroidBannerListViewModel
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountSignUpError
import com.caltano.platform.framework.config.serialization.ExternalUrlSerializer
import com.caltano.platform.util.badgenotificationchannel.DefaultBadgeNotificationChannel
import com.caltano.platform.util.logger
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import org.koin.core.definition.Definition
import org.koin.core.module.Module

class BannerListModuleFunction(val caseIndex: Int) :
    Function1<Any, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any? {
        return when (caseIndex) {
            0 -> {
                val `$this$module`: Module =
                    (p1 as Module)
                // A factory definition gives a new AndroidBannerListViewModel on each request, and
                // the null qualifier means it is found by type alone. The unchecked cast holds
                // because KoinViewModelFactoryFunction is a Function2 over Scope and
                // ParametersHolder, which is the form a Koin Definition takes.
                `$this$module`.factory<AndroidBannerListViewModel>(null,
                    KoinViewModelFactoryFunction(0, 0) as Definition<AndroidBannerListViewModel>)
                Unit
            }

            1 -> {
                val it: CompleteShopperAccountModelState =
                    (p1 as CompleteShopperAccountModelState)
                // Only signUpError changes; every other field of the state keeps the value it had.
                it.copy(signUpError = CompleteShopperAccountSignUpError.Generic)
            }

            2 -> {
                val `$this$buildClassSerialDescriptor`: ClassSerialDescriptorBuilder =
                    (p1 as ClassSerialDescriptorBuilder)
                // Element order fixes the indices, type 0 through externalUrl 3. The last element
                // takes its descriptor from ExternalUrlSerializer rather than from a String
                // serializer.
                `$this$buildClassSerialDescriptor`.element("type",
                    String.serializer().descriptor)
                `$this$buildClassSerialDescriptor`.element("url",
                    String.serializer().descriptor)
                `$this$buildClassSerialDescriptor`.element("text",
                    String.serializer().descriptor)
                `$this$buildClassSerialDescriptor`.element("externalUrl",
                    ExternalUrlSerializer.descriptor)
            }

            3 -> {
                val `$this$module`: Module = (p1 as Module)
                // A single definition means Koin calls the builder once and hands the same channel
                // to every later request.
                `$this$module`.single<DefaultBadgeNotificationChannel>(null,
                    definition = KoinViewModelFactoryFunction(1, 0) as Definition<DefaultBadgeNotificationChannel>)
                Unit
            }

            else -> {
                val eventName = "SwiftlyCircularCore 'Truncated Added' Add To List Button Action"
                val msg = eventName
                val tag = logger.tag
                val severity = Severity.Debug
                // Same severity gate as elsewhere: nothing is logged unless minSeverity is Debug
                // or lower.
                if (logger.config.minSeverity <= severity) {
                    logger.processLog(severity, tag, null, msg )
                }
                return Unit
            }
        }
    }
}
