/*
 * Kind 0 passes a String and a Boolean to the visibility-update callback. Any other kind acts as a
 * Koin factory that builds the tenant account remote data source from the scope.
 */
package app.core

import com.caltano.platform.data.shopperaccount.tenantaccount.DefaultTenantAccountRemoteDataSource
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState

class TenantAccountDataSourceLambda(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> SwiftlyVisibilityTrackerViewState.onVisibilityUpdate(p1 as String, p2 as Boolean)
        else -> run {
            val scope = p1 as org.koin.core.scope.Scope
            val params = p2 as org.koin.core.parameter.ParametersHolder
            // The sign-in and forgot-password APIs are looked up by type alone, in the
            // constructor's parameter order.
            DefaultTenantAccountRemoteDataSource(
                scope.get<com.caltano.platform.swiftlyservice.consumer.api.AccountSignInApi>(qualifier = null as org.koin.core.qualifier.Qualifier?, parameters = null),
                scope.get<com.caltano.platform.swiftlyservice.consumer.api.AccountForgotPasswordApi>(qualifier = null as org.koin.core.qualifier.Qualifier?, parameters = null)
            )
        }
    }
}
