/*
 * Switches on mode between building a RewardsNavigationRouter from a Koin scope in mode 0 and
 * drawing the item card preview inside a composition in any other mode. In mode 0 the router gets
 * its dispatcher, context switcher, base router and screen tracker from the scope, with Dismissed
 * as its final argument. It then has two start-event handlers registered before it is returned.
 */
package app.di.factories2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.di.providers.ChallengeRouterProvider
import app.di.providers.RewardsRouterProvider
import com.caltano.platform.componentlibrary.compose.container.swiftlyitemcard.SwiftlyItemCardPreview
import com.caltano.platform.di.navigationDispatcherQualifier
import com.caltano.platform.feature.loyalty.challenges.ChallengesNavigationStartEvent.StartDetails
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.loyalty.wallet.navigation.rewards.RewardsNavigationResult.Dismissed
import com.caltano.platform.ui.loyalty.wallet.navigation.rewards.RewardsNavigationRouter
import com.caltano.platform.ui.loyalty.wallet.navigation.rewards.RewardsNavigationStartEvent.StartRewardDetails
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class RewardsRouterOrPreview( val mode: Int):(Any?,Any?) -> Any?{
    override fun invoke(first: Any?,second: Any?): Any? {
        return when(mode){
            0->{
                val scope = first as Scope
                // All four lookups run before apply, so a missing definition throws before any
                // handler is registered; argument order must match the router's constructor.
                RewardsNavigationRouter(
                    scope.get(
                        qualifier = navigationDispatcherQualifier,
                        clazz = Reflection.getOrCreateKotlinClass(CoroutineDispatcher::class.java)
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = Reflection.getOrCreateKotlinClass(DefaultNavigationContextSwitcher::class.java)
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = Reflection.getOrCreateKotlinClass(DefaultTordaTecNavigationRouter::class.java)
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = Reflection.getOrCreateKotlinClass(ScreenNavigationTrackerImpl::class.java)
                    ),
                    Dismissed,
                ).apply {
                    // apply returns the router itself, so both registrations are finished by the
                    // time the caller receives it; StartRewardDetails events go to a
                    // RewardsRouterProvider bound to this scope.
                    registerNavigationHandler(Reflection.getOrCreateKotlinClass(StartRewardDetails::class.java), RewardsRouterProvider(scope,1))
                    // The challenges StartDetails event is routed through a
                    // ChallengeRouterProvider on the same scope, so this router can also start
                    // challenge details.
                    registerNavigationHandler(Reflection.getOrCreateKotlinClass(StartDetails::class.java), ChallengeRouterProvider(scope,1))
                }
            }
            else->{
                val composer = first as Composer
                val changed = second as Int
                val impl = composer as ComposerImpl
                // For example, changed = 3 gives (3 and 3) = 3, so the first argument is true and
                // the flag is 1; changed = 2 gives false and 0, and the composer may then skip.
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    SwiftlyItemCardPreview()
                } else {
                    // Skipping to the group end keeps the card composed earlier instead of drawing
                    // it again.
                    impl.skipToGroupEnd()
                }
                // Unit is returned explicitly because the composable branch produces no value.
                Unit
            }}
    }


}
