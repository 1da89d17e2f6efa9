/*
 * Each body casts its two untyped arguments first, so a wrong argument type throws
 * ClassCastException before any lookup. Index 0 resolves five dependencies from the scope right
 * away. The remaining arguments are wrapper objects that hold the scope. Among these,
 * BaseNavigationRouterLookup and the other two router lookups resolve only when
 * HomeNavigationRouter invokes them.
 */
package app.di.definitions2

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.runtime.saveable.SaverScope
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.home.navigation.HomeNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Merged two-argument lambdas: home router factory (0), tracker singleton (1),
 * and the text decoration saver (otherwise).
 */
public class NavigationModuleLambda(
  private val `$capture_0`: Int,
) : Function2<Any?, Any?, Any?> {
  public override fun invoke(p1: Any?, p2: Any?): Any? = when (`$capture_0`) {
    0 -> {
      val `$this$factory`: Scope = p1 as Scope
      p2 as ParametersHolder
      // Only the dispatcher is requested with a qualifier. The other four are resolved by type
      // alone, so each must be registered without a qualifier, or the lookup fails.
      val dispatcher: CoroutineDispatcher = `$this$factory`.get<CoroutineDispatcher>(dispatcherQualifier)
      val switcher: DefaultNavigationContextSwitcher =
          `$this$factory`.get<DefaultNavigationContextSwitcher>()
      val router: DefaultTordaTecNavigationRouter =
          `$this$factory`.get<DefaultTordaTecNavigationRouter>()
      val tracker: ScreenNavigationTrackerImpl = `$this$factory`.get<ScreenNavigationTrackerImpl>()
      val eventFactory: AuthNavigationStartEventFactory =
          `$this$factory`.get<AuthNavigationStartEventFactory>()
      // The sixteen arguments are positional and must match the HomeNavigationRouter constructor
      // order. The three BaseNavigationRouter lookups share a type, so the types alone do not
      // check their order.
      HomeNavigationRouter(
        dispatcher,
        switcher,
        router,
        SignUpPressedHandler(`$this$factory`, 0),
        PrimaryNavigationRouterProvider(`$this$factory`),
        SecondaryNavigationRouterProvider(`$this$factory`),
        ClearStateHandler(`$this$factory`, 0),
        TertiaryNavigationRouterProvider(`$this$factory`),
        MinIntrinsicWidthFunction(`$this$factory`, 0),
        tracker,
        MaxIntrinsicWidthFunction(`$this$factory`, 0),
        BaseNavigationRouterLookup(`$this$factory`),
        BaseNavigationRouterQualifiedLookup(`$this$factory`),
        BaseNavigationRouterKeyedLookup(`$this$factory`),
        ScanPressedHandler(`$this$factory`, 0),
        eventFactory
      )
    }
    1 -> {
      p1 as Scope
      p2 as ParametersHolder
      // Builds a new tracker on every call, with no scope lookups. Index 0 does not call this
      // body; it gets its tracker from the scope.
      ScreenNavigationTrackerImpl()
    }
    else -> {
      // The SaverScope is only cast. The saved form of the decoration is its integer mask.
      p1 as SaverScope
      (p2 as TextDecoration).mask
    }
  }
}
