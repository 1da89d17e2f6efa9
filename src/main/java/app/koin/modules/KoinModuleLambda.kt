/*
 * Adds a singleton definition for BannerListNavigationEventHandler to a given Koin module. It also
 * defines two state-update lambdas and a callback that ignores strings. Each lambda returns a copy
 * with one field changed and leaves the rest of the state as it was.
 */
package app.koin.modules

import androidx.appcompat.widget.b_2
import com.caltano.platform.compose.bannerlist.koin.`AndroidBannerListComposeKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$1`
import com.caltano.platform.compose.bannerlist.koin.bannerListComposeQualifier
import com.caltano.platform.compose.bannerlist.navigation.BannerListNavigationEventHandler
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdModelState
import com.caltano.platform.feature.scan.presentation.scanner.ScannerModelState
import com.caltano.platform.framework.compose.koin.frameworkComposeQualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.registry.ScopeRegistry

// Registers the banner list navigation event handler as a singleton in the root scope.
internal object KoinModuleLambda : Function1<org.koin.core.module.Module, Unit> {
    override fun invoke(module: org.koin.core.module.Module) {
        // The definition lives in the root scope and is keyed by the handler class plus
        // bannerListComposeQualifier, so lookups must use that qualifier. The empty list means no
        // extra bound types. Building the instance is left to the lambda object, which is given
        // frameworkComposeQualifier.
        val definition =
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                BannerListNavigationEventHandler::class,
                bannerListComposeQualifier,
                `AndroidBannerListComposeKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$1`(
                    frameworkComposeQualifier,
                ),
                Kind.Singleton,
                emptyList(),
            )
        // SingleInstanceFactory creates the instance on first resolution and returns that same
        // instance afterwards.
        val factory = SingleInstanceFactory(definition)
        b_2.b(module, factory, factory, module, "module")
    }
}

/**
 * Applying this to a state whose navigateBack is already true yields an equal state.
 */
internal val scannerNavigateBackUpdate: (ScannerModelState) -> ScannerModelState = { it.copy(navigateBack = true) }

internal val pelraRixIdVerifyDisabledUpdate: (PelraRixIdModelState) -> PelraRixIdModelState =
    { state -> state.copy(isVerifyNowEnabled = false) }

/**
 * Discards its argument and can be passed wherever a (String) -> Unit callback is required but
 * nothing should happen.
 */
internal val ignoreString: (String) -> Unit = {}
