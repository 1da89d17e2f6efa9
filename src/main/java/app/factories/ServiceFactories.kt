/*
 * Koin definitions and a composable call share one two-argument function type, and invoke casts
 * its Any arguments according to variant. Variant 0 and every value other than 1 treat the
 * arguments as a Koin scope and parameters, then build their result from dependencies resolved in
 * that scope. Variant 1 treats them as a Composer and an Int and runs the sample screen. A wrong
 * argument type for the chosen variant throws ClassCastException. The file-level suppressions let
 * it reference members that would otherwise be invisible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.factories

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.compose.lanrarel.ui.SwiftlyTabBarItemSampleScreen
import com.caltano.platform.di.settingsDispatcherQualifier
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.core.cashback.DefaultCashbackInteractor
import com.caltano.platform.feature.core.cashback.DefaultCashbackRepository
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import com.caltano.platform.util.email.EmailValidator
import com.caltano.platform.util.venmo.VenmoUserNameValidator
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Held at file level so every variant-1 call reuses the same lambda object.
 */
private val tabBarItemSampleScreen: @Composable () -> Unit = { SwiftlyTabBarItemSampleScreen() }

/** Koin definitions and the tab bar sample screen's restart lambda, selected by [variant]. */
class ServiceFactories(val variant: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : (Any, Any) -> Any {

    /** Always selects the tab bar sample screen; the argument is not used. */
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int) : this(1, 0)

    override fun invoke(p1: Any, p2: Any): Any = when (variant) {
        0 -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // Resolved by qualifier, so a dispatcher must be registered under
            // settingsDispatcherQualifier; Koin's get throws if no such definition exists.
            val dispatcher = scope.get<CoroutineDispatcher>(
                qualifier = settingsDispatcherQualifier,
            )
            val context = scope.get<Context>()
            AndroidSwiftlySettingsFactory(dispatcher, context)
        }

        1 -> {
            val composer = p1 as Composer
            p2 as Int
            // Re-runs the sample screen from its recompose scope with the force flag set.
            @Suppress("UNCHECKED_CAST")
            val restart = tabBarItemSampleScreen as (Composer, Int) -> Unit
            // The unchecked cast assumes the composable lambda object also implements the
            // (Composer, Int) function type; if it does not, this call throws ClassCastException.
            restart(composer, updateChangedFlags(1))
            // Returns Unit as the Any result, since the restart call produces nothing.
            Unit
        }

        else -> {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val repository = scope.get<DefaultCashbackRepository>()
            val emailValidator = scope.get<EmailValidator>()
            val venmoValidator = scope.get<VenmoUserNameValidator>()
            val shopperAccountInteractor =
                scope.get<ShopperAccountInteractor>()
            DefaultCashbackInteractor(
                repository,
                emailValidator,
                venmoValidator,
                shopperAccountInteractor,
            )
        }
    }
}
