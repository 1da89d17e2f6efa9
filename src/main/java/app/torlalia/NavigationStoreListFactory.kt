package app.torlalia

import androidx.compose.runtime.Composer
import app.lanrarel.demo.StoreListItemLambda0
import app.lanrarel.preview.StoreListItemLambda1
import app.lanrarel.sample.StoreListItemLambda2
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorelistitem.SwiftlyStoreListItem
import com.caltano.platform.di.navigationDispatcherQualifier
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.brandlandingpage.presentation.navigation.BriveTecPageNavigationRouter
import com.caltano.platform.ui.componentCore.StoreListTimeInfo
import com.caltano.platform.ui.componentCore.StoreStatus
import com.caltano.platform.ui.componentCore.SwiftlyStoreListItemViewState
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/**
 * caseIndex is fixed at construction and decides the meaning of both arguments: with 0, first must
 * be a Scope; with any other value, first must be a Composer and second an Int, or the cast throws
 * ClassCastException.
 */
public class NavigationStoreListFactory(public val caseIndex: Int) : Function2<Any?, Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(first: Any?, second: Any?): Any {
        // The result is typed Any, so callers must cast it to the router or ignore the Unit that
        // the rendering branch returns.
        when (caseIndex) {
            0 -> {
                val scope: Scope = first as Scope
                val router: BriveTecPageNavigationRouter
                // The router gets the dispatcher bound under navigationDispatcherQualifier, which
                // is a different qualifier from the one the view model factories use.
                val dispatcher: CoroutineDispatcher = scope.get<CoroutineDispatcher>(navigationDispatcherQualifier)
                val tordaTecRouter: DefaultTordaTecNavigationRouter = scope.get<DefaultTordaTecNavigationRouter>()
                val contextSwitcher: DefaultNavigationContextSwitcher = scope.get<DefaultNavigationContextSwitcher>()
                val navigationTracker: ScreenNavigationTrackerImpl = scope.get<ScreenNavigationTrackerImpl>()
                val authEventFactory: AuthNavigationStartEventFactory = scope.get<AuthNavigationStartEventFactory>()
                // The same scope is handed to three lambda objects, so they resolve from the scope
                // this router was built in; the argument order must match the router's
                // constructor.
                router = BriveTecPageNavigationRouter(dispatcher, ScopeNavigationLambda(scope), tordaTecRouter, contextSwitcher, ScopeRoutingLambda(scope), ScopeContextLambda(scope), navigationTracker, authEventFactory)
                return router
            }
            else -> {
                val composer: Composer = first as Composer
                // changed is an Int flag value; for example, changed = 2 gives (2 and 3) == 2, so
                // shouldExecute receives false and 0, while changed = 0 gives true and 0.
                val changed: Int = second as Int
                // Renders the preview items unless the composer may skip this group
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val openState: SwiftlyStoreListItemViewState
                    val closedState: SwiftlyStoreListItemViewState
                    val noTimeState: SwiftlyStoreListItemViewState
                    openState = SwiftlyStoreListItemViewState(StoreListTimeInfo("Open now", StoreStatus.Open), true, "12345 Main St")
                    // rememberedValue reads the next remembered slot; on the first composition it
                    // returns Composer.Empty, so a click lambda is created and stored, and later
                    // recompositions reuse that same instance.
                    var openClick: Any? = composer.rememberedValue()
                    // Each remembered slot is compared by identity against this sentinel, so the
                    // three remember blocks must keep their order, or a slot would hand back
                    // another item's lambda.
                    val empty: Any = Composer.Empty
                    if (openClick === empty) {
                        openClick = StoreListItemLambda0(0)
                        composer.updateRememberedValue(openClick)
                    }
                    SwiftlyStoreListItem(openState, null, openClick as (Any?) -> Unit, composer, 384)
                    // This closed item has an address string far longer than the other two items.
                    closedState = SwiftlyStoreListItemViewState(StoreListTimeInfo("Closed now", StoreStatus.Closed), false, "12345 Main St 12345 Main St 12345 Main St 12345 Main St 12345 Main St12345 Main St 12345 Main St 12345 Main St 12345 Main St 12345 Main St")
                    var closedClick: Any? = composer.rememberedValue()
                    if (closedClick === empty) {
                        closedClick = StoreListItemLambda1(1)
                        composer.updateRememberedValue(closedClick)
                    }
                    SwiftlyStoreListItem(closedState, null, closedClick as (Any?) -> Unit, composer, 384)
                    // The time info is null here, so the item is built with no open or closed
                    // status.
                    noTimeState = SwiftlyStoreListItemViewState(null, true, "12345 Main St")
                    var noTimeClick: Any? = composer.rememberedValue()
                    if (noTimeClick === empty) {
                        noTimeClick = StoreListItemLambda2(2)
                        composer.updateRememberedValue(noTimeClick)
                    }
                    SwiftlyStoreListItem(noTimeState, null, noTimeClick as (Any?) -> Unit, composer, 384)
                } else {
                    // When shouldExecute returns false, the group's earlier output is kept and
                    // none of the three items are rebuilt.
                    composer.skipToGroupEnd()
                }
                // Unit is returned only to satisfy the Any return type of Function2.
                return Unit
            }
        }
    }
}
