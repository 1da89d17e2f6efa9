/*
 * Plays two roles picked by mode. Mode 0 treats the first argument as a Koin scope and builds a
 * CouponNavigationRouter from it, ignoring the second argument. Any other mode treats the
 * arguments as a Composer and an Int of changed flags and draws the image preview. The result type
 * is Any?, so callers must cast it to the router or ignore the Unit returned by the preview.
 */
package app.di.factories2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.compose.identity.CodeVerificationResendLambda
import app.compose.identity.CodeVerificationVerifyLambda
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImagePreview
import com.caltano.platform.di.navigationDispatcherQualifier
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.loyalty.wallet.navigation.coupon.CouponNavigationRouter
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class CouponRouterOrPreview( val mode: Int):(Any?,Any?) -> Any?{
    override fun invoke(first: Any?,second: Any?): Any? {
        return when(mode){
            0->{
                val scope = first as Scope
                // The dispatcher comes from the scope under the navigation dispatcher qualifier
                // and three more collaborators by class alone; the four lambda-style objects are
                // constructed here with the same scope rather than resolved from it, and the
                // argument order must match the router's constructor.
                CouponNavigationRouter(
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
                    CodeVerificationVerifyLambda(scope, 1),
                    CodeVerificationResendLambda(scope, 1),
                    DefaultLeadingIconLambda(scope, 0),
                    androidx.room.f_2(scope, 1),
                    scope.get(
                        qualifier = null,
                        clazz = Reflection.getOrCreateKotlinClass(ScreenNavigationTrackerImpl::class.java)
                    ),
                    scope.get(
                        qualifier = null,
                        clazz = Reflection.getOrCreateKotlinClass(AuthNavigationStartEventFactory::class.java)
                    ),
                )
            }
            else->{
                val composer = first as Composer
                val changed = second as Int
                // The cast throws for any Composer that is not a ComposerImpl.
                val impl = composer as ComposerImpl
                // For example, changed = 2 gives (2 and 3) = 2, so the first argument is false and
                // the second 0; changed = 1 gives true and 1.
                if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    SwiftlyImagePreview()
                } else {
                    // When the composer declines to execute, this skips the rest of the current
                    // group so the previously composed preview is kept.
                    impl.skipToGroupEnd()
                }
                // The preview branch yields no value, so Unit is returned explicitly to satisfy
                // the Any? result.
                Unit
            }}
    }


}
