/*
 * Picks one of three two-argument functions by kind: a visibility-toggle callback for a String and
 * a Boolean, a Compose saver step that turns a TextRange into a two-element list, and a Koin
 * factory that builds the shopper account remote data source.
 */
package app.core

import com.caltano.platform.data.shopperaccount.DefaultShopperAccountRemoteDataSource
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState

class ShopperAccountDataSourceLambda(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Both casts run before the call, so a wrong argument type throws ClassCastException.
        0 -> SwiftlyVisibilityTrackerViewState.onVisibilityToggle(p1 as String, p2 as Boolean)
        1 -> run {
            val scope = p1 as androidx.compose.runtime.saveable.SaverScope
            // The list holds start and then end, so a restore step must read them in that order;
            // TextRange(5, 2) is saved as [5, 2].
            val value = p2 as androidx.compose.ui.text.TextRange
            // start and end are the high and low 32 bits of the packed range
            listOf<Int?>(value.start, value.end)
        }

        else -> run {
            val scope = p1 as org.koin.core.scope.Scope
            val params = p2 as org.koin.core.parameter.ParametersHolder
            // Each API is resolved from the Koin scope by type, with no qualifier and no
            // parameters. The arguments must follow the constructor's parameter order.
            DefaultShopperAccountRemoteDataSource(
                scope.get<com.caltano.platform.swiftlyservice.consumer.api.AccountRegisterApi>(qualifier = null as org.koin.core.qualifier.Qualifier?, parameters = null),
                scope.get<com.caltano.platform.swiftlyservice.consumer.api.AccountUpdateApi>(qualifier = null as org.koin.core.qualifier.Qualifier?, parameters = null),
                scope.get<com.caltano.platform.swiftlyservice.consumer.api.AccountMetadataApi>(qualifier = null as org.koin.core.qualifier.Qualifier?, parameters = null),
                scope.get<com.caltano.platform.swiftlyservice.consumer.api.AccountSelfApi>(qualifier = null as org.koin.core.qualifier.Qualifier?, parameters = null),
                scope.get<com.caltano.platform.swiftlyservice.consumer.api.AccountDeleteApi>(qualifier = null as org.koin.core.qualifier.Qualifier?, parameters = null)
            )
        }
    }
}
