/*
 * A two-argument function with four branches chosen by selector. Branch 0 saves a snapshot state
 * holding a TextFieldValue into a new state with the same mutation policy. Branches 1 and 2 are
 * Koin factories: one builds the telemetry data source, the other builds the bonus-offers routes
 * API from scope lookups. Any other value runs SwiftlyHeadlineSampleScreen with the given
 * composer. The secondary constructor always picks selector 1, and withSelectorThree always picks
 * selector 3.
 */
package app.di8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments
import app.di.scope.StateCleanupAction
import com.caltano.platform.data.telemetry.DefaultTelemetryDataSource
import com.caltano.platform.data.telemetry.koin.AndroidTelemetryDataKoinModuleProvider
import com.caltano.platform.di.loyaltyAuthorizedRequesterQualifier
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.loyalty.api.BonusOffersActiveRoutesApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StateSaverAndDiFactory(private val selector: Int) : Function2<Any?, Any?, Any?> {
    constructor(provider: AndroidTelemetryDataKoinModuleProvider): this(1)

    companion object {
        fun withSelectorThree(index: Int): StateSaverAndDiFactory = StateSaverAndDiFactory(3)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        when(selector) {
            // Saves a TextFieldValue held in a snapshot state, keeping the state's mutation policy.
            0 -> {
                val scope = p1 as SaverScope
                val state = p2 as MutableState<*>
                // Only a SnapshotMutableState exposes a mutation policy, so any other
                // implementation is rejected before anything is saved.
                if (state !is SnapshotMutableState) {
                    throw IllegalArgumentException(
                        "If you use a custom MutableState implementation you have to write a " +
                                "custom Saver and pass it as a saver param to rememberSaveable()"
                    )
                }
                // TextFieldValue.Saver converts the value within scope. A null result means it
                // could not be saved, and then the branch returns null instead of a state.
                val savedValue = with(TextFieldValue.Saver) { scope.save(state.value as TextFieldValue) }
                if (savedValue != null) {
                    @Suppress("UNCHECKED_CAST")
                    mutableStateOf(savedValue, state.policy as SnapshotMutationPolicy<Any?>)
                } else {
                    null
                }
            }

            1 -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                // The data source receives a StateCleanupAction bound to this Koin scope with
                // selector 2.
                DefaultTelemetryDataSource(StateCleanupAction(scope, 2))
            }

            2 -> {
                val scope = p1 as Scope
                val holder = p2 as ParametersHolder
                BonusOffersActiveRoutesApi(
                    scope.get(qualifier = loyaltyAuthorizedRequesterQualifier, clazz = AuthorizedRequester::class),
                    scope.get(clazz = SwiftlyHttpClient::class),
                    errorHandler = scope.get(clazz = ErrorHandler::class),
                )
            }

            else -> {
                val composer = p1 as Composer
                val int = p2 as Int
                CommandArguments.SwiftlyHeadlineSampleScreen(updateChangedFlags(1), composer)
                Unit
            }
        }
}
