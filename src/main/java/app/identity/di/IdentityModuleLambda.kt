// Koin's inline definition helpers are written out below, which reaches its @PublishedApi members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.identity.di

import app.di10.AccountSettingsBlock
import app.di10.AppSettingsScreenFactory
import app.di10.NotificationAndStoreDefinitions
import app.di10.SignInWithPhoneAndStoreRepositoryFactory
import app.wiring.ResolverLambda
import app.di10.CompleteShopperAccountFactory
import app.di10.PelraRixIdViewModelFactory
import app.di10.NoLoyaltyStoreLocatorDefinitions
import app.di10.DeleteAccountLocationDefinitions
import app.di10.SplashCartDialogDefinitions
import app.di10.UpdateShopperAccountBlock
import app.push.prompt.PelroLorBlock
import app.di10.WelcomeScreenFactory

/**
 * Behaves as one Any?-to-Unit function whose work is chosen by the fixed selector. Selector 0 only
 * checks that the argument is a String, 1 and 3 take a Koin Module and register definitions on it,
 * 2 configures a Navigation argument builder, and any other value logs a debug message for a card
 * tap. Each branch casts thisRef to the type it needs, so a caller must pair each selector with
 * the matching argument type. The Koin branches spell out the steps of Koin's inline factory and
 * single helpers: build a BeanDefinition, wrap it in an instance factory, then index it in the
 * module. No state is kept between calls.
 */
class IdentityModuleLambda(
    val selector: Int,
) : (Any?) -> Unit {
    /**
     * The casts are the only check on thisRef, and each branch casts first: passing null or the
     * wrong type for the chosen selector throws before any work is done, so a bad argument under
     * selector 1 or 3 leaves the module untouched.
     */
    override fun invoke(thisRef: Any?) {
        // Selectors 0 to 3 have their own branches; every other Int, negatives included, falls
        // through to the logging branch at the end.
        when (selector) {
            0 -> {
                // The cast result is discarded, so this branch does nothing except throw when
                // thisRef is null or not a String.
                thisRef as String
                return Unit
            }
            // Factory definitions for the identity view models.
            1 -> {
                // Thirteen view models are registered, each in its own run block that repeats the
                // same steps with only the class and the definition block changed; adding another
                // means copying a block and changing both values.
                val module = thisRef as org.koin.core.module.Module
                run {
                    // The root scope qualifier places each definition in Koin's root scope, so it
                    // can be resolved without opening a custom scope.
                    val scopeQualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                    // Factory kind marks the definition as building a new view model on every
                    // resolution instead of caching one.
                    val kind =
                        org.koin.core.definition.Kind.Factory
                    // With no secondary types bound, each view model can be looked up only by its
                    // own concrete class, not through a supertype or interface.
                    val secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()
                    // Arguments in order: scope qualifier, primary class, qualifier (null, so the
                    // binding is unnamed), the block Koin calls to construct the instance, the
                    // kind, and the secondary types.
                    val beanOptions =
                        org.koin.core.definition.BeanDefinition(scopeQualifier, com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsViewModelAndroid::class, null,
                            AccountSettingsBlock(0), kind, secondaryTypes)
                    // The kind on the definition only describes it; this wrapper is what actually
                    // creates a fresh instance on each request, so it has to be built from the
                    // finished definition.
                    val factory = org.koin.core.instance.FactoryInstanceFactory(beanOptions)
                    // indexPrimaryType stores the factory under a key made from the primary class,
                    // qualifier and scope qualifier; a second unnamed definition for the same
                    // class in the root scope would produce the same key, and in this branch each
                    // class appears only once.
                    module.indexPrimaryType(factory)
                }
                run {
                    val scopeQualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                    val kind =
                        org.koin.core.definition.Kind.Factory
                    val secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()
                    val beanOptions =
                        org.koin.core.definition.BeanDefinition(scopeQualifier, com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsViewModelAndroid::class, null,
                            AppSettingsScreenFactory(0), kind, secondaryTypes)
                    val factory = org.koin.core.instance.FactoryInstanceFactory(beanOptions)
                    module.indexPrimaryType(factory)
                }
                run {
                    val scopeQualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                    val kind =
                        org.koin.core.definition.Kind.Factory
                    val secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()
                    val beanOptions =
                        org.koin.core.definition.BeanDefinition(scopeQualifier, com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsViewModelAndroid::class, null,
                            NotificationAndStoreDefinitions(0), kind, secondaryTypes)
                    val factory = org.koin.core.instance.FactoryInstanceFactory(beanOptions)
                    module.indexPrimaryType(factory)
                }
                run {
                    val scopeQualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                    val kind =
                        org.koin.core.definition.Kind.Factory
                    val secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()
                    val beanOptions =
                        org.koin.core.definition.BeanDefinition(scopeQualifier, com.caltano.platform.feature.identity.presentation.signinwithphone.AndroidSignInWithPhoneViewModel::class, null,
                            SignInWithPhoneAndStoreRepositoryFactory(0), kind, secondaryTypes)
                    val factory = org.koin.core.instance.FactoryInstanceFactory(beanOptions)
                    module.indexPrimaryType(factory)
                }
                run {
                    val scopeQualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                    val kind =
                        org.koin.core.definition.Kind.Factory
                    val secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()
                    val beanOptions =
                        org.koin.core.definition.BeanDefinition(scopeQualifier, com.caltano.platform.feature.identity.presentation.codeverification.AndroidCodeVerificationViewModel::class, null,
                            ResolverLambda(2, 0.toByte()), kind, secondaryTypes)
                    val factory = org.koin.core.instance.FactoryInstanceFactory(beanOptions)
                    module.indexPrimaryType(factory)
                }
                run {
                    val scopeQualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                    val kind =
                        org.koin.core.definition.Kind.Factory
                    val secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()
                    val beanOptions =
                        org.koin.core.definition.BeanDefinition(scopeQualifier, com.caltano.platform.feature.identity.presentation.completeshopperaccount.AndroidCompleteShopperAccountViewModel::class, null,
                            CompleteShopperAccountFactory(0), kind, secondaryTypes)
                    val factory = org.koin.core.instance.FactoryInstanceFactory(beanOptions)
                    module.indexPrimaryType(factory)
                }
                run {
                    val scopeQualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                    val kind =
                        org.koin.core.definition.Kind.Factory
                    val secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()
                    val beanOptions =
                        org.koin.core.definition.BeanDefinition(scopeQualifier, com.caltano.platform.feature.identity.presentation.linkloyaltyid.AndroidPelraRixIdViewModel::class, null,
                            PelraRixIdViewModelFactory(), kind, secondaryTypes)
                    val factory = org.koin.core.instance.FactoryInstanceFactory(beanOptions)
                    module.indexPrimaryType(factory)
                }
                run {
                    val scopeQualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                    val kind =
                        org.koin.core.definition.Kind.Factory
                    val secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()
                    val beanOptions =
                        org.koin.core.definition.BeanDefinition(scopeQualifier, com.caltano.platform.feature.identity.presentation.noloyaltycard.AndroidNoLoyaltyCardViewModel::class, null,
                            NoLoyaltyStoreLocatorDefinitions(0), kind, secondaryTypes)
                    val factory = org.koin.core.instance.FactoryInstanceFactory(beanOptions)
                    module.indexPrimaryType(factory)
                }
                run {
                    val scopeQualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                    val kind =
                        org.koin.core.definition.Kind.Factory
                    val secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()
                    val beanOptions =
                        org.koin.core.definition.BeanDefinition(scopeQualifier, com.caltano.platform.feature.identity.presentation.deleteaccount.AndroidDeleteAccountViewModel::class, null,
                            DeleteAccountLocationDefinitions(0), kind, secondaryTypes)
                    val factory = org.koin.core.instance.FactoryInstanceFactory(beanOptions)
                    module.indexPrimaryType(factory)
                }
                run {
                    val scopeQualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                    val kind =
                        org.koin.core.definition.Kind.Factory
                    val secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()
                    val beanOptions =
                        org.koin.core.definition.BeanDefinition(scopeQualifier, com.caltano.platform.feature.identity.presentation.splash.AndroidSplashViewModel::class, null,
                            SplashCartDialogDefinitions(0), kind, secondaryTypes)
                    val factory = org.koin.core.instance.FactoryInstanceFactory(beanOptions)
                    module.indexPrimaryType(factory)
                }
                run {
                    val scopeQualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                    val kind =
                        org.koin.core.definition.Kind.Factory
                    val secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()
                    val beanOptions =
                        org.koin.core.definition.BeanDefinition(scopeQualifier, com.caltano.platform.feature.identity.presentation.updateshopperaccount.AndroidUpdateShopperAccountViewModel::class, null,
                            UpdateShopperAccountBlock(), kind, secondaryTypes)
                    val factory = org.koin.core.instance.FactoryInstanceFactory(beanOptions)
                    module.indexPrimaryType(factory)
                }
                run {
                    val scopeQualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                    val kind =
                        org.koin.core.definition.Kind.Factory
                    val secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()
                    val beanOptions =
                        org.koin.core.definition.BeanDefinition(scopeQualifier, com.caltano.platform.feature.identity.presentation.pelrolor.AndroidPelroLorViewModel::class, null,
                            PelroLorBlock(1), kind, secondaryTypes)
                    val factory = org.koin.core.instance.FactoryInstanceFactory(beanOptions)
                    module.indexPrimaryType(factory)
                }
                run {
                    val scopeQualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                    val kind =
                        org.koin.core.definition.Kind.Factory
                    val secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()
                    val beanOptions =
                        org.koin.core.definition.BeanDefinition(scopeQualifier, com.caltano.platform.feature.identity.presentation.welcome.AndroidWelcomeViewModel::class, null,
                            WelcomeScreenFactory(0), kind, secondaryTypes)
                    val factory = org.koin.core.instance.FactoryInstanceFactory(beanOptions)
                    module.indexPrimaryType(factory)
                }
                // The module has been changed in place; nothing is handed back to the caller.
                return Unit
            }
            // Boolean navigation argument defaulting to false.
            2 -> {
                // The builder is changed in place, and Navigation reads these values when it
                // builds the argument.
                val builder = thisRef as androidx.navigation.NavArgumentBuilder
                builder.type = androidx.navigation.NavType.BoolType
                // With a default present, a caller can navigate without supplying this argument,
                // and the destination then reads false.
                builder.defaultValue = false
                return Unit
            }
            // Singleton definitions for the store locator and store autocomplete data layer.
            3 -> {
                // Four data-layer classes are registered as singletons here, following the same
                // steps as selector 1, with a different kind and instance factory.
                val module = thisRef as org.koin.core.module.Module
                run {
                    val scopeQualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                    // Singleton kind means one shared instance: it is created on first request and
                    // then reused by every consumer, unlike the per-request view models above.
                    val kind =
                        org.koin.core.definition.Kind.Singleton
                    val secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()
                    // The same block classes that appear under selector 1 are used here with
                    // argument 1 instead of 0, so one block class supplies definitions for
                    // different registered types depending on that argument.
                    val beanOptions =
                        org.koin.core.definition.BeanDefinition(scopeQualifier, com.caltano.platform.feature.storelocator.data.DefaultStoreLocatorRemoteDataSource::class, null,
                            NotificationAndStoreDefinitions(1), kind, secondaryTypes)
                    // SingleInstanceFactory keeps the instance it creates and returns that same
                    // object on later requests.
                    val factory = org.koin.core.instance.SingleInstanceFactory(beanOptions)
                    module.indexPrimaryType(factory)
                }
                run {
                    val scopeQualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                    val kind =
                        org.koin.core.definition.Kind.Singleton
                    val secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()
                    val beanOptions =
                        org.koin.core.definition.BeanDefinition(scopeQualifier, com.caltano.platform.feature.storelocator.data.DefaultStoreLocatorRepository::class, null,
                            SignInWithPhoneAndStoreRepositoryFactory(1), kind, secondaryTypes)
                    val factory = org.koin.core.instance.SingleInstanceFactory(beanOptions)
                    module.indexPrimaryType(factory)
                }
                run {
                    val scopeQualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                    val kind =
                        org.koin.core.definition.Kind.Singleton
                    val secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()
                    val beanOptions =
                        org.koin.core.definition.BeanDefinition(scopeQualifier, com.caltano.platform.feature.storedirectory.data.source.DefaultStoreAutoCompleteRemoteDataSource::class, null,
                            ResolverLambda(3, 0.toByte()), kind, secondaryTypes)
                    val factory = org.koin.core.instance.SingleInstanceFactory(beanOptions)
                    module.indexPrimaryType(factory)
                }
                run {
                    val scopeQualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                    val kind =
                        org.koin.core.definition.Kind.Singleton
                    val secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()
                    val beanOptions =
                        org.koin.core.definition.BeanDefinition(scopeQualifier, com.caltano.platform.feature.storedirectory.data.DefaultStoreAutoCompleteRepository::class, null,
                            CompleteShopperAccountFactory(1), kind, secondaryTypes)
                    val factory = org.koin.core.instance.SingleInstanceFactory(beanOptions)
                    module.indexPrimaryType(factory)
                }
                return Unit
            }
            // Tap handler that logs a debug message for the 'RegPrice' product card.
            else -> {
                // thisRef must be a String, or the cast throws before anything is logged.
                val productID = thisRef as String
                // The tag and config are both read from this logger, so the message goes out under
                // its tag and is filtered by its configured minimum severity.
                val logger = com.caltano.platform.util.slog
                val tag = logger.tag
                val severity = co.touchlab.kermit.Severity.Debug
                val baseMessage = "SwiftlyPribeRen 'RegPrice' card tapped"
                // Severities compare by Kermit's declaration order, with Verbose lowest. With a
                // minimum of Verbose or Debug the line is logged; with a minimum of Info, Info >
                // Debug, so processLog is skipped entirely. This is the same guard Kermit's own
                // debug helper applies.
                if (logger.config.minSeverity <= severity) {
                    // No throwable accompanies a tap, hence the null before the message.
                    logger.processLog(
                        severity,
                        tag,
                        null,
                        baseMessage
                    )
                }
                return Unit
            }
        }
    }
}
