// Koin's indexing API and root scope qualifier are internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di10

import androidx.appcompat.widget.b_2
import app.di.factories.KoinFactories
import app.di.factories.ViewModelFactories
import app.di.modules.NavigationDefinitions
import app.di.modules.SplashDefinitions
import app.di.modules.TenantLoginDefinitions
import app.di.modules.WalletDefinitions
import com.caltano.platform.di.identityRouterQualifier
import com.caltano.platform.di.navigationContextHandlerQualifier
import com.caltano.platform.di.navigationRouterQualifier
import com.caltano.platform.di.rewardRouterQualifier
import com.caltano.platform.di.rewardsRouterQualifier
import com.caltano.platform.di.splashRouterQualifier
import com.caltano.platform.di.tenantLoginRouterQualifier
import com.caltano.platform.di.walletRouterQualifier
import com.caltano.platform.feature.identity.presentation.accountsettings.AccountSettingsViewModel
import com.caltano.platform.feature.identity.presentation.accountsettings.navigation.AccountSettingsNavigationContextHandler
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.AccountItemRegistry
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.AccountSectionRegistry
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.AccountSettingsOrchestrator
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.ViewStateConverter
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.SectionBuilder
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.resolver.ItemConfigResolver
import com.caltano.platform.feature.identity.presentation.appsettings.AppSettingsViewModel
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationViewModel
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountViewModel
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewModel
import com.caltano.platform.feature.identity.presentation.koin.IntoSetSingleDefinition1
import com.caltano.platform.feature.identity.presentation.koin.IntoSetSingleDefinition2
import com.caltano.platform.feature.identity.presentation.koin.IntoSetSingleDefinition3
import com.caltano.platform.feature.identity.presentation.koin.IntoSetSingleDefinition4
import com.caltano.platform.feature.identity.presentation.koin.IntoSetSingleDefinition5
import com.caltano.platform.feature.identity.presentation.koin.IntoSetSingleDefinition6
import com.caltano.platform.feature.identity.presentation.linkloyaltyid.PelraRixIdViewModel
import com.caltano.platform.feature.identity.presentation.navigation.AccountOnboardingNavigationContextHandler
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationContextHandler
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.feature.identity.presentation.navigation.DeleteAccountNavigationContextHandler
import com.caltano.platform.feature.identity.presentation.navigation.SplashContextHandler
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardViewModel
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsViewModel
import com.caltano.platform.feature.identity.presentation.oidclogin.OIDCLoginViewModel
import com.caltano.platform.feature.identity.presentation.pelrolor.PelroLorViewModel
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneViewModel
import com.caltano.platform.feature.identity.presentation.splash.SplashViewModel
import com.caltano.platform.feature.identity.presentation.tenantlogin.TenantLoginViewModel
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.TenantForgotPasswordViewModel
import com.caltano.platform.feature.identity.presentation.tenantlogin.navigation.TenantLoginNavigationContextHandler
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.DefaultUpdateShopperAccountAttributesMapper
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeViewModel
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Serves as one callable whose behavior is picked by variant: variant 0 expects a Koin Module and
 * fills it with definitions, while every other variant expects a Boolean and returns whatever
 * SwiftlySearchBarViewState.create builds from it, so one instance can stand in for lambdas of
 * different shapes.
 */
class IdentityKoinModuleFunction(val variant: Int) : Function1<Any?, Any?> {
    /**
     * The argument is untyped, so each branch casts it; passing a non-Module to variant 0, or a
     * non-Boolean or null to any other variant, throws at the cast instead of returning.
     */
    override fun invoke(argument: Any?): Any? {
        // Only variant 0 is matched explicitly; any other value, for example 1 or 7, falls through
        // to the else branch that builds the search bar state.
        when (variant) {
            0 -> {
                // Registers the identity presentation definitions into the given module
                val module = argument as Module
                // Read once and reused for every entry, so all definitions below live in Koin's
                // root scope and can be resolved from the global container, not only inside a
                // child scope.
                val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
                // Each entry pairs a BeanDefinition (scope qualifier, primary type, qualifier,
                // definition lambda, kind, secondary types) with an instance factory and indexes
                // it under a key built from the type, qualifier and scope qualifier;
                // FactoryInstanceFactory runs the definition on every request, so each get returns
                // a fresh object, and the empty secondary type list means the entry answers only
                // to its primary type, not to supertypes or interfaces.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        AccountItemRegistry::class, null, AccountRegistryDefinitions(0), Kind.Factory,
                        emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        AccountSectionRegistry::class, null, AccountSectionDefinition(0), Kind.Factory,
                        emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        ItemConfigResolver::class, null, ItemConfigResolverFactory(0), Kind.Factory,
                        emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        SectionBuilder::class, null, SectionBuilderFactory(0), Kind.Factory,
                        emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        ViewStateConverter::class, null, ViewStateAndChallengeListFactory(0), Kind.Factory,
                        emptyList())))
                // The registries, resolver, builder and converter indexed just above are all
                // factories, so when this orchestrator's definition resolves them it gets new
                // instances rather than shared ones.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        AccountSettingsOrchestrator::class, null,
                        AccountSettingsCouponDefinitions(0), Kind.Factory, emptyList())))
                // Registered as a plain factory rather than through a ViewModel-specific kind, so
                // Koin itself hands out a new view model each time; keeping one instance across
                // configuration changes is left to whatever caller stores it.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        AccountSettingsViewModel::class, null,
                        AccountCouponMenuDefinitions(0), Kind.Factory, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        AppSettingsViewModel::class, null, AppSettingsViewModelFactory(0),
                        Kind.Factory, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        NotificationSettingsViewModel::class, null,
                        NotificationSettingsViewModelFactory(0), Kind.Factory, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        PelroLorViewModel::class, null,
                        PelroLorViewModelFactory(0), Kind.Factory,
                        emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        SignInWithPhoneViewModel::class, null, SignInWithPhoneViewModelFactory(0), Kind.Factory,
                        emptyList())))
                // Unlike its neighbours, this definition comes from a shared multi-variant class
                // selected with index 1, so changing that class's variant numbering would silently
                // change what SplashViewModel resolves to.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        SplashViewModel::class, null, ViewModelFactories(1), Kind.Factory, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        CodeVerificationViewModel::class, null, CodeVerificationViewModelFactory(0), Kind.Factory,
                        emptyList())))
                // Same pattern as above: the shared class is selected with index 1, and the index,
                // not the class name, decides which construction runs.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        CompleteShopperAccountViewModel::class, null, KoinFactories(1),
                        Kind.Factory, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        PelraRixIdViewModel::class, null, PelraRixIdViewModelFactory(0), Kind.Factory,
                        emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        NoLoyaltyCardViewModel::class, null, NoLoyaltyCardViewModelFactory(0), Kind.Factory,
                        emptyList())))
                // The primary type is the concrete mapper class, so it is found only by asking for
                // DefaultUpdateShopperAccountAttributesMapper itself, not for any interface it may
                // implement.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        DefaultUpdateShopperAccountAttributesMapper::class, null,
                        RestrictedDealsDefinitions(0), Kind.Factory, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        UpdateShopperAccountViewModel::class, null, UpdateShopperAccountViewModelFactory(0),
                        Kind.Factory, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        DeleteAccountViewModel::class, null, DeleteAccountViewModelFactory(0), Kind.Factory,
                        emptyList())))
                // The only definition in this block built with a no-argument constructor instead
                // of a variant number.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        TenantLoginViewModel::class, null, DefaultTenantLoginViewModelFactory(),
                        Kind.Factory, emptyList())))
                // The shared class is again chosen by index 1, matching the pattern used for the
                // splash and shopper-account view models.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        TenantForgotPasswordViewModel::class, null, TenantLoginDefinitions(1), Kind.Factory,
                        emptyList())))
                // The seven BaseNavigationRouter entries share one primary type and differ only by
                // qualifier; since the index key includes the qualifier,
                // get<BaseNavigationRouter>(walletRouterQualifier) reaches the wallet entry, while
                // a request with no qualifier matches none of the seven.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        BaseNavigationRouter::class, navigationRouterQualifier, NavigationDefinitions(1),
                        Kind.Factory, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        BaseNavigationRouter::class, walletRouterQualifier, WalletDefinitions(1), Kind.Factory,
                        emptyList())))
                // Shared splash definitions are selected with index 2 here, unlike the index 1
                // used by the other shared classes above.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        BaseNavigationRouter::class, splashRouterQualifier, SplashDefinitions(2),
                        Kind.Factory, emptyList())))
                // The identity, reward, rewards and tenant login routers use definitions from this
                // package, while the navigation, wallet and splash routers above use shared
                // definition classes.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        BaseNavigationRouter::class, identityRouterQualifier,
                        IdentityRouterDefinitions(0), Kind.Factory, emptyList())))
                // The qualifiers here and on the next entry have near-identical names; swapping
                // them would bind each router to the other's definition without any error at
                // registration.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        BaseNavigationRouter::class, rewardRouterQualifier,
                        NavigationAndRewardDefinitions(0), Kind.Factory, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        BaseNavigationRouter::class, rewardsRouterQualifier,
                        NavigationAndRewardsDefinitions(0), Kind.Factory, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        BaseNavigationRouter::class, tenantLoginRouterQualifier,
                        TenantLoginAndComposeDefinitions(0), Kind.Factory, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        WelcomeViewModel::class, null, WelcomeViewModelFactory(0), Kind.Factory, emptyList())))
                // This definition takes a second Byte argument besides the variant number, unlike
                // every other definition in this block.
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        FirebaseMagicLinkLoginViewModel::class, null,
                        FirebaseLoginDefinitions(0, 0.toByte()), Kind.Factory, emptyList())))
                module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScopeQualifier,
                        OIDCLoginViewModel::class, null, OIDCLoginViewModelFactory(0), Kind.Factory,
                        emptyList())))
                // SingleInstanceFactory runs the definition on the first request and then returns
                // that cached object for the rest of the container's life, so every consumer of
                // this start event factory shares one instance.
                module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(rootScopeQualifier,
                        AuthNavigationStartEventFactory::class, null, AuthNavigationStartEventDefinitions(0),
                        Kind.Singleton, emptyList())))
                // The qualifier is handed into each definition's constructor instead of the
                // BeanDefinition, so the six handler entries below are themselves registered
                // without a qualifier.
                val contextHandlerQualifier = navigationContextHandlerQualifier
                // Each of the six context handlers is a singleton whose definition object receives
                // the navigation context handler qualifier; the local is named for auth, but this
                // first one builds AccountSettingsNavigationContextHandler.
                val authNavigationContextHandlerFactory1 = SingleInstanceFactory(BeanDefinition(rootScopeQualifier,
                        AccountSettingsNavigationContextHandler::class, null,
                        IntoSetSingleDefinition1(contextHandlerQualifier), Kind.Singleton, emptyList()))
                // Unlike the entries above, this factory is not passed to indexPrimaryType here;
                // it is handed to b_2.b along with the module twice, the factory twice and the
                // literal "module".
                b_2.b(module, authNavigationContextHandlerFactory1, authNavigationContextHandlerFactory1, module, "module")
                // Same pattern as the entry above, for AuthNavigationContextHandler with its own
                // definition class.
                val authNavigationContextHandlerFactory2 = SingleInstanceFactory(BeanDefinition(rootScopeQualifier,
                        AuthNavigationContextHandler::class, null,
                        IntoSetSingleDefinition2(contextHandlerQualifier), Kind.Singleton, emptyList()))
                b_2.b(module, authNavigationContextHandlerFactory2, authNavigationContextHandlerFactory2, module, "module")
                // Same pattern, for SplashContextHandler.
                val authNavigationContextHandlerFactory3 = SingleInstanceFactory(BeanDefinition(rootScopeQualifier,
                        SplashContextHandler::class, null, IntoSetSingleDefinition3(contextHandlerQualifier),
                        Kind.Singleton, emptyList()))
                b_2.b(module, authNavigationContextHandlerFactory3, authNavigationContextHandlerFactory3, module, "module")
                // Same pattern, for AccountOnboardingNavigationContextHandler.
                val authNavigationContextHandlerFactory4 = SingleInstanceFactory(BeanDefinition(rootScopeQualifier,
                        AccountOnboardingNavigationContextHandler::class, null,
                        IntoSetSingleDefinition4(contextHandlerQualifier), Kind.Singleton, emptyList()))
                b_2.b(module, authNavigationContextHandlerFactory4, authNavigationContextHandlerFactory4, module, "module")
                // Same pattern, for DeleteAccountNavigationContextHandler.
                val authNavigationContextHandlerFactory5 = SingleInstanceFactory(BeanDefinition(rootScopeQualifier,
                        DeleteAccountNavigationContextHandler::class, null,
                        IntoSetSingleDefinition5(contextHandlerQualifier), Kind.Singleton, emptyList()))
                b_2.b(module, authNavigationContextHandlerFactory5, authNavigationContextHandlerFactory5, module, "module")
                // Same pattern, for TenantLoginNavigationContextHandler, the last of the six
                // context handlers.
                val authNavigationContextHandlerFactory6 = SingleInstanceFactory(BeanDefinition(rootScopeQualifier,
                        TenantLoginNavigationContextHandler::class, null,
                        IntoSetSingleDefinition6(contextHandlerQualifier), Kind.Singleton, emptyList()))
                // Every handler goes through the same call with the same argument layout, so
                // adding a seventh means repeating both the construction and this call.
                b_2.b(module, authNavigationContextHandlerFactory6, authNavigationContextHandlerFactory6, module, "module")
                // Variant 0 only adds to the module it was given and returns Unit, so the caller
                // must keep its own reference to the module; the else branch instead returns a new
                // value and changes nothing.
                return Unit
            }
            else -> return SwiftlySearchBarViewState.create(argument as Boolean)
        }
    }
}
