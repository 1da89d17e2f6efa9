/*
 * Koin definition that constructs a new PhoneInputNormalizer with its no-argument constructor on
 * each call, reading nothing from the scope or parameters.
 */
package app.di11

import com.caltano.platform.util.phone.PhoneInputNormalizer
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PhoneInputNormalizerFactory : Function2<Scope, ParametersHolder, PhoneInputNormalizer> {

    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): PhoneInputNormalizer {
        return PhoneInputNormalizer()
    }

}
