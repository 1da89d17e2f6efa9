/*
 * Returns a copy of the given CompleteShopperAccountModelState with signUpError set to Generic and
 * every other field unchanged. Any other argument type throws ClassCastException.
 */
package app.lambdas

import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountSignUpError

class SignUpErrorResetLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        value as CompleteShopperAccountModelState
        return value.copy(signUpError = CompleteShopperAccountSignUpError.Generic)
    }
}
