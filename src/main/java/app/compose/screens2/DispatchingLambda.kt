/*
 * Runs one of four unrelated actions on an untyped argument, chosen by the kind fixed at
 * construction. Kind 0 returns true. Kind 1 makes a navigation argument an Int. Kind 2 fills a
 * lazy list with seven composables. Any other kind registers two Koin singletons in a Module.
 * Every branch except 0 casts p1, so a wrong argument type throws ClassCastException. Every branch
 * except 0 returns Unit.
 */
package app.compose.screens2

import androidx.appcompat.widget.b_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$SwiftlyHCouponCardSampleScreenKt`
import com.caltano.platform.compose.interstitials.koin.`AndroidInterstitialComposeKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$1`
import com.caltano.platform.compose.interstitials.koin.`AndroidInterstitialComposeKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`
import com.caltano.platform.compose.interstitials.koin.interstitialNavigationEventHandlerQualifier
import com.caltano.platform.compose.interstitials.navigation.InterstitialNavigationContextConfig
import com.caltano.platform.framework.compose.koin.navigationContextConfigsQualifier
import com.caltano.platform.framework.compose.koin.navigationEventHandlersQualifier
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * kind never changes, so each instance always takes the same branch; for example,
 * DispatchingLambda(3) and DispatchingLambda(-1) both take the Module branch.
 */
class DispatchingLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
      return when (this.kind) {
            // p1 is ignored here, so any argument, including null, yields true.
            0 -> true
            1 -> {
                (p1 as NavArgumentBuilder).type = NavType.IntType
                Unit
            }
            2 -> {
                (p1 as LazyListScope).apply {
                    // Each lambda becomes its own item, in order lambda-1 through lambda-7, so the
                    // list shows them in that sequence.
                    item(content = `ComposableSingletons$SwiftlyHCouponCardSampleScreenKt`.`lambda-1`)
                    item(content = `ComposableSingletons$SwiftlyHCouponCardSampleScreenKt`.`lambda-2`)
                    item(content = `ComposableSingletons$SwiftlyHCouponCardSampleScreenKt`.`lambda-3`)
                    item(content = `ComposableSingletons$SwiftlyHCouponCardSampleScreenKt`.`lambda-4`)
                    item(content = `ComposableSingletons$SwiftlyHCouponCardSampleScreenKt`.`lambda-5`)
                    item(content = `ComposableSingletons$SwiftlyHCouponCardSampleScreenKt`.`lambda-6`)
                    item(content = `ComposableSingletons$SwiftlyHCouponCardSampleScreenKt`.`lambda-7`)
                }
                Unit
            }
            else -> {
                // Registers the interstitial navigation singletons in the root scope of the module
                val module = p1 as Module
                // With a null qualifier, this is the unqualified
                // InterstitialNavigationContextConfig definition in the root scope. It is a
                // singleton with no secondary types, and its definition lambda is built with
                // navigationContextConfigsQualifier.
                val contextConfigDefinition = BeanDefinition<InterstitialNavigationContextConfig>(
                    ScopeRegistry.rootScopeQualifier,
                    InterstitialNavigationContextConfig::class,
                    null,
                    `AndroidInterstitialComposeKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`(navigationContextConfigsQualifier),
                    Kind.Singleton,
                    emptyList()
                )
                // A SingleInstanceFactory creates the instance on first request and reuses it
                // afterwards.
                val contextConfigFactory = SingleInstanceFactory(contextConfigDefinition)
                b_2.b(module, contextConfigFactory, contextConfigFactory, module, "module")
                // Unlike the first definition, this one carries
                // interstitialNavigationEventHandlerQualifier. Koin keys definitions by type,
                // qualifier and scope, so this keeps it apart from other NavigationEventHandler
                // definitions in the root scope.
                val eventHandlerDefinition = BeanDefinition<NavigationEventHandler>(
                    ScopeRegistry.rootScopeQualifier,
                    NavigationEventHandler::class,
                    interstitialNavigationEventHandlerQualifier,
                    `AndroidInterstitialComposeKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$1`(navigationEventHandlersQualifier),
                    Kind.Singleton,
                    emptyList()
                )
                // Each definition gets its own factory, so the two singletons are created and
                // cached independently.
                val eventHandlerFactory = SingleInstanceFactory(eventHandlerDefinition)
                b_2.b(module, eventHandlerFactory, eventHandlerFactory, module, "module")
                Unit
            }
        }
    }
}
