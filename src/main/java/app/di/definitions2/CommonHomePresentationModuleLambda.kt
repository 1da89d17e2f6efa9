/*
 * Index 0 fills a Koin module with the home presentation beans: a HomePageViewModel factory, a
 * home navigation router factory, an external event singleton, a navigation context handler and
 * six handler singletons. Any other index ignores its argument and returns UnknownError. Each bean
 * takes the same four steps: choose a definition lambda, wrap it in a BeanDefinition with its kind
 * and qualifier, wrap that in an instance factory, then register it. NavigationModuleLambda and
 * SessionServiceDefinition are reused by index, so those indices must select bodies that return
 * the declared types.
 */
package app.di.definitions2

import androidx.appcompat.widget.b_2
import com.caltano.platform.di.homeExternalEventQualifier
import com.caltano.platform.di.homeNavigationRouterQualifier
import com.caltano.platform.di.navigationContextHandlersQualifier
import com.caltano.platform.di.tordaTecHandlersQualifier
import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.feature.identity.presentation.accountsettings.navigation.AccountSettingsTordaTecHandler
import com.caltano.platform.feature.identity.presentation.navigation.AuthTordaTecHandler
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.home.HomePageViewModel
import com.caltano.platform.ui.home.navigation.BriveTecPageTordaTecHandler
import com.caltano.platform.ui.home.navigation.FlyersTordaTecHandler
import com.caltano.platform.ui.home.navigation.HomeNavigationContextHandler
import com.caltano.platform.ui.home.navigation.HomeTordaTecHandler
import com.caltano.platform.ui.home.navigation.InboxTordaTecHandler
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/**
 * Home presentation Koin module body (index 0) merged with an error mapping lambda.
 */
public class CommonHomePresentationModuleLambda(
  private val `$capture_0`: Int,
) : Function1<Any?, Any?> {
  /**
   * The casts of NavigationModuleLambda(0) and SessionServiceDefinition(0) to typed definitions
   * are unchecked. If an index picks a body with the wrong result type, nothing fails here; the
   * error appears only when the resolved value is used as its declared type.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun invoke(p1: Any?): Any? = when (`$capture_0`) {
    0 -> {
      // A non-Module argument throws ClassCastException before any bean is registered, so the
      // module is never partly filled by this call.
      val `module`: Module = p1 as Module
      val definition: (Scope, ParametersHolder) -> HomePageViewModel =
          HomePageViewModelFactory()
      // Kind.Factory means each lookup of HomePageViewModel runs HomePageViewModelFactory again.
      // AndroidHomePageViewModelFactory therefore receives a new view model for each
      // AndroidHomePageViewModel it builds.
      val def: BeanDefinition<HomePageViewModel> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
          HomePageViewModel::class, null, definition, Kind.Factory, emptyList())
      val factory: FactoryInstanceFactory<HomePageViewModel> = FactoryInstanceFactory(def)
      `module`.indexPrimaryType(factory)
      // Index 0 selects the NavigationModuleLambda body that builds a HomeNavigationRouter from
      // values resolved out of the calling scope.
      val definition1: (Scope, ParametersHolder) -> BaseNavigationRouter =
          NavigationModuleLambda(0) as (Scope, ParametersHolder) -> BaseNavigationRouter
      // Registered as a factory under homeNavigationRouterQualifier, so each lookup with that
      // qualifier builds a new router. A lookup of BaseNavigationRouter without that qualifier
      // does not reach this bean.
      val def1: BeanDefinition<BaseNavigationRouter> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
          BaseNavigationRouter::class, homeNavigationRouterQualifier, definition1, Kind.Factory,
          emptyList())
      val factory1: FactoryInstanceFactory<BaseNavigationRouter> = FactoryInstanceFactory(def1)
      `module`.indexPrimaryType(factory1)
      val definition2: (Scope, ParametersHolder) -> ExternalEvent =
          SessionServiceDefinition(0) as (Scope, ParametersHolder) -> ExternalEvent
      // A singleton under homeExternalEventQualifier: the first lookup runs
      // SessionServiceDefinition(0), and later lookups reuse the same ExternalEvent.
      val def2: BeanDefinition<ExternalEvent> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
          ExternalEvent::class, homeExternalEventQualifier, definition2, Kind.Singleton,
          emptyList())
      val factory2: SingleInstanceFactory<ExternalEvent> = SingleInstanceFactory(def2)
      `module`.indexPrimaryType(factory2)
      // Each factory from here on is constructed with a qualifier,
      // navigationContextHandlersQualifier or tordaTecHandlersQualifier. The bean itself is
      // registered with a null qualifier and resolves by its concrete type.
      val definition3: (Scope, ParametersHolder) -> HomeNavigationContextHandler =
          HomeNavigationContextHandlerFactory(navigationContextHandlersQualifier)
      // Kind.Singleton with SingleInstanceFactory means HomeNavigationContextHandlerFactory runs
      // only on the first lookup, and the result is cached for later ones.
      val def3: BeanDefinition<HomeNavigationContextHandler> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
          HomeNavigationContextHandler::class, null, definition3, Kind.Singleton,
          emptyList())
      val factory3: SingleInstanceFactory<HomeNavigationContextHandler> = SingleInstanceFactory(def3)
      b_2.b(`module`, factory3, factory3, `module`, "module")
      // Seven routing link handler singletons follow, all built with tordaTecHandlersQualifier.
      // They are registered in the order written here.
      val definition4: (Scope, ParametersHolder) -> HomeTordaTecHandler =
          HomeTordaTecHandlerFactory(tordaTecHandlersQualifier)
      // Each handler below follows the same pattern. The definition runs once, on the first lookup
      // of its concrete class, and that instance is then reused.
      val def4: BeanDefinition<HomeTordaTecHandler> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
          HomeTordaTecHandler::class, null, definition4, Kind.Singleton,
          emptyList())
      val factory4: SingleInstanceFactory<HomeTordaTecHandler> = SingleInstanceFactory(def4)
      b_2.b(`module`, factory4, factory4, `module`, "module")
      val definition5: (Scope, ParametersHolder) -> BriveTecPageTordaTecHandler =
          BriveTecPageTordaTecHandlerFactory(tordaTecHandlersQualifier)
      val def5: BeanDefinition<BriveTecPageTordaTecHandler> =
          BeanDefinition(ScopeRegistry.rootScopeQualifier, BriveTecPageTordaTecHandler::class, null,
          definition5, Kind.Singleton, emptyList())
      val factory5: SingleInstanceFactory<BriveTecPageTordaTecHandler> =
          SingleInstanceFactory(def5)
      b_2.b(`module`, factory5, factory5, `module`, "module")
      val definition6: (Scope, ParametersHolder) -> FlyersTordaTecHandler =
          FlyersTordaTecHandlerFactory(tordaTecHandlersQualifier)
      val def6: BeanDefinition<FlyersTordaTecHandler> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
          FlyersTordaTecHandler::class, null, definition6, Kind.Singleton,
          emptyList())
      val factory6: SingleInstanceFactory<FlyersTordaTecHandler> = SingleInstanceFactory(def6)
      b_2.b(`module`, factory6, factory6, `module`, "module")
      val definition7: (Scope, ParametersHolder) -> InboxTordaTecHandler =
          InboxTordaTecHandlerFactory(tordaTecHandlersQualifier)
      val def7: BeanDefinition<InboxTordaTecHandler> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
          InboxTordaTecHandler::class, null, definition7, Kind.Singleton,
          emptyList())
      val factory7: SingleInstanceFactory<InboxTordaTecHandler> = SingleInstanceFactory(def7)
      b_2.b(`module`, factory7, factory7, `module`, "module")
      val definition8: (Scope, ParametersHolder) -> AccountSettingsTordaTecHandler =
          AccountSettingsTordaTecHandlerFactory(tordaTecHandlersQualifier)
      val def8: BeanDefinition<AccountSettingsTordaTecHandler> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
          AccountSettingsTordaTecHandler::class, null, definition8, Kind.Singleton,
          emptyList())
      val factory8: SingleInstanceFactory<AccountSettingsTordaTecHandler> =
          SingleInstanceFactory(def8)
      b_2.b(`module`, factory8, factory8, `module`, "module")
      val definition9: (Scope, ParametersHolder) -> AuthTordaTecHandler =
          AuthTordaTecHandlerFactory(tordaTecHandlersQualifier)
      // The registration order only sets the order in which the beans are added to the module. No
      // handler is built here; each is created on its first lookup.
      val def9: BeanDefinition<AuthTordaTecHandler> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
          AuthTordaTecHandler::class, null, definition9, Kind.Singleton,
          emptyList())
      val factory9: SingleInstanceFactory<AuthTordaTecHandler> = SingleInstanceFactory(def9)
      b_2.b(`module`, factory9, factory9, `module`, "module")
      // Returns Unit, so a caller of index 0 gets no value back, only the beans added to the
      // module.
      Unit
    }
    else -> SettingsInteractor.SettingsError.UnknownError
  }
}
