/*
 * Either converts a deals DTO or marks a forgot-password state's email as invalid. The primary
 * constructor is private and fixes kind, so the no-argument constructor gives kind 1 and the
 * data-source constructor gives kind 0.
 */
package app.deals.mappers

import com.caltano.platform.feature.deals.data.DefaultDealsRemoteDataSource
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.DefaultTenantForgotPasswordViewModel.TenantForgotPasswordModelState
import com.caltano.platform.swiftlyservice.loyalty.model.DealsDto

/** Shared function object; [kind] selects which lambda body runs. */
class DealsAndForgotPasswordLambda private constructor(
    val kind: Int,
) : Function1<Any?, Any?> {

    constructor() : this(1)

    constructor(source: DefaultDealsRemoteDataSource) : this(0)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Any kind other than 0 takes the copy branch, which changes only emailValid.
            0 -> DefaultDealsRemoteDataSource.convertDealsDto(p1 as DealsDto)
            else -> (p1 as TenantForgotPasswordModelState).copy(
                emailValid = false
            )
        }
    }
}
