/*
 * Runs one of five bodies, chosen by the constructor index. Index 0 and the fallback take a Koin
 * Module. They build a BeanDefinition at the root scope qualifier, wrap it in an instance factory
 * and register it with the module. Indices 1 to 3 change, replace or test a single value. The
 * index is fixed at construction, so an instance runs the same body on every call.
 */
package app.di.definitions2

import androidx.appcompat.widget.b_2
import androidx.compose.ui.text.ParagraphStyle
import com.caltano.platform.compose.forceupdate.koin.forceUpdateQualifier
import com.caltano.platform.compose.forceupdate.navigation.ForceUpdateNavigationContextConfig
import com.caltano.platform.compose.forceupdate.navigation.ForceUpdateNavigationEventHandler
import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardModelState
import com.caltano.platform.framework.compose.koin.contextQualifier
import com.caltano.platform.framework.compose.koin.frameworkQualifier
import com.caltano.platform.ui.home.AndroidHomePageViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/**
 * Several unrelated lambda bodies merged into one class; the constructor index picks the body.
 */
public class AndroidHomeKoinModuleLambda(
  private val `$capture_0`: Int,
) : Function1<Any?, Any?> {
  /**
   * An index outside 0 to 3 falls to the else branch, so a wrong index registers the force update
   * beans instead of failing.
   */
  public override fun invoke(p1: Any?): Any? = when (`$capture_0`) {
    0 -> {
      // A non-Module argument throws ClassCastException before anything is registered.
      val `module`: Module = p1 as Module
      val definition: (Scope, ParametersHolder) -> AndroidHomePageViewModel =
          AndroidHomePageViewModelFactory()
      // Kind.Factory with FactoryInstanceFactory means each lookup of AndroidHomePageViewModel
      // runs AndroidHomePageViewModelFactory again and returns a new object. The null qualifier
      // makes the bare type the lookup key.
      val def: BeanDefinition<AndroidHomePageViewModel> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
          AndroidHomePageViewModel::class, null, definition, Kind.Factory, emptyList())
      val factory: FactoryInstanceFactory<AndroidHomePageViewModel> = FactoryInstanceFactory(def)
      `module`.indexPrimaryType(factory)
      Unit
    }
    1 -> {
      val it: NoLoyaltyCardModelState = p1 as NoLoyaltyCardModelState
      // Only the third property is set to false; the others keep their current values.
      it.copy(it.component1(), it.component2(), false)
    }
    // The argument is ignored, and every call returns the same UnknownError value.
    2 -> SettingsInteractor.SettingsError.UnknownError
    // Returns a Boolean that is true for null and for any value that is not a ParagraphStyle.
    3 -> p1 !is ParagraphStyle
    else -> {
      val `module`: Module = p1 as Module
      val definition: (Scope, ParametersHolder) -> ForceUpdateNavigationEventHandler =
          ForceUpdateNavigationEventHandlerFactory(frameworkQualifier)
      // This handler is registered as a singleton under forceUpdateQualifier, so a lookup must
      // supply that qualifier. Its factory is built with a different qualifier,
      // frameworkQualifier.
      val def: BeanDefinition<ForceUpdateNavigationEventHandler> = BeanDefinition(ScopeRegistry.rootScopeQualifier,
          ForceUpdateNavigationEventHandler::class, forceUpdateQualifier, definition, Kind.Singleton,
          emptyList())
      val factory: SingleInstanceFactory<ForceUpdateNavigationEventHandler> =
          SingleInstanceFactory(def)
      b_2.b(`module`, factory, factory, `module`, "module")
      val definition1: (Scope, ParametersHolder) -> ForceUpdateNavigationContextConfig =
          ForceUpdateNavigationContextConfigFactory(contextQualifier)
      // The context config has no qualifier and is a singleton, so the first lookup by type builds
      // it and later lookups reuse that instance.
      val def1: BeanDefinition<ForceUpdateNavigationContextConfig> =
          BeanDefinition(ScopeRegistry.rootScopeQualifier, ForceUpdateNavigationContextConfig::class, null,
          definition1, Kind.Singleton, emptyList())
      val factory1: SingleInstanceFactory<ForceUpdateNavigationContextConfig> =
          SingleInstanceFactory(def1)
      b_2.b(`module`, factory1, factory1, `module`, "module")
      Unit
    }
  }
}
